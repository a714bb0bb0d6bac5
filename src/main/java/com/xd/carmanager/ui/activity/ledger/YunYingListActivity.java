/*
 * Lists companies' monthly operating statistics, paged and filterable by company name and by
 * month. The month string date starts at the current month and is replaced when the bottom date
 * view steps forward or back. The search dialog sets deptName, and both values feed getData, which
 * turns the month into begin and end day strings. Refresh resets page to 1 and load-more
 * increments it after a delay. Tapping a company opens YunYingDetailListActivity with its uuid and
 * createTime.
 */
package com.xd.carmanager.ui.activity.ledger;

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
import com.xd.carmanager.mode.StatisticsPositionEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.view.BottomChooseDateView;
import com.xd.carmanager.ui.window.InputDialog;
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
 * 台账列表
 */
public class YunYingListActivity extends BaseActivity {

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
    @BindView(R.id.bottom_date_view)
    BottomChooseDateView bottomDateView;
    /**
     * Backing list of the adapter, cleared and appended in place by the request callbacks.
     */
    private List<StatisticsPositionEntity> companyList = new ArrayList<>();
    private UniversalAdapter<StatisticsPositionEntity> mAdapter;
    private int page = 1;
    private InputDialog inputDialog;
    /**
     * Starts empty, so the first request sends an empty deptName.
     */
    private String deptName = "";

    /**
     * Month string in yyyy-MM form; the day part is added only when a request is built.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledgel_company_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("企业运营台账");
        baseTitleRightText.setText("搜索");
        baseTitleRightText.setVisibility(View.VISIBLE);
        initProgress(infoTrl);
        // Formatted as year and month only, because getData appends the day suffixes itself.
        date = DateUtils.format(new Date(), "yyyy-MM");
        mAdapter = new UniversalAdapter<StatisticsPositionEntity>(mActivity, companyList, R.layout.ledgel_wei_zhang_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, StatisticsPositionEntity bean) {
                holder.setText(R.id.tv_company_name, bean.getCompanyName());
                holder.setText(R.id.text_time, bean.getCreateTime());
                holder.setText(R.id.tv_location_count, bean.getPositionCount() + "");
                holder.setText(R.id.tv_online_car_count, bean.getVehicleCount() + "");
                holder.setText(R.id.tv_mileageAll, bean.getMileageAll() + "公里");
                View bottomLine = holder.getView(R.id.text_bottom_line);
                // Only the last row shows the bottom divider. The else branch resets recycled rows
                // that showed it before.
                if (position == companyList.size() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }
            }
        };
        mCompanyListView.setAdapter(mAdapter);

        inputDialog = new InputDialog(mActivity);
    }

    private void initData() {
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear the list, so a refresh replaces the rows
                // instead of appending to them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is incremented only when the delayed task runs; a failed request decrements
                // it again so the same page is retried next time.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });

        // The entered name replaces deptName and startRefresh reloads from page 1; an empty entry
        // restores the initial empty value.
        inputDialog.setInputDialogListener(data -> {
            deptName = data;
            infoTrl.startRefresh();
        });

        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsPositionEntity entity = companyList.get(position);

                // The company uuid and createTime are passed as the detail screen's department and
                // day, which it shows in its title and sends in its requests.
                Intent intent = new Intent(mActivity, YunYingDetailListActivity.class);
                intent.putExtra("uuid", entity.getCompanyUuid());
                intent.putExtra("date", entity.getCreateTime()+"");
                startActivity(intent);
            }
        });

        // Both directions do the same thing: adopt the formatted month and reload page 1 through
        // getData directly, without the refresh animation.
        bottomDateView.setOnNextAndUpDateListener(new BottomChooseDateView.OnNextAndUpDateListener() {
            @Override
            public void next(Date nextDate, String dateFormat) {
                date = dateFormat;
                page = 1;
                getData();
            }

            @Override
            public void up(Date upDate, String dateFormat) {
                date = dateFormat;
                page = 1;
                getData();
            }
        });
    }

    private void getData() {
        // For example, the first load-more sends page=2 with limit=20, plus the current deptName
        // and month range.
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("deptName", deptName);
        params.put("limit", "20");
        // A date of yyyy-MM becomes beginTime yyyy-MM-01 and endTime yyyy-MM-31.
        params.put("beginTime", date + "-01");
        params.put("endTime", date + "-31");

        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet-ledger.example:9443/web/api/monitor/position/statisticsPositionPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Page 1 clears the list and notifies at once, so stale rows vanish even when the
                // response has no data.
                if (page == 1) {
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                }
                infoTrl.finishRefreshing();
                String data = body.optString("data");
                // A non-empty data field is parsed as a JSON array of entities and appended to the
                // rows already in the list.
                if (!StringUtlis.isEmpty(data)) {
                    List<StatisticsPositionEntity> list = JSON.parseArray(data, StatisticsPositionEntity.class);
                    companyList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }

                // The empty-state view depends on the whole list, so an empty later page keeps it
                // hidden when earlier rows exist.
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed first page empties the list. A failed later page keeps the rows and
                // rolls page back by one.
                if (page == 1) {
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    page--;
                    infoTrl.finishLoadmore();
                }
            }
        });
    }


    /**
     * Handles the back icon and the search text, dispatched by view id.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // The dialog title is set on each open, since the same dialog instance is reused.
                inputDialog.setTitle("企业名称");
                inputDialog.show();
                break;
        }
    }
}
