/*
 * Shows one vehicle order with its vehicle and trailer prices and its grid of assigned sub-tasks.
 * onCreate binds the views, then initView reads the order passed under the "data" extra and sets
 * up a two-column grid over mZpList. initData then posts the order's uuid to the server, replaces
 * integrateDto with the parsed "data" object, refills mZpList and calls updateUi to fill the text
 * fields. A grid tap opens a read-only sub-task screen, and the click handler routes the title
 * icon, commit text and phone text to finish, the visit-record screen and a phone call. Because
 * integrateDto is shared by every step, initView must run before initData, whose request needs its
 * uuid.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.mode.WorkVehicleTrailerEntity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.TradeCarOrderDetailActivity;
import com.xd.carmanager.ui.activity.auto_trade.visit.ReturnVisitRecordActivity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.view.MyGridView;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CarOrderDetailActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_d_price)
    TextView tvDPrice;
    @BindView(R.id.tv_sj_price)
    TextView tvSjPrice;
    @BindView(R.id.tv_j_price)
    TextView tvJPrice;
    @BindView(R.id.tv_s_price)
    TextView tvSPrice;
    @BindView(R.id.text_car_total_price)
    TextView textCarTotalPrice;
    @BindView(R.id.linear_car)
    LinearLayout linearCar;
    @BindView(R.id.iv_gua)
    ImageView ivGua;
    @BindView(R.id.tv_gua_info)
    TextView tvGuaInfo;
    @BindView(R.id.tv_gua_d_price)
    TextView tvGuaDPrice;
    @BindView(R.id.tv_gua_sj_price)
    TextView tvGuaSjPrice;
    @BindView(R.id.tv_gua_j_price)
    TextView tvGuaJPrice;
    @BindView(R.id.tv_gua_s_price)
    TextView tvGuaSPrice;
    @BindView(R.id.text_gua_total_price)
    TextView textGuaTotalPrice;
    @BindView(R.id.linear_gua)
    LinearLayout linearGua;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.text_order_number)
    TextView textOrderNumber;
    @BindView(R.id.text_sell_car_user)
    TextView textSellCarUser;
    @BindView(R.id.text_dd_user)
    TextView textDdUser;
    @BindView(R.id.text_buy_car_user)
    TextView textBuyCarUser;
    @BindView(R.id.text_buy_car_phone)
    TextView textBuyCarPhone;
    @BindView(R.id.text_create_time)
    TextView textCreateTime;
    @BindView(R.id.text_qm_name)
    TextView textQmName;
    @BindView(R.id.text_remark)
    TextView textRemark;
    @BindView(R.id.text_car_yj)
    TextView textCarYj;
    @BindView(R.id.text_gua_yj)
    TextView textGuaYj;
    @BindView(R.id.text_hf_count)
    TextView textHfCount;
    @BindView(R.id.text_hf_time)
    TextView textHfTime;

    @BindView(R.id.linear_hf)
    LinearLayout linearHf;

    @BindView(R.id.text_commit)
    TextView textCommit;

    /**
     * Starts as the entity from the launching intent and is replaced by the server's copy on
     * success, so the phone call and toHf use whichever copy is current when tapped.
     */
    private WorkOrderEntity integrateDto;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * reassigned, so the adapter keeps pointing at the same list.
     */
    private List<WorkOrderAppointEntity> mZpList = new ArrayList<>();
    private UniversalAdapter<WorkOrderAppointEntity> mZpAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_order_detail);
        // Must come before initView, because every @BindView field is null until binding has run.
        ButterKnife.bind(this);
        initView();
        // Depends on initView having read integrateDto, since the request body carries its uuid.
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("订车单详情");
        // The launching intent must carry a WorkOrderEntity under "data"; any other type fails
        // this cast.
        integrateDto = (WorkOrderEntity) getIntent().getSerializableExtra("data");
        // Each grid cell uses appoint_item_layout, and convert hands the row's entity to bindData
        // for styling.
        mZpAdapter = new UniversalAdapter<WorkOrderAppointEntity>(mActivity, mZpList, R.layout.appoint_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, WorkOrderAppointEntity appointEntity) {
                bindData(holder, appointEntity);
            }
        };
        gridView.setNumColumns(2);
        gridView.setAdapter(mZpAdapter);

        // This check uses the intent's copy of the order, because it runs before the request
        // returns. Only when the finish state equals the 已完成 value do the visit section and commit
        // text become visible; updateUi does not re-check this.
        if (integrateDto.getFinishState().equals(Constant.JobFinishState.已完成.getValue())) {
            linearHf.setVisibility(View.VISIBLE);
            textCommit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Styles one sub-task cell from its accept state first, then from its finish state. For
     * example, an accepted task whose finish state is 已完成 gets the complete icon on a green
     * border, while a refused one gets the refuse icon on a red border. The type name is always
     * shown.
     */
    private void bindData(UniversalViewHolder holder, WorkOrderAppointEntity appointEntity) {
        ImageView iv_type = holder.getView(R.id.iv_type);
        View linear_right_fp = holder.getView(R.id.linear_right_fp);
        View relative_right_user = holder.getView(R.id.relative_right_user);
        View relative_layout = holder.getView(R.id.relative_layout);
        holder.setText(R.id.text_name, appointEntity.getAppointTypeValue());
        Integer acceptState = appointEntity.getAcceptState();
        Integer finishState = appointEntity.getFinishState();

        // Unassigned: grey border, the assign panel is shown instead of the user panel, and the
        // not-started icon is used.
        if (acceptState.equals(Constant.JobAcceptState.未分派.getValue())) {//未分派
            relative_layout.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
            relative_right_user.setVisibility(View.GONE);
            linear_right_fp.setVisibility(View.VISIBLE);
            iv_type.setImageResource(R.mipmap.icon_not_started);
        } else {//已分派
            // Every assigned state shows the icon and the user panel and hides the assign panel.
            // Only the icon and the border vary below.
            iv_type.setVisibility(View.VISIBLE);
            relative_right_user.setVisibility(View.VISIBLE);
            linear_right_fp.setVisibility(View.GONE);
            if (acceptState.equals(Constant.JobAcceptState.未接收.getValue())) {
                relative_layout.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
                iv_type.setImageResource(R.mipmap.icon_work_time);
            } else if (acceptState.equals(Constant.JobAcceptState.已接收.getValue())) {
                // Both not-started and in-progress count as active and share the conduct icon and
                // green border.
                if (finishState.equals(Constant.JobFinishState.未开始.getValue()) || finishState.equals(Constant.JobFinishState.进行中.getValue())) {
                    iv_type.setImageResource(R.mipmap.icon_conduct);
                    relative_layout.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                } else if (finishState.equals(Constant.JobFinishState.已完成.getValue())) {
                    iv_type.setImageResource(R.mipmap.icon_complete);
                    relative_layout.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                } else {
                    iv_type.setImageResource(R.mipmap.icon_void);
                    relative_layout.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                }
            } else if (acceptState.equals(Constant.JobAcceptState.拒收.getValue())) {
                relative_layout.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                iv_type.setImageResource(R.mipmap.icon_refuse);
            }
        }
    }

    /**
     * Fills the header, client, visit and price fields from the refreshed integrateDto; it is only
     * called from the request's success callback.
     */
    private void updateUi() {
        textSellCarUser.setText(integrateDto.getCreateUserName());
        textOrderNumber.setText("订单编号: " + integrateDto.getWorkRecordNumber());
        textBuyCarUser.setText(integrateDto.getClientName());
        textBuyCarPhone.setText(integrateDto.getClientPhone());
        textDdUser.setText(integrateDto.getDispatchUserName());
        textCreateTime.setText(integrateDto.getCreateTime());
        textQmName.setText(integrateDto.getCreateDeptName());
        textHfCount.setText(integrateDto.getVisitCount().toString());
        textHfTime.setText(integrateDto.getVisitDate());
        textRemark.setText("备注: " + integrateDto.getRemark());
        WorkVehicleTrailerEntity workTrailer = integrateDto.getWorkTrailer();
        WorkVehicleTrailerEntity workVehicle = integrateDto.getWorkVehicle();
        // A boxed Integer, so equals compares the value against the Integer premium state. A state
        // of 0 hides the tag, and any other value shows it.
        Integer zeroState = 0;
        // The vehicle block is made visible only when the order has a vehicle. Otherwise it keeps
        // whatever visibility the layout gives it. The trailer block below follows the same rule.
        if (workVehicle != null) {
            linearCar.setVisibility(View.VISIBLE);
            tvCarInfo.setText(workVehicle.getBrandName());
            // Each amount is passed through formatMoneyString and then suffixed with "元".
            tvDPrice.setText(StringUtlis.formatMoneyString(workVehicle.getVehicleTrailerDeposit()) + "元");
            tvJPrice.setText(StringUtlis.formatMoneyString(workVehicle.getVehicleTrailerLoan()) + "元");
            tvSjPrice.setText(StringUtlis.formatMoneyString(workVehicle.getVehicleTrailerDownPayments()) + "元");
            tvSPrice.setText(StringUtlis.formatMoneyString(workVehicle.getVehicleTrailerTotalDownPayments()) + "元");
            textCarTotalPrice.setText(StringUtlis.formatMoneyString(workVehicle.getVehicleTrailerTransactionPrice()) + "元");
            ImageLoader.loadImageUrl(mActivity, workVehicle.getBrandImg(), ivCar);
            if (workVehicle.getPremiumState().equals(zeroState)) {
                textCarYj.setVisibility(View.GONE);
            } else {
                textCarYj.setVisibility(View.VISIBLE);
            }
        }

        if (workTrailer != null) {
            linearGua.setVisibility(View.VISIBLE);
            tvGuaInfo.setText(workTrailer.getBrandName());
            textGuaTotalPrice.setText(StringUtlis.formatMoneyString(workTrailer.getVehicleTrailerTransactionPrice()) + "元");
            tvGuaDPrice.setText(StringUtlis.formatMoneyString(workTrailer.getVehicleTrailerDeposit()) + "元");
            tvGuaJPrice.setText(StringUtlis.formatMoneyString(workTrailer.getVehicleTrailerLoan()) + "元");
            tvGuaSjPrice.setText(StringUtlis.formatMoneyString(workTrailer.getVehicleTrailerDownPayments()) + "元");
            tvGuaSPrice.setText(StringUtlis.formatMoneyString(workTrailer.getVehicleTrailerTotalDownPayments()) + "元");
            ImageLoader.loadImageUrl(mActivity, workTrailer.getBrandImg(), ivGua);
            if (workTrailer.getPremiumState().equals(zeroState)) {
                textGuaYj.setVisibility(View.GONE);
            } else {
                textGuaYj.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the loading dialog and posts the order uuid. Both callbacks hide the dialog, so it
     * closes whether the request succeeds or fails.
     */
    private void initData() {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("uuid", integrateDto.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.vendor.example:9443/web/api/trade/work/workOrderInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                JSONObject jsonData = body.optJSONObject("data");
                // fastjson maps the "data" object onto a fresh WorkOrderEntity, replacing the
                // intent's copy.
                integrateDto = JSON.parseObject(jsonData.toString(), WorkOrderEntity.class);
                mZpList.clear();
                List<WorkOrderAppointEntity> workOrderAppointList = integrateDto.getWorkOrderAppointList();
                // A missing appoint list leaves the grid empty rather than keeping stale rows,
                // because the list was already cleared.
                if (workOrderAppointList != null) {
                    mZpList.addAll(workOrderAppointList);
                }
                mZpAdapter.notifyDataSetChanged();
                updateUi();
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                hideDialog();
            }
        });
    }

    private void initListener() {
        // position indexes mZpList directly, which is the same list the adapter renders.
        gridView.setOnItemClickListener((adapterView, view, position, l) -> {
            WorkOrderAppointEntity appointEntity = mZpList.get(position);
            // An accept state of 0 blocks opening, with a toast.
            if (appointEntity.getAcceptState() == 0) {
                showToast("当前任务还未分派，无法进行查看");
                return;
            }

            // Tasks whose type code equals Constant.GUIDANG are also blocked, with their own
            // toast.
            if (appointEntity.getAppointTypeCode().equals(Constant.GUIDANG)) {
                showToast("归档任务无需查看");
                return;
            }
            Intent intent = new Intent(mActivity, TradeCarOrderDetailActivity.class);
            intent.putExtra("data", appointEntity);
            // Opens the sub-task screen with isJustRead set to true, on top of the tapped entity.
            intent.putExtra("isJustRead", true);
            startActivity(intent);
        });
    }

    /**
     * The three view ids whose clicks reach this method. The binding class wires them and forwards
     * each click here.
     */
    @OnClick({R.id.base_title_icon,R.id.text_commit,R.id.text_buy_car_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_commit:
                toHf();
                break;
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.text_buy_car_phone:
                // Dials the client phone from integrateDto, so it uses the server's number once
                // the request has returned.
                SystemUtils.call(mActivity, integrateDto.getClientPhone());
                break;
        }
    }

    /**
     * Hands the whole current order to the visit-record screen under the same "data" key this
     * activity reads.
     */
    private void toHf() {
        Intent intent = new Intent(mActivity, ReturnVisitRecordActivity.class);
        intent.putExtra("data", integrateDto);
        startActivity(intent);
    }
}
