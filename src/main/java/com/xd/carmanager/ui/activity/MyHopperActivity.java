/*
 * Shows a paged list of company trailers loaded from a server, with pull-to-refresh, load-more and
 * filters picked in a popup window. onCreate binds the views, builds the adapter over mList and
 * starts a refresh. The refresh listener sets page to 1, and load-more raises it; both then call
 * getData straight away. getData merges page, limit and the current filter map into the query, and
 * its callback reads the page field at response time to decide whether to replace or append rows.
 * It then shows the empty-state panel only when no rows remain.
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
import com.xd.carmanager.mode.TrailerEntity;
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

public class MyHopperActivity extends BaseActivity {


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
    private RecyclerAdapter<TrailerEntity> mAdapter;
    /**
     * Rows shown so far. Page-1 responses clear it, later pages append to it, and item clicks
     * index into it by adapter position.
     */
    private List<TrailerEntity> mList = new ArrayList<>();
    private SearchDataWindow searchDataWindow;
    /**
     * Page of the next or in-flight request, starting at 1. A failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Filter criteria from SearchDataWindow. They are merged into every request and replaced as a
     * whole on each search.
     */
    private Map<String, String> searchParams = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the vehicle list layout, so this screen and its binding class look up the same
        // view ids.
        setContentView(R.layout.activity_my_car);
        ButterKnife.bind(this);
        initView();
        // The listeners set up in initListener use the adapter and search window that initView
        // creates, so initView must run first.
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("企业车挂");
        baseTitleRightText.setText("筛选");
        mAdapter = new RecyclerAdapter<TrailerEntity>(mActivity, mList, R.layout.car_item_layout) {
            @Override
            protected void convert(ViewHolder holder, TrailerEntity s, int position) {
                // Every row gets the same remote image, whatever the trailer.
                holder.setImageUrl(R.id.iv_car, "https://goss.vcg.com/creative/vcg/800/version23/VCG41171590918.jpg");
                holder.setText(R.id.tv_carPlateNo, s.getTrailerPlateNo());
                holder.setText(R.id.tv_company_name, "联系人：" + StringUtlis.isNullString(s.getTrailerContactName()) + "\t电话：" + StringUtlis.isNullString(s.getTrailerContactsPhone()));
                holder.setText(R.id.tv_car_type, s.getTrailerTypeName());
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
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "15");
        // Filter entries are put after page and limit, so a filter key named "page" or "limit"
        // would override them. For example, page 2 with filter {k=v} sends page=2, limit=15, k=v.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().GET(mActivity, "https://api.carmanager.example/management/api/company/management/trailer/page/list" + StringUtlis.jointParams(params), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // page is read when the response arrives, not when the request was built. If a
                // refresh resets it to 1 while a later page is loading, that later response is
                // handled as page 1 and clears the list.
                if (page == 1) {
                    mList.clear();
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                String json = body.optString("data");
                // Skips parsing when "data" is absent or empty, or when a JSON null comes back as
                // the text "null".
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    mList.addAll(JSON.parseArray(json, TrailerEntity.class));
                }
                // The adapter is notified once, after the clear and the append.
                mAdapter.notifyDataSetChanged();
                if (mList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("body", "");
                // On failure the current rows stay, and only the matching indicator is closed.
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                } else {
                    // A failed load-more lowers page so the next load-more retries it. For
                    // example, page 3 fails, page goes back to 2, and the next load-more sends 3
                    // again.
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
                Intent intent = new Intent(mActivity, CarHopperDetailActivity.class);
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
                // page rises before getData, and the request is sent at once with no delay.
                page++;
                getData();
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
