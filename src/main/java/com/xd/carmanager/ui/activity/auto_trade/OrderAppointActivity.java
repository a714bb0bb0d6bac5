/*
 * Shows one work order's appointed tasks as a two-column grid of state tiles, with the order's
 * base details in a fragment above them. The order arrives in the "data" intent extra. Each
 * onResume posts its uuid to the server, replaces integrateDto with the parsed reply and refills
 * mList in place, so changes made in the person picker show up on return. A tile click passes an
 * approval check and then opens either the person picker or a read-only task detail. The title's
 * right text voids the whole order after a confirm dialog.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.TradeCarOrderDetailActivity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.fragment.carOrder.CarOrderBaseFragment;
import com.xd.carmanager.ui.view.MyGridView;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 任务分派
 */
public class OrderAppointActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind through the generated binding class, which assigns these fields
     * directly, so they must not be private.
     */
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.relate_layout)
    RelativeLayout relateLayout;
    @BindView(R.id.grid_view)
    MyGridView gridView;

    /**
     * Starts as the intent's copy and is replaced by the server's copy after each successful
     * getData; the click listener and the void request read whichever copy is current.
     */
    private WorkOrderEntity integrateDto;

    private UniversalAdapter<WorkOrderAppointEntity> mAdapter;
    /**
     * Backing list shared with mAdapter; getData changes its contents and never reassigns it, so
     * the adapter keeps seeing the same instance.
     */
    private List<WorkOrderAppointEntity> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_appoint);
        // Binding must come after setContentView, and initView must run before onResume's getData,
        // which reads integrateDto and mAdapter.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, including the first one after onCreate, so state changes made
        // on the screens this one starts appear on return.
        getData();
    }

    private void initView() {
        baseTitleName.setText("任务分派");
        integrateDto = (WorkOrderEntity) getIntent().getSerializableExtra("data");

        mAdapter = new UniversalAdapter<WorkOrderAppointEntity>(
                mActivity, mList, R.layout.appoint_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, WorkOrderAppointEntity appointEntity) {
                bindData(holder,appointEntity);
            }
        };
        gridView.setNumColumns(2);
        gridView.setAdapter(mAdapter);

        // The void action is shown only when the order's finishState is 1; this is decided once
        // from the intent's entity, and getData does not revisit it.
        if(integrateDto.getFinishState().equals(1)){
            baseTitleRightText.setVisibility(View.VISIBLE);
            baseTitleRightText.setText("作废");
            baseTitleRightText.setBackground(getResources().getDrawable(R.drawable.red_round_4_bg));
        }else{
            baseTitleRightText.setVisibility(View.GONE);
        }


        // The fragment receives the order uuid and an empty second argument and is placed in
        // relate_layout.
        openFragment(CarOrderBaseFragment.newInstance(integrateDto.getUuid(),""),R.id.relate_layout);
    }

    /**
     * Picks the tile's icon, background and right-hand panel from the accept state, and for
     * accepted tasks from the finish state; for example, 已接收 with 已完成 gives the complete icon on a
     * green background.
     */
    private void bindData(UniversalViewHolder holder, WorkOrderAppointEntity appointEntity) {
        ImageView iv_type = holder.getView(R.id.iv_type);
        View linear_right_fp = holder.getView(R.id.linear_right_fp);
        View relative_right_user = holder.getView(R.id.relative_right_user);
        View relative_layout = holder.getView(R.id.relative_layout);

        holder.setText(R.id.text_name,appointEntity.getAppointTypeValue());
        Integer acceptState = appointEntity.getAcceptState();

        Integer finishState = appointEntity.getFinishState();

        // Unassigned tiles show the assign panel instead of the user panel; the other three named
        // accept states swap these panels.
        if(acceptState.equals(Constant.JobAcceptState.未分派.getValue())){
            relative_layout.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
            relative_right_user.setVisibility(View.GONE);
            linear_right_fp.setVisibility(View.VISIBLE);
            iv_type.setImageResource(R.mipmap.icon_not_started);
        }else{
            iv_type.setVisibility(View.VISIBLE);
            relative_right_user.setVisibility(View.VISIBLE);
            linear_right_fp.setVisibility(View.GONE);

            if(acceptState.equals(Constant.JobAcceptState.未接收.getValue())){
                relative_layout.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
                iv_type.setImageResource(R.mipmap.icon_work_time);
            }else if(acceptState.equals(Constant.JobAcceptState.已接收.getValue())){
                if(finishState.equals(Constant.JobFinishState.未开始.getValue())
                        || finishState.equals(Constant.JobFinishState.进行中.getValue())){
                    iv_type.setImageResource(R.mipmap.icon_conduct);
                    relative_layout.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                }else if(finishState.equals(Constant.JobFinishState.已完成.getValue())){
                    iv_type.setImageResource(R.mipmap.icon_complete);
                    relative_layout.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                }else{
                    iv_type.setImageResource(R.mipmap.icon_void);
                    relative_layout.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                }
            }else if(acceptState.equals(Constant.JobAcceptState.拒收.getValue())){
                relative_layout.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                iv_type.setImageResource(R.mipmap.icon_refuse);
            }

        }

    }

    /**
     * On success reads the "data" object, parses it with fastjson into WorkOrderEntity and swaps
     * the list contents. On error the loading dialog is hidden and the previous list stays.
     */
    private void getData() {
        showDialog();
        Map<String,String> params = new HashMap<>();
        params.put("uuid",integrateDto.getUuid());
        HttpUtils.getInstance().Post(mActivity, params,"https://api.service.example:9443/web/api/trade/work/workOrderInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                JSONObject jsonData = body.optJSONObject("data");
                integrateDto = JSON.parseObject(jsonData.toString(), WorkOrderEntity.class);
                // clear plus addAll keeps the list instance that mAdapter holds, so
                // notifyDataSetChanged redraws the new items.
                mList.clear();
                mList.addAll(integrateDto.getWorkOrderAppointList());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void initListener() {
        gridView.setOnItemClickListener((parent, view, position, id) -> {

            //获取审批状态
            Integer checkState = integrateDto.getCheckState();
            Integer approvalState = integrateDto.getApprovalState();

            // Blocks every tile when approvalState is 1 and checkState is null or anything but 1;
            // e.g. approvalState 1 with checkState 2 shows the toast, while approvalState 0 passes
            // whatever checkState is.
            if(approvalState.equals(1) && (checkState == null || checkState != 1)){//审批不通过
                showToast("审批未通过无法分派任务");
                return;
            }
            WorkOrderAppointEntity workOrderAppointEntity = mList.get(position);
            Integer acceptState = workOrderAppointEntity.getAcceptState();
            Integer finishState = workOrderAppointEntity.getFinishState();
            // Tasks that are unassigned, not yet received, or refused go back to assignment.
            if(acceptState.equals(Constant.JobAcceptState.未分派.getValue())
                    || acceptState.equals(Constant.JobAcceptState.未接收.getValue())
                    || acceptState.equals(Constant.JobAcceptState.拒收.getValue())){
                toChooseOrderAppointPerson(workOrderAppointEntity);
            }else {
                // An accepted task that was later voided is reassigned; other accepted tasks open
                // their detail.
                if(finishState.equals(Constant.JobFinishState.作废.getValue())){//重新指派
                    toChooseOrderAppointPerson(workOrderAppointEntity);
                }else{//跳到任务页面
                    // Archive items (Constant.GUIDANG) never open; only a toast is shown.
                    if(workOrderAppointEntity.getAppointTypeCode().equals(Constant.GUIDANG)){
                        showToast("归档任务无法查看");
                        return;
                    }
                    // The detail screen is opened with isAssist and isJustRead both true.
                    Intent intent = new Intent(mActivity, TradeCarOrderDetailActivity.class);
                    intent.putExtra("data",workOrderAppointEntity);
                    intent.putExtra("isAssist",true);
                    intent.putExtra("isJustRead",true);
                    startActivity(intent);
                }

            }
        });

    }

    private void toChooseOrderAppointPerson(WorkOrderAppointEntity workOrderAppointEntity) {
        Intent intent = new Intent(mActivity, ChooseOrderAppointPersonActivity.class);
        intent.putExtra("data",workOrderAppointEntity);
        // Sends the parent order's id, not its uuid, as refWorkId alongside the chosen task.
        intent.putExtra("refWorkId",integrateDto.getId());
        startActivity(intent);
    }


    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                showZfDialog();
                break;
        }
    }

    /**
     * Only the confirm button triggers the void request; dismissing the dialog sends nothing.
     */
    private void showZfDialog() {
        SweetAlertUtils.builder(mActivity)
                .dialogType(SweetAlertDialog.WARNING_TYPE)
                .contentName("是否作废当前任务")
                .confirmListener(sweetAlertDialog -> {
                    zfOrder();
                }).build().show();
    }

    /**
     * Success shows a toast and closes the screen; an error only hides the loading dialog and
     * keeps the screen open.
     */
    private void zfOrder() {
        showDialog();
        Map<String,String> params = new HashMap<>();
        params.put("uuid",integrateDto.getUuid());
        HttpUtils.getInstance().Post(mActivity,params,"https://api.service.example:9443/web/api/trade/work/workOrderDeprecated", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("订单作废成功");
                finish();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }
}
