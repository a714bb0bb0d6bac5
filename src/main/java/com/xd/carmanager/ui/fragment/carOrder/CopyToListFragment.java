/*
 * Shows a paged, pull-to-refresh list of work-order assist records and opens an order's detail
 * screen when a row is tapped. onCreateView builds the adapter and starts a refresh that loads
 * page 1 through getData. Pull-to-refresh resets the shared page counter and load-more advances
 * it, and both then call getData again. onResume calls refreshData, which reloads every page seen
 * so far in one request, so the rows show current states after returning from the detail screen.
 * All loads fill the same mList that the adapter renders, and each successful load shows or hides
 * the empty-state layout by the list size.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.graphics.Color;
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
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderAssistEntity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.TradeCarOrderDetailActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CopyToListFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bei_dou_trl)
    TwinklingRefreshLayout beiDouTrl;
    /**
     * Set from ButterKnife.bind and kept until onDestroyView releases the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    private RecyclerAdapter<WorkOrderAssistEntity> mAdapter;
    /**
     * Backing list shared with mAdapter; every load changes it in place and then notifies the
     * adapter, so replacing the list object would leave the adapter showing a stale list.
     */
    private List<WorkOrderAssistEntity> mList = new ArrayList<>();
    /**
     * Last page loaded, starting at 1; refresh resets it, load-more increments it, and a failed
     * load-more steps it back.
     */
    private int page = 1;

    /**
     * Attaches an empty arguments bundle; this fragment reads no arguments.
     */
    public static CopyToListFragment newInstance() {
        Bundle args = new Bundle();
        CopyToListFragment fragment = new CopyToListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handle_action_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run first because it creates mAdapter, which initListener uses to register
        // the click handler.
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreateView, so this catch-up
        // load and the first page load can both be in flight.
        refreshData();
    }

    private void initListener() {

        beiDouTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh restarts paging; with page at 1, getData replaces the list
                // instead of appending to it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request is sent; if the request fails, getData's error path
                // decrements it so the same page is asked for again next time.
                page++;
                getData();
            }
        });


        mAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes mList directly, which works because the adapter was built over
            // this same list.
            WorkOrderAssistEntity workOrderCopyEntity = mList.get(position);
            getDetail(workOrderCopyEntity.getAppointUuid());
        });
    }

    private void initData() {
        beiDouTrl.startRefresh();
    }

    /**
     * Fetches the full appointment for a tapped row by its uuid. If the data payload is not empty,
     * it starts TradeCarOrderDetailActivity with the parsed entity and isAssist set to true. An
     * empty payload only closes the progress dialog and does not navigate.
     */
    private void getDetail(String appointUuid) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("uuid", appointUuid);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet-portal.example:9443/web/api/trade/work/workOrderAppointInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                String data = body.optString("data");
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                WorkOrderAppointEntity appointDto = JSON.parseObject(data, WorkOrderAppointEntity.class);
                Intent intent = new Intent(mActivity, TradeCarOrderDetailActivity.class);
                intent.putExtra("data", appointDto);
                intent.putExtra("isAssist", true);
                startActivity(intent);
            }

            @Override
            public void onError(Request request, int ErrorCode, Exception error) {
                hideDialog();
            }
        });
    }

    /**
     * Requests one page of 20 records with acceptState 2. The page counter decides whether the
     * result replaces mList (page 1) or is appended to it (later pages), and which refresh-layout
     * animation is stopped.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        params.put("acceptState", "2");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet-portal.example:9443/web/api/trade/work/workOrderAssistPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String json = body.optString("data");
                // Page 1 comes from pull-to-refresh, so the header animation is stopped and old
                // rows are dropped before the new ones are added; later pages stop the footer
                // animation and append.
                if (page == 1) {
                    beiDouTrl.finishRefreshing();
                    mList.clear();
                } else {
                    beiDouTrl.finishLoadmore();
                }
                // Parsing is skipped when data is empty or the literal text null, which leaves
                // mList cleared on page 1 and unchanged on later pages.
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    List<WorkOrderAssistEntity> list = JSON.parseArray(json, WorkOrderAssistEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // The empty-state layout appears only when no rows remain after this load, for
                // example when a page 1 response has no data.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int ErrorCode, Exception error) {
                // A failed first page empties the list so stale rows do not stay on screen. A
                // failed later page keeps the earlier rows and rolls the counter back, for example
                // from 3 to 2, so the next load-more asks for page 3 again.
                if (page == 1) {
                    beiDouTrl.finishRefreshing();
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    page--;
                    beiDouTrl.finishLoadmore();
                }
                Log.e("", "");
            }
        });
    }

    /**
     * Reloads everything shown so far in a single request from page 1 with a limit of page * 20,
     * without changing page or any refresh animation. For example, after two load-mores page is 3,
     * so the limit is 60 and the first 60 rows replace mList.
     */
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", (page * 20) + "");
        params.put("acceptState", "2");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet-portal.example:9443/web/api/trade/work/workOrderAssistPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String json = body.optString("data");
                mList.clear();
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    List<WorkOrderAssistEntity> list = JSON.parseArray(json, WorkOrderAssistEntity.class);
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
                // On failure the current list stays as it is.
                Log.e("", "");
            }
        });
    }

    private void initView() {
        // Each row shows the client, the creation time, the remark (with fallback text when it is
        // empty) and the appointment type, plus a status badge styled by finish state.
        mAdapter = new RecyclerAdapter<WorkOrderAssistEntity>(mActivity, mList, R.layout.copy_task_item_layout) {
            @Override
            protected void convert(ViewHolder holder, WorkOrderAssistEntity entity, int position) {
                holder.setText(R.id.text_user_name, "客户信息: " + entity.getClientName() + "  " + entity.getClientPhone());
                holder.setText(R.id.text_time, "创建时间: " + DateUtils.showTime(entity.getCreateTime()));
                holder.setText(R.id.text_content, "备注: " + (StringUtlis.isEmpty(entity.getRemark()) ? "无" : entity.getRemark()));
                holder.setText(R.id.text_title, entity.getAppointTypeValue() + "任务");
                TextView textType = (TextView) holder.getView(R.id.text_type);
                Integer finishState = entity.getFinishState();
                // Each of the three compared constants gets its own label, text color and
                // background drawable; any other finish-state value falls through to the final
                // branch.
                if (finishState.equals(Constant.JobFinishState.未开始.getValue())) {
                    textType.setText("未完成");
                    textType.setTextColor(getResources().getColor(R.color.textContentColor));
                    textType.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
                } else if (finishState.equals(Constant.JobFinishState.进行中.getValue())) {
                    textType.setText("进行中");
                    textType.setTextColor(Color.parseColor("#F5A623"));
                    textType.setBackground(getResources().getDrawable(R.drawable.yellow_trade_bg_line));
                } else if (finishState.equals(Constant.JobFinishState.已完成.getValue())) {
                    textType.setText("已完成");
                    textType.setTextColor(Color.parseColor("#52C41A"));
                    textType.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                } else {
                    textType.setText("已作废");
                    textType.setTextColor(Color.parseColor("#EA0505"));
                    textType.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                }
                View text_bottom_line = holder.getView(R.id.text_bottom_line);
                // The bottom line view is shown only under the last row.
                if (position == mList.size() - 1) {
                    text_bottom_line.setVisibility(View.VISIBLE);
                } else {
                    text_bottom_line.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(beiDouTrl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references; the binding throws if unbind is called a
        // second time.
        unbinder.unbind();
    }
}
