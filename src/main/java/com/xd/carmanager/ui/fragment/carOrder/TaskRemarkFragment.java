/*
 * Lists the remarks of one work-order appointment and opens a separate screen for adding one. The
 * appointment arrives through the arguments and is read in onCreate; every later step needs it,
 * because initView and getData use it without a null check. getData fetches the appointment
 * detail, replaces mList with its remark list and toggles the empty-state view. It runs on every
 * resume and on every pull-to-refresh. Adding a remark is blocked for completed or voided
 * appointments and hidden in read-only mode.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.TradeBaseFragment;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderTalkEntity;
import com.xd.carmanager.ui.activity.auto_trade.AddRemarkActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 工单备注
 */
public class TaskRemarkFragment extends TradeBaseFragment {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.recycler_remark_view)
    RecyclerView recyclerRemarkView;
    @BindView(R.id.text_add_remark)
    TextView textAddRemark;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    Unbinder unbinder;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout trlView;

    private WorkOrderAppointEntity appointEntity;
    private RecyclerAdapter<WorkOrderTalkEntity> mAdapter;
    /**
     * The adapter renders this list; getData clears and refills it in place, so the adapter keeps
     * the same instance.
     */
    private List<WorkOrderTalkEntity> mList = new ArrayList<>();


    public static TaskRemarkFragment newInstance(WorkOrderAppointEntity appointEntity) {
        TaskRemarkFragment fragment = new TaskRemarkFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, appointEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must come from newInstance; initView reads the finish state of appointEntity
        // without checking for null.
        if (getArguments() != null) {
            appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_remark, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Starts the refresh indicator. onResume, which follows view creation, performs the load,
        // and getData's finishRefreshing stops the indicator.
        trlView.startRefresh();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up a remark added in AddRemarkActivity once the user
        // comes back.
        getData(); // 刷新
    }

    private void initView() {
        mAdapter = new RecyclerAdapter<WorkOrderTalkEntity>(getContext(), mList, R.layout.remark_item_layout) {
            @Override
            protected void convert(ViewHolder holder, WorkOrderTalkEntity workOrderTalkEntity, int position) {

                View text_line_bottom = holder.getView(R.id.text_line_bottom);
                // The connecting line under each entry is hidden only for the last entry; both
                // branches are set because rows are recycled.
                if (position == mList.size() - 1) {
                    text_line_bottom.setVisibility(View.GONE);
                } else {
                    text_line_bottom.setVisibility(View.VISIBLE);
                }

                holder.setText(R.id.tv_user_name, workOrderTalkEntity.getTalkUserName());
                holder.setText(R.id.tv_comment_time, workOrderTalkEntity.getCreateTime());
                holder.setText(R.id.tv_remark_content, workOrderTalkEntity.getTalkMessage());
                ImageView iv_user_icon = holder.getView(R.id.iv_user_icon);
                // Entries without an avatar URL show the bundled default icon.
                if (StringUtlis.isEmpty(workOrderTalkEntity.getTalkUserImg())) {
                    iv_user_icon.setImageResource(R.mipmap.icon_touxiang);
                } else {
                    ImageLoader.loadImageUrl(mActivity, workOrderTalkEntity.getTalkUserImg(), iv_user_icon);
                }
            }
        };

        recyclerRemarkView.setNestedScrollingEnabled(false);
        recyclerRemarkView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerRemarkView.setAdapter(mAdapter);
        initProgress(trlView);

        // 判断当前选择的单子状态，进行显示
        Integer finishState = appointEntity.getFinishState();
        // Completed or voided appointments hide the add bar; onClick repeats the same check.
        if (finishState.equals(Constant.JobFinishState.已完成.getValue()) ||
                finishState.equals(Constant.JobFinishState.作废.getValue())) {
            linearBottom.setVisibility(View.GONE);
        }
        // Read-only mode hides the bar even for open appointments.
        if(isJustRead()){
            linearBottom.setVisibility(View.GONE);
        }
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example:9443/web/api/trade/work/workOrderAppointInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // trlView is null after unbind, so a response that arrives late changes nothing.
                if (trlView == null) {
                    return;
                }
                trlView.finishRefreshing();
                String data = body.optString("data");
                // Finish-state checks keep using the field, the arguments' copy.
                WorkOrderAppointEntity detail = JSON.parseObject(data, WorkOrderAppointEntity.class);

                mList.clear();
                List<WorkOrderTalkEntity> workOrderTalkList = detail.getWorkOrderTalkList();
                // A null remark list leaves mList empty, which shows the empty-state view.
                if (workOrderTalkList != null) {
                    mList.addAll(workOrderTalkList);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                if (trlView == null) {
                    return;
                }
                // Errors only stop the refresh indicator; the current list stays on screen.
                trlView.finishRefreshing();
            }
        });
    }

    private void initListener() {
        // Pull-to-refresh reruns the same request that onResume makes.
        trlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getData();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.text_add_remark)
    public void onClick() {
        // The state check repeats here, apart from hiding the bar, so a click does not open the
        // add screen for a completed or voided appointment.
        if (appointEntity == null) {
            return;
        }
        Integer finishState = appointEntity.getFinishState();
        if (finishState.equals(Constant.JobFinishState.已完成.getValue()) ||
                finishState.equals(Constant.JobFinishState.作废.getValue())) {
            return;
        }
        Intent intent = new Intent(getContext(), AddRemarkActivity.class);
        // Passes the arguments' copy of the appointment under the key "data" as a Serializable
        // extra.
        intent.putExtra("data", appointEntity);
        getContext().startActivity(intent);
    }
}
