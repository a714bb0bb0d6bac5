/*
 * Records a deposit for a work-order appointment, in the same flow as the first-payment page, and
 * posts a JobDepositOrderEntity. The intent supplies the appointment, an optional existing deposit
 * and the work order. The cells are filled, a pay-method list is fetched, and commit checks the
 * cells before posting. Choosing a vehicle type also copies the deposit stored on the work order's
 * matching vehicle or trailer into the amount cell, where the user can still edit it.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.JobDepositOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.mode.WorkVehicleTrailerEntity;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class AddFrontPayLogActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.st_pay_type)
    SimpleTextCellView stPayType;
    @BindView(R.id.st_pay_time)
    SimpleTextCellView stPayTime;
    @BindView(R.id.se_pay_price)
    SimpleEditCellView sePayPrice;
    /**
     * Existing deposit from "entity", or null when adding; commit creates a new one only if null.
     */
    private JobDepositOrderEntity orderEntity;
    private WorkOrderAppointEntity appointEntity;
    private TimePickerView pvTime;
    private ListChooseWindow choosePayTypeWindow;
    private ListChooseWindow chooseTypeWindow;
    private List<DictEntity> dictList;
    private List<String> payTypeList = new ArrayList<>();
    private List<String> types = Arrays.asList("主车", "挂车");
    /**
     * Work order from the "orderEntity" extra; it is read only when a type is chosen, to pre-fill
     * the amount, and may be null.
     */
    private WorkOrderEntity workOrderEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the first-payment layout, so the bound ids are the same as in that page.
        setContentView(R.layout.activity_add_first_pay_log);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobDepositOrderEntity) getIntent().getSerializableExtra("entity");
        workOrderEntity = (WorkOrderEntity) getIntent().getSerializableExtra("orderEntity");
        baseTitleName.setText("添加定金记录");
        choosePayTypeWindow = new ListChooseWindow(mActivity, "支付方式");
        chooseTypeWindow = new ListChooseWindow(mActivity, "请选择");
        // The first five flags on and the last off show year through minute columns and hide
        // seconds, unlike the first-payment picker.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                stPayTime.setRemarkContent(DateUtils.format(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();

        sePayPrice.setInputNumberType();

        // When editing, the cells show the stored deposit; when adding, only the current time is
        // pre-filled.
        if (orderEntity != null) {
            sePayPrice.setRemarkContent(orderEntity.getDepositAmount().toString());
            stPayType.setRemarkContent(orderEntity.getDepositPayType());
            stPayTime.setRemarkContent(orderEntity.getDepositDate());
            stCarType.setRemarkContent(orderEntity.getModelType().equals(1) ? "主车" : "挂车");
        } else {
            stPayTime.setRemarkContent(DateUtils.format(new Date()));
        }
    }

    private void initData() {
        chooseTypeWindow.setData(types);
        searchPayType();
    }

    private void initListener() {
        choosePayTypeWindow.setOnSelectorDataListener((data, position) -> {
            stPayType.setRemarkContent(data);
        });

        // Position follows the types list: 0 reads the work order's vehicle and any other position
        // reads the trailer. Example: choosing the second entry on an order whose trailer deposit
        // is 3000 sets the amount cell to "3000". A missing vehicle or trailer returns early and
        // keeps the typed amount, after the type cell has already been updated.
        chooseTypeWindow.setOnSelectorDataListener((data, position) -> {
            stCarType.setRemarkContent(data);
            // Pre-fill the deposit amount from the selected vehicle or trailer
            if(workOrderEntity != null) {
                WorkVehicleTrailerEntity workVehicle = workOrderEntity.getWorkVehicle();
                WorkVehicleTrailerEntity workTrailer=  workOrderEntity.getWorkTrailer();
                if(position == 0) {
                    if(workVehicle == null) {
                        return;
                    }
                    sePayPrice.setRemarkContent(workVehicle.getVehicleTrailerDeposit().toString());
                } else {
                    if(workTrailer == null) {
                        return;
                    }
                    sePayPrice.setRemarkContent(workTrailer.getVehicleTrailerDeposit().toString());
                }
            }
        });
    }

    /**
     * Same dictionary fetch as the first-payment page: the values of the returned entries become
     * the pay-method choices, and on error the chooser gets no data.
     */
    private void searchPayType() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "payment_type");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/core/dict/list/",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        dictList = JSON.parseArray(body.optString("data"), DictEntity.class);
                        if (dictList != null && dictList.size() > 0) {
                            for (DictEntity dictEntity : dictList) {
                                payTypeList.add(dictEntity.getValue());
                            }
                        }
                        choosePayTypeWindow.setData(payTypeList);
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {

                    }
                });
    }


    @OnClick({R.id.base_title_icon, R.id.st_car_type, R.id.st_pay_time, R.id.st_pay_type, R.id.text_commit})
    public void onViewClicked(View view) {
        // hideInput runs first so the keyboard does not cover the popup or picker.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_car_type:
                chooseTypeWindow.showWindow(view);
                break;
            case R.id.st_pay_time:

                pvTime.show();
                break;
            case R.id.st_pay_type:
                choosePayTypeWindow.showWindow(view);
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

    /**
     * All four cells must be non-empty or a toast stops the save. Then the appointment ids, type
     * code, date, method and amount are copied into the deposit record and posted to the deposit
     * save-or-update endpoint.
     */
    private void commit() {
        String carType = stCarType.getItemRemark();
        String payTime = stPayTime.getItemRemark();
        String payType = stPayType.getItemRemark();
        String payPrice = sePayPrice.getItemRemark();

        if (StringUtlis.isEmpty(carType) || StringUtlis.isEmpty(payTime) || StringUtlis.isEmpty(payType)
                || StringUtlis.isEmpty(payPrice)) {
            showToast("必填项不能为空");
            return;
        }

        if (orderEntity == null) {
            orderEntity = new JobDepositOrderEntity();
        }

        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        // The first label is sent as 1 and anything else as 2, matching the read-back in initView.
        orderEntity.setModelType(carType.equals("主车") ? 1 : 2);
        orderEntity.setDepositDate(payTime);
        orderEntity.setDepositPayType(payType);
        // The amount is parsed as a whole number, e.g. "2000" becomes 2000; a pre-filled value is
        // the vehicle or trailer deposit's toString text.
        orderEntity.setDepositAmount(Integer.valueOf(payPrice));

        // The dialog is hidden in both the success and the error callback.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity ), "https://api.service.example:9443/web/api/trade/job/jobDepositSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                    }
                });
    }
}
