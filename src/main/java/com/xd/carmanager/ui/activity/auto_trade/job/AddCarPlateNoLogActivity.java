/*
 * Records the plate registration of a vehicle for one work-order appointment. The screen is
 * prefilled from an order passed in the intent, if there is one. The user picks two dates, chooses
 * a plate colour from a server dictionary list and types a plate number in a popup. The form is
 * then posted as JSON to a save-or-update endpoint. onCreate binds views before initView reads
 * them, and initView creates both popup windows before initListener registers callbacks on them.
 * The colour list arrives asynchronously, so the colour window holds no entries until that
 * response is handled.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.JobPlateOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.InputCodeWindow;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 上牌
 */
public class AddCarPlateNoLogActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.st_first_date)
    SimpleTextCellView stFirstDate;
    @BindView(R.id.st_send_date)
    SimpleTextCellView stSendDate;
    @BindView(R.id.st_car_number)
    SimpleTextCellView stCarNumber;
    @BindView(R.id.st_car_number_color)
    SimpleTextCellView stCarNumberColor;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    /**
     * Receives the dictionary colour values from getCarNumberColor; a selection writes the chosen
     * text into stCarNumberColor.
     */
    private ListChooseWindow chooseColorWindow;
    private InputCodeWindow inputCodeWindow;
    /**
     * Read from the "data" extra; commit copies its id, uuid, work id and work uuid into the
     * order, so a caller must supply it.
     */
    private WorkOrderAppointEntity appointEntity;
    /**
     * Read from the "entity" extra and null for a new record; commit fills this object when
     * present and only creates a fresh one otherwise.
     */
    private JobPlateOrderEntity orderEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car_plate_no_log);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("上牌记录");
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobPlateOrderEntity) getIntent().getSerializableExtra("entity");
        chooseColorWindow = new ListChooseWindow(mActivity, "请选择");
        inputCodeWindow = new InputCodeWindow(mActivity);
        // Edit mode: each cell shows the stored value, and the model type code is turned into
        // display text, which commit turns back with getModelType.
        if (orderEntity != null) {
            stFirstDate.setRemarkContent(orderEntity.getIssueDate());
            stSendDate.setRemarkContent(orderEntity.getRegisterDate());
            stCarNumberColor.setRemarkContent(orderEntity.getPlateColor());
            stCarNumber.setRemarkContent(orderEntity.getPlateNo());
            stCarType.setRemarkContent(StringUtlis.getModelTypeValue(orderEntity.getModelType()));
        }
    }

    private void initData() {
        getCarNumberColor();
    }

    private void initListener() {
        inputCodeWindow.setOnGetInputListener(data -> {
            stCarNumber.setRemarkContent(data);
        });
        chooseColorWindow.setOnSelectorDataListener((data, position) -> {
            stCarNumberColor.setRemarkContent(data);
        });
    }

    //获取车牌颜色
    private void getCarNumberColor() {
        // Asks the dictionary list for entries of type plate_color.
        Map<String, String> params = new HashMap<>();
        params.put("type", "plate_color");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/dict/list/",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // The "data" field is parsed as an array of DictEntity, and each entry's
                        // value is added in server order as one colour option.
                        String data = body.optString("data");
                        List<DictEntity> dictEntityList = JSON.parseArray(data, DictEntity.class);
                        List<String> list = new ArrayList<>();
                        for (DictEntity colorDict : dictEntityList) {
                            list.add(colorDict.getValue());
                        }
                        chooseColorWindow.setData(list);
                    }

                    @Override
                    public void onError(Request request, int code, Exception e) {
                        // On failure only a log call runs, so the colour window keeps whatever
                        // list it already had.
                        Log.e("", "");
                    }
                });
    }

    @OnClick({R.id.base_title_icon, R.id.st_car_number_color, R.id.st_first_date,
            R.id.st_send_date, R.id.text_commit, R.id.st_car_number})
    public void onClick(View view) {
        // Closes the soft keyboard first so it is not left over the popup, picker or next screen
        // opened below.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_car_number_color:
                chooseColorWindow.showWindow(view);
                break;
            case R.id.st_car_number:
                inputCodeWindow.showWindow(view);
                break;
            case R.id.st_first_date:
                showFirstDatePicker();
                break;
            case R.id.st_send_date:
                showSendDatePicker();
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // All values come from the cells' displayed text, so whatever the popups and pickers last
        // wrote is what gets saved.
        String firstDate = stFirstDate.getItemRemark();
        String sendDate = stSendDate.getItemRemark();
        String carNumberColor = stCarNumberColor.getItemRemark();
        String carNumber = stCarNumber.getItemRemark();
        String carType = stCarType.getItemRemark();
        // Only plate number, vehicle type and plate colour are required; the two dates may be left
        // empty and are saved as read.
        if (StringUtlis.isEmpty(carNumber) || StringUtlis.isEmpty(carType) || StringUtlis.isEmpty(carNumberColor)) {
            showToast("必填项不能为空");
            return;
        }

        if (orderEntity == null) orderEntity = new JobPlateOrderEntity();
        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        orderEntity.setIssueDate(firstDate);
        orderEntity.setRegisterDate(sendDate);
        orderEntity.setPlateColor(carNumberColor);
        orderEntity.setPlateNo(carNumber);
        // The displayed type text is converted back to the numeric model type the entity stores.
        orderEntity.setModelType(StringUtlis.getModelType(carType));
        // The progress dialog is hidden in both callbacks; success closes the screen, while
        // failure leaves the form filled for another try.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity),
                "https://api.carmanager.example:9443/web/api/trade/job/jobPlateSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request request, int code, Exception e) {
                        hideDialog();
                    }
                });
    }

    private void showSendDatePicker() {
        // A new picker is built on every tap; the chosen date is written as yyyy-MM-dd into the
        // send date cell.
        TimePickerBuilder builder = new TimePickerBuilder(mActivity, (date, v) -> {
            stSendDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
        });
        TimePickerView timePickerView = builder.build();
        timePickerView.show();
    }

    private void showFirstDatePicker() {
        // Same as the send date picker, but writes into the first date cell.
        TimePickerBuilder builder = new TimePickerBuilder(mActivity, (date, v) -> {
            stFirstDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
        });
        TimePickerView timePickerView = builder.build();
        timePickerView.show();
    }

}
