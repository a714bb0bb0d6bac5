/*
 * Shows the purchase step of a work-order appointment, where only the bottom action bar is
 * visible. initView reads the appointment and the assist flag from the arguments, locks the layout
 * unless the state is not-started or in-progress, hides the list and the add-record section, and
 * turns the commit button on. Clicks on section_add_log and text_complete reach onClick through
 * the view binding. The first opens AddContractLogActivity for a new record unless the screen is
 * read-only. The second shows the save-and-complete dialog, and saveAndComplete passes the
 * appointment to completeWork.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xd.carmanager.R;
import com.xd.carmanager.base.TradeBaseFragment;
import com.xd.carmanager.mode.JobContractOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddContractLogActivity;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;
import com.xd.carmanager.utils.Constant;

public class OrderPurchaseFragment extends TradeBaseFragment {

    @BindView(R.id.section_add_log)
    SectionView sectionAddLog;  //添加记录按钮和标题
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;  //外层布局
    @BindView(R.id.job_bottom_view)
    JobBottomViewButton jobBottomView;  //底部操作栏
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private WorkOrderAppointEntity appointEntity;  //当前处理的任务服务
    private boolean isAssist;  //是否是帮助处理

    public static OrderPurchaseFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
        OrderPurchaseFragment fragment = new OrderPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", appointDto);
        bundle.putBoolean("isAssist", isAssist);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_universal, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    private void initListener() {

    }

    private void initView() {
        // Requires the arguments set by newInstance.
        appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
        isAssist = getArguments().getBoolean("isAssist");
        //如果不是进行中不编辑
        if (!appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue())
                && !appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            linearLayout.setDisable(true);
            // The add button is hidden only in the locked branch; read-only mode hides it further
            // down.
            sectionAddLog.hideRight();
        } else {
            linearLayout.setDisable(isJustRead());  //如果不是编辑状态,所有子项点击无效(部分子项可以在自己内部特殊处理)
        }
        recyclerView.setVisibility(View.GONE);
        sectionAddLog.setVisibility(View.GONE);
        jobBottomView.init(mActivity, appointEntity, isJustRead(), isAssist);
        // There is no list to count, so 1 is passed where the plate screen passes its record
        // count.
        jobBottomView.showCommitButton(1);
        // Covers the case where the state allows editing but isJustRead() is true.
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
     * Both ids are wired by OrderPurchaseFragment_ViewBinding, which debounces the taps.
     */
    @OnClick({R.id.section_add_log, R.id.text_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.section_add_log:
                addChooseCarLog();
                break;
            case R.id.text_complete:
                //保存并完结
                showSaveAndCompleteDialog();
                break;
        }
    }

    private void addChooseCarLog() {
        // Read-only mode opens nothing, so no record can be added.
        if (isJustRead()) {  //不是进行中状态不能添加日志
            return;
        }
        // A null entity asks the editor for a new record rather than an existing one.
        addChooseCarLog(null);
    }

    private void addChooseCarLog(JobContractOrderEntity orderEntity) {
        // Without an appointment there is nothing to attach a record to, so nothing is opened.
        if (null == appointEntity) {
            return;
        }
        Intent intent = new Intent(mActivity, AddContractLogActivity.class);
        intent.putExtra("data", appointEntity);
        intent.putExtra("entity", orderEntity);
        startActivity(intent);
    }

    @Override
    public void saveAndComplete() {
        completeWork(appointEntity);
    }
}
