/*
 * Handles phone sign-up through two request chains. Sending a code validates the phone, asks the
 * server to check the number for repeats, and only on success hands it to SendCodeUtils.
 * Registering validates all three fields, checks the code with the server, and only then posts
 * phone and password, ending in a dialog that closes the screen. checkCode stores phone and
 * password in fields that register later reads, so register depends on checkCode having run first.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.window.InputCodeWindow;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.RegexUtils;
import com.xd.carmanager.utils.SendCodeUtils;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Set in onCreate and never cleared in this class.
     */
    public static RegisterActivity registerActivity;

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_to_login)
    TextView tvToLogin;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_input_password)
    EditText etInputPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    private InputCodeWindow inputCodeWindow;
    /**
     * Filled by checkCode; register sends these stored values, not the current view text, so edits
     * made while the requests run are not sent.
     */
    private String code;
    private String phone;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        registerActivity = this;
        initView();
        initListener();
    }

    private void initView() {
        inputCodeWindow = new InputCodeWindow(mActivity);
    }

    private void initListener() {

    }

    @OnClick({R.id.iv_title_back, R.id.tv_to_login, R.id.tv_send_code, R.id.tv_register})
    public void onViewClicked(View view) {
        // The back arrow and the login link both just close this screen.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // 注册
            case R.id.tv_register:
                checkCode();
                break;
            // 发送验证码
            case R.id.tv_send_code:
                sendCode();
                break;
            // 转到登录
            case R.id.tv_to_login:
                finish();
                break;
        }
    }

    /**
     * 验证验证码准确性
     */
    private void checkCode() {
        // Values are trimmed, so input made only of spaces counts as empty.
        phone = etInputPhone.getText().toString().trim();
        code = etInputCode.getText().toString().trim();
        password = etInputPassword.getText().toString().trim();

        // Checks run in order and the first failure shows a toast and returns, so no request is
        // sent on bad input.
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (!RegexUtils.checkMobile(phone)) {
            showToast("手机号格式不对");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("phone", phone);
        // The enum's value is turned into a string by concatenation, since the params map holds
        // only strings.
        params.put("use", Constant.VerifyCodeUse.REGISTER.getValue() + "");

        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/sms/checkVerifyCode/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Registration is posted only after the server accepts the verification code. On
                // error HttpUtils shows the server's message, or the network failure.
                register();
            }

            @Override
            public void onError(Request request, int id, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void sendCode() {
        // Unlike checkCode, this text is not trimmed before the format check and the request.
        String phone = etInputPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }

        if (!RegexUtils.checkMobile(phone)) {
            showToast("手机号格式不对");
            return;
        }

        // The repeat check comes before any code is sent; sending happens only from its success
        // callback.
        repeatCheck(phone);
    }

    /**
     * 重复认证
     *
     * @param phone
     */
    private void repeatCheck(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // accountType is sent as the fixed string "1".
        params.put("accountType", "1");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/basics/repeat", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // 发送验证码
                SendCodeUtils.sendCode(mActivity, phone, tvSendCode);
            }

            @Override
            public void onError(Request request, int id, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * 注册
     */
    private void register() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("registerType", "1");
        // The progress dialog is hidden in both callbacks, so it does not stay up after a failed
        // request.
        showDialog("注册中...");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/basics/register", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideDialog();
                // Confirming the success dialog calls finish, so the user leaves this screen only
                // after acknowledging it.
                SweetAlertUtils.builder(mActivity)
                        .confirmListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        })
                        .dialogType(SweetAlertDialog.SUCCESS_TYPE)
                        .contentName("您已完成账号注册，请点击返回后进行登录")
                        .build().show();
            }

            @Override
            public void onError(Request request, int id, Exception e) {
                hideDialog();
            }
        });
    }
}
