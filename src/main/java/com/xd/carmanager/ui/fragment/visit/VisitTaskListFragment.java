/*
 * Shows a pull-to-refresh list of visit tasks, loaded page by page and requested with finishState
 * 0, and opens a tapped task in the detail screen. onCreateView binds the views, builds the
 * adapter over the shared mList, starts the initial refresh and then attaches the listeners. The
 * refresh and load-more callbacks set page and call getData, which either replaces mList or
 * appends to it. Each onResume calls refreshData, which asks for all pages loaded so far as a
 * single page. After each successful response, both paths notify the adapter and switch the
 * empty-state view.
 */
package com.xd.carmanager.ui.fragment.visit;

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
import com.xd.carmanager.mode.TaskJobEntity;
import com.xd.carmanager.ui.activity.auto_trade.visit.VisitTaskDetailActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.DataUtils;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class VisitTaskListFragment extends BaseFragment {

    @BindView(R.id.bei_dou_trl)
    TwinklingRefreshLayout beiDouTrl;
    Unbinder unbinder;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * mAdapter is built over this same list object, so every load changes it in place and notifies
     * the adapter instead of assigning a new list.
     */
    private List<TaskJobEntity> mList = new ArrayList<>();
    private RecyclerAdapter<TaskJobEntity> mAdapter;
    /**
     * 1-based number of the last page requested, at 20 rows per page; refreshData sizes its
     * request from it.
     */
    private int page = 1;

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static VisitTaskListFragment newInstance() {
        VisitTaskListFragment fragment = new VisitTaskListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handle_action_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView creates mAdapter, which initListener uses, so initView must run first.
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after onCreateView, and reloads all rows
        // loaded so far.
        refreshData();
    }

    private void initListener() {
        beiDouTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down restarts from page 1, which makes getData clear mList once the
                // response arrives.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is incremented before the request; a failed request in getData steps it
                // back, so the same page is requested again.
                page++;
                getData();
            }
        });

        // Passes the tapped task under "data"; position indexes mList directly, so it must match
        // the adapter's current data.
        mAdapter.setOnItemClickListener((view, position) -> {
            TaskJobEntity taskJobEntity = mList.get(position);
            Intent intent = new Intent(mActivity, VisitTaskDetailActivity.class);
            intent.putExtra("data", taskJobEntity);
            startActivity(intent);
        });

    }

    private void initData() {
        beiDouTrl.startRefresh();
    }

    /**
     * Requests the current page of 20 tasks with finishState 0. Page 1 replaces mList and later
     * pages append; for example, page 2 adds rows 21 to 40.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        params.put("finishState", "0");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/trade/task/taskJobPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // unbind nulls the bound view fields when the view is destroyed, so a late
                // response returns here without touching any view.
                if (beiDouTrl == null) return;
                String json = body.optString("data");
                // A refresh clears the list and notifies right away, then notifies again after the
                // parsed rows are added.
                if (page == 1) {
                    beiDouTrl.finishRefreshing();
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    beiDouTrl.finishLoadmore();
                }
                // optString yields an empty string for a missing key and "null" for a JSON null;
                // neither is parsed, which leaves mList cleared or as it was.
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    List<TaskJobEntity> list = JSON.parseArray(json, TaskJobEntity.class);
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                if (beiDouTrl == null) return;
                // A failed refresh empties the list. A failed load-more keeps the rows and steps
                // page back, for example from 4 to 3, so the next load-more asks for page 4 again.
                if (page == 1) {
                    beiDouTrl.finishRefreshing();
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    beiDouTrl.finishLoadmore();
                    page--;
                }
                Log.e("", "");
            }
        });
    }

    /**
     * Re-fetches everything loaded so far in one request, as page 1 with a limit of page*20; for
     * example, the limit is 60 after pages 1 to 3 were loaded.
     */
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", page * 20 + "");
        params.put("finishState", "0");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/trade/task/taskJobPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String json = body.optString("data");
                // Guards on relativeNull, the only bound view this callback uses; on error the
                // list is left unchanged.
                if (relativeNull == null) return;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    List<TaskJobEntity> list = JSON.parseArray(json, TaskJobEntity.class);
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void initView() {
        // Fills each task row with the type text from DataUtils, the date range, the configured
        // and current counts, a state label and color, and a bottom line.
        mAdapter = new RecyclerAdapter<TaskJobEntity>(mActivity, mList, R.layout.task_item_layout) {
            @Override
            protected void convert(ViewHolder holder, TaskJobEntity entity, int position) {
                holder.setText(R.id.tv_type, DataUtils.getTaskTypeValue(entity.getConfigType()));
                holder.setText(R.id.tv_time, entity.getTaskStartDate() + " ~ " + entity.getTaskEndDate());
                holder.setText(R.id.tv_total_count, entity.getConfigCount().toString());
                holder.setText(R.id.tv_count, entity.getTaskCount().toString());

                View text_bottom_line = holder.getView(R.id.text_bottom_line);
                TextView tv_status = holder.getView(R.id.tv_status);
                // Each of states 0, 1 and 2 sets both the text and the color, which matters
                // because holders are recycled.
                switch (entity.getTaskState()) {
                    case 0:
                        tv_status.setText("未开始");
                        tv_status.setTextColor(getResources().getColor(R.color.textContentColor));
                        break;
                    case 1:
                        tv_status.setText("进行中");
                        tv_status.setTextColor(getResources().getColor(R.color.colorAccent));
                        break;
                    case 2:
                        tv_status.setText("已完成");
                        tv_status.setTextColor(getResources().getColor(R.color.success_color2));
                        break;
                }
                // The divider shows only under the last row and is set in both branches because
                // holders are recycled.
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
        // Clears the bound view fields, which the response callbacks test before touching any
        // view.
        unbinder.unbind();
    }
}
