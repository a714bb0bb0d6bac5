/*
 * Lists insurance registration records in pages of 20, fetched by POST and shown in a
 * pull-to-refresh list, with an empty-state view when nothing comes back. Paging state lives in
 * page and searchParams. A pull-refresh or a new filter from the search window resets page to 1
 * and getData replaces the list, while load-more increments page and appends. refreshData reloads
 * everything up to the current page whenever the screen resumes. When launched with a modelType
 * extra, the filter is preset to a date range and vehicle type, and time selection is turned off.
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
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.InsuranceYearDetailRecordEntity;
import com.xd.carmanager.ui.activity.register.edit.InsuranceOrderInputActivity;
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

public class InsuranceYearOrderListActivity extends BaseActivity {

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
    private UniversalAdapter<InsuranceYearDetailRecordEntity> mAdapter;
    /**
     * Shared by the adapter and both request callbacks, which clear or append to it and then
     * notify the adapter; row clicks index into it by position.
     */
    private List<InsuranceYearDetailRecordEntity> mList = new ArrayList<>();

    /**
     * Last page requested: starts at 1, is incremented by load-more, is rolled back when the
     * current load-more fails, and is multiplied by 20 in refreshData to size a reload.
     */
    private int page = 1;
    /**
     * Filter values from the search window, copied into every request after page and limit, so a
     * filter key with either of those names would replace them.
     */
    private Map<String, String> searchParams = new HashMap<>();
    private SearchListDataWindow searchListDataWindow;
    /**
     * Vehicle type from the launching intent; when non-empty it must parse as an integer, because
     * initData hands it to Integer.valueOf.
     */
    private String modelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_list);
        ButterKnife.bind(this);

        // initView must run first, because initData configures the search window that initView
        // creates.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from the input screen shows
        // added or edited records without losing how many pages were loaded.
        refreshData();
    }

    private void initView() {
        baseTitleName.setText("保险登记列表");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);
        initProgress(infoTrl);
        mAdapter = new UniversalAdapter<InsuranceYearDetailRecordEntity>(mActivity, mList, R.layout.insurance_item_list_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, InsuranceYearDetailRecordEntity bean) {

                TextView tvCarType = (TextView) holder.getView(R.id.tv_car_type);
                // Only the string "1" gets the first label and green colour; any other value,
                // including null, gets the second label and dark blue.
                if ("1".equals(bean.getInsuranceModelType())) {
                    tvCarType.setText("主车");
                    tvCarType.setTextColor(InsuranceYearOrderListActivity.this.getResources().getColor(R.color.Green));
                } else {
                    tvCarType.setText("挂车");
                    tvCarType.setTextColor(InsuranceYearOrderListActivity.this.getResources().getColor(R.color.blue_dark));
                }

                holder.setText(R.id.text_top_1, "投保时间：");
                holder.setText(R.id.tv_car_number, bean.getInsuranceVehicleTrailerPlateNo());
                holder.setText(R.id.tv_start_date, bean.getInsuranceEffectiveDate());
                holder.setText(R.id.tv_ins_type, bean.getInsuranceTypeValue());

            }
        };
        mCompanyListView.setAdapter(mAdapter);

        searchListDataWindow = new SearchListDataWindow(mActivity, true);
        // A new filter replaces the previous one entirely and restarts from page 1, so getData
        // clears the list before showing results.
        searchListDataWindow.setSearchDataWindowListener(params -> {
            searchParams = params;
            page = 1;
            getData();
        });
    }

    private void initData() {
        Date date = new Date();

        Intent intent = getIntent();
        // Defaults to -1 when the extra is absent, which both sets a one-day range and selects the
        // first title below.
        int days = intent.getIntExtra("days", -1);
        modelType = intent.getStringExtra("modelType");
        if (!StringUtlis.isEmpty(modelType)) {
            // The range runs from now shifted by days (for example -7 gives one week back) up to
            // now.
            searchListDataWindow.setChooseDate(DateUtils.dateYyOperationDay(date, days), date);
            searchListDataWindow.setRgCarType(Integer.valueOf(modelType));
            searchListDataWindow.setNotSelectorTime(true);
            searchListDataWindow.complete();
            // Only -1 and -7 have their own titles; any other value, such as -30 or 5, falls
            // through to the 30-day title.
            if (days == -1) {
                baseTitleName.setText("今日保险登记列表");
            } else if (days == -7) {
                baseTitleName.setText("7日保险登记列表");
            } else {
                baseTitleName.setText("30日保险登记列表");
            }
        } else {
            // Without a preset filter, the initial load starts from the refresh indicator.
            infoTrl.startRefresh();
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
                // The increment happens inside the delayed task, so page does not advance until
                // the request is sent 500 ms later.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });

        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes mList directly, as no header rows are added to this ListView.
                InsuranceYearDetailRecordEntity entity = mList.get(position);

                Intent intent = new Intent(mActivity, InsuranceOrderInputActivity.class);
                // The record travels as an extra under "data", the same key the detail screen
                // reads with getSerializableExtra.
                intent.putExtra("data", entity);

                startActivity(intent);
            }
        });


    }

    private void getData() {
        // Captured so the callbacks can tell whether page moved on while the request was in
        // flight. For example, if a page-3 load is pending and the user pulls to refresh, page
        // becomes 1 and the late page-3 result is dropped at the check below.
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance()
                .Post(mActivity, params, "https://api.fleet-service.example:9443/web/api/management/insurance/record/page/list", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Page 1 replaces the list contents, while later pages append to them
                        // unless page has since been reset.
                        if (requestPage == 1) {
                            mList.clear();
                            infoTrl.finishRefreshing();
                        } else {
                            infoTrl.finishLoadmore();
                            if (requestPage != page) return;
                        }
                        infoTrl.finishRefreshing();

                        // optString yields an empty string when data is absent, so nothing is
                        // added and the empty-state view reflects whatever the list already holds.
                        String data = body.optString("data");
                        if (!StringUtlis.isEmpty(data)) {
                            List<InsuranceYearDetailRecordEntity> list = JSON.parseArray(data, InsuranceYearDetailRecordEntity.class);
                            mList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mList.size() <= 0) {
                            relativeNull.setVisibility(View.VISIBLE);
                        } else {
                            relativeNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // On error the list is left as it was, the refresh or load-more indicator
                        // is stopped, and a failed load-more page is requested again next time.
                        if (requestPage == 1) {
                            infoTrl.finishRefreshing();
                        } else {
                            // The rollback applies only while page still equals the failed page,
                            // so page 3 failing returns page to 2, but if a refresh already reset
                            // page to 1 it stays 1.
                            if (requestPage == page) page--;
                            infoTrl.finishLoadmore();
                        }
                    }
                });
    }

    // Reloads every page loaded so far in a single request
    private void refreshData() {
        // Asks for page 1 with a limit covering all loaded pages, so page 3 gives a limit of 60.
        // page itself is left alone, so the next load-more still asks for page 4 of 20.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", page * 20 + "");
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance()
                .Post(mActivity, params, "https://api.fleet-service.example:9443/web/api/management/insurance/record/page/list", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Always replaces the list, since this single response covers everything
                        // shown before.
                        mList.clear();
                        infoTrl.finishRefreshing();

                        String data = body.optString("data");
                        if (!StringUtlis.isEmpty(data)) {
                            List<InsuranceYearDetailRecordEntity> list = JSON.parseArray(data, InsuranceYearDetailRecordEntity.class);
                            mList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mList.size() <= 0) {
                            relativeNull.setVisibility(View.VISIBLE);
                        } else {
                            relativeNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // On failure the previously shown rows stay as they were.
                        infoTrl.finishRefreshing();
                    }
                });
    }


    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                searchListDataWindow.showWindow(view);
                break;
            // Opens the input screen with no record extra, unlike a row tap, which passes the
            // chosen record.
            case R.id.text_commit:
                startActivity(new Intent(mActivity, InsuranceOrderInputActivity.class));
                break;
        }
    }

}
