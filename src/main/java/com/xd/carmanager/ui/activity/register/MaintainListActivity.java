/*
 * Shows a paged list of maintenance records fetched from a server, 20 rows per request, with
 * pull-to-refresh, load-more, a filter window and an optional expiry filter taken from the
 * launching intent. The fields page, searchParams and outTimeEntity shape every request, and
 * companyList is the one list the adapter draws from. getData loads a single page and either
 * replaces or extends companyList. refreshData, run on every resume, reloads all pages seen so far
 * in one request, so the list keeps its depth after returning from the edit screen. Tapping a row
 * or the add button opens MaintainInputActivity, with or without the tapped record.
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
import com.xd.carmanager.mode.MaintainRecordEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterBaseActivity;
import com.xd.carmanager.ui.activity.register.edit.MaintainInputActivity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.SearchListDataWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class MaintainListActivity extends RegisterBaseActivity {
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
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    /**
     * The adapter is built over this same list instance, so it is cleared and refilled in place
     * and then followed by notifyDataSetChanged, never reassigned.
     */
    private List<MaintainRecordEntity> companyList = new ArrayList<>();
    private UniversalAdapter<MaintainRecordEntity> mAdapter;
    /**
     * Page number of the last page requested, starting at 1; refreshData multiplies it by 20 to
     * size a single request that covers every loaded page.
     */
    private int page = 1;
    private SearchListDataWindow searchListDataWindow;
    /**
     * Replaced as a whole by the search window callback and merged into every request, after the
     * paging keys.
     */
    private Map<String, String> searchParams = new HashMap<>();
    /**
     * Non-null only when the intent carries a "data" extra; it then adds an expiry filter to every
     * request and hides the filter button.
     */
    private HomeOutTimeEntity outTimeEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_list);
        ButterKnife.bind(this);
        this.initView();
        this.initData();
        this.initListener();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first start this reload runs alongside
        // the load that initData starts.
        refreshData();
    }

    @Override
    protected void toSearch() {
        searchListDataWindow.showWindow(baseTitleRightText);
    }

    @Override
    protected void toAdd() {
        startActivity(new Intent(mActivity, MaintainInputActivity.class));
    }

    private void initView() {
        baseTitleName.setText("维保登记列表");
        baseTitleRightText.setText("筛选");
        outTimeEntity = (HomeOutTimeEntity) getIntent().getSerializableExtra("data");
        if (outTimeEntity != null) {
            baseTitleRightText.setVisibility(View.GONE);
        } else {
            baseTitleRightText.setVisibility(View.VISIBLE);
        }
        initProgress(infoTrl);
        mAdapter = new UniversalAdapter<MaintainRecordEntity>(mActivity, companyList, R.layout.archives_item_list_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, MaintainRecordEntity bean) {
                // The row layout has a car type field that this list does not fill, so it is
                // hidden.
                holder.getView(R.id.tv_car_type).setVisibility(View.GONE);
                holder.setText(R.id.text_company_name, bean.getDeptName());
                holder.setText(R.id.tv_car_number, bean.getCarNo());
                holder.setText(R.id.text_time, "维保日期:" + bean.getMaintainDate());
                holder.setText(R.id.text_other_data, "到期日期:" + bean.getMaintainRemindDate());
            }
        };
        mCompanyListView.setAdapter(mAdapter);
        searchListDataWindow = new SearchListDataWindow(mActivity);
        // A new filter always restarts from page 1, so getData's success path clears the old rows.
        searchListDataWindow.setSearchDataWindowListener(params -> {
            searchParams = params;
            page = 1;
            getData();
        });
    }

    private void initData() {
        Date dateOp = new Date();
        Intent intent = getIntent();
        // The default of -1 is used when the extra is missing; days is passed to DateUtils
        // together with today to build the start of the date range, and today is its end.
        int days = intent.getIntExtra("days", -1);
        String modelType = intent.getStringExtra("modelType");
        if (!StringUtlis.isEmpty(modelType)) {
            searchListDataWindow.setChooseDate(DateUtils.dateYyOperationDay(dateOp, days), dateOp);
            // Integer.valueOf throws NumberFormatException if modelType is not a whole number.
            searchListDataWindow.setRgCarType(Integer.valueOf(modelType));
            searchListDataWindow.setNotSelectorTime(true);
            searchListDataWindow.complete();
            // Title choice: -1 gives the one-day title, -7 the seven-day title, and any other
            // value, including -30, the thirty-day title.
            if (days == -1) baseTitleName.setText("今日维保登记列表");
            else if (days == -7) baseTitleName.setText("7日维保登记列表");
            else baseTitleName.setText("30日维保登记列表");
        } else {
            // Without modelType, the first load comes from starting a refresh on the layout
            // instead of from the search window.
            infoTrl.startRefresh();
        }
    }


    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is only raised when the delayed task runs, 500 ms later, and getData reads
                // it then.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });
        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes companyList directly, the same list the adapter shows.
                MaintainRecordEntity entity = companyList.get(position);
                Intent intent = new Intent(mActivity, MaintainInputActivity.class);
                intent.putExtra("data", entity);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // The page at send time is captured so the callback can tell whether page changed while
        // the request was in flight.
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        // Filter entries go in after page and limit, so a filter key with either name would
        // overwrite them.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        // Expiry keys go in last and override any filter entry with the same key.
        if (outTimeEntity != null) {
            params.put("expireEndDate", outTimeEntity.getDate());
            params.put("whetherRemind", "1");
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/management/maintain/record/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Page 1 replaces the list; later pages append to the rows already loaded, unless
                // page has since been reset.
                if (requestPage == 1) {
                    companyList.clear();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                    // Example: a page 2 load-more is in flight, the user pulls to refresh and page
                    // drops to 1; when page 2 answers, 2 != 1, so its rows are dropped instead of
                    // being added after the fresh page 1.
                    if (requestPage != page) return;
                }
                String data = body.optString("data");
                // An empty "data" adds nothing; on page 1 the list then stays cleared and the
                // empty view is shown.
                if (!(StringUtlis.isEmpty(data))) {
                    List<MaintainRecordEntity> list = JSON.parseArray(data,
                            MaintainRecordEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                //刷新完成，判断是否显示 暂无数据
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed page 1 empties the list but leaves the empty view as it was.
                if (requestPage == 1) {
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    // The page number is rolled back so the next load-more asks for the same page
                    // again, but only if no refresh or filter has reset page meanwhile.
                    if (requestPage == page) page--;
                    infoTrl.finishLoadmore();
                }
            }
        });
    }

    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // One request covers every page loaded so far: with page 3 it asks for page 1 with limit
        // 60, and page stays 3 so the next load-more asks for page 4 of 20, rows 61 to 80.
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
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/management/maintain/record/page/list" + StringUtlis.jointParams(params), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The reload always replaces the whole list, whatever page is.
                companyList.clear();
                infoTrl.finishRefreshing();
                String data = body.optString("data");
                if (!(StringUtlis.isEmpty(data))) {
                    List<MaintainRecordEntity> list = JSON.parseArray(data,
                            MaintainRecordEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                //刷新完成，判断是否显示 暂无数据
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }


    /**
     * Routes the back icon, the filter text and the add button; filter and add go through the same
     * toSearch and toAdd overrides the base class uses.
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
            default:
                break;
        }
    }
}
