/*
 * Shows and completes the plate-number step of a work-order appointment. newInstance puts the
 * appointment and the assist flag into the arguments. initView reads them and builds the adapter
 * and the bottom bar, and initListener then connects item clicks and the commit action. Each
 * onResume reloads mList from jobPlateList. After that load, checkData saves a yellow-plate record
 * for a main vehicle (type 1) or trailer (type 2) that is on the work order but has no record yet.
 * Each save then calls refreshData, which reloads the list without running checkData again. The
 * commit action is refused while any record has no plate number; otherwise it posts
 * workOrderAppointFinish and closes the activity.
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
import com.xd.carmanager.mode.JobPlateOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.mode.WorkVehicleTrailerEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddCarPlateNoLogActivity;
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

public class OrderPlateNumFragment extends TradeBaseFragment {
    @BindView(R.id.section_add_log)
    SectionView sectionAddLog;  //添加车牌按钮和标题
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

    /**
     * The adapter shares this list, so loads refill it in place with clear and addAll rather than
     * replacing it.
     */
    private List<JobPlateOrderEntity> mList = new ArrayList<>();
    private RecyclerAdapter<JobPlateOrderEntity> mAdapter;
    private WorkOrderAppointEntity appointEntity;  //当前处理的任务服务
    private boolean isAssist;  //是否是帮助处理
    /**
     * checkData reads this to learn whether the order has a main vehicle and a trailer.
     */
    private WorkOrderEntity workOrder;

    /**
     * The appointment and flag travel in the arguments, which initView reads back; creating the
     * fragment any other way leaves getArguments() null and initView fails.
     */
    public static OrderPlateNumFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
        OrderPlateNumFragment fragment = new OrderPlateNumFragment();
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
        // initView has to come first, because initListener uses the mAdapter that initView
        // creates.
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes edits made in AddCarPlateNoLogActivity visible once the
        // user comes back.
        getJobLogList();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes mList directly, which matches the rows because the adapter was
            // built over this same list.
            JobPlateOrderEntity orderEntity = mList.get(position);
            showDetail(orderEntity);
        });
        jobBottomView.setJobBottomViewButtonListener(() -> {
            // One record without a plate blocks the whole commit. For example, with a main-vehicle
            // record that has a plate and a trailer record that has none, a toast is shown and no
            // request is sent.
            for (JobPlateOrderEntity orderEntity : mList) {
                if (StringUtlis.isEmpty(orderEntity.getPlateNo())) {
                    showToast("请先完善车牌号");
                    return;
                }
            }
            showDialog();
            Map<String, String> params = new HashMap<>();
            // Only the appointment uuid is sent to finish the task.
            params.put("uuid", appointEntity.getUuid());
            HttpUtils.getInstance().Post(mActivity, new JSONObject(params).toString(),
                    "https://api.tradehub.example:9443/web/api/trade/work/workOrderAppointFinish",
                    new HttpUtils.OnOkHttpCallback() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            hideDialog();
                            Toast.makeText(mActivity, "任务已完结", Toast.LENGTH_SHORT).show();
                            // On success the hosting activity is closed, not just this fragment.
                            mActivity.finish();
                        }

                        @Override
                        public void onError(Request request, int errorResultCode, Exception e) {
                            // On failure only the dialog is hidden, so the user stays on the page
                            // and can tap commit again.
                            hideDialog();
                        }
                    });
        });
    }

    //获取任务添加的车牌列表
    private void getJobLogList() {
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.tradehub.example:9443/web/api/trade/job/jobPlateList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String data = jsonObject.optString("data");
                List<JobPlateOrderEntity> entities = JSON.parseArray(data, JobPlateOrderEntity.class);
                // When parsing yields null, the list, the commit button and the record creation
                // are all left as they were.
                if (null == entities)
                    return;
                // The bottom bar is given the number of records loaded.
                jobBottomView.showCommitButton(entities.size());
                mList.clear();
                mList.addAll(entities);
                mAdapter.notifyDataSetChanged();
                // Only this first load runs checkData; the reloads after a save go through
                // refreshData, which skips it.
                checkData();
            }

            @Override
            public void onError(Request request, int errorResultCode, Exception e) {
                Log.e("", "");
            }
        });
    }


    //刷新列表
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.tradehub.example:9443/web/api/trade/job/jobPlateList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String data = jsonObject.optString("data");
                List<JobPlateOrderEntity> entities = JSON.parseArray(data, JobPlateOrderEntity.class);
                if (null == entities)
                    return;
                jobBottomView.showCommitButton(entities.size());
                mList.clear();
                mList.addAll(entities);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int errorResultCode, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void initView() {
        // Requires the arguments set by newInstance.
        appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
        workOrder = getWorkOrder();
        isAssist = getArguments().getBoolean("isAssist");
        //如果不是进行中不编辑
        sectionAddLog.hideRight();
        // Any state other than not-started or in-progress locks the whole layout. Otherwise
        // editability follows isJustRead().
        if (!appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue())
                && !appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            linearLayout.setDisable(true);
        } else {
            linearLayout.setDisable(isJustRead());  //如果不是编辑状态,所有子项点击无效(部分子项可以在自己内部特殊处理)
        }
        mAdapter = new RecyclerAdapter<JobPlateOrderEntity>(mActivity, mList, R.layout.job_univercal_log_item) {
            @Override
            protected void convert(ViewHolder holder, JobPlateOrderEntity orderEntity, int position) {
                // A model type of 1 shows as main vehicle and any other value shows as trailer.
                holder.setTextNameAndColor(R.id.text_car_type, orderEntity.getModelType() == 1 ? "主车" : "挂车", R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_type, orderEntity.getPlateNo(), R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_time, orderEntity.getCreateTime(), R.color.textTitleColor);
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Receives the same read-only and assist flags that decide how the layout is locked.
        jobBottomView.init(mActivity, appointEntity, isJustRead(), isAssist);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A second call without a new onCreateView throws.
        unbinder.unbind();
    }

    /**
     * Opens the editor with both the appointment and the tapped record; the reload in onResume
     * picks up any change.
     */
    private void showDetail(JobPlateOrderEntity orderEntity) {
        Intent intent = new Intent(mActivity, AddCarPlateNoLogActivity.class);
        intent.putExtra("data", appointEntity);
        intent.putExtra("entity", orderEntity);
        startActivity(intent);
    }

    // 为缺少车牌记录的主车(1)和挂车(2)补建记录
    private void checkData() {
        // Either value may be null when the order lacks that vehicle, and null means no record is
        // needed for it.
        WorkVehicleTrailerEntity workVehicle = workOrder.getWorkVehicle(), workTrailer = workOrder.getWorkTrailer();
        // With no records at all, one record is created for each vehicle that exists on the order.
        if (mList.size() <= 0) {
            if (workVehicle != null) {
                addJob(1);
            }
            if (workTrailer != null) {
                addJob(2);
            }
        } else {
            boolean isHaveCar = false, isHaveGua = false;
            // Any model type other than 1 counts as a trailer. For example, a list holding only a
            // type-1 record on an order with a trailer leads to addJob(2).
            for (JobPlateOrderEntity item : mList) {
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
     * Builds a record tied to the appointment and the work order by both id and uuid, with a
     * yellow plate colour and no plate number. Commit stays blocked until the user fills in the
     * number.
     */
    private void addJob(int modelType) {
        JobPlateOrderEntity orderEntity = new JobPlateOrderEntity();
        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        orderEntity.setPlateColor("黄色");
        orderEntity.setModelType(modelType);
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity), "https://api.tradehub.example:9443/web/api/trade/job/jobPlateSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                Log.e("addJob", jsonObject.toString());
                // Reloads through refreshData, not getJobLogList, so checkData does not run again
                // and create duplicates.
                refreshData();
            }

            @Override
            public void onError(Request request, int errorResultCode, Exception e) {
                Log.e("addJob", e.getMessage());
            }
        });
    }

    @Override
    public void saveAndComplete() {
        completeWork(appointEntity);
    }
}
