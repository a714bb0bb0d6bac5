/*
 * Full-screen front camera that takes one photo, saves it and returns the saved path to the
 * calling activity. onResume checks the camera and storage permissions and either shows a closing
 * dialog or starts the front lens; onPause stops the camera. Tapping iv_camera calls takePicture,
 * and the picture bytes arrive in onPictureTaken, which hands them to storagePicture.
 * storagePicture saves on a worker thread, then posts back through baseHandler to finish with
 * RESULT_OK and a "path" extra, or to show a failure toast while the screen stays open.
 */
package com.xd.carmanager.ui.activity.common;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.cameraview.CameraView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.utils.FileUtils;

public class FrontCameraActivity extends BaseActivity {

    public static final String TAG = "FrontCameraActivity";
    @BindView(R.id.camera_view)
    CameraView cameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_camera);
        ButterKnife.bind(this);
        // Hides the status bar so the preview fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
                storagePicture(data);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so a permission granted or revoked meanwhile is picked
        // up. If either permission is missing, the camera is not started.
        if (!isPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !isPermission(Manifest.permission.CAMERA)) {
            new AlertDialog.Builder(mActivity).setMessage("没有相机和储存权限，无法使用相机")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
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
        } else {
            // Facing is set before every start, so the front lens is used after each resume.
            cameraView.setFacing(CameraView.FACING_FRONT);
            try {
                cameraView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onPause() {
        // Stopping before super.onPause releases the camera as soon as the screen leaves the
        // foreground.
        cameraView.stop();
        super.onPause();

    }

    private void storagePicture(final byte[] data) {
        // Shown before the worker thread starts. Both the success and failure paths post
        // hideDialog, so it is always dismissed.
        showDialog("储存照片中...");
        new Thread() {
            @Override
            public void run() {
                try {
                    final String s = storageImageAndStopCamera(data);
                    // Dialog, result and finish calls touch the UI, so they are posted to the main
                    // thread rather than run on the worker.
                    baseHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideDialog();
                            Intent intent = new Intent();
                            // The caller reads the saved file path back from the "path" extra in
                            // its result.
                            intent.putExtra("path", s);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                } catch (Exception e) {
                    // On any save failure the activity stays open, so the user can take another
                    // picture.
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

    /**
     * 保存拍摄的图片，返回保存路径
     */
    private String storageImageAndStopCamera(byte[] data) {
        // Runs on the worker thread started by storagePicture and returns the path
        // FileUtils.saveImage reports.
        return FileUtils.saveImage(data, mActivity);
    }

    @OnClick(R.id.iv_camera)
    public void onViewClicked() {
        // The picture arrives later in the onPictureTaken callback, not from this call.
        cameraView.takePicture();
    }
}
