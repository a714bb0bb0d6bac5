/*
 * Shows a paged list of trailer vessel tax records fetched from the server and opens
 * TaxInputActivity to add a record or edit a tapped one. onCreate wires the views, then initData
 * either applies a preset filter passed in the intent or starts a pull-to-refresh, and the
 * listeners drive paging. getData loads one 20-row page and either replaces or appends rows.
 * refreshData, run on every onResume, reloads every page seen so far in a single request. page,
 * searchParams and outTimeEntity are shared by both loaders and decide each request's parameters.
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
import com.xd.carmanager.mode.TrailerVesselTaxRecordEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterBaseActivity;
import com.xd.carmanager.ui.activity.register.edit.TaxInputActivity;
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

/**
 * 挂车税费登记列表
 */
public class TrailerVesselListActivity extends RegisterBaseActivity {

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
     * Backing list shared with mAdapter; every change to it is followed by notifyDataSetChanged so
     * the ListView stays in step.
     */
    private List<TrailerVesselTaxRecordEntity> companyList = new ArrayList<>();
    //适配器
    private UniversalAdapter<TrailerVesselTaxRecordEntity> mAdapter;

    /**
     * Highest 1-based page requested so far; getData sends it as is and refreshData turns it into
     * a row count.
     */
    private int page = 1;
    private SearchListDataWindow searchListDataWindow;
    /**
     * Extra request parameters from the filter window, merged into every request; replaced as a
     * whole when a new filter is chosen.
     */
    private Map<String, String> searchParams = new HashMap<>();
    /**
     * Non-null when the screen is opened with a "data" extra; it then hides the filter button and
     * both loaders add an expiry date and whetherRemind=1 to each request.
     */
    private HomeOutTimeEntity outTimeEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inspect_list);
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    protected void toSearch() {
        searchListDataWindow.showWindow(baseTitleRightText);
    }

    @Override
    protected void toAdd() {
        startActivity(new Intent(mActivity, TaxInputActivity.class));
    }

    private void initView() {
        baseTitleName.setText("挂车税费登记列表");
        baseTitleRightText.setText("筛选");
        // With an expiry entity present the filter stays hidden, so those requests carry only the
        // expiry parameters plus any preset filter.
        outTimeEntity = (HomeOutTimeEntity) getIntent().getSerializableExtra("data");
        if (outTimeEntity != null) {
            baseTitleRightText.setVisibility(View.GONE);
        } else {
            baseTitleRightText.setVisibility(View.VISIBLE);
        }
        initProgress(infoTrl);
        // Each row hides the car-type view and shows department, car number, pay date and reminder
        // date.
        mAdapter = new UniversalAdapter<TrailerVesselTaxRecordEntity>(mActivity, companyList, R.layout.archives_item_list_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, TrailerVesselTaxRecordEntity bean) {
                holder.getView(R.id.tv_car_type).setVisibility(View.GONE);
                holder.setText(R.id.text_company_name, bean.getDeptName());
                holder.setText(R.id.tv_car_number, bean.getCarNo());
                holder.setText(R.id.text_time, "办理日期:" + bean.getTrailerVesselTaxPayDate());
                holder.setText(R.id.text_other_data, "到期日期:" + bean.getTrailerVesselTaxPayRemindDate());
            }
        };
        mCompanyListView.setAdapter(mAdapter);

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
        // days defaults to -1 and is the offset passed to DateUtils to get the start of the preset
        // date range, ending now.
        int days = intent.getIntExtra("days", -1);
        String modelType = intent.getStringExtra("modelType");
        // A modelType extra means the caller wants a preset filter: the window gets the date range
        // and car type, time selection is locked and complete() is called. Without it, a plain
        // refresh loads page 1 and the title is left unchanged.
        if (!StringUtlis.isEmpty(modelType)) {
            searchListDataWindow.setChooseDate(DateUtils.dateYyOperationDay(date, days), date);
            searchListDataWindow.setRgCarType(Integer.valueOf(modelType));
            searchListDataWindow.setNotSelectorTime(true);
            searchListDataWindow.complete();
        } else {
            infoTrl.startRefresh();
            return;
        }
        // Title follows days: -1 gives today, -7 seven days, and any other value the 30-day title.
        if (days == -1) {
            baseTitleName.setText("今日挂车税费登记列表");
        } else if (days == -7) {
            baseTitleName.setText("7日挂车税费登记列表");
        } else {
            baseTitleName.setText("30日挂车税费登记列表");
        }
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                baseHandler.postDelayed(() -> {
                    page = page + 1;
                    getData();
                }, 500);
            }
        });
        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes companyList directly because the adapter is built on that same
                // list.
                TrailerVesselTaxRecordEntity entity = companyList.get(position);
                Intent intent = new Intent(mActivity, TaxInputActivity.class);
                intent.putExtra("data", entity);
                startActivity(intent);
            }
        });
    }

    /**
     * Re-fetches everything already shown as one request starting at page 1, so the list keeps its
     * length after returning from TaxInputActivity. For example, with page = 3 it sends page=1 and
     * limit=60, giving rows 1–60.
     */
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", String.valueOf(page * 20));
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> stringStringEntry : searchParams.entrySet()) {
                params.put(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }
        if (outTimeEntity != null) {
            params.put("expireEndDate", outTimeEntity.getDate());
            params.put("whetherRemind", "1");
        }

        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/management/trailerVesselTax/record/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onError(Request request, int code, Exception e) {

            }

            @Override
            public void onSuccess(JSONObject json) {
                // The list is cleared before parsing, so the response fully replaces what was
                // shown.
                companyList.clear();
                mAdapter.notifyDataSetChanged();
                infoTrl.finishRefreshing();
                String data = json.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<TrailerVesselTaxRecordEntity> list = JSON.parseArray(data, TrailerVesselTaxRecordEntity.class);
                    companyList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                // The empty placeholder shows only when no rows remain after the response.
                if (companyList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getData() {
        // Captured so the callbacks know which page this request was for, even if page changes
        // while it is in flight.
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> stringStringEntry : searchParams.entrySet()) {
                params.put(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }
        if (outTimeEntity != null) {
            params.put("expireEndDate", outTimeEntity.getDate());
            params.put("whetherRemind", "1");
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/management/trailerVesselTax/record/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onError(Request request, int code, Exception e) {
                // A failed first page empties the list. A failed later page rolls page back, but
                // only if no reset happened meanwhile, so the next load-more asks for the same
                // page again (page 3 fails → page returns to 2 → next load-more requests 3).
                if (requestPage == 1) {
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    if (requestPage == page) page = page - 1;
                    infoTrl.finishLoadmore();
                }

            }

            @Override
            public void onSuccess(JSONObject json) {
                // Page 1 replaces the list and later pages append, unless page has since been
                // reset. The finish call must match the refresh or load-more that started this
                // request.
                if (requestPage == 1) {
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                    if (requestPage != page) return;
                }

                String data = json.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<TrailerVesselTaxRecordEntity> list = JSON.parseArray(data, TrailerVesselTaxRecordEntity.class);
                    companyList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                if (companyList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * The back icon closes the screen, "筛选" opens the filter window and text_commit opens the
     * input screen with no record.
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
