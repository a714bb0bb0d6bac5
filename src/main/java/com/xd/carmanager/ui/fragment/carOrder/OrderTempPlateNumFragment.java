/*
 * Lists the temporary plate entries of one work order appointment, with model type 1 shown as the
 * main vehicle and any other value as the trailer, and finishes the appointment once every entry
 * has a plate. onCreateView binds the views, initView reads the arguments and the work order and
 * builds the adapter, and initListener then attaches the row handler and the bottom-button
 * handler. Each onResume loads the list, and checkData then compares it with the work order's
 * vehicle and trailer and saves a blank entry for each missing kind. Each successful save reloads
 * through refreshData, which does not run checkData again. The bottom button refuses to finish
 * while any plate is empty; otherwise it posts the appointment uuid and closes the host activity
 * on success.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.TradeBaseFragment;
import com.xd.carmanager.mode.JobTempPlateOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.mode.WorkVehicleTrailerEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddTempCarPlateNoLogActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 临时车牌
 */
public class OrderTempPlateNumFragment extends TradeBaseFragment {
    @BindView(R.id.section_add_log)
    SectionView sectionAddLog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    @BindView(R.id.job_bottom_view)
    JobBottomViewButton jobBottomView;
    Unbinder unbinder;
    private RecyclerAdapter<JobTempPlateOrderEntity> mAdapter;
    private List<JobTempPlateOrderEntity> mList = new ArrayList<>();
    private WorkOrderAppointEntity appointEntity;
    /**
     * Taken from the base class in initView; checkData reads its vehicle and trailer to decide
     * which entries must exist.
     */
    private WorkOrderEntity workOrder;
    private boolean isAssist;

    public static OrderTempPlateNumFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
        OrderTempPlateNumFragment fragment = new OrderTempPlateNumFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", appointDto);
        args.putBoolean("isAssist", isAssist);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        getJobLogList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_universal, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    /**
     * Both handlers read mAdapter and mList, so this must run after initView.
     */
    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            addCreditCarLog(mList.get(position));
        });
        // Example: two entries whose trailer plate is empty make this show a toast and return
        // before any request is sent.
        jobBottomView.setJobBottomViewButtonListener(() -> {
            for (JobTempPlateOrderEntity orderEntity : mList) {
                if (StringUtlis.isEmpty(orderEntity.getTempPlate())) {
                    showToast("请先完善车牌号");
                    return;
                }
            }
            // The progress dialog shown here is hidden in both callbacks.
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("uuid", appointEntity.getUuid());
            // Unlike the list loads, this sends a JSON string body with a single "uuid" key.
            HttpUtils.getInstance().Post(mActivity, new JSONObject(params).toString(), "https://api.backend.example:9443/web/api/trade/work/workOrderAppointFinish", new HttpUtils.OnOkHttpCallback() {
                @Override
                public void onSuccess(JSONObject body) {
                    hideDialog();
                    Toast.makeText(mActivity, "任务已完结", Toast.LENGTH_SHORT).show();
                    // On success the host activity closes.
                    mActivity.finish();
                }

                @Override
                public void onError(Request error, int code, Exception e) {
                    hideDialog();
                }
            });
        });
    }

    /**
     * Unlike refreshData, an empty list still replaces the rows and runs checkData, which is what
     * creates the missing entries.
     */
    private void getJobLogList() {
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.backend.example:9443/web/api/trade/job/jobTempPlateList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                List<JobTempPlateOrderEntity> entities = JSON.parseArray(data, JobTempPlateOrderEntity.class);
                // A null result, for example when "data" cannot be parsed to a list, returns
                // before checkData, so nothing is created.
                if (entities == null) {
                    return;
                }
                jobBottomView.showCommitButton(entities.size());
                mList.clear();
                mList.addAll(entities);
                mAdapter.notifyDataSetChanged();
                checkData();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * Used after addJob saves; it skips checkData so a save does not start another check, and it
     * ignores an empty reply.
     */
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.backend.example:9443/web/api/trade/job/jobTempPlateList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                List<JobTempPlateOrderEntity> entities = JSON.parseArray(data, JobTempPlateOrderEntity.class);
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
        workOrder = getWorkOrder();
        isAssist = getArguments().getBoolean("isAssist");
        // The add section's right side is always hidden here, and this fragment binds no click to
        // that section; entries come from checkData.
        sectionAddLog.hideRight();
        // The finish state must be non-null because equals is called on it; any state other than
        // not started or in progress disables the layout.
        if (appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue())
                || appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            linearLayout.setDisable(isJustRead());
        } else {
            linearLayout.setDisable(true);
        }
        mAdapter = new RecyclerAdapter<JobTempPlateOrderEntity>(mActivity, mList, R.layout.job_univercal_log_item) {
            @Override
            protected void convert(ViewHolder holder, JobTempPlateOrderEntity orderEntity, int position) {
                // Any model type other than 1 is labelled as the trailer.
                holder.setTextNameAndColor(R.id.text_car_type, orderEntity.getModelType() == 1 ? "主车" : "挂车", R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_type, orderEntity.getTempPlate(), R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_time, orderEntity.getCreateTime(), R.color.textTitleColor);
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        jobBottomView.init(mActivity, appointEntity, isJustRead(), isAssist);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Example: a work order with both vehicle and trailer and a list holding only a type 1 entry
     * sets isHaveCar and not isHaveGua, so only addJob(2) runs; an empty list with only a vehicle
     * runs addJob(1).
     */
    private void checkData() {
        WorkVehicleTrailerEntity workVehicle = workOrder.getWorkVehicle();
        WorkVehicleTrailerEntity workTrailer = workOrder.getWorkTrailer();
        boolean isHaveCar = false;
        boolean isHaveGua = false;
        if (mList.size() <= 0) {
            if (workVehicle != null) {
                addJob(1);
            }
            if (workTrailer != null) {
                addJob(2);
            }
        } else {
            for (JobTempPlateOrderEntity item : mList) {
                // Every item whose type is not 1 counts as the trailer.
                if (item.getModelType().equals(1)) {
                    isHaveCar = true;
                } else {
                    isHaveGua = true;
                }
            }
            if (workVehicle != null && !isHaveCar) {
                addJob(1);
            }
            if (workTrailer != null && !isHaveGua) {
                addJob(2);
            }
        }
    }

    /**
     * Builds an entry holding only the appointment and work ids and the model type, then posts it
     * as JSON; each call sends its own request, so two missing kinds cause two saves and two
     * reloads.
     */
    private void addJob(int modelType) {
        JobTempPlateOrderEntity jobTempPlateOrderEntity = new JobTempPlateOrderEntity();
        jobTempPlateOrderEntity.setAppointId(appointEntity.getId());
        jobTempPlateOrderEntity.setAppointUuid(appointEntity.getUuid());
        jobTempPlateOrderEntity.setWorkId(appointEntity.getWorkId());
        jobTempPlateOrderEntity.setWorkUuid(appointEntity.getWorkUuid());
        jobTempPlateOrderEntity.setModelType(modelType);
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(jobTempPlateOrderEntity), "https://api.backend.example:9443/web/api/trade/job/jobTempPlateSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Reloads so the new blank entry appears in the list.
                refreshData();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Opens the plate screen with the appointment and the tapped entry as extras; it does nothing
     * without an appointment.
     */
    private void addCreditCarLog(JobTempPlateOrderEntity orderEntity) {
        if (appointEntity == null) {
            return;
        }
        Intent intent = new Intent(mActivity, AddTempCarPlateNoLogActivity.class);
        intent.putExtra("data", appointEntity);
        intent.putExtra("entity", orderEntity);
        startActivity(intent);
    }

    /**
     * Completes the work through the base class for this fragment's appointment.
     */
    @Override
    public void saveAndComplete() {
        completeWork(appointEntity);
    }
}
