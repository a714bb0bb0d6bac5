package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.xd.carmanager.R;
import com.xd.carmanager.utils.FilePickerUtils;
import com.zl.carnumberinput.window.BaseWindow;

import java.io.File;

/**
 * 选择照片对话框 (相册 / 拍照 / 取消)
 * The window only asks; the listener decides how the album or camera is opened, usually through
 * openSingleAlbum and openCamera here.
 */
public class PhotoWindow extends BaseWindow {

    /**
     * Where the last photo of openCamera is written; read it back when the result arrives.
     */
    public String imagePath;
    private OnChoosePhotoListener onChoosePhotoListener;

    public PhotoWindow(Context context) {
        super((Activity) context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.photo_window_layout, null);
        TextView tvAlbum = (TextView) view.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvAlbum.setOnClickListener(v -> {
            dismissWindow();
            if (onChoosePhotoListener != null) {
                onChoosePhotoListener.openAlbum();
            }
        });
        tvCamera.setOnClickListener(v -> {
            dismissWindow();
            if (onChoosePhotoListener != null) {
                onChoosePhotoListener.openCamera();
            }
        });
        tvCancel.setOnClickListener(v -> dismissWindow());
        initPopupWindow(view);
    }

    /**
     * Picks one picture through the picture selector; it comes back under request code 188, read
     * with PictureSelector.obtainMultipleResult.
     */
    public void openSingleAlbum() {
        FilePickerUtils.chooseSinglePhoto(mActivity);
    }

    /**
     * Picks one picture through the photo picker; it comes back under requestCode as a one-path
     * list in the "select_result" extra.
     */
    public void openSingleAlbum(int requestCode) {
        PhotoPickerIntent intent = new PhotoPickerIntent(mActivity);
        intent.setSelectModel(SelectModel.SINGLE);
        intent.setShowCarema(false);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Takes a photo into a new file at imagePath; the result comes back under requestCode without
     * data.
     */
    public void openCamera(int requestCode) {
        File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = mActivity.getFilesDir();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        imagePath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, requestCode);
    }

    public void setOnChoosePhotoListener(OnChoosePhotoListener onChoosePhotoListener) {
        this.onChoosePhotoListener = onChoosePhotoListener;
    }

    public interface OnChoosePhotoListener {
        void openAlbum();

        void openCamera();
    }
}
