/*
 * Shows the inspection records of one work order appointment as a list and adds default records
 * for any vehicle the work order has but the list lacks. newInstance packs the appointment and an
 * assist flag into the arguments. onCreateView binds the views and builds the adapter, and every
 * onResume fetches the list from the server. After that fetch, checkData compares the list with
 * the work order's main vehicle and trailer and calls addJob for each one that is missing. Each
 * successful save triggers refreshData, which reloads the list without checking again, and tapping
 * a row opens AddInspectLogActivity for that record.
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
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.TradeBaseFragment;
import com.xd.carmanager.mode.JobInspectOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.mode.WorkVehicleTrailerEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddInspectLogActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class OrderInspectFragment extends TradeBaseFragment {

    /**
     * Read from the arguments in initView and used as the key for every request; nothing in this
     * class replaces it.
     */
    private WorkOrderAppointEntity appointEntity;
    @BindView(R.id.section_add_log)
    SectionView sectionAddLog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Passed on to jobBottomView.init together with the isJustRead() result.
     */
    private boolean isAssist;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    Unbinder unbinder;
    @BindView(R.id.job_bottom_view)
    JobBottomViewButton jobBottomView;

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<JobInspectOrderEntity> mList = new ArrayList<>();
    private RecyclerAdapter<JobInspectOrderEntity> mAdapter;

    /**
     * The appointment is stored as a Serializable under "data" and the flag under "isAssist".
     * initView reads both back, so the fragment must be created through this method or initView
     * has no arguments to read.
     */
    public static OrderInspectFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
        OrderInspectFragment fragment = new OrderInspectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", appointDto);
        bundle.putBoolean("isAssist", isAssist);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_universal, container, false);
        // Binding must come before initView, which touches the bound views.
        unbinder = ButterKnife.bind(this, view);

        initView();
        // Runs after initView because the listener is set on mAdapter, which initView creates.
        initListener();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume picks up records changed in AddInspectLogActivity once the
        // user returns.
        getJobLogList();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            addChooseCarLog(mList.get(position));
        });
    }

    private void getJobLogList() {

        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());

        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/trade/job/jobInspectionList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The "data" field holds a JSON array that fastjson turns into entities; a null
                // result ends the callback early.
                String resultStr = jsonObject.optString("data");
                List<JobInspectOrderEntity> inspectOrderEntities = JSON.parseArray(resultStr, JobInspectOrderEntity.class);

                // jobBottomView is null once onDestroyView has unbound the views, so a reply that
                // arrives after the view is gone is dropped here.
                if (inspectOrderEntities == null || jobBottomView == null) {
                    return;
                }

                jobBottomView.showCommitButton(inspectOrderEntities.size());

                mList.clear();
                mList.addAll(inspectOrderEntities);
                mAdapter.notifyDataSetChanged();

                // Runs only after the list is replaced, so the check sees the server's current
                // records; an empty list still reaches this call.
                checkData();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * Same request as getJobLogList but without checkData, so a reload after addJob cannot add
     * records a second time. A null or empty reply leaves the list and the bottom view as they
     * were.
     */
    private void refreshData() {

        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());

        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/trade/job/jobInspectionList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String resultStr = jsonObject.optString("data");
                List<JobInspectOrderEntity> inspectOrderEntities = JSON.parseArray(resultStr, JobInspectOrderEntity.class);

                if (inspectOrderEntities != null && inspectOrderEntities.size() > 0 && jobBottomView != null) {

                    jobBottomView.showCommitButton(inspectOrderEntities.size());

                    mList.clear();
                    mList.addAll(inspectOrderEntities);
                    mAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void initView() {

        // Both values come from the arguments set in newInstance.
        appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
        isAssist = getArguments().getBoolean("isAssist");

        sectionAddLog.hideRight();

        // Any finish state other than 未开始 and 进行中 disables the layout outright; in those two
        // states the isJustRead() result decides.
        if (!appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue()) && !appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            linearLayout.setDisable(true);
        } else {
            linearLayout.setDisable(isJustRead());
        }

        mAdapter = new RecyclerAdapter<JobInspectOrderEntity>(mActivity, mList, R.layout.job_univercal_log_item) {
            @Override
            protected void convert(ViewHolder holder, JobInspectOrderEntity bean, int position) {

                // A model type of 1 shows the main vehicle label and every other value shows the
                // trailer label, matching the 1 and 2 that addJob uses.
                holder.setTextNameAndColor(R.id.text_car_type,
                        bean.getModelType() == 1 ? "主车" : "挂车",
                        R.color.textTitleColor);

                // The cycle is shown with a months suffix, so the default "12" from addJob reads
                // "12个月".
                holder.setTextNameAndColor(R.id.text_type,
                        bean.getInspectCycle()+"个月",
                        R.color.textTitleColor);

                holder.setTextNameAndColor(R.id.text_time,
                        bean.getInspectDate() + " ~ " + bean.getInspectRemindDate(),
                        R.color.textTitleColor);
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        jobBottomView.init(mActivity, appointEntity, isJustRead(), isAssist);
    }

    private void checkData() {

        // getWorkOrder comes from the base class; its vehicle and trailer decide which records
        // should exist.
        WorkOrderEntity workOrderEntity = getWorkOrder();
        WorkVehicleTrailerEntity vehicleEntity = workOrderEntity.getWorkVehicle();
        WorkVehicleTrailerEntity trailerEntity = workOrderEntity.getWorkTrailer();

        // With no records at all, one default record is added for each of the vehicle and the
        // trailer that are present.
        if (mList.size() <= 0) {
            if (vehicleEntity != null) {
                addJob(1);
            }
            if (trailerEntity != null) {
                addJob(2);
            }
        } else {
            boolean isHaveCar = false;
            boolean isHaveGua = false;
            // Any model type other than 1 counts as a trailer record. Example: a single record of
            // type 1, with both a vehicle and a trailer present, leaves isHaveCar true and
            // isHaveGua false, so only addJob(2) runs.
            for (JobInspectOrderEntity entity : mList	) {
                if (entity.getModelType().equals(1)) {
                    isHaveCar = true;
                } else {
                    isHaveGua = true;
                }
            }

            if (vehicleEntity != null && !isHaveCar) {
                addJob(1);
            }
            if (trailerEntity != null && !isHaveGua) {
                addJob(2);
            }
        }

    }

    // 1主车 2挂车
    private void addJob(int carType) {

        // Builds a default record for the given model type and links it to the appointment and its
        // work order by id and uuid. It uses a cycle of "12", today's date formatted by DateUtils
        // as the inspection date, and the date one year later as the remind date.
        JobInspectOrderEntity entity = new JobInspectOrderEntity();
        entity.setAppointId(appointEntity.getId());
        entity.setAppointUuid(appointEntity.getUuid());
        entity.setWorkId(appointEntity.getWorkId());
        entity.setWorkUuid(appointEntity.getWorkUuid());
        entity.setModelType(carType);
        entity.setInspectCycle("12");
        entity.setInspectDate(DateUtils.format_yyyy_MM_dd(new Date()));
        entity.setInspectRemindDate(DateUtils.yearCalculate(new Date(),1));

        // The entity is posted as a JSON body. On success refreshData reloads the list so the new
        // record shows; a failed save changes nothing on screen.
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(entity), "https://api.carmanager.example:9443/web/api/trade/job/jobInspectionSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

                refreshData();
            }

            @Override
            public void onError(Request request, int code, Exception e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields; the null check in getJobLogList relies on this.
        unbinder.unbind();
    }

    /**
     * Hands the appointment and the tapped record to AddInspectLogActivity as the extras "data"
     * and "entity".
     */
    private void addChooseCarLog(JobInspectOrderEntity entity) {

        if (appointEntity == null) {
            return;
        }

        Intent intent = new Intent(mActivity, AddInspectLogActivity.class);
        intent.putExtra("data", appointEntity);
        intent.putExtra("entity", entity);
        startActivity(intent);
    }

    @Override
    public void saveAndComplete() {
        completeWork(appointEntity);
    }
}
