/*
 * Shows the bound account lists as two swipeable pages under a two-tab bar, one page for each
 * account kind. onCreate first builds the title, the tabs and the pager adapter, then fills the
 * fragment list, then wires the listeners. After that, tapping a tab moves the pager and swiping
 * the pager moves the tab selection. An optional int extra chooses which tab starts selected.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.AccountListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定账号列表页面
 */
public class AccountBoundListActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.info_tab)
    TabLayout infoTab;
    @BindView(R.id.info_viewPager)
    ViewPager infoViewPager;

    /**
     * The adapter reads mList on each call, so the list must already hold the fragments when the
     * pager asks for them.
     */
    private FragmentStatePagerAdapter pagerAdapter;
    private List<Fragment> mList = new ArrayList<>();
    /**
     * Tab index taken from the intent extra; -1 means no starting tab was requested.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_bound_list);
        ButterKnife.bind(this);
        // initView must run first: initData calls notifyDataSetChanged on pagerAdapter, which
        // would still be null otherwise.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        infoTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                infoViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Lets swipes on the pager update the selected tab, the reverse direction of the tab
        // listener above.
        infoViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(infoTab));
    }

    private void initData() {
        // Order must match the tabs added in initView, because the tabs are added by hand rather
        // than built from the adapter. Index 0 is the "cy" list under the first tab and index 1 is
        // the "bd" list under the second.
        mList.add(AccountListFragment.newInstance("cy"));
        mList.add(AccountListFragment.newInstance("bd"));
        //刷新FragmentStatePagerAdapter
        pagerAdapter.notifyDataSetChanged();

        //按传入的位置选中对应标签
        position = getIntent().getIntExtra("position",-1);
        if(position != -1){
            // For example, an extra of 1 selects the second tab half a second later; any value
            // other than 0 or 1 makes getTabAt return null.
            baseHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    infoTab.getTabAt(position).select();
                }
            },500);
        }

    }

    private void initView() {
        baseTitleName.setText("账号管理");
        infoTab.addTab(infoTab.newTab().setText("超越"));
        infoTab.addTab(infoTab.newTab().setText("北斗"));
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
        // With a limit of 2 and only two pages, both fragments stay alive while switching, so
        // neither is rebuilt.
        infoViewPager.setOffscreenPageLimit(2);
    }


    @OnClick({R.id.base_title_icon, R.id.base_title_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the icon has an action, closing this screen; a tap on the title name matches no
            // case and does nothing.
            case R.id.base_title_icon:
                finish();
                break;
        }
    }
}
