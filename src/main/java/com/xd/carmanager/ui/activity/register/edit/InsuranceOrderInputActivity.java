/*
 * Lets the user add or edit one insurance record for a main vehicle or a trailer. onCreate binds
 * the views and builds the pickers, then loads the insurance-type list and, if an existing record
 * came in the "data" extra, fetches its full details into the form. Picker callbacks and the
 * vehicle chooser result (request code 102) write values into the cells. save reads every cell
 * back, checks the required ones and copies them into recordEntity, then commitInsurance sends the
 * fields and images. recordEntity, bxxList and bxxPosition are the state shared by loading,
 * picking and saving.
 */
package com.xd.carmanager.ui.activity.register.edit;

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

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.mode.BasicVehicleEntity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.mode.InsuranceYearDetailRecordEntity;
import com.xd.carmanager.mode.TrailerEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterInputBaseActivity;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.FilePickerUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 保单录入
 */
public class InsuranceOrderInputActivity extends RegisterInputBaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.image_add_layout)
    ImageAddLayoutView imageAddLayout;
    @BindView(R.id.st_car_number)
    SimpleTextCellView stCarNumber;
    @BindView(R.id.st_year)
    SimpleTextCellView stYear;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.st_car_owner)
    SimpleEditCellView stCarOwner;
    @BindView(R.id.st_car_owner_phone)
    SimpleEditCellView stCarOwnerPhone;
    @BindView(R.id.st_bx_project)
    SimpleTextCellView stBxProject;
    @BindView(R.id.se_bx_company)
    SimpleEditCellView seBxCompany;
    @BindView(R.id.se_cost)
    SimpleEditCellView seCost;
    @BindView(R.id.se_real_cost)
    SimpleEditCellView seRealCost;
    @BindView(R.id.st_handle_date)
    SimpleTextCellView stHandleDate;
    @BindView(R.id.st_date)
    SimpleTextCellView stDate;
    @BindView(R.id.st_end_date)
    SimpleTextCellView stEndDate;
    @BindView(R.id.se_register_name)
    SimpleEditCellView seRegisterName;
    @BindView(R.id.se_remark)
    SimpleEditCellView seRemark;
    @BindView(R.id.layout_owner)
    LinearLayout layoutOwner;

    private ReviewImgWindow reviewImgWindow;
    /**
     * Record being edited, or null in add mode. getDetail replaces it with the server copy, and
     * save creates one if it is still null, so it is non-null from save onward.
     */
    private InsuranceYearDetailRecordEntity recordEntity;
    private TimePickerView pvTime;
    /**
     * Tells the single shared pvTime callback which cell to fill: true fills the expiry date,
     * false the effective date. chooseEndTime and chooseTime set it just before showing the
     * picker.
     */
    private boolean isEndTime = false;
    /**
     * Insurance-type dictionary entries, kept in the same order as the strings given to
     * bxProjectOptions, so a picker index is also an index into this list.
     */
    private List<DictEntity> bxxList = new ArrayList<>();
    /**
     * Both option pickers and the year picker are built once in initView and reused on every
     * click.
     */
    private OptionsPickerView carTypeOptions;
    private OptionsPickerView bxProjectOptions;
    private TimePickerView yearTime;

    /**
     * Set from the chooser result when the car type is main vehicle; save takes the linked uuid
     * from it.
     */
    private BasicVehicleEntity basicVehicleEntity;
    /**
     * Set from the chooser result when the car type is not main vehicle; save takes the linked
     * uuid from it in that case.
     */
    private TrailerEntity trailerEntity;
    /**
     * Index into bxxList of the type picked in this session. -1 means nothing was picked, and save
     * then leaves the record's existing type value and code unchanged.
     */
    private int bxxPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_order_input);
        // Binding must come before initView, because initView and the later steps use the bound
        // views.
        ButterKnife.bind(this);
        initView();
        // getData runs after initView because its callbacks use bxProjectOptions and, through
        // updateUi, the cells. initListener comes last because it needs reviewImgWindow, which
        // initView creates.
        getData();
        initListener();
    }

    private void initView() {

        imageAddLayout.setActivity(mActivity);
        // A missing "data" extra leaves this null, which puts the screen in add mode for
        // getDetail, save and commitInsurance.
        recordEntity = (InsuranceYearDetailRecordEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("保险项添加");
        baseTitleRightText.setText("保存");
        baseTitleRightText.setVisibility(View.VISIBLE);

        bxProjectOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is valid in bxxList because the picker strings were built from bxxList
                // in the same order. The index is stored so save can also read the entry's code.
                stBxProject.setRemarkContent(bxxList.get(options1).getValue());
                bxxPosition = options1;

            }
        }).build();


        //时间选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both date cells share one picker. The flag decides the target, e.g. after
                // chooseEndTime the picked date goes to stEndDate as yyyy-MM-dd.
                if (isEndTime) {
                    stEndDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                } else {
                    stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                }
            }
        }).build();

        yearTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                stYear.setRemarkContent(DateUtils.format(date, "yyyy"));
            }
        }).setType(new boolean[]{true, false, false, false, false, false}).build();

        carTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // carTypeList is inherited from the base activity and is also the data handed to
                // this picker, so options1 indexes it directly.
                stCarType.setRemarkContent(carTypeList.get(options1));

            }
        }).build();


        carTypeOptions.setPicker(carTypeList);
        reviewImgWindow = new ReviewImgWindow(mActivity, true, false);

        // Only the title changes here. The form fields are filled later, when getDetail's response
        // arrives.
        if (null != recordEntity) {
            baseTitleName.setText("保险项修改");
        }

    }


    private void getData() {
        getInsuranceTypeData();

        getDetail();
    }


    private void getDetail() {
        // In add mode there is no record to fetch, so the form stays empty.
        if (recordEntity == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The id is sent as text, e.g. an id of 42 becomes "42".
        params.put("id", recordEntity.getId() + "");
        HttpUtils.getInstance().Post(mActivity,
                params,
                "https://api.fleet.example:9443/web/api/management/insurance/record/info",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {

                        hideDialog();
                        // Replaces the whole entity with the server's copy. Later edits in save
                        // are then applied to that copy, which keeps the server fields the form
                        // does not show.
                        recordEntity = JSON.parseObject(body.optString("data"), InsuranceYearDetailRecordEntity.class);
                        updateUi();

                    }

                    @Override
                    public void onError(Request request, int errorType, Exception error) {
                        hideDialog();
                    }
                });
    }


    private void updateUi() {
        stCarNumber.setRemarkContent(recordEntity.getInsuranceVehicleTrailerPlateNo());
        stYear.setRemarkContent(recordEntity.getInsuranceYearNumber());
        stCarType.setRemarkContent(recordEntity.getInsuranceModelType());
        // Type code "1" is shown as main vehicle and any other code as trailer, the same two codes
        // that save writes back.
        if ("1".equals(recordEntity.getInsuranceModelType())) {
            stCarType.setRemarkContent("主车");
        } else {
            stCarType.setRemarkContent("挂车");
        }
        stCarOwner.setRemarkContent(recordEntity.getInsuranceVehicleTrailerOwnerName());
        stCarOwnerPhone.setRemarkContent(recordEntity.getInsuranceVehicleTrailerOwnerPhone());
        stBxProject.setRemarkContent(recordEntity.getInsuranceTypeValue());
        seBxCompany.setRemarkContent(recordEntity.getInsuranceCompanyValue());
        seCost.setRemarkContent(recordEntity.getInsuranceFullFee());
        seRealCost.setRemarkContent(recordEntity.getInsuranceNetFee());
        stHandleDate.setRemarkContent(recordEntity.getInsuranceDate());
        stDate.setRemarkContent(recordEntity.getInsuranceEffectiveDate());
        stEndDate.setRemarkContent(recordEntity.getInsuranceExpireDate());
        seRegisterName.setRemarkContent(recordEntity.getInsuranceRegistrantName());
        seRemark.setRemarkContent(recordEntity.getInsuranceRemark());
        // Existing images are handed to the image layout, which later reports what was added,
        // changed or deleted.
        imageAddLayout.setInsuranceRecordImgList(recordEntity.getImgEntityList());

    }


    private void getInsuranceTypeData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "insurance_type");
        HttpUtils.getInstance().Post(mActivity,
                params,
                "https://api.fleet.example:9443/web/api/core/company/dict/list",
                new HttpUtils.OnOkHttpCallback() {

                    @Override
                    public void onSuccess(JSONObject body) {
                        String data = body.optString("data");
                        List<DictEntity> dictEntities = JSON.parseArray(data, DictEntity.class);
                        // Clearing before adding keeps a repeated load from duplicating entries
                        // and keeps the list aligned with the rebuilt picker.
                        bxxList.clear();
                        bxxList.addAll(dictEntities);
                        List<String> list = new ArrayList<>();
                        for (DictEntity dictEntity : bxxList) {
                            list.add(dictEntity.getValue());
                        }
                        // If the request fails, the picker keeps its previous options, which are
                        // none on first load.
                        bxProjectOptions.setPicker(list);


                    }

                    @Override
                    public void onError(Request request, int errorType, Exception error) {
                        Log.e("", "");
                    }
                });

    }

    private void initListener() {
        // Resetting the zoomed image in the review window opens a single-photo picker.
        reviewImgWindow.setOnReviewZoomResetListener(() -> FilePickerUtils.chooseSinglePhoto(mActivity));
    }


    private void chooseHandleTime() {
        // A new handle-date picker is built on every click instead of being cached like pvTime.
        TimePickerBuilder builder = new TimePickerBuilder(mActivity, (date, v) -> {
            stHandleDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));

        });
        builder.build().show();
    }


    private void chooseEndTime() {
        // The flag must be set before show, because the callback reads it only when a date is
        // picked.
        isEndTime = true;
        pvTime.show();
    }


    private void chooseTime() {
        isEndTime = false;
        pvTime.show();
    }


    private void save() {
        // Every value is read from the visible cells, so values set by updateUi, the pickers or
        // the chooser are all saved the same way.
        String carOwner = stCarOwner.getItemRemark();
        String owerPhone = stCarOwnerPhone.getItemRemark();

        String bxName = stBxProject.getItemRemark();
        String bxCompanyName = seBxCompany.getItemRemark();
        String cost = seCost.getItemRemark();
        String realCost = seRealCost.getItemRemark();
        String startTime = stDate.getItemRemark();
        String endTime = stEndDate.getItemRemark();
        String regName = seRegisterName.getItemRemark();
        String remk = seRemark.getItemRemark();
        String year = stYear.getItemRemark();
        String carNumber = stCarNumber.getItemRemark();
        String carType = stCarType.getItemRemark();
        String handleTime = stHandleDate.getItemRemark();
        String insuranceCompanyName = seBxCompany.getItemRemark();
        // Any empty required cell stops the save with a toast and no request. The remark is the
        // only optional text.
        if (TextUtils.isEmpty(year)
                || TextUtils.isEmpty(carNumber)
                || TextUtils.isEmpty(carType)
                || TextUtils.isEmpty(carOwner)
                || TextUtils.isEmpty(owerPhone)
                || TextUtils.isEmpty(handleTime)
                || TextUtils.isEmpty(bxName)
                || TextUtils.isEmpty(bxCompanyName)
                || TextUtils.isEmpty(startTime)
                || TextUtils.isEmpty(endTime)
                || TextUtils.isEmpty(regName)
                || TextUtils.isEmpty(insuranceCompanyName)
        ) {
            showToast("请将必填项填写完整。");
            return;
        }

        // Add mode creates the entity here, so commitInsurance can count on a non-null record.
        if (recordEntity == null) {
            recordEntity = new InsuranceYearDetailRecordEntity();
        }

        // The type is copied only when picked in this session. An edited record keeps the type it
        // was loaded with.
        if (bxxPosition != -1) {
            DictEntity dictEntity = bxxList.get(bxxPosition);
            recordEntity.setInsuranceTypeValue(dictEntity.getValue());
            recordEntity.setInsuranceTypeCode(dictEntity.getCode());
        }
        recordEntity.setInsuranceCompanyValue(insuranceCompanyName);
        recordEntity.setInsuranceFullFee(cost);
        recordEntity.setInsuranceNetFee(realCost);
        recordEntity.setInsuranceDate(handleTime);
        recordEntity.setInsuranceEffectiveDate(startTime);
        recordEntity.setInsuranceExpireDate(endTime);
        recordEntity.setInsuranceRegistrantName(regName);
        recordEntity.setInsuranceRemark(remk);
        recordEntity.setInsuranceVehicleTrailerPlateNo(carNumber);
        recordEntity.setInsuranceYearNumber(year);
        recordEntity.setInsuranceVehicleTrailerOwnerName(carOwner);
        recordEntity.setInsuranceVehicleTrailerOwnerPhone(owerPhone);


        // Maps the label back to its code: "主车" becomes "1", anything else "2". The linked uuid is
        // set only if a vehicle or trailer was chosen in this session; otherwise any uuid already
        // on the record stays.
        if ("主车".equals(carType)) {
            recordEntity.setInsuranceModelType("1");
            if (basicVehicleEntity != null) {
                recordEntity.setRefVehicleTrailerUuid(basicVehicleEntity.getUuid());
            }
        } else {
            recordEntity.setInsuranceModelType("2");
            if (trailerEntity != null) {
                recordEntity.setRefVehicleTrailerUuid(trailerEntity.getUuid());
            }
        }
        commitInsurance();
    }

    private void commitInsurance() {
        // Image additions and deletions are stored as strings on the record, and only when
        // non-empty, so empty values do not overwrite existing ones.
        String addOrUpdateImageListStr = imageAddLayout.getUpdateImageListStr("insuranceImgDescribe");
        String deleteImageIdListStr = imageAddLayout.getDeleteImageIdListStr();
        if (!StringUtlis.isEmpty(addOrUpdateImageListStr)) {
            recordEntity.setImgUpdateListStr(addOrUpdateImageListStr);
        }
        if (!StringUtlis.isEmpty(deleteImageIdListStr)) {
            recordEntity.setImgDeleteIdListStr(deleteImageIdListStr);
        }

        // Hutool converts the bean with camel-case keys (no underscore conversion) and leaves out
        // null fields, so unset properties are not sent.
        Map<String, Object> workParams = BeanUtil.beanToMap(recordEntity, false, true);


        // Newly taken or picked images are uploaded as files with the field map in one request.
        List<ImageBaseEntity> bxImgs = imageAddLayout.getUploadImageList();


        showDialog("正在提交...");
        HttpUtils.getInstance().managementUploadFile(mActivity,
                "https://api.fleet.example:9443/web/api/management/insurance/record/saveOrUpdate",
                workParams, bxImgs,
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        // no record passed in means a new one was added
                        if (getIntent().getSerializableExtra("data") == null) {
                            showToast("添加成功");
                        } else {
                            showToast("提交成功");
                        }

                        // The screen closes only on success. On error the dialog is hidden and the
                        // form stays for another try.
                        finish();
                    }

                    @Override
                    public void onError(Request request, int errorType, Exception error) {
                        hideDialog();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the image layout first, so photo-picker results reach it whatever the
        // request code.
        imageAddLayout.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 102 is the request code inputCarNumber uses for both the vehicle chooser and the
                // trailer chooser.
                case 102:
                    layoutOwner.setVisibility(View.VISIBLE);
                    // Both choosers return their pick under "data". The car type cell, which
                    // inputCarNumber required, tells which class to cast to.
                    if ("主车".equals(stCarType.getItemRemark())) {
                        basicVehicleEntity = (BasicVehicleEntity) data.getSerializableExtra("data");
                        stCarNumber.setRemarkContent(basicVehicleEntity.getCarPlateNo());
                        stCarOwner.setRemarkContent(basicVehicleEntity.getVehicleOwnerName());
                        stCarOwnerPhone.setRemarkContent(basicVehicleEntity.getVehicleOwnerPhone());
                    } else {
                        trailerEntity = (TrailerEntity) data.getSerializableExtra("data");
                        stCarNumber.setRemarkContent(trailerEntity.getTrailerPlateNo());
                        stCarOwner.setRemarkContent(trailerEntity.getTrailerOwnerName());
                        stCarOwnerPhone.setRemarkContent(trailerEntity.getTrailerOwnerPhone());
                    }
                    break;
            }
        }
    }


    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.st_handle_date, R.id.st_year, R.id.st_car_type, R.id.st_car_number, R.id.st_bx_project, R.id.st_date, R.id.st_end_date})
    public void onViewClicked(View view) {
        // Clicks on the date, year, type and item cells open their pickers. The right title text
        // saves and the back icon closes without saving.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                save();
                break;
            case R.id.st_bx_project:
                bxProjectOptions.show();
                break;
            case R.id.st_car_number:
                inputCarNumber();
                break;
            case R.id.st_car_type:
                carTypeOptions.show();
                break;
            case R.id.st_date:
                chooseTime();
                break;
            case R.id.st_end_date:
                chooseEndTime();
                break;
            case R.id.st_handle_date:
                chooseHandleTime();
                break;
            case R.id.st_year:
                yearTime.show();
                break;
        }
    }

    private void inputCarNumber() {
        // A car type is required first because it decides which chooser opens and how the result
        // is later cast.
        String carType = stCarType.getItemRemark();
        if (TextUtils.isEmpty(carType)) {
            showToast("请先选择车型");
            return;
        }
        if (carType.equals("主车")) {
            Intent intent = new Intent(mActivity, ChooseCarActivity.class);
            startActivityForResult(intent, 102);
        } else {
            Intent intent = new Intent(mActivity, ChooseHopperActivity.class);
            startActivityForResult(intent, 102);
        }

    }
}
