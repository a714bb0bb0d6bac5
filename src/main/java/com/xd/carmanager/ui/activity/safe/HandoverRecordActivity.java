/*
 * Adds a handover record to a driving log, or shows an existing one read-only. onCreate binds the
 * views. initView then reads the intent's "entity" log and optional "data" shift, and initData
 * asks the server for the log's shifts to prefill the start time. initListener wires one
 * hour-minute picker, a photo/signature menu and the signature pad. Each picked time passes
 * through checkTime, which also fills the driving-hours field; the camera result and the drawing
 * window both set the inherited imagePath, and commit checks the inputs and uploads them with that
 * image.
 */
package com.xd.carmanager.ui.activity.safe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.DrivingLogEntity;
import com.xd.carmanager.mode.DrivingLogShiftEntity;
import com.xd.carmanager.ui.window.DrawingWindow;
import com.xd.carmanager.ui.window.EnhanceActionWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.MapUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class HandoverRecordActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.tv_choose_start_date)
    TextView tvChooseStartDate;
    @BindView(R.id.tv_choose_end_date)
    TextView tvChooseEndDate;
    @BindView(R.id.tv_drive_long)
    EditText tvDriveLong;
    @BindView(R.id.tv_rest_address)
    EditText tvRestAddress;
    @BindView(R.id.tv_shifter)
    EditText tvShifter;
    @BindView(R.id.tv_successor)
    EditText tvSuccessor;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.image_add)
    ImageView imageAdd;

    private TimePickerView pickerView;
    /**
     * Chooses which label the shared picker writes to; onClick sets it just before showing the
     * picker.
     */
    private boolean isStart = true;
    //开始时间
    private Date startDate;
    //结束时间
    private Date endDate;
    private EnhanceActionWindow actionListWindow;
    private DrawingWindow drawingWindow;
    private ReviewImgWindow reviewImgWindow;
    /**
     * Non-null only when an existing shift arrives as "data", which puts the screen into read-only
     * view mode.
     */
    private DrivingLogShiftEntity shiftEntity;
    /**
     * The parent driving log from the "entity" extra; its uuid keys both the shift-list request
     * and the submitted record, and without it neither runs.
     */
    private DrivingLogEntity drivingLogEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handover_record);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The title reads "add handover record".
        baseTitleName.setText("添加交接记录");
        shiftEntity = (DrivingLogShiftEntity) getIntent().getSerializableExtra("data");
        drivingLogEntity = (DrivingLogEntity) getIntent().getSerializableExtra("entity");
        // View mode: every input is disabled and filled from the existing shift, and the image is
        // loaded from its stored URL.
        if (shiftEntity != null) {
            tvChooseStartDate.setEnabled(false);
            tvChooseEndDate.setEnabled(false);
            tvDriveLong.setEnabled(false);
            tvRestAddress.setEnabled(false);
            tvShifter.setEnabled(false);
            tvSuccessor.setEnabled(false);

            tvChooseStartDate.setText(shiftEntity.getBeginDrive());
            tvChooseEndDate.setText(shiftEntity.getEndDrive());
            tvDriveLong.setText(shiftEntity.getContinuousTime());
            tvRestAddress.setText(shiftEntity.getBreakPoint());
            tvShifter.setText(shiftEntity.getShifter());
            tvSuccessor.setText(shiftEntity.getSuccessor());
            ImageLoader.loadImageUrl(mActivity, shiftEntity.getShiftImg(), imageAdd);
        }
        actionListWindow = new EnhanceActionWindow(mActivity);
        // The two labels (take inspection photo, sign by hand) are matched verbatim in
        // initListener's switch, so renaming one here means renaming it there too.
        actionListWindow.addAction("拍摄检查照片");
        actionListWindow.addAction("手动签字确认");
        drawingWindow = new DrawingWindow(mActivity);
        reviewImgWindow = new ReviewImgWindow(mActivity, false);
        reviewImgWindow.setNet(true);
    }

    private void initData() {
        //获取列表数据
        if (shiftEntity == null) {
            getDataList();
        }
    }
    private void getDataList() {
        //结束时间(第一次交接为开始驾驶时间)
        if (drivingLogEntity == null || StringUtlis.isEmpty(drivingLogEntity.getUuid())) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("logUuid", drivingLogEntity.getUuid());
        HttpUtils.getInstance().PostObjectMap(mActivity, paramsMap, "https://api.fleet.example:9443/web/api/safety/drivingLog/drivingLogShiftList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                String dataStr = response.optString("data");
                List<DrivingLogShiftEntity> shiftEntityList = null;
                // An absent or empty "data" value leaves the list null, so the code below falls
                // back to the log's own begin time.
                if (!TextUtils.isEmpty(dataStr)) {
                    shiftEntityList = JSON.parseArray(dataStr, DrivingLogShiftEntity.class);
                }
                //存在多条，取最后一条结束时间，，传递给下一条
                if (shiftEntityList != null && shiftEntityList.size() > 0) {
                    DrivingLogShiftEntity lastShift = shiftEntityList.get(shiftEntityList.size() - 1);
                    startDate = DateUtils.formatDate(lastShift.getEndDrive(), "HH:mm");
                } else {
                    startDate = DateUtils.formatDate(drivingLogEntity.getBeginDate(), "yyyy-MM-dd HH:mm:ss");
                }
                tvChooseStartDate.setText(DateUtils.format(startDate, "HH:mm"));
            }

            // On failure the start label stays unset, and the user can still pick a start time by
            // hand.
            @Override
            public void onError(Request request, int httpCode, Exception e) {

            }
        });
    }

    private void initListener() {
        // One picker serves both labels. isStart decides whether the chosen date becomes startDate
        // or endDate, and the label changes only if checkTime accepts the pair.
        pickerView = new TimePickerBuilder(mActivity, (date, v) -> {
            if (isStart) {
                startDate = date;
                if (checkTime()) {
                    tvChooseStartDate.setText(DateUtils.format(date, "HH:mm"));
                }
            } else {
                endDate = date;
                if (checkTime()) {
                    tvChooseEndDate.setText(DateUtils.format(date, "HH:mm"));
                }
            }
        }).setSubmitColor(Color.parseColor("#FFFFFF"))
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary)).build();
        actionListWindow.setEnhanceActionWindowListener((action, position) -> {
            switch (action) {
                case "拍摄检查照片":
                    openCamera();
                    break;
                case "手动签字确认":
                    drawingWindow.showWindow(baseTitleIcon);
                    break;
            }
        });
        // A finished signature replaces any photo as the record's image, since both write
        // imagePath.
        drawingWindow.setOnDrawingListener(path -> {
            imagePath = getRealPath(path);
            ImageLoader.loadImageFile(mActivity, imagePath, imageAdd);
        });
    }

    /**
     * Checks startDate against endDate and, when both are set, writes the whole hours between them
     * into the driving-hours field. If either date is unset, the pick is accepted unchecked. Both
     * dates are compared after a round trip through the HH:mm pattern. For example, 08:30 to 12:45
     * is 255 minutes, which truncates to 4 hours, so it is accepted and shows 4. 08:30 to 13:30 is
     * 5 hours and is rejected. 22:00 to 01:00 puts start after end and is rejected.
     */
    private boolean checkTime() {
        if (startDate == null || endDate == null) {
            return true;
        }

        String start = DateUtils.format(startDate, "HH:mm");
        String end = DateUtils.format(endDate, "HH:mm");
        Date startTime = DateUtils.formatDate(start, "HH:mm");
        Date endTime = DateUtils.formatDate(end, "HH:mm");
        if (startTime.getTime() > endTime.getTime()) {
            showToast("开始时间不能大于结束时间");
            return false;
        }
        // Converts milliseconds to minutes and then to hours with integer division, so any partial
        // hour is dropped.
        long time = (endTime.getTime() - startTime.getTime()) / 60 / 1000 / 60;
        if (time > 4) {
            showToast("驾驶时间不能超过四个小时");
            return false;
        }
        tvDriveLong.setText(String.valueOf(time));
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera result is ignored, and imagePath keeps its previous value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // Converts imagePath through getRealPath before the preview, the same step the
                    // signature path takes.
                    imagePath = getRealPath(imagePath);
                    ImageLoader.loadImageFile(mActivity, imagePath, imageAdd);
                    break;
            }
        }
    }

    @OnClick({R.id.base_title_icon, R.id.tv_choose_start_date, R.id.tv_choose_end_date, R.id.tv_create, R.id.image_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_choose_start_date:
                hideInput();
                isStart = true;
                pickerView.show();
                break;
            case R.id.tv_choose_end_date:
                hideInput();
                isStart = false;
                pickerView.show();
                break;
            // In create mode the image opens the photo/signature menu; in view mode it only
            // previews the stored shift image.
            case R.id.image_add:
                if(shiftEntity == null) {
                    actionListWindow.showWindow(view);
                } else {
                    reviewImgWindow.setImagePath(shiftEntity.getShiftImg());
                    reviewImgWindow.showWindow(view);
                }
                break;
            case R.id.tv_create:
                commit();
                break;
        }
    }

    private void commit() {
        // Without the parent log there is no uuid to attach, so the tap does nothing.
        if (drivingLogEntity == null) {
            return;
        }
        String startDriver = tvChooseStartDate.getText().toString();
        String endDriver = tvChooseEndDate.getText().toString();
        String driverLong = tvDriveLong.getText().toString();
        String restAddress = tvRestAddress.getText().toString();
        String shifter = tvShifter.getText().toString();
        String successor = tvSuccessor.getText().toString();
        if (!TextUtils.isEmpty(startDriver) && !TextUtils.isEmpty(endDriver) && !TextUtils.isEmpty(driverLong) &&
                !TextUtils.isEmpty(restAddress) && !TextUtils.isEmpty(shifter) && !TextUtils.isEmpty(successor)) {
            // The six text fields are checked first, and the image is required on top of them.
            if (TextUtils.isEmpty(imagePath)) {
                showToast("图片不能为空");
                return;
            }
            DrivingLogShiftEntity entity = new DrivingLogShiftEntity();
            // In view mode the existing shift object is reused, so any property not set below
            // keeps its current value in the request.
            if (shiftEntity != null) {
                entity = shiftEntity;
            }
            entity.setDrivingLogUuid(drivingLogEntity.getUuid());
            entity.setBeginDrive(startDriver);
            entity.setEndDrive(endDriver);
            entity.setContinuousTime(driverLong);
            entity.setBreakPoint(restAddress);
            entity.setShifter(shifter);
            entity.setSuccessor(successor);
            showDialog("提交中...");
            // Each entity property goes out as a string form field, and the image file goes under
            // the part name shiftImgFile.
            Map<String, String> paramsMap = MapUtils.convertBeanToStrMap(entity);
            Map<String, String> fileMap = new HashMap<>();
            fileMap.put("shiftImgFile", imagePath);
            HttpUtils.getInstance().upLoadFileMap(mActivity, paramsMap, "https://api.fleet.example:9443/web/api/safety/drivingLog/drivingLogShiftOrUpdate", fileMap,
                    new HttpUtils.OnOkHttpCallback() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            hideDialog();
                            showToast("创建成功");
                            finish();
                        }

                        @Override
                        public void onError(Request request, int httpCode, Exception e) {
                            // On failure only the dialog closes; the screen stays open with the
                            // entered data.
                            hideDialog();
                        }
                    });
        } else {
            showToast("请输入完整信息！");
        }
    }

}
