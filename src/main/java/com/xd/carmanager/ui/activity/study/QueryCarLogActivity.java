/*
 * Lists a vehicle's location query records for one month, loaded ten at a time by HTTP GET into a
 * RecyclerView inside a pull-to-refresh layout. Pull-down sets page to 1 and replaces the list;
 * load-more moves to the next page and appends. The title's right text shows the selected month
 * and opens a year-and-month picker, and a new pick resets to page 1 and reloads. The fields page
 * and time are shared between these triggers, so each request captures its own values and checks
 * them when the response returns.
 */
package com.xd.carmanager.ui.activity.study;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.VehicleLocationRecordEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class QueryCarLogActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.query_rlv)
    RecyclerView queryRlv;
    @BindView(R.id.query_trl)
    TwinklingRefreshLayout queryTrl;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;

    private TimePickerView pvTime;
    /**
     * One pattern is used both for the request's "month" parameter and for the title text, so the
     * two always match: a four-digit year, a dash and a two-digit month.
     */
    private String dateType = "yyyy-MM";
    /**
     * One-based page number; page 1 means the response replaces the list, and any later page means
     * it is appended.
     */
    private int page = 1;

    private RecyclerAdapter<VehicleLocationRecordEntity> mAdapter;
    private List<VehicleLocationRecordEntity> mList = new ArrayList<>();
    /**
     * Month currently selected; a response is only applied if the month it was requested for still
     * equals this value.
     */
    private String time;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qurey_car_log);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {

        queryTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the next successful response clear the old rows instead of
                // appending to them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request is sent; onError takes the step back if
                // that page fails to load.
                page++;
                getData();
            }
        });
    }

    private void getData() {

        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "10");
        params.put("month", time);
        // Copies taken now because the callbacks run later, after the user may have paged again or
        // picked another month; each response is judged by the values it was sent with.
        final int requestPage = page;
        final String requestTime = time;

        // jointParams adds page, a fixed limit of 10 and month to the URL; for example, the second
        // load-more for a month asks for page 3 with limit 10.
        HttpUtils.getInstance().GET(mActivity, "https://carmanager.example/management/api/wisdom/vehicle/location/record" + StringUtlis.jointParams(params), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The spinner is stopped before the stale-month check, so it stops even when the
                // response is then dropped.
                if (requestPage == 1) {
                    queryTrl.finishRefreshing();
                } else {
                    queryTrl.finishLoadmore();
                }
                // A response for a month that is no longer selected is dropped.
                if (!requestTime.equals(time)) {
                    return;
                }
                if (requestPage == 1) {
                    mList.clear();
                }
                // The records are read from the "data" field of the body as an array of entities.
                List<VehicleLocationRecordEntity> data = JSON.parseArray(body.optString("data"), VehicleLocationRecordEntity.class);
                mList.addAll(data);
                // The empty-state layout depends on the merged list, not on this page alone, so an
                // empty later page keeps the rows already loaded on screen.
                if (mList.size() <= 0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else {
                    relativeNull.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                Log.e("", "");
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
                if (requestPage == 1) {
                    queryTrl.finishRefreshing();
                } else {
                    queryTrl.finishLoadmore();
                    // The page is only rolled back if no later load-more changed it. For example,
                    // if the page-3 request fails while page is still 3, page returns to 2, so the
                    // next load-more asks for page 3 again.
                    if (page == requestPage) {
                        page--;
                    }
                }
            }
        });

    }


    private void initData() {
        // The first load is started through the refresh layout, so page 1 goes through the same
        // refresh path and spinner handling as a pull-down.
        queryTrl.startRefresh();
    }

    private void initView() {
        baseTitleName.setText("历史查询");
        // time must be set before the first request, because getData sends it as the month
        // parameter.
        time = DateUtils.format(new Date(), dateType);
        baseTitleRightText.setVisibility(View.VISIBLE);
        baseTitleRightText.setText(time);
        mAdapter = new RecyclerAdapter<VehicleLocationRecordEntity>(mActivity, mList, R.layout.query_car_log_item) {
            @Override
            protected void convert(ViewHolder holder, VehicleLocationRecordEntity vehicleLocationRecordEntity, int position) {
                holder.setText(R.id.tv_car_number, vehicleLocationRecordEntity.getVehicleNo());
                holder.setText(R.id.tv_date, vehicleLocationRecordEntity.getCreateTime());
                holder.setText(R.id.tv_address, vehicleLocationRecordEntity.getResult());

                // A type of -2 tags the row as a track (轨迹); any other value tags it as a position
                // (位置).
                if (vehicleLocationRecordEntity.getType() == -2){
                    holder.setText(R.id.tv_car_query_tag,"轨迹");
                }else {
                    holder.setText(R.id.tv_car_query_tag,"位置");
                }
            }
        };
        queryRlv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        queryRlv.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        queryRlv.setAdapter(mAdapter);
        initProgress(queryTrl);

        //时间选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new pick updates both the query month and the title, then reloads from page 1;
                // a response still pending for the old month fails the month check in onSuccess.
                time = DateUtils.format(date, dateType);
                baseTitleRightText.setText(time);
                page = 1;
                getData();
            }
        }).setSubmitColor(Color.parseColor("#FFFFFF"))//确定按钮文字颜色
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelColor(Color.parseColor("#FFFFFF"))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();
    }


    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // The picker was built in initView with only the year and month columns shown.
                pvTime.show();
                break;
        }
    }


}
