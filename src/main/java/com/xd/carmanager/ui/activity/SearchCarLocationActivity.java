/*
 * Shows a vehicle on an AMap map, either its latest position or its driving track for one day,
 * using the plate number and date from the starting Intent. onCreate binds the views; initView
 * then sets up the map, the location helper, the dialogs and the date picker. initData reads the
 * extras and fires the first searchLocation, and initListener wires the map, dialog and
 * bottom-navigation callbacks. searchLocation posts to one of two endpoints, chosen by the type
 * field. A position reply goes to setCarLocation; a track reply is converted point by point on a
 * worker thread and handed to showHistoryOnMap, which draws it through drawLine and
 * reverse-geocodes both ends.
 */
package com.xd.carmanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.appcompat.app.AlertDialog;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.LocationBean;
import com.xd.carmanager.mode.VehicleQueryRecord;
import com.xd.carmanager.mode.VehicleTrackVo;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.DoubleUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.LocationUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class SearchCarLocationActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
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
    @BindView(R.id.tv_carPlateNo)
    TextView tvCarPlateNo;
    @BindView(R.id.linear_location_data)
    AutoLinearLayout linearLocationData;
    @BindView(R.id.tv_location_content)
    TextView tvLocationContent;
    @BindView(R.id.car_detail_bnv)
    BottomNavigationView carDetailBnv;
    @BindView(R.id.car_location_bottom)
    AutoLinearLayout carLocationBottom;

    private AMapLocation mLocation = null;
    private LocationUtils locationUtils;
    private AlertDialog alertDialog;
    private TimePickerView pvTime;
    private InputMethodManager imm;
    private SweetAlertDialog warningDialog;
    private AlertDialog messageDialog;

    /**
     * location and gui_ji are the two mode tags. type always holds one of them and is compared
     * with equals in searchLocation and its callback; position mode is the default.
     */
    private final String location = "location";
    private final String gui_ji = "gui_ji";
    private String type = location;
    /**
     * Raw date extra; it is shown in the title and parsed by DateUtils.formatDate to build
     * startTime.
     */
    private String date;
    /**
     * Built with the "yyyy-M-d" pattern, so month and day are not zero-padded. searchLocation
     * sends this value as both startTime and endTime.
     */
    private String startTime;
    private String endTime;
    /**
     * Latest position reply; it is read later inside the delayed task of setCarLocation, not when
     * the reply arrives.
     */
    private LocationBean locationBean;
    /**
     * Latest track reply; it is read on the worker thread in searchLocation and again by
     * showHistoryOnMap and calcuSpeed.
     */
    private List<VehicleTrackVo> vehicleTrackVoList;
    private String carPlateNo;
    private String vehiclePlate;
    /**
     * Taken from the "hide" extra, false when absent; when true, the screen starts in track mode
     * without the bottom navigation.
     */
    private boolean hideLocation;
    /**
     * 轨迹动画
     */
    private SmoothMoveMarker smoothMarker;


    /**
     * bind must come before mapView.onCreate because mapView is a bound field. initView must run
     * before initListener, because it sets mAMap and locationUtils, which the listeners use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_car_location);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
        carPlateNo = getIntent().getStringExtra("carPlateNo");
        date = getIntent().getStringExtra("date");
        baseTitleRightText.setText(date);
        tvCarPlateNo.setText(carPlateNo);
        // The incoming date is reparsed into the request format, so a single-digit month or day is
        // sent without a leading zero.
        startTime = DateUtils.format(DateUtils.formatDate(date), "yyyy-M-d");
        hideLocation = getIntent().getBooleanExtra("hide", false);
        // Track-only mode renames the title, forces type to gui_ji and hides the tabs, so the user
        // cannot switch back to position mode.
        if (hideLocation) {
            baseTitleName.setText("车辆轨迹");
            type = gui_ji;
            carDetailBnv.setVisibility(View.GONE);
        }
        searchLocation();
    }

    /**
     * Handles to the overlays drawn by drawLine; each draw replaces them, and mAMap.clear removes
     * the old ones from the map.
     */
    private Polyline polyline;
    private Marker startMarker;
    private Marker endMarker;
    private String startAddress;
    private String endAddress;

    private void initListener() {
        locationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onReceiveLocation(AMapLocation location) {
                mLocation = location;
                VehicleQueryRecord vehicleQueryRecord = new VehicleQueryRecord();
                vehicleQueryRecord.setLatitude(mLocation.getLatitude() + "");
                vehicleQueryRecord.setLongitude(mLocation.getLongitude() + "");
                vehicleQueryRecord.setRemark(mLocation.getAddress() + mLocation.getStreet());

            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {

            }
        });
        // Returning true consumes the marker click, so tapping a marker only reopens the info
        // panel.
        mAMap.setOnMarkerClickListener(marker -> {
            linearLocationData.setVisibility(View.VISIBLE);
            return true;
        });

        // The message dialog is inflated once here and reused by every iv_message click; its own
        // close icon dismisses it.
        View messageLayout = LayoutInflater.from(mActivity).inflate(R.layout.message_layout, null);
        messageLayout.findViewById(R.id.iv_close).setOnClickListener(v -> messageDialog.dismiss());
        messageDialog = new AlertDialog.Builder(mActivity).setView(messageLayout).create();

        // Switching tabs sets the mode and queries again with the current startTime; returning
        // true keeps the tapped item selected.
        carDetailBnv.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_car_gui_ji:
                    type = gui_ji;
                    searchLocation();
                    break;
                case R.id.menu_car_location:
                    type = location;
                    searchLocation();
                    break;
            }
            return true;
        });
    }

    /**
     * Obtained from mapView in initView and shared by every drawing method.
     */
    private AMap mAMap;

    private void initView() {
        baseTitleName.setText("车辆位置");
        baseTitleRightText.setVisibility(View.VISIBLE);
        mAMap = mapView.getMap();
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setTiltGesturesEnabled(false);
        // The shared location helper starts here; its listener is attached later, in initListener.
        locationUtils = LocationUtils.getInstance(mActivity);
        locationUtils.startLocation();
        alertDialog = new AlertDialog.Builder(mActivity).setTitle("车辆位置信息").setPositiveButton("确定", (dialogInterface, i) -> {

        }).create();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        warningDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        warningDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        warningDialog.setTitleText("请先输入车牌号");
        warningDialog.setCancelable(false);
        warningDialog.setConfirmClickListener(sweetAlertDialog -> warningDialog.dismiss());
        //时间选择器
        TimePickerBuilder builder = new TimePickerBuilder(mActivity, (date, v) -> {//选中事件回调
            baseTitleRightText.setText(DateUtils.formatYMD(date));
            startTime = DateUtils.format(date, "yyyy-M-d");
            searchLocation();
        }).setSubmitColor(Color.parseColor("#FFFFFF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#FFFFFF"))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary));
        pvTime = builder.build();
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.iv_close, R.id.iv_message})
    public void onViewClicked(View view) {
        // Only ids listed in the @OnClick annotation reach this switch through the bound
        // listeners.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                pvTime.show();
                break;
            case R.id.iv_close:
                closeLocationData();
                break;
            case R.id.iv_message:
                messageDialog.show();
                break;
            case R.id.iv_search:
                searchLocation();
                break;
        }
    }

    private void closeLocationData() {
        // Hides the info panel only when it is visible; it is shown again by a marker click or by
        // a new draw.
        if (linearLocationData.getVisibility() == View.VISIBLE) {
            linearLocationData.setVisibility(View.GONE);
        }
    }

    private void setCarLocation() {
        // Old markers and lines are cleared at once; the new marker is added 500 ms later on
        // baseHandler.
        mAMap.clear();
        baseHandler.postDelayed(() -> {
            // LatLng takes latitude first, so latY comes before lonX; the point is then converted
            // from the BAIDU coordinate type to map coordinates.
            LatLng latLng = new LatLng(locationBean.getLatY(), locationBean.getLonX());
            CoordinateConverter converter = new CoordinateConverter(mActivity);
// 待转换坐标类型
            converter.from(CoordinateConverter.CoordType.BAIDU);
// 待转换坐标点
            converter.coord(latLng);
// 执行转换操作
            LatLng desLatLng = converter.convert();
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(desLatLng);
            markerOption.title("西安市").snippet("西安市：34.341568, 108.940174");
            markerOption.draggable(false);//设置Marker不可拖动
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car)));
            // 将Marker设置为贴地显示，可以双指下拉地图查看效果
            markerOption.setFlat(true);//设置marker平贴地图效果
            Marker marker = mAMap.addMarker(markerOption);
            // The marker is rotated by 360 minus the heading, so a heading of 90 gives a rotation
            // of 270.
            marker.setRotateAngle(360 - locationBean.getAngle());
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(desLatLng));
            linearLocationData.setVisibility(View.VISIBLE);
            // Exact 0, 90, 180 and 270 map to the four cardinal labels, and the open ranges
            // between them map to diagonal labels. A heading of 135, for example, falls in 90..180
            // and gets the southeast label. Negative values, and values of 360 or more, keep the
            // default label.
            String direction = "停止";
            int direct = locationBean.getAngle();
            if (direct == 0) {
                direction = "北";
            } else if (direct == 90) {
                direction = "东";
            } else if (direct == 180) {
                direction = "南";
            } else if (direct == 270) {
                direction = "西";
            } else if (direct > 0 && direct < 90) {
                direction = "东北";
            } else if (direct > 90 && direct < 180) {
                direction = "东南";
            } else if (direct > 180 && direct < 270) {
                direction = "西南";
            } else if (direct > 270 && direct < 360) {
                direction = "西北";
            }
            tvLocationContent.setText("位置信息：" + locationBean.getAddress() + "\n定位时间：" + locationBean.getTime() + "\n车头方向：" + direction + "\n车辆速度：" + locationBean.getSpeed() + "km/h");
        }, 500);
    }

    private void searchLocation() {
        String url;
        // The mode at request time picks the endpoint: position for location, trajectory
        // otherwise.
        if (location.equals(type)) {
            url = "https://carmanager.example/management/api/position/monitorPosition";
        } else {
            url = "https://carmanager.example/management/api/position/monitorTrajectory";
        }
        // Both time keys carry startTime, and type is sent empty.
        Map<String, String> map = new HashMap<>();
        map.put("carPlateNo", carPlateNo);
        map.put("startTime", startTime);
        map.put("endTime", startTime);
        map.put("type", "");
        // The loading dialog stays up until onSuccess or onError hides it.
        showDialog("加载中...");
        HttpUtils.getInstance().Post(mActivity, map, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideDialog();
                if (location.equals(type)) {
                    locationBean = JSON.parseObject(response.optString("data"), LocationBean.class);
                    // A null data field ends here, leaving the map as it was, with the dialog
                    // already hidden.
                    if (locationBean == null) {
                        return;
                    }
                    alertDialog.setMessage(locationBean.getAddress());
                    setCarLocation();
                } else {
                    vehicleTrackVoList = JSON.parseArray(response.optString("data"), VehicleTrackVo.class);
                    // This second dialog stays up until showHistoryOnMap hides it, on either its
                    // empty path or its draw path.
                    showDialog("地图重绘中...");
                    // Coordinate conversion runs off the UI thread, with a new converter for each
                    // point; only the finished list goes back through baseHandler.
                    new Thread() {
                        @Override
                        public void run() {
                            List<LatLng> points = new ArrayList<>();
                            for (VehicleTrackVo trackPoint : vehicleTrackVoList) {
                                // Track coordinates arrive as strings. Double.parseDouble throws
                                // NullPointerException on null and NumberFormatException on
                                // non-numeric text.
                                LatLng latLng = new LatLng(Double.parseDouble(trackPoint.getLatY()), Double.parseDouble(trackPoint.getLonX()));
                                CoordinateConverter converter = new CoordinateConverter(mActivity);
// 待转换坐标类型
                                converter.from(CoordinateConverter.CoordType.BAIDU);
// 待转换坐标点
                                converter.coord(latLng);
// 执行转换操作
                                LatLng desLatLng = converter.convert();
                                points.add(desLatLng);
                            }
                            baseHandler.post(() -> showHistoryOnMap(points));
                        }
                    }.start();
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Draws a converted track and fills the info panel with start and end addresses and the
     * average speed. The drawing waits 500 ms after the map is cleared, and the geocoding runs
     * asynchronously.
     */
    private void showHistoryOnMap(final List<LatLng> points) {
        // Fewer than two points cannot form a line, so nothing is drawn and the map keeps its
        // previous content; the redraw dialog is closed and a toast is shown.
        if (points.size() < 2) {
            baseHandler.post(() -> {
                hideDialog();
                showToast("该时间段无车辆行驶轨迹");
            });
            return;
        }
        mAMap.clear();

        // Drawing waits 500 ms after the clear, the same delay setCarLocation uses, and hides the
        // redraw dialog first.
        baseHandler.postDelayed(() -> {
            hideDialog();
            drawLine(points);
        }, 500);

        // Speed and addresses are computed only when there are more than two track records, so a
        // track of exactly two points is drawn but the panel text is not updated.
        if (vehicleTrackVoList.size() > 2) {
            // Speed is computed once and captured by both geocoding callbacks, which each rebuild
            // the same text.
            double speed = calcuSpeed();
            //解析地址标题信息的类
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);

            //设置监听
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // A failure code or a null result leaves the panel text unchanged.
                    if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null) {
                        return;
                    }
                    startAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    // Each callback rewrites the whole text with both address fields, so the reply
                    // that arrives second shows both. The address not yet received goes through
                    // StringUtlis.isNullString.
                    tvLocationContent.setText("起点：" + StringUtlis.isNullString(startAddress) + "\n终点：" + StringUtlis.isNullString(endAddress) + "\n平均速度：" + DoubleUtils.getDoubleTwo(speed) + "km/h\n");
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            //调用查询API
            LatLonPoint latLonPoint = new LatLonPoint(points.get(0).latitude, points.get(0).longitude);
            // The query searches within a 200 m radius and uses the "autonavi" coordinate type,
            // which fits because the points were already converted.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
            geocoderSearch.getFromLocationAsyn(query);

            //设置监听
            GeocodeSearch endSearch = new GeocodeSearch(this);
            // A separate search object handles the last point, so the two queries run
            // independently and finish in either order.
            endSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null) {
                        return;
                    }
                    endAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    tvLocationContent.setText("起点：" + StringUtlis.isNullString(startAddress) + "\n终点：" + StringUtlis.isNullString(endAddress) + "\n平均速度：" + DoubleUtils.getDoubleTwo(speed) + "km/h\n");
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            //调用查询API
            LatLonPoint endLatLonPoint = new LatLonPoint(points.get(points.size() - 1).latitude, points.get(points.size() - 1).longitude);
            RegeocodeQuery endquery = new RegeocodeQuery(endLatLonPoint, 200, "autonavi");
            endSearch.getFromLocationAsyn(endquery);
        }
    }

    //计算平均速度
    private double calcuSpeed() {
        // Average speed is the mileage difference between the first and last records divided by
        // the elapsed hours. For example, mileage 10 to 40 over 30 minutes gives 1,800,000 ms,
        // which is 0.5 h, and 30 / 0.5 = 60.
        String startTime = vehicleTrackVoList.get(0).getTime();
        String endTime = vehicleTrackVoList.get(vehicleTrackVoList.size() - 1).getTime();
        long time = DateUtils.formatDateAndTime(endTime).getTime() - DateUtils.formatDateAndTime(startTime).getTime();
        // Converts the millisecond difference to hours in floating point, so a trip shorter than
        // an hour still gives a nonzero divisor.
        double hours = time / (60 * 60 * 1000.0);
        return (vehicleTrackVoList.get(vehicleTrackVoList.size() - 1).getMileage() - vehicleTrackVoList.get(0).getMileage()) / hours;
    }

    private void drawLine(List<LatLng> points) {
        //此处使用合适缩放比例显示路线，有可能导致点不全的问题。
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        // Every point goes into the bounds, so the camera animation frames the whole track with
        // 100 px of padding.
        for (int i = 0; i < points.size(); i++) {
            boundsBuilder.include(points.get(i));
        }
        LatLngBounds bounds = boundsBuilder.build();
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

        // 轨迹平滑移动的标记
        smoothMarker = new SmoothMoveMarker(mAMap);
        // 设置滑动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car));

        LatLng drivePoint = points.get(0);
        // Finds the track point nearest the first point and overwrites it with the first point.
        // subList is a view of points starting at that index, and both the line and the animation
        // use it.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
        points.set(pair.first, drivePoint);
        List<LatLng> subList = points.subList(pair.first, points.size());


        MarkerOptions markerOption = new MarkerOptions();
        // The start marker is placed at the first point, and moveCamera then centers on it,
        // overriding the centering done by the bounds animation.
        markerOption.position(points.get(0));
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_begin)));
        // 将Marker设置为贴地显示，可以双指下拉地图查看效果
        markerOption.setFlat(true);//设置marker平贴地图效果
        startMarker = mAMap.addMarker(markerOption);
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(points.get(0)));
        MarkerOptions markerOptionEnd = new MarkerOptions();
        // The end marker is placed at the last point of the full list, whatever index subList
        // starts from.
        markerOptionEnd.position(points.get(points.size() - 1));
        markerOptionEnd.draggable(false);//设置Marker不可拖动
        markerOptionEnd.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
        endMarker = mAMap.addMarker(markerOptionEnd);

        // A 12 px blue line and the moving car both follow subList; the car covers the whole path
        // in 40 seconds.
        PolylineOptions lineOptions = new PolylineOptions().addAll(subList).width(12).color(Color.BLUE);
        polyline = mAMap.addPolyline(lineOptions);
        smoothMarker.setPoints(subList);
        // 设置平滑移动的总时间  单位  秒
        smoothMarker.setTotalDuration(40);
        smoothMarker.startSmoothMove();
        linearLocationData.setVisibility(View.VISIBLE);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view gets the activity's resume, pause and destroy events here; the null checks
        // skip forwarding when binding left mapView unset.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
