/*
 * Hosts a two-tab pager of order-task lists: the first tab holds a HandleListFragment created with
 * "0,1" and the second one created with "2". Each time the screen resumes, getData fetches a task
 * count from the work-order endpoint and writes it into the first tab's title. The tab bar and the
 * pager follow each other in both directions. The title-bar text action appears only on the first
 * tab; it asks for confirmation, then posts a receive-all request and refreshes the first
 * fragment.
 */
package com.xd.carmanager.ui.activity.auto_trade.car_order;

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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.carOrder.HandleListFragment;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CarOrderWorkListActivity extends BaseActivity {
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
     * Holds the handle returned by ButterKnife.bind in onCreate.
     */
    Unbinder mUnBinder;
    /**
     * Pages for the adapter in tab order: index 0 is the to-do list and index 1 the finished list,
     * so positions match the two tabs added in initView.
     */
    private List<Fragment> mList = new ArrayList<>();

    private FragmentStatePagerAdapter pagerAdapter;

    /**
     * Kept apart from mList so that appointAllReceive can refresh the first page directly.
     */
    private HandleListFragment handleListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs before the init calls because initView, initData and initListener all use
        // the injected view fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_order_list);
        mUnBinder = ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the count is fetched when the screen opens and again
        // on every return to it.
        getData();
    }

    private void initView() {
        baseTitleName.setText("订车单任务");
        baseTitleRightText.setText("一键接收");
        baseTitleRightText.setVisibility(View.VISIBLE);
        infoTab.addTab(infoTab.newTab().setText("待办任务"));
        infoTab.addTab(infoTab.newTab().setText("完结任务"));
        infoViewPager.setOffscreenPageLimit(2);
    }

    private void initData() {
        // The adapter reads mList at call time, so pages added to the list later appear once
        // notifyDataSetChanged runs.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
        handleListFragment = HandleListFragment.newInstance("0,1");
        mList.add(handleListFragment);
        mList.add(HandleListFragment.newInstance("2"));
        // Both pages were added after setAdapter, so without this call the pager would keep the
        // empty count it read when the adapter was attached.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Requests page 1 with a very large limit, filtered by the comma-separated finish-state and
     * accept-state lists, and uses only the count field of the reply.
     */
    public void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", "9999999");
        params.put("finishStateListStr", "0,1");
        params.put("acceptStateListStr", "1,2");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carorder.example:9443/web/api/trade/work/workOrderAppointPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                int count = body.optInt("count");
                // For example, a count of 3 makes the first tab read 待办任务(3). A count of 0, or a
                // missing field (which optInt reads as 0), restores the plain title.
                if (count > 0) {
                    infoTab.getTabAt(0).setText("待办任务" + "(" + count + ")");
                } else {
                    infoTab.getTabAt(0).setText("待办任务");
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    private void initListener() {
        // A tab tap moves the pager, and the receive-all text shows only at position 0, so it is
        // hidden whenever the finished tab is active.
        infoTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                infoViewPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    baseTitleRightText.setVisibility(View.VISIBLE);
                } else {
                    baseTitleRightText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Sends page swipes back to the tab bar, which selects the matching tab and so also
        // applies the visibility rule above.
        infoViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(infoTab));
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                mActivity.finish();
                break;
            case R.id.base_title_right_text:
                //一键接收
                showAppointAllReceiveDialog();
                break;
        }
    }

    /**
     * Asks for confirmation first; the request is sent only from the dialog's confirm callback.
     */
    private void showAppointAllReceiveDialog() {
        SweetAlertUtils.builder(mActivity)
                .contentName("是否接收全部任务")
                .confirmListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        appointAllReceive();
                    }
                })
                .build().show();
    }

    /**
     * Posts an empty JSON object as the body. On success the progress dialog stays up for another
     * 500 ms on baseHandler; then it is hidden, the success toast shows and the first page
     * reloads. On failure only the dialog is hidden.
     */
    private void appointAllReceive() {
        showDialog();
        HttpUtils.getInstance().Post(mActivity, "{}", "https://api.carorder.example:9443/web/api/trade/work/workOrderAppointAllReceive", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                baseHandler.postDelayed(() -> {
                    hideDialog();
                    showToast("接收成功");
                    if (handleListFragment != null) {
                        handleListFragment.refreshData();
                    }
                }, 500);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }
}
