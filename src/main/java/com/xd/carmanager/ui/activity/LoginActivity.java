/*
 * Handles sign-in: it checks the entered account and password, asks in turn for storage, location
 * and camera permissions, then requests an OAuth password-grant token. A successful token is saved
 * as login data. After that, getMenu fetches the user's menu modules and getUserInfo fetches the
 * user profile, each started from the previous step's success callback; only the last one opens
 * MainActivity and closes this screen. Saved login data also prefills the account field whenever
 * the screen resumes, and back presses send the user to the home screen instead of leaving this
 * activity.
 */
package com.xd.carmanager.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.MyApp;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.mode.LoginBean;
import com.xd.carmanager.mode.ModulesEntity;
import com.xd.carmanager.ui.activity.common.WebActivity;
import com.xd.carmanager.utils.API;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.PermissionUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.layout_name)
    RelativeLayout layoutName;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.iv_clear_account)
    ImageView ivClearAccount;
    @BindView(R.id.et_input_password)
    EditText etInputPassword;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_show_hide)
    ImageView ivShowHide;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.login_title)
    RelativeLayout loginTitle;

    /**
     * Static handle to the latest instance, set at the end of onCreate.
     */
    public static LoginActivity loginActivity;
    private boolean isFinish;
    /**
     * Request code; a RESULT_OK reply for it goes straight to MainActivity and closes this screen.
     */
    public static final int BIND_COMPANY = 0x110;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
        initListener();

        loginActivity = this;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so a login name saved while this screen was
        // covered is shown on return.
        initData();
    }

    private void initData() {
        String loginName = SpUtils.getLoginData(mActivity).getLoginName();
        // An empty saved name leaves whatever the user had typed in place.
        if (!TextUtils.isEmpty(loginName)) {
            etInputPhone.setText(loginName);
        }
    }

    private void initView() {
        // Starts unselected, so the first tap on the icon switches the password to visible text.
        ivShowHide.setSelected(false);


        etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initListener() {

        etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the account field has text; the clear icon's
                // setText("") hides it again through this same watcher.
                if (s.toString().length() > 0) {
                    ivClearAccount.setVisibility(View.VISIBLE);
                } else {
                    ivClearAccount.setVisibility(View.GONE);
                }
            }
        });

        etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Likewise, the show/hide icon appears only while a password is entered.
                if (s.toString().length() > 0) {
                    ivShowHide.setVisibility(View.VISIBLE);
                } else {
                    ivShowHide.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BIND_COMPANY:
                    startActivity(new Intent(mActivity, MainActivity.class));
                    finish();
                    break;
                case 0x042:

                    // Prefills the account from the returned phone extra and empties the password,
                    // so the user must type it again.
                    etInputPhone.setText(data.getStringExtra("phone"));
                    etInputPassword.setText("");
                    break;
            }
        }
    }

    @OnClick({R.id.iv_title_back, R.id.iv_clear_account, R.id.iv_show_hide,
            R.id.tv_login, R.id.text_yhxy, R.id.text_yszc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                back();
                break;
            case R.id.iv_clear_account:
                etInputPhone.setText("");
                break;
            case R.id.iv_show_hide:
                showHidePasswrod();
                break;
            case R.id.tv_login:
                login();
                break;

            case R.id.text_yhxy:
                toYhxy();
                break;
            case R.id.text_yszc:
                toyszc();
                break;
        }
    }

    private void toyszc() {
        Intent intent = new Intent(mActivity, WebActivity.class);
        // Both policy screens reuse WebActivity, passing the page address and the title in the url
        // and title extras.
        intent.putExtra("url", API.apple_private_policy_hg);
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }

    private void toYhxy() {
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("url", API.user_agreement_hg);
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    private void showHidePasswrod() {
        ivShowHide.setSelected(!ivShowHide.isSelected());
        if (ivShowHide.isSelected()) {
            etInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            etInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor back at the end of the text after the input type change.
        etInputPassword.setSelection(etInputPassword.getText().length());
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this activity; back() sends the user to the home screen instead.
        back();
    }

    private void back() {
        // Opening the home launcher with CATEGORY_HOME leaves this activity in place underneath
        // rather than closing it.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    private void login() {
        // Both values are trimmed, so leading or trailing spaces in the password are never sent,
        // and a password of only spaces counts as empty.
        String phone = etInputPhone.getText().toString().trim();
        String password = etInputPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }

        // Each permission check returns after asking. A grant re-enters login() after 200 ms,
        // which repeats validation and moves on to the next missing permission, so storage,
        // location and camera are requested one at a time in that order. A denial only shows a
        // toast and stops, so the next tap on login asks again.
        if (!PermissionUtils.isPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            applyPermission(Permission.STORAGE, new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, List<String> grantPermissions) {
                    baseHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            login();
                        }
                    }, 200);

                }

                @Override
                public void onFailed(int requestCode, List<String> deniedPermissions) {
                    showToast("您拒绝了应用授权，部分功能将受限");
                }
            });
            return;
        }

        if (!PermissionUtils.isPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            applyPermission(Permission.LOCATION, new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, List<String> grantPermissions) {

                    baseHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            login();
                        }
                    }, 200);


                }

                @Override
                public void onFailed(int requestCode, List<String> deniedPermissions) {
                    showToast("您拒绝了应用授权，部分功能将受限");
                }
            });
            return;
        }

        // Camera is the last check; once it passes, the token request below is built.
        if (!PermissionUtils.isPermission(mActivity, Manifest.permission.CAMERA)) {
            applyPermission(Permission.CAMERA, new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, List<String> grantPermissions) {
                    baseHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            login();
                        }
                    }, 200);
                }

                @Override
                public void onFailed(int requestCode, List<String> deniedPermissions) {
                    showToast("您拒绝了应用授权，部分功能将受限");
                }
            });
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Fixed client credentials and scope for the OAuth password grant; only username and
        // password come from the form.
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        params.put("scope", "read write");
        params.put("grant_type", "password");
        params.put("platformClient", "APP");
        params.put("platformCode", "APP_NORMAL");

        params.put("username", phone);
        params.put("password", password);
        // The progress dialog is hidden in both callbacks, including when the reply has no token.
        showDialog("登录中...");
        HttpUtils.getInstance().Login(mActivity, params, "https://api.fleet.example:9443/sso/oauth/token",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        String token = body.optString("access_token", "");
                        String refresh_token = body.optString("refresh_token", "");
                        // A reply without access_token is treated as wrong credentials and stops
                        // the chain before anything is saved.
                        if (TextUtils.isEmpty(token)) {
                            showToast("用户名或密码错误");
                            return;
                        }
                        MyApp.isRestLogin = false;
                        LoginBean bean = new LoginBean();
                        bean.setLogin(true);
                        bean.setLoginName(phone);
                        bean.setPassword(password);
                        // Stored with the Bearer prefix; for example, token abc is saved as
                        // "Bearer abc".
                        bean.setToken("Bearer " + token);
                        bean.setRefreshToken(refresh_token);
                        // The login data is written here, before the menu and user requests run,
                        // so their failures do not undo this step.
                        SpUtils.setLoginData(mActivity, bean);
                        getMenu();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                    }
                });
    }

    private void getMenu() {
        Map<String, String> params = new HashMap<>();
        params.put("clientType", "app");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/system/user/userMenu",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // data is expected to be an object holding a modules array; if it is
                        // missing or not valid JSON, the catch shows a toast and the chain stops
                        // before getUserInfo.
                        String json = body.optString("data");
                        try {
                            String modules = new JSONObject(json).optString("modules");
                            StringBuilder moduleKeys = new StringBuilder();
                            List<ModulesEntity> modulesEntityList = JSON.parseArray(modules, ModulesEntity.class);
                            if (modulesEntityList != null && modulesEntityList.size() > 0) {
                                for (ModulesEntity modulesEntity : modulesEntityList) {
                                    // Keys are joined with a trailing comma; for example, modules
                                    // A and B give "A,B,". With no modules, the platform value is
                                    // saved as an empty string.
                                    moduleKeys.append(modulesEntity.getModuleKey()).append(",");
                                }
                                // The full module list is stored as JSON only when it is
                                // non-empty, so an empty reply makes no menu write here.
                                SpUtils.setJsonMenu(mActivity, JSON.toJSONString(modulesEntityList));
                            }
                            SpUtils.setPlatform(mActivity, moduleKeys.toString());
                            // User info is fetched only after the menu step succeeds.
                            getUserInfo();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("获取菜单失败");
                        }
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // A failed menu request only logs; the progress dialog was already hidden
                        // and the user stays on this screen.
                        Log.e("", "");
                    }
                });
    }

    private void getUserInfo() {
        HttpUtils.getInstance().Post(mActivity, "", "https://api.fleet.example:9443/web/api/system/user/userInfo",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        String json = body.optString("data");
                        if (!StringUtlis.isEmpty(json)) {
                            CoreUserEntity coreUserEntity = JSON.parseObject(json, CoreUserEntity.class);
                            SpUtils.setUser(mActivity, coreUserEntity);
                            // isFinish decides only whether MainActivity is started; this screen
                            // finishes either way once the user is saved.
                            if (!isFinish) {
                                startActivity(new Intent(mActivity, MainActivity.class));
                            }
                            finish();
                        } else {
                            // An empty data field keeps the user here with a toast, although the
                            // login data and menu were already saved.
                            showToast("获取用户信息失败");
                        }

                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        Log.e("", "");
                    }
                });
    }
}
