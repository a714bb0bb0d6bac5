/*
 * Lets the user create a new account record or edit an existing one, and stores it in the local
 * SQLite database through SQLiteDAOImpl. The launching intent sets the mode. A serialized
 * AccountUsers under "data" switches to edit mode, and the "type" and "finish" extras control the
 * new record's type and whether it is returned to the caller. Save checks both text fields, then
 * either updates the passed record or inserts a new one linked to the logged-in user, and
 * finishes. Leaving through the title icon asks for confirmation before input is discarded.
 */
package com.xd.carmanager.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.AccountUsers;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.dbUtils.SQLiteDAOImpl;

public class CreateAccountActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    /**
     * When true, a newly inserted account is handed back to the caller as the activity result.
     */
    private boolean isFinish;
    private String accountName;
    private String accountPw;
    /**
     * initView overwrites this with the "type" intent extra; getStringExtra returns null when that
     * extra is absent, so this default does not survive that case.
     */
    private String type = "cy";
    private boolean isEdit = false;
    /**
     * Non-null only in edit mode; updateAccount changes this same object before writing it back.
     */
    private AccountUsers accountUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);
        ButterKnife.bind(this);
        // initView must run first because it reads the intent and sets isEdit and accountUsers,
        // which save depends on.
        initView();
        initListener();
        initData();

    }

    private void initView() {
        baseTitleName.setText("添加账号");
        type = getIntent().getStringExtra("type");
        isFinish = getIntent().getBooleanExtra("finish", false);
        accountUsers = (AccountUsers) getIntent().getSerializableExtra("data");
        if (accountUsers != null) {
            isEdit = true;
            baseTitleName.setText("编辑账号");
            etAccount.setText(accountUsers.getUsername());
            etPassword.setText(accountUsers.getPass());
            // Places the cursor after the last character of the pre-filled username.
            etAccount.setSelection(accountUsers.getUsername().length());
        }
    }

    private void initListener() {

    }

    private void initData() {

    }

    @OnClick({R.id.base_title_icon, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        accountName = etAccount.getText().toString().trim();
        accountPw = etPassword.getText().toString().trim();
        // Both values are trimmed first, so input made only of spaces counts as empty and nothing
        // is stored.
        if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(accountPw)) {
            showToast("请填写完整信息");
            return;
        }
        if (isEdit) {
            updateAccount();
        } else {
            insertAccount();
        }
    }

    private void updateAccount() {
        accountUsers.setUsername(accountName);
        accountUsers.setPass(accountPw);
        SQLiteDAOImpl sqlDao = new SQLiteDAOImpl(mActivity);
        sqlDao.update(accountUsers);
        showToast("修改成功");
        finish();
    }

    private void insertAccount() {
        CoreUserEntity loginData = SpUtils.getUser(mActivity);
        SQLiteDAOImpl sqlDao = new SQLiteDAOImpl(mActivity);
        AccountUsers users = new AccountUsers();
        users.setUsername(accountName);
        users.setPass(accountPw);
        users.setType(type);
        // The new account is linked to the logged-in user's id, stored as text; this relies on
        // SpUtils holding a user.
        users.setAccountId(loginData.getId() + "");
        // New accounts always start with bound set to 0.
        users.setBound(0);
        sqlDao.insert(users);
        showToast("创建成功");
        // Without the "finish" extra no result is set, so the caller receives the default result.
        if (isFinish) {
            Intent intent = new Intent();
            intent.putExtra("data", users);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void close() {
        new AlertDialog.Builder(mActivity)
                .setMessage("退出后信息将不会保存，是否继续退出")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        }).show();
    }
}
