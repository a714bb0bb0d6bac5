/*
 * Real-name verification form that collects name, phone, sex chosen from a list window, an
 * 18-character ID number typed into etCarNumber, and front and back ID photos. Two PhotoWindow
 * instances keep the photos apart: the front uses requests 110 (camera) and 111 (album), the back
 * uses 112 and 113. onActivityResult maps each code to imageFront or imageBack and its ImageView.
 * commit checks the fields in order and stops at the first missing or malformed one, and the back
 * key and title icon share close's confirmation dialog.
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
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.utils.ImageLoader;

import java.util.Arrays;
import java.util.List;

public class RealPersonActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.tv_choose_person_sex)
    TextView tvChoosePersonSex;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    /**
     * The two fixed options given to chooseSexWindow in initView.
     */
    private List<String> sexList = Arrays.asList("男", "女");
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private ListChooseWindow chooseSexWindow;
    /**
     * Separate windows so each camera result's imagePath is read from the window that started it.
     */
    private PhotoWindow photoWindowF, photoWindowB;
    /**
     * Both paths stay empty until a result arrives; commit treats empty as not uploaded.
     */
    private String imageFront = "";
    private String imageBack = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_person);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initListener() {
        chooseSexWindow.setOnSelectorDataListener(new ListChooseWindow.OnSelectorDataListener() {
            @Override
            public void onSelector(String data, int position) {
                // The selection is kept only as label text, and commit reads sex back from
                // tvChoosePersonSex.
                tvChoosePersonSex.setText(data);
            }
        });
        photoWindowF.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                // Front photo codes 110 and 111; the back window below uses 112 and 113, and
                // onActivityResult relies on this split.
                photoWindowF.openSingleAlbum(111);
            }

            @Override
            public void openCamera() {
                photoWindowF.openCamera(110);
            }
        });
        photoWindowB.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                photoWindowB.openSingleAlbum(113);
            }

            @Override
            public void openCamera() {
                photoWindowB.openCamera(112);
            }
        });
    }

    /**
     * Creates every window that initListener later dereferences, so it must run first.
     */
    private void initView() {
        baseTitleName.setText("实名认证");
        baseTitleRightText.setVisibility(View.VISIBLE);
        baseTitleRightText.setText("提交");
        chooseSexWindow = new ListChooseWindow(mActivity, "选择性别");
        chooseSexWindow.setData(sexList);
        photoWindowF = new PhotoWindow(mActivity);
        photoWindowB = new PhotoWindow(mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results change nothing, so a cancelled pick keeps any earlier photo.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 110:
                // Camera results carry no path, so it comes from the window that opened the
                // camera; for example, 112 reads photoWindowB.imagePath into imageBack.
                imageFront = photoWindowF.imagePath;
                showImageView(imageFront, ivFront);
                break;
            case 111:
                // Album results give the path as the first item of the "select_result" list in the
                // returned intent.
                List<String> pathList1 = data.getStringArrayListExtra("select_result");
                imageFront = pathList1.get(0);
                showImageView(imageFront, ivFront);
                break;
            case 112:
                imageBack = photoWindowB.imagePath;
                showImageView(imageBack, ivBack);
                break;
            case 113:
                List<String> pathList2 = data.getStringArrayListExtra("select_result");
                imageBack = pathList2.get(0);
                showImageView(imageBack, ivBack);
                break;
        }
    }

    /**
     * Shared by all four cases, so each photo is loaded into the view its request code belongs to.
     */
    private void showImageView(String path, ImageView imageView) {
        ImageLoader.loadImageFile(mActivity, path, imageView);
    }

    /**
     * Not calling super routes the back key through the same confirmation as the title icon.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * One handler for five views; the two photo views open different PhotoWindow instances
     * anchored to the title.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.tv_choose_person_sex, R.id.iv_front, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.base_title_right_text:
                commit();
                break;
            case R.id.tv_choose_person_sex:
                chooseSex();
                break;
            case R.id.iv_front:
                photoWindowF.showWindow(baseTitleName);
                break;
            case R.id.iv_back:
                photoWindowB.showWindow(baseTitleName);
                break;
        }
    }

    private void chooseSex() {
        chooseSexWindow.showWindow(baseTitleName);
    }

    private void commit() {
        // These reads are not trimmed, unlike the company form, so input of spaces alone passes
        // the empty checks.
        String name = etPersonName.getText().toString();
        String phone = etPersonPhone.getText().toString();
        String sex = tvChoosePersonSex.getText().toString();
        String iDCard = etCarNumber.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            showToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(iDCard)) {
            showToast("请输入身份证号");
            return;
        }
        // Only the length is checked: a 17-character entry fails, and any 18-character entry
        // passes whatever its characters.
        if (iDCard.length() != 18) {
            showToast("身份证号码不正确");
            return;
        }
        // Photos are checked last, front before back, so the back photo is checked only once the
        // front is set.
        if (TextUtils.isEmpty(imageFront)) {
            showToast("请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(imageBack)) {
            showToast("请上传身份证反面照片");
            return;
        }
    }


    private void close() {
        // Confirmation dialog: the positive button finishes the screen, and the negative button
        // has no listener so it only dismisses.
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
