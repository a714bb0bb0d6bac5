/*
 * Collects a remittance (payment) record for a work-order appointment and saves it to the server,
 * either as a new record or as an edit of one passed in. onCreate binds the views, then initView
 * reads the appointment ("data") and an optional existing record ("entity") from the intent,
 * builds the date-time picker and vehicle-type window, and prefills the form from the record.
 * initListener must run after initView because it wires the window initView creates. onClick
 * routes taps to back, the picker, the window or commit. commit validates the form, copies the
 * form and appointment ids into the record and posts it as JSON; success closes the screen.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xd.carmanager.mode.JobRemittanceOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.WindowUtils;

import java.util.Date;

import okhttp3.Request;

import org.json.JSONObject;

public class AddPaymentLogActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.se_gua_price)
    SimpleEditCellView seGuaPrice;
    @BindView(R.id.se_account_umber)
    SimpleEditCellView seAccountUmber;
    @BindView(R.id.se_payer_name)
    SimpleEditCellView sePayerName;
    @BindView(R.id.st_choose_time)
    SimpleTextCellView stChooseTime;
    @BindView(R.id.et_matter)
    EditText etMatter;
    @BindView(R.id.text_commit)
    TextView textCommit;
    /**
     * Appointment the record belongs to; commit copies its id, uuid, work id and work uuid onto
     * the record, so a value must arrive under "data".
     */
    private WorkOrderAppointEntity appointEntity;
    private ListChooseWindow carTypeWindow;
    private TimePickerView pvTime;
    /**
     * Record being edited; null means a new record, created in commit. Any field of a passed
     * record that commit does not overwrite is posted back unchanged.
     */
    private JobRemittanceOrderEntity orderEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_payment_log);
        // Binding must come before initView, which writes to the bound cells; unbound fields would
        // still be null there.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("打款记录");
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobRemittanceOrderEntity) getIntent().getSerializableExtra("entity");
        // All six type flags are true, so the picker offers year through second, and the chosen
        // moment is written as text into the time cell that commit reads.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                stChooseTime.setRemarkContent(DateUtils.format(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).build();
        carTypeWindow = WindowUtils.getCarTypeWindow(mActivity);

        // Defaults the time to now; when a record is passed, its stored date replaces this below.
        stChooseTime.setRemarkContent(DateUtils.format(new Date()));

        if (orderEntity != null) {
            seAccountUmber.setRemarkContent(orderEntity.getRemittanceAccountNo());
            sePayerName.setRemarkContent(orderEntity.getRemittanceAccountName());
            seGuaPrice.setRemarkContent(orderEntity.getRemittanceAmount());
            etMatter.setText(orderEntity.getRemittanceMatter());
            stChooseTime.setRemarkContent(orderEntity.getRemittanceDate());
            // The record stores a model-type code; it is shown as display text here, and commit
            // turns the text back into a code with getModelType.
            stCarType.setRemarkContent(StringUtlis.getModelTypeValue(orderEntity.getModelType()));
        } else {
            stChooseTime.setRemarkContent(DateUtils.format(new Date()));
        }

        // Restricts the amount cell to numeric input.
        seGuaPrice.setInputNumberType();
    }

    private void initListener() {
        // The chosen vehicle-type text goes into the cell that commit validates and converts.
        carTypeWindow.setOnSelectorDataListener((data, position) -> stCarType.setRemarkContent(data));
    }

    @OnClick({R.id.base_title_icon, R.id.st_choose_time, R.id.text_commit, R.id.st_car_type})
    public void onClick(View view) {
        // Hides the soft keyboard before any action so it does not cover the picker or window.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_choose_time:
                pvTime.show();
                break;
            case R.id.st_car_type:
                carTypeWindow.showWindow(view);
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

    private void commit() {

        String accountUmber = seAccountUmber.getItemRemark();
        String price = seGuaPrice.getItemRemark();
        String matter = etMatter.getText().toString().trim();
        String payerName = sePayerName.getItemRemark();
        String time = stChooseTime.getItemRemark();
        String carType = stCarType.getItemRemark();

        // Only vehicle type and amount are required; account number, payer, date and matter may be
        // empty and are sent as they are.
        if (StringUtlis.isEmpty(carType) || StringUtlis.isEmpty(price)) {
            showToast("必填项不能为空");
            return;
        }

        // Reuses the passed record so the save-or-update endpoint receives its existing fields;
        // otherwise starts a fresh one.
        if (orderEntity == null) orderEntity = new JobRemittanceOrderEntity();
        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        orderEntity.setModelType(StringUtlis.getModelType(carType));
        orderEntity.setRemittanceAmount(price);
        orderEntity.setRemittanceAccountName(payerName);
        orderEntity.setRemittanceAccountNo(accountUmber);
        orderEntity.setRemittanceDate(time);
        orderEntity.setRemittanceMatter(matter);

        // The progress dialog is hidden in both callbacks, so it never stays up after the request
        // ends.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity), "https://api.fleet-service.example:9443/web/api/trade/job/jobRemittanceSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("保存成功");
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // On failure only the dialog closes; the form keeps its values so the user can
                // submit again.
                hideDialog();
            }
        });
    }
}
