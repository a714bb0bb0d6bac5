/*
 * Lists traffic-accident records twenty per page in a pull-to-refresh ListView, with a filter
 * popup and an add button. getData fetches a single page for a pull refresh, a load-more or a new
 * filter. refreshData, run on every onResume, reloads all pages seen so far in one request. Both
 * merge the current searchParams into the form fields. The shared page counter tracks the last
 * requested page, and each getData callback compares it with its own page to discard stale
 * load-more results. Tapping a row opens AccidentInputActivity with that record, and toAdd opens
 * it empty.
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
import com.xd.carmanager.mode.VehicleAccidentRecordEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterBaseActivity;
import com.xd.carmanager.ui.activity.register.edit.AccidentInputActivity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.SearchListDataWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class TrafficListActivity extends RegisterBaseActivity {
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
     * Backing list of mAdapter. It is only cleared or appended to in place, with
     * notifyDataSetChanged afterwards.
     */
    private List<VehicleAccidentRecordEntity> companyList = new ArrayList<>();
    private UniversalAdapter<VehicleAccidentRecordEntity> mAdapter;
    /**
     * One-based index of the last requested page. refreshData uses it to size its request.
     */
    private int page = 1;

    /**
     * Filter fields from the search window. They are replaced as a whole on each search and kept
     * across refreshes and load-more.
     */
    private Map<String, String> searchParams = new HashMap<>();

    private SearchListDataWindow searchListDataWindow;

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
        // Runs on first start and on each return, for example after AccidentInputActivity closes,
        // so changed records show up without a pull.
        refreshData();
    }

    @Override
    protected void toSearch() {
        searchListDataWindow.showWindow(baseTitleRightText);
    }

    @Override
    protected void toAdd() {
        startActivity(new Intent(mActivity, AccidentInputActivity.class));
    }

    private void initView() {
        baseTitleName.setText("交通事故登记列表");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);
        initProgress(infoTrl);

        // Uses a shared list-item layout, so the car-type label is hidden and the other text views
        // show department, plate, accident date and responsibility.
        mAdapter = new UniversalAdapter<VehicleAccidentRecordEntity>(mActivity, companyList, R.layout.archives_item_list_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, VehicleAccidentRecordEntity bean) {
                TextView carType = (TextView) holder.getView(R.id.tv_car_type);
                carType.setVisibility(View.GONE);
                holder.setText(R.id.text_company_name, bean.getDeptName());
                holder.setText(R.id.tv_car_number, bean.getAccidentVehiclePlateNo());
                holder.setText(R.id.text_time, "事故日期:" + bean.getAccidentTime());
                holder.setText(R.id.text_other_data, "事故责任:" + bean.getAccidentDuty());
            }
        };
        mCompanyListView.setAdapter(mAdapter);

        searchListDataWindow = new SearchListDataWindow(mActivity, false);
        searchListDataWindow.text_year_name.setText("事故日期");
        // A new filter restarts from page 1, so its results replace the list instead of being
        // appended to it.
        searchListDataWindow.setSearchDataWindowListener(map -> {
            searchParams = map;
            page = 1;
            getData();
        });

    }

    private void initData() {
        infoTrl.startRefresh();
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
                // page is incremented inside the delayed task, so it changes only when the request
                // is actually about to be sent.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });

        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the editor with the row's record under "data", the same key the detail
                // screen uses.
                VehicleAccidentRecordEntity entity = companyList.get(position);
                Intent intent = new Intent(mActivity, AccidentInputActivity.class);
                intent.putExtra("data", entity);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // Captured so the callback knows which page it is answering even if page has moved on. For
        // example, a pull refresh resets page to 1 while a page-3 request is still running.
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("limit", "20");
        // Search fields are added after page and limit, so a search key with either of those names
        // would override them.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }

        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/management/vehicle/accident/record/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Page 1 replaces the list and later pages append to it, unless page has since
                // been reset. The empty-state view follows the list size either way.
                if (requestPage == 1) {
                    companyList.clear();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                    if (requestPage != page) return;
                }
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<VehicleAccidentRecordEntity> list = JSON.parseArray(data, VehicleAccidentRecordEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // On failure the refresh or load-more indicator is stopped and a failed load-more
                // page is stepped back; page 1 also empties the backing list.
                if (requestPage == 1) {
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    // page is stepped back only when no other request has moved it, so the next
                    // load-more asks for the failed page again: page 2 fails, page returns to 1,
                    // and the next load-more sends 2.
                    if (requestPage == page) page--;
                    infoTrl.finishLoadmore();
                }
            }
        });
    }

    // Reloads every page loaded so far in a single request
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + 1);
        // The limit grows with page. After three pages, one request for page 1 with limit 60
        // replaces the list with the rows the user had already scrolled through.
        params.put("limit", "" + page * 20);
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/management/vehicle/accident/record/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The list is cleared every time, since this response always starts from the first
                // row. The call also stops any refresh indicator that is still running.
                companyList.clear();
                infoTrl.finishRefreshing();
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<VehicleAccidentRecordEntity> list = JSON.parseArray(data, VehicleAccidentRecordEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            // A failed reload leaves the list and the indicators as they were.
            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text,R.id.text_commit})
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
