package com.xd.carmanager.ui.activity.register.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.mode.BasicVehicleEntity;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.mode.MaintainRecordEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterInputBaseActivity;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Form for adding or editing one maintenance record (维保记录) of a vehicle. A "data" extra
 * (MaintainRecordEntity) switches it to edit mode: the record is reloaded from the server by its
 * id. Without it, save() builds a new entity. Maintenance only concerns vehicles, so there is no
 * car type cell and the plate picker is always ChooseCarActivity.
 */
public class MaintainInputActivity extends RegisterInputBaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    @BindView(R.id.st_car_number)
    SimpleTextCellView stCarNumber;
    @BindView(R.id.st_car_owner)
    SimpleEditCellView stCarOwner;
    @BindView(R.id.st_car_owner_phone)
    SimpleEditCellView stCarOwnerPhone;
    @BindView(R.id.layout_owner)
    LinearLayout layoutOwner;
    @BindView(R.id.st_maintain_type)
    SimpleTextCellView stMaintainType;
    @BindView(R.id.st_date)
    SimpleTextCellView stDate;
    @BindView(R.id.se_maintain_cycle)
    SimpleEditCellView seMaintainCycle;
    @BindView(R.id.st_end_date)
    SimpleTextCellView stEndDate;
    @BindView(R.id.se_cost)
    SimpleEditCellView seCost;
    @BindView(R.id.se_real_cost)
    SimpleEditCellView seRealCost;
    @BindView(R.id.se_nj_location)
    SimpleEditCellView seNjLocation;
    @BindView(R.id.image_add_layout)
    ImageAddLayoutView imageAddLayout;
    @BindView(R.id.se_register_name)
    SimpleEditCellView seRegisterName;
    @BindView(R.id.se_remark)
    SimpleEditCellView seRemark;

    private MaintainRecordEntity recordEntity;//维保记录
    private BasicVehicleEntity vehicleEntity;//车辆信息
    private TimePickerView pvTime;//时间选择器
    private OptionsPickerView maintainTypeOptions;//维保类型
    /**
     * Labels of the maintenance type picker. Index 0 is saved as type "1" and index 1 as "2"; the
     * expiry detail screen shows "1" as 一级维保 and anything else as 二级维保.
     */
    private List<String> maintainTypeList = Arrays.asList("一级维保", "二级维保");
    /**
     * Both date cells share one picker. This flag tells the callback which cell to fill, so it
     * must be set right before pvTime.show().
     */
    private boolean isEndTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain_input);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Null means a new record. The extra is only used for its id, and getDetail() replaces it
        // with the server copy.
        recordEntity = (MaintainRecordEntity) getIntent().getSerializableExtra("data");

        baseTitleName.setText("维保信息登记");
        baseTitleRightText.setText("保存");
        baseTitleRightText.setVisibility(View.VISIBLE);
        imageAddLayout.setActivity(mActivity);

        // The layout reuses the inspection form's cost and location cells; here they hold the
        // agreement number, the mileage and the maintenance company.
        seCost.setItemName("维保合同号");
        seRealCost.setItemName("维保里程");
        seNjLocation.setItemName("维保单位");
        // The cycle is a month count, used by calculationEndTime().
        seMaintainCycle.setInputNumberType();

        //时间选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isEndTime) {
                    stEndDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                } else {
                    stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                    // Choosing a maintenance date recomputes the end date from the cycle,
                    // overwriting any end date picked by hand.
                    calculationEndTime();
                }
            }
        }).build();

        maintainTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                stMaintainType.setRemarkContent(maintainTypeList.get(options1));
            }
        }).build();
        maintainTypeOptions.setPicker(maintainTypeList);

        // Only edit mode loads from the server. A new record starts with empty cells.
        if (recordEntity != null) {
            getDetail();
        }
    }

    //查询详情
    private void getDetail() {
        showDialog("正在加载...");
        Map<String, String> params = new HashMap<>();
        params.put("id", recordEntity.getId() + "");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/management/maintain/record/info", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // From here on recordEntity holds the server copy, which save() reuses so its id
                // and vehicle reference go back to saveOrUpdate.
                recordEntity = JSON.parseObject(body.optString("data"), MaintainRecordEntity.class);
                stCarNumber.setRemarkContent(recordEntity.getMaintainVehiclePlateNo());
                stCarOwner.setRemarkContent(recordEntity.getMaintainVehicleOwnerName());
                stCarOwnerPhone.setRemarkContent(recordEntity.getMaintainVehicleOwnerPhone());
                // Only "1" maps to 一级维保; save() writes it back as "1" and anything else as "2".
                if (!StringUtlis.isEmpty(recordEntity.getMaintainType())) {
                    stMaintainType.setRemarkContent("1".equals(recordEntity.getMaintainType()) ? maintainTypeList.get(0) : maintainTypeList.get(1));
                }
                stDate.setRemarkContent(recordEntity.getMaintainDate());
                seMaintainCycle.setRemarkContent(recordEntity.getMaintainCycle());
                stEndDate.setRemarkContent(recordEntity.getMaintainRemindDate());
                seCost.setRemarkContent(recordEntity.getMaintainAgreementNo());
                seRealCost.setRemarkContent(recordEntity.getMaintainMileage());
                seNjLocation.setRemarkContent(recordEntity.getMaintainCompanyName());
                seRegisterName.setRemarkContent(recordEntity.getMaintainRegistrantName());
                seRemark.setRemarkContent(recordEntity.getMaintainRemark());

                imageAddLayout.setMaintainInspectImgList(recordEntity.getImgEntityList());
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
                Log.e("", "");
                finish();
            }
        });
    }

    /**
     * Sets the end date to the maintenance date plus the cycle in months. Runs only when both are
     * filled and the cycle is a whole number; otherwise the end date is left as it is. Calendar
     * clamps the day, so 2024-01-31 plus 1 month gives 2024-02-29.
     */
    public void calculationEndTime() {
        String cycle = seMaintainCycle.getItemRemark();
        String date = stDate.getItemRemark();
        if (!TextUtils.isEmpty(cycle) && !TextUtils.isEmpty(date) && TextUtils.isDigitsOnly(cycle)) {
            int month = Integer.parseInt(cycle);
            Date mDate = DateUtils.formatDate(date);
            Calendar instance = Calendar.getInstance();
            instance.setTime(mDate);
            instance.add(Calendar.MONTH, month);
            String format = DateUtil.format(instance.getTime(), "yyyy-MM-dd");
            stEndDate.setRemarkContent(format);
        }
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.st_car_number, R.id.st_maintain_type, R.id.st_date, R.id.st_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                save();
                break;
            case R.id.st_car_number:
                inputCarNumber();
                break;
            case R.id.st_maintain_type:
                hideInput();
                maintainTypeOptions.show();
                break;
            case R.id.st_date:
                chooseTime();
                break;
            case R.id.st_end_date:
                chooseEndTime();
                break;
        }
    }

    private void chooseTime() {
        hideInput();
        isEndTime = false;
        pvTime.show();
    }

    private void chooseEndTime() {
        hideInput();
        isEndTime = true;
        pvTime.show();
    }

    private void inputCarNumber() {
        // The vehicle is fixed in edit mode, like the plate of the other registration forms.
        if (getIntent().getSerializableExtra("data") != null) {
            return;
        }
        startActivityForResult(new Intent(mActivity, ChooseCarActivity.class), 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the image layout first, because its picker results come back
        // through this activity too.
        imageAddLayout.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Result of the vehicle chooser started in inputCarNumber(). The owner cells are
                // prefilled from the picked vehicle but stay editable.
                case 102:
                    layoutOwner.setVisibility(View.VISIBLE);
                    vehicleEntity = (BasicVehicleEntity) data.getSerializableExtra("data");
                    stCarNumber.setRemarkContent(vehicleEntity.getCarPlateNo());
                    stCarOwner.setRemarkContent(vehicleEntity.getVehicleOwnerName());
                    stCarOwnerPhone.setRemarkContent(vehicleEntity.getVehicleOwnerPhone());
                    break;
            }
        }
    }

    private void save() {
        String owner = stCarOwner.getItemRemark();
        String phone = stCarOwnerPhone.getItemRemark();
        String carNumber = stCarNumber.getItemRemark();
        String maintainType = stMaintainType.getItemRemark();
        String date = stDate.getItemRemark();
        String cycle = seMaintainCycle.getItemRemark();
        String endDate = stEndDate.getItemRemark();
        String agreementNo = seCost.getItemRemark();
        String mileage = seRealCost.getItemRemark();
        String company = seNjLocation.getItemRemark();
        String registerName = seRegisterName.getItemRemark();
        String remark = seRemark.getItemRemark();

        // Agreement number, mileage, company and remark are optional. All other cells are
        // required.
        if (TextUtils.isEmpty(carNumber) || TextUtils.isEmpty(maintainType)
                || TextUtils.isEmpty(date) || TextUtils.isEmpty(owner)
                || TextUtils.isEmpty(phone) || TextUtils.isEmpty(endDate)
                || TextUtils.isEmpty(cycle) || TextUtils.isEmpty(registerName)) {
            showToast("必填项不能为空");
            return;
        }

        // An existing record is reused so its id and loaded fields go with the save.
        if (recordEntity == null) {
            recordEntity = new MaintainRecordEntity();
        }
        // The vehicle uuid is set only when one was picked in this session. In edit mode the
        // reference already held by the loaded record is kept.
        if (vehicleEntity != null) {
            recordEntity.setRefVehicleUuid(vehicleEntity.getUuid());
        }
        recordEntity.setMaintainType(maintainTypeList.get(0).equals(maintainType) ? "1" : "2");
        recordEntity.setMaintainDate(date);
        recordEntity.setMaintainCycle(cycle);
        recordEntity.setMaintainRemindDate(endDate);
        recordEntity.setMaintainAgreementNo(agreementNo);
        recordEntity.setMaintainMileage(mileage);
        recordEntity.setMaintainCompanyName(company);
        recordEntity.setMaintainRegistrantName(registerName);
        recordEntity.setMaintainRemark(remark);
        recordEntity.setMaintainVehicleOwnerName(owner);
        recordEntity.setMaintainVehicleOwnerPhone(phone);

        commitMaintain();
    }

    /**
     * 提交维保记录
     */
    private void commitMaintain() {
        String imgUpdateListStr = imageAddLayout.getUpdateImageListStr("maintainImgDescribe");
        String deleteImageIdListStr = imageAddLayout.getDeleteImageIdListStr();
        // Image change lists are set only when non-empty, so an empty list leaves any value
        // already on the entity untouched.
        if (!StringUtlis.isEmpty(imgUpdateListStr)) {
            recordEntity.setImgUpdateListStr(imgUpdateListStr);
        }
        if (!StringUtlis.isEmpty(deleteImageIdListStr)) {
            recordEntity.setImgDeleteIdListStr(deleteImageIdListStr);
        }
        // Keeps camelCase property names as keys and drops null properties, so unset fields are
        // not sent at all.
        Map<String, Object> workParams = BeanUtil.beanToMap(recordEntity, false, true);
        List<ImageBaseEntity> uploadImageList = imageAddLayout.getUploadImageList();
        showDialog("正在提交...");
        // The record fields and the new images go in one upload request. The activity closes only
        // on success, and the dialog is hidden either way.
        HttpUtils.getInstance().managementUploadFile(mActivity, "https://api.carmanager.example:9443/web/api/management/maintain/record/saveOrUpdate", workParams, uploadImageList, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("提交成功");
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }
}
