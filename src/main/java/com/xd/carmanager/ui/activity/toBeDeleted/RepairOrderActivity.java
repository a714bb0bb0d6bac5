/*
 * Shows a user's repair orders split across four status tabs, each backed by a
 * RepairOrderListFragment in a ViewPager. initView creates the pager adapter over fList. initData
 * then adds one tab per title and one fragment per index, and notifies the adapter. initListener
 * keeps tab selection and the visible page in step in both directions. The steps must run in this
 * order because initData calls the adapter that initView creates.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.os.Bundle;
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
import com.xd.carmanager.ui.fragment.RepairOrderListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepairOrderActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.repair_tab)
    TabLayout repairTab;
    @BindView(R.id.repair_view_pager)
    ViewPager repairViewPager;
    /**
     * Position i here matches tab i and the status index passed to newInstance; the pager reads
     * this list through fAdapter.
     */
    private List<Fragment> fList = new ArrayList<>();
    /**
     * Fixed-size list of tab titles, in the same order as fragment indices 0 to 3.
     */
    private List<String> mList = Arrays.asList("未处理", "处理中", "已完结", "已取消");
    private FragmentStatePagerAdapter fAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_order);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        repairTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab-to-page direction: choosing tab 2 shows fragment 2.
                repairViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Page-to-tab direction: a swipe selects the matching tab, completing the two-way link
        // with the listener above.
        repairViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(repairTab));
    }

    private void initData() {
        for (String title : mList) {
            repairTab.addTab(repairTab.newTab().setText(title));
        }
        fList.add(RepairOrderListFragment.newInstance(0));
        fList.add(RepairOrderListFragment.newInstance(1));
        fList.add(RepairOrderListFragment.newInstance(2));
        fList.add(RepairOrderListFragment.newInstance(3));
        // Tells the pager that fList grew from 0 to 4 pages after the adapter was already
        // attached.
        fAdapter.notifyDataSetChanged();
    }

    private void initView() {
        baseTitleName.setText("我的维修单");
        fAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fList.get(position);
            }

            @Override
            public int getCount() {
                return fList.size();
            }
        };
        repairViewPager.setAdapter(fAdapter);
        // With four pages, a limit of 3 keeps every fragment alive whichever page is shown, so
        // switching tabs does not rebuild the lists.
        repairViewPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
