/*
 * Lists operation-certificate records from a paged endpoint, with pull-to-refresh, load-more, a
 * filter window and an add button. The two request methods share page, searchParams and
 * outTimeEntity. getData fetches one page and either replaces the rows (page 1) or appends them.
 * refreshData, run from onResume, fetches rows 1 to page*20 in one request, so the list keeps its
 * length after the user returns from another screen. The filter window's callback replaces
 * searchParams and reloads from page 1.
 */
package com.xd.carmanager.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.mode.HomeOutTimeEntity;
import com.xd.carmanager.mode.OperationCertificateRecordEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterBaseActivity;
import com.xd.carmanager.ui.activity.register.edit.OperationInputActivity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.SearchListDataWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.UiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Operation-certificate record list, loaded 20 rows per page. When started with a "data" extra
 * (HomeOutTimeEntity), the filter button is hidden and every request is limited to records expiring
 * by that entity's date with reminders on. When started with "modelType", the filter is preset from
 * the "days" and "modelType" extras. A row opens OperationCerDetailActivity by its id.
 */
public class OperationCertificateListActivity extends RegisterBaseActivity {

    @BindView(R.id.company_list)
    ListView mCompanyListView;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    /**
     * Serves as the filter button and also as the view the filter window is anchored to.
     */
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    /**
     * Set once in initView from the "data" extra. When it is non-null, both request methods add
     * expireEndDate and whetherRemind=1.
     */
    private HomeOutTimeEntity outTimeEntity;
    /**
     * The adapter holds this same instance, so the requests clear and fill it in place instead of
     * replacing it.
     */
    private List<OperationCertificateRecordEntity> companyList = new ArrayList<>();
    private UniversalAdapter<OperationCertificateRecordEntity> mAdapter;

    /**
     * 1-based number of the last page requested. refreshData multiplies it by 20 to size its
     * single request.
     */
    private int page = 1;
    private SearchListDataWindow searchListDataWindow;
    /**
     * Filter values from the window. They are merged after page and limit, so a filter key with
     * the same name replaces them.
     */
    private Map<String, String> searchParams = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_list);
        ButterKnife.bind(this);
        // initView must run before initData, which presets the filter window that initView
        // creates.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after saving in the input screen or
        // editing from the detail screen. It reloads everything loaded so far in one request.
        refreshData();
    }


    @Override
    protected void toSearch() {
        // The filter window opens anchored at the title's right-hand text.
        searchListDataWindow.showWindow(baseTitleRightText);
    }

    @Override
    protected void toAdd() {
        // No extra: OperationInputActivity starts empty and creates a new record on save.
        startActivity(new Intent(mActivity, OperationInputActivity.class));
    }

    private void initView() {
        baseTitleName.setText("营运证登记列表");
        baseTitleRightText.setText("筛选");
        // Null when the screen is opened from anywhere other than the home expiry entry.
        outTimeEntity = (HomeOutTimeEntity) getIntent().getSerializableExtra("data");
        if (outTimeEntity != null) {
            baseTitleRightText.setVisibility(View.GONE);
        } else {
            baseTitleRightText.setVisibility(View.VISIBLE);
        }
        initProgress(infoTrl);
        mAdapter = new UniversalAdapter<OperationCertificateRecordEntity>(mActivity, companyList, R.layout.archives_item_list_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, OperationCertificateRecordEntity bean) {
                TextView tvCarType = ((TextView) holder.getView(R.id.tv_car_type));
                // UiUtils.bindCarType sets the car-type label from the record's model type.
                UiUtils.bindCarType(mActivity, tvCarType, bean.getOperationCertificateModelType());
                holder.setText(R.id.text_company_name, bean.getDeptName());
                holder.setText(R.id.tv_car_number, bean.getCarNo());
                // Both dates are shown as the server sent them, each after its label.
                holder.setText(R.id.text_time, "办理日期:" + bean.getOperationCertificateCheckDate());
                holder.setText(R.id.text_other_data, "到期日期:" + bean.getOperationCertificateRemindDate());
            }
        };
        mCompanyListView.setAdapter(mAdapter);
        // Created here so that initData can preset it.
        searchListDataWindow = new SearchListDataWindow(mActivity);
        // A chosen filter replaces all earlier filter values and reloads from page 1.
        searchListDataWindow.setSearchDataWindowListener(params -> {
            searchParams = params;
            page = 1;
            getData();
        });

    }

    private void initData() {
        Date date = new Date();
        Intent intent = getIntent();
        // -1 is both the default when "days" is absent and the value that selects the "today"
        // title.
        int days = intent.getIntExtra("days", -1);
        String carType = intent.getStringExtra("modelType");
        // Only a non-empty modelType applies the preset filter; otherwise a plain refresh loads
        // page 1.
        if (!StringUtlis.isEmpty(carType)) {
            // The chosen range runs from DateUtils.dateYyOperationDay(date, days) to the current
            // time.
            searchListDataWindow.setChooseDate(DateUtils.dateYyOperationDay(date, days), date);
            // Integer.valueOf throws NumberFormatException if modelType is not a number.
            searchListDataWindow.setRgCarType(Integer.valueOf(carType));
            searchListDataWindow.setNotSelectorTime(true);
            // This branch does not call startRefresh. The refreshData in onResume still loads rows
            // after onCreate.
            searchListDataWindow.complete();
            // Example: days -7 gives the 7-day title, and any value other than -1 and -7, such as
            // -30, gives the 30-day title.
            if (days == -1) {
                baseTitleName.setText("今日营运证登记列表");
            } else if (days == -7) {
                baseTitleName.setText("7日营运证登记列表");
            } else {
                baseTitleName.setText("30日营运证登记列表");
            }
        } else {
            infoTrl.startRefresh();
        }
    }


    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1, so getData replaces the rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number is raised only when the delayed task runs, 500 ms later.
                baseHandler.postDelayed(() -> {
                    page++;
                    // Because the increment is delayed, a refresh inside those 500 ms can reset
                    // page first. Example: page is 3, a refresh sets it to 1, and this task then
                    // asks for page 2.
                    getData();
                }, 500);
            }
        });
        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into companyList.
                OperationCertificateRecordEntity entity = companyList.get(position);
                Intent intent = new Intent(mActivity, OperationCerDetailActivity.class);
                // The detail screen reads an int "id" (getIntExtra), so the Integer id is unboxed
                // here; a boxed Integer would go in as a Serializable and read back as -1.
                intent.putExtra("id", entity.getId() == null ? -1 : entity.getId().intValue());
                startActivity(intent);
            }
        });
    }


    /**
     * Re-fetches everything loaded so far as one page and replaces the rows with the result.
     * Example: with page 3 it asks for page 1 with limit 60. Filters and the expiry condition are
     * added as in getData, and page itself is not changed.
     */
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", String.valueOf(page * 20));
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        if (outTimeEntity != null) {
            params.put("expireEndDate", outTimeEntity.getDate());
            params.put("whetherRemind", "1");
        }

        // The same params are sent in the body and also appended to the URL by
        // StringUtlis.jointParams.
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/management/operationCertificate/record/page/list" + StringUtlis.jointParams(params), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Rows are cleared only on success, so a failed reload keeps the current rows.
                companyList.clear();
                infoTrl.finishRefreshing();
                // optString gives an empty string when "data" is absent, which skips parsing and
                // leaves the list empty.
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<OperationCertificateRecordEntity> list = JSON.parseArray(data, OperationCertificateRecordEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (companyList.size() <= 0) relativeNull.setVisibility(View.VISIBLE);
                else relativeNull.setVisibility(View.GONE);
            }

            @Override
            public void onError(Request request, int statuCode, Exception e) {
                infoTrl.finishRefreshing();
            }
        });

    }

    /**
     * Loads one page of 20 rows. requestPage records the page at send time, so the callback can
     * tell whether a refresh or another page change overtook this request.
     */
    private void getData() {
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        if (outTimeEntity != null) {
            params.put("expireEndDate", outTimeEntity.getDate());
            params.put("whetherRemind", "1");
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/management/operationCertificate/record/page/list" + StringUtlis.jointParams(params), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Page 1 replaces the list and ends the pull-to-refresh. Later pages append and
                // end load-more, unless page has since been reset.
                if (requestPage == 1) {
                    companyList.clear();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                    // Example: load-more sent page 3 and a refresh then set page to 1; requestPage
                    // 3 differs from 1, so these rows are dropped.
                    if (requestPage != page) return;
                }
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<OperationCertificateRecordEntity> list = JSON.parseArray(data, OperationCertificateRecordEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (companyList.size() <= 0) relativeNull.setVisibility(View.VISIBLE);
                else relativeNull.setVisibility(View.GONE);
            }

            @Override
            public void onError(Request request, int statuCode, Exception e) {
                // A failed first page clears the rows and redraws the list, unlike refreshData,
                // which keeps the rows on failure.
                if (requestPage == 1) {
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    // Undoes the load-more increment, but only if page has not moved since the
                    // request, so the next load-more asks for the same page again. Example: page 4
                    // fails and page goes back to 3.
                    if (requestPage == page) page--;
                    infoTrl.finishLoadmore();
                }
            }
        });

    }


    /**
     * text_commit is the add button and is routed to toAdd.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                toSearch();
                break;
            case R.id.text_commit:
                toAdd();
                break;
        }
    }
}
