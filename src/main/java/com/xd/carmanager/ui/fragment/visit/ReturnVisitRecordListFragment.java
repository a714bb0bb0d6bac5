/*
 * Lists the return-visit records of one work order. For a record that still has no result, only
 * its creator can open an edit screen. newInstance passes the work order as a serializable "data"
 * argument, which initView reads. refreshData posts the order's uuid, refills mList with the
 * parsed records, notifies the adapter and toggles the empty view. Loading runs on pull-to-refresh
 * and on every onResume, so a result entered in the update screen shows on return. initView must
 * run before initListener, because the listener setup uses mAdapter.
 */
package com.xd.carmanager.ui.fragment.visit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.mode.WorkOrderCallbackEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.ui.activity.auto_trade.visit.ReturnVisitUpdateActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class ReturnVisitRecordListFragment extends BaseFragment{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bei_dou_trl)
    TwinklingRefreshLayout beiDouTrl;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    Unbinder unbinder;

    private RecyclerAdapter<WorkOrderCallbackEntity> mAdapter;
    /**
     * The adapter holds this same instance. refreshData clears and refills it in place rather than
     * replacing it, so notifyDataSetChanged shows the new rows.
     */
    private List<WorkOrderCallbackEntity> mList = new ArrayList<>();
    /**
     * Read from the arguments in initView; null when no "data" argument was stored, in which case
     * refreshData loads nothing.
     */
    private WorkOrderEntity workOrderEntity;
    /**
     * The signed-in user from SpUtils. Its uuid decides which rows get the edit prompt and respond
     * to taps.
     */
    private CoreUserEntity user;

    public static ReturnVisitRecordListFragment newInstance(WorkOrderEntity entity) {
        ReturnVisitRecordListFragment fragment = new ReturnVisitRecordListFragment();
        Bundle args = new Bundle();
        // Stored under the "data" key that initView reads back.
        args.putSerializable("data", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handle_action_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the update screen, so an edited
        // result appears without a manual pull.
        refreshData();
    }

    private void initListener() {
        // updateRecord decides whether a tap does anything. Taps on rows that already have a
        // result, or that belong to another user, have no effect.
        mAdapter.setOnItemClickListener((view, position) -> updateRecord(position));
        beiDouTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }
        });
    }

    private void initData() {
        // Shows the refresh indicator when the view is first created.
        beiDouTrl.startRefresh();
    }

    public void refreshData() {
        // With no work order there is no uuid to query, so the list keeps its current contents.
        if (workOrderEntity == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("workUuid", workOrderEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/trade/work/workOrderCallbackList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // optString returns "" when "data" is absent and the text "null" when it is JSON
                // null, which is why both cases are checked before parsing.
                String json = body.optString("data");
                // The list is cleared before the check, so an empty or null response leaves it
                // empty and the empty view then appears.
                mList.clear();
                beiDouTrl.finishRefreshing();
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    List<WorkOrderCallbackEntity> list = JSON.parseArray(json, WorkOrderCallbackEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // Runs after the adapter update so the empty view matches the new list size.
                isShowNullView();
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                // On failure only the refresh indicator stops; mList and the empty view keep their
                // previous state.
                beiDouTrl.finishRefreshing();
            }
        });
    }

    private void isShowNullView() {
        // A size can never be negative, so this branch is exactly the empty case.
        if (mList.size() <= 0) {
            relativeNull.setVisibility(View.VISIBLE);
        } else {
            relativeNull.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Requires arguments set through newInstance; with no arguments Bundle, getArguments()
        // returns null and this line throws.
        workOrderEntity = (WorkOrderEntity) getArguments().getSerializable("data");
        user = SpUtils.getUser(mActivity);
        mAdapter = new RecyclerAdapter<WorkOrderCallbackEntity>(mActivity, mList, R.layout.return_visit_item_layout) {
            @Override
            protected void convert(ViewHolder holder, WorkOrderCallbackEntity entity, int position) {
                ImageView imageView = holder.getView(R.id.iv_user_icon);
                View text_bottom_line = holder.getView(R.id.text_bottom_line);
                TextView text_type = holder.getView(R.id.text_type);
                holder.setText(R.id.text_time, entity.getCreateTime());
                holder.setText(R.id.text_content, entity.getCreateUserName() + "创建的订单回访记录");
                // Uses the bundled default avatar when the record has no image address.
                if (!TextUtils.isEmpty(entity.getCreateUserImg())) {
                    ImageLoader.loadImageUrl(mActivity, entity.getCreateUserImg(), imageView);
                } else {
                    imageView.setImageResource(R.mipmap.icon_touxiang);
                }
                // There are three display cases. With no result and the current user as creator, a
                // blue prompt asks for the result. With no result and another creator, the label
                // reads none. Otherwise the label shows the result text.
                if (StringUtlis.isEmpty(entity.getCallbackContent())) {
                    // This is the same test as in updateRecord, so the blue prompt appears exactly
                    // on rows that open the edit screen when tapped.
                    if (user.getUuid().equals(entity.getCreateUserUuid())) {
                        text_type.setText("请完善回访结果");
                        text_type.setTextColor(getResources().getColor(R.color.blue));
                    } else {
                        text_type.setText("回访结果: 无");
                        text_type.setTextColor(getResources().getColor(R.color.textContentColor));
                    }
                } else {
                    text_type.setText("回访结果: " + entity.getCallbackContent());
                    text_type.setTextColor(getResources().getColor(R.color.textContentColor));
                }
                // Only the last row shows the bottom line: with 3 records, position 2 shows it and
                // positions 0 and 1 hide it. Rows are recycled, so the else branch hides a line
                // left on from an earlier use as the last row.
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
        // Load-more is off; refreshData fetches the whole list in one request.
        beiDouTrl.setEnableLoadmore(false);
    }

    public void updateRecord(int mPosition) {
        WorkOrderCallbackEntity entity = mList.get(mPosition);
        // Opens the edit screen only for a record with no result that the signed-in user created.
        // The record is passed under "data".
        if (StringUtlis.isEmpty(entity.getCallbackContent()) && user.getUuid().equals(entity.getCreateUserUuid())) {
            Intent intent = new Intent(mActivity, ReturnVisitUpdateActivity.class);
            intent.putExtra("data", entity);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; a second call throws IllegalStateException.
        unbinder.unbind();
    }
}
