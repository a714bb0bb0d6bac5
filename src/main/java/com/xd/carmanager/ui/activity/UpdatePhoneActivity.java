/*
 * Changes the account's mobile number in three steps. sendCode requests an SMS code for the typed
 * number. checkCode validates input, asks for confirmation and verifies the code with the server.
 * updatePhone then posts the user with the new number and updates the local cache. checkCode
 * stores phone and code in fields so the confirm listener and updatePhone use the values read when
 * the button was pressed.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.RegexUtils;
import com.xd.carmanager.utils.SendCodeUtils;
import com.xd.carmanager.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 修改手机号
 */

public class UpdatePhoneActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Set by checkCode and read later by the confirm handler and updatePhone; edits to the inputs
     * don't reach them until the button is pressed again.
     */
    private String phone;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        baseTitleName.setText("修改手机号");
    }

    @OnClick({R.id.base_title_icon, R.id.tv_register,R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_register:
                checkCode();
                break;
        }
    }

    /**
     * 验证验证码
     */
    private void checkCode() {
        // Surrounding spaces are removed before validation and sending.
        phone = etInputPhone.getText().toString().trim();
        code = etInputCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        // A failed format check stops before any request is made.
        if (!RegexUtils.checkMobile(phone)) {
            showToast("手机号格式不对");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }



        // The code is verified only after the user confirms, since the change alters the login
        // name.
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("系统提示")
                .setContentText("换绑手机号后，登录名称页将改变，是否继续操作。")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        Map<String, String> params = new HashMap<>();
                        // Reads the fields, so the values are those captured when the button was
                        // pressed.
                        params.put("code", code);
                        params.put("phone", phone);
                        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/sms/checkVerifyCode/", new HttpUtils.OnOkHttpCallback() {
                            @Override
                            public void onSuccess(JSONObject body) {
                                // The new number is saved only once the server accepts the code;
                                // on error nothing happens and the screen stays open.
                                updatePhone();
                            }

                            @Override
                            public void onError(Request error, int code, Exception e) {

                            }
                        });
                    }
                })
                .show();


    }

    private void updatePhone() {
        // The cached user is the base and only its mobile field changes, so every other field is
        // sent back as stored.
        CoreUserEntity userData = SpUtils.getUser(mActivity);
        userData.setMobile(phone);

        // The whole user is posted as one JSON string.
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(userData), "https://api.service.example:9443/web/api/manage/deptInfoChange", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // setUser runs only on success, so a failed call leaves the stored user as it was.
                SpUtils.setUser(mActivity, userData);
                finish();
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });

    }

    /**
     * 发送验证码
     */
    private void sendCode() {

        // This local value shadows the phone field, which stays unset until checkCode runs, and it
        // is read without trimming.
        String phone = etInputPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (!RegexUtils.checkMobile(phone)) {
            showToast("手机号格式不对");
            return;
        }

        // Requests a code for the MODIFY_PHONE use, handing tvSendCode to SendCodeUtils along with
        // the number.
        SendCodeUtils.sendCode(mActivity, phone, Constant.VerifyCodeUse.MODIFY_PHONE.getValue(), tvSendCode);
    }
}
