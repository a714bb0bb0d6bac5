/*
 * Lets the user enter or edit one insurance item for a work-order appointment and posts it to the
 * server. onCreate binds the views; initView then reads the appointment and any existing order
 * from the intent and prefills the form. initData fires three dictionary requests that fill the
 * company popup, the beneficiary popup and the insurance-type picker, and initListener wires the
 * popup callbacks. Pickers and popups write their choice into the cell views, and save reads those
 * cells back, copies them with the appointment ids into the order entity and posts it as JSON. The
 * picked insurance-type index and beneficiary entity are kept in fields because the cells hold
 * only display text.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xd.carmanager.R;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.JobInsuranceOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterInputBaseActivity;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.FilePickerUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Relies on the base activity for mActivity, carTypeList, showDialog, hideDialog, showToast,
 * hideInput and getRealPath, none of which are declared here.
 */
public class AddOrderInsuranceInputActivity extends RegisterInputBaseActivity {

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
    @BindView(R.id.st_bx_company)
    SimpleTextCellView stBxCompany;
    @BindView(R.id.st_bx_project)
    SimpleTextCellView stBxProject;
    @BindView(R.id.se_cost)
    SimpleEditCellView seCost;
    @BindView(R.id.st_date)
    SimpleTextCellView stDate;
    @BindView(R.id.st_end_date)
    SimpleTextCellView stEndDate;
    @BindView(R.id.se_real_cost)
    SimpleEditCellView seRealCost;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.se_remark)
    SimpleEditCellView seRemark;
    @BindView(R.id.text_commit)
    TextView textCommit;
    @BindView(R.id.st_first_beneficiary)
    SimpleTextCellView stFirstBeneficiary;

    /**
     * Car-type picker, filled once in initView from the inherited carTypeList.
     */
    private OptionsPickerView bxCarTypeOptions;
    /**
     * Insurance-type picker; its options are set only when the insurance_type dictionary request
     * succeeds, so until then it has nothing to show.
     */
    private OptionsPickerView bxProjectOptions;
    /**
     * Appointment passed under the "data" extra; save reads its ids without a null check, so the
     * caller must supply it.
     */
    private WorkOrderAppointEntity appointEntity;
    /**
     * Order passed under the "entity" extra when editing, or null for a new item, in which case
     * save creates one and keeps it here.
     */
    private JobInsuranceOrderEntity orderEntity;
    private ReviewImgWindow reviewImgWindow;
    /**
     * Local path of the photo picked in onActivityResult; when set it takes priority over the
     * network image in chooseBxImage.
     */
    private String bdImagePath;
    /**
     * Insurance-type dictionary in picker order, so a picker index maps straight to an entry.
     */
    private List<DictEntity> bxxList = new ArrayList<>();
    /**
     * Index into bxxList of the last picked type; -1 means nothing was picked on this screen, and
     * save then leaves the order's existing type value and code untouched.
     */
    private int bxxPosition = -1;
    private ListChooseWindow chooseCompanyWindow;
    private ListChooseWindow chooseFirstBeneficiaryWindow;
    /**
     * Beneficiary picked on this screen; while null, save keeps whatever beneficiary the order
     * already has.
     */
    private DictEntity firstBeneficiaryEntity;
    /**
     * Beneficiary entities in the same order as the strings given to chooseFirstBeneficiaryWindow,
     * so a popup position indexes this list directly.
     */
    private List<DictEntity> firstBeneficiaryList = new ArrayList<>();

    /**
     * Order matters: views must be bound before initView touches them, and initView must build the
     * pickers and windows before initData's callbacks and initListener use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_insurance_input);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobInsuranceOrderEntity) getIntent().getSerializableExtra("entity");
        baseTitleName.setText("保险项添加");
        //保险项
        bxProjectOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into bxxList because setPicker received the values in that
                // order; the index is kept because save needs the code as well as the display
                // value.
                stBxProject.setRemarkContent(bxxList.get(options1).getValue());
                bxxPosition = options1;
            }
        }).build();
        //车类型
        bxCarTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Only the display text is kept; save maps it back to a model type with
                // StringUtlis.getModelType.
                stCarType.setRemarkContent(carTypeList.get(options1));

            }
        }).build();
        bxCarTypeOptions.setPicker(carTypeList);
        reviewImgWindow = new ReviewImgWindow(mActivity, true, false);
        // Defaults span one year: effective today, expiry taken from DateUtils.yearCalculate with
        // +1 year.
        stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(new Date()));
        String endDate = DateUtils.yearCalculate(new Date(), 1);
        stEndDate.setRemarkContent(endDate);

        // When editing, the saved values replace the defaults, dates included. The type index and
        // beneficiary entity are not restored, so save keeps the order's stored type and
        // beneficiary unless the user picks again.
        if (orderEntity != null) {

            stCarType.setRemarkContent(StringUtlis.getModelTypeValue(orderEntity.getModelType()));
            stBxProject.setRemarkContent(orderEntity.getInsuranceTypeValue());
            seCost.setRemarkContent(orderEntity.getInsuranceFullFee());
            seRealCost.setRemarkContent(orderEntity.getInsuranceNetFee());
            stDate.setRemarkContent(orderEntity.getInsuranceEffectiveDate());
            stEndDate.setRemarkContent(orderEntity.getInsuranceExpireDate());
            seRemark.setRemarkContent(orderEntity.getRemark());
            stBxCompany.setRemarkContent(orderEntity.getInsuranceCompany());
            stFirstBeneficiary.setRemarkContent(orderEntity.getFirstBeneficiaryName());
        }
        seCost.setMoneyInputType();
        seRealCost.setMoneyInputType();
        // Both popups start empty; their items arrive later from getCompanyData and
        // getFirstBeneficiaryData.
        chooseCompanyWindow = new ListChooseWindow(mActivity, "请选择");
        chooseFirstBeneficiaryWindow = new ListChooseWindow(mActivity, "请选择");
    }

    /**
     * The three requests run independently and may finish in any order; each one touches only its
     * own list and widget.
     */
    private void initData() {
        getCompanyData();
        getFirstBeneficiaryData();
        getInsuranceTypeData();
    }

    /**
     * Only the display strings are kept, because the company is saved as its name text; a missing
     * or empty data field leaves the popup empty.
     */
    private void getCompanyData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "insurance_company");
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.carmanager.example:9443/web/api/core/company/dict/list",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        String data = body.optString("data");
                        if (StringUtlis.isEmpty(data)) {
                            return;
                        }
                        List<String> list = new ArrayList<>();
                        List<DictEntity> dictEntities = JSON.parseArray(data, DictEntity.class);
                        for (DictEntity dictEntity :
                                dictEntities) {
                            list.add(dictEntity.getValue());
                        }
                        chooseCompanyWindow.setData(list);
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {

                    }
                });
    }

    /**
     * Unlike the company list, the entities are kept in firstBeneficiaryList because save needs
     * the uuid as well as the name.
     */
    private void getFirstBeneficiaryData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "first_beneficiary");
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.carmanager.example:9443/web/api/core/company/dict/list",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        String data = body.optString("data");
                        if (StringUtlis.isEmpty(data)) {
                            return;
                        }
                        // Cleared first so a repeated call cannot leave stale entries that would
                        // break the match between popup position and entity.
                        firstBeneficiaryList.clear();
                        List<String> list = new ArrayList<>();
                        List<DictEntity> dictEntities = JSON.parseArray(data, DictEntity.class);
                        for (DictEntity dictEntity :
                                dictEntities) {
                            list.add(dictEntity.getValue());
                            firstBeneficiaryList.add(dictEntity);
                        }
                        chooseFirstBeneficiaryWindow.setData(list);
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {

                    }
                });
    }

    /**
     * Fills bxxList and the picker from the same parsed list, so picker indices line up with
     * bxxList entries.
     */
    private void getInsuranceTypeData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "insurance_type");
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.carmanager.example:9443/web/api/core/company/dict/list",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        String data = body.optString("data");
                        if (StringUtlis.isEmpty(data)) {
                            return;
                        }
                        List<DictEntity> dictEntities = JSON.parseArray(data, DictEntity.class);
                        bxxList.clear();
                        bxxList.addAll(dictEntities);
                        List<String> list = new ArrayList<>();
                        for (DictEntity dictEntity :
                                bxxList) {
                            list.add(dictEntity.getValue());
                        }

                        bxProjectOptions.setPicker(list);
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        Log.e("", "");
                    }
                });
    }

    private void initListener() {
        // Asking the preview window to reset starts a new single-photo pick, replacing the current
        // image.
        reviewImgWindow.setOnReviewZoomResetListener(() -> {
            //重新选择
            FilePickerUtils.chooseSinglePhoto(mActivity);
        });
        // The company choice stores only the text; the position is not needed.
        chooseCompanyWindow.setOnSelectorDataListener((data, position) -> {
            stBxCompany.setRemarkContent(data);

        });
        chooseFirstBeneficiaryWindow.setOnSelectorDataListener((data, position) -> {
            stFirstBeneficiary.setRemarkContent(data);
            // position indexes firstBeneficiaryList, which was built in the same order as the
            // popup strings.
            firstBeneficiaryEntity = firstBeneficiaryList.get(position);
        });
    }

    /**
     * 选择结束时间
     */
    private void chooseEndTime() {
        // Picking an end date moves the effective date to one year earlier, so the pair stays one
        // year apart.
        TimePickerBuilder timeOptionsView = new TimePickerBuilder(mActivity, (date, v) -> {
            String monthStr = DateUtils.yearCalculate(date, -1);
            stDate.setRemarkContent(monthStr);
            stEndDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
        });
        timeOptionsView.build().show();
    }

    /**
     * 选择生效时间
     */
    private void chooseTime() {
        // Mirror of chooseEndTime: the picked effective date sets the expiry to one year later.
        TimePickerBuilder timeOptionsView = new TimePickerBuilder(mActivity, (date, v) -> {
            String monthStr = DateUtils.yearCalculate(date, 1);
            stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
            stEndDate.setRemarkContent(monthStr);
        });
        timeOptionsView.build().show();
    }

    /**
     * Car type, insurance type, effective date and expiry date are required; fees, remark and
     * company may be empty and are sent as they are.
     */
    private void save() {
        String carType = stCarType.getItemRemark();
        String project = stBxProject.getItemRemark();
        String fee = seCost.getItemRemark();
        String realFee = seRealCost.getItemRemark();
        String date = stDate.getItemRemark();
        String endDate = stEndDate.getItemRemark();
        String remark = seRemark.getItemRemark();
        String companyName = stBxCompany.getItemRemark();
        if (!TextUtils.isEmpty(carType) &&
                !TextUtils.isEmpty(project) &&
                !TextUtils.isEmpty(date) &&
                !TextUtils.isEmpty(endDate)) {
            // Reuses the passed-in entity when editing, so fields this form never sets are sent
            // unchanged.
            if (orderEntity == null) {
                orderEntity = new JobInsuranceOrderEntity();
            }
            if (bxxPosition > -1) {
                DictEntity dictEntity = bxxList.get(bxxPosition);
                orderEntity.setInsuranceTypeValue(dictEntity.getValue());
                orderEntity.setInsuranceTypeCode(dictEntity.getCode());
            }
            orderEntity.setAppointId(appointEntity.getId());
            orderEntity.setAppointUuid(appointEntity.getUuid());
            orderEntity.setWorkId(appointEntity.getWorkId());
            orderEntity.setWorkUuid(appointEntity.getWorkUuid());
            orderEntity.setModelType(StringUtlis.getModelType(carType));
            orderEntity.setInsuranceFullFee(fee);
            orderEntity.setInsuranceNetFee(realFee);
            orderEntity.setInsuranceEffectiveDate(date);
            orderEntity.setInsuranceExpireDate(endDate);
            // The insurance date is stamped with today's date on every save, including edits.
            orderEntity.setInsuranceDate(DateUtils.format_yyyy_MM_dd(new Date()));
            orderEntity.setRemark(remark);
            orderEntity.setInsuranceCompany(companyName);
            if (firstBeneficiaryEntity != null) {
                orderEntity.setFirstBeneficiaryName(firstBeneficiaryEntity.getValue());
                orderEntity.setFirstBeneficiaryUuid(firstBeneficiaryEntity.getUuid());
            }
            // The dialog is hidden in both callbacks; on success the activity closes, while on
            // error the form stays open for another try.
            showDialog();
            HttpUtils.getInstance()
                    .Post(mActivity, JSON.toJSONString(orderEntity),
                            "https://api.carmanager.example:9443/web/api/trade/job/jobInsuranceSaveOrUpdate",
                            new HttpUtils.OnOkHttpCallback() {
                                @Override
                                public void onSuccess(JSONObject body) {
                                    hideDialog();
                                    showToast("保存");
                                    finish();
                                }

                                @Override
                                public void onError(Request error, int code, Exception e) {
                                    hideDialog();
                                }
                            });
        } else {
            showToast("请将必填项填写完整。");
        }
    }

    /**
     * 查看保单
     */
    private void chooseBxImage() {
        String netImageUrl = null;
        if (orderEntity != null) {
            netImageUrl = orderEntity.getInsuranceNetFee();
            if (!TextUtils.isEmpty(netImageUrl)) {
                reviewImgWindow.setNet(true);
            }
        }
        // A locally picked photo wins: the window is switched to local mode and bdImagePath is
        // shown instead of the network value.
        if (!StringUtlis.isEmpty(bdImagePath)) {
            reviewImgWindow.setNet(false);
        }
        String imageUrl = StringUtlis.isEmpty(bdImagePath) ? netImageUrl : bdImagePath;
        // With nothing to preview, tapping the image starts a photo pick instead of opening the
        // window.
        if (TextUtils.isEmpty(imageUrl)) {
            //先选择图片
            FilePickerUtils.chooseSinglePhoto(mActivity);
        } else {
            reviewImgWindow.setImagePath(imageUrl);
            reviewImgWindow.showWindow(baseTitleName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled; every other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            String image = "";
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each pass overwrites image, so with several selections only the last one's
                    // path is kept.
                    for (LocalMedia localMedia :
                            selectList) {
                        String path = localMedia.getPath();
                        image = getRealPath(path);
                    }
                    bdImagePath = image;
                    // The picked file is shown straight away in ivAdd as the policy thumbnail.
                    ImageLoader.loadImageFile(mActivity, image, ivAdd);
                    break;
            }
        }
    }

    @OnClick({R.id.base_title_icon, R.id.st_car_type,
            R.id.st_bx_project, R.id.iv_add,
            R.id.text_commit,
            R.id.st_date,
            R.id.st_end_date,
            R.id.st_bx_company,
            R.id.st_first_beneficiary})
    public void onViewClicked(View view) {

        // Runs before every branch, so the soft input is hidden whichever control was tapped.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_bx_company:
                chooseCompanyWindow.showWindow(view);
                break;
            case R.id.st_car_type:
                bxCarTypeOptions.show();
                break;
            case R.id.st_bx_project:
                //保险种类
                bxProjectOptions.show();
                break;
            case R.id.st_date:
                chooseTime();
                break;
            case R.id.st_end_date:
                chooseEndTime();
                break;
            case R.id.iv_add:
                chooseBxImage();
                break;
            case R.id.text_commit:
                save();
                break;
            case R.id.st_first_beneficiary:
                chooseFirstBeneficiaryWindow.showWindow(view);
                break;
        }
    }
}
