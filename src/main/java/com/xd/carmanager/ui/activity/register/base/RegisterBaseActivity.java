package com.xd.carmanager.ui.activity.register.base;

import com.xd.carmanager.base.BaseActivity;

/**
 * Base of the registration list screens: each one opens its filter window in toSearch and its
 * input screen for a new record in toAdd.
 */
public abstract class RegisterBaseActivity extends BaseActivity {

    /**
     * 筛选
     */
    protected abstract void toSearch();

    /**
     * 新增登记
     */
    protected abstract void toAdd();
}
