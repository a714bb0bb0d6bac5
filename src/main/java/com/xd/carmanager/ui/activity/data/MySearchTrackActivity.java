/*
 * Shows a vehicle's driving track for a time range on an AMap map and summarises it below the map.
 * The plate and range arrive as intent extras, and searchTrackData posts them to the trajectory
 * endpoint. A non-empty reply goes through showTrackHistory, which converts the coordinates and
 * draws them through showHistoryOnMap. It then calls lookDetail, which fills the mileage and speed
 * grid and the time and location texts. The title's right-hand text opens a day picker; a choice
 * resets the range to end now and repeats the request, while the MapView follows the activity's
 * lifecycle callbacks.
 */
package com.xd.carmanager.ui.activity.data;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.KeyValue;
import com.xd.carmanager.mode.VehiclePositionEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.Gps;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.PositionUtil;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class MySearchTrackActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_car_time)
    TextView tvCarTime;
    @BindView(R.id.tv_start_location)
    TextView tvStartLocation;
    @BindView(R.id.tv_end_location)
    TextView tvEndLocation;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R.id.search_linear)
    LinearLayout searchLinear;
    /**
     * Read from the intent with a default of true, so the four-argument starter, which omits the
     * extra, leaves the time picker visible.
     */
    private boolean chooseTime;
    private AMap mAMap;
    private String startTime, endTime, carPlateNo;
    /**
     * Last parsed trajectory, written by showTrackHistory and read by lookDetail; left as it was
     * when a request fails or returns empty data.
     */
    private List<VehiclePositionEntity> historylist;
    /**
     * Rows of the summary grid; lookDetail clears and refills this same list and then calls
     * notifyDataSetChanged.
     */
    private List<KeyValue> kvList = new ArrayList<>();
    private ListChooseWindow dayChooseWindow;
    private RecyclerAdapter<KeyValue> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_track);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);
        // Order matters here. initView must build dayChooseWindow before initListener registers on
        // it. initData runs after initView, so the hiding done for chooseTime false is not undone
        // when initView makes the right text visible.
        initView();
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if (mapView != null)
            mapView.onPause();
    }

    /**
     * The first search uses the caller's start and end strings as given; only picker selections
     * replace them with DateUtils-formatted dates.
     */
    protected void initData() {
        startTime = getIntent().getStringExtra("start");
        endTime = getIntent().getStringExtra("end");
        carPlateNo = getIntent().getStringExtra("car");
        chooseTime = getIntent().getBooleanExtra("chooseTime", true);
        if (!chooseTime) {
            baseTitleRightText.setVisibility(View.GONE);
        }
        baseTitleName.setText(carPlateNo);
        searchTrackData();
    }

    private void initListener() {
        // Positions 0, 1 and 2 ("一日内", "两日内", "三日内") go back one, two and three days;
        // dateYyOperationDay adds one day more than it is given, so they pass -2, -3 and -4. Any
        // other position keeps one day. The range always ends at the current time.
        dayChooseWindow.setOnSelectorDataListener((data, position) -> {
            int number = -2;
            switch (position) {
                case 0:
                    number = -2;
                    break;
                case 1:
                    number = -3;
                    break;
                case 2:
                    number = -4;
                    break;
            }
            // Start and end come from the same Date instance, so the range ends at the moment of
            // selection; each choice sends a new request and redraws the map.
            Date date = new Date();
            Date startDate = DateUtils.dateYyOperationDay(date, number);
            startTime = DateUtils.format(startDate);
            endTime = DateUtils.format(date);
            searchTrackData();
        });
    }

    public static void startMySearchTrackActivity(Activity mActivity, String startTime, String endTime, String carNumber) {
        Intent intent = new Intent(mActivity, MySearchTrackActivity.class);
        intent.putExtra("start", startTime);
        intent.putExtra("end", endTime);
        intent.putExtra("car", carNumber);
        mActivity.startActivity(intent);
    }

    /**
     * Passing showTimeChoose as false hides the title's time picker, which holds the screen to the
     * given range.
     */
    public static void startMySearchTrackActivity(Activity mActivity, String startTime, String endTime, String carNumber, boolean showTimeChoose) {
        Intent intent = new Intent(mActivity, MySearchTrackActivity.class);
        intent.putExtra("start", startTime);
        intent.putExtra("end", endTime);
        intent.putExtra("car", carNumber);
        intent.putExtra("chooseTime", showTimeChoose);
        mActivity.startActivity(intent);
    }

    /**
     * Sends plate, start and end as the request map. The loading dialog shown here is hidden on
     * error, on empty data, or at the end of showTrackHistory.
     */
    private void searchTrackData() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("carPlateNo", carPlateNo);
        stringMap.put("endTime", endTime);
        stringMap.put("startTime", startTime);
        showDialog();
        HttpUtils.getInstance().Post(mActivity, stringMap, "https://api.fleet.example:9443/web/api/position/trajectory", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // optString gives an empty string for a missing key, so a missing payload and an
                // empty one both stop here with a toast and leave the previous map in place.
                if (StringUtlis.isEmpty(data)) {
                    hideDialog();
                    showToast("无车辆轨迹信息");
                    return;
                }
                showTrackHistory(data);
            }

            @Override
            public void onError(Request request, int errorCode, Exception errorMsg) {
                hideDialog();
            }
        });
    }

    private void initView() {
        baseTitleRightText.setText("选择时间");
        baseTitleRightText.setVisibility(View.VISIBLE);
        mAMap = mapView.getMap();
        // Tilt gestures and zoom buttons are off, and the camera is moved only by
        // showHistoryOnMap.
        mAMap.getUiSettings().setTiltGesturesEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        // Each cell puts keyValue.getType() into tv_count and getTypeName() into tv_type_name;
        // with three grid columns, the three entries lookDetail adds fill one row.
        mAdapter = new RecyclerAdapter<KeyValue>(mActivity, kvList, R.layout.vertical_key_value_layout4) {
            @Override
            protected void convert(ViewHolder holder, KeyValue keyValue, int position) {
                holder.setText(R.id.tv_count, keyValue.getType());
                holder.setText(R.id.tv_type_name, keyValue.getTypeName());
            }
        };
        recyclerContent.setNestedScrollingEnabled(false);
        recyclerContent.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerContent.setAdapter(mAdapter);
        dayChooseWindow = new ListChooseWindow(mActivity, "请选择");
        // The positions of these three labels are the ones the selection listener switches on.
        dayChooseWindow.setData(Arrays.asList("一日内", "两日内", "三日内"));
    }

    private void showTrackHistory(String data) {
        // Each record's latY and lonX strings are parsed and passed through
        // PositionUtil.bd09_To_Gcj02. The returned Gps values become the LatLng points, kept in
        // server order.
        historylist = JSON.parseArray(data, VehiclePositionEntity.class);
        if (historylist != null && historylist.size() > 0) {
            List<LatLng> points = new ArrayList<>();
            for (VehiclePositionEntity bean : historylist) {
                double lat = Double.parseDouble(bean.getLatY());
                double lon = Double.parseDouble(bean.getLonX());
                Gps gps = PositionUtil.bd09_To_Gcj02(lat, lon);
                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                points.add(latLng);
            }
            showHistoryOnMap(points);
        } else {
            // An empty list wipes the previous track from the map; lookDetail below then clears
            // the summary as well.
            mAMap.clear();
            Toast.makeText(mActivity, "该时间段没有车辆轨迹！", Toast.LENGTH_SHORT).show();
        }
        hideDialog();
        // Runs after both branches, so the summary is always rebuilt from the current historylist.
        lookDetail();
    }

    /**
     * Needs at least one point, since it reads index 0 and the last index; with a single point the
     * start and end markers coincide.
     */
    private void showHistoryOnMap(List<LatLng> points) {
        mAMap.clear();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            boundsBuilder.include(point);
        }
        LatLngBounds bounds = boundsBuilder.build();//显示所画路径
        // Fits every point in view with 50 pixels of padding around the bounds.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));//显示所画路径
        SmoothMoveMarker smoothMarker = new SmoothMoveMarker(mAMap);//移动
        // 设置滑动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car));

        LatLng drivePoint = points.get(0);
        // The pair's first value is an index into points. The point at that index is overwritten
        // with the first point, and the line and the sliding car run from there to the end.
        // subList is a view of points, so it includes the overwrite.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
        points.set(pair.first, drivePoint);
        List<LatLng> subList = points.subList(pair.first, points.size());
        MarkerOptions markerOption = new MarkerOptions();
        // Taken after the overwrite, index 0 still holds the first server position either way, so
        // the start marker always sits there.
        markerOption.position(points.get(0));
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_begin)));
        // 将Marker设置为贴地显示，可以双指下拉地图查看效果
        markerOption.setFlat(true);//设置marker平贴地图效果
        mAMap.addMarker(markerOption);
        markerOption =new MarkerOptions();
        // The end marker uses the last element of the full list, which is also the last element of
        // subList.
        markerOption.position(points.get(points.size()-1));
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_end)));
        mAMap.addMarker(markerOption);

        // Only subList is drawn, so points before pair.first get a start marker but no line.
        mAMap.addPolyline(new PolylineOptions()
                .addAll(subList)
                .width(12)
                .color(Color.BLUE));
        smoothMarker.setPoints(subList);
        // The replay length is fixed at 40 whatever the number of points.
        smoothMarker.setTotalDuration(40);
        smoothMarker.startSmoothMove();

        // 根据给定的经纬度，改变地图的中心点。
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(points.get(points.size()/2)));
        // 缩放地图到指定的缩放级别
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(7));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mapView != null)
            mapView.onDestroy();
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                dayChooseWindow.showWindow(view);
                break;
        }
    }

    private void lookDetail() {
        // With fewer than two records there is no start-to-end range, so the grid and the three
        // texts are cleared instead.
        if (historylist == null || historylist.size() <= 1) {
            kvList.clear();
            mAdapter.notifyDataSetChanged();
            tvCarTime.setText("");
            tvStartLocation.setText("");
            tvEndLocation.setText("");
            return;
        }
        VehiclePositionEntity beginPositionEntity = historylist.get(0);
        VehiclePositionEntity endPositionEntity = historylist.get(historylist.size() - 1);
        // Speeds are summed as ints and averaged with integer division: 30, 45 and 50 give 125 / 3
        // = 41 km/h. maxSpeed starts at 0, so it never goes below 0.
        int allSpeed = 0;
        int maxSpeed = 0;
        for (VehiclePositionEntity item : historylist) {
            allSpeed += item.getVec1();
            if (item.getVec1() > maxSpeed) {
                maxSpeed = item.getVec1();
            }
        }
        int avgSpeed = allSpeed / historylist.size();
        // Mileage is the last record's vec3 minus the first record's, both by list order; for
        // example 12850 - 12790 gives 60 km.
        int lc = endPositionEntity.getVec3() - beginPositionEntity.getVec3();
        kvList.clear();
        kvList.add(new KeyValue("行驶里程", lc + "km"));
        kvList.add(new KeyValue("平均速度", avgSpeed + "km/h"));
        kvList.add(new KeyValue("最高速度", maxSpeed + "km/h"));
        mAdapter.notifyDataSetChanged();
        // The time text joins the first and last records' dateTime with 至.
        tvCarTime.setText(beginPositionEntity.getDateTime() + "至" + endPositionEntity.getDateTime());
        tvStartLocation.setText(beginPositionEntity.getLocation());
        tvEndLocation.setText(endPositionEntity.getLocation());
    }
}
