/*
 * Shows one traffic violation record, passed in the intent under "data", as a list of label and
 * value rows. The nested CreateAccountActivity is a form that adds or edits a username and
 * password account kept in a local SQLite store. It is in edit mode when the intent carries an
 * AccountUsers under "data"; otherwise it creates a new account tied to the logged-in user's id.
 * When the caller passes "finish" as true, it also returns the new account as its result.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.AccountUsers;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.VehiclePeccancyArrEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.dbUtils.SQLiteDAOImpl;

import java.util.ArrayList;
import java.util.List;

public class VehiclePeccancyDetailActivity extends BaseActivity {


    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.list_view)
    ListView listView;
    /**
     * Each KeyValueEntity becomes one list row holding a label and its value.
     */
    private UniversalAdapter<KeyValueEntity> mAdapter;
    private List<KeyValueEntity> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_off_line_detail);
        ButterKnife.bind(this);
        // initView must run first: it sets mAdapter, which initData notifies after filling mList.
        initView();
        initData();
    }

    private void initData() {

        VehiclePeccancyArrEntity data = (VehiclePeccancyArrEntity) getIntent().getSerializableExtra("data");
        mList.add(new KeyValueEntity("联系人：",data.getContacts()));
        mList.add(new KeyValueEntity("联系方式：",data.getContactPhone()));
        mList.add(new KeyValueEntity("违章时间：",data.getDate()));
        mList.add(new KeyValueEntity("违章地点：",data.getArea()));
        mList.add(new KeyValueEntity("违章行为：",data.getAct()));
        mList.add(new KeyValueEntity("违章扣分数：",data.getFen()+"分"));
        mList.add(new KeyValueEntity("违章罚款：",data.getMoney()+"元"));
        // Only the exact string "0" shows as unhandled; any other value shows as handled.
        mList.add(new KeyValueEntity("是否处理：",data.getHandled().equals("0") ? "未处理" : "已处理"));
        mAdapter.notifyDataSetChanged();

    }


    private void initView() {
        baseTitleName.setText("违章详情");

        mAdapter = new UniversalAdapter<KeyValueEntity>(mActivity, mList, R.layout.text_item_nomal_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, KeyValueEntity item) {
                // The label and its value share a single text view in each row.
                holder.setText(R.id.tv_item_name, item.getKey() + StringUtlis.isNullString(item.getValue()));
            }
        };
        listView.setAdapter(mAdapter);

    }


    @OnClick({R.id.base_title_icon})
    public void onViewClicked() {

    }


    /**
     * Declared static, so it holds no reference to an outer activity instance and runs as a screen
     * of its own.
     */
    public static class CreateAccountActivity extends BaseActivity {


        @BindView(R.id.base_title_icon)
        ImageView baseTitleIcon;
        @BindView(R.id.base_title_icon_menu)
        ImageView baseTitleIconMenu;
        @BindView(R.id.base_title_name)
        TextView baseTitleName;
        @BindView(R.id.base_title_right_text)
        TextView baseTitleRightText;
        @BindView(R.id.et_account)
        EditText etAccount;
        @BindView(R.id.et_password)
        EditText etPassword;
        @BindView(R.id.tv_save)
        TextView tvSave;

        /**
         * The default is replaced in initView by the intent extra, which is null when the caller
         * sends no "type".
         */
        private String type = "cy";
        /**
         * True only when an existing account was passed in; it decides whether save updates or
         * inserts.
         */
        private boolean isEdit = false;
        /**
         * When true, a new account is handed back to the caller through setResult.
         */
        private boolean isFinish;
        private AccountUsers accountUsers;
        private String accountName;
        private String accountPw;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_create_account);
            ButterKnife.bind(this);
            initView();
            initListener();
            initData();
        }

        private void initView() {
            baseTitleName.setText("添加账号");
            type = getIntent().getStringExtra("type");
            isFinish = getIntent().getBooleanExtra("finish", false);

            // A non-null account switches the form to editing, prefills both fields and puts the
            // cursor at the end of the username.
            accountUsers = (AccountUsers) getIntent().getSerializableExtra("data");
            if (accountUsers != null) {
                isEdit = true;
                baseTitleName.setText("编辑账号");
                etAccount.setText(accountUsers.getUsername());
                etPassword.setText(accountUsers.getPass());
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

        /**
         * Both inputs are trimmed before checking, so input made only of spaces counts as empty
         * and save stops with a toast.
         */
        private void save() {
            accountName = etAccount.getText().toString().trim();
            accountPw = etPassword.getText().toString().trim();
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

        /**
         * Changes the account object that came in the intent and writes it back through the DAO,
         * then closes the screen.
         */
        private void updateAccount() {

            accountUsers.setUsername(accountName);
            accountUsers.setPass(accountPw);
            SQLiteDAOImpl sqlDao = new SQLiteDAOImpl(mActivity);
            sqlDao.update(accountUsers);
            showToast("修改成功");
            finish();
        }

        /**
         * Builds a new account from the form, the type extra and the logged-in user's id, with
         * bound set to 0, and inserts it.
         */
        private void insertAccount() {

            CoreUserEntity loginData = SpUtils.getUser(mActivity);
            SQLiteDAOImpl sqlDao = new SQLiteDAOImpl(mActivity);
            AccountUsers usersEntity = new AccountUsers();
            usersEntity.setUsername(accountName);
            usersEntity.setPass(accountPw);
            usersEntity.setType(type);
            usersEntity.setAccountId("" + loginData.getId());
            usersEntity.setBound(0);
            sqlDao.insert(usersEntity);
            showToast("创建成功");
            // The result is set only when the caller asked for it; otherwise the screen closes
            // without setting a result.
            if (isFinish) {
                Intent intent = new Intent();
                intent.putExtra("data", usersEntity);
                setResult(RESULT_OK, intent);
            }
            finish();
        }

        /**
         * Asks before leaving, because the form's contents are not kept. "Cancel" only dismisses
         * the dialog, and "OK" closes the screen.
         */
        private void close() {
            new AlertDialog.Builder(mActivity)
                    .setMessage("退出后信息将不会保存，是否继续退出")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
        }
    }
}
