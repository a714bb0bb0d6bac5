/*
 * Lets the user register or edit a trailer vessel-tax record: pick a trailer, enter owner details,
 * pay date, reminder date, registrant, remark and images, then submit. When the launching intent
 * carries a record under "data", its id is used to fetch the full record from the server and fill
 * the form; otherwise the form starts empty. A single date picker serves both the pay date and the
 * reminder date, and the isEndTime flag decides which cell receives the pick. Picking a pay date
 * also sets the reminder date twelve months later. Saving checks the required cells, copies them
 * into recordEntity, and commit() uploads it together with added images and deleted image ids.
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
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.mode.TrailerEntity;
import com.xd.carmanager.mode.TrailerVesselTaxRecordEntity;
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

public class TaxInputActivity extends RegisterInputBaseActivity {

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
    @BindView(R.id.st_tax_cycle)
    SimpleTextCellView stTaxCycle;
    @BindView(R.id.st_end_date)
    SimpleTextCellView stEndDate;
    @BindView(R.id.image_add_layout)
    ImageAddLayoutView imageAddLayout;
    @BindView(R.id.se_register_name)
    SimpleEditCellView seRegisterName;
    @BindView(R.id.se_remark)
    SimpleEditCellView seRemark;

    /**
     * Null for a new record. getDetail replaces it with the server copy, and save creates it if it
     * is still null, so save never passes commit a null entity.
     */
    private TrailerVesselTaxRecordEntity recordEntity;
    /**
     * Set only by the trailer chooser result (request 102). While it is null, save leaves the
     * record's refTrailerUuid untouched.
     */
    private TrailerEntity trailerEntity;
    /**
     * Shared by both date cells, and built once in initView.
     */
    private TimePickerView pvTime;
    /**
     * Picks the cell that the shared picker writes to. chooseTime and chooseEndTime set it right
     * before every pvTime.show(), so a stale value never routes a pick to the wrong cell.
     */
    private boolean isEndTime = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_input);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Only the id of this intent entity is used; getDetail fetches the full record.
        recordEntity = (TrailerVesselTaxRecordEntity) getIntent().getSerializableExtra("data");

        baseTitleName.setText("税费信息登记");
        baseTitleRightText.setText("保存");
        baseTitleRightText.setVisibility(View.VISIBLE);

        imageAddLayout.setActivity(mActivity);

        //时间选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isEndTime) {
                    stEndDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                } else {
                    stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                    calculationEndTime();
                }
            }
        }).build();

        if (recordEntity != null) {
            getDetail();
        }

    }

    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        // The id is read from the intent's entity before the response replaces recordEntity.
        params.put("id", recordEntity.getId() + "");
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/management/trailerVesselTax/record/info", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // The response's data object replaces the intent entity, so a later save sends the
                // server's fields back along with the edited ones.
                recordEntity = JSON.parseObject(body.optString("data"), TrailerVesselTaxRecordEntity.class);
                stCarOwner.setRemarkContent(recordEntity.getTrailerVesselTaxTrailerOwnerName());
                stCarOwnerPhone.setRemarkContent(recordEntity.getTrailerVesselTaxTrailerOwnerPhone());
                stCarNumber.setRemarkContent(recordEntity.getTrailerVesselTaxTrailerPlateNo());
                stDate.setRemarkContent(recordEntity.getTrailerVesselTaxPayDate());
                stEndDate.setRemarkContent(recordEntity.getTrailerVesselTaxPayRemindDate());
                seRegisterName.setRemarkContent(recordEntity.getTrailerVesselTaxRegistrantName());
                seRemark.setRemarkContent(recordEntity.getTrailerVesselTaxRemark());

                imageAddLayout.setTrailerVesselTaxImgList(recordEntity.getImgEntityList());
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Parses the pay-date text and adds 12 months through Calendar, which matches the cycle "12"
     * written in save. Calendar keeps the day of month and clamps it when the target month is
     * shorter, so a leap-day pay date yields the last day of February. Empty text leaves the
     * reminder date unchanged.
     */
    public void calculationEndTime() {
        String date = stDate.getItemRemark();
        if (!TextUtils.isEmpty(date)) {
            Date mDate = DateUtils.formatDate(date);
            Calendar instance = Calendar.getInstance();
            instance.setTime(mDate);
            instance.add(Calendar.MONTH, 12);
            String format = DateUtil.format(instance.getTime(), "yyyy-MM-dd");
            stEndDate.setRemarkContent(format);
        }
    }

    /**
     * The binding class wires each listed id to this method, and the switch dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.st_car_number, R.id.st_date, R.id.st_end_date})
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
            case R.id.st_date:
                chooseTime();
                break;
            case R.id.st_end_date:
                chooseEndTime();
                break;
        }
    }

    private void chooseEndTime() {
        isEndTime = true;
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the result check, so the image layout sees every result, including
        // cancelled ones and its own request codes.
        imageAddLayout.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 102 matches the request code in inputCarNumber. The chooser returns the selected
                // TrailerEntity under "data".
                case 102:
                    // The owner cells are revealed and prefilled from the trailer. They stay
                    // editable, and save validates them.
                    layoutOwner.setVisibility(View.VISIBLE);
                    trailerEntity = (TrailerEntity) data.getSerializableExtra("data");
                    stCarNumber.setRemarkContent(trailerEntity.getTrailerPlateNo());
                    stCarOwner.setRemarkContent(trailerEntity.getTrailerOwnerName());
                    stCarOwnerPhone.setRemarkContent(trailerEntity.getTrailerOwnerPhone());
                    break;
            }
        }
    }


    private void chooseTime() {
        isEndTime = false;
        pvTime.show();
    }

    private void inputCarNumber() {
        Intent intent = new Intent(mActivity, ChooseHopperActivity.class);
        startActivityForResult(intent, 102);
    }


    /**
     * Owner, phone, plate, both dates and registrant are required; only the remark may be empty.
     * The pay cycle is fixed at "12" to match the 12-month offset in calculationEndTime.
     */
    private void save() {
        String owner = stCarOwner.getItemRemark();
        String phone = stCarOwnerPhone.getItemRemark();
        String carNumber = stCarNumber.getItemRemark();
        String date = stDate.getItemRemark();
        String endDate = stEndDate.getItemRemark();
        String registerName = seRegisterName.getItemRemark();
        String remark = seRemark.getItemRemark();
        if (TextUtils.isEmpty(carNumber) || TextUtils.isEmpty(date) || TextUtils.isEmpty(endDate)
                || TextUtils.isEmpty(registerName) || TextUtils.isEmpty(owner) || TextUtils.isEmpty(phone)) {
            showToast("请将必填项填写完整。");
            return;
        }


        if (recordEntity == null) {
            recordEntity = new TrailerVesselTaxRecordEntity();
        }
        // Without a fresh trailer pick, the record keeps whatever trailer uuid it already had, for
        // example one loaded in getDetail.
        if (trailerEntity != null) {
            recordEntity.setRefTrailerUuid(trailerEntity.getUuid());
        }
        recordEntity.setTrailerVesselTaxPayDate(date);
        recordEntity.setTrailerVesselTaxPayRemindDate(endDate);
        recordEntity.setTrailerVesselTaxPayCycle("12");
        recordEntity.setTrailerVesselTaxRegistrantName(registerName);
        recordEntity.setTrailerVesselTaxRemark(remark);
        recordEntity.setTrailerVesselTaxTrailerOwnerName(owner);
        recordEntity.setTrailerVesselTaxTrailerOwnerPhone(phone);


        commit();
    }

    /**
     * Posts the owner name and phone for the picked trailer, identified by trailerEntity's uuid,
     * and runs commit once the server accepts them. trailerEntity must be non-null before this is
     * called.
     */
    private void editVechileOrTrailer(String owner, String phone) {
        Map<String, String> param = new HashMap<>();
        param.put("ownerName", owner);
        param.put("ownerPhone", phone);

        String url = "https://api.fleet.example:9443/web/api/core/trailer/updateTrailerOwner";
        param.put("uuid", trailerEntity.getUuid());

        HttpUtils.getInstance().Post(mActivity, param, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                commit();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });

    }

    /**
     * Image changes are attached only when non-empty, so an unchanged gallery sends neither field.
     * beanToMap with ignoreNullValue true drops null properties, so fields never set are left out
     * of the request. New image files are sent as uploads alongside the form fields.
     */
    private void commit() {
        String imgUpdateListStr = imageAddLayout.getUpdateImageListStr("trailerVesselTaxImgDescribe");
        String deleteImageIdListStr = imageAddLayout.getDeleteImageIdListStr();
        if (!StringUtlis.isEmpty(imgUpdateListStr)) {
            recordEntity.setImgUpdateListStr(imgUpdateListStr);
        }
        if (!StringUtlis.isEmpty(deleteImageIdListStr)) {
            recordEntity.setImgDeleteIdListStr(deleteImageIdListStr);
        }

        Map<String, Object> workParams = BeanUtil.beanToMap(recordEntity, false, true);
        List<ImageBaseEntity> uploadImageList = imageAddLayout.getUploadImageList();
        showDialog("正在提交...");
        HttpUtils.getInstance().managementUploadFile(mActivity, "https://api.fleet.example:9443/web/api/management/trailerVesselTax/record/saveOrUpdate", workParams, uploadImageList, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // Checks the original intent extra instead of recordEntity, because save creates
                // recordEntity for new records too. A missing extra therefore means a new record.
                if (getIntent().getSerializableExtra("data") == null) {
                    showToast("添加成功");
                } else {
                    showToast("提交成功");
                }
                finish();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // An error only closes the progress dialog, which leaves the form filled so the
                // user can submit again.
                hideDialog();
            }
        });
    }
}
