/*
 * Collects a client name, contract number and signing date for a work-order appointment and saves
 * them as one contract record. initView reads the intent extras and fills the three cells, with
 * today's date as the default, and the date cell changes only through a time picker. commit
 * requires all three values, copies the appointment's ids and uuids and the values into the
 * record, and posts it as JSON. The screen closes only after a successful response, so a failed
 * save leaves the form open for another try.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.JobContractOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.Date;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Form for creating or editing one contract record (合同记录) of a work-order appointment, used by
 * both the sign-contract and the purchase steps. Extra "data" is the appointment, which commit
 * always reads; the optional extra "entity" is an existing record to edit, absent for a new one.
 */
public class AddContractLogActivity extends BaseActivity {

    /**
     * Back icon in the title bar; its click goes through onClick, which finishes the screen.
     */
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    @BindView(R.id.se_contract_client)
    SimpleEditCellView seContractClient;
    @BindView(R.id.se_contract_number)
    SimpleEditCellView seContractNumber;
    /**
     * Read-only date cell, written by initView and by the picker callback, and read back as text
     * in commit.
     */
    @BindView(R.id.st_contract_date)
    SimpleTextCellView stContractDate;
    @BindView(R.id.text_commit)
    TextView textCommit;

    //工单对象
    private WorkOrderAppointEntity appointEntity;

    //合同记录对象
    private JobContractOrderEntity orderEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contract_log);
        // Binding must come before initView, which writes to the bound cells.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        baseTitleName.setText("合同记录");
        // commit reads this appointment's ids and uuids, so callers must pass "data"; "entity" is
        // optional.
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobContractOrderEntity) getIntent().getSerializableExtra("entity");
        // A new record defaults to today's date; an existing record overwrites it below.
        stContractDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(new Date()));
        if (orderEntity != null) {
            seContractClient.setRemarkContent(orderEntity.getContractClient());
            seContractNumber.setRemarkContent(orderEntity.getContractNumber());
            // The stored date string is shown exactly as the record holds it, not reformatted.
            stContractDate.setRemarkContent(orderEntity.getContractDate());
        }
    }

    @OnClick({R.id.base_title_icon, R.id.st_contract_date, R.id.text_commit})
    public void onClick(View view) {
        // Closes the keyboard before the picker opens over it.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_contract_date:
                showContractDatePicker();
                break;
            case R.id.text_commit:
                //提交
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 显示签订日期选择器
     */
    private void showContractDatePicker() {
        // Each confirmed choice overwrites the cell with DateUtils.format_yyyy_MM_dd of the chosen
        // date, the same formatter initView uses for today's default.
        TimePickerView pvTime = new TimePickerBuilder(mActivity, (date, v) ->
                stContractDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date))).build();
        pvTime.show();
    }

    /**
     * 提交合同记录
     */
    private void commit() {
        // Values are read from the cells at submit time, so whatever the user edited after
        // initView is what gets saved.
        String contractClient = seContractClient.getItemRemark();
        String contractNumber = seContractNumber.getItemRemark();
        String contractDate = stContractDate.getItemRemark();
        // Any one empty value stops the save with a toast, before the entity is built or anything
        // is sent.
        if (StringUtlis.isEmpty(contractClient)
                || StringUtlis.isEmpty(contractNumber)
                || StringUtlis.isEmpty(contractDate)) {
            showToast("必填项不能为空");
            return;
        }

        // A record passed in "entity" is updated in place and keeps its other fields in the posted
        // JSON; otherwise a fresh entity carries only the fields set below.
        if (orderEntity == null) {
            orderEntity = new JobContractOrderEntity();
        }
        // The link to the appointment is rewritten from the "data" extra on every commit, also for
        // an edited record.
        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        orderEntity.setContractClient(contractClient);
        orderEntity.setContractNumber(contractNumber);
        orderEntity.setContractDate(contractDate);
        // The dialog shown here is hidden in both callbacks.
        showDialog();
        // fastjson serialises the whole entity, and the result is posted as the request body.
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity),
                "https://api.backend.example:9443/web/api/trade/job/jobContractSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request request, int code, Exception e) {
                        // This callback only hides the dialog; the form keeps its input, so the
                        // user can submit again.
                        hideDialog();
                    }
                });
    }
}
