/*
 * Shows the home screen: a row of tabs built from the stored platform string, each switching a
 * content fragment by the tab's label. initView fills mList and builds the adapter, initData then
 * shows the fragment for mList's first entry, and initListener hooks the adapter, so onCreate must
 * call them in that order. mPosition is the one piece of state that both the tap handler and the
 * item binder use to decide which tab is highlighted. Besides this, the screen checks for app
 * updates on create, posts the device token on every resume, and asks for runtime permissions
 * once.
 */
package com.xd.carmanager.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.bugly.beta.Beta;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ActionEntity;
import com.xd.carmanager.mode.AppVersionEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.fragment.ActionCenterFragment;
import com.xd.carmanager.ui.fragment.HomeChartFragment;
import com.xd.carmanager.ui.fragment.TradeChartFragment;
import com.xd.carmanager.utils.FragmentHelper;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.update.CustomUpdateParser;
import com.xuexiang.xupdate.XUpdate;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 主页面
 */

public class MainActivity extends BaseActivity {

    /**
     * Static handle to the live instance, assigned in initView and cleared in onDestroy.
     */
    public static MainActivity mainActivity;
    /**
     * Tab entries in display order; the adapter position of a tap indexes straight into this list.
     */
    private List<ActionEntity> mList = new ArrayList<>();
    private RecyclerAdapter<ActionEntity> mAdapter;
    /**
     * Index of the highlighted tab; it starts at 0 to match the first fragment shown by initData.
     */
    private int mPosition = 0;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ActionCenterFragment actionCenterFragment;
    private TradeChartFragment tradeChartFragment;
    private HomeChartFragment homeChartFragment;

    private FragmentHelper helper;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * never exits.
     */
    private long oldTimeMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData and initListener, since they read mList and mAdapter,
        // which it creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        //将背景图改为全屏
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        makeStatusBarTransparent();
        //初始化视图
        initView();
        //初始化数据
        initData();
        //初始化监听
        initListener();
        //检查App更新
        isUpdate();
        //申请权限
        applyPermissions();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // notifyDataSetChanged rebinds every item, so the old tab loses its highlight and
                // the tapped one gains it.
                mPosition = position;
                mAdapter.notifyDataSetChanged();
                ActionEntity actionEntity = mList.get(position);
                showFragment(actionEntity.getActionName());
            }
        });
    }

    /**
     * 显示fragment
     *
     * @param actionName
     */
    private void showFragment(String actionName) {
        // Labels must match the strings added in initView exactly; an unmatched label runs no
        // branch and shows nothing new.
        switch (actionName) {
            case "运营统计":
                helper.showFragment(homeChartFragment);
                break;
            case "操作中心":
                helper.showFragment(actionCenterFragment);
                break;
            case "掌上销售":
                helper.showFragment(tradeChartFragment);
                break;
        }
    }

    private void initData() {
        actionCenterFragment = ActionCenterFragment.newInstance();
        homeChartFragment = HomeChartFragment.newInstance();
        tradeChartFragment = TradeChartFragment.newInstance();

        // All three fragments are added to the container even when the platform gives no tab for
        // some of them.
        helper = FragmentHelper.builder(mActivity)
                .attach(R.id.main_vessel)
                .addFragment(actionCenterFragment)
                .addFragment(homeChartFragment)
                .addFragment(tradeChartFragment)
                .commit();
        // The "操作中心" entry is always added, so mList is never empty here; with platform
        // "TRADE,MANAGMENT" the list is 掌上销售, 运营统计, 操作中心 and 掌上销售 is shown first.
        showFragment(mList.get(0).getActionName());
    }

    /**
     * //检查App更新
     */
    public void isUpdate() {

        HttpUtils.getInstance().Post(mActivity, new HashMap<String, String>(), "https://api.carmanager.example:9443/web/api/core/app/checkUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                String dataString = response.optString("data");
                // An empty or missing "data" field ends the check without any prompt.
                if (StringUtlis.isEmpty(dataString)) return;
                AppVersionEntity appVersionEntity = JSON.parseObject(dataString, AppVersionEntity.class);
                // XUpdate runs only when isUpgrade is exactly the string "0"; it is pointed at the
                // same endpoint and reads that reply through CustomUpdateParser.
                if ("0".equals(appVersionEntity.getIsUpgrade())) {
                    XUpdate.newBuild(mActivity)
                            .updateUrl("https://api.carmanager.example:9443/web/api/core/app/checkUpdate")
                            .supportBackgroundUpdate(true)
                            .updateParser(new CustomUpdateParser(mActivity))
                            .update();
                }
            }

            @Override
            public void onError(Request request, int id, Exception e) {

            }
        });
    }

    private void initView() {
        mainActivity = this;
        String platform = SpUtils.getPlatform(mActivity);
        // Tabs are chosen by substring tests, so one platform string can enable both optional tabs
        // at once.
        if (platform.contains("TRADE")) {
            mList.add(new ActionEntity(R.mipmap.icon_chart_pie_gray, R.mipmap.icon_chart_pie_blue, "掌上销售"));
        }

        if (platform.contains("MANAGMENT")) {
            mList.add(new ActionEntity(R.mipmap.icon_equalizer_gray, R.mipmap.icon_equalizer_blue, "运营统计"));
        }
        mList.add(new ActionEntity(R.mipmap.icon_apps_gray, R.mipmap.icon_apps_blue, "操作中心"));
        mAdapter = new RecyclerAdapter<ActionEntity>(mActivity, mList, R.layout.action_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ActionEntity item, int position) {
                TextView textAction = (TextView) holder.getView(R.id.action_name);
                ImageView imageView = (ImageView) holder.getView(R.id.action_icon);
                textAction.setText(item.getActionName());
                // Only the item at mPosition gets the selected icon and dark blue text; every
                // other item is reset, which matters because views are reused.
                if (mPosition == position) {
                    imageView.setImageResource(item.getSelectActionIcon());
                    textAction.setTextColor(getMyColor(R.color.blue_dark));
                } else {
                    imageView.setImageResource(item.getActionIcon());
                    textAction.setTextColor(getMyColor(R.color.textTitleColor));
                }
            }
        };
        // Span count equals the tab count, so every tab fits in one row: three tabs give three
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, mList.size()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检查是否有版本更新
        Beta.checkUpgrade(false, true);

        Map<String, String> params = new HashMap<>();
        // The token is posted on every resume, not only the first, and neither reply is acted on.
        params.put("deviceTokensAndroid", SpUtils.getDeviceToken(mActivity));
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/system/user/updateDeviceTokens", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Log.e("", "");
            }

            @Override
            public void onError(Request request, int id, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * 申请权限
     */
    private void applyPermissions() {
        applyPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                // A denial only shows a toast; nothing on this screen is disabled here.
                showToast("您拒绝了应用授权，部分功能将受限");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handle is cleared only if it still points at this instance and the activity is
        // really finishing, so destroying an old instance leaves a newer one's reference in place.
        if (mainActivity == this && isFinishing()) {
            mainActivity = null;
        }
    }

    @Override
    public void onBackPressed() {
        //这个是点击两次退出
        long timeMillis = System.currentTimeMillis();
        // Presses at 10000 and 11200 ms differ by 1200, within 1500, so the task moves to the
        // background; the activity is kept rather than finished.
        if (timeMillis - oldTimeMillis <= 1500) {
            moveTaskToBack(true);
        } else {
            oldTimeMillis = timeMillis;
            showToast("再按一次后退出");
        }
    }
}
