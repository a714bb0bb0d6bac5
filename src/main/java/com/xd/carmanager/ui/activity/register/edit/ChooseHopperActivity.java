/*
 * Lists trailers from the server one page of 15 at a time, with optional filters from a
 * SearchCarDataWindow, and returns the tapped TrailerEntity to the caller under the extra key
 * data. The refresh layout drives loading: onRefresh resets page to 1 and onLoadMore increments
 * it, and both then call getData, which merges searchParams into the request. page, searchParams
 * and mList are shared between these callbacks, so each response is read against the page value
 * current when it arrives. A filter change replaces searchParams and restarts from the first page.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.xd.carmanager.mode.TrailerEntity;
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
 * 选择挂车
 */
public class ChooseHopperActivity extends BaseActivity {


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

    private List<TrailerEntity> mList = new ArrayList<>();
    private RecyclerAdapter<TrailerEntity> mAdapter;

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
        baseTitleName.setText("货运挂车");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);

        mAdapter = new RecyclerAdapter<TrailerEntity>(mActivity, mList, R.layout.hopper_item_layout) {
            @Override
            protected void convert(ViewHolder holder, TrailerEntity s, int position) {
                // Falls back to a bundled placeholder when the trailer has no image URL.
                if (!TextUtils.isEmpty(s.getTrailerImg())) {
                    holder.setImageUrl(R.id.iv_car, s.getTrailerImg());
                } else {
                    holder.setImageResource(R.id.iv_car, R.mipmap.car_placeholder);
                }
                holder.setText(R.id.tv_carPlateNo, s.getTrailerPlateNo());
                // Owner name and phone pass through isNullString before being joined; brand and
                // type below are joined as they are.
                holder.setText(R.id.tv_contacts, "车主/业户：" + StringUtlis.isNullString(s.getTrailerOwnerName())
                        + "    " + StringUtlis.isNullString(s.getTrailerOwnerPhone()));
                holder.setText(R.id.tv_company_name, s.getDeptName());
                holder.setText(R.id.tv_car_type, s.getTrailerBrand() + "  " + s.getTrailerType());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        initProgress(refreshLayout);

        // Created here because initListener registers on it, and hidePaiFang is applied before the
        // window is first shown.
        searchCarDataWindow = new SearchCarDataWindow(mActivity);
        searchCarDataWindow.hidePaiFang();
    }

    private void initData() {
        refreshLayout.startRefresh();
    }

    /**
     * A 1-based page index. onRefresh resets it and onLoadMore bumps it before calling getData.
     */
    private int page = 1;
    /**
     * Filter values from the search window. The map is empty until the first filter, so the first
     * load is unfiltered.
     */
    private Map<String, String> searchParams = new HashMap<>();

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("limit", "15");
        // Filter entries are copied after page and limit, so a filter key named page or limit
        // would override those values.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/trailer/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Page 1 means a refresh, so the list is replaced and the pull indicator closed.
                // Later pages append rows and close the load-more indicator.
                if (page == 1) {
                    mList.clear();
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                String json = body.optString("data");
                // org.json's optString returns the text null for a JSON null value, so both that
                // text and an empty string count as no data.
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    mList.addAll(JSON.parseArray(json, TrailerEntity.class));
                    int count = mList.size();
                    // Counts every row loaded so far, for example 30 after two full pages. The
                    // text changes only when this page returned data.
                    textCountName.setText("查询到 " + count + " 条数据");
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int statusCode, Exception exception) {
                Log.e("body", "");
                // A failed load-more rolls page back. If page 3 fails, page returns to 2 and the
                // next load-more asks for page 3 again.
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                    page--;
                }
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList directly, since the adapter renders that same list.
                TrailerEntity trailerEntity = mList.get(position);
                Intent intent = new Intent();
                intent.putExtra("data", trailerEntity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                getData();
            }
        });

        // New filters replace the old map entirely. startRefresh then triggers onRefresh, which
        // resets page to 1 before fetching.
        searchCarDataWindow.setSearchDataWindowListener(params -> {
            searchParams = params;
            refreshLayout.startRefresh();
        });
    }

    /**
     * Declared here but assigned in initView, which runs before initListener and before any click
     * can use it.
     */
    private SearchCarDataWindow searchCarDataWindow;

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // The filter window is anchored to the tapped title text.
                searchCarDataWindow.showWindow(view);
                break;
        }
    }
}
