/*
 * Lists company vehicles page by page, filtered by the plate number typed in the search box, and
 * opens a calendar screen for a tapped vehicle. The refresh layout drives paging: a pull or a
 * search resets page to 1 and reloads, while a load-more raises page and appends rows. getData
 * posts the filter with the current page and a size of 15. On success it replaces or extends mList
 * and toggles the empty placeholder; on a failed load-more it steps page back so the same page is
 * requested next time.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.BaojiaVehicleEntity;
import com.xd.carmanager.mode.StatisticsPositionVehicleEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class RunCarRecordActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.trl_run_car)
    TwinklingRefreshLayout trlRunCar;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;

    /**
     * Backing list for mAdapter; page 1 responses replace its contents and later pages append to
     * it.
     */
    private List<BaojiaVehicleEntity> mList = new ArrayList<>();
    private RecyclerAdapter<BaojiaVehicleEntity> mAdapter;
    /**
     * 1-based page of the current or most recent request; only the refresh listener and onError
     * change it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_car_record);
        ButterKnife.bind(this);
        initView();
        trlRunCar.startRefresh();
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, CarCalenderActivity.class);
                // The entity is put as an Intent extra, so BaojiaVehicleEntity must be
                // Serializable or Parcelable for this call to compile.
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });
        trlRunCar.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always restarts at the first page; the response then clears mList
                // before adding rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is raised before the request, and onError lowers it again if this page
                // fails.
                page++;
                getData();
            }
        });
    }

    private void initView() {
        baseTitleName.setText("车辆行驶记录");

        mAdapter = new RecyclerAdapter<BaojiaVehicleEntity>(mActivity, mList,
                R.layout.run_car_item_layout) {

            @Override
            protected void convert(ViewHolder holder, BaojiaVehicleEntity baojiaVehicleEntity, int position) {
                // Each row shows the plate number and the labelled frame number.
                holder.setText(R.id.tv_carPlateNo, baojiaVehicleEntity.getVehiclePlateNo());
                holder.setText(R.id.tv_speed, "车架号:" + baojiaVehicleEntity.getVehicleFrameNo());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(trlRunCar);
    }

    private String getContent(List<StatisticsPositionVehicleEntity> list) {
        int mileageAll = 0;
        for (StatisticsPositionVehicleEntity entity : list) {
            String mileageDay = entity.getMileageDay();
            if (!StringUtlis.isEmpty(mileageDay)) {
                int mileageDay_int = Integer.parseInt(mileageDay);
                mileageAll = mileageAll + mileageDay_int;
            }
        }
        return "出勤天数：" + list.size() + "天  出勤里程：" + mileageAll + "km";
    }

    private void getData() {
        String carNo = etCarNumber.getText().toString();
        if (TextUtils.isEmpty(carNo)) {
            carNo = "";
        }
        // Holds three parameters; the capacity of 5 only sizes the map.
        Map<String, String> params = new HashMap<>(5);
        params.put("carPlateNo", carNo);
        params.put("page", "" + page);
        // Fixed page size of 15 rows per request.
        params.put("size", "15");
        HttpUtils.getInstance().Post(mActivity, params,
                "https://service.example/management/api/company/management/vehicle/page/list",
                new HttpUtils.OnOkHttpCallback() {

                    @Override
                    public void onSuccess(JSONObject body) {
                        // Page 1 replaces the list and ends the refresh spinner. Later pages keep
                        // the rows already shown and end the load-more spinner.
                        if (page == 1) {
                            mList.clear();
                            trlRunCar.finishRefreshing();
                        } else {
                            trlRunCar.finishLoadmore();
                        }
                        String dept_vehicle_list = body.optString("data", "");
                        // A missing or empty data field adds nothing, but the adapter and
                        // placeholder are still updated, so an empty first page shows the
                        // placeholder.
                        if (!StringUtlis.isEmpty(dept_vehicle_list)) {
                            List<BaojiaVehicleEntity> list = JSON.parseArray(dept_vehicle_list, BaojiaVehicleEntity.class);
                            mList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        // The placeholder depends on the whole list, not this page, so an empty
                        // later page keeps the earlier rows visible.
                        if (mList.size() > 0) {
                            relativeNull.setVisibility(View.GONE);
                        } else {
                            relativeNull.setVisibility(View.VISIBLE);
                        }
                        Log.e("body", "");
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // Example: page 3 fails, page goes back to 2, and the next load-more asks
                        // for 3 again. A failed first page leaves the old list in place.
                        if (page == 1) {
                            trlRunCar.finishRefreshing();
                        } else {
                            page--;
                            trlRunCar.finishLoadmore();
                        }
                        Log.e("body", "");
                    }
                });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            // The right title text goes through startRefresh, so the refresh listener resets page
            // to 1. tv_search does the same.
            case R.id.base_title_right_text:
                search();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * A search is a refresh: the refresh listener resets page to 1, and getData reads the current
     * text in the box.
     */
    private void search() {
        trlRunCar.startRefresh();
    }
}
