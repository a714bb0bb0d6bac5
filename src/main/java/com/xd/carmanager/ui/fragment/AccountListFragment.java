/*
 * Lists the accounts of one type that belong to the logged-in user, read from local SQLite through
 * SQLiteDAOImpl. Users can make an account the default (bound == 1), edit it, delete it or add a
 * new one. newInstance stores the type in the arguments. onCreateView builds the adapter over
 * mList, and every onResume reloads mList from the database, so accounts created or edited on the
 * other screen show up on return.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.AccountUsers;
import com.xd.carmanager.ui.activity.toBeDeleted.VehiclePeccancyDetailActivity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.dbUtils.SQLiteDAOImpl;

import java.util.ArrayList;
import java.util.List;

public class AccountListFragment extends BaseFragment {


@BindView(R.id.info_list)
    ListView infoList;
    private UniversalAdapter<AccountUsers> mAdapter;
    /**
     * The adapter holds this same list instance, so getData clears and refills it in place rather
     * than replacing it.
     */
    private List<AccountUsers> mList;
    private String type;
    SQLiteDAOImpl sqlDao;
    Unbinder unbinder;
    /**
     * The fragment must be created here so that initData finds a non-null arguments bundle with
     * the "type" key.
     */
    public static AccountListFragment newInstance(String type) {

        Bundle args = new Bundle();

        args.putString("type",type);

        AccountListFragment fragment = new AccountListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public AccountListFragment() {
        mList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        // sqlDao is only used from onResume onward, which runs after onCreateView, so creating it
        // after the adapter is built is enough.
        sqlDao = new SQLiteDAOImpl(mActivity);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        type = getArguments().getString("type");
        getData();
    }

    private void getData() {
        mList.clear();
        // The current user's id becomes a String by concatenation with "", so only that user's
        // accounts of this type are loaded.
        List<AccountUsers> users = sqlDao.findByType(type,""+ SpUtils.getUser(mActivity).getId());
        if(users.size()>0){
            mList.addAll(users);
        }
        // The adapter is notified even when nothing was loaded, so rows that were deleted
        // disappear from the list.
        mAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        infoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


            }
        });
    }

    private void initView() {
        mAdapter = new UniversalAdapter<AccountUsers>(mActivity, mList, R.layout.account_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, AccountUsers user) {
                holder.setText(R.id.tv_name, user.getUsername());
                ImageView checkImg = (ImageView) holder.getView(R.id.iv_account_check);
                // bound == 1 marks the default account, which gets a selected check image and the
                // 默认账号 label.
                if(mList.get(position).getBound()==1){
                    checkImg.setSelected(true);
                    holder.setText(R.id.tv_bound,"默认账号");
                }else{
                    checkImg.setSelected(false);
                    holder.setText(R.id.tv_bound,"设置为默认");
                }
                // Listeners are created again on each bind so that they capture this row's user
                // rather than a recycled one.
                checkImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //如果当前选中结果bound==1，则不需要更改
                        if(user.getBound()==1){
                            return;
                        }
                        changeBoundData(user);
                    }
                });
                TextView tvEdit = (TextView) holder.getView(R.id.tv_edit);
                tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing the account under "data" opens the create screen in edit mode,
                        // whereas the add button passes only "type".
                        Intent intent = new Intent(mActivity,VehiclePeccancyDetailActivity.CreateAccountActivity.class);
                        intent.putExtra("data",user);
                        startActivity(intent);
                    }
                });
                TextView tvDelete = (TextView) holder.getView(R.id.tv_delete);
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDeleteDialog(user);
                    }
                });
            }
        };
        infoList.setAdapter(mAdapter);
    }

    private void changeBoundData(AccountUsers checkdUser) {
        // The type and user id limit the change to this user's accounts of this type, and the list
        // reloads only when the update reports success.
        boolean updated = sqlDao.updateBoundData(checkdUser.getId(), checkdUser.getType(), "" + SpUtils.getUser(mActivity).getId());
        if(updated){
            getData();
        }
    }

    /**
     * Deletion happens only from the confirm button, and the dialog is dismissed before the
     * database work runs.
     */
    private void showDeleteDialog(AccountUsers user) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity,SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setContentText("确定要删除吗?").setTitleText("提示").setCancelText("取消").setConfirmText("确定")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                deleteData(user);
            }
        });
        sweetAlertDialog.show();
    }

    private void deleteData(AccountUsers user) {
        //如果删除是更改默认状态的用户吗，需要将其他用户修改为默认用户
        if(user.getBound()==1){
            List<AccountUsers> byBound0 = sqlDao.findByBound0(type,""+SpUtils.getUser(mActivity).getId());
            if(byBound0!=null && byBound0.size()>0){
                AccountUsers accountUsers = byBound0.get(0);
                accountUsers.setBound(1);
                sqlDao.update(accountUsers);
            }
        }
        // The row is removed by id after any promotion, and the list is then reloaded from the
        // database.
        sqlDao.delete(user.getId());
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, infoList is cleared, so view work must not run after this point.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_add_account)
    public void onViewClicked(View view) {
        // The new-account screen receives only the type, so it creates an account of this list's
        // type.
        if(view.getId() == R.id.tv_add_account){
            Intent intent = new Intent(mActivity,VehiclePeccancyDetailActivity.CreateAccountActivity.class);
            intent.putExtra("type",type);
            startActivity(intent);
        }
    }
}
