/*
 * Shows the basic details of one work order. It takes a work uuid and an optional remark through
 * its arguments, shows the remark at once, and asks the server for the order. When the reply
 * carries a data object, that object is parsed into a WorkOrderEntity and written into the bound
 * views, and the vehicle and trailer sections are filled only when those parts are present. A tap
 * on the section view opens a detail screen with the loaded entity, and a tap on the buyer phone
 * starts a call; both taps are ignored until the entity has loaded.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.mode.WorkVehicleTrailerEntity;
import com.xd.carmanager.ui.activity.auto_trade.CarOrderDetailActivity;
import com.xd.carmanager.ui.view.SectionView;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CarOrderBaseFragment extends BaseFragment {

    /**
     * The annotated view fields are filled by ButterKnife.bind in onCreateView and are null again
     * after onDestroyView.
     */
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
     * Handle returned by bind; onDestroyView uses it to release the views and click listeners.
     */
    Unbinder unbinder;

    /**
     * Null until a request succeeds with a data object; onClick checks it before acting.
     */
    private WorkOrderEntity workOrderEntity;
    private String workUuid;
    private String remark;

    /**
     * Convenience overload that takes the uuid and remark from an appointment; appointDto must not
     * be null.
     */
    public static CarOrderBaseFragment newInstance(WorkOrderAppointEntity appointDto) {
        return newInstance(appointDto.getWorkUuid(), appointDto.getRemark());
    }

    /**
     * 初始化
     */
    public static CarOrderBaseFragment newInstance(String workUuid, String remark) {
        // Values go into the arguments Bundle so they survive fragment recreation; initView reads
        // them back under the same two keys.
        Bundle args = new Bundle();
        args.putSerializable("workUuid", workUuid);
        args.putSerializable("remark", remark);
        CarOrderBaseFragment fragment = new CarOrderBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: binding must come before initView, which writes to the bound remark
        // views, and initView must come before initData, which sends the workUuid that initView
        // reads.
        View view = inflater.inflate(R.layout.fragment_car_order_base, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // getArguments is assumed non-null, so the fragment has to be created through newInstance.
        workUuid = getArguments().getString("workUuid");
        remark = getArguments().getString("remark");

        // The remark row is shown and filled only when StringUtlis.isEmpty reports a remark;
        // otherwise it is collapsed with GONE, so it takes no space.
        if (!StringUtlis.isEmpty(remark)) {
            linearRemark.setVisibility(View.VISIBLE);
            textRemark.setText(remark);
        } else {
            linearRemark.setVisibility(View.GONE);
        }

    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // The request body carries a single key, uuid, taken from the arguments.
        params.put("uuid", workUuid);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/trade/work/workOrderInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A reply with no data object is ignored, which leaves workOrderEntity null and
                // the views unchanged.
                JSONObject jsonData = jsonObject.optJSONObject("data");
                if (jsonData == null) return;
                // The data object is turned back into text and parsed with fastjson into the
                // entity.
                workOrderEntity = JSON.parseObject(jsonData.toString(), WorkOrderEntity.class);
                updateUi();
            }

            @Override
            public void onError(Request request, int code, Exception e) {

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

        // The trailer and the vehicle use the same entity type, but different amount fields are
        // shown for each.
        WorkVehicleTrailerEntity workTrailer = workOrderEntity.getWorkTrailer();
        WorkVehicleTrailerEntity workVehicle = workOrderEntity.getWorkVehicle();

        // Each section is made visible only when its part exists. Amounts pass through
        // formatMoneyString, and the currency unit 元 is added after them.
        if (workVehicle != null) {
            linearCar.setVisibility(View.VISIBLE);
            tvCarInfo.setText(workVehicle.getBrandName());
            tvDPrice.setText(StringUtlis.formatMoneyString(workVehicle.getVehicleTrailerDeposit()) + "元");
            tvSjPrice.setText(StringUtlis.formatMoneyString(workVehicle.getVehicleTrailerDownPayments()) + "元");
        }
        if (workTrailer != null) {
            linearGua.setVisibility(View.VISIBLE);
            tvGuaInfo.setText(workTrailer.getBrandName());
            // For the trailer, the two price rows show the loan and total down payment fields
            // instead of the deposit and down payment used for the vehicle.
            tvGuaDPrice.setText(StringUtlis.formatMoneyString(workTrailer.getVehicleTrailerLoan()) + "元");
            tvGuaSjPrice.setText(StringUtlis.formatMoneyString(workTrailer.getVehicleTrailerTotalDownPayments()) + "元");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and their listeners; calling unbind a second time throws.
        unbinder.unbind();
    }

    /**
     * Both ids are routed here by the binding class; nothing happens before the order has loaded.
     */
    @OnClick({R.id.section_view, R.id.text_buy_car_phone})
    public void onClick(View v) {
        if (workOrderEntity == null) return;
        switch (v.getId()) {
            case R.id.section_view:
                lookDetail();
                break;
            case R.id.text_buy_car_phone:
                callPhone();
                break;
        }
    }

    private void lookDetail() {
        Intent intent = new Intent(mActivity, CarOrderDetailActivity.class);
        // The whole entity is passed as the extra, which compiles only because WorkOrderEntity
        // fits one of the putExtra overloads.
        intent.putExtra("data", workOrderEntity);
        startActivity(intent);
    }

    private void callPhone() {
        // Dials the same client phone shown in textBuyCarPhone.
        SystemUtils.call(mActivity, workOrderEntity.getClientPhone());
    }
}
