/*
 * Shows expiring-record lists in two tabs, 车辆 and 车挂, each backed by an InsuEndFragment. The
 * intent's "type" extra chooses which pair of fragments is built, and the trailer fragment's key
 * differs only by a leading "2_" in place of "1_". A ViewPager shows the fragments and stays in
 * step with the TabLayout in both directions. The title bar's 筛选 text opens a SearchDataWindow,
 * and its result is passed to both fragments. The steps must run in order: initView creates the
 * adapter and window, initData fills mList and refreshes the adapter, and initListener needs the
 * window.
 */
package com.xd.carmanager.ui.activity.expire;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.InsuEndFragment;
import com.xd.carmanager.ui.window.SearchDataWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息 到期 挂车 车挂切换 fragment
 */
public class CarAndGuaEndDateActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Index 0 holds the vehicle fragment and index 1 the trailer fragment, the same order as the
     * tabs added in initData; the filter listener relies on these two indices.
     */
    private List<InsuEndFragment> mList = new ArrayList<>();
    private FragmentStatePagerAdapter mAdapter;

    //筛选条件弹出窗
    private SearchDataWindow searchDataWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_and_gua_end_date);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }


    private void initView() {
        //初始化筛选条件弹窗
        searchDataWindow = new SearchDataWindow(mActivity);
        baseTitleRightText.setText("筛选");

        // The adapter reads mList on each call rather than copying it, so fragments added after
        // setAdapter appear once notifyDataSetChanged is called.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        };
        viewPager.setAdapter(mAdapter);
    }


    private void initData() {
        //设置状态栏亮色 状态栏文字黑色
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);

        tabLayout.addTab(tabLayout.newTab().setText("车辆"));
        tabLayout.addTab(tabLayout.newTab().setText("车挂"));
        // Each matched type adds a vehicle and a trailer fragment; for example "1_inspection"
        // builds fragments for "1_inspection" and "2_inspection". A value other than the three
        // cases leaves mList empty and the pager shows no pages.
        switch (getIntent().getStringExtra("type")) {
            case "1_insurance":
                InsuEndFragment fragmentCAR_BX = InsuEndFragment.newInstance("1_insurance");
                InsuEndFragment fragmentGUA_BX = InsuEndFragment.newInstance("2_insurance");
                mList.add(fragmentCAR_BX);
                mList.add(fragmentGUA_BX);
                break;
            case "1_inspection":
                InsuEndFragment fragmentCAR_NJ = InsuEndFragment.newInstance("1_inspection");
                InsuEndFragment fragmentGUA_NJ = InsuEndFragment.newInstance("2_inspection");
                mList.add(fragmentCAR_NJ);
                mList.add(fragmentGUA_NJ);
                break;
            case "1_operationCertificate":
                InsuEndFragment fragmentCAR_YY = InsuEndFragment.newInstance("1_operationCertificate");
                InsuEndFragment fragmentGUA_YY = InsuEndFragment.newInstance("2_operationCertificate");
                mList.add(fragmentCAR_YY);
                mList.add(fragmentGUA_YY);
                break;
        }
        // Needed because mList was filled after the adapter was attached to the pager; without it
        // the pager would keep the count of zero it read at setAdapter.
        mAdapter.notifyDataSetChanged();
    }

    private void initListener() {

        //筛选框筛选数据
        searchDataWindow.setSearchDataWindowListener((upData) -> {
            // The same filter data goes to both fragments, so the hidden tab is already filtered
            // when the user switches to it.
            try {
                mList.get(0).searchData(upData);
                mList.get(1).searchData(upData);
            } catch (Exception e) {
            }
        });

        // Tabs were added by hand rather than generated from the pager, so two listeners link the
        // views: tapping a tab moves the pager, and swiping the pager selects the matching tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            // The popup is shown anchored to the tapped title text.
            case R.id.base_title_right_text://弹出筛选框
                searchDataWindow.showWindow(view);
                break;

        }
    }


}
