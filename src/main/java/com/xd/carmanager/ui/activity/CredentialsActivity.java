/*
 * Shows a department's four certificate images and lets the user replace any one of them with a
 * photo from the camera or the album, uploading it right away. On start the department record is
 * fetched from the server and its four image URLs are loaded into the icons. Tapping an icon
 * records in type which certificate is being edited. It then opens either the photo picker or,
 * when an image already exists, a preview whose reset action opens the picker. The picked file
 * comes back through onActivityResult, is shown in the matching icon, and is posted with every
 * field of the department record; the response replaces the stored record.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.SysDeptEntity;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 证件信息
 */
public class CredentialsActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    @BindView(R.id.jyxkzFile_icon)
    ImageView jyxkzFileIcon;
    @BindView(R.id.entrustFile_icon)
    ImageView entrustFileIcon;
    @BindView(R.id.sealFile_icon)
    ImageView sealFileIcon;
    @BindView(R.id.yyzzFile_icon)
    ImageView yyzzFileIcon;
    private boolean isToMain;

    /**
     * These four codes tie each icon to its file field and upload key; onViewClicked, updateImage
     * and saveUserData must all use the same value for a given certificate.
     */
    private final int yyzzFileType = 1;
    private final int sealFileType = 2;
    private final int entrustFileType = 3;
    private final int jyxkzFileType = 4;
    /**
     * Set by the last icon tapped and read when the picked image returns, so a result is stored
     * under the certificate chosen most recently.
     */
    private int type = yyzzFileType;
    /**
     * Local paths of images picked on this screen, one per certificate; each stays null until that
     * certificate is replaced.
     */
    private String yyzzFile;
    private String sealFile;
    private String entrustFile;
    private String jyxkzFile;
    private PhotoWindow photoWindow;
    private SysDeptEntity sysDeptEntity;
    private ReviewImgWindow reviewImgWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credentials);
        ButterKnife.bind(this);
        // initView must precede initListener, which registers callbacks on the two windows that
        // initView creates.
        initView();
        initData();
        initListener();
        // Camera and storage permissions are requested on every start; the icon handlers check the
        // camera permission again before opening anything.
        applyPermissions();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("deptUuid", SpUtils.getUser(mActivity).getDeptUuid());
        // The department is looked up by the deptUuid of the user stored in SpUtils.
        HttpUtils.getInstance().Post(mActivity,
                map,
                "https://fleet-service.example/management/api/manage/deptInfo",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // sysDeptEntity stays null until this response arrives. The icon click
                        // handlers and saveUserData do nothing until it is set.
                        sysDeptEntity = JSON.parseObject(body.optString("data"), SysDeptEntity.class);
                        // These are remote URLs and load through loadImageUrl, while picked images
                        // are local files and load through loadImageFile.
                        ImageLoader.loadImageUrl(mActivity, sysDeptEntity.getYyzzImg(), yyzzFileIcon);
                        ImageLoader.loadImageUrl(mActivity, sysDeptEntity.getSealImg(), sealFileIcon);
                        ImageLoader.loadImageUrl(mActivity, sysDeptEntity.getEntrustImg(), entrustFileIcon);
                        ImageLoader.loadImageUrl(mActivity, sysDeptEntity.getJyxkzImg(), jyxkzFileIcon);
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        Log.e("", "");
                    }
                });
    }

    private void applyPermissions() {
        applyPermission(new String[]{"android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}
                , new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        showToast("您拒绝了权限申请，相机不可用");
                    }
                });
    }

    private void initListener() {
        photoWindow.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                // 115 and 112 are the request codes matched in onActivityResult, so a change here
                // needs the same change there.
                photoWindow.openSingleAlbum(115);
            }

            @Override
            public void openCamera() {
                photoWindow.openCamera(112);
            }
        });

        reviewImgWindow.setOnReviewZoomResetListener(new ReviewImgWindow.OnReviewZoomResetListener() {
            @Override
            public void onReset() {
                // Resetting the preview opens the photo picker, so an existing image can be
                // replaced after it has been viewed.
                photoWindow.showWindow(entrustFileIcon);
            }
        });
    }

    private void initView() {
        baseTitleName.setText("证件信息");
        photoWindow = new PhotoWindow(mActivity);
        reviewImgWindow = new ReviewImgWindow(mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the icons and stored paths untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 112:
                    // For a camera shot, the photo window keeps the path of the file it asked the
                    // camera to write.
                    imagePath = photoWindow.imagePath;
                    updateImage();
                    break;
                case 115:
                    // The album returns a list of paths under "select_result"; only the first one
                    // is used.
                    ArrayList<String> photos = data.getStringArrayListExtra("select_result");
                    imagePath = photos.get(0);
                    updateImage();
                    break;
            }
        }
    }

    private void updateImage() {
        // type was set when the icon was tapped, before the picker opened.
        switch (type) {
            case yyzzFileType:
                ImageLoader.loadImageFile(mActivity, imagePath, yyzzFileIcon);
                yyzzFile = imagePath;
                break;
            case sealFileType:
                ImageLoader.loadImageFile(mActivity, imagePath, sealFileIcon);
                sealFile = imagePath;
                break;
            case entrustFileType:
                ImageLoader.loadImageFile(mActivity, imagePath, entrustFileIcon);
                entrustFile = imagePath;
                break;
            case jyxkzFileType:
                ImageLoader.loadImageFile(mActivity, imagePath, jyxkzFileIcon);
                jyxkzFile = imagePath;
                break;
        }
        // Each replaced image is uploaded at once; no change is held back for a later save.
        saveUserData();
    }

    private void saveUserData() {
        Map<String, String> map = new HashMap<>();
        // Only the file for the current certificate goes into this request; files picked earlier
        // for other certificates are not sent again.
        switch (type) {
            case yyzzFileType:
                map.put("yyzzFile", yyzzFile);
                break;
            case sealFileType:
                map.put("sealFile", sealFile);
                break;
            case entrustFileType:
                map.put("entrustFile", entrustFile);
                break;
            case jyxkzFileType:
                map.put("jyxkzFile", jyxkzFile);
                break;
        }
        // Before the department record has loaded there is nothing to send, so the call ends
        // without a request.
        if (sysDeptEntity == null) {
            return;
        }
        showDialog();
        // Overwrites deptUuid with the logged-in user's value, so the update targets that user's
        // department.
        sysDeptEntity.setDeptUuid(SpUtils.getUser(mActivity).getDeptUuid());
        HttpUtils.getInstance().upLoadFileMap(mActivity,
                object2Map(sysDeptEntity),
                "https://fleet-service.example/management/api/manage/deptInfoChange",
                map,
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        // Replacing the record with the response lets later taps preview the image
                        // just uploaded instead of opening the picker.
                        sysDeptEntity = JSON.parseObject(body.optString("data"), SysDeptEntity.class);
                        showToast("修改成功");
                        Log.e("", "");
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                        Log.e("", "");
                    }
                });
    }

    /**
     * Reads each field declared in the object's own class by reflection, static ones included but
     * none from superclasses, and maps its name to its value as text. Concatenating with an empty
     * string turns a null field into the text "null", and a number 5 into "5". If any read throws,
     * the loop stops and the entries gathered so far are returned.
     */
    public static Map<String, String> object2Map(Object obj) {

        Map<String, String> map = new HashMap<>();
        // A null object yields an empty map instead of an exception.
        if (obj == null) {
            return map;
        }
        Class<?> clazz = obj.getClass();
        Field[] fields = clazz.getDeclaredFields();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                map.put(field.getName(), field.get(obj) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        finish();
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.yyzzFile_icon, R.id.sealFile_icon, R.id.entrustFile_icon, R.id.jyxkzFile_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            // The save action re-sends the file of whichever certificate type was chosen last.
            case R.id.base_title_right_text://保存

                saveUserData();
                break;
            case R.id.entrustFile_icon:
                // Both the camera permission and the loaded record are required; otherwise the tap
                // is ignored.
                if (isPermissionCamera() && sysDeptEntity != null) {
                    type = entrustFileType;
                    // An empty URL means no image exists yet, so the picker opens directly;
                    // otherwise the existing image is previewed first.
                    if (TextUtils.isEmpty(sysDeptEntity.getEntrustImg())) {
                        photoWindow.showWindow(baseTitleName);
                    } else {
                        reviewImgWindow.setImagePath(sysDeptEntity.getEntrustImg());
                        reviewImgWindow.showWindow(entrustFileIcon);
                    }
                }
                break;
            case R.id.jyxkzFile_icon:
                if (isPermissionCamera() && sysDeptEntity != null) {
                    type = jyxkzFileType;
                    if (TextUtils.isEmpty(sysDeptEntity.getJyxkzImg())) {
                        photoWindow.showWindow(baseTitleName);
                    } else {
                        reviewImgWindow.setImagePath(sysDeptEntity.getJyxkzImg());
                        reviewImgWindow.showWindow(entrustFileIcon);
                    }
                }
                break;
            case R.id.sealFile_icon:
                if (isPermissionCamera() && sysDeptEntity != null) {
                    type = sealFileType;
                    if (TextUtils.isEmpty(sysDeptEntity.getSealImg())) {
                        photoWindow.showWindow(baseTitleName);
                    } else {
                        reviewImgWindow.setImagePath(sysDeptEntity.getSealImg());
                        reviewImgWindow.showWindow(entrustFileIcon);
                    }

                }
                break;
            case R.id.yyzzFile_icon:
                if (isPermissionCamera() && sysDeptEntity != null) {
                    type = yyzzFileType;
                    if (TextUtils.isEmpty(sysDeptEntity.getYyzzImg())) {
                        photoWindow.showWindow(baseTitleName);
                    } else {
                        reviewImgWindow.setImagePath(sysDeptEntity.getYyzzImg());
                        reviewImgWindow.showWindow(entrustFileIcon);
                    }
                }
                break;
        }
    }
}
