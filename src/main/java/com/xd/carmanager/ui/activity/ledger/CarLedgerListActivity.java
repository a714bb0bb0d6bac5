/*
 * Shows a paged, pull-to-refresh list of vehicle alarm records for one department and date, both
 * taken from the launching Intent. Each refresh or load-more goes through getData. It posts the
 * current page, a fixed page size of 20 and any filter held in searchParams, then replaces or
 * appends rows in carList and redraws through mAdapter. A plate number from the search popup is
 * stored in searchParams and applied by starting a fresh refresh. Tapping a row opens a detail
 * screen, and the bottom buttons open a summary screen for the same date and department or request
 * an export link.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.content.Intent;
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
import com.xd.carmanager.mode.VehicleAlarmAccountEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.InputCodeWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SweetAlertUtils;
import com.xd.carmanager.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 报警台账车辆列表
 */
public class CarLedgerListActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.company_list)
    ListView carLedgerListView;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * Rows backing mAdapter; cleared only when a page-1 response arrives, so load-more appends
     * after the rows already shown.
     */
    private List<VehicleAlarmAccountEntity> carList = new ArrayList<>();
    //加载的页数
    private int page = 1;
    //传递过来的uuid
    private String uuid;
    /**
     * Date from the Intent; used in the title, in every list request and the export request, and
     * passed on to the summary screen.
     */
    private String date;
    //listview的适配器
    private UniversalAdapter<VehicleAlarmAccountEntity> mAdapter;
    /**
     * Popup that collects a plate number; the input listener set in initListener turns that number
     * into searchParams.
     */
    private InputCodeWindow searchDataWindow;
    /**
     * Extra filter keys merged into every getData request; empty until the first search, then
     * replaced as a whole by each later search.
     */
    private Map<String, String> searchParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledgel_car_list);
        // Binding must come before the init calls because each of them dereferences the bound view
        // fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        initProgress(infoTrl);
        //开启底部菜单
        linearBottom.setVisibility(View.VISIBLE);
        //实例化listview的adapter
        mAdapter = new UniversalAdapter<VehicleAlarmAccountEntity>(mActivity, carList, R.layout.ledgel_car_item_list) {
            @Override
            public void convert(UniversalViewHolder holder, int position, VehicleAlarmAccountEntity bean) {
                holder.setText(R.id.tv_name, bean.getCarNo());
                holder.setText(R.id.text_type, bean.getAlarmTypeName());
                holder.setText(R.id.text_company, "所属企业：" + bean.getCompanyName());
                holder.setText(R.id.text_address, "报警位置：" + bean.getAlarmAddress());
                View bottomLine = holder.getView(R.id.text_bottom_line);
                // Only the last row shows the divider, e.g. with 20 rows only position 19; every
                // other row has it set to GONE explicitly.
                if (position == carList.size() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }

            }
        };
        carLedgerListView.setAdapter(mAdapter);
        searchDataWindow = new InputCodeWindow(mActivity);
    }

    private void initData() {
        //接收传递过来的uuid，之后将使用这个uuid进行数据的加载
        uuid = getIntent().getStringExtra("uuid");
        date = getIntent().getStringExtra("date");
        //设置标题
        baseTitleName.setText(date + "日车辆报警");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);
        //开始刷新加载数据
        infoTrl.startRefresh();
    }

    private void initListener() {
        //设置下拉刷新和上拉加载的监听
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down always restarts from page 1, so onSuccess clears the old rows before
                // adding the new ones.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number is advanced only inside this delayed task, 500 ms after the
                // load-more gesture; onError steps it back if that page fails.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });
        carLedgerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openLedgerActivity(position);
            }
        });
        // The same plate number is stored under nine keys, and the new map replaces any earlier
        // filter; startRefresh then leads to onRefresh, so the list reloads from page 1 with the
        // filter.
        searchDataWindow.setOnGetInputListener(plateNo -> {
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

    private void openLedgerActivity(int position) {
        // position comes straight from the ListView click and indexes carList directly.
        VehicleAlarmAccountEntity entity = carList.get(position);
        List<KeyValueEntity> list = new ArrayList<>();
        list.add(new KeyValueEntity("车牌号", entity.getCarNo()));
        list.add(new KeyValueEntity("车架号", entity.getFrameNo()));
        list.add(new KeyValueEntity("驾驶员", entity.getContacts()));
        list.add(new KeyValueEntity("联系方式", entity.getAlarmPhone()));
        list.add(new KeyValueEntity("所属企业", entity.getCompanyName()));
        list.add(new KeyValueEntity("报警类型", entity.getAlarmTypeName()));
        list.add(new KeyValueEntity("报警位置", entity.getAlarmAddress()));
        list.add(new KeyValueEntity("报警时间", entity.getAlarmSystemStartDate()));
        // The eight label/value pairs reach the detail screen as one JSON string, with the
        // entity's longitude and latitude passed separately.
        CarLedgerDetailActivity.startCarLedgerDetail(mActivity, JSON.toJSONString(list), entity.getLonX(), entity.getLatY());
    }

    /**
     * 获取页面数据
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        params.put("date", date);
        params.put("deptUuid", uuid);
        // Filter entries are copied after the base keys, so a filter key with the same name would
        // overwrite page, limit, date or deptUuid; the nine keys set in initListener use other
        // names.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/monitor/alarm/vehicleAlarmAccountPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {

                // page 1 means this answers a refresh, so the old rows are dropped before the new
                // ones are added; any other page only ends the load-more animation.
                if (page == 1) {
                    infoTrl.finishRefreshing();
                    carList.clear();
                } else {
                    infoTrl.finishLoadmore();
                }
                String records = body.optString("data");

                // optString returns a JSON null as the text "null", so both that text and an empty
                // string count as no rows; the rows already in carList are kept.
                if (!TextUtils.isEmpty(records)&&!"null".equals(records)) {
                    //将获取到的数据转换成对象加入集合
                    List<VehicleAlarmAccountEntity> list = JSON.parseArray(records, VehicleAlarmAccountEntity.class);
                    carList.addAll(list);
                }
                //数据发生变化通知刷新数据
                mAdapter.notifyDataSetChanged();

                //当集合的大小大于0时表示有数据所以空界面不显示，反之显示
                if (carList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed refresh leaves the list as it was; a failed load-more steps page back,
                // e.g. page 3 fails, page returns to 2, and the next load-more asks for 3 again.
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
     * text_summary and text_export have no fields on this class; they are bound only for clicks.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_summary,R.id.text_export})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_icon:
                //返回按钮点击结束当前页面
                finish();
                break;
            case R.id.base_title_right_text:
                // Shows the plate-number popup anchored to the filter text.
                searchDataWindow.showWindow(v);
                break;
            case R.id.text_summary:
                summary();
                break;
            case R.id.text_export:
                export();
                break;
        }
    }

    /**
     * 汇总点击
     */
    private void summary() {
        Intent intent = new Intent(mActivity, CarLedgerSummaryListActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("uuid", uuid);
        startActivity(intent);
    }

    /**
     * 台账明细导出
     */
    private void export() {
        // Export sends only date and deptUuid through PostObject's Object-valued map, without
        // paging or filter keys.
        Map<String, Object> params = new HashMap<>();
        params.put("date", date);
        params.put("deptUuid", uuid);
        // The progress dialog is hidden again in both callbacks.
        showDialog();
        HttpUtils.getInstance().PostObject(mActivity, params, "https://api.fleet.example:9443/web/api/monitor/alarm/vehicleAlarmEmailLog", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                JSONObject data = body.optJSONObject("data");
                String urlPath = data.optString("urlPath");
                // An empty urlPath means there is nothing to export and only a toast appears;
                // otherwise the user must confirm before the browser opens.
                if (TextUtils.isEmpty(urlPath)){
                    showToast("无台账明细，无法导出");
                }else {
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
        // On confirm, the URL goes through ImageLoader.handleUrl before SystemUtils.openBrowser
        // opens it.
        SweetAlertUtils.builder(mActivity).contentName("是否打开浏览器下载台账明细").confirmListener(sweetAlertDialog -> SystemUtils.openBrowser(mActivity,ImageLoader.handleUrl(url))).build().show();
    }
}
