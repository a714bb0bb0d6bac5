/*
 * Lets the user register a vehicle scrapping record, or edit one passed in through the "data"
 * intent extra, and submit it with its photos. initView fills the form from that record and
 * prepares a car-type picker and a date picker. Tapping the plate cell opens a car or trailer
 * chooser, depending on the chosen type, whose result returns through onActivityResult under
 * request code 102. save checks the required cells, copies the form into the record, turns it into
 * a map and posts it with the new images through HttpUtils, closing the screen once the server
 * reports success. The selected vehicleEntity or trailerEntity is state shared by the type picker,
 * the chooser result and save.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.mode.BasicVehicleEntity;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.mode.ImageChooseEntity;
import com.xd.carmanager.mode.ScrapRecordEntity;
import com.xd.carmanager.mode.ScrapRecordImgEntity;
import com.xd.carmanager.mode.TrailerEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterInputBaseActivity;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class ScrapeInputActivity extends RegisterInputBaseActivity {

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
    @BindView(R.id.st_car_number)
    SimpleTextCellView stCarNumber;
    @BindView(R.id.st_date)
    SimpleTextCellView stDate;
    @BindView(R.id.image_add_layout)
    ImageAddLayoutView imageAddLayout;
    @BindView(R.id.se_register_name)
    SimpleEditCellView seRegisterName;
    @BindView(R.id.se_remark)
    SimpleEditCellView seRemark;

    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * Null for a new record; set from the intent when editing, and created in save if it is still
     * null.
     */
    private ScrapRecordEntity recordEntity;
    /**
     * Vehicle or trailer picked in the chooser during this session; at most one of the two is set,
     * and both are cleared when the car type changes.
     */
    private BasicVehicleEntity vehicleEntity;
    private TrailerEntity trailerEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrape_input);
        // Fields must be bound before initView, which writes to them straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Null when the screen is opened to create a new record.
        recordEntity = (ScrapRecordEntity) getIntent().getSerializableExtra("data");
        imageAddLayout.setActivity(mActivity);

        baseTitleName.setText("报废信息登记");

        baseTitleRightText.setText("保存");
        baseTitleRightText.setVisibility(View.VISIBLE);

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Switching type invalidates the chosen plate, because the plate came from the
                // chooser for the other type. For example, with 主车 shown and 挂车 picked, both
                // selections and the plate cell are cleared, while picking 主车 again keeps them.
                String itemRemark = stCarType.getItemRemark();
                String name = carTypeList.get(options1);
                if (!itemRemark.equals(name)) {
                    vehicleEntity = null;
                    trailerEntity = null;
                    stCarNumber.setRemarkContent("");
                }
                stCarType.setRemarkContent(name);
            }
        }).build();
        // carTypeList comes from the base class; options1 indexes into it, so the picker must be
        // given this same list.
        pvOptions.setPicker(carTypeList);

        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored as yyyy-MM-dd text, which save later sends unchanged as the scrap date.
                stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
            }
        }).build();

        if (null != recordEntity) {
            // Model type 1 shows as 主车 and any other value as 挂车, matching the mapping save
            // applies in reverse.
            stCarType.setRemarkContent(recordEntity.getScrapModelType() == 1 ? "主车" : "挂车");
            stCarNumber.setRemarkContent(recordEntity.getScrapVehicleTrailerPlateNo());
            stDate.setRemarkContent(recordEntity.getScrapDate());
            seRegisterName.setRemarkContent(recordEntity.getScrapRegistrantName());
            seRemark.setRemarkContent(recordEntity.getScrapRemark());
            List<ScrapRecordImgEntity> imgEntityList = recordEntity.getImgEntityList();
            List<ImageChooseEntity> imageList = new ArrayList<>();
            // Each saved image becomes an ImageChooseEntity marked image_net, carrying its server
            // id, description and URL, so the image layout receives existing images in its own
            // entity form.
            for (ScrapRecordImgEntity scrapRecordImgEntity : imgEntityList) {
                ImageChooseEntity entity = new ImageChooseEntity();
                entity.setImageId(scrapRecordImgEntity.getId());
                entity.setImageName(scrapRecordImgEntity.getScrapImgDescribe());
                entity.setPath(scrapRecordImgEntity.getScrapImgUrl());
                entity.setImageType("image_net");
                imageList.add(entity);
            }
            setImageList(imageList);
        }
    }

    /**
     * All clickable cells share this handler and are told apart by view id.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.st_car_type, R.id.st_car_number, R.id.st_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                save();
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picks come back through this method too, so every result is passed to
        // imageAddLayout before the chooser check below.
        imageAddLayout.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 102) {
            // Which entity to read is decided from the car type currently shown, the same value
            // inputCarNumber used to choose which chooser to open.
            if ("主车".equals(stCarType.getItemRemark())) {
                vehicleEntity = (BasicVehicleEntity) data.getSerializableExtra("data");
                stCarNumber.setRemarkContent(vehicleEntity.getCarPlateNo());
            } else {
                trailerEntity = (TrailerEntity) data.getSerializableExtra("data");
                stCarNumber.setRemarkContent(trailerEntity.getTrailerPlateNo());
            }
        }
    }

    private void chooseTime() {
        pvTime.show();
    }

    private void inputCarNumber() {
        String ModelType = stCarType.getItemRemark();
        // Without a type there is no way to tell which chooser to open, so the user is asked to
        // pick one first.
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

    private void chooseCarType() {
        pvOptions.show();
    }

    private void save() {
        String ModelType = stCarType.getItemRemark();
        String date = stDate.getItemRemark();
        String carNumber = stCarNumber.getItemRemark();
        String RegistrantName = seRegisterName.getItemRemark();
        String Remark = seRemark.getItemRemark();

        // Car type, date, plate and registrant name are required; the remark is optional.
        if (TextUtils.isEmpty(ModelType)
                || TextUtils.isEmpty(date)
                || TextUtils.isEmpty(RegistrantName)
                || TextUtils.isEmpty(carNumber)) {
            showToast("必填项不能为空，请仔细检查");
            return;
        }
        // When editing, the existing record is updated in place, so fields the form doesn't show
        // stay in it and go out with the request.
        if (null == recordEntity) {
            recordEntity = new ScrapRecordEntity();
        }
        // An empty remark leaves the record's current remark, if any, unchanged.
        if (!TextUtils.isEmpty(Remark)) {
            recordEntity.setScrapRemark(Remark);
        }
        recordEntity.setScrapModelType("主车".equals(ModelType) ? 1 : 2);
        recordEntity.setScrapDate(date);
        recordEntity.setScrapRegistrantName(RegistrantName);
        // When editing without choosing a new vehicle, keep the record's existing reference
        if ("主车".equals(ModelType)) {
            if (vehicleEntity != null) {
                recordEntity.setRefVehicleTrailerUuid(vehicleEntity.getUuid());
            }
        } else {
            if (trailerEntity != null) {
                recordEntity.setRefVehicleTrailerUuid(trailerEntity.getUuid());
            }
        }

        // Only non-empty change and delete lists are set, so a save without image edits leaves
        // these properties as they were.
        String imgUpdateListStr = imageAddLayout.getUpdateImageListStr("scrapImgDescribe");
        String deleteImageIdListStr = imageAddLayout.getDeleteImageIdListStr();
        if (!StringUtlis.isEmpty(imgUpdateListStr)) {
            recordEntity.setImgUpdateListStr(imgUpdateListStr);
        }
        if (!StringUtlis.isEmpty(deleteImageIdListStr)) {
            recordEntity.setImgDeleteIdListStr(deleteImageIdListStr);
        }

        // Hutool's beanToMap with false keeps the camelCase property names, and with true skips
        // null properties, so unset fields are not sent at all.
        Map<String, Object> workParams = BeanUtil.beanToMap(recordEntity, false, true);

        // New images go up as file parts in the same request as the record fields.
        List<ImageBaseEntity> uploadImageList = imageAddLayout.getUploadImageList();
        // Both callbacks hide the progress dialog; on error the screen stays open with its input
        // intact.
        showDialog();
        HttpUtils.getInstance()
                .managementUploadFile(mActivity, "https://api.service.example:9443/web/api/management/scrap/record/saveOrUpdate", workParams, uploadImageList, new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("添加成功");
                        finish();
                    }

                    @Override
                    public void onError(Request request, int code, Exception e) {
                        hideDialog();
                    }
                });

    }
}
