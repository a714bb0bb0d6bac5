/*
 * Shows three stock tabs, each backed by a StockListFragment created with the argument 0, 1 or 2
 * in tab order, inside a ViewPager. Tabs and pager are linked both ways: selecting a tab moves the
 * pager, and swiping the pager updates the selected tab. The title's right text opens
 * CreateStockActivity.
 */
package com.xd.carmanager.ui.activity.auto_trade;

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

import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.carOrder.StockListFragment;
import com.xd.carmanager.ui.window.EnhanceActionWindow;

import java.util.ArrayList;
import java.util.List;

/**库存*/

public class StockListActivity extends BaseActivity {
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
     * Pager adapter that reads fragments from mList; it is set on the pager before mList is
     * filled, and notifyDataSetChanged then publishes the three pages.
     */
    private FragmentStatePagerAdapter pagerAdapter;

    private EnhanceActionWindow actionWindow;

    /**
     * Pages in tab order; index i must match tab i so that selecting a tab shows the right page.
     */
    private List<Fragment> mList = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("本地库存列表");
        baseTitleRightText.setText("添加");
        baseTitleRightText.setVisibility(View.VISIBLE);

        // Tab order here must match the fragment order in initData, since tabs and pages share
        // positions.
        infoTab.addTab(infoTab.newTab().setText("库存车辆"));
        infoTab.addTab(infoTab.newTab().setText("预定车辆"));
        infoTab.addTab(infoTab.newTab().setText("售出车辆"));

        actionWindow = new EnhanceActionWindow(mActivity);
        actionWindow.addAction("库存添加");
        actionWindow.addAction("库存查询");
    }

    private void initData() {
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt fragment at that index rather than creating a new one.
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        };
        infoViewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both neighbours of the current page alive, which with three pages
        // keeps all three loaded.
        infoViewPager.setOffscreenPageLimit(2);

        mList.add(StockListFragment.newInstance("0"));
        mList.add(StockListFragment.newInstance("1"));
        mList.add(StockListFragment.newInstance("2"));

        // Tells the adapter its count changed from 0 to 3 now that the list is filled.
        pagerAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        infoTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps move the pager; the page-change listener below moves the tab when the
                // user swipes.
                infoViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        infoViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(infoTab));
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // Opens the stock creation screen with no extras.
                startActivity(new Intent(mActivity, CreateStockActivity.class));
                break;

        }
    }
}
