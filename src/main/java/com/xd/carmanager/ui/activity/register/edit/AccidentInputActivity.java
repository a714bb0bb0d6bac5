/*
 * Drives a form for entering or editing a vehicle accident record. When the launching intent
 * carries a record under "data", getDetail loads the full record from the server and fills every
 * cell; otherwise the form starts empty. Cells are filled in four ways: by typing, by two option
 * pickers, by one date picker shared between two date cells, and by a car chooser whose result
 * arrives in onActivityResult. The save text runs save, which checks the required cells and copies
 * every cell into recordEntity. It then hands off to commit, which sends the record's fields
 * together with the image changes held by imageAddLayout and closes the screen on success.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;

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
import com.xd.carmanager.mode.VehicleAccidentRecordEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterInputBaseActivity;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class AccidentInputActivity extends RegisterInputBaseActivity {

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
    @BindView(R.id.st_date)
    SimpleTextCellView stDate;
    @BindView(R.id.st_accident_nature)
    SimpleTextCellView stAccidentNature;
    @BindView(R.id.st_accident_zr)
    SimpleTextCellView stAccidentZr;
    @BindView(R.id.se_accident_shqk)
    SimpleEditCellView seAccidentShqk;
    @BindView(R.id.se_accident_damages)
    SimpleEditCellView seAccidentDamages;
    @BindView(R.id.se_person_damages)
    SimpleEditCellView sePersonDamages;
    @BindView(R.id.se_real_cost)
    SimpleEditCellView seRealCost;
    @BindView(R.id.st_get_time)
    SimpleTextCellView stGetTime;
    @BindView(R.id.se_phone)
    SimpleEditCellView sePhone;
    @BindView(R.id.se_accident_location)
    SimpleEditCellView seAccidentLocation;
    @BindView(R.id.se_accident_reason)
    SimpleEditCellView seAccidentReason;
    @BindView(R.id.image_add_layout)
    ImageAddLayoutView imageAddLayout;
    @BindView(R.id.se_register_name)
    SimpleEditCellView seRegisterName;
    @BindView(R.id.se_remark)
    SimpleEditCellView seRemark;


    /**
     * Set only when a car is picked through the chooser; save uses it to link the record to that
     * vehicle and leaves the link untouched while it is null.
     */
    private BasicVehicleEntity vehicleEntity;
    /**
     * Starts as the record passed in the intent (null for a new one), is replaced by the server
     * copy in getDetail, and is created fresh in save if still null, so commit always has an
     * instance to fill.
     */
    private VehicleAccidentRecordEntity recordEntity;
    /**
     * One date picker serves both date cells; isGetTime decides which cell receives the chosen
     * date.
     */
    private TimePickerView pvTime;
    /**
     * Set by chooseGetTime and cleared by chooseTime right before the picker opens, so it names
     * the cell that opened the picker.
     */
    private boolean isGetTime = false;

    // 事故性质选择控件
    private OptionsPickerView accidentNatureOptions;
    // 事故责任选择控件
    private OptionsPickerView accidentZrOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_input);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // A null extra means a new record; a non-null one triggers the detail load at the end of
        // this method.
        recordEntity = (VehicleAccidentRecordEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("事故信息登记");
        baseTitleRightText.setText("保存");
        baseTitleRightText.setVisibility(View.VISIBLE);
        // The image layout gets the activity here and later receives every activity result
        // forwarded from onActivityResult.
        imageAddLayout.setActivity(mActivity);

        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Example: tapping the compensation-date cell sets isGetTime true, so the picked
                // date is formatted as year-month-day into stGetTime; tapping the accident-date
                // cell writes it into stDate instead.
                if (isGetTime) {
                    stGetTime.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                } else {
                    stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                }
            }
        }).build();

        // 事故性质选择
        OnOptionsSelectListener natureListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the picked row in accidentNatureList, so picking row 0
                // writes the list's first entry into the cell.
                stAccidentNature.setRemarkContent(accidentNatureList.get(options1));
            }
        };
        accidentNatureOptions = new OptionsPickerBuilder(this, natureListener).build();
        // The two lists are field initializers, so they already hold their entries here even
        // though they are declared below this method.
        accidentNatureOptions.setPicker(accidentNatureList);

        // 事故责任选择
        OnOptionsSelectListener dutyListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Same index lookup as the nature picker, but into accidentZrList.
                stAccidentZr.setRemarkContent(accidentZrList.get(options1));
            }
        };
        accidentZrOptions = new OptionsPickerBuilder(this, dutyListener).build();
        accidentZrOptions.setPicker(accidentZrList);

        // The detail load starts only after the pickers exist, and its response overwrites
        // whatever the cells hold.
        if (recordEntity != null) {
            getDetail();
        }
    }

    // 事故性质
    private final List<String> accidentNatureList = Arrays.asList(
            "特别重大事故",
            "重大事故",
            "较大事故",
            "一般事故"
    );

    // 事故责任
    private final List<String> accidentZrList = Arrays.asList(
            "全部责任",
            "主要责任",
            "同等责任",
            "次要责任",
            "无责任"
    );

    /**
     * 获取事故详情
     */
    private void getDetail() {
        showDialog();
        Map<String, String> params = new HashMap<>();
        // The server looks the record up by the id of the passed-in entity; the rest of that
        // entity is dropped once the response arrives.
        params.put("id", "" + recordEntity.getId());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/management/vehicle/accident/record/info/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // The parsed server copy replaces the passed-in entity, so save later edits this
                // copy and any server fields it does not touch are sent back unchanged.
                recordEntity = JSON.parseObject(body.optString("data"), VehicleAccidentRecordEntity.class);
                stCarOwner.setRemarkContent(recordEntity.getAccidentVehicleOwnerName());
                stCarOwnerPhone.setRemarkContent(recordEntity.getAccidentVehicleOwnerPhone());
                stCarNumber.setRemarkContent(recordEntity.getAccidentVehiclePlateNo());
                stDate.setRemarkContent(recordEntity.getAccidentTime());
                stAccidentNature.setRemarkContent(recordEntity.getAccidentProperty());
                stAccidentZr.setRemarkContent(recordEntity.getAccidentDuty());
                seAccidentShqk.setRemarkContent(recordEntity.getAccidentContent());
                seAccidentDamages.setRemarkContent(recordEntity.getAccidentCompensationInsurance());
                sePersonDamages.setRemarkContent(recordEntity.getAccidentCompensationCustomer());
                seRealCost.setRemarkContent(recordEntity.getAccidentCompensationContactsName());
                sePhone.setRemarkContent(recordEntity.getAccidentCompensationContactsPhone());
                stGetTime.setRemarkContent(recordEntity.getAccidentCompensationDate());
                seAccidentLocation.setRemarkContent(recordEntity.getAccidentSite());
                seAccidentReason.setRemarkContent(recordEntity.getAccidentCause());
                seRegisterName.setRemarkContent(recordEntity.getAccidentRegistrantName());
                seRemark.setRemarkContent(recordEntity.getAccidentRemark());
                // Existing images go to the image layout, which later reports in commit which
                // images to upload, update or delete.
                imageAddLayout.setVehicleAccidentImgList(recordEntity.getImgEntityList());
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // On failure only the dialog is closed; the cells keep whatever they held.
                hideDialog();
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.st_car_number, R.id.base_title_right_text, R.id.st_date, R.id.st_accident_nature, R.id.st_accident_zr, R.id.st_get_time})
    public void onViewClicked(View view) {
        // Each case matches one id in the @OnClick list; ids not listed there never reach this
        // method.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_car_number:
                // 选择车牌号
                inputCarNumber();
                break;
            case R.id.base_title_right_text:
                save();
                break;
            case R.id.st_date:
                chooseTime();
                break;
            case R.id.st_accident_nature:
                accidentNatureOptions.show();
                break;
            case R.id.st_accident_zr:
                accidentZrOptions.show();
                break;
            case R.id.st_get_time:
                chooseGetTime();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the image layout first, whatever its request code, before the
        // car-chooser result is handled.
        this.imageAddLayout.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 102 is the request code used by inputCarNumber.
            if (requestCode == 102) {
                // The owner cells are revealed and overwritten with the chosen vehicle's owner,
                // replacing any owner name or phone typed earlier.
                layoutOwner.setVisibility(View.VISIBLE);
                vehicleEntity = (BasicVehicleEntity) data.getSerializableExtra("data");
                stCarNumber.setRemarkContent(vehicleEntity.getCarPlateNo());
                stCarOwner.setRemarkContent(vehicleEntity.getVehicleOwnerName());
                stCarOwnerPhone.setRemarkContent(vehicleEntity.getVehicleOwnerPhone());
            }
        }
    }

    private void chooseGetTime() {
        // The flag must be set before show so that onTimeSelect writes into the compensation-date
        // cell.
        isGetTime = true;
        pvTime.show();
    }

    private void chooseTime() {
        // Cleared so that the picked date goes into the accident-date cell.
        isGetTime = false;
        pvTime.show();
    }

    private void inputCarNumber() {
        Intent intent = new Intent(mActivity, ChooseCarActivity.class);
        // The chosen car comes back to onActivityResult under code 102.
        startActivityForResult(intent, 102);
    }

    private void save() {
        String owner = stCarOwner.getItemRemark();
        String ownerPhone = stCarOwnerPhone.getItemRemark();

        String carNumber = stCarNumber.getItemRemark();
        String date = stDate.getItemRemark();
        String accidentNature = stAccidentNature.getItemRemark();
        String accidentZr = stAccidentZr.getItemRemark();
        String accidentShqk = seAccidentShqk.getItemRemark();
        String accidentDamages = seAccidentDamages.getItemRemark();
        String personDamages = sePersonDamages.getItemRemark();
        String realCost = seRealCost.getItemRemark();
        String phone = sePhone.getItemRemark();
        String getTime = stGetTime.getItemRemark();
        String location = seAccidentLocation.getItemRemark();
        String reason = seAccidentReason.getItemRemark();
        String registerName = seRegisterName.getItemRemark();
        String remark = seRemark.getItemRemark();

        // The new entity is made before validation, so an incomplete form still leaves
        // recordEntity non-null and the next save reuses it.
        if (recordEntity == null) {
            recordEntity = new VehicleAccidentRecordEntity();
        }

        // Seven cells are required: plate, accident date, nature, owner name, owner phone, duty
        // and registrant; the optional cells may be empty and are still copied below.
        if (TextUtils.isEmpty(carNumber) || TextUtils.isEmpty(date) || TextUtils.isEmpty(accidentNature) || TextUtils.isEmpty(owner) || TextUtils.isEmpty(ownerPhone) || TextUtils.isEmpty(accidentZr) || TextUtils.isEmpty(registerName)) {
            showToast("请将必填项填写完整");
            return;
        }

        // The plate number is checked but not copied; the record is tied to a car only through the
        // vehicle uuid set below.
        recordEntity.setAccidentTime(date);
        recordEntity.setAccidentProperty(accidentNature);
        recordEntity.setAccidentDuty(accidentZr);
        recordEntity.setAccidentContent(accidentShqk);
        recordEntity.setAccidentCompensationInsurance(accidentDamages);
        recordEntity.setAccidentCompensationCustomer(personDamages);
        recordEntity.setAccidentCompensationContactsName(realCost);
        recordEntity.setAccidentCompensationContactsPhone(phone);
        recordEntity.setAccidentCompensationDate(getTime);
        recordEntity.setAccidentSite(location);
        recordEntity.setAccidentCause(reason);
        recordEntity.setAccidentRegistrantName(registerName);
        recordEntity.setAccidentRemark(remark);
        recordEntity.setAccidentVehicleOwnerName(owner);
        recordEntity.setAccidentVehicleOwnerPhone(ownerPhone);

        // When no car was chosen on this screen, an edited record keeps the vehicle link it came
        // with from the server.
        if (vehicleEntity != null) {
            recordEntity.setRefVehicleUuid(vehicleEntity.getUuid());
        }

        commit();
    }

    /**
     * 提交事故信息
     */
    private void commit() {
        // The image change strings are set only when non-empty, so a value the entity already
        // holds is kept rather than cleared.
        String imgUpdateListStr = imageAddLayout.getUpdateImageListStr("vehicleAccidentRecordImgDescribe");
        String deleteImageIdListStr = imageAddLayout.getDeleteImageIdListStr();

        if (!StringUtlis.isEmpty(imgUpdateListStr)) {
            recordEntity.setImgUpdateListStr(imgUpdateListStr);
        }

        if (!StringUtlis.isEmpty(deleteImageIdListStr)) {
            recordEntity.setImgDeleteIdListStr(deleteImageIdListStr);
        }

        // Hutool copies the entity's properties into a map with their names unchanged and null
        // values left out, so unset optional fields are not sent.
        Map<String, Object> workParams = BeanUtil.beanToMap(recordEntity, false, true);

        // New image files are handed over together with the form fields in the same call.
        List<ImageBaseEntity> uploadImageList = imageAddLayout.getUploadImageList();
        showDialog("正在提交...");
        HttpUtils.getInstance().managementUploadFile(
                mActivity,
                "https://api.fleet.example:9443/web/api/management/vehicle/accident/record/saveOrUpdate",
                workParams,
                uploadImageList,
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        // The original intent extra is checked because recordEntity is non-null
                        // here in both cases; a missing extra means the record was new.
                        if (getIntent().getSerializableExtra("data") == null) {
                            showToast("添加成功");
                        } else {
                            showToast("提交成功");
                        }
                        // The screen closes only after the server accepts the record.
                        finish();
                    }

                    @Override
                    public void onError(Request request, int code, Exception e) {
                        // On error the form stays open with its input, so save can be pressed
                        // again.
                        hideDialog();
                    }
                });
    }
}
