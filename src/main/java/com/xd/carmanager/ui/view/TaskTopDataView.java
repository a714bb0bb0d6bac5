/*
 * Shows a work order summary as a custom LinearLayout. The constructor inflates the layout and
 * binds its child views through ButterKnife. After that, init must be called with the host
 * Activity, an optional remark and a work order uuid. init shows or hides the remark row, then
 * posts the uuid to the work order info endpoint. On success the response's data object becomes a
 * WorkOrderEntity, and updateUi copies its fields into the labels, revealing the vehicle and
 * trailer sections only when those sub-entities exist.
 */
package com.xd.carmanager.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.mode.WorkVehicleTrailerEntity;
import com.xd.carmanager.ui.activity.auto_trade.CarOrderDetailActivity;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class TaskTopDataView extends LinearLayout {

    @BindView(R.id.section_view)
    SectionView sectionView;
    @BindView(R.id.text_buy_car_user)
    TextView textBuyCarUser;
    @BindView(R.id.text_buy_car_phone)
    TextView textBuyCarPhone;
    @BindView(R.id.text_sell_car_user)
    TextView textSellCarUser;
    @BindView(R.id.text_dd_user)
    TextView textDdUser;
    @BindView(R.id.text_create_time)
    TextView textCreateTime;
    @BindView(R.id.text_qm_name)
    TextView textQmName;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_d_price)
    TextView tvDPrice;
    @BindView(R.id.tv_sj_price)
    TextView tvSjPrice;
    @BindView(R.id.linear_car)
    LinearLayout linearCar;
    @BindView(R.id.text_gua_yj)
    TextView textGuaYj;
    @BindView(R.id.tv_gua_info)
    TextView tvGuaInfo;
    @BindView(R.id.tv_gua_d_price)
    TextView tvGuaDPrice;
    @BindView(R.id.tv_gua_sj_price)
    TextView tvGuaSjPrice;
    @BindView(R.id.linear_gua)
    LinearLayout linearGua;
    @BindView(R.id.text_remark)
    TextView textRemark;
    @BindView(R.id.linear_remark)
    LinearLayout linearRemark;

    /**
     * Sent as the uuid parameter of the work order request; supplied only through init.
     */
    private String workUuid;

    /**
     * Host activity for the request, the detail launch and the phone call; it stays null until
     * init runs, which lookDetail checks before starting anything.
     */
    private Activity mActivity;
    private String remark;
    /**
     * Assigned only in the success callback of initData, so it stays null until the order has
     * loaded; onClick relies on that null to ignore early taps.
     */
    private WorkOrderEntity workOrderEntity;

    public TaskTopDataView(Context context) {
        this(context, null);
    }

    public TaskTopDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching with true makes this view the parent of the inflated layout, so
        // ButterKnife.bind(this) on the next line can find the child ids inside it; binding must
        // come after inflation.
        LayoutInflater.from(context).inflate(R.layout.fragment_car_order_base, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Must be called once after construction, because the constructors take no activity, remark or
     * uuid; the remark row is set up before the request is sent.
     */
    public void init(Activity activity, String remark, String workUuid) {
        mActivity = activity;
        this.remark = remark;
        this.workUuid = workUuid;
        initView();
        initData();
    }


    private void initView() {
        // An empty remark hides the row with GONE so it takes no space, instead of showing an
        // empty label.
        if (!StringUtlis.isEmpty(remark)) {
            linearRemark.setVisibility(VISIBLE);
            textRemark.setText(remark);
        } else {
            linearRemark.setVisibility(GONE);
        }

    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", workUuid);
        // The result arrives through the callback, and updateUi runs only from onSuccess, so the
        // labels keep their layout defaults until the server answers.
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example:9443/web/api/trade/work/workOrderInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                JSONObject jsonData = body.optJSONObject("data");
                // The org.json data object is turned back into a string so fastjson can map it
                // onto WorkOrderEntity.
                workOrderEntity = JSON.parseObject(jsonData.toString(), WorkOrderEntity.class);
                updateUi();
            }

            @Override
            public void onError(Request request, int errorResId, Exception e) {

            }
        });

    }

    private void updateUi() {
        textSellCarUser.setText(workOrderEntity.getCreateUserName());
        textBuyCarUser.setText(workOrderEntity.getClientName());
        textBuyCarPhone.setText(workOrderEntity.getClientPhone());
        textDdUser.setText(workOrderEntity.getDispatchUserName());

        textCreateTime.setText(workOrderEntity.getCreateTime());
        textQmName.setText(workOrderEntity.getCreateDeptName());


        WorkVehicleTrailerEntity workTrailer = workOrderEntity.getWorkTrailer();
        WorkVehicleTrailerEntity workVehicle = workOrderEntity.getWorkVehicle();

        // The car and trailer sections are only ever made visible here, never hidden, so when a
        // sub-entity is null that section keeps whatever visibility the layout gives it.
        if (workVehicle != null) {
            linearCar.setVisibility(View.VISIBLE);
            tvCarInfo.setText(workVehicle.getBrandName());
            // Amounts pass through StringUtlis.formatMoneyString with 元 appended; the car row
            // shows deposit and down payment, while the trailer row below shows loan and total
            // down payment instead.
            tvDPrice.setText(StringUtlis.formatMoneyString(workVehicle.getVehicleTrailerDeposit()) + "元");
            tvSjPrice.setText(StringUtlis.formatMoneyString(workVehicle.getVehicleTrailerDownPayments()) + "元");
        }
        if (workTrailer != null) {
            linearGua.setVisibility(View.VISIBLE);
            tvGuaInfo.setText(workTrailer.getBrandName());
            tvGuaDPrice.setText(StringUtlis.formatMoneyString(workTrailer.getVehicleTrailerLoan()) + "元");
            tvGuaSjPrice.setText(StringUtlis.formatMoneyString(workTrailer.getVehicleTrailerTotalDownPayments()) + "元");
        }
    }

    /**
     * When true, tapping the section does nothing; it is set from outside through setJustRead.
     */
    private boolean isJustRead;

    public void setJustRead(boolean justRead) {
        isJustRead = justRead;
    }

    /**
     * Checks run in order: a missing activity shows a toast, read-only mode returns silently, and
     * otherwise the loaded entity goes to CarOrderDetailActivity as the data extra, which needs
     * WorkOrderEntity to be storable in an Intent.
     */
    private void lookDetail() {
        if (mActivity == null) {
            Toast.makeText(getContext(), "请先初始化数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isJustRead) {
            return;
        }
        Intent intent = new Intent(mActivity, CarOrderDetailActivity.class);
        intent.putExtra("data", workOrderEntity);
        mActivity.startActivity(intent);
    }

    private void callPhone() {
        // Dials the buyer phone number taken from the loaded entity.
        SystemUtils.call(mActivity, workOrderEntity.getClientPhone());
    }

    /**
     * ButterKnife routes taps on both ids here; the early null return keeps both actions off until
     * the order has loaded.
     */
    @OnClick({R.id.section_view, R.id.text_buy_car_phone})
    public void onClick(View view) {
        if (workOrderEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.section_view:
                lookDetail();
                break;
            case R.id.text_buy_car_phone:
                callPhone();
                break;
            default:
        }
    }


}
