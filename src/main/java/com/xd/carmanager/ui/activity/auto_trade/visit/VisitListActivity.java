/*
 * Hosts a two-tab screen for customer visits: a visit task list and a visit record list, paged in
 * a ViewPager under the shared title bar. onCreate binds views, then runs initView, initData and
 * initListener in that order. initView adds the two tabs, initData attaches an adapter that reads
 * mList and then fills that list, and initListener links tab taps and page swipes in both
 * directions. The back icon closes the screen, and the right-hand title text opens
 * CreateVisitTaskRecordActivity.
 */
package com.xd.carmanager.ui.activity.auto_trade.visit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.visit.VisitRecordListFragment;
import com.xd.carmanager.ui.fragment.visit.VisitTaskListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户拜访
 */

public class VisitListActivity extends BaseActivity {


    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.info_tab)
    TabLayout infoTab;
    @BindView(R.id.info_viewPager)
    ViewPager infoViewPager;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreate.
     */
    Unbinder unbinder;
    /**
     * Pages in tab order: index 0 is the task list and index 1 is the record list. The adapter
     * reads this list on every call, so its order must match the tabs added in initView.
     */
    private List<Fragment> mList = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id that VisitListActivity_ViewBinding looks up. Otherwise
        // binding throws before initView runs.
        setContentView(R.layout.activity_car_order_list);
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("客户拜访");
        baseTitleRightText.setText("添加记录");
        baseTitleRightText.setVisibility(View.VISIBLE);
        infoTab.addTab(infoTab.newTab().setText("拜访任务"));
        infoTab.addTab(infoTab.newTab().setText("拜访记录"));
        // With a limit of 2 and only two pages, neither page fragment is torn down when the user
        // switches tabs.
        infoViewPager.setOffscreenPageLimit(2);
    }

    private void initData() {
        // getItem and getCount read mList at call time instead of copying it, so later additions
        // show after a notify.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }

        };
        infoViewPager.setAdapter(pagerAdapter);
        infoViewPager.setOffscreenPageLimit(2);
        mList.add(VisitTaskListFragment.newInstance());
        mList.add(VisitRecordListFragment.newInstance());
        // The fragments are added after setAdapter, when getCount was still 0. This notify makes
        // the pager pick up both pages.
        pagerAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        infoTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps one-to-one to the page index, e.g. tab 1 shows
                // VisitRecordListFragment.
                infoViewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Swiping pages moves the tab indicator. Setting the pager to its current page from
        // onTabSelected does not change the page again.
        infoViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(infoTab));
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                mActivity.finish();
                break;
            case R.id.base_title_right_text:
                startActivity(new Intent(mActivity, CreateVisitTaskRecordActivity.class));
                break;
        }
    }
}
