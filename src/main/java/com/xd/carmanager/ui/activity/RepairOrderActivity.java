/*
 * Hosts four repair-order lists as pages of a ViewPager kept in step with a TabLayout. The tab
 * labels are unhandled, in progress, completed and cancelled. initView creates the pager adapter
 * over an empty fList, and initData then adds the tabs and fragments and notifies the adapter, so
 * initView must run first. A tab selection moves the pager, and a page swipe moves the tab
 * selection.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.RepairOrderListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
    维修单
 */
public class RepairOrderActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.repair_tab)
    TabLayout repairTab;
    @BindView(R.id.repair_view_pager)
    ViewPager repairViewPager;
    /**
     * Tab order must match the fragment order in initData: label i sits over the page built by
     * newInstance(i).
     */
    private List<String> mList = Arrays.asList("未处理", "处理中", "已完结", "已取消");
    private List<Fragment> fList = new ArrayList<>();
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
                repairViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Moves the tab selection when the pager is swiped, the reverse of the tab listener above.
        repairViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(repairTab));
    }

    private void initData() {
        for (String s : mList)
            repairTab.addTab(repairTab.newTab().setText(s));

        // The argument is the tab index, 0 to 3, matching the label at the same position in mList.
        fList.add(RepairOrderListFragment.newInstance(0));
        fList.add(RepairOrderListFragment.newInstance(1));
        fList.add(RepairOrderListFragment.newInstance(2));
        fList.add(RepairOrderListFragment.newInstance(3));
        // The adapter was attached while fList was empty, so it must be told that four pages now
        // exist.
        fAdapter.notifyDataSetChanged();
    }

    private void initView() {
        baseTitleName.setText("我的维修单");
        fAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fList.get(i);
            }

            @Override
            public int getCount() {
                return fList.size();
            }
        };
        repairViewPager.setAdapter(fAdapter);
        // A limit of 3 keeps the three other pages alive beside the current one, so none of the
        // four fragments is torn down while swiping.
        repairViewPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
