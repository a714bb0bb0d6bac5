/*
 * Shows a full-screen splash with the app's version for 2.5 seconds. It then opens MainActivity
 * when saved login data says the user is logged in, and LoginActivity otherwise, closing itself
 * either way.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.LoginBean;
import com.xd.carmanager.utils.SpUtils;

public class LauncherActivity extends BaseActivity {


    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is laid out without the
        // status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);
        try {
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            tvVersionName.setText("V" + info.versionName + "\n" + "技术支持：示例开发团队");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        baseHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toActivity();
            }
        }, 2500);
    }

    private void toActivity() {
        LoginBean loginData = SpUtils.getLoginData(mActivity);
        if (loginData.isLogin()) {
            startActivity(new Intent(mActivity, MainActivity.class));
        } else {
            startActivity(new Intent(mActivity, LoginActivity.class));
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

}
