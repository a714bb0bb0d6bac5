/*
 * Shows one summary row per appointment type with its total, awaiting-acceptance, in-progress and
 * completed counts, and opens HandleListActivity for the tapped type. onCreateView builds the
 * adapter and starts a pull-to-refresh that loads the whole list through getData, and onResume
 * reloads it through refreshData. Load-more is turned off, so the list always comes from one
 * unpaged GET and is replaced in full. Each successful load shows the empty-state layout when no
 * rows came back.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.HandleActionEntity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.HandleListActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class HandleActionListFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bei_dou_trl)
    TwinklingRefreshLayout beiDouTrl;
    Unbinder unbinder;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    private RecyclerAdapter<HandleActionEntity> mAdapter;
    private List<HandleActionEntity> mList = new ArrayList<>();
    /**
     * Reset to 1 on refresh but never sent with a request, since both loads fetch the whole list.
     */
    private int page = 1;
    /**
     * Stays -1 unless initView finds an arguments bundle; newInstance always supplies one.
     */
    private int type = -1;

    /**
     * Stores type under the key "type", which initView reads back.
     */
    public static HandleActionListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        HandleActionListFragment fragment = new HandleActionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handle_action_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run first because it creates mAdapter, which initListener uses.
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first one alongside the refresh started in initData,
        // so the counts update after returning from HandleListActivity.
        refreshData();
    }

    private void initListener() {
        beiDouTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                getData();
            }
        });

        // Passes the tapped row's appointment type code and value; the position indexes mList
        // because the adapter wraps that same list.
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(mActivity, HandleListActivity.class);
            intent.putExtra("code", mList.get(position).getAppointTypeCode());
            intent.putExtra("value", mList.get(position).getAppointTypeValue());
            startActivity(intent);
        });
    }

    private void initData() {
        beiDouTrl.startRefresh();
    }

    /**
     * Pull-to-refresh load: it stops the header animation and replaces mList with the parsed data
     * unless the data is empty or the literal text null. It then shows or hides the empty-state
     * layout. On error it only stops the animation and keeps the previous rows.
     */
    private void getData() {
        HttpUtils.getInstance().GET(mActivity, "https://api.fleet-portal.example:9443/web/api/trade/work/order/appoint/own/group/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String json = body.optString("data");
                beiDouTrl.finishRefreshing();
                mList.clear();
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    List<HandleActionEntity> list = JSON.parseArray(json, HandleActionEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int ErrorCode, Exception error) {
                beiDouTrl.finishRefreshing();
            }
        });
    }

    /**
     * Sends the same request as getData but leaves the refresh animation alone, since no refresh
     * was started. It parses the data unless StringUtlis.isEmpty reports it empty, and on error it
     * keeps the current rows.
     */
    private void refreshData() {
        HttpUtils.getInstance().GET(mActivity, "https://api.fleet-portal.example:9443/web/api/trade/work/order/appoint/own/group/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String json = body.optString("data");
                mList.clear();
                if (!StringUtlis.isEmpty(json)) {
                    List<HandleActionEntity> list = JSON.parseArray(json, HandleActionEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int ErrorCode, Exception error) {
                Log.e("", "");
            }
        });
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        mAdapter = new RecyclerAdapter<HandleActionEntity>(mActivity, mList, R.layout.handle_action_item_list_layout) {
            @Override
            protected void convert(ViewHolder holder, HandleActionEntity entity, int position) {
                View view = holder.getView(R.id.text_bottom);
                int unAcceptTotal = entity.getUnAcceptTotal();
                int unfinishedTotal = entity.getUnfinishedTotal();
                int total = entity.getTotal();
                holder.setText(R.id.tv_name, entity.getAppointTypeValue());
                holder.setText(R.id.tv_all, total + "");
                holder.setText(R.id.tv_need_accept, unAcceptTotal + "");
                holder.setText(R.id.tv_doing, unfinishedTotal + "");
                // The completed count is derived, not sent: total minus awaiting acceptance minus
                // in progress, e.g. 10 - 3 - 4 = 3.
                holder.setText(R.id.tv_complete_count, (total - unAcceptTotal - unfinishedTotal) + "");
                // The bottom view is shown only under the last row.
                if (position == mList.size() - 1) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(beiDouTrl);
        // Turned off after initProgress so only pull-to-refresh is possible; this list has no
        // paging.
        beiDouTrl.setEnableLoadmore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; a second unbind throws.
        unbinder.unbind();
    }
}
