/*
 * Collects the old password and the new one typed twice, checks them locally and posts them
 * through HttpUtils to the server's password-update endpoint. Validation stops at the first
 * failing check with a toast, so bad input sends no request. On success a dialog built once in
 * initView is shown, and confirming it closes the screen.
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
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    @BindView(R.id.et_input_old)
    EditText etInputOld;
    @BindView(R.id.et_input_new)
    EditText etInputNew;
    @BindView(R.id.et_input_new_repeat)
    EditText etInputNewRepeat;
    @BindView(R.id.tv_update_password)
    TextView tvUpdatePassword;

    /**
     * Built once in initView with a confirm action that finishes the activity, then shown each
     * time an update succeeds.
     */
    private SweetAlertDialog sweetAlertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        baseTitleName.setText("修改密码");
        sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText("密码修改成功");
        sweetAlertDialog.setConfirmClickListener(sweetAlertDialog -> {
            finish();
        });
    }

    @OnClick({R.id.base_title_icon, R.id.tv_update_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_update_password:
                updatePassword();
                break;
        }
    }

    private void updatePassword() {
        // All three fields are trimmed, so leading or trailing spaces are neither sent nor counted
        // toward the length.
        String old = etInputOld.getText().toString().trim();
        String newPsd = etInputNew.getText().toString().trim();
        String newRepeat = etInputNewRepeat.getText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            showToast("旧密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPsd)) {
            showToast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newRepeat)) {
            showToast("确认密码不能为空");
            return;
        }
        if (!newPsd.equals(newRepeat)) {
            showToast("新密码输入不一致");
            return;
        }
        // The length is tested on the repeat value, which equals the new password at this point;
        // for example, 5 or 13 characters are rejected, and 6 through 12 pass.
        if (newRepeat.length() < 6 || newRepeat.length() > 12) {
            showToast("请输入6到12位字符的密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The user id comes from the stored user record, and the new password is sent twice, as
        // newPassword and as pwdCheck.
        params.put("userId", "" + SpUtils.getUser(mActivity).getId());
        params.put("oldPassword", old);
        params.put("newPassword", newPsd);
        params.put("pwdCheck", newPsd);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/system/user/updatePass", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                sweetAlertDialog.show();
                Log.e("body", "");
            }

            @Override
            public void onError(Request request, int errorType, Exception e) {
                Log.e("body", "");
            }
        });

    }


}
