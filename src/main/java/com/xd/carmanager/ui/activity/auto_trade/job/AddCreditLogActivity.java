/*
 * Collects a name and a phone number for a work-order appointment and saves them as one
 * credit-check record. initView reads the intent extras, switches the phone cell to numeric input
 * and prefills both cells when editing. commit requires both values, copies the appointment's ids
 * and uuids and the two values into the record, and posts it as JSON. The screen closes only after
 * a successful response.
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
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.JobCreditOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Form for creating or editing one credit-check record (征信记录) of a work-order appointment.
 * Extra "data" is the appointment, which commit always reads; the optional extra "entity" is an
 * existing record to edit, absent for a new one.
 */
public class AddCreditLogActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    @BindView(R.id.se_credit_name)
    SimpleEditCellView seCreditName;
    /**
     * Switched to numeric input in initView. Its value is still read and sent as a String.
     */
    @BindView(R.id.se_credit_phone)
    SimpleEditCellView seCreditPhone;
    @BindView(R.id.text_commit)
    TextView textCommit;

    //工单对象
    private WorkOrderAppointEntity appointEntity;

    //征信记录对象
    private JobCreditOrderEntity orderEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_credit_log);
        // Binding must come before initView, which writes to the bound cells.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        baseTitleName.setText("征信记录");
        // commit reads this appointment's ids and uuids, so callers must pass "data"; "entity" is
        // optional.
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobCreditOrderEntity) getIntent().getSerializableExtra("entity");
        seCreditPhone.setInputNumberType();
        // Editing: prefill from the record.
        if (orderEntity != null) {
            seCreditName.setRemarkContent(orderEntity.getCreditName());
            seCreditPhone.setRemarkContent(orderEntity.getCreditPhone());
        }
    }

    @OnClick({R.id.base_title_icon, R.id.text_commit})
    public void onClick(View view) {
        // Closes the keyboard before leaving or submitting.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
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
     * 提交征信记录
     */
    private void commit() {
        // Values are read from the cells at submit time, so later edits are what gets saved.
        String creditName = seCreditName.getItemRemark();
        String creditPhone = seCreditPhone.getItemRemark();
        // Either value empty stops the save with a toast, before the entity is built or anything
        // is sent.
        if (StringUtlis.isEmpty(creditName) || StringUtlis.isEmpty(creditPhone)) {
            showToast("必填项不能为空");
            return;
        }

        // A record passed in "entity" is updated in place and keeps its other fields in the posted
        // JSON; otherwise a fresh entity is created.
        if (orderEntity == null) {
            orderEntity = new JobCreditOrderEntity();
        }
        // The link to the appointment is rewritten from the "data" extra on every commit.
        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        orderEntity.setCreditName(creditName);
        orderEntity.setCreditPhone(creditPhone);
        // The dialog shown here is hidden in both callbacks.
        showDialog();
        // fastjson serialises the whole entity, and the result is posted as the request body.
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity),
                "https://api.backend.example:9443/web/api/trade/job/jobCreditSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request request, int code, Exception e) {
                        // This callback only hides the dialog; the form keeps its input, ready to
                        // be submitted again.
                        hideDialog();
                    }
                });
    }
}
