/*
 * Creates or edits a driving log across five tabbed pages: base data, three check pages and a
 * handover page. When a log comes in the "data" extra, its full record is fetched first and the
 * pages are built from the reply; otherwise the pages are built right away from a null log. Saving
 * reads the base data page and the three check pages, merges their fields and files into one
 * upload request, and closes the screen on success. Activity results go only to the check page
 * that is showing.
 */
package com.xd.carmanager.ui.activity.safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CarRecordCommitDataEntity;
import com.xd.carmanager.mode.DrivingDetailModel;
import com.xd.carmanager.mode.DrivingLogEntity;
import com.xd.carmanager.ui.fragment.safe.AddCarCheckRecordFragment;
import com.xd.carmanager.ui.fragment.safe.CarRecordBaseDataFragment;
import com.xd.carmanager.ui.fragment.safe.HandoverRecordFragment;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.MapUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 创建行车日志
 */
public class CreateCarRecordActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.info_tab)
    TabLayout infoTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * List order fixes the tab positions: 0 is base data, 1 to 3 are the checks, 4 is handover;
     * onActivityResult relies on positions 1 to 3.
     */
    private List<Fragment> mList = new ArrayList<>();
    private FragmentStatePagerAdapter mAdapter;
    private CarRecordBaseDataFragment carRecordBaseDataFragment;
    private AddCarCheckRecordFragment beforeCheckFragment;
    private AddCarCheckRecordFragment duringCheckFragment;
    private AddCarCheckRecordFragment afterCheckFragment;
    private HandoverRecordFragment handoverRecordFragment;
    /**
     * Null when a new log is created; otherwise replaced by the full record from getLogInfo before
     * the pages are built.
     */
    private DrivingLogEntity logEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_car_record);
        ButterKnife.bind(this);
        initView();
        updateUi();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("行车日志");
        baseTitleRightText.setText("保存");
        baseTitleRightText.setVisibility(View.VISIBLE);
        logEntity = (DrivingLogEntity) getIntent().getSerializableExtra("data");
        // A limit of four offscreen pages covers all five pages, so none is destroyed while the
        // user moves between tabs.
        viewPager.setOffscreenPageLimit(4);
    }

    private void updateUi() {
        infoTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        infoTab.addTab(infoTab.newTab().setText("基础信息"));
        infoTab.addTab(infoTab.newTab().setText("出车前检查"));
        infoTab.addTab(infoTab.newTab().setText("行车中检查"));
        infoTab.addTab(infoTab.newTab().setText("收车后检查"));
        infoTab.addTab(infoTab.newTab().setText("交接记录"));
        // getItem and getCount read mList, which stays empty until initUi fills it, so the pager
        // shows no pages while a log is being fetched.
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
        // An incoming log means edit mode and a fetch first; with no extra, initUi runs now and
        // the fragments get a null log.
        if (logEntity != null) {
            getLogInfo();
        } else {
            initUi();
        }
    }

    private void getLogInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", logEntity.getUuid());
        // The dialog stays up until the reply is handled; both callbacks hide it.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/safety/drivingLog/drivingLogInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // initUi runs 400 ms after success, on baseHandler. On error it never runs, so
                // mList stays empty and save returns early.
                baseHandler.postDelayed(() -> {
                    hideDialog();
                    // Replaces the log passed in through the intent with the parsed "data" field,
                    // so the pages are built from the fetched record.
                    logEntity = JSON.parseObject(body.optString("data"), DrivingLogEntity.class);
                    initUi();
                }, 400);

            }

            @Override
            public void onError(Request request, int code, Exception error) {
                hideDialog();
            }
        });
    }

    private void initUi() {
        // Called once per screen, from updateUi or the fetch reply; each call appends five
        // fragments to mList.
        carRecordBaseDataFragment = CarRecordBaseDataFragment.newInstance(logEntity);
        // The three check pages differ only in their type: before, during and after driving, in
        // tab order.
        beforeCheckFragment = AddCarCheckRecordFragment.newInstance(Constant.before_driving_check, logEntity);
        duringCheckFragment = AddCarCheckRecordFragment.newInstance(Constant.middle_driving_check, logEntity);
        afterCheckFragment = AddCarCheckRecordFragment.newInstance(Constant.after_driving_check, logEntity);
        handoverRecordFragment = HandoverRecordFragment.newInstance(logEntity);
        mList.add(carRecordBaseDataFragment);
        mList.add(beforeCheckFragment);
        mList.add(duringCheckFragment);
        mList.add(afterCheckFragment);
        mList.add(handoverRecordFragment);
        // Tells the pager the list grew from 0 to 5 pages.
        mAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        // The two listeners keep tab and pager in step both ways: picking a tab moves the pager,
        // and swiping the pager selects the tab.
        infoTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(infoTab));
    }

    private void save() {
        // Null until initUi has run, that is while a fetch is pending or after it failed, so
        // saving is skipped without a message.
        if (carRecordBaseDataFragment == null) {
            return;
        }
        DrivingLogEntity logCommitEntity = carRecordBaseDataFragment.getCommitData();
        // Plate number and driver are the only required fields; the first one that is empty shows
        // its toast and stops the save.
        if (StringUtlis.isEmpty(logCommitEntity.getVehiclePlateNo())) {
            showToast("车牌号不能为空");
            return;
        }
        if (StringUtlis.isEmpty(logCommitEntity.getDriverName())) {
            showToast("驾驶员不能为空");
            return;
        }
        // The base data fields become the request's top-level entries.
        Map<String, Object> commitData = MapUtils.convertBean(logCommitEntity);
        Map<String, String> fileParams = new HashMap<>();
        List<DrivingDetailModel> detailList = new ArrayList<>();
        CarRecordCommitDataEntity beforeCheck = beforeCheckFragment.getCommitData();
        CarRecordCommitDataEntity duringCheck = duringCheckFragment.getCommitData();
        CarRecordCommitDataEntity afterCheck = afterCheckFragment.getCommitData();
        // The detail rows of the three checks are joined in before, during, after order and sent
        // as one JSON string under detailListJson.
        detailList.addAll(beforeCheck.getCommitParams().getDetailList());
        detailList.addAll(duringCheck.getCommitParams().getDetailList());
        detailList.addAll(afterCheck.getCommitParams().getDetailList());
        commitData.put("detailListJson", JSON.toJSONString(detailList));
        // Each check's own fields are copied in the same order, so a key present in more than one
        // place keeps the last value written; for example, an after-check value replaces a
        // during-check one.
        for (Map.Entry<String, Object> stringEntry : beforeCheck.getCommitParams().toJson().entrySet()) {
            commitData.put(stringEntry.getKey(), stringEntry.getValue());
        }
        for (Map.Entry<String, Object> stringEntry : duringCheck.getCommitParams().toJson().entrySet()) {
            commitData.put(stringEntry.getKey(), stringEntry.getValue());
        }
        for (Map.Entry<String, Object> stringEntry : afterCheck.getCommitParams().toJson().entrySet()) {
            commitData.put(stringEntry.getKey(), stringEntry.getValue());
        }
        // File entries merge the same way, with later checks winning on a shared key.
        for (Map.Entry<String, String> stringEntry : beforeCheck.getFileParams().entrySet()) {
            fileParams.put(stringEntry.getKey(), stringEntry.getValue());
        }
        for (Map.Entry<String, String> stringEntry : duringCheck.getFileParams().entrySet()) {
            fileParams.put(stringEntry.getKey(), stringEntry.getValue());
        }
        for (Map.Entry<String, String> stringEntry : afterCheck.getFileParams().entrySet()) {
            fileParams.put(stringEntry.getKey(), stringEntry.getValue());
        }
        showDialog();
        // Removed after all merging, so no detailList or shiftList entry from the bean or any
        // check is sent; detail rows travel only as detailListJson.
        commitData.remove("detailList");
        commitData.remove("shiftList");
        // On success the screen closes; on error only the dialog is hidden, so the entered data
        // stays for another attempt.
        HttpUtils.getInstance().upLoadFileObjMap(mActivity, commitData, "https://api.fleet.example:9443/web/api/safety/drivingLog/upLoadDrivingLogSaveOrUpdate", fileParams, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("保存成功");
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception error) {
                hideDialog();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the check page currently in view receives the result, matched by pager position;
        // while the base data or handover page is showing, results stop here.
        if (beforeCheckFragment != null && viewPager.getCurrentItem() == 1) {
            beforeCheckFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (duringCheckFragment != null && viewPager.getCurrentItem() == 2) {
            duringCheckFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (afterCheckFragment != null && viewPager.getCurrentItem() == 3) {
            afterCheckFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onClick(View view) {
        // The title icon leaves without saving; the right text, labelled save in initView, runs
        // save.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                save();
                break;
        }
    }
}
