/*
 * Holder screen that makes the status bar transparent and places a new HomeChartFragment in the
 * relative layout. All chart content comes from that fragment.
 */
package com.xd.carmanager.ui.activity.common;

import android.os.Bundle;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.HomeChartFragment;

public class HomeChartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_chart);
        makeStatusBarTransparent();
        openFragment(HomeChartFragment.newInstance(),R.id.relative);
    }
}
