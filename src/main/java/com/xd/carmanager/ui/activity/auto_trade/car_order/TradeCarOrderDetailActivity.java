/*
 * Shows one trade work order assignment, received as a serialized WorkOrderAppointEntity under the
 * extra "data", as three tabbed pages for work, image and remark information. onCreate binds the
 * views, reads the extras and attaches an initially empty pager adapter, then posts the work order
 * uuid to the server. When the response arrives, the tabs and fragments are created only if the
 * assignment's accept state equals the received value; otherwise a warning dialog closes the
 * screen. Tabs and pager are linked both ways, and activity results are forwarded to the image
 * fragment. A title action can also mark the assignment deprecated through a second request.
 */
package com.xd.carmanager.ui.activity.auto_trade.car_order;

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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.ui.fragment.carOrder.TaskImageFragment;
import com.xd.carmanager.ui.fragment.carOrder.TaskRemarkFragment;
import com.xd.carmanager.ui.fragment.carOrder.TradeCarOrderDetailFragment;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.DataUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class TradeCarOrderDetailActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.info_tab)
    TabLayout infoTab;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Assignment taken from the intent; when it is null, initData returns before any request and
     * the screen keeps only the empty pager.
     */
    private WorkOrderAppointEntity appointEntity;
    public static final String ASSIST = "isAssist";
    //是否是协同工单
    private boolean isAssist;
    private FragmentStatePagerAdapter mAdapter;
    /**
     * Backing list for mAdapter; it stays empty until initUi fills it, and its order (work, image,
     * remark) must match the order of the tabs added there.
     */
    private List<Fragment> mList = new ArrayList<>();
    private TradeCarOrderDetailFragment tradeCarOrderDetailFragment;
    private TaskRemarkFragment taskRemarkFragment;
    private TaskImageFragment taskImageFragment;
    //详情
    public WorkOrderEntity workOrderEntity;
    //查看无法进行操作
    public boolean isJustRead;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Order matters: initView must run first so that appointEntity and mAdapter exist before
        // initData starts the request that later fills the adapter.
        initView();
        initData();
        initListener();


    }

    private void initView() {
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        isAssist = getIntent().getBooleanExtra(ASSIST, false);
        isJustRead = getIntent().getBooleanExtra("isJustRead", false);
        baseTitleRightText.setVisibility(View.GONE);
        // getItem and getCount read mList directly, so any change to the list must be followed by
        // notifyDataSetChanged, as initUi does.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mList.get(i);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        };
        viewPager.setAdapter(mAdapter);


    }

    private void initData() {
        if (appointEntity == null) {
            return;
        }

        // Maps the assignment's type code to a display name that becomes the screen title.
        String taskName = DataUtils.getTaskData().get(appointEntity.getAppointTypeCode());
        baseTitleName.setText(taskName);
        getDetail();
    }

    private void initListener() {
        // Registering both directions keeps them in step: tapping a tab moves the pager, and
        // swiping the pager selects the tab.
        infoTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(infoTab));
    }

    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        // The request is keyed by the work order uuid, not by the assignment's own uuid, which
        // deprecatedWork sends instead.
        map.put("uuid", appointEntity.getWorkUuid());
        showDialog();
        // The loading dialog shown above is hidden in both callbacks; onError does nothing else,
        // so a failed request leaves the screen with no tabs.
        HttpUtils.getInstance().Post(mActivity, map, "https://api.server.example:9443/web/api/trade/work/workOrderInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The response is handled in a block posted to baseHandler with a 500 ms delay, so
                // the dialog stays up at least that long after the reply arrives.
                baseHandler.postDelayed(()->{
                    hideDialog();
                    JSONObject data = body.optJSONObject("data");
                    // workOrderEntity is public and is set even when the assignment has not yet
                    // been accepted.
                    workOrderEntity = JSON.parseObject(data.toString(), WorkOrderEntity.class);
                    // Only an accepted assignment gets its pages; otherwise the warning dialog's
                    // confirm button finishes the activity.
                    if (appointEntity.getAcceptState()
                            .equals(Constant.JobAcceptState.已接收.getValue())){
                        initUi();
                    }else {
                        SweetAlertUtils.builder(mActivity)
                                .dialogType(SweetAlertDialog.WARNING_TYPE)
                                .contentName("该任务未被接收无法查看信息，请稍后查看")
                                .confirmListener(sweetAlertDialog -> finish())
                                .build().show();
                    }
                },500);

            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void initUi(){
        infoTab.addTab(infoTab.newTab().setText("工作信息"));
        infoTab.addTab(infoTab.newTab().setText("图片信息"));
        infoTab.addTab(infoTab.newTab().setText("备注信息"));
        // With three pages, a limit of 2 keeps all of them alive whichever page is shown (from
        // page 0, pages 1 and 2 are both within 2), so switching tabs does not recreate a
        // fragment.
        viewPager.setOffscreenPageLimit(2);
        tradeCarOrderDetailFragment = TradeCarOrderDetailFragment.newInstance(appointEntity);
        taskImageFragment = TaskImageFragment.newInstance(appointEntity);
        taskRemarkFragment = TaskRemarkFragment.newInstance(appointEntity);
        mList.add(tradeCarOrderDetailFragment);
        mList.add(taskImageFragment);
        mList.add(taskRemarkFragment);
        // Each fragment receives the same appointEntity; this notify makes the pager query
        // getCount again and show the three pages.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the image fragment, and only once initUi has created it; a
        // result that arrives earlier is not forwarded.
        if (taskImageFragment != null) {
            taskImageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                showDeprecatedWorkDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 作废任务
     */
    public void showDeprecatedWorkDialog() {
        // Asks for confirmation first; the request is sent only from the confirm button.
        SweetAlertUtils.builder(mActivity)
                .contentName("是否继续作废任务")
                .dialogType(SweetAlertDialog.WARNING_TYPE)
                .confirmListener(sweetAlertDialog -> deprecatedWork()).build().show();
    }


    public void deprecatedWork() {
        showDialog();
        Map<String, String> map = new HashMap<>();
        //appointUuid
        map.put("uuid", appointEntity.getUuid() + "");
        // Unlike getDetail, which passes the map itself, this call sends the map serialized as a
        // JSON string; on success the activity shows a toast and closes, and on error only the
        // dialog is hidden.
        HttpUtils.getInstance().Post(mActivity, new JSONObject(map).toString(), "https://api.server.example:9443/web/api/trade/work/workOrderAppointDeprecated", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("作废任务成功");
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });

    }
}
