/*
 * Shows one task taken from the "data" intent extra. A CarOrderBaseFragment for the task is placed
 * in linear_view, and the parent work order, fetched by the task's workUuid, supplies the sibling
 * tasks shown in a two-column grid. Each cell's icon and frame come from the task's accept state
 * and finish state in bindData. Tapping a cell opens TradeCarOrderDetailActivity, except for
 * unassigned tasks and tasks of the archive type. The commit button posts a finish request for
 * this task and closes the screen after the user confirms the success dialog.
 */
package com.xd.carmanager.ui.activity.auto_trade.car_order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class GuiDangDetailActivity extends BaseActivity {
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
    @BindView(R.id.linear_car)
    LinearLayout linearCar;
    @BindView(R.id.iv_gua)
    ImageView ivGua;
    @BindView(R.id.linear_gua)
    LinearLayout linearGua;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.linear_view)
    LinearLayout linearView;
    @BindView(R.id.text_commit)
    TextView textCommit;

    /**
     * Adapter over mZpList; the grid draws each entry through bindData.
     */
    private UniversalAdapter<WorkOrderAppointEntity> mZpAdapter;
    private List<WorkOrderAppointEntity> mZpList = new ArrayList<>();

    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_s_price)
    TextView tvSPrice;
    @BindView(R.id.tv_j_price)
    TextView tvJPrice;
    @BindView(R.id.tv_d_price)
    TextView tvDPrice;
    @BindView(R.id.tv_sj_price)
    TextView tvSjPrice;
    @BindView(R.id.text_car_total_price)
    TextView textCarTotalPrice;
    @BindView(R.id.tv_gua_info)
    TextView tvGuaInfo;
    @BindView(R.id.tv_gua_s_price)
    TextView tvGuaSPrice;
    @BindView(R.id.tv_gua_j_price)
    TextView tvGuaJPrice;
    @BindView(R.id.tv_gua_d_price)
    TextView tvGuaDPrice;
    @BindView(R.id.tv_gua_sj_price)
    TextView tvGuaSjPrice;
    @BindView(R.id.text_gua_total_price)
    TextView textGuaTotalPrice;

    /**
     * Work order parsed from the last successful getData reply; null until then.
     */
    private WorkOrderEntity integrateDto;
    /**
     * Task this screen was opened for. It is set in initView and read by getData and finishWork,
     * so initView must run before initData.
     */
    private WorkOrderAppointEntity appointDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gui_dang_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("归档详情");
        // The extra must be present and must be a WorkOrderAppointEntity, because its finish state
        // is read straight away.
        appointDto = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        // The commit button is shown only while the finish state is 未开始 or 进行中.
        if (appointDto.getFinishState().equals(Constant.JobFinishState.未开始.getValue())
                || appointDto.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
            textCommit.setVisibility(View.VISIBLE);
        } else {
            textCommit.setVisibility(View.GONE);
        }
        mZpAdapter = new UniversalAdapter<WorkOrderAppointEntity>(mActivity, mZpList, R.layout.appoint_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, WorkOrderAppointEntity appointEntity) {
                bindData(holder, appointEntity);
            }
        };
        // Two columns per row; each grid position still maps one to one onto mZpList.
        gridView.setNumColumns(2);
        gridView.setAdapter(mZpAdapter);
        // openFragment places the base fragment into the linear_view container.
        openFragment(CarOrderBaseFragment.newInstance(appointDto), R.id.linear_view);
    }

    /**
     * Checks the accept state first. Unassigned gives a grey frame, icon_not_started, and the
     * assign panel instead of the user panel. Any other state shows the user panel. Unreceived
     * gives a grey frame with icon_work_time, received is split by finish state below, and refused
     * gives a red frame with icon_refuse.
     */
    private void bindData(UniversalViewHolder holder, WorkOrderAppointEntity appointEntity) {
        ImageView iv_type = (ImageView) holder.getView(R.id.iv_type);
        View linear_right_fp = holder.getView(R.id.linear_right_fp);
        View relative_right_user = holder.getView(R.id.relative_right_user);
        View relative_layout = holder.getView(R.id.relative_layout);
        holder.setText(R.id.text_name, appointEntity.getAppointTypeValue());
        Integer acceptState = appointEntity.getAcceptState();
        Integer finishState = appointEntity.getFinishState();
        //判断当前状态
        if (acceptState.equals(Constant.JobAcceptState.未分派.getValue())) {
            relative_layout.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
            relative_right_user.setVisibility(View.GONE);
            linear_right_fp.setVisibility(View.VISIBLE);
            iv_type.setImageResource(R.mipmap.icon_not_started);
        } else {
            iv_type.setVisibility(View.VISIBLE);
            relative_right_user.setVisibility(View.VISIBLE);
            linear_right_fp.setVisibility(View.GONE);
            // An accept state that matches none of the four constants only switches the two
            // panels; no icon or background is set for it.
            if (acceptState.equals(Constant.JobAcceptState.未接收.getValue())) {
                relative_layout.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
                iv_type.setImageResource(R.mipmap.icon_work_time);
            } else if (acceptState.equals(Constant.JobAcceptState.已接收.getValue())) {
                // A received task gets a green frame with icon_conduct while its finish state is
                // 未开始 or 进行中.
                if (finishState.equals(Constant.JobFinishState.未开始.getValue()) || finishState.equals(Constant.JobFinishState.进行中.getValue())) {
                    iv_type.setImageResource(R.mipmap.icon_conduct);
                    relative_layout.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                } else {
                    // For example, acceptState 已接收 with finishState 已完成 ends at icon_complete on
                    // green_trade_bg_line. Any other finish state gives icon_void on
                    // red_trade_bg_line.
                    if (finishState.equals(Constant.JobFinishState.已完成.getValue())) {
                        iv_type.setImageResource(R.mipmap.icon_complete);
                        relative_layout.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                    } else {
                        iv_type.setImageResource(R.mipmap.icon_void);
                        relative_layout.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                    }
                }
            } else if (acceptState.equals(Constant.JobAcceptState.拒收.getValue())) {
                relative_layout.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                iv_type.setImageResource(R.mipmap.icon_refuse);
            }
        }
    }

    private void initData() {
        getData();
    }

    private void initListener() {
        // The position indexes mZpList directly. The unassigned check runs before the archive-type
        // check, so an unassigned archive task gets the unassigned message. Every other task is
        // opened with itself as "data" and isJustRead set to true.
        gridView.setOnItemClickListener((adapterView, view, position, l) -> {
            WorkOrderAppointEntity appointEntity = mZpList.get(position);
            //如果状态是未分派则不进行交互
            if (appointEntity.getAcceptState().equals(Constant.JobAcceptState.未分派.getValue())) {
                showToast("当前任务还未分派，无法进行查看");
                return;
            }
            //如果任务类型是归档类型则不可交互
            if (appointEntity.getAppointTypeCode().equals(Constant.GUIDANG)) {
                showToast("当前已经是归档任务");
                return;
            }
            Intent intent = new Intent(mActivity, TradeCarOrderDetailActivity.class);
            intent.putExtra("data", appointEntity);
            intent.putExtra("isJustRead", true);
            startActivity(intent);
        });
    }

    /**
     * Posts the uuid of the parent work order, taken from the task's workUuid.
     */
    private void getData() {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("uuid", appointDto.getWorkUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carorder.example:9443/web/api/trade/work/workOrderInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                JSONObject jsonData = body.optJSONObject("data");
                // The reply's data object is parsed with fastjson into a WorkOrderEntity, whose
                // appointment list becomes the grid contents.
                integrateDto = JSON.parseObject(jsonData.toString(), WorkOrderEntity.class);
                // Cleared and refilled in place, so the list instance handed to the adapter is the
                // one that changes before notifyDataSetChanged.
                mZpList.clear();
                mZpList.addAll(integrateDto.getWorkOrderAppointList());
                mZpAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.text_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            // text_commit can only be tapped while it is visible, which initView limits to the two
            // finish states.
            case R.id.text_commit:
                finishWork();
                break;
        }
    }

    private void finishWork() {
        showDialog("正在提交...");
        Map<String, String> params = new HashMap<>();
        params.put("appointUuid", appointDto.getUuid());
        // Sends a JSON body that holds only appointUuid, built from the map through JSONObject, to
        // the finish endpoint.
        HttpUtils.getInstance().Post(mActivity, new JSONObject(params).toString(),
                "https://api.carorder.example:9443/web/api/trade/job/jobFinish", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // The screen closes only when the user presses confirm on the success dialog. On
                // error only the progress dialog is hidden and the screen stays open.
                SweetAlertUtils.builder(mActivity)
                        .dialogType(SweetAlertDialog.SUCCESS_TYPE)
                        .confirmName("确定")
                        .contentName("归档成功，点击确认后返回")
                        .confirmListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        })
                        .build().show();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }
}
