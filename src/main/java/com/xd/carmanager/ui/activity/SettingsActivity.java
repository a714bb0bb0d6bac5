/*
 * Lets the signed-in user view the app version, change the company logo, open related screens,
 * check for upgrades and sign out. The logo flow runs chooseLogo, then the review or photo window,
 * then onActivityResult, uploadLogo and getUserInfo, which refreshes the cached user and the logo
 * image. Sign-out runs showSignOutDialog, then signOut, which clears the Android device token on
 * the server. It continues with clearToken, which calls the SSO logout with the stored bearer
 * token, and ends in toLogin, which marks the cached login data as logged out before opening
 * LoginActivity. The popup windows are built in initView and must exist before initListener wires
 * their callbacks.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.beta.Beta;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.mode.LoginBean;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 设置
 */

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_yyzzNumber)
    TextView tvYyzzNumber;
    /**
     * Previews the current logo; created in initView and shown by chooseLogo only when a logo URL
     * is cached.
     */
    private ReviewImgWindow reviewImgWindow;
    /**
     * Offers album or camera; shown directly when no logo exists, or after the preview window's
     * reset listener fires.
     */
    private PhotoWindow photoWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must happen before initView, which writes to the bound views.
        ButterKnife.bind(this);

        initView();

        // initListener dereferences both windows, so it has to run after initView creates them.
        initListener();
    }

    private void initView() {
        baseTitleName.setText("设置");

        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // For a versionName of 2.1.0 the label reads "V 2.1.0".
            tvVersionName.setText("V " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails the version label keeps its layout text.
            e.printStackTrace();
        }

        CoreUserEntity user = SpUtils.getUser(mActivity);
        // Shows the cached logo when a URL is stored, otherwise the default person icon.
        if (!StringUtlis.isEmpty(user.getLogoUrl())) {
            ImageLoader.loadImageUrl(mActivity, user.getLogoUrl(), imageLogo);
        } else {
            imageLogo.setImageResource(R.mipmap.icon_person);
        }

        reviewImgWindow = new ReviewImgWindow(mActivity);
        photoWindow = new PhotoWindow(mActivity);
    }

    private void initListener() {
        // Tapping reset in the preview opens the album/camera chooser anchored on the logo view.
        reviewImgWindow.setOnReviewZoomResetListener(() -> {
            photoWindow.showWindow(imageLogo);
        });

        // Album and camera results both come back through onActivityResult, under request codes
        // PictureConfig.CHOOSE_REQUEST and REQUEST_CAMERA.
        photoWindow.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                photoWindow.openSingleAlbum();
            }

            @Override
            public void openCamera() {
                // The qualified call reaches the activity's openCamera rather than this listener's
                // method of the same name, which would call itself.
                SettingsActivity.this.openCamera();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks upload nothing.
        if (resultCode == RESULT_OK) {

            String image = "";
            switch (requestCode) {
                // 相册选择
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the last selected item's path survives the loop; with an empty list
                    // image stays "".
                    for (LocalMedia localMedia : selectList) {
                        String path = localMedia.getPath();
                        image = getRealPath(path);
                    }
                    break;
                // 拍照
                case REQUEST_CAMERA:
                    // REQUEST_CAMERA and imagePath are inherited from BaseActivity.
                    image = imagePath;
                    break;
            }

            // Any other request code returning OK reaches here with image still "".
            uploadLogo(image);
        }
    }


    /**
     * 上传logo
     *
     * @param image
     */
    private void uploadLogo(String image) {
        // The local file path is sent under the form field logoFile.
        Map<String, String> fileMap = new HashMap<>();
        fileMap.put("logoFile", image);
        // The progress dialog is hidden in both callbacks.
        showDialog();
        HttpUtils.getInstance().upLoadFileMap(mActivity, null, "https://api.service.example:9443/web/api/system/user/updateLogo", fileMap, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("头像修改成功");
                // The upload response isn't read; the new logo URL is fetched through getUserInfo
                // instead.
                getUserInfo();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        HttpUtils.getInstance().Post(mActivity, "", "https://api.service.example:9443/web/api/system/user/userInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {

                // The user object comes from the data field; if it is missing or empty, the cache
                // and the image stay as they were.
                String json = body.optString("data");
                if (!StringUtlis.isEmpty(json)) {
                    CoreUserEntity userEntity = JSON.parseObject(json, CoreUserEntity.class);
                    // Caching before loading means chooseLogo and initView see the new URL on
                    // later use.
                    SpUtils.setUser(mActivity, userEntity);
                    ImageLoader.loadImageUrl(mActivity, userEntity.getLogoUrl(), imageLogo);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // Failures are only logged, so the logo keeps its previous image.
                Log.e("", "");
            }
        });
    }

    /**
     * 显示是否退出dialog
     */
    private void showSignOutDialog() {
        SweetAlertUtils.builder(mActivity)
                .dialogType(SweetAlertDialog.WARNING_TYPE)
                .confirmName("确定")
                .confirmListener(sweetAlertDialog -> {
                    // signOut starts only when the user confirms.
                    signOut();
                })
                .contentName("确定要退出吗？")
                .build().show();
    }

    /**
     * 退出登录
     */
    private void signOut() {
        // The dialog stays up across the chained logout requests; the callbacks in signOut and
        // clearToken hide it.
        showDialog("退出中");
        Map<String, String> params = new HashMap<>();
        // An empty deviceTokensAndroid value replaces the device token stored on the server.
        params.put("deviceTokensAndroid", "");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/system/user/updateDeviceTokens", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // SSO logout starts only after the device token update succeeds; on error the user
                // stays signed in on this screen.
                clearToken();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
                hideDialog();
            }
        });
    }

    /**
     * sso 退出
     */
    private void clearToken() {
        OkHttpClient okHttpClient = HttpUtils.getInstance().getmOkClient();
        // The stored token carries a "Bearer " prefix, which is stripped below.
        String bearer_token = SpUtils.getLoginData(mActivity).getToken();

        if (TextUtils.isEmpty(bearer_token)) {
            // With no stored token there is no session to end remotely, so only the local logout
            // runs, without hiding the dialog.
            toLogin();
            return;
        }

        // "Bearer abc123" becomes "abc123", which is sent as the access_token query parameter.
        String token = bearer_token.replace("Bearer ", "");
        Request request = new Request.Builder().url("https://api.service.example:9443/sso/logout" + "?access_token=" + token)
                .build();

        // The OkHttp client is called directly, so enqueue's callbacks run off the main thread and
        // each UI step is posted through baseHandler.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseHandler.post(() -> {
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int responseCode = response.code();
                // Only the status code is needed, so the response is closed right away to release
                // the connection.
                response.close();

                baseHandler.post(() -> {
                    hideDialog();
                    // Any status other than 200, including other 2xx codes, is treated as a failed
                    // logout.
                    if (responseCode == 200) {
                        toLogin();
                    } else {
                        showToast("退出登录失败");
                    }
                });
            }
        });
    }

    /**
     * 跳转到login页面
     */
    private void toLogin() {
        LoginBean loginData = SpUtils.getLoginData(mActivity);
        // Only the login flag changes; the rest of the stored login data, including the token, is
        // written back unchanged.
        loginData.setLogin(false);
        SpUtils.setLoginData(mActivity, loginData);


        startActivity(new Intent(mActivity, LoginActivity.class));
        mActivity.finish();
    }

    @OnClick({R.id.base_title_icon, R.id.arl_update_password, R.id.arl_about, R.id.arl_company_detail, R.id.arl_update, R.id.arl_company_logo, R.id.tv_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.arl_update_password:
                //修改密码
                startActivity(new Intent(mActivity, ChangePasswordActivity.class));
                break;
            case R.id.arl_about:
                //关于
                startActivity(new Intent(mActivity, AboutActivity.class));
                break;
            case R.id.arl_company_detail:
                //公司详情
                startActivity(new Intent(mActivity, CompanyDetailActivity.class));
                break;
            case R.id.arl_update:
                // 更新 App
                Beta.checkUpgrade(true, false);
                break;
            case R.id.arl_company_logo:
                // 选择公司 Logo
                chooseLogo();
                break;
            case R.id.tv_sign_out:
                // 退出登录
                showSignOutDialog();
                break;
        }
    }

    private void chooseLogo() {
        CoreUserEntity user = SpUtils.getUser(mActivity);
        // With a cached logo URL the preview window opens first; otherwise the chooser opens
        // straight away.
        if (!StringUtlis.isEmpty(user.getLogoUrl())) {
            reviewImgWindow.setImagePath(user.getLogoUrl());
            reviewImgWindow.showWindow(imageLogo);
        } else {
            photoWindow.showWindow(imageLogo);
        }
    }
}
