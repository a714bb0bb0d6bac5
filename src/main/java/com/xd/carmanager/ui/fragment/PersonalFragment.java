/*
 * Builds the profile screen, whose navigation menu opens the about and change-password screens,
 * checks for an app upgrade through the Bugly Beta SDK, or signs the user out. The menu's header
 * shows the stored user's department name and opens MyCarActivity when its company row is tapped.
 * ButterKnife binds the views in onCreateView, and onDestroyView releases them through the saved
 * Unbinder. Signing out asks for confirmation first. It then clears the stored login flag, starts
 * LoginActivity and finishes the host activity.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.navigation.NavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tencent.bugly.beta.Beta;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.LoginBean;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.ui.activity.AboutActivity;
import com.xd.carmanager.ui.activity.ChangePasswordActivity;
import com.xd.carmanager.ui.activity.LoginActivity;
import com.xd.carmanager.ui.activity.MyCarActivity;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.SweetAlertUtils;

public class PersonalFragment extends BaseFragment {
    /**
     * Kept so onDestroyView can release the bindings that onCreateView made.
     */
    Unbinder unbinder;
    @BindView(R.id.main_navigation_view)
    NavigationView mainNavigationView;
    LinearLayout companyLinearLayout;
    private TextView tvUserName;
    private View headerView;

    public static PersonalFragment newInstance() {
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        // The Bundle is empty, but attaching it means getArguments() returns non-null for this
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        // Binding has to run before initView, which reads mainNavigationView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    private void initListener() {
        // The lambda returns true for every item, including IDs not listed in the switch, so each
        // tap counts as handled.
        mainNavigationView.setNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.about:
                    startActivity(new Intent(mActivity, AboutActivity.class));
                    break;
                case R.id.setting_chao_yue:
                    startActivity(new Intent(mActivity, ChangePasswordActivity.class));
                    break;
                case R.id.sign_out:
                    signOut();
                    break;
                case R.id.update_version:
                    // Asks the Bugly Beta SDK to check for a newer version.
                    Beta.checkUpgrade(true, false);
                    break;
            }
            return true;
        });
    }

    private void initData() {

    }

    private void initView() {
        // The user-name text and company row live in the menu's first header view, not in the
        // fragment layout, so they are looked up on headerView instead of through @BindView.
        headerView = mainNavigationView.getHeaderView(0);
        tvUserName = (TextView) headerView.findViewById(R.id.tv_userName);
        companyLinearLayout = (LinearLayout) headerView.findViewById(R.id.company_title_layout);
        companyLinearLayout.setOnClickListener(v -> onViewClicked());
    }

    private void signOut() {
        SweetAlertUtils.builder(mActivity)
                .dialogType(SweetAlertDialog.WARNING_TYPE)
                .confirmName("确定")
                .confirmListener(sweetAlertDialog -> {
                    // Read-modify-write: only the login flag is changed, and the rest of the bean
                    // is written back as it was read.
                    LoginBean loginData = SpUtils.getLoginData(mActivity);
                    loginData.setLogin(false);
                    SpUtils.setLoginData(mActivity, loginData);
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    // Finishing the host activity keeps the back button from returning to this
                    // screen after sign-out.
                    mActivity.finish();
                })
                .contentName("确定要退出吗？")
                .build().show();
    }

    public void updatePerson() {
        // This reads the user from SpUtils.getUser, not the login bean, and puts the department
        // name, not a personal name, into tv_userName.
        CoreUserEntity loginData = SpUtils.getUser(mActivity);
        tvUserName.setText(loginData.getDeptName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The refresh runs on both hide and show, whatever the value of hidden, so the header text
        // is set whenever visibility changes or an outside caller runs updatePerson.
        updatePerson();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the ButterKnife references to the destroyed view.
        unbinder.unbind();
    }

    /**
     * Wired in initView to the header's company_title_layout.
     */
    public void onViewClicked() {
        startActivity(new Intent(mActivity, MyCarActivity.class));
    }
}
