/*
 * Renders each trade work order as one card in a recycler list. It shows the company, total price,
 * the people involved, the client and the order number, and then sets status badges from the
 * order's approval, accept, finish and check states. Because rows are recycled, each state branch
 * sets text, color and background together, so a reused card never keeps another order's badge.
 */
package com.xd.carmanager.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.xd.carmanager.R;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.StringUtlis;

import java.math.BigDecimal;
import java.util.List;

public class TradeOrderAdapter extends RecyclerAdapter<WorkOrderEntity> {

    public TradeOrderAdapter(Context context, List<WorkOrderEntity> list) {
        super(context, list, R.layout.car_order_item_layout);
    }

    /**
     * Any layout passed here must contain every view id used by bindData, because the views it
     * fetches are used without null checks.
     */
    public TradeOrderAdapter(Context context, List<WorkOrderEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, WorkOrderEntity workOrderDto, int position) {
        bindData(holder, workOrderDto, position);
    }

    /**
     * Fills the text fields first, then sets the visibility of the vehicle and trailer rows, the
     * bottom line and the approval markers, and finally picks the check-state and order-state
     * badges.
     */
    private void bindData(ViewHolder holder, WorkOrderEntity workOrderDto, int position) {
        holder.setText(R.id.text_company_name, workOrderDto.getCreateDeptName());

        // intValue keeps only the whole-number part before formatting, so a total of 1234.56 is
        // shown as the formatted 1234 followed by 元; a null total throws here.
        holder.setText(R.id.tv_total_prices, StringUtlis.formatMoneyString(BigDecimal.valueOf(workOrderDto.getTotalTransactionPrice().intValue())) + "元");
        holder.setText(R.id.text_create_name, workOrderDto.getCreateUserName());
        holder.setText(R.id.text_dd_name, workOrderDto.getDispatchUserName());
        holder.setText(R.id.text_create_time, workOrderDto.getCreateTime());
        holder.setText(R.id.text_user_name, workOrderDto.getClientName() + "  " + workOrderDto.getClientPhone());
        holder.setText(R.id.text_order_number, "订单编号: " + workOrderDto.getWorkRecordNumber());

        holder.setText(R.id.tv_car_info, workOrderDto.getVehicleBrandName());
        holder.setText(R.id.tv_gua_info, workOrderDto.getTrailerBrandName());

        holder.setText(R.id.text_type, workOrderDto.getPurposeValue());

        TextView textOrderType = (TextView) holder.getView(R.id.text_order_type);
        TextView textCheckState = (TextView) holder.getView(R.id.text_check_state);
        TextView textYiJia = (TextView) holder.getView(R.id.text_yi_jia);
        View linearCar = holder.getView(R.id.linear_car);
        View linearGua = holder.getView(R.id.linear_gua);
        TextView textBottomLine = (TextView) holder.getView(R.id.text_bottom_line);

        Integer acceptState = workOrderDto.getAcceptState();
        Integer finishState = workOrderDto.getFinishState();
        Integer checkState = workOrderDto.getCheckState();

        // Only the last row shows the bottom line; with 5 orders, only position 4 gets VISIBLE.
        // The list field comes from RecyclerAdapter.
        if (position == list.size() - 1) {
            textBottomLine.setVisibility(View.VISIBLE);
        } else {
            textBottomLine.setVisibility(View.GONE);
        }

        // "1" shows only the vehicle row, "2" only the trailer row and "3" both. Any other value
        // leaves both rows as the recycled view last had them, and a null type throws
        // NullPointerException.
        switch (workOrderDto.getWorkBuyType()) {
            case "1":
                linearCar.setVisibility(View.VISIBLE);
                linearGua.setVisibility(View.GONE);
                break;
            case "2":
                linearCar.setVisibility(View.GONE);
                linearGua.setVisibility(View.VISIBLE);
                break;
            case "3":
                linearCar.setVisibility(View.VISIBLE);
                linearGua.setVisibility(View.VISIBLE);
                break;
        }

        // The approval marker and check badge are shown only when approval is required. The badge
        // text below is still set while it is hidden.
        if (workOrderDto.getApprovalState().equals(Constant.JobApprovalState.需要.getValue())) {
            textYiJia.setVisibility(View.VISIBLE);
            textCheckState.setVisibility(View.VISIBLE);
        } else {
            textYiJia.setVisibility(View.GONE);
            textCheckState.setVisibility(View.GONE);
        }

        // A null check state means approval was never started and gets the grey badge. A value
        // matching none of the three named states falls through to the approved badge.
        if (checkState != null) {
            if (checkState.equals(Constant.JobCheckState.审批中.getValue())) {
                //待审批
                textCheckState.setText("审批中");
                textCheckState.setTextColor(Color.parseColor("#52C41A"));
                textCheckState.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));
            } else if (checkState.equals(Constant.JobCheckState.审批不通过.getValue())) {
                //审批拒绝
                textCheckState.setText("审批拒绝");
                textCheckState.setTextColor(Color.parseColor("#EA0505"));
                textCheckState.setBackground(context.getResources().getDrawable(R.drawable.red_trade_bg_line));
            } else if (checkState.equals(Constant.JobCheckState.作废.getValue())) {
                //审批作废
                textCheckState.setText("审批作废");
                textCheckState.setTextColor(Color.parseColor("#EA0505"));
                textCheckState.setBackground(context.getResources().getDrawable(R.drawable.red_trade_bg_line));
            } else {
                //审批通过
                textCheckState.setText("审批通过");
                textCheckState.setTextColor(Color.parseColor("#52C41A"));
                textCheckState.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));
            }
        } else {
            textCheckState.setText("审批未发起");
            textCheckState.setTextColor(context.getResources().getColor(R.color.textContentColor));
            textCheckState.setBackground(context.getResources().getDrawable(R.drawable.grey_trade_bg_line));
        }

        // acceptState is unboxed here, so null throws. 0 and 1 get grey badges, and 2 defers to
        // finishState. Any other value leaves the badge from the row's previous binding.
        if (acceptState == 0) {
            //未分派
            textOrderType.setText("未分派");
            textOrderType.setTextColor(context.getResources().getColor(R.color.textContentColor));
            textOrderType.setBackground(context.getResources().getDrawable(R.drawable.grey_trade_bg_line));
        } else if (acceptState == 1) {
            //未接收
            textOrderType.setText("未接收");
            textOrderType.setTextColor(context.getResources().getColor(R.color.textContentColor));
            textOrderType.setBackground(context.getResources().getDrawable(R.drawable.grey_trade_bg_line));
        } else if (acceptState == 2) {
            // Within accepted orders, finishState 0, 1 and 2 map to not started, in progress and
            // done. Every other value is shown as voided with the red badge.
            if (finishState == 0) {
                //未开始
                textOrderType.setText("未开始");
                textOrderType.setTextColor(context.getResources().getColor(R.color.textContentColor));
                textOrderType.setBackground(context.getResources().getDrawable(R.drawable.grey_trade_bg_line));
            } else if (finishState == 1) {
                //进行中
                textOrderType.setText("进行中");
                textOrderType.setTextColor(Color.parseColor("#52C41A"));
                textOrderType.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));
            } else if (finishState == 2) {
                //已完成
                textOrderType.setText("已完成");
                textOrderType.setTextColor(Color.parseColor("#52C41A"));
                textOrderType.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));
            } else {
                //已作废
                textOrderType.setText("已作废");
                textOrderType.setTextColor(Color.parseColor("#EA0505"));
                textOrderType.setBackground(context.getResources().getDrawable(R.drawable.red_trade_bg_line));
            }
        }
    }
}
