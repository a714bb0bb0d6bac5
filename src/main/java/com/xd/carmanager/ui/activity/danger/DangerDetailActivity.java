/*
 * Shows one risk-check record and lets the user submit its handling result, which needs a result
 * text, a date, a photo and a hand-drawn signature. onCreate binds the views, builds the adapter,
 * the pop-up windows and the date picker, then fetches the full record by the uuid of the record
 * passed in the intent. The reply replaces detailEntity and fills the list rows and the fields.
 * Tapping either image previews an existing image, local path first and then the record's server
 * URL, or else starts capture; isCamera tells the preview's retake action which capture to reopen.
 * commit checks the inputs, updates the shared detailEntity and uploads it with the two local
 * files.
 */
package com.xd.carmanager.ui.activity.danger;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.RiskCheckDetailEntity;
import com.xd.carmanager.ui.adapter.DangerDataAdapter;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.DrawingWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.MapUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class DangerDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.check_recycle_view)
    RecyclerView checkRecycleView;
    @BindView(R.id.tv_handle_result)
    TextView tvHandleResult;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.image_add_draw)
    ImageView imageAddDraw;
    @BindView(R.id.text_commit)
    TextView textCommit;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.sec_result)
    SimpleEditCellView secResult;
    @BindView(R.id.stc_date)
    SimpleTextCellView stcDate;
    /**
     * Built over checkDataList in initView; updateDataAndUi appends rows to that list and then
     * calls notifyDataSetChanged so they appear.
     */
    private DangerDataAdapter checkDataAdapter;
    private List<KeyValueEntity> checkDataList = new ArrayList<>();
    /**
     * Starts as the record from the "data" intent extra, used only for its uuid; the fetch
     * replaces it with the server's record, and commit then writes the user's input into it before
     * upload.
     */
    private RiskCheckDetailEntity detailEntity;
    private TimePickerView pvTime;
    /**
     * Local file of the photo taken in this screen; while set, it wins over the record's server
     * photo in previews and in commit's photo check.
     */
    private String imagePath1;
    /**
     * Local file of the signature drawn in this screen; it takes precedence over the record's
     * server signature in the same way as imagePath1.
     */
    private String imagePath2;
    /**
     * Set by whichever image was tapped last, so the preview window's retake reopens the camera
     * for the photo or the drawing window for the signature.
     */
    private boolean isCamera;
    /**
     * Static handle to the most recently created instance; every onCreate overwrites it, and that
     * instance's onDestroy clears it.
     */
    public static DangerDetailActivity DANGER_DETAIL_ACTIVITY;
    private DrawingWindow drawingWindow;
    public ReviewImgWindow reviewImgWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView because initView uses them, and initView must run before
        // initData (it reads detailEntity) and before initListener (it creates the two windows).
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danger_detaill);
        DANGER_DETAIL_ACTIVITY = this;
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Only this same instance clears the static handle, so a newer instance that has already
        // replaced it keeps its reference.
        if (DANGER_DETAIL_ACTIVITY == this) {
            DANGER_DETAIL_ACTIVITY = null;
        }
        super.onDestroy();
    }

    private void initView() {
        baseTitleName.setText("排查详情");
        detailEntity = (RiskCheckDetailEntity) getIntent().getSerializableExtra("data");
        reviewImgWindow = new ReviewImgWindow(mActivity);
        checkDataAdapter = new DangerDataAdapter(mActivity, checkDataList);
        // The list sits inside the scroll view, so its own nested scrolling is turned off and the
        // outer view does the scrolling.
        checkRecycleView.setNestedScrollingEnabled(false);
        checkRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        checkRecycleView.setAdapter(checkDataAdapter);
        drawingWindow = new DrawingWindow(mActivity);

        // Only the first three of the six type flags are on, so the picker offers a date without a
        // time.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date goes into stcDate as text, and commit reads it back from there
                // as the completion date.
                stcDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
            }
        })
                .setSubmitColor(Color.parseColor("#FFFFFF"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();
    }

    private void initData() {
        getDangerInfo();
    }

    private void getDangerInfo() {
        // Without the intent extra there is no uuid to fetch, so nothing is loaded and the title's
        // action text stays unset.
        if (detailEntity == null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", detailEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.safety.example:9443/web/api/safety/riskCheckDetailInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String json = body.optString("data");
                // The whole record is replaced by the "data" field of the reply, not merged with
                // the one from the intent.
                detailEntity = JSON.parseObject(json, RiskCheckDetailEntity.class);
                updateDataAndUi();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * 更新UI
     */
    private void updateDataAndUi() {
        // Grades run 1 to 4 as on the other risk screens: 1 shows 低风险 and 4 shows 重大风险.
        List<String> strings = Arrays.asList("低风险", "一般风险", "较大风险", "重大风险");
        checkDataList.add(new KeyValueEntity("排查项目", detailEntity.getRiskItemCheckName()));
        checkDataList.add(new KeyValueEntity("排查内容", detailEntity.getRiskItemCheckContent()));
        // For grade 3 the index is 3 - 1 = 2, so the row shows 较大风险.
        checkDataList.add(new KeyValueEntity("风险等级", strings.get(detailEntity.getRiskItemGrade() - 1)));
        checkDataList.add(new KeyValueEntity("失控表现", detailEntity.getRiskItemOutControl()));
        checkDataList.add(new KeyValueEntity("问题描述", detailEntity.getRiskDescribe()));
        checkDataList.add(new KeyValueEntity("责任部门", detailEntity.getRiskCheckDept()));
        checkDataList.add(new KeyValueEntity("责任人", detailEntity.getRiskCheckPerson()));
        // The result text and completion date are prefilled from the record, so a resubmission
        // starts from the stored values.
        tvHandleResult.setText(detailEntity.getRiskItemControl());
        secResult.setRemarkContent(detailEntity.getRiskItemResult());  // 治理结果
        stcDate.setRemarkContent(detailEntity.getRiskItemCompletionDate());
        ImageLoader.loadImageUrl(mActivity, detailEntity.getRiskHandleImg(), imageAdd);
        ImageLoader.loadImageUrl(mActivity, detailEntity.getRiskHandleSignImg(), imageAddDraw);
        // An unhandled danger is rectified and a handled one reviewed, from the title's right text.
        baseTitleRightText.setText(detailEntity.getRiskItemHandleState().equals(0) ? "整改" : "复查");
        baseTitleRightText.setVisibility(View.VISIBLE);
        checkDataAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        // Its text is set, and the record loaded, once the detail arrives.
        baseTitleRightText.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, detailEntity.getRiskItemHandleState().equals(0) ? DangerIHandleActivity.class : DangerIReviewActivity.class);
            // Only the record's numeric id is passed on, as an int, not the record itself.
            intent.putExtra("id", detailEntity.getId().intValue());
            startActivity(intent);
        });
        // A finished drawing becomes the local signature, which then wins over the server
        // signature in addDraw and commit.
        drawingWindow.setOnDrawingListener((path) -> {
            imagePath2 = path;
            ImageLoader.loadImageFile(mActivity, imagePath2, imageAddDraw);
        });

        reviewImgWindow.setOnReviewZoomResetListener(() -> {
            // 重拍
            if (isCamera) {
                openCamera();
            } else {
                drawingWindow.showWindow(stcDate);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture leaves imagePath1 as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The capture path in imagePath is resolved through getRealPath and stored as
                    // the local photo, which previews and the upload then use.
                    imagePath1 = getRealPath(imagePath);
                    ImageLoader.loadImageFile(mActivity, imagePath1, imageAdd);
                    break;
            }
        }
    }

    @OnClick({R.id.base_title_icon, R.id.image_add, R.id.image_add_draw, R.id.stc_date, R.id.text_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.image_add: // 添加图片
                addCameraImage();
                break;
            case R.id.image_add_draw: // 添加手写
                addDraw();
                break;
            case R.id.stc_date:
                pvTime.show();
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

    /**
     * 添加手写
     */
    private void addDraw() {
        isCamera = false;
        // The lookup order is local drawing, then server signature, then a new drawing;
        // setNet(false) pairs with a local path and setNet(true) with the record's URL.
        if (!StringUtlis.isEmpty(imagePath2)) {
            reviewImgWindow.setNet(false);
            reviewImgWindow.setImagePath(imagePath2);
            reviewImgWindow.showWindow(stcDate);
        } else if (!StringUtlis.isEmpty(detailEntity.getRiskHandleSignImg())) {
            reviewImgWindow.setNet(true);
            reviewImgWindow.setImagePath(detailEntity.getRiskHandleSignImg());
            reviewImgWindow.showWindow(stcDate);
        } else {
            drawingWindow.showWindow(stcDate);
        }
    }

    /**
     * 摄像头
     */
    private void addCameraImage() {
        isCamera = true;
        // Same order as addDraw: local photo, then server photo, and only when both are empty the
        // camera opens directly.
        if (!StringUtlis.isEmpty(imagePath1)) {
            reviewImgWindow.setNet(false);
            reviewImgWindow.setImagePath(imagePath1);
            reviewImgWindow.showWindow(stcDate);
        } else if (!StringUtlis.isEmpty(detailEntity.getRiskHandleImg())) {
            reviewImgWindow.setNet(true);
            reviewImgWindow.setImagePath(detailEntity.getRiskHandleImg());
            reviewImgWindow.showWindow(stcDate);
        } else {
            openCamera();
        }
    }

    /**
     * 提交
     */
    private void commit() {
        String result = secResult.getItemRemark();
        String dateTime = stcDate.getItemRemark();
        // The checks run in order and stop at the first failure: result text, then date, then
        // images.
        if (StringUtlis.isEmpty(result)) {
            showToast("治理结果不能为空");
            return;
        }
        if (StringUtlis.isEmpty(dateTime)) {
            showToast("治理时间不能为空");
            return;
        }
        // && binds tighter than ||, so the check fails if the photo has neither a local file nor a
        // server URL, or if the signature has neither; for example, a server photo plus an empty
        // signature still fails.
        if (StringUtlis.isEmpty(imagePath1) && StringUtlis.isEmpty(detailEntity.getRiskHandleImg())
                || StringUtlis.isEmpty(imagePath2) && StringUtlis.isEmpty(detailEntity.getRiskHandleSignImg())) {
            showToast("照片不能为空");
            return;
        }
        // The prior state is kept so onError can restore it; the result and date set below are not
        // rolled back.
        final Integer handleState = detailEntity.getRiskItemHandleState();
        detailEntity.setRiskItemResult(result);
        // The record is marked handled (1) before upload, so the server receives it as handled.
        detailEntity.setRiskItemHandleState(1);
        detailEntity.setRiskItemCompletionDate(dateTime);
        Map<String, String> fileMap = new HashMap<>();
        showDialog("正在提交...");
        // Every bean property of the record, including the changes just made, goes into the form
        // fields; the two files are sent under their own part names.
        Map<String, Object> stringObjectMap = MapUtils.convertBean(detailEntity);
        // When only the server image exists, the local path put here is null.
        fileMap.put("riskHandleFile", imagePath1);
        fileMap.put("riskHandleSignFile", imagePath2);
        HttpUtils.getInstance().upLoadFileObjMap(mActivity, stringObjectMap, "https://api.safety.example:9443/web/api/safety/riskCheckDetailHandle", fileMap, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // The activity closes only after the user confirms the success dialog.
                SweetAlertUtils.builder(mActivity)
                        .dialogType(SweetAlertDialog.SUCCESS_TYPE)
                        .titleName("提示").contentName("提交成功")
                        .confirmListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        }).build().show();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
                // On failure the dialog closes and the handle state goes back to its earlier
                // value, so the title action still opens the same screen.
                detailEntity.setRiskItemHandleState(handleState);
            }
        });
    }
}
