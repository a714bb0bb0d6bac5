/*
 * Loads a vehicle's recorded positions for a time window from a GPS HTTP endpoint and draws them
 * on an AMap map. The result is a start marker, an end marker, a blue polyline and a car icon
 * animated along the path. The vehicle ids and the window arrive as intent extras, for example
 * from TrackDateActivity. The activity forwards its onCreate, onResume, onPause and onDestroy
 * calls to the MapView, which the map view needs to render and release its resources. The request
 * runs once, from onCreate, and the drawing happens in its success callback.
 */
package com.xd.carmanager.ui.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.widget.TextView;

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
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.HistoryTrackBean;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class TrackHistoryActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.traffic_map)
    MapView mMapView;

    /**
     * Obtained in initView, after mMapView.onCreate has run; used only in showHistoryOnMap.
     */
    AMap mAMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_history);
        ButterKnife.bind(this);
        // Must come before getMap in initView so the map exists when it is fetched.
        mMapView.onCreate(savedInstanceState);
        initView();
        initData();
    }


    private void initView() {
        mAMap = mMapView.getMap();
    }

    private void initData() {
        String vid = getIntent().getStringExtra("vid");
        String vKey = getIntent().getStringExtra("vKey");
        String plateNo = getIntent().getStringExtra("plateNo");
        // Missing time extras default to 0, which is sent to the server unchanged.
        long startTime = getIntent().getLongExtra("startTime", 0);
        long endTime = getIntent().getLongExtra("endTime", 0);
        baseTitleName.setText(plateNo);
        Map<String, String> params = new HashMap<>();
        params.put("vid", vid);
        params.put("vKey", vKey);
        // Times go to the server as decimal strings of epoch milliseconds.
        params.put("bTime", "" + startTime);
        params.put("eTime", "" + endTime);
        params.put("version", "1");
        params.put("method", "loadHistory");
        // The loading dialog is hidden in both the success and error callbacks.
        showDialog();
        HttpUtils.getInstance().PostForm(this, params, "http://203.0.113.10:89/gpsonline/GPSAPI", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                List<HistoryTrackBean> historylist = JSON.parseArray(body.optString("history"), HistoryTrackBean.class);
                // A null parse result skips drawing entirely, with no toast.
                if (historylist != null) {
                    Log.e("devuser", "list size:" + historylist.size());
                    List<LatLng> points = new ArrayList<>();
                    for (HistoryTrackBean bean : historylist) {
                        // Points keep the server's order, which sets the direction of the polyline
                        // and the animation.
                        points.add(new LatLng(bean.getLat(), bean.getLng()));
                    }
                    showHistoryOnMap(points);
                }
            }

            @Override
            public void onError(Request error, int status, Exception e) {
                hideDialog();
            }
        });
    }

    private void showHistoryOnMap(List<LatLng> points) {
        // A single point cannot form a line, so fewer than two points show a toast and draw
        // nothing.
        if (points.size() < 2) {
            showToast("该时间段无车辆行驶轨迹");
            return;
        }
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            boundsBuilder.include(point);
        }
        LatLngBounds bounds = boundsBuilder.build();
        // Frames every point with 50 pixels of padding.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        SmoothMoveMarker smoothMarker = new SmoothMoveMarker(mAMap);
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car));
        LatLng drivePoint = points.get(0);
        // Finds the path index nearest to the first point, puts that point back at the index and
        // drops everything before it from the animated path.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
        points.set(pair.first, drivePoint);
        // subList is a view over points, so the replacement just made also appears in it.
        List<LatLng> subList = points.subList(pair.first, points.size());
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(points.get(0));
        markerOption.draggable(false);
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_begin)));
        markerOption.setFlat(true);
        mAMap.addMarker(markerOption);//定位图标
        // Recenters on the start point while keeping the current zoom level.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(points.get(0)));

        MarkerOptions markerOptionEnd = new MarkerOptions();
        markerOptionEnd.position(points.get(points.size() - 1));
        markerOptionEnd.draggable(false);
        markerOptionEnd.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
        mAMap.addMarker(markerOptionEnd);//定位图标

        // Only the trimmed sub-path is drawn and animated, while the start and end markers use the
        // full list.
        mAMap.addPolyline(new PolylineOptions().addAll(subList).width(12).color(Color.BLUE));
        smoothMarker.setPoints(subList);
        // The whole sub-path plays in a fixed 40 seconds, so longer tracks move faster.
        smoothMarker.setTotalDuration(40);
        smoothMarker.startSmoothMove();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
