/*
 * Collects an operation certificate record (vehicle type, certificate date, cycle in months and
 * due date) and saves it through one JSON POST. initView fills the form from the intent extras. It
 * uses today, a cycle of "12" and a due date from DateUtils.yearCalculate, or copies the values of
 * an order that was passed in. The cycle window and both date pickers keep the two dates linked
 * through DateUtils.monthCalculate: setting the certificate date or the cycle moves the due date
 * forward by the cycle, and setting the due date moves the certificate date back by it. commit
 * checks the cells, fills the order and closes the screen only after the server reports success.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.JobOperationCertificateOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.view.MyLinearLayout;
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

/**
 * 营运证添加记录
 */
public class AddOperationCertificateLogActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.st_inspect_date)
    SimpleTextCellView stInspectDate;
    @BindView(R.id.st_end_date)
    SimpleTextCellView stEndDate;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.se_inspectNetFee)
    SimpleEditCellView seInspectNetFee;
    @BindView(R.id.se_inspectFullFee)
    SimpleEditCellView seInspectFullFee;
    @BindView(R.id.se_inspectAddress)
    SimpleEditCellView seInspectAddress;
    @BindView(R.id.text_commit)
    TextView textCommit;
    @BindView(R.id.st_inspectCycle)
    SimpleTextCellView stInspectCycle;
    /**
     * Both windows are created in initView and get their listeners in initListener, so initView
     * must run first.
     */
    private ListChooseWindow carTypeWindow, cycleWindow;
    /**
     * Appointment taken from the "data" extra; commit copies its ids onto the order, so the screen
     * needs it before saving.
     */
    private WorkOrderAppointEntity appointEntity;
    /**
     * Order taken from the "entity" extra, or null for a new record; commit creates it in that
     * case and then reuses the same object on later commits.
     */
    private  JobOperationCertificateOrderEntity  orderEntity ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inspect_log);
        ButterKnife.bind(this);
        // Order matters: initListener attaches listeners to windows that only exist once initView
        // has run.
        initView();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("营运证记录");
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobOperationCertificateOrderEntity) getIntent().getSerializableExtra("entity");
        // Defaults are written first and then overwritten below when an existing order was passed
        // in.
        stInspectCycle.setRemarkContent("12");
        stInspectDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(new Date()));
        String endDate = DateUtils.yearCalculate(new Date(), 1) ;
        stEndDate.setRemarkContent(endDate);
        if (orderEntity != null ){
            // The stored model type is a code; getModelTypeValue turns it into the label shown,
            // and commit converts it back.
            stCarType.setRemarkContent(StringUtlis.getModelTypeValue(orderEntity.getModelType()));
            stEndDate.setRemarkContent(orderEntity.getOperationCertificateRemindDate());
            stInspectDate.setRemarkContent(orderEntity.getOperationCertificateDate());
            stInspectCycle.setRemarkContent(orderEntity.getOperationCertificateCycle());
        }
        carTypeWindow = WindowUtils.getCarTypeWindow(mActivity);
        cycleWindow = WindowUtils.getCycleWindow(mActivity);
        // The layout's fee and address cells play no part in this record; they are hidden and
        // commit never reads them.
        seInspectNetFee.setVisibility(View.GONE);
        seInspectFullFee.setVisibility(View.GONE);
        seInspectAddress.setVisibility(View.GONE);
    }

    private void initListener() {
        carTypeWindow.setOnSelectorDataListener((data, position) -> {
            stCarType.setRemarkContent(data);
        });
        cycleWindow.setOnSelectorDataListener((data, position) -> {
            stInspectCycle.setRemarkContent(data);
            // The due date is recomputed only when a certificate date is already set; otherwise
            // only the cycle cell changes.
            String inspectDate = stInspectDate.getItemRemark();
            if (!StringUtlis.isEmpty(inspectDate)){
                Date date = DateUtils.formatDate(inspectDate);
                // The chosen text is parsed as a month count, e.g. "24" shifts the certificate
                // date forward by 24 months.
                String monthStr = DateUtils.monthCalculate(date, Integer.parseInt(data));
                stEndDate.setRemarkContent(monthStr);
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.st_inspect_date, R.id.st_end_date, R.id.st_car_type, R.id.st_inspectCycle, R.id.text_commit})
    public void onClick(View view) {
        // Runs before every click so the soft keyboard is closed before a picker or window opens.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_inspect_date://检验日期
                showInspectDatePicker();
                break;
            case R.id.st_end_date://到期日期
                showEndDatePicker();
                break;
            case R.id.st_car_type://车辆类型
                carTypeWindow.showWindow(view);
                break;
            case R.id.st_inspectCycle://审验周期
                cycleWindow.showWindow(view);
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }


    private void showInspectDatePicker() {
        // On selection the certificate date is always written; when a cycle is set, the due date
        // is also moved forward by that many months.
        TimePickerView timePickerView = new TimePickerBuilder(mActivity, (date, v) -> {
            String cycle = stInspectCycle.getItemRemark();//获取周期
            if (!StringUtlis.isEmpty(cycle)) {
                String monthStr = DateUtils.monthCalculate(date, Integer.parseInt(cycle));//计算到期日期
                stInspectDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                stEndDate.setRemarkContent(monthStr);
            } else {
                stInspectDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
            }
        }).build();
        timePickerView.show();
    }

    private void showEndDatePicker() {
        TimePickerView timePickerView = new TimePickerBuilder(mActivity, (date, v) -> {
            String cycle = stInspectCycle.getItemRemark();//获取周期
            if (!StringUtlis.isEmpty(cycle)){
                // The cycle is negated, so a cycle of "12" passes -12 and the certificate date
                // lands one cycle before the chosen due date.
                String monthStr = DateUtils.monthCalculate(date, Integer.parseInt(cycle)*-1);//计算检验日期
                stEndDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                stInspectDate.setRemarkContent(monthStr);
            }else{
                stEndDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
            }
        }).build();
        timePickerView.show();
    }



    /**
     * Reads all four cells, validates them, writes them onto the order and posts it; the dialog is
     * shown while the request runs.
     */
    private void commit() {
        String carType = stCarType.getItemRemark();
        String endDate = stEndDate.getItemRemark();
        String inspectDate = stInspectDate.getItemRemark();
        String inspectCycle = stInspectCycle.getItemRemark();

        // All four fields are required; the check runs before any entity is created or changed.
        if (StringUtlis.isEmpty(carType) || StringUtlis.isEmpty(endDate)
                || StringUtlis.isEmpty(inspectCycle)
                || StringUtlis.isEmpty(inspectDate)) {
            showToast("必填项不能为空");
            return;
        }

        // A passed-in order is updated in place, keeping its own fields, so the save-or-update
        // endpoint receives the existing record.
        if (orderEntity == null) {
            orderEntity = new JobOperationCertificateOrderEntity();
        }
        // Ties the record to the appointment it was opened from.
        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());

        // Converts the displayed label back to the stored code, the reverse of the
        // getModelTypeValue call in initView.
        orderEntity.setModelType(StringUtlis.getModelType(carType));
        orderEntity.setOperationCertificateDate(inspectDate);
        orderEntity.setOperationCertificateRemindDate(endDate);
        orderEntity.setOperationCertificateCycle(inspectCycle);
        showDialog();
        // The whole entity is serialized with fastjson as the request body.
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity),
                "https://api.service.example:9443/web/api/trade/job/jobOperationCertificateSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // hideDialog is called in both callbacks so the dialog from showDialog is
                        // always closed.
                        hideDialog();
                        showToast("保存成功");
                        // The screen closes only on success; after an error the form stays filled,
                        // and a new commit sends the same entity again.
                        finish();
                    }

                    @Override
                    public void onError(Request request, int errorCode, Exception e) {
                        hideDialog();
                    }
                });
    }

}
