/*
 * Collects a temporary-plate record for a work-order appointment and saves it to the server,
 * either as a new record or as an edit of one passed in. onCreate binds the views, then initView
 * reads the appointment ("data") and optional record ("entity"), builds the code-input and colour
 * windows, and prefills plate and vehicle type. initData then requests the plate-colour dictionary
 * to fill the colour window, and initListener wires both windows to their cells. commit requires a
 * plate and a vehicle type, copies them and the appointment ids into the record and posts it as
 * JSON; success closes the screen.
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
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.JobTempPlateOrderEntity;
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

public class AddTempCarPlateNoLogActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.st_car_number)
    SimpleTextCellView stCarNumber;
    @BindView(R.id.st_car_number_color)
    SimpleTextCellView stCarNumberColor;
    @BindView(R.id.st_send_date)
    SimpleTextCellView stSendDate;
    @BindView(R.id.st_first_date)
    SimpleTextCellView stFirstDate;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    /**
     * Window used to type the plate; its result is written into the plate cell.
     */
    private InputCodeWindow inputCodeWindow;
    /**
     * Colour chooser; its list is filled later by the dictionary request, so it is empty until
     * that response arrives.
     */
    private ListChooseWindow chooseColorWindow;
    private WorkOrderAppointEntity appointEntity;
    private JobTempPlateOrderEntity orderEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car_plate_no_log);
        ButterKnife.bind(this);
        // Order matters: initView creates the windows that initData fills and initListener wires.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("临牌牌记录");

        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobTempPlateOrderEntity) getIntent().getSerializableExtra("entity");

        chooseColorWindow = new ListChooseWindow(mActivity, "请选择");
        inputCodeWindow = new InputCodeWindow(mActivity);
        // Only plate and vehicle type are prefilled from a passed record; the model type is stored
        // as a code and shown as display text.
        if (orderEntity != null) {
            stCarNumber.setRemarkContent(orderEntity.getTempPlate());
            stCarType.setRemarkContent(StringUtlis.getModelTypeValue(orderEntity.getModelType()));
        }

        // The colour, issue date and first date cells are hidden; commit reads only the plate and
        // vehicle type.
        stCarNumberColor.setVisibility(View.GONE);
        stSendDate.setVisibility(View.GONE);
        stFirstDate.setVisibility(View.GONE);
    }

    private void initData() {
        getCarNumberColor();
    }

    private void initListener() {
        // The entered code becomes the plate text that commit validates.
        inputCodeWindow.setOnGetInputListener(data -> stCarNumber.setRemarkContent(data));
        chooseColorWindow.setOnSelectorDataListener((data, position) -> {
            stCarNumberColor.setRemarkContent(data);
        });
    }

    private void getCarNumberColor() {
        Map<String, String> params = new HashMap<>();
        // The "type" parameter selects which dictionary the server lists; here, plate colours.
        params.put("type", "plate_color");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet-service.example:9443/web/api/core/dict/list/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The "data" field holds a JSON array; each entry is parsed as a DictEntity and
                // only its value text is kept, in server order, as the chooser's options.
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
                // A failed dictionary request is only logged; the colour chooser keeps no options.
                Log.e("", "");
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.st_car_number, R.id.st_car_number_color, R.id.st_first_date, R.id.st_send_date, R.id.text_commit})
    public void onClick(View view) {
        // Hides the soft keyboard before any action so it does not cover the opened window or
        // picker.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_car_number:
                inputCodeWindow.showWindow(view);
                break;
            case R.id.st_car_number_color:
                chooseColorWindow.showWindow(view);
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

        String carNumber = stCarNumber.getItemRemark();
        String carType = stCarType.getItemRemark();

        // Both plate and vehicle type must be non-empty; otherwise a toast is shown and nothing is
        // sent.
        if (StringUtlis.isEmpty(carNumber) || StringUtlis.isEmpty(carType)) {
            showToast("必填项不能为空");
            return;
        }


        // Reuses a passed record so its existing fields go to the save-or-update endpoint;
        // otherwise starts a new one.
        if (orderEntity == null) orderEntity = new JobTempPlateOrderEntity();
        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        orderEntity.setTempPlate(carNumber);
        // Converts the displayed vehicle-type text back to the stored code, the reverse of the
        // prefill in initView.
        orderEntity.setModelType(StringUtlis.getModelType(carType));

        // The progress dialog is hidden in both callbacks, so it closes however the request ends.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity), "https://api.fleet-service.example:9443/web/api/trade/job/jobTempPlateSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("保存成功");
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // On failure only the dialog closes; the entered values remain for another
                // attempt.
                hideDialog();
            }
        });
    }

    /**
     * Each call builds a new date-only picker; the chosen day is written as year-month-day text
     * into the issue date cell.
     */
    private void showSendDatePicker() {
        new TimePickerBuilder(mActivity, (date, v) -> stSendDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date)))
                .build()
                .show();
    }

    /**
     * Same as the issue date picker, but writes into the first date cell.
     */
    private void showFirstDatePicker() {
        new TimePickerBuilder(mActivity, (date, v) -> stFirstDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date)))
                .build()
                .show();
    }
}
