/*
 * Lets a user set a new password by phone. A verification code is requested for the entered
 * number, then the code is checked with the server, and only when that check succeeds is the new
 * password posted; success shows a dialog whose confirm button closes the screen. Clicks reach
 * onViewClicked, which starts either sendCode or the chain checkCode then updatePassword.
 * updatePassword reads the phone and password again from the input fields rather than receiving
 * them, and it applies the 6 to 12 character length rule that checkCode does not.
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
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.RegexUtils;
import com.xd.carmanager.utils.SendCodeUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * description: 修改密码
 */

public class ForgetPasswordActivity extends BaseActivity {

    /**
     * The view fields are filled by ForgetPasswordActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and are null before that.
     */
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_input_password)
    EditText etInputPassword;
    @BindView(R.id.tv_update_password)
    TextView tvUpdatePassword;

    /**
     * Built once in initView and shown on each successful password update.
     */
    private SweetAlertDialog sweetAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Must follow setContentView, because binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        baseTitleName.setText("修改密码");

        sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText("密码修改成功");
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            /**
             * Fired when the confirm button is clicked.
             *
             * @param sweetAlertDialog the dialog that the confirm button belongs to.
             */
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                finish();
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.tv_send_code, R.id.tv_update_password})
    public void onViewClicked(View view) {
        // Handles the same three ids listed in @OnClick; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_update_password:
                checkCode();
                break;
        }
    }

    //验证 验证码
    private void checkCode() {
        String phone = etInputPhone.getText().toString().trim();
        String code = etInputCode.getText().toString().trim();
        String password = etInputPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        // Whether the number is acceptable is decided by RegexUtils.checkMobile. The checks run in
        // order and stop at the first failure, showing one toast.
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
        // The use value is the same UPDATE_PASSWORD value that sendCode passes, turned into a
        // string by concatenation.
        params.put("use", Constant.VerifyCodeUse.UPDATE_PASSWORD.getValue() + "");

        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/sms/checkVerifyCode/",
                new HttpUtils.OnOkHttpCallback() {
                    // The password update is chained from here, so the new password is sent only
                    // after the code check has succeeded.
                    @Override
                    public void onSuccess(JSONObject body) {
                        //提交新密码
                        updatePassword();
                    }

                    @Override
                    public void onError(Request call, int state, Exception e) {
                        Log.e("", "");

                    }
                });
    }

    //修改密码
    private void updatePassword() {
        // Both values are read again from the inputs, so any edits made while the code check was
        // in flight are what gets posted.
        String password = etInputPassword.getText().toString().trim();
        String phone = etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        // Length is counted after trimming: 5 characters is rejected, 6 and 12 are accepted, and
        // 13 is rejected. Because this runs after the code check succeeded, a bad length is
        // reported only at that point.
        if (password.length() < 6 || password.length() > 12) {
            showToast("请输入6到12位字符的密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("passWord", password);
        params.put("phone", phone);

        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/system/user/updatePass",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Shows the dialog built in initView; the screen closes only when its
                        // confirm button is pressed.
                        sweetAlertDialog.show();
                        Log.e("body", "");


                    }

                    @Override
                    public void onError(Request call, int state, Exception e) {
                        Log.e("body", "");
                    }
                });
    }

    private void sendCode() {
        // Unlike in checkCode, the phone here is neither trimmed nor format-checked; only an empty
        // field is refused before the request.
        String phone = etInputPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        // tvSendCode is handed to the helper along with the UPDATE_PASSWORD use value, the same
        // value checkCode later sends with the code.
        SendCodeUtils.sendCode(mActivity, phone, Constant.VerifyCodeUse.UPDATE_PASSWORD.getValue(), tvSendCode);
    }
}
