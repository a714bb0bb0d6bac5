/*
 * Lists freight trailers in pages of 15, with pull-to-refresh, load-more, a filter window and a
 * button that opens CreateHopperActivity. getData fetches the page held in page, clearing mList
 * for page 1 and appending otherwise. refreshData, called from onResume, refetches every loaded
 * row in one request so the list keeps its length. Both merge searchParams into the request and
 * update the count text and the empty view the same way. A row tap opens CarHopperDetailActivity
 * with that entity. Applying a filter replaces searchParams and restarts the refresh, which resets
 * page to 1.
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
 * 作用描述：挂车信息
 */
public class MyHopperActivity extends BaseActivity {

    private List<TrailerEntity> mList = new ArrayList<>();
    private RecyclerAdapter<TrailerEntity> mAdapter;
    /**
     * The 1-based number of the last page requested: onRefresh sets it to 1, onLoadMore raises it
     * before fetching, and a failed load-more lowers it back.
     */
    private int page = 1;
    private SearchCarDataWindow searchCarDataWindow; //筛选弹出框

    /**
     * Filter fields from SearchCarDataWindow, replaced wholesale when a filter is applied and sent
     * with every list request.
     */
    private Map<String, String> searchParams = new HashMap<>();

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.text_count_name)
    TextView textCountName;

    @BindView(R.id.text_commit)
    TextView textCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    private void initView() {
        baseTitleName.setText("货运挂车");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);
        textCommit.setVisibility(View.VISIBLE);
        mAdapter = new RecyclerAdapter<TrailerEntity>(mActivity, mList, R.layout.hopper_item_layout) {
            @Override
            protected void convert(ViewHolder holder, TrailerEntity s, int position) {
                // A trailer with no image URL gets the local placeholder, so a recycled row never
                // keeps another trailer's picture.
                if (!TextUtils.isEmpty(s.getTrailerImg())) {
                    holder.setImageUrl(R.id.iv_car, s.getTrailerImg());
                } else {
                    holder.setImageResource(R.id.iv_car, R.mipmap.car_placeholder);
                }
                holder.setText(R.id.tv_carPlateNo, s.getTrailerPlateNo());
                holder.setText(R.id.tv_contacts, "车主/业户：" + StringUtlis.isNullString(s.getTrailerOwnerName()) + "    " + StringUtlis.isNullString(s.getTrailerOwnerPhone()));
                holder.setText(R.id.tv_company_name, s.getDeptName());

                String trailerBrand = s.getTrailerBrand();
                // With no brand the row shows only "--" and omits the type; otherwise it shows the
                // brand and type separated by two spaces.
                holder.setText(R.id.tv_car_type, StringUtlis.isEmpty(trailerBrand) ? "--" : trailerBrand + "  " + s.getTrailerType());
                View view = holder.getView(R.id.text_bottom_line);
                // The bottom divider appears only under the last row; every other row hides it.
                if (position == mList.size() - 1) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(refreshLayout);

        searchCarDataWindow = new SearchCarDataWindow(mActivity);
        searchCarDataWindow.hidePaiFang();
    }

    private void initData() {
        refreshLayout.startRefresh();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("limit", "15");
        // Filter entries are put after page and limit, so a filter key with either of those names
        // would replace it.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/trailer/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // success
                if (page == 1) {
                    mList.clear();
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                String json = body.optString("data");
                // The count text shows the server's total, defaulting to 0, not the number of rows
                // loaded so far.
                int count = body.optInt("count", 0);
                textCountName.setText("查询到 " + count + " 条数据");
                // Both an empty string and the text "null" skip parsing, which leaves the list
                // cleared on page 1 or unchanged on later pages.
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    mList.addAll(JSON.parseArray(json, TrailerEntity.class));
                }
                mAdapter.notifyDataSetChanged();

                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                Log.e("body", "");
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                    // A failed load-more steps page back, so the next pull-up asks for the same
                    // page again.
                    page--;
                }
            }
        });
    }

    // 重新加载已加载过的全部页，保持当前数量
    private void refreshData() {
        // Example: after three pages have loaded, page is 3 and this sends page 1 with limit 45.
        // That returns up to the same 45 rows in one call and leaves page at 3, so the next
        // load-more asks for page 4 with limit 15.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", "" + page * 15);
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/trailer/page/list", new HttpUtils.OnOkHttpCallback() {
            // mList is cleared here without a page check, so empty or "null" data leaves the list
            // empty and shows the empty view.
            @Override
            public void onSuccess(JSONObject body) {
                // success
                mList.clear();
                String json = body.optString("data");

                int count = body.optInt("count", 0);
                textCountName.setText("查询到 " + count + " 条数据");
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    mList.addAll(JSON.parseArray(json, TrailerEntity.class));
                }
                mAdapter.notifyDataSetChanged();

                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                // Unlike getData there is no spinner to stop and page is left alone; the list
                // keeps its current rows.
                Log.e("body", "");
            }
        });
    }


    private void initListener() {

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(mActivity, CarHopperDetailActivity.class);
                // The tapped entity is passed whole under "data", so TrailerEntity must be
                // Serializable or Parcelable.
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // page is reset before getData so that its page-1 branch clears the old rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is raised before the request; getData's error handler lowers it again if
                // the request fails.
                page++;
                getData();
            }
        });

        searchCarDataWindow.setSearchDataWindowListener(map -> {
            // The new map replaces the earlier filters entirely; restarting the refresh reloads
            // from page 1 with it.
            searchParams = map;
            refreshLayout.startRefresh();
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_commit})
    public void onViewClicked(View view) {
        // Three bound ids: back closes the screen, the title's right text opens the filter window
        // below it, and text_commit opens the create screen.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                searchCarDataWindow.showWindow(view);
                break;
            case R.id.text_commit:
                Intent intent = new Intent(mActivity, CreateHopperActivity.class);
                startActivity(intent);
                break;
        }
    }
}
