/*
 * Shows the down-payment records of one work-order appointment as a list and opens an editor
 * screen to add a record or view an existing one. The appointment and an assist flag arrive in the
 * argument bundle built by newInstance. onCreateView binds the views and then runs initView, which
 * reads those arguments and creates the adapter and photo window that initListener later uses.
 * Each onResume posts the appointment uuid to the proceeds list endpoint. A non-empty reply
 * refills mList and refreshes the adapter, so records saved in the editor screen appear on return.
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
import com.xd.carmanager.mode.JobProceedsOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddFirstPayLogActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 订单支付中的首付款模块
 */
public class OrderFirstPayFragment extends TradeBaseFragment {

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
     * Backs the adapter built in initView; loads clear and refill it in place rather than
     * reassigning it.
     */
    private RecyclerAdapter<JobProceedsOrderEntity> mAdapter;
    private List<JobProceedsOrderEntity> mList = new ArrayList<>();
    private PhotoWindow photoWindow;
    private WorkOrderAppointEntity appointEntity;
    private boolean isAssist;

    /**
     * Stores the appointment under "data" and the flag under "isAssist", the same keys initView
     * reads, so both places must change together.
     */
    public static OrderFirstPayFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {

        OrderFirstPayFragment fragment = new OrderFirstPayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", appointDto);
        bundle.putBoolean("isAssist", isAssist);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_universal, container, false);
        // Binding must come before initView, which reads the bound views. initListener must follow
        // initView, because mAdapter and photoWindow stay null until initView creates them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, not only at creation, so changes made in the editor
        // screen show up when the user comes back.
        getJobLogList();
    }

    private void initListener() {
        // An album choice goes to the window's single-image album; a camera choice is handed to
        // the base fragment's openBaseCamera.
        photoWindow.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                photoWindow.openSingleAlbum();
            }

            @Override
            public void openCamera() {
                openBaseCamera();
            }
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            // position indexes mList, the list the adapter renders, so the tapped row's record is
            // opened for viewing or editing.
            JobProceedsOrderEntity orderEntity = mList.get(position);
            addFirstPayLog(orderEntity);
        });
    }

    private void initData() {

    }

    /**
     * 获取首付款列表
     */
    private void getJobLogList() {
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carorder.example:9443/web/api/trade/job/jobProceedsList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                List<JobProceedsOrderEntity> entities = JSON.parseArray(data, JobProceedsOrderEntity.class);
                // When parsing yields null or an empty list, the current rows and bottom button
                // are left as they were. Otherwise the record count goes to the bottom view; for
                // example, three records call showCommitButton(3) before mList is refilled.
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
        // getArguments() is dereferenced directly, so the fragment has to be created through
        // newInstance.
        appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
        isAssist = getArguments().getBoolean("isAssist");
        // Only a not-started or in-progress appointment can be edited, and only while isJustRead()
        // is false. Any other finish state disables the layout and calls hideRight on the add
        // section.
        if (appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue()) ||
                appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            linearLayout.setDisable(isJustRead());
        } else {
            linearLayout.setDisable(true);
            sectionAddLog.hideRight();
        }

        photoWindow = new PhotoWindow(mActivity);

        mAdapter = new RecyclerAdapter<JobProceedsOrderEntity>(mActivity, mList, R.layout.job_pay_log_item) {
            @Override
            protected void convert(ViewHolder holder, JobProceedsOrderEntity jobEntity, int position) {

                // A modelType of 1 shows the main-vehicle label, and any other value shows the
                // trailer label. Pay type, date and the amount with a yuan suffix follow.
                holder.setTextNameAndColor(R.id.text_car_type, jobEntity.getModelType() == 1 ? "主车" : "挂车",
                        R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_pay_type, jobEntity.getDownPaymentPayType(), R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_pay_time, jobEntity.getDownPaymentDate(), R.color.textTitleColor);
                holder.setTextNameAndColor(R.id.text_pay_price, jobEntity.getDownPaymentAmount() + "元",
                        R.color.textTitleColor);
            }
        };

        recyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list moves with its enclosing layout instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        jobBottomView.init(mActivity,appointEntity, isJustRead(),isAssist);

        // Read-only mode hides the add control even when the finish state above allowed editing.
        if (isJustRead()) {
            sectionAddLog.hideRight();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields and click listener bound in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.section_add_log})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.section_add_log:
                addFirstPayLog();
                break;
        }
    }

    @Override
    public void saveAndComplete() {
        // Completion is passed to the base fragment's completeWork with this appointment.
        completeWork(appointEntity);
    }

    /**
     * 添加首付款
     */
    private void addFirstPayLog() {
        // Adding is blocked in read-only mode, while opening an existing row through the item
        // click is not.
        if (isJustRead()) return;
        addFirstPayLog(null);
    }

    /**
     * 查看或编辑首付款
     */
    private void addFirstPayLog(JobProceedsOrderEntity orderEntity) {
        // The editor receives the appointment as "data" and the record as "entity". The add path
        // passes null for the record.
        if (appointEntity == null) return;

        Intent intent = new Intent(mActivity, AddFirstPayLogActivity.class);
        intent.putExtra("data", appointEntity);
        intent.putExtra("entity", orderEntity);
        startActivity(intent);
    }
}
