/*
 * Switches between a location fragment and a track fragment. Both are added once to the
 * main_vessel container through FragmentHelper. The bottom navigation chooses which fragment is
 * shown and sets the matching title. The screen opens on the location fragment, with a title that
 * matches it.
 */
package com.xd.carmanager.ui.activity.data;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.data.SearchLocationFragment;
import com.xd.carmanager.ui.fragment.data.SearchTracksFragment;
import com.xd.carmanager.utils.FragmentHelper;

/**
 * 车辆定位轨迹
 */
public class CarSearchActivity extends BaseActivity {

    @BindView(R.id.main_bnv)
    BottomNavigationView mainBnv;
    @BindView(R.id.main_vessel)
    RelativeLayout mainVessel;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    private SearchLocationFragment searchLocationFragment;
    private SearchTracksFragment searchTrackFragment;
    private FragmentHelper fHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_search);
        ButterKnife.bind(this);
        initView();
        // initData has to run before initListener, because the navigation listener uses fHelper
        // and the fragments created there.
        initData();
        initListener();
        // Asks QMUI to put the status bar into light mode once the views are set up.
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
    }

    private void initListener() {
        // Each menu choice shows one of the two fragments through fHelper and updates the title;
        // returning true marks the item as selected.
        mainBnv.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_car_location:
                    baseTitleName.setText("车辆定位");
                    fHelper.showFragment(searchLocationFragment);
                    break;
                case R.id.menu_car_track:
                    baseTitleName.setText("车辆轨迹");
                    fHelper.showFragment(searchTrackFragment);
                    break;
            }
            return true;
        });
    }

    private void initData() {
        searchLocationFragment = SearchLocationFragment.newInstance();
        searchTrackFragment = SearchTracksFragment.newInstance();
        // Both fragments are registered with the helper up front, and the same two instances are
        // reused on every switch.
        fHelper = FragmentHelper.builder(mActivity)
                .attach(R.id.main_vessel)
                .addFragment(searchLocationFragment)
                .addFragment(searchTrackFragment)
                .commit();
        fHelper.showFragment(searchLocationFragment);
    }

    private void initView() {
        baseTitleName.setText("车辆定位");
    }


    @OnClick({R.id.base_title_icon, R.id.base_title_icon_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_icon_menu:
                break;
        }
    }
}
