/*
 * Shows one company's per-vehicle operating records for a single day, fetched page by page from
 * the position-statistics service and optionally filtered by plate number. onCreate binds views,
 * builds the adapter and filter window, then starts a refresh whose listener resets page to 1 and
 * calls getData; load-more increments page after a short delay. getData merges the shared
 * searchParams map into each request, and its callback either replaces or appends to companyList,
 * the list the adapter renders. Tapping a row passes its fields as a JSON key/value list to the
 * detail screen, and the export button asks the server for a download path to open in a browser.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xd.carmanager.mode.StatisticsPositionVehicleEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.InputCodeWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;
import com.xd.carmanager.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 台账列表
 */
public class YunYingDetailListActivity extends BaseActivity {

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
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_cheliang)
    TextView tvCheliang;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.text_summary)
    TextView textSummary;
    @BindView(R.id.text_export)
    TextView textExport;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    /**
     * Backing list of the adapter; it is cleared and appended in place and never reassigned, so
     * the adapter sees each change after notifyDataSetChanged.
     */
    private List<StatisticsPositionVehicleEntity> companyList = new ArrayList<>();
    private UniversalAdapter<StatisticsPositionVehicleEntity> mAdapter;
    /**
     * 1-based page index sent to the server; onRefresh resets it to 1 and a failed load-more rolls
     * it back by one.
     */
    private int page = 1;

    /**
     * Both are read from the launching Intent extras; uuid is sent as deptUuid, and date is sent
     * as the request date and also shown in the title.
     */
    private String uuid, date;
    private InputCodeWindow inputCodeWindow;
    /**
     * Extra filter fields merged into every list request; it starts empty so the first load is
     * unfiltered, and each plate search replaces it wholesale rather than adding to it.
     */
    private Map<String, String> searchParams = new HashMap<>();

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

        baseTitleName.setText(date + "日运营台账");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);

        linearBottom.setVisibility(View.VISIBLE);
        // The bottom bar is shown for the export action only; the summary text inside it stays
        // hidden.
        textSummary.setVisibility(View.GONE);
        initProgress(infoTrl);
        mAdapter = new UniversalAdapter<StatisticsPositionVehicleEntity>(mActivity, companyList, R.layout.yun_ying_detail_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, StatisticsPositionVehicleEntity bean) {
                // The first text slot of the row layout holds the record's end time.
                holder.setText(R.id.tv_company_name, bean.getEndTime());
                holder.setText(R.id.tv_car_no, bean.getCarPlateNo());
                holder.setText(R.id.tv_location_count, bean.getPositionCount() + "");
                holder.setText(R.id.tv_run_time, bean.getRunTime());
                holder.setText(R.id.tv_mileageAll, bean.getMileageDay() + "公里");
                View bottomLine = holder.getView(R.id.text_bottom_line);
                // Only the last row shows the bottom divider: with 20 rows, position 19 shows it
                // and 0 to 18 hide it. Rows are recycled, so the else branch must hide it again on
                // reused views.
                if (position == companyList.size() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }
            }
        };
        mCompanyListView.setAdapter(mAdapter);

        inputCodeWindow = new InputCodeWindow(mActivity);
    }

    private void initData() {
        // The first page is requested through the refresh layout so it takes the same onRefresh
        // path as a pull-to-refresh, including the page reset.
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the callback take its page == 1 branch, which clears the
                // old rows before adding the new ones.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The increment runs inside the delayed task, 500 ms after the gesture; if that
                // request fails, onError decrements page so the next load-more asks for the same
                // page again.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });

        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes companyList directly because the adapter renders companyList
                // one row per element, in order.
                StatisticsPositionVehicleEntity entity = companyList.get(position);
                // Label/value pairs are serialized with fastjson so the whole record travels to
                // the detail screen as a single string argument.
                List<KeyValueEntity> list = new ArrayList<>();

                list.add(new KeyValueEntity("车牌号", entity.getCarPlateNo()));
                list.add(new KeyValueEntity("车架号", entity.getFrameNo()));
                list.add(new KeyValueEntity("定位条数", entity.getPositionCount() + ""));
                list.add(new KeyValueEntity("结束时间", entity.getEndTime()));
                list.add(new KeyValueEntity("最高时速", entity.getMaxSpeed() + "km/h"));
                list.add(new KeyValueEntity("平均速度", entity.getVelocityAvg() + "km/h"));
                list.add(new KeyValueEntity("当日行驶里程", entity.getMileageDay() + "km"));
                list.add(new KeyValueEntity("连续行驶时间", entity.getRunTime()));
                CarLedgerDetailActivity.startCarLedgerDetail(mActivity, JSON.toJSONString(list), "0","0");
            }
        });

        // The same plate goes under every plate-related key in the map. The map replaces
        // searchParams, and startRefresh reloads from page 1 with the new filter.
        inputCodeWindow.setOnGetInputListener(plateNo -> {
            Map<String, String> params = new HashMap<>();
            params.put("vehicleNo", plateNo);
            params.put("trailerPlateNo", plateNo);
            params.put("carPlateNo", plateNo);
            params.put("vehiclePlateNo", plateNo);
            params.put("insuranceDetailVehicleTrailerPlateNo", plateNo);
            params.put("annualInspectVehicleTrailerPlateNo", plateNo);
            params.put("maintainVehiclePlateNo", plateNo);
            params.put("operationCertificateVehicleTrailerPlateNo", plateNo);
            params.put("trailerVesselTaxTrailerPlateNo", plateNo);
            searchParams = params;
            infoTrl.startRefresh();
        });
    }

    private void getData() {
        // Rebuilt on each call from the current page, date and uuid; limit is fixed at 20, so the
        // third load-more round sends page=4 and limit=20.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        params.put("date", date);
        params.put("deptUuid", uuid);

        // Filter entries are put after the fixed keys, so a filter key with the same name would
        // overwrite page, limit, date or deptUuid.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }

        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet-ledger.example:9443/web/api/monitor/position/statisticsPositionVehiclePageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // A page-1 response replaces the list by clearing it first; any later page is
                // appended to the rows already shown.
                if (page == 1) {
                    infoTrl.finishRefreshing();
                    companyList.clear();
                } else {
                    infoTrl.finishLoadmore();
                }
                // The data field is parsed as a JSON array of entities. An empty value skips
                // parsing, which leaves an empty list after a page-1 clear.
                String records = body.optString("data");
                if (!StringUtlis.isEmpty(records)) {
                    List<StatisticsPositionVehicleEntity> list = JSON.parseArray(records, StatisticsPositionVehicleEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();

                // The empty-state view depends on the whole list, not the last page: a filter that
                // matches nothing on page 1 shows it, while an empty later page keeps it hidden.
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed first page clears the list and shows the empty view. A failed later
                // page keeps the rows already loaded and only rolls page back.
                if (page == 1) {
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    relativeNull.setVisibility(View.VISIBLE);
                    infoTrl.finishRefreshing();
                } else {
                    page--;
                    infoTrl.finishLoadmore();
                }
            }
        });

    }


    /**
     * One handler serves the back, filter and export views, dispatched by view id.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_export})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // The plate filter window is anchored to the title's right-hand text.
                inputCodeWindow.showWindow(view);
                break;
            case R.id.text_export:
                export();
                break;
        }
    }

    private void export() {
        // Export sends only date and department, not searchParams, so it covers the whole day
        // whatever plate filter is active.
        Map<String, Object> params = new HashMap<>();
        params.put("date", date);
        params.put("deptUuid", uuid);

        // The progress dialog is shown before the request, and each callback hides it.
        showDialog();
        HttpUtils.getInstance().PostObject(mActivity, params, "https://api.fleet-ledger.example:9443/web/api/monitor/position/vehicleOperateEmailLog", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                JSONObject data = body.optJSONObject("data");
                String urlPath = data.optString("urlPath");

                // An empty urlPath means the server had nothing to export, so only a toast is
                // shown. Otherwise the user must confirm before the browser opens.
                if (TextUtils.isEmpty(urlPath)) {
                    showToast("无台账明细，无法导出");
                } else {
                    showExportDialog(urlPath);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });

    }

    private void showExportDialog(String url) {
        SweetAlertUtils.builder(mActivity)
                .contentName("是否打开浏览器下载台账明细")
                .confirmListener(sweetAlertDialog -> {
                    // The path goes through ImageLoader.handleUrl before SystemUtils opens it, and
                    // only after the user confirms.
                    SystemUtils.openBrowser(mActivity, ImageLoader.handleUrl(url));
                })
                .build()
                .show();
    }
}
