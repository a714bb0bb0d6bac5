/*
 * Android screen for adding a trailer record, or for editing one when a TrailerEntity arrives in
 * the "data" intent extra. onCreate binds the views, then initView fills the form and builds the
 * pop-up pickers, initData loads the department list from the server, and initListener wires the
 * pickers and image slots to the form. Clicks routed through onClick open the company list, the
 * plate keypad or the shared date picker, or run commit. commit checks the required cells, copies
 * every cell into a TrailerEntity and uploads it with three image files in one request. The chosen
 * department (coreDeptEntity) and the image slot waiting for a photo (currentAiv) are shared
 * state: listeners set them and later steps read them.
 */
package com.xd.carmanager.ui.activity.data;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.TrailerEntity;
import com.xd.carmanager.ui.view.AddImageView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.FilePickerUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.MapUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.zl.carnumberinput.window.InputCarNumberWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * desc: 添加/编辑挂车
 */
public class CreateHopperActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.stc_company_name)
    SimpleTextCellView stcCompanyName;
    @BindView(R.id.stc_plate_no)
    SimpleTextCellView stcPlateNo;
    @BindView(R.id.sec_frame_no)
    SimpleEditCellView secFrameNo;
    @BindView(R.id.sec_number)
    SimpleEditCellView secNumber;
    @BindView(R.id.sec_hopper_type)
    SimpleEditCellView secHopperType;
    @BindView(R.id.sec_hopper_brand)
    SimpleEditCellView secHopperBrand;
    @BindView(R.id.sec_hopper_model)
    SimpleEditCellView secHopperModel;
    @BindView(R.id.sec_owner_name)
    SimpleEditCellView secOwnerName;
    @BindView(R.id.sec_owner_phone)
    SimpleEditCellView secOwnerPhone;
    @BindView(R.id.sec_contact_name)
    SimpleEditCellView secContactName;
    @BindView(R.id.sec_contact_phone)
    SimpleEditCellView secContactPhone;
    @BindView(R.id.stc_start_date)
    SimpleTextCellView stcStartDate;
    @BindView(R.id.stc_send_date)
    SimpleTextCellView stcSendDate;
    @BindView(R.id.sec_yyz_number)
    SimpleEditCellView secYyzNumber;
    @BindView(R.id.sec_hopper_number)
    SimpleEditCellView secHopperNumber;
    @BindView(R.id.sec_volume)
    SimpleEditCellView secVolume;
    @BindView(R.id.aiv_image)
    AddImageView aivImage;
    @BindView(R.id.aiv_xsz_image)
    AddImageView aivXszImage;
    @BindView(R.id.aiv_yyz_image)
    AddImageView aivYyzImage;

    private ListChooseWindow companyChooseWindow;
    private InputCarNumberWindow inputCarNumberWindow;

    private TimePickerView timePickerView;

    /**
     * Image slot that started the latest photo pick. Its add listener in initListener sets it just
     * before the picker opens, so onActivityResult hands the result to that slot and not to the
     * other two.
     */
    private AddImageView currentAiv;
    /**
     * Tells the one shared time picker which date cell to fill: true for the issue-date cell,
     * false for the register-date cell. onClick sets it right before showing the picker.
     */
    private boolean isStart = true;

    /**
     * Departments in server order. companyChooseWindow shows their names in the same order, so a
     * chosen index maps straight back into this list. It stays null until initCompanyData
     * succeeds.
     */
    private List<CoreDeptEntity> deptEntityList;
    /**
     * Department saved with the trailer. When adding, it defaults to the first loaded department.
     * When editing, it stays null until the user picks one, and commit then keeps the department
     * already on the record.
     */
    private CoreDeptEntity coreDeptEntity;

    /**
     * Record being edited, or null when adding. Whether it is present decides the title, the
     * prefill, and whether commit changes this instance or a new one.
     */
    private TrailerEntity trailerEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_hopper);
        ButterKnife.bind(this);

        // Order matters: initView creates companyChooseWindow and inputCarNumberWindow, and both
        // initData's callback and initListener use them.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives before any image slot was tapped is dropped, because no slot is
        // waiting for it.
        if (currentAiv != null) {
            currentAiv.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initView() {
        // A missing extra gives null, which selects add mode below.
        trailerEntity = (TrailerEntity) getIntent().getSerializableExtra("data");

        companyChooseWindow = new ListChooseWindow(mActivity);

        // The picker shows only the first three of its six columns, which matches the yyyy-MM-dd
        // text written to the cells. The listener writes into whichever cell isStart names.
        timePickerView = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart) {
                    stcStartDate.setRemarkContent(DateUtils.format(date, "yyyy-MM-dd"));
                } else {
                    stcSendDate.setRemarkContent(DateUtils.format(date, "yyyy-MM-dd"));
                }
            }
        })
                .setSubmitColor(Color.parseColor("#FFFFFF"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();

        inputCarNumberWindow = InputCarNumberWindow.newInstance(mActivity, true, 6);

        // Edit mode fills every cell from the record, so if the user changes nothing, commit reads
        // back the stored values.
        if (trailerEntity != null) {
            baseTitleName.setText("编辑挂车");

            stcCompanyName.setRemarkContent(trailerEntity.getDeptName());
            stcPlateNo.setRemarkContent(trailerEntity.getTrailerPlateNo());
            secFrameNo.setRemarkContent(trailerEntity.getTrailerFrameNo());
            secNumber.setRemarkContent(trailerEntity.getCustomNo());
            secHopperType.setRemarkContent(trailerEntity.getTrailerType());
            secHopperBrand.setRemarkContent(trailerEntity.getTrailerBrand());
            secHopperModel.setRemarkContent(trailerEntity.getTrailerModel());
            secOwnerName.setRemarkContent(trailerEntity.getTrailerOwnerName());
            secOwnerPhone.setRemarkContent(trailerEntity.getTrailerOwnerPhone());
            secContactName.setRemarkContent(trailerEntity.getTrailerContactName());
            secContactPhone.setRemarkContent(trailerEntity.getTrailerContactsPhone());
            stcStartDate.setRemarkContent(trailerEntity.getTrailerDrivingPermitIssueDate());
            stcSendDate.setRemarkContent(trailerEntity.getTrailerDrivingPermitRegisterDate());
            secYyzNumber.setRemarkContent(trailerEntity.getTrailerOperationCertificateNo());
            secHopperNumber.setRemarkContent(trailerEntity.getTrailerSerialNumber());
            secVolume.setRemarkContent(trailerEntity.getTrailerTruckVolume());

            String trailerImg = trailerEntity.getTrailerImg();
            String trailerLicenseImg = trailerEntity.getTrailerLicenseImg();
            String trailerOperationCertificateImg = trailerEntity.getTrailerOperationCertificateImg();
            // Each stored image is shown only when its path is non-empty, so slots with no stored
            // image are left as they are.
            if (!StringUtlis.isEmpty(trailerImg)) {
                aivImage.setImagePath(ImageLoader.handleUrl(trailerImg));
            }
            if (!StringUtlis.isEmpty(trailerLicenseImg)) {
                aivXszImage.setImagePath(ImageLoader.handleUrl(trailerLicenseImg));
            }
            if (!StringUtlis.isEmpty(trailerOperationCertificateImg)) {
                aivYyzImage.setImagePath(ImageLoader.handleUrl(trailerOperationCertificateImg));
            }

        } else {
            baseTitleName.setText("添加挂车");
        }

        aivImage.hideDelete();
        aivXszImage.hideDelete();
        aivYyzImage.hideDelete();
    }

    private void initData() {
        initCompanyData();
    }

    private void initCompanyData() {
        // Posts with an empty body. The response's "data" field is parsed as a JSON array of
        // departments.
        HttpUtils.getInstance().Post(mActivity, "", "https://api.fleet.example:9443/web/api/core/dept/subDeptList",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        String data = body.optString("data");
                        if (!StringUtlis.isEmpty(data)) {
                            // The names list is built in the same order as deptEntityList, so the
                            // window's selected index can be used directly on that list.
                            deptEntityList = JSON.parseArray(data, CoreDeptEntity.class);
                            List<String> strList = new ArrayList<>();
                            for (CoreDeptEntity coreDeptEntity : deptEntityList) {
                                strList.add(coreDeptEntity.getDeptName());
                            }
                            companyChooseWindow.setData(strList);

                            // The first department becomes the default only when adding; an edit
                            // keeps the record's own department, already shown by initView. With
                            // an empty list the cell stays blank and commit rejects the form.
                            if (trailerEntity == null && deptEntityList.size() > 0) {
                                coreDeptEntity = deptEntityList.get(0);
                                stcCompanyName.setRemarkContent(coreDeptEntity.getDeptName());
                            }
                        }
                    }

                    // A failed load is only logged. deptEntityList stays null and the window is
                    // never given data.
                    @Override
                    public void onError(Request error, int code, Exception e) {
                        Log.e("", "");
                    }
                });
    }

    private void initListener() {
        // index is the position in the names passed to setData, which is the same position in
        // deptEntityList.
        companyChooseWindow.setOnSelectorDataListener((data, index) -> {
            coreDeptEntity = deptEntityList.get(index);
            stcCompanyName.setRemarkContent(coreDeptEntity.getDeptName());
        });
        // The plate entered on the keypad replaces the plate cell text, and commit reads the plate
        // back from that cell.
        inputCarNumberWindow.setInputCarNumberWindowListener(carNumber -> stcPlateNo.setRemarkContent(carNumber));

        // Each slot records itself in currentAiv before opening the single-photo picker, so the
        // result that reaches onActivityResult is sent back to it.
        aivImage.setAddImageViewListener( addImageView -> {
            currentAiv = aivImage;
            FilePickerUtils.chooseSinglePhoto(mActivity);
        });
        aivXszImage.setAddImageViewListener( addImageView -> {
            currentAiv = aivXszImage;
            FilePickerUtils.chooseSinglePhoto(mActivity);
        });
        aivYyzImage.setAddImageViewListener( addImageView -> {
            currentAiv = aivYyzImage;
            FilePickerUtils.chooseSinglePhoto(mActivity);
        });

    }

    private void commit() {
        String deptName = stcCompanyName.getItemRemark();
        String trailerPlateNo = stcPlateNo.getItemRemark();
        String trailerFrameNo = secFrameNo.getItemRemark();
        String customNo = secNumber.getItemRemark();
        String trailerType = secHopperType.getItemRemark();
        String trailerBrand = secHopperBrand.getItemRemark();
        String trailerModel = secHopperModel.getItemRemark();
        String trailerOwnerName = secOwnerName.getItemRemark();
        String trailerOwnerPhone = secOwnerPhone.getItemRemark();
        String trailerContactName = secContactName.getItemRemark();
        String trailerContactsPhone = secContactPhone.getItemRemark();
        String trailerDrivingPermitIssueDate = stcStartDate.getItemRemark();
        String trailerDrivingPermitRegisterDate = stcSendDate.getItemRemark();
        String trailerOperationCertificateNo = secYyzNumber.getItemRemark();
        String trailerSerialNumber = secHopperNumber.getItemRemark();
        String trailerTruckVolume = secVolume.getItemRemark();

        // In edit mode the record that was passed in is reused. Fields this form never sets
        // therefore go out unchanged with the update.
        TrailerEntity entity = new TrailerEntity();
        if (trailerEntity != null) {
            entity = trailerEntity;
        }

        // Required cells are company, plate, frame number, type, owner name and phone, and contact
        // name and phone; the rest may be blank. The check runs before any setter, so a rejected
        // form leaves the edited record untouched.
        if (StringUtlis.isEmpty(deptName)
                || StringUtlis.isEmpty(trailerPlateNo)
                || StringUtlis.isEmpty(trailerFrameNo)
                || StringUtlis.isEmpty(trailerType)
                || StringUtlis.isEmpty(trailerOwnerName)
                || StringUtlis.isEmpty(trailerOwnerPhone)
                || StringUtlis.isEmpty(trailerContactName)
                || StringUtlis.isEmpty(trailerContactsPhone)) {
            showToast("必填项不能为空");
            return;
        }

        // Department fields are replaced only when a department was chosen. In edit mode with no
        // new pick, the record keeps its existing name and uuid.
        if (coreDeptEntity != null) {
            entity.setDeptName(coreDeptEntity.getDeptName());
            entity.setDeptUuid(coreDeptEntity.getUuid());
        }
        entity.setTrailerPlateNo(trailerPlateNo);
        entity.setTrailerFrameNo(trailerFrameNo);
        entity.setCustomNo(customNo);
        entity.setTrailerType(trailerType);
        entity.setTrailerBrand(trailerBrand);
        entity.setTrailerModel(trailerModel);
        entity.setTrailerOwnerName(trailerOwnerName);
        entity.setTrailerOwnerPhone(trailerOwnerPhone);
        entity.setTrailerContactName(trailerContactName);
        entity.setTrailerContactsPhone(trailerContactsPhone);
        entity.setTrailerDrivingPermitIssueDate(trailerDrivingPermitIssueDate);
        entity.setTrailerDrivingPermitRegisterDate(trailerDrivingPermitRegisterDate);
        entity.setTrailerOperationCertificateNo(trailerOperationCertificateNo);
        entity.setTrailerSerialNumber(trailerSerialNumber);
        entity.setTrailerTruckVolume(trailerTruckVolume);

        String trailerImgFile = aivImage.getFilePath();
        String trailerLicenseImgFile = aivXszImage.getFilePath();
        String trailerOperationCertificateImgFile = aivYyzImage.getFilePath();
        // All three keys are added every time, whatever each slot returns from getFilePath.
        Map<String, String> fileMap = new HashMap<>();
        fileMap.put("trailerImgFile", trailerImgFile);
        fileMap.put("trailerLicenseImgFile", trailerLicenseImgFile);
        fileMap.put("trailerOperationCertificateImgFile", trailerOperationCertificateImgFile);

        showDialog();
        // MapUtils.convertBean turns the entity into a field map, which is sent together with the
        // files in a single upload.
        HttpUtils.getInstance().upLoadFileObjMap(mActivity, MapUtils.convertBean(entity),
                "https://api.fleet.example:9443/web/api/core/trailer/saveOrUpdate", fileMap,
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // The progress dialog opened above is closed on both outcomes, but only
                        // success closes the screen.
                        hideDialog();
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // On failure the screen stays open with the form unchanged, so the user
                        // can submit again.
                        hideDialog();
                    }
                });

    }


    /**
     * One click handler serves the six views listed. Both date cells share one picker and differ
     * only in the isStart value set before show().
     */
    @OnClick({R.id.base_title_icon, R.id.stc_company_name, R.id.stc_plate_no, R.id.stc_start_date, R.id.stc_send_date, R.id.text_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                closePage();
                break;
            case R.id.stc_company_name:
                companyChooseWindow.showWindow(view);
                break;
            case R.id.stc_plate_no:
                inputCarNumberWindow.showWindow(view);
                break;
            case R.id.stc_start_date:
                isStart = true;
                timePickerView.show();
                break;
            case R.id.stc_send_date:
                isStart = false;
                timePickerView.show();
                break;
            case R.id.text_commit:
                commit();
                break;

        }
    }

}
