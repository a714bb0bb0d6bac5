/*
 * Shows a paged, pull-to-refresh list of per-vehicle alarm totals for the department and date
 * handed over in the Intent. getData posts the page, a page size of 20, the date and deptUuid. It
 * then replaces mList on page 1 or appends to it on later pages, and redraws through mAdapter.
 * Each row shows a plate number, a company and two counts read from that row's alarmDescribe JSON.
 * The only click handled is the back icon.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.xd.carmanager.mode.StatisticsAlarmVehicleEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

//汇总
public class CarLedgerSummaryListActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.company_list)
    ListView carLedgerListView;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    /**
     * Rows backing mAdapter, shared between the adapter and getData's callbacks.
     */
    private List<StatisticsAlarmVehicleEntity> mList = new ArrayList<>();
    private UniversalAdapter<StatisticsAlarmVehicleEntity> mAdapter;
    private String uuid;
    private String date;
    /**
     * Page requested next; onRefresh resets it to 1, load-more raises it and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the same layout as CarLedgerListActivity, but this class never sets the filter
        // text or the bottom bar visible.
        setContentView(R.layout.activity_ledgel_car_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        initProgress(infoTrl);
        mAdapter = new UniversalAdapter<StatisticsAlarmVehicleEntity>(mActivity, mList, R.layout.ledgel_company_item_list_2) {
            @Override
            public void convert(UniversalViewHolder holder, int position, StatisticsAlarmVehicleEntity bean) {
                // The layout's company-name view shows the plate number, and its time view shows
                // the company name.
                holder.setText(R.id.tv_company_name,bean.getCarPlateNo());
                holder.setText(R.id.text_time,bean.getCompanyName());
                TextView textCsCount = (TextView) holder.getView(R.id.text_cs_count);
                TextView textPlCount = (TextView) holder.getView(R.id.text_pl_count);
                try {
                    // alarmDescribe is read as a JSON object whose keys "1" and "2" fill the two
                    // count columns. A missing key shows "0". If parsing fails, the trace is
                    // printed and both count views show "0".
                    JSONObject jsonObject = new JSONObject(bean.getAlarmDescribe());
                    String csCount = jsonObject.optString("1");
                    String plCount = jsonObject.optString("2");
                    if (!TextUtils.isEmpty(csCount)){
                        textCsCount.setText(csCount);
                    }else {
                        textCsCount.setText("0");
                    }
                    if (!TextUtils.isEmpty(plCount)){
                        textPlCount.setText(plCount);
                    }else {
                        textPlCount.setText("0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    textCsCount.setText("0");
                    textPlCount.setText("0");
                }
                View bottomLine = holder.getView(R.id.text_bottom_line);
                // Only the last row gets the divider, e.g. position 19 of 20 rows.
                if (position == mList.size() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }
            }
        };
        carLedgerListView.setAdapter(mAdapter);
    }

    private void initData() {
        uuid = getIntent().getStringExtra("uuid");
        date = getIntent().getStringExtra("date");
        baseTitleName.setText("报警汇总");
        // uuid and date are put into every request exactly as they came from the Intent.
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
                // page is advanced only when the delayed task runs, 500 ms after the gesture.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        params.put("date", date);
        params.put("deptUuid", uuid);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/monitor/alarm/statisticsAlarmVehiclePageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {

                // On page 1 the old rows are cleared and the view is redrawn at once, so a refresh
                // that returns no rows still empties the list.
                if (page == 1) {
                    infoTrl.finishRefreshing();
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    infoTrl.finishLoadmore();
                }
                String records = body.optString("data");

                // optString returns a JSON null as the text "null", which is treated like an empty
                // result and adds no rows.
                if (!TextUtils.isEmpty(records)&&!"null".equals(records)) {
                    //将获取到的数据转换成对象加入集合
                    List<StatisticsAlarmVehicleEntity> list = JSON.parseArray(records, StatisticsAlarmVehicleEntity.class);
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }

                //当集合的大小大于0时表示有数据所以空界面不显示，反之显示
                if (mList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed load-more steps page back so the next load-more retries that page; a
                // failed refresh keeps the rows already shown.
                if (page == 1) {
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                    page--;
                }
            }
        });
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked(View view) {
        // Only the back icon is bound here, and it closes the screen.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
        }
    }
}
