/*
 * Lets the user pick one image from the album or the camera through a PhotoWindow, previews it,
 * and returns it with a required name to the caller. onCreate binds the views and builds the
 * window before wiring its listener, because initListener dereferences photoWindow. Picker results
 * arrive in onActivityResult, which stores the file path in imagePath. The title-bar finish action
 * then sends imagePath and the trimmed name back under the extras imageFile and imageName with
 * RESULT_OK.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.utils.ImageLoader;

import java.util.List;

/**
 * 图片添加
 */
public class AddImageActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.et_input_image_name)
    EditText etInputImageName;

    /**
     * Created in initView, and every later method uses it, so initView must run before
     * initListener or any click.
     */
    private PhotoWindow photoWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_image);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("照片添加");
        photoWindow = new PhotoWindow(mActivity);

        baseTitleRightText.setText("完成");
        baseTitleRightText.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        photoWindow.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                // The album result comes back under PictureConfig.CHOOSE_REQUEST, which
                // onActivityResult handles.
                photoWindow.openSingleAlbum();
            }

            @Override
            public void openCamera() {
                // The camera result comes back under REQUEST_CAMERA, so this value must match
                // the case in onActivityResult.
                photoWindow.openCamera(REQUEST_CAMERA);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the previous imagePath and the preview untouched.
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                // 拍照
                case REQUEST_CAMERA:
                    // The camera path is read from the window, which recorded where the capture
                    // was written.
                    path = getRealPath(photoWindow.imagePath);
                    imagePath = path;
                    break;
                // 相册选择
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the last entry's path survives the loop. With an empty list, path stays
                    // empty and imagePath is set to the empty string.
                    for (LocalMedia localMedia : selectList) {
                        String filePath = localMedia.getPath();
                        path = getRealPath(filePath);
                    }
                    imagePath = path;
                    break;
            }
            // Refreshes the preview from the path just resolved, for either source.
            ImageLoader.loadImageFile(mActivity, path, imageView);
        }
    }

    @OnClick({R.id.base_title_icon, R.id.text_add_image, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.text_add_image:
                showChooseImageWindow();
                break;
            case R.id.base_title_right_text:
                complete();
                break;
        }
    }

    private void complete() {
        String imageName = etInputImageName.getText().toString().trim();
        // Only the name is checked here. A blank or whitespace-only name shows a toast and keeps
        // the screen open.
        if (TextUtils.isEmpty(imageName)) {
            showToast("图片名称不能为空");
            return;
        }
        Intent intent = new Intent();
        // The caller reads these two keys from the result Intent.
        intent.putExtra("imageFile", imagePath);
        intent.putExtra("imageName", imageName);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showChooseImageWindow() {
        photoWindow.showWindow(baseTitleName);
    }
}
