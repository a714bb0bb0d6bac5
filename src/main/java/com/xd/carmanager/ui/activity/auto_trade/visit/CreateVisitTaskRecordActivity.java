/*
 * Lets the user create or edit a visit record for a customer, then save or delete it on the
 * server. The record and an optional preselected customer arrive as intent extras. initView fills
 * the form from them, builds the type and time pickers and starts location updates, and
 * initListener then keeps the latest location in mLocation. Picking a customer goes through
 * ChooseCustomerActivity and returns in onActivityResult. commit checks the form, copies the form,
 * the customer and the last location into the record, and posts it as JSON; deleteRecord posts
 * only the id. Each request shows the progress dialog and closes the screen on success.
 */
package com.xd.carmanager.ui.activity.auto_trade.visit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ClientDataEntity;
import com.xd.carmanager.mode.TaskJobRecordEntity;
import com.xd.carmanager.ui.activity.auto_trade.ChooseCustomerActivity;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.LocationUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CreateVisitTaskRecordActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.st_choose_person)
    SimpleTextCellView stChoosePerson;
    @BindView(R.id.st_choose_visitType)
    SimpleTextCellView stChooseVisitType;
    @BindView(R.id.text_remark)
    EditText textRemark;
    @BindView(R.id.text_commit)
    TextView textCommit;
    @BindView(R.id.st_choose_time)
    SimpleTextCellView stChooseTime;
    private boolean isEdit;
    private TimePickerView pvTime;
    private TaskJobRecordEntity recordEntity;
    private ClientDataEntity clientDataEntity;

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    /**
     * The picker shows these labels in this order, and commit sends a label's index plus one as
     * the type code, so reordering the list changes the codes that are saved.
     */
    private List<String> visitTypeList = Arrays.asList("客户拜访", "客户登记", "外场活动", "其他");
    private OptionsPickerView typeProjectOptions;
    /**
     * Zero-based index into visitTypeList. An edited record starts at its saved type's index, a new
     * record at 0, until the type picker is used.
     */
    private int configType;
    private LocationUtils locationUtils;
    /**
     * Holds the latest location delivered by the listener. It stays null until the first one
     * arrives, and in that case commit leaves the record's coordinates and address as they were.
     */
    private AMapLocation mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_visit_record);
        ButterKnife.bind(this);
        // initView has to run first because it creates locationUtils, which initListener attaches
        // to.
        initView();
        initListener();
    }

    private void initView() {
        // This is null for a new record. When it is present, the form is prefilled from it and the
        // delete button is shown.
        recordEntity = (TaskJobRecordEntity) getIntent().getSerializableExtra("data");
        clientDataEntity = (ClientDataEntity) getIntent().getSerializableExtra("client");
        baseTitleName.setText("拜访记录添加");
        if (recordEntity != null) {
            baseTitleRightText.setText("删除");
            baseTitleRightText.setVisibility(View.VISIBLE);
            baseTitleRightText.setBackground(getResources().getDrawable(R.drawable.red_round_4_bg));
        } else {
            baseTitleRightText.setVisibility(View.GONE);
        }
        isEdit = getIntent().getBooleanExtra("isEdit", true);

        typeProjectOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                stChooseVisitType.setRemarkContent(visitTypeList.get(options1));
                // commit turns this remembered index into the one-based type code.
                configType = options1;
            }
        }).build();
        typeProjectOptions.setPicker(visitTypeList);
        //时间选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                stChooseTime.setRemarkContent(DateUtils.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .build();

        locationUtils = LocationUtils.getInstance(mActivity);
        locationUtils.startLocation();

        // The default time is now; for an edited record this is overwritten below with its saved
        // time.
        stChooseTime.setRemarkContent(DateUtils.format(new Date()));

        if (recordEntity != null) {
            textRemark.setText(recordEntity.getRemark());
            stChoosePerson.setRemarkContent(recordEntity.getClientName() + "  " + recordEntity.getClientPhone());
            stChooseVisitType.setRemarkContent(recordEntity.getConfigValue());
            // indexOf gives -1 when the saved label is not in visitTypeList. That is clamped to 0,
            // so commit would then send type 1. For example, a saved "外场活动" gives index 2, which
            // is sent as type 3.
            configType = Math.max(0, visitTypeList.indexOf(recordEntity.getConfigValue()));
            stChooseTime.setRemarkContent(recordEntity.getRecordTime());
        }

        // This runs after the record prefill, so a customer passed in the intent replaces the
        // record's saved name and phone in the label, and commit also copies this customer into
        // the record.
        if (clientDataEntity != null) {
            stChoosePerson.setRemarkContent(clientDataEntity.getClientName() + "  " + clientDataEntity.getClientPhone());
        }
    }

    private void initListener() {
        // Each location result replaces the previous one, so commit uses whichever arrived last.
        locationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onReceiveLocation(AMapLocation aMapLocation) {
                mLocation = aMapLocation;
            }

            @Override
            public void onConnectHotSpotMessage(String connectHotSpotMessage, int errorCode) {

            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.st_choose_person, R.id.st_choose_visitType, R.id.text_commit, R.id.st_choose_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                showDeleteDialog();
                break;
            case R.id.st_choose_person:
                startChooseCustomerActivity();
                break;
            case R.id.st_choose_time:
                pvTime.show();
                break;
            case R.id.st_choose_visitType:
                typeProjectOptions.show();
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

    /**
     * The record is deleted only after the user confirms the warning dialog.
     */
    private void showDeleteDialog() {
        SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.WARNING_TYPE)
                .contentName("是否继续删除")
                .confirmListener(sweetAlertDialog -> {
                    deleteRecord();
                })
                .build().show();
    }

    private void startChooseCustomerActivity() {
        Intent intent = new Intent(mActivity, ChooseCustomerActivity.class);
        // 102 is the request code that onActivityResult checks to recognise the customer pick.
        startActivityForResult(intent, 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous customer and label in place.
        if (resultCode == RESULT_OK && requestCode == 102) {
            clientDataEntity = (ClientDataEntity) data.getSerializableExtra("data");
            stChoosePerson.setRemarkContent(clientDataEntity.getClientName() + "  " + clientDataEntity.getClientPhone());
        }
    }

    private void commit() {
        // Both values are read back from the cell texts. For a new record, visitType is empty
        // until a type is picked, while time is already filled with the moment the screen opened.
        String visitType = stChooseVisitType.getItemRemark();
        String remark = textRemark.getText().toString();
        String time = stChooseTime.getItemRemark();

        if (StringUtlis.isEmpty(visitType)) {
            showToast("请选择访问类型");
            return;
        }

        if (StringUtlis.isEmpty(time)) {
            showToast("请选择访问时间");
            return;
        }

        // An edited record is reused, so the posted JSON carries its existing id and the other
        // fields it arrived with.
        if (recordEntity == null) {
            recordEntity = new TaskJobRecordEntity();
        }

        recordEntity.setRemark(remark);
        // The code is stored one-based: the first label is sent as 1, the fourth as 4.
        recordEntity.setConfigType(configType + 1);
        recordEntity.setConfigValue(visitType);
        // With no customer chosen, a new record is sent without customer fields, and an edited one
        // keeps the ones it arrived with.
        if (clientDataEntity != null) {
            recordEntity.setClientUuid(clientDataEntity.getUuid());
            recordEntity.setClientId(clientDataEntity.getId().toString());
            recordEntity.setClientName(clientDataEntity.getClientName());
            recordEntity.setClientPhone(clientDataEntity.getClientPhone());
        }
        if (mLocation != null) {
            // Coordinates are sent as decimal strings built by string concatenation.
            recordEntity.setLonX(mLocation.getLongitude() + "");
            recordEntity.setLatY(mLocation.getLatitude() + "");
            recordEntity.setRecordAddress(mLocation.getAddress());
        }
        recordEntity.setRecordTime(time);

        showDialog();
        HttpUtils.getInstance().Post(mActivity,
                JSON.toJSONString(recordEntity),
                "https://api.carmanager.example:9443/web/api/trade/task/taskJobRecordSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        hideDialog();
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request request, int errorCode, Exception e) {
                        // On failure only the dialog is hidden. The screen stays open with its
                        // input so the user can submit again.
                        hideDialog();
                    }
                });
    }

    /**
     * This is only reachable through the delete button, which initView shows only when a record
     * was passed in, so recordEntity is non-null here.
     */
    public void deleteRecord() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", recordEntity.getId());
        HttpUtils.getInstance().PostObject(mActivity,
                params,
                "https://api.carmanager.example:9443/web/api/trade/task/taskJobRecordDelete",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        hideDialog();
                        showToast("删除成功");
                        finish();
                    }

                    @Override
                    public void onError(Request request, int errorCode, Exception e) {
                        hideDialog();
                    }
                });
    }
}
