/*
 * Shows one vehicle's latest reported position on an AMap map and fills a card with its engine
 * state, report time, speed, heading and address. Picking a plate in ChooseCarNumberWindow writes
 * it into the search field and calls searchLocation. searchLocation posts the plate to the
 * position endpoint and, when the response carries a non-empty "data" field, parses it into
 * locationBean and calls setCarLocation. setCarLocation converts the coordinates from the Baidu
 * frame to AMap's frame, replaces all overlays with one flat car marker and shows the card. The
 * map view's lifecycle is forwarded from onCreateView, onResume, onPause and onDestroy.
 */
package com.xd.carmanager.ui.fragment.data;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.VehiclePositionEntity;
import com.xd.carmanager.ui.window.ChooseCarNumberWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.LocationUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 车辆位置查询
 */
public class SearchLocationFragment extends BaseFragment {
    @BindView(R.id.tv_car_status)
    TextView tvCarStatus;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_car_time)
    TextView tvCarTime;
    @BindView(R.id.tv_car_speed)
    TextView tvCarSpeed;
    @BindView(R.id.tv_car_address)
    TextView tvCarAddress;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.et_search_data)
    TextView etSearchData;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.search_linear)
    LinearLayout searchLinear;
    @BindView(R.id.card_view_car)
    CardView cardViewCar;
    private LocationUtils locationUtils;
    private AMap mAMap;
    /**
     * Last parsed position. Only searchLocation's success callback writes it and only
     * setCarLocation reads it, and its plate is always overwritten with the searched text.
     */
    private VehiclePositionEntity locationBean;
    private ChooseCarNumberWindow chooseCarNumberWindow;

    /**
     * The arguments bundle is empty, so every instance is configured the same way.
     */
    public static SearchLocationFragment newInstance() {
        Bundle args = new Bundle();
        SearchLocationFragment fragment = new SearchLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_location, container, false);
        ButterKnife.bind(this, view);
        // The MapView must get onCreate with the saved state before initView calls getMap, or the
        // map is not set up.
        mapView.onCreate(savedInstanceState);// 必须要写
        // initView creates mAMap, locationUtils and chooseCarNumberWindow, and initListener
        // dereferences all three, so swapping these two calls throws a NullPointerException.
        initView();
        initListener();
        // A clickable root consumes touches, so they do not fall through to views under this
        // fragment.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }


    private void initListener() {
        // Choosing a plate both fills the field and queries at once, so no separate search press
        // is needed.
        chooseCarNumberWindow.setOnChooseCarNumberWindowListener(carListBean -> {
            etSearchData.setText(carListBean.getCarPlateNo());
            searchLocation();
        });
        // Each device location fix recenters the map on the user, and a vehicle search recenters
        // it on the car, so whichever arrives last decides the view.
        locationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onReceiveLocation(AMapLocation location) {
                //将地图中心移到当前位置
                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {
                // A failure here is only logged, and the map stays where it was.
                Log.e("devuser", "map初始化失败"+s);
            }
        });

        //对marker添加点击响应
        mAMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                //点击信息窗口后隐藏信息窗口
                marker.hideInfoWindow();
            }
        });

        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the marker click, so the map skips its own default
                // marker handling and only the vehicle card is shown.
                searchLinear.setVisibility(View.VISIBLE);
                return true;
            }
        });

    }

    private void initView() {
        //初始化地图
        mAMap = mapView.getMap();

        UiSettings uiSettings = mAMap.getUiSettings();

        //倾斜手势：是否开启倾斜手势倾斜地图，默认true
        uiSettings.setTiltGesturesEnabled(false);

        //缩放控件：是否显示地图缩放控件，默认true
        uiSettings.setZoomControlsEnabled(false);
        // Location updates start as soon as the view is built and feed the listener registered in
        // initListener.
        locationUtils = LocationUtils.getInstance(mActivity);
        locationUtils.startLocation();

        chooseCarNumberWindow = new ChooseCarNumberWindow(mActivity);

    }


    /**
     * Draws locationBean and fills the card. If either coordinate string is null or not numeric,
     * parseDouble throws, and the method returns before touching the map, so the previous marker
     * and card stay as they were.
     */
    private void setCarLocation() {
        double latY;
        double lonX;
        try {
            latY = Double.parseDouble(locationBean.getLatY());
            lonX = Double.parseDouble(locationBean.getLonX());
        } catch (Exception e) {
            return;
        }
        // 百度坐标转换为高德坐标
        CoordinateConverter converter = new CoordinateConverter(mActivity);
        converter.from(CoordinateConverter.CoordType.BAIDU);
        converter.coord(new LatLng(latY, lonX));
        // The server's values are treated as Baidu-frame coordinates, so plotting them unconverted
        // would offset the marker from the road.
        LatLng desLatLng = converter.convert();

        // clear removes every overlay, so at most one searched car is on the map at a time.
        mAMap.clear();
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(desLatLng);
        markerOption.title(locationBean.getCarPlateNo());
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car)));
        // 将Marker设置为贴地显示，可以双指下拉地图查看效果
        markerOption.setFlat(true);//设置marker平贴地图效果
        Marker marker = mAMap.addMarker(markerOption);
        // The null check avoids an unboxing exception. Subtracting from 360 reverses the rotation
        // sense: a direction of 90 becomes an angle of 270, and 0 becomes 360, which is the same
        // as no rotation.
        if (locationBean.getDirection() != null){
            marker.setRotateAngle(360 - locationBean.getDirection());
        }
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(desLatLng));
        searchLinear.setVisibility(View.VISIBLE);
        // A null or 0 acc shows the stopped style in gray, and 1 shows the started style in blue.
        // Any other value leaves the label and style from the previous search unchanged.
        if (locationBean.getAcc() == null || locationBean.getAcc() == 0) {
            tvCarStatus.setText("熄火");
            tvCarStatus.setTextColor(getMyColor(R.color.textTitleColor));
            tvCarStatus.setBackgroundResource(R.drawable.gray_round_4_shape);
        } else if (locationBean.getAcc() == 1) {
            tvCarStatus.setText("启动");
            tvCarStatus.setTextColor(getMyColor(R.color.white));
            tvCarStatus.setBackgroundResource(R.drawable.blue_round_4_bg);
        }
        tvCarNo.setText(locationBean.getCarPlateNo());
        tvCarTime.setText("定位时间：" + locationBean.getDateTime());
        tvCarSpeed.setText("当前车速：" + locationBean.getVec1() + "km/h  行驶方向："+locationBean.getDirectionName());
        // A missing address is shown as the placeholder text rather than the word null.
        String location = locationBean.getLocation() != null ? locationBean.getLocation() : "无";
        tvCarAddress.setText("最新位置：" + location);
    }

    /**
     * The progress dialog shown here is hidden by both callbacks. An empty or blank plate stops
     * the method before any request is made.
     */
    private void searchLocation() {
        String searchData = etSearchData.getText().toString().trim();
        if (TextUtils.isEmpty(searchData)) {
            showToast("车牌号不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("carPlateNo", searchData);
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/position/position", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideDialog();
                String data = response.optString("data");
                // isNull catches an explicit JSON null, which optString would turn into non-empty
                // text. A missing key gives an empty string, which isEmpty catches.
                if (response.isNull("data") || TextUtils.isEmpty(data)) {
                    showToast("未查询到车辆位置信息");
                    return;
                }

                // 解析车辆位置信息
                locationBean = JSON.parseObject(data,VehiclePositionEntity.class);
                // The plate is set from the searched text, so the marker title and card show the
                // plate the user chose, whatever the payload contained.
                locationBean.setCarPlateNo(searchData);
                setCarLocation();
            }

            @Override
            public void onError(Request request, int requestCode, Exception e) {
                // Errors only close the dialog, and no message is shown.
                hideDialog();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @OnClick({R.id.mapView, R.id.et_search_data, R.id.iv_close})
    public void onViewClicked(View view) {
        // The search field opens the plate picker instead of taking typed text, the close icon
        // hides the card, and tapping the map shows the card again.
        switch (view.getId()) {
            case R.id.et_search_data:
                chooseCarNumberWindow.showWindowNotAlpha(view);
                break;
            case R.id.iv_close:
                searchLinear.setVisibility(View.GONE);
                break;
            case R.id.mapView:
                searchLinear.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
