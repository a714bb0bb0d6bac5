/*
 * Shows the user's vehicles as a paged, pull-to-refresh list loaded by POST requests, 15 per page.
 * Extra filter fields from a search window are merged into each request. Pulling down resets page
 * to 1 and calls getData; pulling up advances page and calls getData 500 ms later. The response
 * callback clears mList only on page 1, appends the parsed vehicles, updates the count line and
 * the empty view, and moves page back if a later page fails. The adapter, the callbacks and the
 * row click handler all share mList and page, and tapping a row opens CarDetailActivity with that
 * vehicle.
 */
package com.xd.carmanager.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.BasicVehicleEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.SearchCarDataWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 我的车辆
 */
public class MyCarActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.text_count_name)
    TextView textCountName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * Built in initView over mList itself, so the callback changes the rows by editing mList and
     * then calling notifyDataSetChanged.
     */
    private RecyclerAdapter<BasicVehicleEntity> mAdapter;
    private List<BasicVehicleEntity> mList = new ArrayList<>();

    private String keyword = "";
    /**
     * Page number sent with the next request; 1 means a refresh that replaces the list, and higher
     * values append to it.
     */
    private int page = 1;
    /**
     * Extra request fields from the filter window; the whole map is replaced on each filter submit
     * and copied into every request.
     */
    private Map<String, String> searchParams = new HashMap<>();
    private SearchCarDataWindow searchCarDataWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("运输车辆");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);

        // Binds one vehicle per row: plate, type, department, and the last position text and time.
        // A null type shows as an empty string, and an empty front-image URL falls back to the
        // placeholder picture.
        mAdapter = new RecyclerAdapter<BasicVehicleEntity>(mActivity, mList, R.layout.car_item_layout_second) {
            @Override
            protected void convert(ViewHolder holder, BasicVehicleEntity bean, int position) {
                String vehicleType;
                if (bean.getVehicleType() == null) {
                    vehicleType = "";
                } else {
                    vehicleType = bean.getVehicleType();
                }
                View textLine = holder.getView(R.id.text_bottom_line);
                View textOnlineType = holder.getView(R.id.text_online_type);
                // The online-status view is hidden on every row.
                textOnlineType.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getVehicleFrontImg())) {
                    holder.setImageUrl(R.id.iv_car, bean.getVehicleFrontImg());
                } else {
                    holder.setImageResource(R.id.iv_car, R.mipmap.car_placeholder);
                }
                holder.setText(R.id.tv_carPlateNo, bean.getCarPlateNo());
                holder.setText(R.id.tv_car_type, vehicleType);
                holder.setText(R.id.tv_company_name, bean.getDeptName());
                holder.setText(R.id.text_address, bean.getLastPositionLocation());
                holder.setText(R.id.text_time, bean.getLastPositionDateTime());

                //设置item间距
                if (position == mList.size() - 1) {
                    textLine.setVisibility(View.VISIBLE);
                } else {
                    textLine.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(refreshLayout);

        // Created once here; initListener attaches its submit callback, and the filter text in the
        // title bar opens it.
        searchCarDataWindow = new SearchCarDataWindow(mActivity);
    }

    private void initData() {
        // No request is sent here directly; getData is called only from the refresh and load-more
        // listeners set in initListener.
        refreshLayout.startRefresh();
    }

    /**
     * 获取数据
     */
    private void getData() {
        keyword = baseTitleName.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        // Request fields are the page, a fixed page size of 15, and then every filter entry.
        Map<String, String> params = new HashMap<>();
        //创建post请求
        params.put("page", page + "");
        params.put("limit", "15");
        // Filter entries are added after page and limit, so a filter key named page or limit would
        // replace those values.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }


        String Url = "https://api.fleet.example:9443/web/api/core/vehicle/page/list";
        HttpUtils.getInstance().Post(mActivity, params, Url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The old list is cleared only when page 1 succeeds, so rows stay on screen during
                // a refresh and after a failed one.
                if (page == 1) {
                    mList.clear();
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                String json = body.optString("data", "");
                // Total matches reported by the server, or 0 when missing; it is shown as given,
                // independent of how many rows are loaded.
                int count = body.optInt("count", 0);
                textCountName.setText("查询到 " + count + " 条数据");
                // An empty data string leaves the list unchanged: a refresh with no matches ends
                // with an empty list and the empty view shown.
                if (!StringUtlis.isEmpty(json)) {
                    List<BasicVehicleEntity> vehicles = JSON.parseArray(json, BasicVehicleEntity.class);
                    mList.addAll(vehicles);
                }

                mAdapter.notifyDataSetChanged();

                // Checked after the merge, so the empty view reflects the whole list and not just
                // this page.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int err, Exception error) {
                Log.e("body", "");
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                } else {
                    // Undoes the increment from onLoadMore so that the next pull-up asks for the
                    // same page again: if page 3 fails, page returns to 2, and the next load-more
                    // requests 3.
                    page--;
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, CarDetailActivity.class);
                // Passes the tapped vehicle, looked up in mList by position, under the key data.
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting page before getData makes the success callback clear mList.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the delayed fetch; onError decrements it again if
                // that page fails.
                page++;
                // getData runs 500 ms later through baseHandler rather than at once.
                baseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 500);
            }
        });
        // A submitted filter replaces searchParams and starts the refresh layout's refresh, which
        // sets page back to 1.
        searchCarDataWindow.setSearchDataWindowListener(params -> {
            searchParams = params;
            refreshLayout.startRefresh();
        });

    }

    /**
     * Reached through the binding class: the back icon closes the screen, and the filter text
     * opens the search window, passing it the clicked view.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                searchCarDataWindow.showWindow(view);
                break;
        }
    }
}
