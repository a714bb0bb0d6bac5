/*
 * Shows a pull-to-refresh list of job records, loaded page by page, for the job uuid passed in the
 * arguments, and opens a record in the create/edit screen for viewing or editing. onCreateView
 * binds the views, builds the adapter over the shared mList, starts the initial refresh and then
 * attaches the listeners. The refresh and load-more callbacks set page and call getData, which
 * either replaces mList or appends to it. Each onResume calls refreshData, which fetches, in one
 * request, as many rows as all pages loaded so far. Both request paths end by notifying the
 * adapter and toggling the empty-state view.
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
import com.xd.carmanager.mode.TaskJobRecordEntity;
import com.xd.carmanager.ui.activity.auto_trade.visit.CreateVisitTaskRecordActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.OperationActionWindow;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class VisitRecordListFragment extends BaseFragment {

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
     * mAdapter is built over this same list object, so every load changes it in place and then
     * notifies the adapter instead of assigning a new list.
     */
    private List<TaskJobRecordEntity> mList = new ArrayList<>();
    private RecyclerAdapter<TaskJobRecordEntity> mAdapter;
    /**
     * 1-based number of the last page requested, at 20 rows per page; refreshData derives its row
     * limit from it.
     */
    private int page = 1;

    /**
     * Menu window whose detail and update callbacks are routed by row position to lookRecord and
     * updateRecord.
     */
    private OperationActionWindow actionWindow;
    /**
     * Job uuid read from the arguments in initView and sent as jobUuid in both requests; it is
     * null when the fragment comes from the no-argument newInstance, because that Bundle has no
     * "uuid" key.
     */
    private String uuid;

    public static VisitRecordListFragment newInstance() {
        VisitRecordListFragment fragment = new VisitRecordListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores uuid under the "uuid" argument key, which initView reads back.
     */
    public static VisitRecordListFragment newInstance(String uuid) {
        VisitRecordListFragment fragment = new VisitRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handle_action_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView creates mAdapter and actionWindow, and initListener dereferences both, so
        // initView must run first.
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreateView, and reloads all rows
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
                // page is advanced before the request; getData steps it back if the request fails,
                // so the next load-more asks for the same page again.
                page++;
                getData();
            }
        });

        // Tapping a row opens it in edit mode, the same as the window's update action.
        mAdapter.setOnItemClickListener((view, position) -> {
            updateRecord(position);
        });

        actionWindow.setEnhanceActionWindowListener(new OperationActionWindow.OperationActionWindowListener() {
            @Override
            public void toLookDetail(int mPosition) {
                lookRecord(mPosition);
            }

            @Override
            public void toDelete(int mPosition) {

            }

            @Override
            public void toUpdate(int mPosition) {
                updateRecord(mPosition);
            }
        });

    }

    private void initData() {
        beiDouTrl.startRefresh();
    }

    /**
     * Requests one page of 20 records for the current page and uuid. Page 1 replaces mList and
     * later pages append; for example, after two load-mores page is 3 and rows 41 to 60 are added.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        params.put("jobUuid", uuid);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/trade/task/taskJobRecordPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The binding's unbind nulls the view fields when the view is destroyed, so a
                // response that arrives after that returns here without touching any view.
                if (beiDouTrl == null) return;
                String json = body.optString("data");
                // The list is cleared only when the page-1 response arrives, so the old rows stay
                // visible while the refresh is loading.
                if (page == 1) {
                    beiDouTrl.finishRefreshing();
                    mList.clear();
                } else {
                    beiDouTrl.finishLoadmore();
                }
                // optString returns an empty string for a missing key and the text "null" for a
                // JSON null; neither is parsed, so mList stays cleared or unchanged.
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    List<TaskJobRecordEntity> list = JSON.parseArray(json, TaskJobRecordEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                isShowNullView();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                if (beiDouTrl == null) return;
                // A failed refresh empties the list and shows the empty view. A failed load-more
                // keeps the existing rows and steps page back, for example from 3 to 2, so the
                // next load-more requests page 3 again.
                if (page == 1) {
                    beiDouTrl.finishRefreshing();
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    isShowNullView();
                } else {
                    beiDouTrl.finishLoadmore();
                    page--;
                }
                Log.e("", "");
            }
        });
    }

    /**
     * Re-fetches everything loaded so far as a single page 1 with a limit of page*20; for example,
     * after pages 1 to 3 were loaded, the limit is 60.
     */
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", page * 20 + "");
        params.put("jobUuid", uuid);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/trade/task/taskJobRecordPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String json = body.optString("data");
                // Checks relativeNull because it is the only bound view this callback uses; on
                // error the list is left as it was.
                if (relativeNull == null) return;
                mList.clear();
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    List<TaskJobRecordEntity> list = JSON.parseArray(json, TaskJobRecordEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                isShowNullView();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }


    /**
     * Shows the empty-state view when mList has no rows and hides it otherwise; callers run it
     * after replacing or extending mList.
     */
    private void isShowNullView() {
        if (mList.size() <= 0) {
            relativeNull.setVisibility(View.VISIBLE);
        } else {
            relativeNull.setVisibility(View.GONE);
        }
    }


    private void initView() {
        // Both factory methods set a Bundle, so getArguments is non-null when the fragment comes
        // from them.
        uuid = getArguments().getString("uuid");

        // Binds each record row with the time, the creator and config value, the client name, an
        // avatar and a bottom line.
        mAdapter = new RecyclerAdapter<TaskJobRecordEntity>(mActivity, mList, R.layout.visit_item_layout) {
            @Override
            protected void convert(ViewHolder holder, TaskJobRecordEntity entity, int position) {
                ImageView imageView = holder.getView(R.id.iv_user_icon);
                View text_bottom_line = holder.getView(R.id.text_bottom_line);

                holder.setText(R.id.text_time, entity.getRecordTime());
                holder.setText(R.id.text_content, entity.getCreateUserName() + "创建的" + entity.getConfigValue() + "记录");
                holder.setText(R.id.text_type, "客户:" + entity.getClientName());

                // A null or empty creator image falls back to the default avatar, so a recycled
                // row does not keep an earlier user's picture.
                if (!TextUtils.isEmpty(entity.getCreateUserImg())) {
                    ImageLoader.loadImageUrl(mActivity, entity.getCreateUserImg(), imageView);
                } else {
                    imageView.setImageResource(R.mipmap.icon_touxiang);
                }

                // The bottom line shows only under the last row; it is set in both branches
                // because holders are recycled.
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

        actionWindow = new OperationActionWindow(mActivity, Constant.MenuButtonKey.拜访记录.getKey());
    }

    /**
     * Opens the record screen with the row's entity under "data" and isEdit true; mPosition must
     * be a valid index into mList.
     */
    public void updateRecord(int mPosition) {
        TaskJobRecordEntity visitRecordEntity = mList.get(mPosition);
        Intent intent = new Intent(mActivity, CreateVisitTaskRecordActivity.class);
        intent.putExtra("data", visitRecordEntity);
        intent.putExtra("isEdit", true);
        startActivity(intent);
    }

    /**
     * Same as updateRecord but passes isEdit false, for viewing only.
     */
    public void lookRecord(int mPosition) {
        TaskJobRecordEntity visitRecordEntity = mList.get(mPosition);
        Intent intent = new Intent(mActivity, CreateVisitTaskRecordActivity.class);
        intent.putExtra("data", visitRecordEntity);
        intent.putExtra("isEdit", false);
        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; their fields become null, and the response callbacks check for
        // that.
        unbinder.unbind();
    }
}
