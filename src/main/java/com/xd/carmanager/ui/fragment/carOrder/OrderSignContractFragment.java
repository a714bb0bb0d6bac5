/*
 * Shows the contract-signing log entries of one work order appointment as a list and opens
 * AddContractLogActivity to add an entry or to show a tapped one. newInstance packs the
 * appointment and an assist flag into the arguments. onCreateView binds the views, then initView
 * reads those arguments and builds the adapter, and only then does initListener attach the row
 * click to that adapter. Every onResume posts the appointment uuid and refills the shared list
 * from the server's reply, so an entry saved on the pushed screen shows up when the user comes
 * back. The appointment's finish state and the read-only check decide whether the layout is
 * disabled and the add section's right side is hidden.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.TradeBaseFragment;
import com.xd.carmanager.mode.JobContractOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddContractLogActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 签订合同日志
 */
public class OrderSignContractFragment extends TradeBaseFragment {
    @BindView(R.id.section_add_log)
    SectionView sectionAddLog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    @BindView(R.id.job_bottom_view)
    JobBottomViewButton jobBottomView;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; after unbind the
     * bound view fields are null again.
     */
    Unbinder unbinder;
    private RecyclerAdapter<JobContractOrderEntity> mAdapter;
    /**
     * Shared with mAdapter, which was built on this same list, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<JobContractOrderEntity> mList = new ArrayList<>();
    private WorkOrderAppointEntity appointEntity;
    /**
     * Read from the arguments and only passed on to jobBottomView.init.
     */
    private boolean isAssist;

    /**
     * Stores the appointment under "data" and the flag under "isAssist", the two keys initView
     * reads back; a fragment built without these arguments has no appointment for initView and the
     * requests.
     */
    public static OrderSignContractFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
        Bundle args = new Bundle();
        args.putSerializable("data", appointDto);
        OrderSignContractFragment fragment = new OrderSignContractFragment();
        args.putBoolean("isAssist", isAssist);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_universal, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must come first because initListener sets a listener on the adapter that
        // initView creates.
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getJobLogList();
    }

    private void initListener() {
        // A tapped row passes its own entity as the "entity" extra, while the add section passes
        // null.
        mAdapter.setOnItemClickListener((view, position) -> {
            addChooseCarLog(mList.get(position));
        });
    }

    /**
     * Posts a map holding the appointment uuid and parses the reply's "data" field as a JSON array
     * of entries.
     */
    private void getJobLogList() {
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.backend.example:9443/web/api/trade/job/jobContractList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                List<JobContractOrderEntity> entities = JSON.parseArray(data, JobContractOrderEntity.class);
                // A null or empty result leaves the list and the bottom view as they were; for
                // example, 3 returned entries call showCommitButton(3) and replace the rows with
                // those 3.
                if (entities != null && entities.size() > 0) {
                    jobBottomView.showCommitButton(entities.size());
                    mList.clear();
                    mList.addAll(entities);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void initView() {
        appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
        isAssist = getArguments().getBoolean("isAssist");
        mAdapter = new RecyclerAdapter<JobContractOrderEntity>(mActivity, mList, R.layout.job_contract_log_item) {
            @Override
            protected void convert(ViewHolder holder, JobContractOrderEntity orderEntity, int position) {
                holder.setTextNameAndColor(R.id.text_car_type, orderEntity.getContractClient(), R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_type, orderEntity.getContractNumber(), R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_time, orderEntity.getContractDate(), R.color.textTitleColor);
            }
        };
        // The finish state is dereferenced with equals, so the appointment must carry a non-null
        // finish state.
        if (appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue())
                || appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            // In the not-started or in-progress states the layout is disabled only in read-only
            // mode; any other state always disables it and hides the add section's right side.
            linearLayout.setDisable(isJustRead());
        } else {
            linearLayout.setDisable(true);
            sectionAddLog.hideRight();
        }
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        jobBottomView.init(mActivity, appointEntity, isJustRead(), isAssist);
        // Read-only mode also hides the right side in an editable finish state.
        if (isJustRead()) {
            sectionAddLog.hideRight();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Receives the clicks that the ViewBinding routes from the add section and the complete text.
     */
    @OnClick({R.id.section_add_log, R.id.text_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.section_add_log:
                addChooseCarLog();
                break;
            case R.id.text_complete:
                showSaveAndCompleteDialog();
                break;
        }
    }

    /**
     * In read-only mode the add section does nothing; otherwise the add screen opens with a null
     * "entity" extra.
     */
    private void addChooseCarLog() {
        if (isJustRead()) {
            return;
        }
        addChooseCarLog(null);
    }

    /**
     * Without an appointment nothing starts; otherwise the appointment always travels as the
     * "data" extra.
     */
    private void addChooseCarLog(JobContractOrderEntity orderEntity) {
        if (appointEntity == null) {
            return;
        }
        Intent intent = new Intent(mActivity, AddContractLogActivity.class);
        intent.putExtra("data", appointEntity);
        intent.putExtra("entity", orderEntity);
        startActivity(intent);
    }

    /**
     * Completes the work through the base class for the appointment taken from the arguments.
     */
    @Override
    public void saveAndComplete() {
        completeWork(appointEntity);
    }
}
