/*
 * Opens the front camera full screen, takes a photo when the preview is tapped, and writes the
 * JPEG bytes to a timestamped file on a background thread. It returns that file's path as the
 * "path" extra with RESULT_OK. onResume starts the camera only when both storage and camera
 * permissions are held; otherwise it shows a dialog whose two buttons both close the screen.
 * onPause stops the camera. The capture callback hands the bytes to storagePicture, which shows a
 * progress dialog and posts the outcome back through baseHandler.
 */
package com.xd.carmanager.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.cameraview.CameraView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 前置相机
 */
public class FrontCameraActivity extends BaseActivity {
    public static final String TAG = "FrontCameraActivity";

    @BindView(R.id.camera_view)
    CameraView cameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_camera);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initListener();
    }

    private void initListener() {
        cameraView.addCallback(new CameraView.Callback() {
            @Override
            public void onCameraOpened(CameraView cameraView) {
                super.onCameraOpened(cameraView);
            }

            @Override
            public void onCameraClosed(CameraView cameraView) {
                super.onCameraClosed(cameraView);
            }

            @Override
            public void onPictureTaken(CameraView cameraView, byte[] data) {
                super.onPictureTaken(cameraView, data);
                // The captured picture bytes go straight to storage; the open and close callbacks
                // add nothing beyond super.
                storagePicture(data);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && isPermission(Manifest.permission.CAMERA)) {
            // Facing is set before start so the preview opens on the front lens.
            cameraView.setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
            try {
                // Exceptions from start are printed and swallowed, so the screen stays open
                // without a preview.
                cameraView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new AlertDialog.Builder(mActivity).setMessage("没有相机和储存权限，无法使用相机").setPositiveButton
                    ("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected void onPause() {
        // Stopping here releases the camera whenever the screen leaves the foreground, and
        // onResume starts it again.
        cameraView.stop();
        super.onPause();
    }

    /**
     * 储存照片并且关闭相机
     */
    private void storagePicture(final byte[] data) {
        showDialog("储存照片中...");
        // The file write runs on a worker thread; dialog, result and toast calls are posted
        // through baseHandler instead of running on this thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    final String s = storageImageAndStopCamera(data);
                    baseHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideDialog();
                            Intent intent = new Intent();
                            intent.putExtra("path", s);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                } catch (Exception e) {
                    baseHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideDialog();
                            showToast("储存失败请重试");
                        }
                    });
                }
            }
        }.start();

    }

    private String storageImageAndStopCamera(byte[] data) {
        // The directory is created if absent; the mkdirs result is not checked, so a failure shows
        // up as an IOException when the stream opens.
        File file = new File(FileUtils.BASEFILEPATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is the current time in milliseconds plus ".jpg", placed under
        // FileUtils.BASEFILEPATH.
        String picPath = FileUtils.BASEFILEPATH + "/" + System.currentTimeMillis() + ".jpg";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(picPath);
            fos.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown unchecked so the worker in storagePicture catches it and reports the
            // failure.
            throw new RuntimeException(e);
        } finally {
            // The stream is closed on both paths; a close error is only printed, and the path is
            // still returned.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return picPath;
    }

    /**
     * Tapping the preview triggers a capture, and the image arrives in onPictureTaken.
     */
    @OnClick(R.id.camera_view)
    public void onViewClicked() {
        cameraView.takePicture();
    }
}
