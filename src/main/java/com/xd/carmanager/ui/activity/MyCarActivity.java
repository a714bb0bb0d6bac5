/*
 * Shows a paged list of company vehicles loaded from a server, with pull-to-refresh, load-more and
 * filters picked in a popup window. onCreate binds the views, builds the adapter over mList and
 * starts a refresh. The refresh listener sets page to 1 and calls getData. Load-more raises page
 * and calls getData 500 ms later. getData merges page, limit and the current filter map into the
 * query string, and its callback either replaces mList (page 1) or appends to it, then shows the
 * empty-state panel only if no rows remain. Choosing filters replaces searchParams and reloads
 * from page 1.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.SearchDataWindow;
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

public class MyCarActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;
    private RecyclerAdapter<BaojiaVehicleEntity> mAdapter;
    /**
     * Rows shown so far. Page-1 responses clear it, later pages append to it, and item clicks
     * index into it by adapter position.
     */
    private List<BaojiaVehicleEntity> mList = new ArrayList<>();
    private SearchDataWindow searchDataWindow;
    private String keyword = "";
    /**
     * Page of the next or in-flight request, starting at 1. Refresh sets it to 1, load-more raises
     * it before sending, and a failed load-more may lower it again.
     */
    private int page = 1;
    /**
     * Filter criteria from SearchDataWindow. They are merged into every request's query and
     * replaced as a whole on each search.
     */
    private Map<String, String> searchParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car);
        // Views must be bound before initView, which sets their text and attaches the adapter.
        ButterKnife.bind(this);
        // initView must run before initListener, because initListener attaches listeners to the
        // adapter and search window created in initView.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("企业车辆");
        baseTitleRightText.setText("筛选");
        mAdapter = new RecyclerAdapter<BaojiaVehicleEntity>(mActivity, mList, R.layout.car_item_layout) {
            @Override
            protected void convert(ViewHolder holder, BaojiaVehicleEntity s, int position) {
                // Rows without a head image URL get the local placeholder. Both branches set the
                // image, so a recycled row never keeps the previous vehicle's picture.
                if (!TextUtils.isEmpty(s.getVehicleHeadImg())) {
                    holder.setImageUrl(R.id.iv_car, s.getVehicleHeadImg());
                } else {
                    holder.setImageResource(R.id.iv_car, R.mipmap.car_placeholder);
                }
                holder.setText(R.id.tv_carPlateNo, s.getVehiclePlateNo());
                holder.setText(R.id.tv_car_type, s.getVehicleTypeValue());
                holder.setText(R.id.tv_company_name, "联系人:" + StringUtlis.isNullString(s.getVehicleContactsName()) + "    电话:" + StringUtlis.isNullString(s.getVehicleContactsPhone()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        initProgress(refreshLayout);
        searchDataWindow = new SearchDataWindow(mActivity);
    }

    private void judgeType(String time, TextView textView, String tag) {
        if (!TextUtils.isEmpty(time)) {
            Date date = DateUtils.formatDate(time);
            if (DateUtils.dateLess30(date)) {//三十天之外正常
                textView.setText(tag + "正常");
                textView.setTextColor(getResources().getColor(R.color.success_color));
                textView.setBackground(getResources().getDrawable(R.drawable.green_line_shape));
            } else if (DateUtils.dateLessCureent(date)) {
                textView.setText(tag + "已过期");
                textView.setTextColor(getResources().getColor(R.color.error_color));
                textView.setBackground(getResources().getDrawable(R.drawable.red_line_shape));
            } else {
                textView.setText(tag + "将过期");
                textView.setTextColor(getResources().getColor(R.color.warning_color));
                textView.setBackground(getResources().getDrawable(R.drawable.yellow_line_shape));
            }
        } else {
            //空
            textView.setText("无" + tag + "日期");
            textView.setTextColor(getResources().getColor(R.color.error_color));
            textView.setBackground(getResources().getDrawable(R.drawable.red_line_shape));
        }
    }

    private void initData() {
        // Only starts the refresh. The rows are loaded by the refresh listener, which resets page
        // to 1 and calls getData.
        refreshLayout.startRefresh();
    }

    private void getData() {
        keyword = baseTitleName.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "15");
        // Filter entries are put after page and limit, so a filter key named "page" or "limit"
        // would replace those values. For example, page 3 with filter {k=v} gives page=3,
        // limit=15, k=v, which StringUtlis.jointParams turns into the query appended to the URL.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        // Captured so the callback knows which page it answers even if page has changed meanwhile,
        // for example when a refresh sets it back to 1 while page 2 is in flight.
        final int requestPage = page;
        HttpUtils.getInstance().GET(mActivity, "https://api.carmanager.example/management/api/company/management/vehicle/page/list" + StringUtlis.jointParams(params), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The page number is the one captured when the request was built. The list is
                // cleared here, not before the request, so the old rows stay
                // visible until page 1 returns.
                if (requestPage == 1){
                    mList.clear();
                    refreshLayout.finishRefreshing();
                }else {
                    refreshLayout.finishLoadmore();
                }
                // A missing "data" key yields "", so nothing is parsed and, on page 1, the cleared
                // list stays empty.
                String dept_vehicle_list = body.optString("data", "");
                if (!StringUtlis.isEmpty(dept_vehicle_list)) {
                    mList.addAll(JSON.parseArray(dept_vehicle_list, BaojiaVehicleEntity.class));
                }
                // The adapter is notified once, after both the clear and the append.
                mAdapter.notifyDataSetChanged();
                if (mList.size()>0){
                    relativeNull.setVisibility(View.GONE);
                }else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("body", "");
                // On failure the current rows are left as they are, and only the indicator that
                // matches the request kind is closed.
                if (requestPage == 1) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                    // Rolls page back only if no later refresh or load-more has changed it. For
                    // example, page 2 fails while page is still 2, so page becomes 1 and the next
                    // load-more asks for 2 again.
                    if (page == requestPage) {
                        page--;
                    }
                }
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, CarDetailActivity.class);
                // The entity goes under the extra key "data".
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Every refresh, including the first load and each search, starts again at page 1.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is raised at once, but the request goes out 500 ms later on baseHandler, so
                // getData reads page when it runs.
                page++;
                baseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 500);
            }
        });
        searchDataWindow.setSearchDataWindowListener(params -> {
            // The new map replaces all previous filters, and startRefresh reloads from page 1 with
            // them.
            searchParams = params;
            refreshLayout.startRefresh();
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        // The back icon closes the screen. The right-hand title text opens the filter window and
        // passes it the tapped view.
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
