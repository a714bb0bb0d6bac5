/*
 * Shows a paged list of inspection records that need rectification, fetched 15 at a time from a
 * server endpoint into a RecyclerView. The TwinklingRefreshLayout drives loading. A
 * pull-to-refresh resets page to 1 and a load-more increments it, and both end in initData. Its
 * success callback replaces mList on page 1 and appends to it otherwise. initView must build
 * mAdapter before initListener attaches the row click listener, and onResume starts a refresh each
 * time the screen comes to the front.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.SafetyPatrolEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class RectifyMessageActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshView)
    TwinklingRefreshLayout refreshView;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;
    /**
     * Built in initView over mList, so the adapter renders whatever mList holds at the next
     * notifyDataSetChanged.
     */
    private RecyclerAdapter<SafetyPatrolEntity> mAdapter;
    private List<SafetyPatrolEntity> mList = new ArrayList<>();
    /**
     * One-based page number sent to the server; refresh sets it to 1 and each load-more adds 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectify_message);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads page 1, so the list shows current state after
        // returning from the detail screen.
        refreshView.startRefresh();
    }

    private void initListener() {
        refreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                // page is already incremented here, so the delayed initData asks for the next
                // page; onError steps it back if that request fails.
                baseHandler.postDelayed(() -> {
                    initData();
                }, 500);
            }
        });

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList directly, which is the same list the adapter renders.
                Intent mIntent = new Intent(mActivity, RmDetailActivity.class);
                // The entity is passed as a Serializable extra.
                mIntent.putExtra("data", mList.get(position));
                startActivity(mIntent);
            }
        });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // The page travels as a string, for example page 3 becomes "3"; limit asks for at most 15
        // rows per page.
        params.put("page", page + "");
        params.put("limit", "15");

        HttpUtils.getInstance().Post(mActivity, params, "https://service.example/management/api/manage/inspectList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject mObject) {
                // The records come from the "data" string field of the response, parsed into a
                // list of SafetyPatrolEntity.
                List<SafetyPatrolEntity> data = JSON.parseArray(mObject.optString("data"), SafetyPatrolEntity.class);

                // Page 1 clears before adding, so a refresh replaces the list; later pages append,
                // for example up to 30 rows after page 2.
                if (page == 1) {
                    refreshView.finishRefreshing();
                    mList.clear();
                } else {
                    refreshView.finishLoadmore();
                }

                mList.addAll(data);
                mAdapter.notifyDataSetChanged();

                // The empty placeholder is shown only when no rows remain after this response has
                // been merged.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // On failure, the matching animation is stopped and a failed load-more steps the
                // page counter back. The list is left as it is.
                if (page == 1) {
                    refreshView.finishRefreshing();
                } else {
                    page--;
                    refreshView.finishLoadmore();
                }
            }
        });
    }

    private void initView() {
        baseTitleName.setText("问题整改");
        mAdapter = new RecyclerAdapter<SafetyPatrolEntity>(mActivity, mList, R.layout.rectify_item_layout) {
            @Override
            protected void convert(ViewHolder holder, SafetyPatrolEntity s, int position) {
                holder.setText(R.id.name, "检查人:" + s.getCheckPerson());
                holder.setText(R.id.date, DateUtils.format(s.getCheckTime()));
                holder.setText(R.id.content, s.getCheckContent());

                TextView tvTag = (TextView) holder.getView(R.id.tv_tag);
                // A receiveStatus of 1 defaults to "reply submitted", which is overridden by a
                // checkIsQualified of 1 (passed) or 2 (failed). A null or any other value keeps
                // the default. Every other receiveStatus shows "not submitted".
                if (s.getReceiveStatus() == 1) {
                    tvTag.setText("已提交回复");
                    tvTag.setBackground(getResources().getDrawable(R.drawable.success_tag_shape));
                    // The null check comes first because comparing a null boxed value with 1 would
                    // throw on unboxing.
                    if (s.getCheckIsQualified() != null && s.getCheckIsQualified() == 1) {
                        tvTag.setText("审核合格");
                        tvTag.setBackground(getResources().getDrawable(R.drawable.success_tag_shape));
                    } else if (s.getCheckIsQualified() != null && s.getCheckIsQualified() == 2) {
                        tvTag.setText("审核不合格");
                        tvTag.setBackground(getResources().getDrawable(R.drawable.error_tag_shape));
                    }
                } else {
                    tvTag.setText("未提交回复");
                    tvTag.setBackground(getResources().getDrawable(R.drawable.error_tag_shape));
                }
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);

        initProgress(refreshView);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
