/*
 * Shows a paged list of scrap records fetched from a remote list endpoint, with pull-to-refresh,
 * load-more, a search filter window and links to the add and detail screens. Every fetch path
 * writes into the shared companyList and then notifies mAdapter, which renders it. The shared page
 * counter and searchParams shape each request. getData fetches one 20-row page for refresh,
 * load-more and search. refreshData runs on every resume and reloads all pages seen so far in one
 * request, so returning from the add or detail screen keeps the scroll depth.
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
import com.xd.carmanager.mode.ScrapRecordEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterBaseActivity;
import com.xd.carmanager.ui.activity.register.edit.ScrapeInputActivity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.SearchListDataWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class ScrapListActivity extends RegisterBaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.company_list)
    ListView mCompanyListView;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * Rows shown by mAdapter; it is cleared or appended to in place, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<ScrapRecordEntity> companyList = new ArrayList<>();
    /**
     * Highest page requested so far, 1-based; reset to 1 by refresh and search, raised by
     * load-more, lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Filter fields from the search window, merged into every request; replaced as a whole on each
     * search.
     */
    private Map<String, String> searchParams = new HashMap<>();
    private SearchListDataWindow searchListDataWindow;
    private UniversalAdapter<ScrapRecordEntity> mAdapter;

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
        // Runs on the first start as well as on return from another screen, so the list is
        // re-fetched each time the activity comes to the front.
        refreshData();
    }

    @Override
    protected void toSearch() {
        searchListDataWindow.showWindow(baseTitleRightText);
    }

    @Override
    protected void toAdd() {
        Intent intent = new Intent(mActivity, ScrapeInputActivity.class);
        startActivity(intent);
    }

    private void initView() {
        baseTitleName.setText("报废登记列表");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);
        initProgress(infoTrl);
        // Each row takes the department name, plate number, scrap date and registrant from its
        // record; the car-type badge is filled by UiUtils from the model type.
        mAdapter = new UniversalAdapter<ScrapRecordEntity>(mActivity, companyList, R.layout.archives_item_list_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, ScrapRecordEntity bean) {
                TextView tvCarType = holder.getView(R.id.tv_car_type);
                UiUtils.bindCarType(mActivity, tvCarType, bean.getScrapModelType());
                holder.setText(R.id.text_company_name, bean.getDeptName());
                holder.setText(R.id.tv_car_number, bean.getScrapVehicleTrailerPlateNo());
                holder.setText(R.id.text_time, "办理日期:" + bean.getScrapDate());

                holder.setText(R.id.text_other_data, "登记人:" + bean.getScrapRegistrantName());
            }
        };
        mCompanyListView.setAdapter(mAdapter);
        searchListDataWindow = new SearchListDataWindow(mActivity, false);
        searchListDataWindow.text_year_name.setText("报废日期");
        // A new search drops the old filters, goes back to page 1 and fetches, so the new results
        // replace the old list.
        searchListDataWindow.setSearchDataWindowListener(params -> {
            searchParams = params;
            page = 1;
            getData();

        });

    }

    private void initData() {
        // Shows the refresh indicator as the first load begins.
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-to-refresh restarts paging at page 1, so getData clears the list before
                // it adds the new rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The next page is requested 500 ms after the load-more gesture. page is raised
                // only when the delay ends.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();

                }, 500);

            }
        });
        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes companyList directly. The record id is the only thing handed to
                // the detail screen, which loads the record itself.
                ScrapRecordEntity entity = companyList.get(position);
                Intent intent = new Intent(mActivity, ScrapeDetailActivity.class);
                intent.putExtra("id", entity.getId());
                startActivity(intent);
            }
        });

    }

    // Reloads every page loaded so far in a single request
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // One request covers every page loaded so far: after three pages, page is 3, so it asks
        // for page 1 with limit 60.
        params.put("limit", String.valueOf(page * 20));
        // Search entries are put after page and limit, so a filter key with the same name would
        // replace them.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/management/scrap/record/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The whole list is replaced, because the response already covers every loaded
                // page.
                companyList.clear();
                infoTrl.finishRefreshing();
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<ScrapRecordEntity> list = JSON.parseArray(data, ScrapRecordEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (companyList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }

            }

            // On failure nothing is changed, and the rows already shown stay.
            @Override
            public void onError(Request error, int code, Exception e) {


            }
        });
    }
    private void getData() {
        // Records which page this request was for, because page may change before the response
        // arrives.
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        // Matches the 20-row page size that refreshData multiplies by.
        params.put("limit", "20");
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/management/scrap/record/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Page 1 replaces the list and ends the pull-to-refresh. Later pages append and
                // end the load-more spinner, unless page has since been reset.
                if (requestPage == 1) {
                    companyList.clear();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                    // For example, page 2 is in flight when a pull-to-refresh sets page back to 1.
                    // The late page-2 rows are dropped, so they do not land after the fresh page
                    // 1.
                    if (requestPage != page) return;
                }
                // optString gives an empty string when data is missing. In that case no rows are
                // added, and a cleared page-1 list shows the empty view.
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<ScrapRecordEntity> list = JSON.parseArray(data, ScrapRecordEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (companyList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed first page leaves an empty list rather than stale rows.
                if (requestPage == 1) {
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    // Undoes the increment so the next load-more asks for the same page again: if
                    // page 3 fails, page goes back to 2, and the next gesture raises it to 3
                    // again. If a refresh has reset page in the meantime, it is left alone.
                    if (requestPage == page) page--;
                    infoTrl.finishLoadmore();
                }

            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_commit})
    public void onViewClicked(View view) {
        // The back icon closes the screen, the right-hand title text opens the filter window, and
        // the commit view opens the add screen.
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
