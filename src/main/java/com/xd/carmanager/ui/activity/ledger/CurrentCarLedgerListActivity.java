/*
 * Shows a paged, pull-to-refresh list of vehicle alarms, either for the current moment or for one
 * day of one department, depending on whether a "date" extra was passed. Refresh and load-more
 * events set the shared page counter and call one of two near-identical request methods, whose
 * callbacks read page again to decide whether to replace or append to carList, the adapter's
 * backing list. Filters from a search window are merged into every request, and tapping a row
 * opens a detail screen with that alarm's fields and coordinates.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.VehicleAlarmEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.SearchDataWindow;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CurrentCarLedgerListActivity extends BaseActivity {
    @BindView(R.id.company_list)
    ListView carLedgerListView;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    /**
     * Backing list shared with mAdapter; each change is followed by notifyDataSetChanged so the
     * ListView stays in step with it.
     */
    private List<VehicleAlarmEntity> carList = new ArrayList<>();
    private UniversalAdapter<VehicleAlarmEntity> mAdapter;

    private SearchDataWindow searchDataWindow;
    /**
     * Filters from the search window; starts empty, is replaced wholesale on each search, and is
     * merged into every request.
     */
    private Map<String, String> searchParams = new HashMap<>();
    /**
     * Both come from intent extras; an empty or absent date selects the real-time endpoint, and
     * uuid is sent as deptUuid only in dated mode.
     */
    private String uuid, date;
    /**
     * 1-based page number shared by the listener and both callbacks: refresh sets it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledgel_car_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        uuid = getIntent().getStringExtra("uuid");
        date = getIntent().getStringExtra("date");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);
        baseTitleName.setText("车辆实时报警");
        // With a date extra, the default title is replaced by the date followed by a day suffix.
        if (!TextUtils.isEmpty(date)){
            baseTitleName.setText(date+"日车辆报警");
        }
        initProgress(infoTrl);
        mAdapter = new UniversalAdapter<VehicleAlarmEntity>(mActivity, carList, R.layout.ledgel_car_item_list) {
            @Override
            public void convert(UniversalViewHolder holder, int position, VehicleAlarmEntity bean) {
                holder.setText(R.id.tv_name, bean.getCarPlateNo());
                holder.setText(R.id.text_type, bean.getInfoContent());
                holder.setText(R.id.text_company, "所属企业：" + bean.getCompanyName());
                holder.setText(R.id.text_address, "报警位置：" + bean.getLocation());
                View bottomLine = holder.getView(R.id.text_bottom_line);
                // Only the last row shows the bottom line; with 5 alarms, position 4 is the only
                // one where it is visible.
                if (position == carList.size() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }

            }
        };
        carLedgerListView.setAdapter(mAdapter);
        searchDataWindow = new SearchDataWindow(mActivity);
    }

    private void initData() {
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Reset before the request so that its callback treats the response as page 1 and
                // clears the old rows.
                page = 1;
                if (TextUtils.isEmpty(date)){
                    getTodayData();
                }else {
                    getData();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is raised inside the delayed runnable, 500 ms after the gesture, not at
                // once; for example, from page 2 the next request asks for page 3.
                baseHandler.postDelayed(() -> {
                    page++;
                    if (TextUtils.isEmpty(date)){
                        getTodayData();
                    }else {
                        getData();
                    }
                }, 500);
            }
        });

        carLedgerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into carList, the adapter's own list.
                openLedgerActivity(position);
            }
        });
        // A new search replaces all earlier filters and then triggers a refresh, which resets page
        // to 1 through onRefresh.
        searchDataWindow.setSearchDataWindowListener(params -> {
            searchParams = params;
            infoTrl.startRefresh();
        });


    }

    private void openLedgerActivity(int position) {
        VehicleAlarmEntity entity = carList.get(position);
        // Rows are built in display order as label and value pairs, then serialised to a JSON
        // string with fastjson so they can be handed to the detail screen along with the alarm's
        // longitude and latitude.
        List<KeyValueEntity> list = new ArrayList<>();
        list.add(new KeyValueEntity("车牌号", entity.getCarPlateNo()));
        list.add(new KeyValueEntity("车架号", entity.getFrameNo()));
        list.add(new KeyValueEntity("驾驶员", entity.getNoticeContact()));
        list.add(new KeyValueEntity("联系方式", entity.getNoticePhone()));
        list.add(new KeyValueEntity("所属企业", entity.getCompanyName()));
        list.add(new KeyValueEntity("报警类型", entity.getInfoContent()));
        list.add(new KeyValueEntity("报警位置", entity.getLocation()));
        list.add(new KeyValueEntity("报警时间", entity.getWarnTime()));

        CarLedgerDetailActivity.startCarLedgerDetail(mActivity, JSON.toJSONString(list), entity.getLonX(), entity.getLatY());
    }

    /**
     * 获取指定日期的车辆报警信息接口
     */
    private void getData() {
        // The fixed paging fields go in first, at 20 rows per page, with the date and department
        // taken from the extras.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        params.put("date", date);
        params.put("deptUuid", uuid);
        if (searchParams.size() > 0) {
            // Search entries are put after the fixed ones, so a filter key that matches, for
            // example, "page" would replace that value.
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }

        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleetservice.example:9443/web/api/monitor/alarm/statisticsAlarmVehiclePageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // page is read when the response arrives. On page 1 the refresh indicator stops
                // and the old rows are cleared before new ones are added; otherwise the load-more
                // indicator stops and the rows are appended.
                if (page == 1) {
                    infoTrl.finishRefreshing();
                    carList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    infoTrl.finishLoadmore();
                }
                String data = body.optString("data");
                // optString yields an empty string for a missing key and the text "null" for a
                // JSON null, so in both cases carList is left untouched.
                if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                    List<VehicleAlarmEntity> list = JSON.parseArray(data, VehicleAlarmEntity.class);
                    carList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                // The empty-state layout is shown whenever no rows remain after this response,
                // including a first page that came back with no data.
                if (carList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // On failure the list is left as it is. The refresh or load-more indicator is
                // stopped, and a failed load-more page is stepped back so it is asked for again.
                if (page == 1) {
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                    page--;
                }
            }
        });
    }

    /**
     * 获取今日车辆报警信息接口（实时车辆报警）
     */
    private void getTodayData() {
        // Same request shape as getData but without date or department, so only the paging fields
        // and search filters are sent.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        if (searchParams.size()>0){
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleetservice.example:9443/web/api/monitor/alarm/vehicleAlarmPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Handles the response exactly as getData does: page 1 replaces the rows and later
                // pages append to them.
                if (page == 1) {
                    infoTrl.finishRefreshing();
                    carList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    infoTrl.finishLoadmore();
                }
                String data = body.optString("data");
                if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                    List<VehicleAlarmEntity> list = JSON.parseArray(data, VehicleAlarmEntity.class);
                    carList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                if (carList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // As in getData, a failed later page steps page back: from page 3 it returns to 2,
                // so the next load-more asks for 3 again.
                if (page == 1) {
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                    page--;
                }
            }
        });
    }


    /**
     * Registered through the binding class for both title views. The icon closes the screen, and
     * the right-hand text opens the search window anchored at that text.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                searchDataWindow.showWindow(view);
                break;
        }
    }
}
