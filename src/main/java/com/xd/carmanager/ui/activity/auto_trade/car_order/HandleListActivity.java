/*
 * Screen that inflates a layout holding a container with id relative and places in it a
 * HandleListFragment, created with the argument "1", through the base activity's openFragment.
 */
package com.xd.carmanager.ui.activity.auto_trade.car_order;

import android.os.Bundle;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.carOrder.HandleListFragment;

public class HandleListActivity extends BaseActivity {
    private HandleListFragment handleListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_fragment);
        handleListFragment = HandleListFragment.newInstance("1");
        openFragment(handleListFragment, R.id.relative);
    }

}
