/*
 * Shows one company's details, lets the user edit them, and sends them back to the server. The
 * company is loaded by uuid: the uuid of the entity passed in the intent, or the logged-in user's
 * department uuid when there is none. The server's reply replaces coreDeptEntity and fills the
 * cells. Edits are kept in the views, in the chosen picker index, in the area fields and in the
 * local image paths until save() merges them into coreDeptEntity and uploads the record with any
 * new image files. A separate report action sends only the uuid and a business scope code, and is
 * offered only when the loaded record has every required field.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.DictAreaEntity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.CityThreeLevelDialog;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CompanyDetailActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.sec_user)
    SimpleEditCellView secUser;
    @BindView(R.id.sec_phone)
    SimpleEditCellView secPhone;
    @BindView(R.id.stc_company_type)
    SimpleTextCellView stcCompanyType;
    @BindView(R.id.sec_jyxkz)
    SimpleEditCellView secJyxkz;
    @BindView(R.id.sec_yyzz)
    SimpleEditCellView secYyzz;
    @BindView(R.id.sec_fa_ren)
    SimpleEditCellView secFaRen;
    @BindView(R.id.sec_master_name)
    SimpleEditCellView secMasterName;
    @BindView(R.id.sec_master_phone)
    SimpleEditCellView secMasterPhone;
    @BindView(R.id.sec_address)
    SimpleEditCellView secAddress;
    @BindView(R.id.sec_email)
    SimpleEditCellView secEmail;
    @BindView(R.id.stc_company_district)
    SimpleTextCellView stcCompanyDistrict;
    @BindView(R.id.card_view_logo)
    CardView cardViewLogo;
    @BindView(R.id.card_view_yyzz)
    CardView cardViewYyzz;
    @BindView(R.id.card_view_jyxkz)
    CardView cardViewJyxkz;
    @BindView(R.id.text_save)
    TextView textSave;
    @BindView(R.id.text_push)
    TextView textPush;
    @BindView(R.id.stc_company_name)
    SimpleTextCellView stcCompanyName;
    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.image_yyzz)
    ImageView imageYyzz;
    @BindView(R.id.image_jyxkz)
    ImageView imageJyxkz;
    @BindView(R.id.relative_image_yyzz)
    RelativeLayout relativeImageYyzz;
    @BindView(R.id.relative_image_jyxkz)
    RelativeLayout relativeImageJyxkz;
    @BindView(R.id.relative_image_logo)
    RelativeLayout relativeImageLogo;

    /**
     * Bottom picker for the company type; its rows are filled from the server dictionary by
     * getCompanyTypeData.
     */
    private OptionsPickerView<String> chooseCompanyTypePickerView;
    /**
     * Dictionary entries in the same order as the picker rows, so a picker index selects the
     * matching entry; stays null until the dictionary request succeeds.
     */
    private List<DictEntity> companyTypeDicts;
    /**
     * Starts as the intent extra and is replaced by the server copy on each successful info fetch;
     * save() writes the edits into this object before uploading it.
     */
    private CoreDeptEntity coreDeptEntity;
    private CityThreeLevelDialog cityThreeLevelDialog;
    /**
     * Null until the area dialog returns a choice; save() checks only province to decide whether
     * all three are copied.
     */
    private DictAreaEntity province;
    private DictAreaEntity city;
    private DictAreaEntity county;
    /**
     * Selects which image slot a picked photo fills: 0 fills the yyzz views and any other value
     * fills the jyxkz views; set by the image and frame clicks before a window opens.
     */
    private int imageType = 0;
    private PhotoWindow photoWindow;
    /**
     * Local paths of newly picked images; an empty value means no new image, so previews fall back
     * to the server URL.
     */
    private String jyxkzImagePath = "";
    private String yyzzImagePath = "";
    private ReviewImgWindow reviewImgWindow;

    private ListChooseWindow typeWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);
        // Views must be bound before initView and updateUi use them, and initView must create the
        // windows before initListener attaches listeners to them.
        ButterKnife.bind(this);
        baseTitleName.setText("企业信息");
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // options1 indexes companyTypeDicts; if the lookup throws, for example because the list
        // has not loaded, the exception is ignored and the cell and typePosition stay unchanged.
        chooseCompanyTypePickerView = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            try {
                DictEntity dictEntity = companyTypeDicts.get(options1);
                stcCompanyType.setRemarkContent(dictEntity.getValue());
                typePosition = options1;
            } catch (Exception e) {

            }
        }).build();

        cityThreeLevelDialog = new CityThreeLevelDialog(mActivity);

        photoWindow = new PhotoWindow(mActivity);
        reviewImgWindow = new ReviewImgWindow(mActivity, true, false);
        typeWindow = new ListChooseWindow(mActivity, "选择企业类型");
        // The order of these labels matches the position switch in initListener, so position 0
        // maps to code 1101 and position 3 maps to 1104.
        typeWindow.setData(Arrays.asList("班车客运", "包车客运", "危货运输", "重载普货"));

        secPhone.setInputNumberType();
        secMasterPhone.setInputNumberType();
    }

    private void initData() {
        // The extra must be read before getCompanyInfo, which uses it to pick the uuid; the two
        // requests run independently.
        coreDeptEntity = (CoreDeptEntity) getIntent().getSerializableExtra("data");
        getCompanyTypeData();
        getCompanyInfo();
    }

    private void getCompanyTypeData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "dept_type");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/dict/list/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // Collects each entry's value in list order, so picker row n shows
                // companyTypeDicts entry n.
                companyTypeDicts = JSON.parseArray(data, DictEntity.class);
                List<String> strings = new ArrayList<>();
                for (DictEntity dictEntity : companyTypeDicts) {
                    strings.add(dictEntity.getValue());
                }
                chooseCompanyTypePickerView.setPicker(strings);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // On failure only a log entry is written, so the type picker keeps no rows.
                Log.e("", "");
            }
        });
    }

    private void getCompanyInfo() {
        Map<String, String> params = new HashMap<>();
        // With no entity in the intent, the company is the one the logged-in user belongs to.
        if (coreDeptEntity == null)
            params.put("uuid", SpUtils.getUser(mActivity).getDeptUuid());
        else
            params.put("uuid", coreDeptEntity.getUuid());

        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/dept/deptInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // The parsed reply replaces the whole entity, so from here on the intent entity is
                // used only for its uuid.
                coreDeptEntity = JSON.parseObject(data, CoreDeptEntity.class);
                updateUi();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void updateUi() {
        secUser.setRemarkContent(coreDeptEntity.getContact());
        secPhone.setRemarkContent(coreDeptEntity.getPhone());
        stcCompanyName.setRemarkContent(coreDeptEntity.getDeptName());
        stcCompanyType.setRemarkContent(coreDeptEntity.getTypeValue());
        secJyxkz.setRemarkContent(coreDeptEntity.getTransportBusinessLicenseCode());
        secYyzz.setRemarkContent(coreDeptEntity.getUniformSocialCreditCode());
        secFaRen.setRemarkContent(coreDeptEntity.getLegalPerson());
        secMasterName.setRemarkContent(coreDeptEntity.getPersonCharge());
        secMasterPhone.setRemarkContent(coreDeptEntity.getPersonChargePhone());
        secEmail.setRemarkContent(coreDeptEntity.getEmail());
        secAddress.setRemarkContent(coreDeptEntity.getAddress());
        // Shows the three area names joined by single spaces, for example "A B C".
        stcCompanyDistrict.setRemarkContent(coreDeptEntity.getProvinceName() + " " + coreDeptEntity.getCityName() + " " + coreDeptEntity.getCountyName());
        // An image card is made visible only when the record has a URL for it; updateUi never
        // hides a card.
        if (!StringUtlis.isEmpty(coreDeptEntity.getUniformSocialCreditImg())) {
            cardViewYyzz.setVisibility(View.VISIBLE);
            ImageLoader.loadImageUrl(mActivity, coreDeptEntity.getUniformSocialCreditImg(), imageYyzz);
        }

        if (!StringUtlis.isEmpty(coreDeptEntity.getTransportBusinessLicenseImg())) {
            cardViewJyxkz.setVisibility(View.VISIBLE);
            ImageLoader.loadImageUrl(mActivity, coreDeptEntity.getTransportBusinessLicenseImg(), imageJyxkz);
        }

        showPushButton();
    }

    /**
     * Reads the loaded entity, not the edit cells, so unsaved edits do not change whether the
     * report button appears until a save succeeds and the info is fetched again.
     */
    private void showPushButton() {
        String user = coreDeptEntity.getContact();
        String phone = coreDeptEntity.getPhone();
        String secJyxkz = coreDeptEntity.getTransportBusinessLicenseCode().trim();
        String secYyzz = coreDeptEntity.getUniformSocialCreditCode().trim();
        String secMasterName = coreDeptEntity.getPersonCharge().trim();
        String secMasterPhone = coreDeptEntity.getPersonChargePhone().trim();
        String provinceCode = coreDeptEntity.getProvinceCode().trim();
        String cityName = coreDeptEntity.getCityName().trim();
        String countyCode = coreDeptEntity.getCountyCode().trim();
        // The button is hidden when any of these nine values is empty. Contact and phone are
        // checked as they are; the other seven are trimmed before the check.
        if (StringUtlis.isEmpty(user) || StringUtlis.isEmpty(phone) || StringUtlis.isEmpty(secJyxkz) ||
                StringUtlis.isEmpty(secYyzz) || StringUtlis.isEmpty(secMasterName) ||
                StringUtlis.isEmpty(secMasterPhone) || StringUtlis.isEmpty(provinceCode) ||
                StringUtlis.isEmpty(cityName) || StringUtlis.isEmpty(countyCode)) {
            textPush.setVisibility(View.GONE);
        } else {
            textPush.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        // Keeps the chosen areas for save() and shows their names in the district cell right away.
        cityThreeLevelDialog.setCityThreeLevelDialogListener((province, city, county) -> {
            this.province = province;
            this.city = city;
            this.county = county;

            stcCompanyDistrict.setRemarkContent(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
        });

        typeWindow.setOnSelectorDataListener((data, position) -> {
            // Any position outside 0 to 3 keeps the default 1101; position 2, for example, sends
            // 1103.
            String uuid = "1101";
            switch (position) {
                case 0:
                    uuid = "1101";
                    break;
                case 1:
                    uuid = "1102";
                    break;
                case 2:
                    uuid = "1103";
                    break;
                case 3:
                    uuid = "1104";
                    break;

            }

            pushCompany(uuid);
        });


        photoWindow.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                photoWindow.openSingleAlbum();
            }

            @Override
            public void openCamera() {
                CompanyDetailActivity.this.openCamera();
            }
        });

        // When the preview window fires this listener, the photo window opens again. imageType
        // still holds the slot of the image that was previewed, so the new photo replaces that
        // image.
        reviewImgWindow.setOnReviewZoomResetListener(() -> photoWindow.showWindow(cardViewYyzz));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK leaves the slots unchanged.
        if (resultCode == RESULT_OK) {
            String imagePath = "";
            switch (requestCode) {
                // photo taken with the camera
                case REQUEST_CAMERA:
                    imagePath = this.imagePath;
                    break;
                // photo picked from the album
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the last item's path is kept, which is the single photo opened through
                    // openSingleAlbum.
                    for (LocalMedia media : selectList) {
                        String path = media.getPath();
                        imagePath = getRealPath(path);

                    }

                    break;
            }

            // Shows the new file, stores its path for upload, and makes that slot's card visible.
            if (imageType == 0) {
                ImageLoader.loadImageFile(mActivity, imagePath, imageYyzz);
                yyzzImagePath = imagePath;
                cardViewYyzz.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.loadImageFile(mActivity, imagePath, imageJyxkz);
                jyxkzImagePath = imagePath;
                cardViewJyxkz.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Index of the type chosen in the picker, or -1 while no type has been chosen in this screen.
     */
    private int typePosition = -1;

    @OnClick({R.id.base_title_icon, R.id.stc_company_type, R.id.stc_company_district, R.id.image_jyxkz, R.id.image_yyzz, R.id.relative_image_jyxkz, R.id.relative_image_yyzz, R.id.text_save, R.id.text_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.stc_company_type:
                chooseCompanyTypePickerView.show();
                break;

            case R.id.stc_company_district:
                cityThreeLevelDialog.showWindow(view);
                break;

            case R.id.image_jyxkz:
                imageType = 1;
                // With no local file the preview shows the server URL; otherwise it shows the
                // newly picked file.
                if (StringUtlis.isEmpty(jyxkzImagePath))
                    reviewImgWindow.setNet(true);
                else
                    reviewImgWindow.setNet(false);
                reviewImgWindow.setImagePath(StringUtlis.isEmpty(jyxkzImagePath) ? coreDeptEntity.getTransportBusinessLicenseImg() : jyxkzImagePath);
                reviewImgWindow.showWindow(view);
                break;

            case R.id.image_yyzz:
                imageType = 0;
                if (StringUtlis.isEmpty(yyzzImagePath))
                    reviewImgWindow.setNet(true);
                else
                    reviewImgWindow.setNet(false);
                reviewImgWindow.setImagePath(StringUtlis.isEmpty(yyzzImagePath) ? coreDeptEntity.getUniformSocialCreditImg() : yyzzImagePath);
                reviewImgWindow.showWindow(view);
                break;
            // Clicking a frame sets the slot first so that onActivityResult fills the matching
            // image.
            case R.id.relative_image_yyzz:
                imageType = 0;
                photoWindow.showWindow(view);
                break;
            case R.id.relative_image_jyxkz:
                imageType = 1;
                photoWindow.showWindow(view);
                break;

            case R.id.text_save:
                save();
                break;

            case R.id.text_push:
               typeWindow.showWindow(view);
                break;
        }
    }

    /**
     * 上报企业信息
     * businessScopeCode  1101：班车客运
     * businessScopeCode  1102：包车客运
     * businessScopeCode  1103：危货运输
     * businessScopeCode  1104：重载普货
     *
     * */
    private void pushCompany(String businessScopeCode)
    {
        // Validates the values in the edit cells, not the saved entity, although the button's
        // visibility was decided from the saved entity.
        String user = secUser.getItemRemark();
        String phone = secPhone.getItemRemark();
        String secJyxkz = this.secJyxkz.getItemRemark().trim();
        String secYyzz = this.secYyzz.getItemRemark().trim();
        String secMasterName = this.secMasterName.getItemRemark().trim();
        String secMasterPhone = this.secMasterPhone.getItemRemark().trim();
        String district = stcCompanyDistrict.getItemRemark().trim();

        // A missing required value shows a toast and returns before any request is made.
        if (StringUtlis.isEmpty(user) || StringUtlis.isEmpty(phone) || StringUtlis.isEmpty(secJyxkz) ||
                StringUtlis.isEmpty(secYyzz) || StringUtlis.isEmpty(secMasterName) ||
                StringUtlis.isEmpty(secMasterPhone) || StringUtlis.isEmpty(district)) {
            showToast("必填内容不能为空");
            return;
        }

        // Only the company uuid and the chosen code are sent; edits in the cells are not part of
        // the report.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", coreDeptEntity.getUuid());
        params.put("businessScopeCode", businessScopeCode);

        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/dept/uploadDeptInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("上报成功");
                // After a successful report the screen closes; on error the dialog is hidden and
                // the screen stays open.
                finish();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }


    private void save() {
        String user = secUser.getItemRemark();
        String phone = secPhone.getItemRemark();
        String secJyxkz = this.secJyxkz.getItemRemark().trim();
        String secYyzz = this.secYyzz.getItemRemark().trim();
        String secMasterName = this.secMasterName.getItemRemark().trim();
        String secMasterPhone = this.secMasterPhone.getItemRemark().trim();
        String district = stcCompanyDistrict.getItemRemark().trim();
        String faRen = secFaRen.getItemRemark().trim();
        String email = secEmail.getItemRemark().trim();
        String address = secAddress.getItemRemark().trim();
        // The same seven required values as in the report are checked; legal person, email and
        // address are optional.
        if (StringUtlis.isEmpty(user) || StringUtlis.isEmpty(phone) || StringUtlis.isEmpty(secJyxkz) ||
                StringUtlis.isEmpty(secYyzz) || StringUtlis.isEmpty(secMasterName) ||
                StringUtlis.isEmpty(secMasterPhone) || StringUtlis.isEmpty(district)) {
            showToast("必填内容不能为空");
            return;
        }

        // A type is required unless one was picked here or the loaded record already has one.
        if (typePosition == -1 && StringUtlis.isEmpty(coreDeptEntity.getTypeValue())) {
            showToast("请选择企业类型");
            return;
        }

        // An area is required unless one was chosen here or the loaded record already has a
        // province name.
        if (province == null && StringUtlis.isEmpty(coreDeptEntity.getProvinceName())) {
            showToast("请选择企业所属区域");
            return;
        }

        coreDeptEntity.setTransportBusinessLicenseCode(secJyxkz);
        coreDeptEntity.setUniformSocialCreditCode(secYyzz);
        coreDeptEntity.setLegalPerson(faRen);
        coreDeptEntity.setPersonCharge(secMasterName);
        coreDeptEntity.setPersonChargePhone(secMasterPhone);
        coreDeptEntity.setEmail(email);
        coreDeptEntity.setPhone(phone);
        coreDeptEntity.setContact(user);
        // An empty address cell keeps the address already in the record instead of clearing it.
        if (!TextUtils.isEmpty(address)) {
            coreDeptEntity.setAddress(address);
        }

        // Type code and value change only when the picker was used, for example index 2 copies the
        // code and value of companyTypeDicts entry 2.
        if (typePosition != -1) {
            DictEntity dictEntity = companyTypeDicts.get(typePosition);
            coreDeptEntity.setTypeCode(dictEntity.getCode());
            coreDeptEntity.setTypeValue(dictEntity.getValue());
        }

        // When the dialog was used, city and county are set together with province, so all three
        // are copied.
        if (province != null) {
            coreDeptEntity.setProvinceCode(province.getAreaCode());
            coreDeptEntity.setProvinceName(province.getAreaName());
            coreDeptEntity.setCityCode(city.getAreaCode());
            coreDeptEntity.setCityName(city.getAreaName());
            coreDeptEntity.setCountyCode(county.getAreaCode());
            coreDeptEntity.setCountyName(county.getAreaName());
        }

        // Both image slots are always put in the map; a slot with no new image carries an empty
        // path.
        Map<String, String> fileMap = new HashMap<>();
        fileMap.put("uniformSocialCreditFile", yyzzImagePath);
        fileMap.put("transportBusinessLicenseFile", jyxkzImagePath);
        showDialog();
        // With Hutool's beanToMap, false keeps the property names as they are and true leaves out
        // properties whose value is null.
        Map<String, Object> stringObjectMap = BeanUtil.beanToMap(coreDeptEntity, false, true);
        HttpUtils.getInstance().upLoadFileObjMap(mActivity, stringObjectMap, "https://api.carmanager.example:9443/web/api/core/dept/updateDeptInfo", fileMap, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("保存成功");
                // After a successful save the record is fetched again, so updateUi and the report
                // button's visibility reflect what the server now holds.
                getCompanyInfo();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }
}
