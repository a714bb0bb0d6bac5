/*
 * Draws one vehicle's route for one date on an AMap. It GETs the stored positions for the
 * "plateNo" and "date" extras and converts each from Baidu coordinates to the map's own. With at
 * least two points, it fits the camera to the route, marks the start and the end, draws a blue
 * line and animates a car icon along the route. The MapView is told of onCreate, onResume and
 * onDestroy from the matching activity callbacks.
 */
package com.xd.carmanager.ui.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.VehiclePositionEntity;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CarTrackActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.mapView)
    MapView mapView;

    /**
     * Taken from mapView in initView, which runs after mapView.onCreate.
     */
    private AMap mAMap;

    /**
     * Positions are appended from the response; nothing else in this class fills or clears the
     * list.
     */
    private List<VehiclePositionEntity> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_track);
        ButterKnife.bind(this);
        // The MapView gets the saved state before getMap is called in initView.
        mapView.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        String plateNo = getIntent().getStringExtra("plateNo");
        String date = getIntent().getStringExtra("date");
        showDialog();
        String url = "https://api.fleet.example/management/api/wisdom/vehiclePositionLoc"+"?plateNo="+plateNo+"&dateTime="+date;
        HttpUtils.getInstance().GET(mActivity, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                try {
                    // The dialog is hidden first so that it closes even when getString below
                    // throws JSONException.
                    hideDialog();
                    // getString throws JSONException if "data" is absent; the catch below handles
                    // it.
                    mList.addAll(JSON.parseArray(body.getString("data"), VehiclePositionEntity.class));

                    // Fewer than two positions show a toast and draw nothing. showHistoryOnMap
                    // needs at least two points.
                    if(mList == null || mList.size() < 2){
                        showToast("暂无轨迹数据");
                        return;
                    }
                    List<LatLng> points = new ArrayList<>();
                    for(VehiclePositionEntity vehiclePositionEntity:mList){
                        // LatLng takes latitude first, hence latY before lonX; parseDouble throws
                        // on a non-numeric string.
                        LatLng latLng = new LatLng(Double.parseDouble(vehiclePositionEntity.getLatY()),Double.parseDouble(vehiclePositionEntity.getLonX()));


                        // One converter per point, set to read Baidu coordinates; convert returns
                        // the point in AMap's system.
                        CoordinateConverter converter = new CoordinateConverter(mActivity);
                        converter.from(CoordinateConverter.CoordType.BAIDU);
                        // latLng待转换坐标
                        converter.coord(latLng);
                        LatLng desLatLng = converter.convert();

                        points.add(desLatLng);
                    }
                    showHistoryOnMap(points);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("", "");
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
                Log.e("", "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private void initView() {
        baseTitleName.setText("车辆轨迹");
        baseTitleRightText.setVisibility(View.VISIBLE);

        mAMap = mapView.getMap();
    }

    /**
     * 轨迹数据绘制线
     */
    private void showHistoryOnMap(List<LatLng> points) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            boundsBuilder.include(point);
        }
        LatLngBounds bounds = boundsBuilder.build();
        // The camera zooms to a box holding every point, with 50 pixels of padding.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        SmoothMoveMarker smoothMarker = new SmoothMoveMarker(mAMap);
        // 设置滑动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car));
        // drivePoint is the route's first point, so its nearest point on the route lies on the
        // first segment. pair.first is then 0, the set writes points[0] back in place, and subList
        // spans the whole route.
        LatLng drivePoint = points.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
        points.set(pair.first, drivePoint);
        // subList is a view of points, so the line and the moving marker share the same sequence.
        List<LatLng> subList = points.subList(pair.first, points.size());

        //添加起止点图标到地图
        //起始点图标
        MarkerOptions markerOption = new MarkerOptions();
        // The start icon goes at the first point and the end icon at the last.
        markerOption.position(points.get(0));
        markerOption.draggable(false);//不可拖拽
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_begin)));
        markerOption.setFlat(true);
        mAMap.addMarker(markerOption);
        //终点图标
        MarkerOptions markerOptionEnd = new MarkerOptions();
        markerOptionEnd.position(points.get(points.size() - 1));
        markerOptionEnd.draggable(false);//不可拖拽
        markerOptionEnd.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
        mAMap.addMarker(markerOptionEnd);


        // A blue polyline 12 pixels wide along the same points the car icon follows.
        mAMap.addPolyline(new PolylineOptions()
                .addAll(subList)
                .width(12)
                .color(Color.BLUE));
        // Recentres on the start point and keeps the current zoom.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(points.get(0))); // 移动地图

        smoothMarker.setPoints(subList);
        // The AMap smooth-move marker takes its total duration in seconds, so the whole route
        // plays over 30 seconds.
        smoothMarker.setTotalDuration(30);
        smoothMarker.startSmoothMove();
    }



    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                break;
        }
    }
}
