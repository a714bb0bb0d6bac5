/*
 * Screen for entering a new annual inspection record for a main vehicle or trailer, or editing one
 * passed in under the "data" extra. In edit mode the record is first fetched from the server, and
 * the form fields are filled from it. Date, cycle and car type are picked from shared picker
 * dialogs. Picking the start date or the cycle recomputes the reminder end date. The plate comes
 * back from a chooser screen through onActivityResult, and save() validates the fields, copies
 * them into recordEntity, then hands off to commit(), which uploads the record together with the
 * image changes.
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
import com.xd.carmanager.mode.AnnualInspectRecordEntity;
import com.xd.carmanager.mode.BasicVehicleEntity;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.mode.TrailerEntity;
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

public class YearlyInspectionInputActivity extends RegisterInputBaseActivity {


    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    @BindView(R.id.st_car_owner)
    SimpleEditCellView stCarOwner;
    @BindView(R.id.st_car_owner_phone)
    SimpleEditCellView stCarOwnerPhone;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.st_car_number)
    SimpleTextCellView stCarNumber;
    @BindView(R.id.st_date)
    SimpleTextCellView stDate;
    @BindView(R.id.st_tax_cycle)
    SimpleTextCellView stTaxCycle;
    @BindView(R.id.st_end_date)
    SimpleTextCellView stEndDate;
    @BindView(R.id.se_cost)
    SimpleEditCellView seCost;
    @BindView(R.id.se_real_cost)
    SimpleEditCellView seRealCost;
    @BindView(R.id.se_nj_location)
    SimpleEditCellView seNjLocation;
    @BindView(R.id.se_register_name)
    SimpleEditCellView seRegisterName;
    @BindView(R.id.image_add_layout)
    ImageAddLayoutView imageAddLayout;
    @BindView(R.id.se_remark)
    SimpleEditCellView seRemark;
    @BindView(R.id.layout_owner)
    LinearLayout layoutOwner;
    private BasicVehicleEntity vehicleEntity;
    /**
     * Only one of these two is set, depending on the car type chosen; switching the type resets
     * both to null, so save() attaches the uuid that matches the current type.
     */
    private TrailerEntity trailerEntity;

    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    private OptionsPickerView carTypeOptions;
    /**
     * Shared flag for the single pvTime dialog: set just before showing it, it tells the select
     * callback whether to fill the end date or the start date.
     */
    private boolean isEndTime = false;

    /**
     * Null for a new record until save() creates one; in edit mode it starts as the intent extra
     * and is then replaced by the server copy in getDetail().
     */
    private AnnualInspectRecordEntity recordEntity;
    /**
     * Fixed from the intent at creation, so it stays true even after getDetail() replaces
     * recordEntity.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yearly_inspection_input);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing "data" extra leaves recordEntity null, which puts the screen in add mode.
        recordEntity = (AnnualInspectRecordEntity) getIntent().getSerializableExtra("data");
        isEdit = recordEntity != null;

        baseTitleName.setText("年检信息登记");
        baseTitleRightText.setText("保存");
        baseTitleRightText.setVisibility(View.VISIBLE);
        imageAddLayout.setActivity(mActivity);

        //时间选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Choosing a start date overwrites any end date chosen by hand, because
                // calculationEndTime() runs right after; choosing the end date leaves the start
                // untouched.
                if (isEndTime) {
                    stEndDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                } else {
                    stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                    calculationEndTime();
                }
            }
        })
                .build();


        // Labels carry the "个月" suffix, which calculationEndTime() and save() strip to get the
        // month count, e.g. "6个月" becomes 6.
        List<String> taxCycleList = Arrays.asList("12个月", "6个月");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                stTaxCycle.setRemarkContent(taxCycleList.get(options1));
                //计算结束时间
                calculationEndTime();
            }
        }).build();
        pvOptions.setPicker(taxCycleList);

        carTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = carTypeList.get(options1);
                // A different type invalidates the plate and the selected entity, since the plate
                // came from the other type's chooser; re-picking the same type keeps them.
                if (!type.equals(stCarType.getItemRemark())) {
                    stCarNumber.setRemarkContent("");
                    vehicleEntity = null;
                    trailerEntity = null;
                }
                stCarType.setRemarkContent(type);
            }
        }).build();
        carTypeOptions.setPicker(carTypeList);
        // Only an existing record is loaded from the server; a new one starts with an empty form.
        if (recordEntity != null) {
            getDetail();
        }

    }


    //查询详情
    private void getDetail() {
        showDialog("正在加载...");
        Map<String, String> params = new HashMap<>();
        params.put("id", recordEntity.getId() + "");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/management/annualInspect/record/info", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // The parsed server object replaces the intent copy, so later saves send the
                // server's id and other fields that the form does not show.
                recordEntity = JSON.parseObject(body.optString("data"), AnnualInspectRecordEntity.class);
                stCarOwner.setRemarkContent(recordEntity.getAnnualInspectVehicleTrailerOwnerName());
                stCarOwnerPhone.setRemarkContent(recordEntity.getAnnualInspectVehicleTrailerOwnerPhone());
                // Server type "1" maps to "主车"; any other value shows as "挂车", the inverse of the
                // mapping in save().
                stCarType.setRemarkContent("1".equals(recordEntity.getAnnualInspectModelType()) ? "主车" : "挂车");
                stCarNumber.setRemarkContent(recordEntity.getAnnualInspectVehicleTrailerPlateNo());
                stDate.setRemarkContent(recordEntity.getAnnualInspectDate());
                stEndDate.setRemarkContent(recordEntity.getAnnualInspectRemindDate());
                // The stored cycle is a bare number, so the suffix is re-added to match the picker
                // labels that calculationEndTime() and save() expect.
                stTaxCycle.setRemarkContent(recordEntity.getAnnualInspectCycle() + "个月");
                seCost.setRemarkContent(recordEntity.getAnnualInspectFullFee());
                seRealCost.setRemarkContent(recordEntity.getAnnualInspectNetFee());
                seNjLocation.setRemarkContent(recordEntity.getAnnualInspectAddress());
                seRegisterName.setRemarkContent(recordEntity.getAnnualInspectRegistrantName());
                seRemark.setRemarkContent(recordEntity.getAnnualInspectRemark());

                imageAddLayout.setAnnualInspectImgList(recordEntity.getImgEntityList());
            }

            @Override
            public void onError(Request request, int code, Exception ex) {
                hideDialog();
                Log.e("", "");
                // A failed load closes the screen instead of leaving an empty form in edit mode.
                finish();
            }
        });
    }


    //计算结束时间
    public void calculationEndTime() {
        String cycle = stTaxCycle.getItemRemark();
        String date = stDate.getItemRemark();
        if (!TextUtils.isEmpty(cycle) && !TextUtils.isEmpty(date)) {
            // "12个月" becomes "12" and then 12; the text must be a picker label or a value from
            // getDetail(), otherwise parseInt throws.
            int month = Integer.parseInt(cycle.replace("个月", ""));
            Date mDate = DateUtils.formatDate(date);
            Calendar instance = Calendar.getInstance();
            instance.setTime(mDate);
            // Calendar.add clamps to the month length, so a start on the 31st plus 6 months ending
            // in a 30-day month gives the 30th, while a start on the 15th gives the 15th.
            instance.add(Calendar.MONTH, month);
            String format = DateUtil.format(instance.getTime(), "yyyy-MM-dd");
            stEndDate.setRemarkContent(format);
        }

    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.st_car_type, R.id.st_car_number, R.id.st_date, R.id.st_tax_cycle, R.id.st_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_car_number:
                //选择车牌号
                inputCarNumber();
                break;
            case R.id.st_car_type:
                //选择车型
                chooseCarType();
                break;
            case R.id.st_date:
                chooseTime();
                break;
            case R.id.st_end_date:
                chooseEndTime();
                break;
            case R.id.st_tax_cycle:
                chooseTaxCycle();
                break;
            case R.id.base_title_right_text:
                save();
                break;
        }
    }

    private void chooseCarType() {
        // The car type is locked in edit mode, so it always matches the loaded plate.
        if (isEdit) {
            return;
        }
        carTypeOptions.show();
    }

    private void chooseTaxCycle() {
        pvOptions.show();
    }

    private void chooseEndTime() {
        // Set before show() so the shared select callback writes the end date field.
        isEndTime = true;
        pvTime.show();
    }

    private void chooseTime() {
        // Cleared so the shared select callback writes the start date and recomputes the end date.
        isEndTime = false;
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the image layout first, so its own picker requests are handled
        // whatever the request code.
        imageAddLayout.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Both the car chooser and the trailer chooser use request 102, so the current type
            // text decides which entity class the returned "data" is cast to.
            if (requestCode == 102) {
                // The owner section is shown once a plate is picked, and it is filled from the
                // chosen entity's owner fields.
                layoutOwner.setVisibility(View.VISIBLE);
                if ("主车".equals(stCarType.getItemRemark())) {
                    vehicleEntity = (BasicVehicleEntity) data.getSerializableExtra("data");
                    stCarNumber.setRemarkContent(vehicleEntity.getCarPlateNo());
                    stCarOwner.setRemarkContent(vehicleEntity.getVehicleOwnerName());
                    stCarOwnerPhone.setRemarkContent(vehicleEntity.getVehicleOwnerPhone());
                } else {
                    trailerEntity = (TrailerEntity) data.getSerializableExtra("data");
                    stCarNumber.setRemarkContent(trailerEntity.getTrailerPlateNo());
                    stCarOwner.setRemarkContent(trailerEntity.getTrailerOwnerName());
                    stCarOwnerPhone.setRemarkContent(trailerEntity.getTrailerOwnerPhone());
                }
            }
        }
    }

    private void inputCarNumber() {
        // Plates cannot be changed in edit mode, which keeps refVehicleTrailerUuid at the value
        // loaded from the server.
        if (isEdit) {
            return;
        }
        String ModelType = stCarType.getItemRemark();
        // The type must be known first, because it decides which chooser opens and how the result
        // is read back.
        if (TextUtils.isEmpty(ModelType)) {
            showToast("请先选择车型");
            return;
        }
        if (ModelType.equals("主车")) {
            startActivityForResult(new Intent(mActivity, ChooseCarActivity.class), 102);
        } else {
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
        String taxCycle = stTaxCycle.getItemRemark();
        String registerName = seRegisterName.getItemRemark();

        String cost = seCost.getItemRemark();
        String realCost = seRealCost.getItemRemark();
        String location = seNjLocation.getItemRemark();
        String remark = seRemark.getItemRemark();

        // Cost, net fee, address and remark may be left empty; all the other fields are required.
        if (TextUtils.isEmpty(carType) || TextUtils.isEmpty(carNumber)
                || TextUtils.isEmpty(date) || TextUtils.isEmpty(owner)
                || TextUtils.isEmpty(phone) || TextUtils.isEmpty(endDate)
                || TextUtils.isEmpty(taxCycle) || TextUtils.isEmpty(registerName)) {
            showToast("必填项不能为空");
            return;
        }

        // In edit mode the loaded record is updated in place, so its id and fields the form does
        // not show go back unchanged.
        if (recordEntity == null) {
            recordEntity = new AnnualInspectRecordEntity();
        }
        // "主车" is stored as "1" and anything else as "2", e.g. "挂车" becomes "2".
        recordEntity.setAnnualInspectModelType("主车".equals(carType) ? "1" : "2");
        recordEntity.setAnnualInspectDate(date);
        int month = Integer.parseInt(taxCycle.replace("个月", ""));
        recordEntity.setAnnualInspectCycle(String.valueOf(month));
        recordEntity.setAnnualInspectRemindDate(endDate);
        recordEntity.setAnnualInspectFullFee(cost);
        recordEntity.setAnnualInspectNetFee(realCost);
        recordEntity.setAnnualInspectAddress(location);
        recordEntity.setAnnualInspectRegistrantName(registerName);
        recordEntity.setAnnualInspectRemark(remark);

        recordEntity.setAnnualInspectVehicleTrailerOwnerName(owner);
        recordEntity.setAnnualInspectVehicleTrailerOwnerPhone(phone);

        // With no entity selected, as in edit mode, the setter is not called and the uuid already
        // on the record is kept.
        if ("主车".equals(carType)) {
            if (vehicleEntity != null) {
                recordEntity.setRefVehicleTrailerUuid(vehicleEntity.getUuid());
            }
        } else {
            if (trailerEntity != null) {
                recordEntity.setRefVehicleTrailerUuid(trailerEntity.getUuid());
            }
        }
        commit();
    }


    private void editVechileOrTrailer(String owner, String phone) {
        Map<String, String> param = new HashMap<>();
        param.put("ownerName", owner);
        param.put("ownerPhone", phone);
        String url = "";
        if (recordEntity.getAnnualInspectModelType().equals("1")) {
            param.put("uuid", vehicleEntity.getUuid());
            url = "https://api.carmanager.example:9443/web/api/core/vehicle/updateVehicleOwner";
        } else {
            url = "https://api.carmanager.example:9443/web/api/core/trailer/updateTrailerOwner";
            param.put("uuid", trailerEntity.getUuid());
        }
        HttpUtils.getInstance().Post(mActivity, param, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                commit();
            }

            @Override
            public void onError(Request request, int code, Exception ex) {
                Log.e("", "");
            }
        });
    }


    private void commit() {
        // Image updates and deletions are set only when non-empty; otherwise the record keeps any
        // value it already holds.
        String imgUpdateListStr = imageAddLayout.getUpdateImageListStr("annualInspectImgDescribe");
        String deleteImageIdListStr = imageAddLayout.getDeleteImageIdListStr();
        if (!StringUtlis.isEmpty(imgUpdateListStr)) {
            recordEntity.setImgUpdateListStr(imgUpdateListStr);
        }
        if (!StringUtlis.isEmpty(deleteImageIdListStr)) {
            recordEntity.setImgDeleteIdListStr(deleteImageIdListStr);
        }
        // With ignoreNullValue true, Hutool's beanToMap leaves out null properties, so unset
        // fields are not sent at all; property names are kept in camel case.
        Map<String, Object> workParams = BeanUtil.beanToMap(recordEntity, false, true);
        List<ImageBaseEntity> uploadImageList = imageAddLayout.getUploadImageList();

        showDialog("正在提交...");
        HttpUtils.getInstance().managementUploadFile(mActivity, "https://api.carmanager.example:9443/web/api/management/annualInspect/record/saveOrUpdate", workParams, uploadImageList, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // The message differs for a new record and an edited one; in both cases the screen
                // closes after a successful save.
                if (!isEdit) {
                    showToast("添加成功");
                } else {
                    showToast("提交成功");
                }
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception ex) {
                // On failure the screen stays open with its input, so Save can be pressed again,
                // and it posts the same recordEntity once more.
                hideDialog();
            }
        });
    }
}
