/*
 * Lists the deposit records of one work-order appointment and opens an editor screen to add a
 * record or view an existing one. newInstance supplies the appointment and assist flag.
 * onCreateView binds the views, then runs initView to read the arguments and build the adapter,
 * initData to request the work order details, and initListener. Each onResume reloads the deposit
 * list by appointment uuid. The fetched work order is kept in workOrderEntity and passed to the
 * editor together with the appointment and the chosen record.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.TradeBaseFragment;
import com.xd.carmanager.mode.JobDepositOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddFrontPayLogActivity;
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
 * 订单支付中定金模块
 */
public class OrderFrontMoneyFragment extends TradeBaseFragment {

    @BindView(R.id.section_add_log)
    SectionView sectionAddLog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    @BindView(R.id.job_bottom_view)
    JobBottomViewButton jobBottomView;
    Unbinder unbinder;

    private RecyclerAdapter<JobDepositOrderEntity> mAdapter;
    /**
     * Backs the adapter; loads clear and refill it in place rather than reassigning it.
     */
    private List<JobDepositOrderEntity> mList = new ArrayList<>();
    private WorkOrderAppointEntity appointEntity;
    /**
     * Set only when getWorkDetail's request succeeds. A row or add tap before then passes null as
     * "orderEntity".
     */
    private WorkOrderEntity workOrderEntity;
    private boolean isAssist;

    /**
     * Uses the same keys initView reads: "data" for the appointment and "isAssist" for the flag.
     */
    public static OrderFrontMoneyFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
        OrderFrontMoneyFragment fragment = new OrderFrontMoneyFragment();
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
        // initView must run first, because initData reads appointEntity and initListener uses
        // mAdapter, both set there.
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so records saved in the editor screen are listed on return.
        getJobLogList();
    }

    private void initListener() {

        mAdapter.setOnItemClickListener((view, position) -> {
            // position indexes mList, which the adapter renders, so the tapped deposit is opened
            // for viewing or editing.
            JobDepositOrderEntity orderEntity = mList.get(position);
            addLog(orderEntity);
        });
    }

    private void initData() {
        getWorkDetail();
    }

    /**
     * 获取申请单信息
     */
    private void getWorkDetail() {
        Map<String, String> params = new HashMap<>();
        // This request is keyed by the appointment's work uuid, whereas the deposit list uses the
        // appointment's own uuid.
        params.put("uuid", appointEntity.getWorkUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carorder.example:9443/web/api/trade/work/workOrderInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                JSONObject jsonData = body.optJSONObject("data");
                // Keeps the parsed work order so addLog can forward it to the editor.
                workOrderEntity = JSON.parseObject(jsonData.toString(), WorkOrderEntity.class);
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    /**
     * 获取定金列表
     */
    private void getJobLogList() {
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carorder.example:9443/web/api/trade/job/jobDepositList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // A reply that arrives after onDestroyView finds the bound views null, so it is
                // dropped.
                if (jobBottomView == null) return;
                String data = body.optString("data");
                List<JobDepositOrderEntity> entities = JSON.parseArray(data, JobDepositOrderEntity.class);
                // When parsing yields null or an empty list, the previous rows stay. Otherwise the
                // count goes to the bottom view; for example, two deposits call
                // showCommitButton(2), and mList is then refilled.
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
        // Only a not-started or in-progress appointment can be edited, and only while isJustRead()
        // is false. Any other state disables the layout and calls hideRight on the add section.
        if (appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue()) ||
                appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            linearLayout.setDisable(isJustRead());
        } else {
            linearLayout.setDisable(true);
            sectionAddLog.hideRight();
        }
        mAdapter = new RecyclerAdapter<JobDepositOrderEntity>(mActivity, mList, R.layout.job_pay_log_item) {
            @Override
            protected void convert(ViewHolder holder, final JobDepositOrderEntity jobEntity, final int position) {
                // A modelType of 1 shows the main-vehicle label, and any other value shows the
                // trailer label. Deposit type, date and the amount with a yuan suffix follow.
                holder.setTextNameAndColor(R.id.text_car_type, jobEntity.getModelType() == 1 ? "主车" : "挂车",
                        R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_pay_type, jobEntity.getDepositPayType(), R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_pay_time, jobEntity.getDepositDate(), R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_pay_price, jobEntity.getDepositAmount() + "元",
                        R.color.textTitleColor);
            }
        };

        recyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list scrolls with its enclosing layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        jobBottomView.init(mActivity,appointEntity, isJustRead(),isAssist);

        // Read-only mode hides the add control even when the finish state allowed editing.
        if (isJustRead()) {
            sectionAddLog.hideRight();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields and both click listeners.
        unbinder.unbind();
    }

    /**
     * Besides the add section, the layout's complete text calls showSaveAndCompleteDialog from the
     * base fragment.
     */
    @OnClick({R.id.section_add_log, R.id.text_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.section_add_log:
                addLog();
                break;
            case R.id.text_complete:
                showSaveAndCompleteDialog();
                break;
        }
    }

    /**
     * There is no read-only check here, so existing rows can still be opened when adding is
     * blocked. The editor gets the appointment, the fetched work order and the record, which is
     * null when adding.
     */
    private void addLog(JobDepositOrderEntity orderEntity) {
        Intent intent = new Intent(mActivity, AddFrontPayLogActivity.class);
        intent.putExtra("data", appointEntity);
        intent.putExtra("orderEntity", workOrderEntity);
        intent.putExtra("entity", orderEntity);
        startActivity(intent);
    }

    /**
     * 添加log
     */
    private void addLog() {
        // Adding is refused in read-only mode before the editor is opened.
        if (isJustRead()) return;
        addLog(null);
    }

    @Override
    public void saveAndComplete() {
        // Completion is passed to the base fragment's completeWork with this appointment.
        completeWork(appointEntity);
    }

}
