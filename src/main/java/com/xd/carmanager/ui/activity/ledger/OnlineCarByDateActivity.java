/*
 * Lists, for one day, the vehicles the server returns, each with end time, plate, position count,
 * running time and daily mileage. onCreate binds the views, builds the adapter over companyList,
 * starts a refresh and then attaches the listeners. Each refresh runs getData, which posts the
 * date and, on success, replaces the rows with the parsed "data" array and switches the empty view
 * on or off. Load-more is off, so one request fills the whole list.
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
import com.xd.carmanager.mode.StatisticsPositionVehicleEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Screen listing the vehicles online on one day, the "date" extra passed by OnlineCarListActivity
 * (a row's createTime). Tapping a row opens that vehicle's position statistics in
 * OnlineCarDetailActivity.
 */
public class OnlineCarByDateActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.company_list)
    ListView mCompanyListView;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * Built once in initView over companyList. Since the list is changed in place,
     * notifyDataSetChanged is what redraws the rows.
     */
    private UniversalAdapter<StatisticsPositionVehicleEntity> mAdapter;

    /**
     * The adapter holds this same list instance, so getData must clear and fill it in place.
     */
    List<StatisticsPositionVehicleEntity> companyList = new ArrayList<>();
    /**
     * The day asked for, sent as "date" exactly as OnlineCarListActivity passed it.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_car_by_date);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Read before the title text is set and before any request, because initData and getData
        // both use it.
        date = getIntent().getStringExtra("date");
        baseTitleName.setText("在线车辆");
        initProgress(infoTrl);

        mAdapter = new UniversalAdapter<StatisticsPositionVehicleEntity>(mActivity, companyList, R.layout.yun_ying_detail_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, StatisticsPositionVehicleEntity bean) {
                holder.setText(R.id.tv_company_name, bean.getEndTime());
                holder.setText(R.id.tv_car_no, bean.getCarPlateNo());
                // Appending an empty string turns the count into the String that setText takes.
                holder.setText(R.id.tv_location_count, bean.getPositionCount() + "");
                holder.setText(R.id.tv_run_time, bean.getRunTime());
                // The unit is appended to the value, so a mileage of 12 shows as "12公里".
                holder.setText(R.id.tv_mileageAll, bean.getMileageDay() + "公里");
                View bottomLine = holder.getView(R.id.text_bottom_line);
                // Only the last row shows the bottom divider.
                if (position == companyList.size() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }
            }
        };
        mCompanyListView.setAdapter(mAdapter);
        // getData sends no paging parameters, so there is no next page to load.
        infoTrl.setEnableLoadmore(false);
    }

    private void initData() {
        // The chosen day is shown on the right of the title.
        baseTitleRightText.setVisibility(View.VISIBLE);
        baseTitleRightText.setText(StringUtlis.isStringNull(date));
        // Shows the refresh header; the onRefresh listener is what calls getData.
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getData();
            }
        });

        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // OnlineCarDetailActivity reads the whole entity under "data".
                Intent intent = new Intent(mActivity, OnlineCarDetailActivity.class);
                intent.putExtra("data", companyList.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * 获取当日在线车辆
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("date", date);

        String url = "https://api.fleet.example:9443/web/api/manage/positionAllCompanyVehicleByDate";
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject responseObj) {
                // Rows are cleared only on success, so a failed refresh keeps the previous rows on
                // screen.
                companyList.clear();
                infoTrl.finishRefreshing();
                // optString gives an empty string when "data" is absent, which skips parsing and
                // leaves the list empty.
                String data = responseObj.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<StatisticsPositionVehicleEntity> list = JSON.parseArray(data, StatisticsPositionVehicleEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // Example: an empty "data" array parses to no rows, the size is 0, and the empty
                // view shows.
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                // Only the refresh indicator is stopped; the rows and the empty view stay as they
                // were.
                infoTrl.finishRefreshing();
            }
        });
    }

    @OnClick({R.id.base_title_icon})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.base_title_icon) {
            finish();
        }
    }
}
