/*
 * Shows an about screen with the installed version name and handles three actions: a version check
 * that only shows a message, opening the phone dialer with a fixed number, and signing out.
 * Signing out rewrites the stored login record through SpUtils, starts LoginActivity and closes
 * both this screen and the main screen.
 */
package com.xd.carmanager.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.LoginBean;
import com.xd.carmanager.utils.SpUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.text_version_name)
    TextView textVersionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        baseTitleName.setText("关于我们");
        try {
            // Reads versionName of this app's own package; if the lookup throws
            // NameNotFoundException, the stack trace is printed and the label keeps its layout
            // text.
            PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            textVersionName.setText("V" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.base_title_icon, R.id.tv_sign_out,R.id.linear_call,R.id.linear_current_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.linear_current_version:
                checkVersion();
                break;
            case R.id.linear_call:
                call();
                break;
            case R.id.tv_sign_out:
                signOut();
                break;
        }
    }

    /**
     * Marks the saved login as logged out with an empty token and writes it back before the login
     * screen opens, then finishes MainActivity through its static mainActivity reference and
     * finishes this activity too.
     */
    private void signOut() {
        LoginBean loginData = SpUtils.getLoginData(mActivity);
        loginData.setLogin(false);
        loginData.setToken("");
        SpUtils.setLoginData(mActivity,loginData);
        startActivity(new Intent(mActivity,LoginActivity.class));
        MainActivity.mainActivity.finish();
        finish();
    }

    private void checkVersion() {
        showToast("已是最新版本");
    }

    private void call() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call; if
        // CALL_PHONE is already granted it starts at once, otherwise the permission is requested
        // first and the same intent runs on success.
        if (isPermission(Manifest.permission.CALL_PHONE)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "0000-0000000");
            intent.setData(data);
            startActivity(intent);

        } else {
            applyPermission(new String[]{Manifest.permission.CALL_PHONE}, new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, List<String> grantPermissions) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + "0000-0000000");
                    intent.setData(data);
                    startActivity(intent);
                }

                // A denied request ends here with no dialer and no message.
                @Override
                public void onFailed(int requestCode, List<String> deniedPermissions) {

                }
            });

        }
    }
}
