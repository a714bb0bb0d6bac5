/*
 * Shows one vehicle's latest tracking record as grouped label and value rows. The vehicle
 * identifiers come from the launching intent in initView, so initView must run before initData
 * builds its request from them. initData posts a form request, and on success the first entry of
 * the response's locs array goes to updateView, which clears the list and rebuilds every section.
 * The right-hand title text repeats the same request, so each refresh replaces the rows instead of
 * adding to them.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CarMapBean;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * @描述 定位详情
 */
public class LocationDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.location_detail_list)
    QMUIGroupListView locationDetailList;

    private UniversalAdapter<String> mAdapter;
    private List<String> mList = new ArrayList<>();

    /**
     * Vehicle id read from the intent extra "vid"; it is null when that extra is absent.
     */
    private String vid;
    /**
     * Key read from the intent extra "vKey" and sent with vid on every load.
     */
    private String vKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_detail);
        // Views must be bound before initView writes to the title views.
        ButterKnife.bind(this);
        // initView fills vid and vKey, which initData reads, so this order is required.
        initView();
        initData();
    }

    private void initData() {
        // The request names method loadLocation and version 1, together with the vehicle's vid and
        // vKey.
        Map<String, String> params = new HashMap<>();
        params.put("version", "1");
        params.put("method", "loadLocation");
        params.put("vid", vid);
        params.put("vKey", vKey);

        HttpUtils.getInstance().PostForm(LocationDetailActivity.this, params, "http://203.0.113.10:89/gpsonline/GPSAPI",
                new HttpUtils.OnOkHttpCallback() {
                    // Holds the record parsed by this callback; each initData call creates a new
                    // callback, so a fresh field.
                    private CarMapBean carbean;

                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        Log.e("appdebug", "onSuccess, result: " + body.toString());
                        List<CarMapBean> locs = JSON.parseArray(body.optString("locs"), CarMapBean.class);
                        // Only the first record is shown; a null or empty list leaves the rows
                        // already on screen unchanged.
                        carbean = locs != null && !locs.isEmpty() ? locs.get(0) : null;
                        if (carbean != null) {
                            updateView(carbean);
                        }
                    }

                    @Override
                    public void onError(Request request, int erroCode, Exception e) {

                    }
                });
    }

    /**
     * Rebuilds the whole list from one record: twenty-one rows grouped into five untitled
     * sections, in the order they are added below.
     */
    private void updateView(CarMapBean carbean) {
        // Clearing first keeps a refresh from appending a second copy of every section.
        locationDetailList.removeAllViews();
        QMUICommonListItemView item1 = locationDetailList.createItemView("车牌号码");
        item1.setDetailText(carbean.getName());

        QMUICommonListItemView item2 = locationDetailList.createItemView("设备ID");
        // Prefixing an empty string turns the id into text whatever its type.
        item2.setDetailText("" + carbean.getId());

        QMUICommonListItemView item3 = locationDetailList.createItemView("流量卡号");
        item3.setDetailText(carbean.getMobile());

        QMUICommonListItemView item4 = locationDetailList.createItemView("状态");
        item4.setDetailText(carbean.getState());

        QMUICommonListItemView item5 = locationDetailList.createItemView("GPS时间");
        // Both timestamps are handed to Date, which reads them as milliseconds since the epoch,
        // and are then formatted by DateUtils.
        item5.setDetailText(DateUtils.format(new Date(carbean.getGpstime())));

        QMUICommonListItemView item6 = locationDetailList.createItemView("服务器时间");
        item6.setDetailText(DateUtils.format(new Date(carbean.getRecvtime())));

        QMUICommonListItemView item7 = locationDetailList.createItemView("经纬度");
        // Shown as latitude, a comma, then longitude.
        item7.setDetailText(carbean.getLat() + "," + carbean.getLng());

        QMUICommonListItemView item8 = locationDetailList.createItemView("速度");
        // Units are appended as plain text, e.g. a speed of 60 shows as 60km/h.
        item8.setDetailText(carbean.getSpeed() + "km/h");

        QMUICommonListItemView item9 = locationDetailList.createItemView("方向");
        // Heading in degrees maps to a compass label: exactly 0, 90, 180 and 270 give 东, 北, 西 and
        // 南, and values strictly between give a diagonal, e.g. 45 gives 东北 and 200 gives 西南.
        // Anything outside 0 up to just below 360, such as -1 or 360, falls through to 停止.
        String direction;
        if (carbean.getDirect() == 0) {
            direction = "东";
        } else if (carbean.getDirect() == 90) {
            direction = "北";
        } else if (carbean.getDirect() == 180) {
            direction = "西";
        } else if (carbean.getDirect() == 270) {
            direction = "南";
        } else if (carbean.getDirect() > 0 && carbean.getDirect() < 90) {
            direction = "东北";
        } else if (carbean.getDirect() > 90 && carbean.getDirect() < 180) {
            direction = "西北";
        } else if (carbean.getDirect() > 180 && carbean.getDirect() < 270) {
            direction = "西南";
        } else if (carbean.getDirect() > 270 && carbean.getDirect() < 360) {
            direction = "东南";
        } else {
            direction = "停止";
        }
        item9.setDetailText(direction);

        QMUICommonListItemView item10 = locationDetailList.createItemView("位置");
        item10.setDetailText(carbean.getInfo());

        QMUICommonListItemView item12 = locationDetailList.createItemView("当日里程");
        // Mileage and fuel rows follow the same pattern, e.g. a distance of 12.5 shows as 12.5km.
        item12.setDetailText(carbean.getDistance() + "km");

        QMUICommonListItemView item13 = locationDetailList.createItemView("总里程");
        item13.setDetailText(carbean.getTotalDis() + "km");

        QMUICommonListItemView item14 = locationDetailList.createItemView("油量");
        item14.setDetailText(carbean.getOil() + "L");

        QMUICommonListItemView item15 = locationDetailList.createItemView("油箱1");
        item15.setDetailText(carbean.getOil1() + "L");

        QMUICommonListItemView item16 = locationDetailList.createItemView("油箱2");
        item16.setDetailText(carbean.getOil2() + "L");

        QMUICommonListItemView item17 = locationDetailList.createItemView("离线时长");
        item17.setDetailText(carbean.getVhcofflinemin() + "小时");

        QMUICommonListItemView item18 = locationDetailList.createItemView("备注");
        item18.setDetailText("");

        QMUICommonListItemView item19 = locationDetailList.createItemView("温度1");
        item19.setDetailText(carbean.getTemp1());

        QMUICommonListItemView item20 = locationDetailList.createItemView("温度2");
        item20.setDetailText(carbean.getTemp2());

        QMUICommonListItemView item21 = locationDetailList.createItemView("温度3");
        item21.setDetailText(carbean.getTemp3());

        QMUICommonListItemView item22 = locationDetailList.createItemView("温度4");
        item22.setDetailText(carbean.getTemp4());

        // Sections appear in the order added: identity, status, time with position and motion,
        // mileage and fuel, then offline time, note and four temperatures.
        QMUIGroupListView.newSection(mActivity)
                .setTitle("")
                .addItemView(item1, null)
                .addItemView(item2, null)
                .addItemView(item3, null)
                .addTo(locationDetailList);

        QMUIGroupListView.newSection(mActivity)
                .setTitle("")
                .addItemView(item4, null)
                .addTo(locationDetailList);

        QMUIGroupListView.newSection(mActivity)
                .setTitle("")
                .addItemView(item5, null)
                .addItemView(item6, null)
                .addItemView(item7, null)
                .addItemView(item8, null)
                .addItemView(item9, null)
                .addItemView(item10, null)
                .addTo(locationDetailList);

        QMUIGroupListView.newSection(mActivity)
                .setTitle("")
                .addItemView(item12, null)
                .addItemView(item13, null)
                .addItemView(item14, null)
                .addItemView(item15, null)
                .addItemView(item16, null)
                .addTo(locationDetailList);

        QMUIGroupListView.newSection(mActivity)
                .setTitle("")
                .addItemView(item17, null)
                .addItemView(item18, null)
                .addItemView(item19, null)
                .addItemView(item20, null)
                .addItemView(item21, null)
                .addItemView(item22, null)
                .addTo(locationDetailList);

    }

    private void initView() {
        baseTitleName.setText("详情信息");

        // Missing extras come back as null; they are stored for initData without being checked
        // here.
        vid = getIntent().getStringExtra("vid");
        vKey = getIntent().getStringExtra("vKey");

        // The right-hand title text becomes a visible refresh button, handled in onViewClicked.
        baseTitleRightText.setText("刷新");
        baseTitleRightText.setVisibility(View.VISIBLE);

    }

    /**
     * The back icon closes the screen; the refresh text reissues the location request, and a
     * successful reply rebuilds the list.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                initData();
                break;
        }
    }
}
