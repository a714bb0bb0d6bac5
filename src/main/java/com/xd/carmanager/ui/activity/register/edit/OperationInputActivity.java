/*
 * Screen for adding or editing an operation certificate record, then saving it to the server
 * together with its images. On create it builds a shared date picker and a vehicle-type picker. If
 * the intent carries a "data" record, getDetail fetches the full record and fills the cells.
 * Picking the plate opens a chooser for the selected type (request 102), and onActivityResult
 * copies the chosen vehicle's or trailer's plate and owner into the form. save validates the cells
 * and copies them into recordEntity, then commit posts the record with image changes as a
 * multipart upload and closes the screen on success.
 */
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
import com.xd.carmanager.mode.OperationCertificateRecordEntity;
import com.xd.carmanager.mode.TrailerEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterInputBaseActivity;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * mActivity, carTypeList, showDialog, hideDialog and showToast are inherited members; this class
 * only reads or calls them.
 */
public class OperationInputActivity extends RegisterInputBaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.st_car_number)
    SimpleTextCellView stCarNumber;
    @BindView(R.id.st_car_owner)
    SimpleEditCellView stCarOwner;
    @BindView(R.id.st_car_owner_phone)
    SimpleEditCellView stCarOwnerPhone;
    @BindView(R.id.st_date)
    SimpleTextCellView stDate;
    @BindView(R.id.st_tax_cycle)
    SimpleTextCellView stTaxCycle;
    @BindView(R.id.st_end_date)
    SimpleTextCellView stEndDate;
    @BindView(R.id.image_add_layout)
    ImageAddLayoutView imageAddLayout;
    @BindView(R.id.layout_owner)
    LinearLayout layoutOwner;
    @BindView(R.id.se_register_name)
    SimpleEditCellView seRegisterName;
    @BindView(R.id.se_remark)
    SimpleEditCellView seRemark;
    /**
     * Null when adding until save creates one. When editing it is replaced by the server's copy,
     * so its id and stored fields go out again on save.
     */
    private OperationCertificateRecordEntity recordEntity;//营运证记录
    private OptionsPickerView carTypeOptions;//车辆类型
    private TimePickerView pvTime;//时间选择器
    /**
     * Set by chooseTime or chooseEndTime just before the shared picker is shown, and read when a
     * date is picked to decide which cell receives it.
     */
    private boolean isEndTime = false;//是否选择的结束时间
    /**
     * At most one of vehicleEntity and trailerEntity is meaningful for the current type. Both are
     * reset when the type changes and set only from a chooser result.
     */
    private BasicVehicleEntity vehicleEntity;//车辆信息
    private TrailerEntity trailerEntity;//挂车信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_input);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Whether this extra is present decides add versus edit mode. commit re-reads the same
        // extra to choose its success message.
        recordEntity = (OperationCertificateRecordEntity) getIntent().getSerializableExtra("data");
        imageAddLayout.setActivity(mActivity);
        baseTitleName.setText(("年审信息登记"));
        baseTitleRightText.setText("保存");
        baseTitleRightText.setVisibility(View.VISIBLE);
        // One picker serves both date cells. Picking a start date also recomputes the end date,
        // overwriting any end date chosen before.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选择日期
                if (isEndTime) {
                    stEndDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                } else {
                    stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                    calculationEndTime();

                }
            }
        }).build();

        carTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Switching to a different type clears the plate, the owner cells and both picked
                // entities, because a plate chosen for one type cannot belong to the other.
                // Re-picking the same type keeps them.
                if (!carTypeList.get(options1).equals(stCarType.getItemRemark())) {
                    stCarNumber.setRemarkContent("");
                    stCarOwner.setRemarkContent("");
                    stCarOwnerPhone.setRemarkContent("");
                    vehicleEntity = null;
                    trailerEntity = null;
                }
                stCarType.setRemarkContent(carTypeList.get(options1));
            }
        }).build();
        carTypeOptions.setPicker(carTypeList);

        if (recordEntity != null) {
            getDetail();
        }
    }

    private void getDetail() {
        showDialog("正在加载...");
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + recordEntity.getId());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/management/operationCertificate/record/info", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // The server's full record replaces the intent copy, so the later save updates
                // this object and keeps its identifiers.
                recordEntity = JSON.parseObject(body.optString("data"), OperationCertificateRecordEntity.class);
                stCarOwner.setRemarkContent(recordEntity.getOperationCertificateVehicleTrailerOwnerName());
                stCarOwnerPhone.setRemarkContent(recordEntity.getOperationCertificateVehicleTrailerOwnerPhone());
                // Model type "1" shows the main-vehicle label and any other value shows the
                // trailer label. save maps the label back to "1" or "2".
                stCarType.setRemarkContent(("1".equals(recordEntity.getOperationCertificateModelType())) ? "主车" : "挂车");
                stCarNumber.setRemarkContent(recordEntity.getOperationCertificateVehicleTrailerPlateNo());
                stDate.setRemarkContent(recordEntity.getOperationCertificateCheckDate());
                stEndDate.setRemarkContent(recordEntity.getOperationCertificateRemindDate());
                seRegisterName.setRemarkContent(recordEntity.getOperationCertificateRegistrantName());
                seRemark.setRemarkContent(recordEntity.getOperationCertificateRemark());
                // Existing images are handed to the image layout so it can later report which were
                // changed or deleted.
                imageAddLayout.setOperationCertificateRecordImgList(recordEntity.getImgEntityList());
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
                Log.e("", "");
            }
        });
    }



    public void calculationEndTime() {
        // Reads the start date back from the cell. An empty cell leaves the end date untouched.
        String date= stDate.getItemRemark();
        if (!TextUtils.isEmpty(date)){
            Date mDate= DateUtils.formatDate(date);
            Calendar instance = Calendar.getInstance();
            instance.setTime(mDate);
            // Adding 12 months keeps the day of month, so a check on the 15th of March gives an
            // end date of the 15th of March the next year. Calendar clamps a 29th of February
            // start to the 28th.
            instance.add(Calendar.MONTH, 12);
            String format = DateUtil.format(instance.getTime(), "yyyy-MM-dd");
            stEndDate.setRemarkContent(format);
        }
    }

    /**
     * All six clickable ids land here, and the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.base_title_icon, R.id.st_car_type, R.id.st_car_number, R.id.st_date, R.id.st_end_date, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_car_type:
                chooseCarType();
                break;
            case R.id.st_car_number:
                inputCarNumber();
                break;
            case R.id.st_date:
                chooseTime();
                break;
            case R.id.st_end_date:
                chooseEndTime();
                break;
            case R.id.base_title_right_text:
                save();
                break;
        }
    }

    private void chooseCarType() {
        carTypeOptions.show();
    }

    private void chooseEndTime() {
        // Flag first, then show, so the selection callback writes to the end-date cell.
        isEndTime = true;
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image layout sees every result first, whatever the request code, so its own picks
        // are handled there. Only request 102 is handled below, and only on RESULT_OK.
        imageAddLayout.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                // Both choosers share request 102. Which entity class is read depends on the type
                // label at the moment the result arrives, which inputCarNumber used to pick the
                // chooser.
                case 102://选择主车或者挂车
                    layoutOwner.setVisibility(View.VISIBLE);//展示车辆信息
                    if ("主车".equals(stCarType.getItemRemark())){
                        vehicleEntity=(BasicVehicleEntity)data.getSerializableExtra("data");
                        stCarNumber.setRemarkContent(vehicleEntity.getCarPlateNo());
                        stCarOwner.setRemarkContent(vehicleEntity.getVehicleOwnerName());
                        stCarOwnerPhone.setRemarkContent(vehicleEntity.getVehicleOwnerPhone());
                    }else {
                        trailerEntity=(TrailerEntity)data.getSerializableExtra("data");
                        stCarNumber.setRemarkContent(trailerEntity.getTrailerPlateNo());
                        stCarOwner.setRemarkContent(trailerEntity.getTrailerOwnerName());
                        stCarOwnerPhone.setRemarkContent(trailerEntity.getTrailerOwnerPhone());
                    }
                    break;
            }
        }
    }

    private void chooseTime() {
        isEndTime = false;
        pvTime.show();
    }

    private void inputCarNumber() {
        String modelType=stCarType.getItemRemark();
        // The type must be chosen first because it decides which chooser to open and how the
        // result is read.
        if (TextUtils.isEmpty(modelType)){
            showToast("请先选择车型");
            return;
        }
        if (modelType.equals("主车")){
            startActivityForResult(new Intent(mActivity, ChooseCarActivity.class), 102);
        }else {
            startActivityForResult(new Intent(mActivity, ChooseHopperActivity.class), 102);
        }
    }


    private void save() {
        String owner = stCarOwner.getItemRemark();
        String phone = stCarOwnerPhone.getItemRemark();
        String carType = stCarType.getItemRemark();
        String carNumber = stCarNumber.getItemRemark();
        String date = stDate.getItemRemark();
        String endDate = stEndDate.getItemRemark();
        String registerName = seRegisterName.getItemRemark();
        String remark = seRemark.getItemRemark();
        // The remark is the only optional cell. Every other value must be non-empty, otherwise a
        // toast is shown and nothing is sent.
        if (TextUtils.isEmpty(carType) || TextUtils.isEmpty(carNumber) || TextUtils.isEmpty(date) || TextUtils.isEmpty(owner) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(endDate) || TextUtils.isEmpty(registerName)) {
            showToast("请将必填项填写完整");
            return;
        }
        // Only a new record is created here; in edit mode the loaded record is updated in place.
        if (recordEntity == null) {
            recordEntity = new OperationCertificateRecordEntity();
        }
        recordEntity.setOperationCertificateModelType("主车".equals(carType) ? "1" : "2");
        recordEntity.setOperationCertificateCheckDate(date);
        recordEntity.setOperationCertificateRemindDate(endDate);
        // The cycle is stored as a fixed "12", matching the 12-month offset in calculationEndTime.
        recordEntity.setOperationCertificateCheckCycle("12");
        recordEntity.setOperationCertificateRegistrantName(registerName);
        recordEntity.setOperationCertificateRemark(remark);
        recordEntity.setOperationCertificateVehicleTrailerOwnerName(owner);
        recordEntity.setOperationCertificateVehicleTrailerOwnerPhone(phone);

        // The reference uuid is set only when a vehicle or trailer was picked on this screen.
        // Otherwise the uuid already on the loaded record is left as is.
        if ("主车".equals(carType)) {
            if (vehicleEntity != null) {
                recordEntity.setRefVehicleTrailerUuid(vehicleEntity.getUuid());
            }
        } else if (trailerEntity != null) {
            recordEntity.setRefVehicleTrailerUuid(trailerEntity.getUuid());
        }
        commit();
    }

    /**
     * 修改车辆或者挂车的车主信息
     */
    private void editVechileOrTrailer(String owner, String phone) {
        // Posts the owner name and phone to the vehicle or trailer endpoint chosen by the record's
        // model type, then runs commit on success. It needs the entity matching that type to be
        // non-null.
        String url;
        Map<String, String> param = new HashMap<>();
        param.put("ownerName", owner);
        param.put("ownerPhone", phone);
        if (recordEntity.getOperationCertificateModelType().equals("1")) {
            param.put("uuid", vehicleEntity.getUuid());
            url = "https://api.fleet.example:9443/web/api/core/vehicle/updateVehicleOwner";
        } else {
            url = "https://api.fleet.example:9443/web/api/core/trailer/updateTrailerOwner";
            param.put("uuid", trailerEntity.getUuid());
        }
        HttpUtils.getInstance().Post(mActivity, param, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                commit();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * 提交营运证记录
     */
    private void commit() {
        // Image description updates and deleted image ids come from the image layout as strings.
        // Empty strings leave the entity's existing values unchanged.
        String imgUpdateListStr = imageAddLayout.getUpdateImageListStr("operationCertificateImgDescribe");
        String deleteImageIdListStr = imageAddLayout.getDeleteImageIdListStr();
        if (!StringUtlis.isEmpty(imgUpdateListStr)) {
            recordEntity.setImgUpdateListStr(imgUpdateListStr);
        }
        if (!StringUtlis.isEmpty(deleteImageIdListStr)) {
            recordEntity.setImgDeleteIdListStr(deleteImageIdListStr);
        }
        // Hutool's beanToMap with these flags keeps property names as they are and drops null
        // properties, so unset fields are not sent.
        Map<String, Object> workParams = BeanUtil.beanToMap(recordEntity, false, true);
        List<ImageBaseEntity> uploadImageList = imageAddLayout.getUploadImageList();
        showDialog("正在提交...");
        // Sends the record fields as form parameters together with the newly added images in one
        // multipart request; the same endpoint handles both add and update.
        HttpUtils.getInstance().managementUploadFile(mActivity,"https://api.fleet.example:9443/web/api/management/operationCertificate/record/saveOrUpdate", workParams, uploadImageList, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // The original intent extra is checked rather than recordEntity, because
                // recordEntity is non-null here in both modes.
                if (getIntent().getSerializableExtra("data")==null){
                    showToast("添加成功");
                }else {
                    showToast("提交成功");
                }
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // On failure only the dialog is dismissed. The screen stays open with its input,
                // so the user can press save again.
                hideDialog();
            }
        });
    }
}
