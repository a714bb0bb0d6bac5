/*
 * Lists the credit entries of one work-order appointment and opens AddCreditLogActivity to add or
 * edit them. Each resume fetches the entries by the appointment's uuid and refills mList in place
 * before notifying the adapter. A tap on the header section adds an entry, and a row tap edits
 * that row's entry. Both go through the one-argument addCreditCarLog, which gets a null entity
 * when adding. saveAndComplete hands the appointment on to completeWork.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.xd.carmanager.mode.JobCreditOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddCreditLogActivity;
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

public class OrderCreditFragment extends TradeBaseFragment {

    @BindView(R.id.section_add_log)
    SectionView sectionAddLog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    @BindView(R.id.job_bottom_view)
    JobBottomViewButton jobBottomView;
    Unbinder unbinder;

    private RecyclerAdapter<JobCreditOrderEntity> mAdapter;
    /**
     * Shared with the adapter and refilled in place; row clicks index into it by position.
     */
    private List<JobCreditOrderEntity> mList = new ArrayList<>();
    private WorkOrderAppointEntity appointEntity;
    private boolean isAssist;

    public static OrderCreditFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
        OrderCreditFragment fragment = new OrderCreditFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", appointDto);
        args.putBoolean("isAssist", isAssist);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_universal, container, false);
        // Binding comes first because initView reads the bound views, and initListener needs the
        // adapter that initView builds.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so entries saved in AddCreditLogActivity appear on return.
        getJobLogList();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> addCreditCarLog(mList.get(position)));
    }

    private void getJobLogList() {
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.tradeservice.example:9443/web/api/trade/job/jobCreditList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                List<JobCreditOrderEntity> entities = JSON.parseArray(data, JobCreditOrderEntity.class);
                // An empty or unparsable result returns early and leaves the current rows and
                // commit button as they were.
                if (entities == null || entities.size() <= 0) return;
                jobBottomView.showCommitButton(entities.size());
                mList.clear();
                mList.addAll(entities);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request e, int code, Exception responseException) {
                Log.e("", "");
            }
        });
    }


    private void initView() {
        appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
        isAssist = getArguments().getBoolean("isAssist");

        //判断是否已完成
        if (!appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue()) && !appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            // A finish state other than not started or in progress locks the layout and hides the
            // section's right-hand part; otherwise only read-only mode locks it.
            linearLayout.setDisable(true);
            sectionAddLog.hideRight();
        } else {
            linearLayout.setDisable(isJustRead());
        }

        //展示列表
        mAdapter = new RecyclerAdapter<JobCreditOrderEntity>(mActivity, mList, R.layout.job_contract_log_item) {
            @Override
            protected void convert(ViewHolder holder, JobCreditOrderEntity orderEntity, int position) {
                // Shows the name, the phone and the creation time, all in the title text colour.
                holder.setTextNameAndColor(R.id.text_car_type, orderEntity.getCreditName(), R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_type, orderEntity.getCreditPhone(), R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_time, orderEntity.getCreateTime(), R.color.textTitleColor);
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));//设置分隔线
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        jobBottomView.init(mActivity, appointEntity, isJustRead(), isAssist);
        // Read-only mode also hides the right-hand part, which matches the early return in the
        // no-argument addCreditCarLog.
        if (isJustRead()) sectionAddLog.hideRight();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.section_add_log})
    public void onClick(View view) {
        // The soft keyboard is hidden before any navigation, so it does not stay open over the
        // next screen.
        hideInput();
        if (view.getId() == R.id.section_add_log) addCreditCarLog();
    }

    private void addCreditCarLog() {
        // Adding is refused in read-only mode; row clicks call the one-argument overload directly
        // and skip this check.
        if (isJustRead()) return;
        addCreditCarLog(null);
    }

    /**
     * Extras: data holds the appointment, and entity holds the row to edit, or null for a new one.
     */
    private void addCreditCarLog(JobCreditOrderEntity orderEntity) {
        if (appointEntity == null) return;
        Intent intent = new Intent(mActivity, AddCreditLogActivity.class);
        intent.putExtra("data", appointEntity);
        intent.putExtra("entity", orderEntity);
        startActivity(intent);
    }

    @Override
    public void saveAndComplete() {
        completeWork(appointEntity);
    }
}
