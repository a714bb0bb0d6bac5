/*
 * Shows the vehicle-selection entries of one work-order appointment and lets the user finish that
 * appointment. Each resume runs getJobLogList, which refills the shared list and then runs
 * checkData. checkData compares the entries with the work order's vehicle and trailer and, for
 * either one that is present but has no entry, posts a new entry of model type 1 or 2 through
 * addJob. Each successful post calls refreshData, which reloads the list but never runs the check
 * again. A row tap opens AddChooseCarLogActivity for that entry, and the bottom button finishes
 * the appointment once every entry has a frame number.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.TradeBaseFragment;
import com.xd.carmanager.mode.JobChooseOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.mode.WorkVehicleTrailerEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddChooseCarLogActivity;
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
 * mActivity, showToast, showDialog, hideDialog, isJustRead and getWorkOrder are not declared here,
 * so they come from the trade base fragment.
 */
public class OrderChooseCarFragment extends TradeBaseFragment {
    @BindView(R.id.section_add_log)
    SectionView sectionAddLog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    @BindView(R.id.job_bottom_view)
    JobBottomViewButton jobBottomView;
    Unbinder unbinder;

    /**
     * The adapter is given mList in initView; both fetch callbacks refill that same list in place,
     * never replacing it, before they call notifyDataSetChanged.
     */
    private RecyclerAdapter<JobChooseOrderEntity> mAdapter;
    private List<JobChooseOrderEntity> mList = new ArrayList<>();
    /**
     * Read from the arguments in initView; its uuid keys every request, and its ids fill the
     * entries that addJob creates.
     */
    private WorkOrderAppointEntity appointEntity;
    /**
     * Only passed on to the bottom button's init.
     */
    private boolean isAssist;

    /**
     * Puts the appointment and flag into the arguments bundle so initView can read them back,
     * including after the system re-creates the fragment.
     */
    public static OrderChooseCarFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
        OrderChooseCarFragment fragment = new OrderChooseCarFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", appointDto);
        args.putBoolean("isAssist", isAssist);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_universal, container, false);
        // Views are bound before initView and initListener run, because both use bound views and
        // initListener also needs the adapter that initView builds.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so entries edited in AddChooseCarLogActivity show up once that
        // activity closes.
        getJobLogList();
    }

    private void initListener() {
        // The position indexes straight into mList, which stays in step with the adapter because
        // both are refilled together.
        mAdapter.setOnItemClickListener((view, position) -> addChooseCarLog(mList.get(position)));
        jobBottomView.setJobBottomViewButtonListener(() -> {
            //判断是否填写车架号
            for (JobChooseOrderEntity orderEntity : mList) {
                // Any entry with an empty frame number stops the submit with a toast asking for
                // it; with no entries the loop passes and the submit goes ahead.
                if (StringUtlis.isEmpty(orderEntity.getFrameNo())) {
                    showToast("请先完善车架号");
                    return;
                }
            }

            // The dialog is hidden again in both callbacks below.
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("uuid", appointEntity.getUuid());
            HttpUtils.getInstance().Post(mActivity, new JSONObject(params).toString(), "https://api.tradeservice.example:9443/web/api/trade/work/workOrderAppointFinish", new HttpUtils.OnOkHttpCallback() {
                @Override
                public void onSuccess(JSONObject body) {
                    hideDialog();
                    Toast.makeText(mActivity, "任务已完结", Toast.LENGTH_SHORT).show();
                    // On success the host activity is closed, and this fragment closes with it.
                    mActivity.finish();
                }

                @Override
                public void onError(Request request, int code, Exception e) {
                    hideDialog();
                }
            });
        });
    }

    /**
     * First-stage load: replaces the list with the server's entries, then runs checkData to post
     * any missing vehicle or trailer entry.
     */
    private void getJobLogList() {
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.tradeservice.example:9443/web/api/trade/job/jobChooseList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                List<JobChooseOrderEntity> entities = JSON.parseArray(data, JobChooseOrderEntity.class);
                // A null parse result or an already unbound view stops here; an empty list still
                // goes on, so checkData can add the first entries.
                if (entities == null || jobBottomView == null) return;
                jobBottomView.showCommitButton(entities.size());
                // checkData reads mList, so it must run only after the list has been refilled.
                mList.clear();
                mList.addAll(entities);
                mAdapter.notifyDataSetChanged();

                //判断车辆日志中是否有数据，没有则添加，有则不管
                checkData();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * Sends the same request as getJobLogList but is called after addJob saves; it leaves out
     * checkData, so a save never sets off another round of saves.
     */
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.tradeservice.example:9443/web/api/trade/job/jobChooseList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                List<JobChooseOrderEntity> entities = JSON.parseArray(data, JobChooseOrderEntity.class);
                // An empty result leaves the current rows and button as they were.
                if (entities == null || entities.size() <= 0 || jobBottomView == null) return;
                jobBottomView.showCommitButton(entities.size());
                mList.clear();
                mList.addAll(entities);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void initView() {
        // Both keys are expected, so the fragment should be built with newInstance.
        appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
        isAssist = getArguments().getBoolean("isAssist");

        // The section's right-hand part is always hidden here; in this fragment new entries come
        // from checkData, not from the section.
        sectionAddLog.hideRight();
        //判断是否已完成
        if (!appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue()) && !appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            // Any finish state other than not started or in progress locks the layout; otherwise
            // it is locked only in read-only mode.
            linearLayout.setDisable(true);
        } else {
            linearLayout.setDisable(isJustRead());
        }

        //展示列表
        mAdapter = new RecyclerAdapter<JobChooseOrderEntity>(mActivity, mList, R.layout.choose_car_log_item) {
            @Override
            protected void convert(ViewHolder holder, JobChooseOrderEntity jobChooseOrderEntity, int position) {
                // Each row shows the creation time, the model type turned into display text by
                // getModelTypeValue, and the frame number.
                String modelTypeValue = StringUtlis.getModelTypeValue(jobChooseOrderEntity.getModelType());
                holder.setText(R.id.text_time, jobChooseOrderEntity.getCreateTime());
                holder.setText(R.id.tv_type, modelTypeValue);
                holder.setText(R.id.tv_vin, jobChooseOrderEntity.getFrameNo());
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));//设置分隔线
        // Nested scrolling is turned off so the list scrolls together with its parent layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The bottom button gets the same appointment and flags; its submit listener is set
        // afterwards in initListener.
        jobBottomView.init(mActivity, appointEntity, isJustRead(), isAssist);

    }

    /**
     * Makes sure one entry exists for each vehicle the work order carries: model type 1 for the
     * vehicle, 2 for the trailer.
     */
    private void checkData() {
        WorkOrderEntity workOrder = getWorkOrder();
        WorkVehicleTrailerEntity workVehicle = workOrder.getWorkVehicle();
        WorkVehicleTrailerEntity workTrailer = workOrder.getWorkTrailer();

        boolean isHaveCar = false, isHaveGua = false;
        // With an empty list, one post is sent for each vehicle that is present, so zero, one or
        // two posts in all.
        if (mList.size() <= 0) {
            if (workVehicle != null) addJob(1);
            if (workTrailer != null) addJob(2);
        } else {
            // Any model type other than 1 counts as a trailer entry, and a second entry of the
            // same type just sets the same flag again.
            for (JobChooseOrderEntity item : mList) {
                if (item.getModelType().equals(1)) {
                    isHaveCar = true;
                } else {
                    isHaveGua = true;
                }
            }
            // Example: entries [1] with both vehicle and trailer present give isHaveCar true and
            // isHaveGua false, so only type 2 is posted.
            if (workVehicle != null && !isHaveCar) addJob(1);
            if (workTrailer != null && !isHaveGua) addJob(2);
        }

    }

    /**
     * Builds a blank entry tied to the appointment and its work by id and uuid, with only the
     * model type set, and posts it as JSON to the save endpoint.
     */
    private void addJob(int modelType) {
        JobChooseOrderEntity orderEntity = new JobChooseOrderEntity();
        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        orderEntity.setModelType(modelType);
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity), "https://api.tradeservice.example:9443/web/api/trade/job/jobChooseSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Each successful save reloads the list; when two saves run, two reloads follow
                // and the last to return sets the list.
                refreshData();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the fetch callbacks check jobBottomView for null, so a response
        // that arrives after this point is dropped.
        unbinder.unbind();
    }

    private void addChooseCarLog(JobChooseOrderEntity orderEntity) {
        // The appointment and the tapped entry are passed as the extras data and entity.
        if (appointEntity == null) return;
        Intent intent = new Intent(mActivity, AddChooseCarLogActivity.class);
        intent.putExtra("data", appointEntity);
        intent.putExtra("entity", orderEntity);
        startActivity(intent);
    }
}
