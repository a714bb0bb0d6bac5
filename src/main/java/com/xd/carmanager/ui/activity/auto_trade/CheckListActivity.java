/*
 * Shows three list pages in a ViewPager under a TabLayout whose tabs are added by hand. onCreate
 * binds views, builds the tabs and an adapter, fills the page list, then links tab and pager
 * selection in both directions. Tabs and pages are matched only by position, so tabList and
 * pageList must keep the same order and length.
 */
package com.xd.carmanager.ui.activity.auto_trade;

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
import com.xd.carmanager.ui.fragment.CheckListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckListActivity extends BaseActivity {
  @BindView(R.id.base_title_name)
  TextView baseTitleName;
  @BindView(R.id.info_tab)
  TabLayout infoTab;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  private List<String> tabList = Arrays.asList("我发起的","待我审批的","我已审批的");
  private FragmentStatePagerAdapter pagerAdapter;
  private List<Fragment> pageList =new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_check_list);
    ButterKnife.bind(this);
    // initView must run before initData, because initData calls notifyDataSetChanged on the
    // adapter that initView creates.
    initView();
    initData();
    initListener();
  }

  private void initView() {
    baseTitleName.setText("审批管理");
    for (String title : tabList) {
      infoTab.addTab(infoTab.newTab().setText(title));
    }
    pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // Returns the fragments built once in initData rather than creating a new instance on each
        // call.
        return pageList.get(position);
      }

      @Override
      public int getCount() {
        return pageList.size();
      }
    };
    // With three pages, the offscreen limit of 2 set next keeps every other page alive. For
    // example, from page 0, page 1 is at distance 1 and page 2 is at distance 2.
    viewPager.setAdapter(pagerAdapter);
    //加载所有页面
    viewPager.setOffscreenPageLimit(2);
  }

  private void initData() {
    // The first page uses the no-argument factory. The other two pass the same endpoint with
    // different second arguments, "0" and "1,2,3".
    pageList.add(CheckListFragment.newInstance());
    pageList.add(CheckListFragment.newInstance("https://api.server.example:9443/web/api/approval/checkPageList","0"));
    pageList.add(CheckListFragment.newInstance("https://api.server.example:9443/web/api/approval/checkPageList","1,2,3"));
    pagerAdapter.notifyDataSetChanged();
  }

  private void initListener() {
    // Two listeners are needed because the tabs were not attached with setupWithViewPager. The
    // first moves the pager when a tab is chosen, and the second moves the tab indicator when the
    // pager is swiped.
    infoTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(infoTab));
  }

  /**
   * Bound to the title's back icon; it closes the screen.
   */
  @OnClick(R.id.base_title_icon)
  public void onViewClicked() {
    finish();
  }
}
