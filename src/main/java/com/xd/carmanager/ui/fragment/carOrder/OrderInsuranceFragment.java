/*
 * Shows the insurance records of a work order appointment, along with the amount stored in the
 * appointment's business field, which the user can edit. newInstance stores the appointment and an
 * assist flag in the arguments. onCreateView binds the views, builds the adapter and sets the row
 * listener, and each onResume reloads the record list and then, 700 ms later, the appointment
 * itself. The reloaded appointment replaces the argument copy, so later edits and saveAndComplete
 * use the server's version. The header action opens InitInsuranceDetailActivity when no records
 * exist and AddOrderInsuranceInputActivity otherwise; tapping a row opens the latter for that
 * record.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.xd.carmanager.mode.JobInsuranceOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddOrderInsuranceInputActivity;
import com.xd.carmanager.ui.activity.auto_trade.job.InitInsuranceDetailActivity;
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

public class OrderInsuranceFragment extends TradeBaseFragment {

    private WorkOrderAppointEntity appointEntity;

    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.section_add_log)
    SectionView sectionAddLog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    @BindView(R.id.text_edit_money)
    TextView textEditMoney;
    Unbinder unbinder;
    @BindView(R.id.job_bottom_view)
    JobBottomViewButton jobBottomView;

    private List<JobInsuranceOrderEntity> mList = new ArrayList<>();
    private RecyclerAdapter<JobInsuranceOrderEntity> mAdapter;
    /**
     * Raw result of the last successful list load. Null means no load has finished yet; an empty
     * list means the server returned no records.
     */
    private List<JobInsuranceOrderEntity> entities;
    /**
     * Passed to jobBottomView.init with the isJustRead() result.
     */
    private boolean isAssist;

    /**
     * Stores the appointment under "data" and the flag under "isAssist", the keys initView reads
     * back.
     */
    public static OrderInsuranceFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
        OrderInsuranceFragment fragment = new OrderInsuranceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", appointDto);
        bundle.putBoolean("isAssist", isAssist);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_insurance_input, container, false);
        // Binding must come before initView, which uses the bound views; initListener then needs
        // the adapter that initView creates.
        unbinder = ButterKnife.bind(this, view);

        initView();
        initListener();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        getJobLogList();

        // The appointment request is scheduled on baseHandler 700 ms after the list request is
        // sent, rather than sent at once.
        baseHandler.postDelayed(this::getAppointData, 700);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            addChooseCarLog(mList.get(position));
        });
    }

    private void getJobLogList() {

        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointEntity.getUuid());

        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/trade/job/jobInsuranceList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String resultStr = jsonObject.optString("data");
                // Kept in the field even when empty, so addChooseCarLog can tell an empty result
                // from no result.
                entities = JSON.parseArray(resultStr, JobInsuranceOrderEntity.class);


                // Only a non-empty list updates the bottom view, the rows and the header label; an
                // empty reply leaves the screen as it was.
                if (entities != null && entities.size() > 0) {

                    jobBottomView.showCommitButton(entities.size());

                    mList.clear();
                    mList.addAll(entities);
                    mAdapter.notifyDataSetChanged();

                    // With records present, the header's right label becomes "添加".
                    if(entities!=null && entities.size()>0){
                        sectionAddLog.setSectionRightName("添加");
                    }else {
                        sectionAddLog.setSectionRightName("去生成");
                    }
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void getAppointData() {

        Map<String, String> params = new HashMap<>();
        params.put("uuid", appointEntity.getUuid());

        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/trade/work/workOrderAppointInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideDialog();

                String resultStr = jsonObject.optString("data");
                // An empty data field keeps the current appointment.
                if (TextUtils.isEmpty(resultStr)) {
                    return;
                }
                // From here on every method works on this server copy, including editMoney, which
                // posts it back whole.
                appointEntity = JSON.parseObject(resultStr, WorkOrderAppointEntity.class);

                // An empty business field shows "未填写"; otherwise the amount is followed by "元", so
                // "300" shows as "300元".
                if(StringUtlis.isEmpty(appointEntity.getBusinessField())) {
                    textMoney.setText("未填写");
                    return;
                }

                textMoney.setText(appointEntity.getBusinessField()+"元");
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void initView() {

        appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
        isAssist = getArguments().getBoolean("isAssist");

        // Outside 未开始 and 进行中, the layout is disabled and both the header action and the
        // edit-amount text are hidden. In those two states only the isJustRead() result decides.
        if (!appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue()) && !appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            linearLayout.setDisable(true);
            sectionAddLog.hideRight();
            textEditMoney.setVisibility(View.GONE);
        } else {
            linearLayout.setDisable(isJustRead());
        }

        mAdapter = new RecyclerAdapter<JobInsuranceOrderEntity>(mActivity, mList, R.layout.job_univercal_log_item) {
            @Override
            protected void convert(ViewHolder holder, JobInsuranceOrderEntity bean, int position) {

                // Model type 1 shows the main vehicle label; any other value shows the trailer
                // label.
                holder.setTextNameAndColor(R.id.text_car_type,
                        bean.getModelType() == 1 ? "主车" : "挂车",
                        R.color.textTitleColor);

                holder.setTextNameAndColor(R.id.text_type,
                        bean.getInsuranceTypeValue(),
                        R.color.textTitleColor);

                holder.setTextNameAndColor(R.id.text_time,
                        bean.getInsuranceEffectiveDate() + " ~ " + bean.getInsuranceExpireDate(),
                        R.color.textTitleColor);
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        jobBottomView.init(mActivity, appointEntity, isJustRead(), isAssist);

        // Read-only mode also hides the header action, whatever the finish state.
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
     * One handler for the three clickable views; text_complete goes to showSaveAndCompleteDialog
     * from the base class.
     */
    @OnClick({R.id.section_add_log, R.id.text_complete, R.id.text_edit_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.section_add_log:
                addChooseCarLog();
                break;
            case R.id.text_complete:
                showSaveAndCompleteDialog();
                break;
            case R.id.text_edit_money:
                showEditMoneyDialog();
                break;
                default:break;
        }
    }

    public void showEditMoneyDialog() {
        final EditText et = new EditText(mActivity);
        // The plain number input type has no decimal or sign flag, so only digits can be typed.
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(mActivity)
                .setTitle("请输入金额")
                .setView(et)
                .setPositiveButton("确定", (dialog1, which) -> editMoney(et.getText().toString()))
                .setNegativeButton("取消", null)
                .show();
    }

    public void editMoney(String text) {
        // An empty entry only shows a toast, and no request is sent.
        if(StringUtlis.isEmpty(text)) {
            showToast("请输入金额");
            return;
        }

        // The label and the entity change before the request is sent. Example: entering 300 shows
        // "300元", sets the business field to "300" and posts the whole appointment as JSON.
        textMoney.setText(text+"元");
        appointEntity.setBusinessField(text);

        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(appointEntity), "https://api.carmanager.example:9443/web/api/trade/work/workOrderAppointUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideDialog();
                showToast("修改成功");
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Header action: does nothing until the first list load has finished, and nothing in read-only
     * mode.
     */
    private void addChooseCarLog() {
        if (entities == null) {
            return;
        }

        if (isJustRead()) {
            return;
        }

        // With no records yet, InitInsuranceDetailActivity opens to create them. Otherwise the
        // input screen opens with a null entity, whereas a row tap passes the tapped record.
        if(entities.size()<=0) {
            Intent intent = new Intent(mActivity, InitInsuranceDetailActivity.class);
            intent.putExtra("data", appointEntity);
            startActivity(intent);
        } else {
            addChooseCarLog(null);
        }
    }

    /**
     * Shared by the header action and row taps; the appointment goes in as "data" and the record,
     * possibly null, as "entity".
     */
    private void addChooseCarLog(JobInsuranceOrderEntity entity) {

        if (appointEntity == null) {
            return;
        }

        Intent intent = new Intent(mActivity, AddOrderInsuranceInputActivity.class);
        intent.putExtra("data", appointEntity);
        intent.putExtra("entity", entity);
        startActivity(intent);

    }

    @Override
    public void saveAndComplete() {
        // completeWork comes from the base class and receives the appointment, which after
        // getAppointData is the server copy.
        completeWork(appointEntity);
    }
}
