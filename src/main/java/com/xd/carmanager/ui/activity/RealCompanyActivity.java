/*
 * Collects a business licence number, legal-person name and phone, plus one licence photo, and
 * validates them when the title's right text is tapped. Tapping ivFront opens a PhotoWindow whose
 * callbacks start the camera with request 110 or a single-image album pick with request 111.
 * onActivityResult reads the chosen path into imagePath and loads it into ivFront. The back key
 * and the title icon both go through close, which asks for confirmation before finishing.
 */
package com.xd.carmanager.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.utils.ImageLoader;

import java.util.List;

public class RealCompanyActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    private PhotoWindow photoWindow;

    /**
     * Stays empty until a photo result arrives; commit reads empty as no photo chosen.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_company);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // Needs photoWindow from initView, which onCreate calls first.
        photoWindow.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                // Request codes 110 and 111 must match the cases handled in onActivityResult.
                photoWindow.openSingleAlbum(111);
            }

            @Override
            public void openCamera() {
                photoWindow.openCamera(110);
            }
        });
    }

    private void initData() {

    }

    private void initView() {
        baseTitleName.setText("身份升级");
        baseTitleRightText.setText("提交");
        baseTitleRightText.setVisibility(View.VISIBLE);
        photoWindow = new PhotoWindow(mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return here, leaving imagePath and ivFront unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 110:
                // A camera result carries no path; it is read from the PhotoWindow's own imagePath
                // field.
                imagePath = photoWindow.imagePath;
                break;
            case 111:
                // An album result holds the path as the first entry of the "select_result" list in
                // the returned intent.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                imagePath = pathList.get(0);
                break;
        }
        // Runs after either case and also for unmatched request codes, where imagePath keeps its
        // previous value.
        ImageLoader.loadImageFile(mActivity, imagePath, ivFront);
    }

    /**
     * Not calling super sends the back key through the same confirmation as the title icon.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.iv_front})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.base_title_right_text:
                commit();
                break;
            case R.id.iv_front:
                photoWindow.showWindow(baseTitleName);
                break;
        }
    }

    private void commit() {
        // The licence number is read from etCarNumber, and all three inputs are trimmed, so
        // whitespace-only input counts as empty.
        String licenceCode = etCarNumber.getText().toString().trim();
        String name = etPersonName.getText().toString().trim();
        String phone = etPersonPhone.getText().toString().trim();
        // Checks run in fixed order and stop at the first failure, so one tap shows at most one
        // toast; the photo is checked last.
        if (TextUtils.isEmpty(licenceCode)) {
            showToast("营业执照编码不能为空");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("法人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("法人联系方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(imagePath)) {
            showToast("营业执照照片不能为空");
            return;
        }

    }

    /**
     * The negative button has a null listener, so it only dismisses the dialog and the screen
     * stays open.
     */
    private void close() {
        new AlertDialog.Builder(mActivity)
                .setMessage("是否放弃身份升级")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setNegativeButton("取消",null)
                .show();
    }
}
