/*
 * Shows where one vehicle is on an AMap map, with an info panel holding its latest position data.
 * The vehicle arrives in the intent extra data. searchData posts its plate number, parses the
 * returned position and hands it to setCarLocation. setCarLocation converts the coordinates with
 * PositionUtil.bd09_To_Gcj02, adds a flat marker rotated to the heading, centers the camera and
 * fills the panel. The map view's lifecycle is forwarded from the activity's lifecycle methods,
 * the close text hides the panel, and tapping the marker shows it again.
 */
package com.xd.carmanager.ui.activity.data;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.BasicVehicleEntity;
import com.xd.carmanager.mode.VehiclePositionEntity;
import com.xd.carmanager.utils.Gps;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.PositionUtil;
import com.xd.carmanager.utils.StringUtlis;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 我的车辆位置信息
 */
public class MyCarLocationDetailActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.text_car_number)
    TextView textCarNumber;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.text_location_content)
    TextView textLocationContent;
    @BindView(R.id.text_close)
    TextView textClose;
    @BindView(R.id.linear_location_data)
    LinearLayout linearLocationData;

    /**
     * Vehicle from the intent; only its plate number is used, as the request key.
     */
    private BasicVehicleEntity vehicleEntity;
    private AMap mAMap; // 定义一个地图对象
    /**
     * Last parsed position; it is set before setCarLocation reads it.
     */
    private VehiclePositionEntity locationBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_location_detail);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        // The map view gets the saved state and its onCreate before getMap is used in initView.
        mapView.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle call is forwarded to the map view so that the map follows the activity's
        // state.
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null)
            mapView.onDestroy();
    }

    private void initView() {
        // Precondition: the caller must put a BasicVehicleEntity under data, because searchData
        // dereferences it at once.
        vehicleEntity = (BasicVehicleEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("车辆位置信息");
        // initListener uses mAMap, so initView must run first, as it does in onCreate.
        mAMap = mapView.getMap();


        searchData();
    }

    private void initListener() {
        // Returning true marks the marker tap as handled by this listener, which only reopens the
        // info panel.
        mAMap.setOnMarkerClickListener(marker -> {
            linearLocationData.setVisibility(View.VISIBLE);
            return true;
        });
    }


    /**
     * 搜索数据
     */
    private void searchData() {
        // The loading dialog is hidden in both callbacks.
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("carPlateNo", vehicleEntity.getCarPlateNo());

        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/position/position", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                String data = body.optString("data");
                // A missing or empty data field ends with a toast; no marker is drawn.
                if (StringUtlis.isEmpty(data)) {
                    showToast("无车辆位置信息");
                } else {
                    locationBean = JSON.parseObject(data, VehiclePositionEntity.class);
                    //拿到经纬度进行加密，然后定位车辆位置
                    setCarLocation();
                }
            }

            @Override
            public void onError(Request request, int err, Exception error) {
                hideDialog();
            }

        });
    }


    //设置车辆在地图上的位置
    private void setCarLocation() {
        //GCJ-02
        Gps car_gps = PositionUtil.bd09_To_Gcj02(Double.parseDouble(locationBean.getLatY()), Double.parseDouble(locationBean.getLonX()));
        // latY is parsed as the latitude and lonX as the longitude, and Double.parseDouble throws
        // if either is null or not numeric. The converted pair comes back through the Gps object's
        // getWgLat and getWgLon.
        LatLng latLng = new LatLng(car_gps.getWgLat(), car_gps.getWgLon());

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.title(locationBean.getCarPlateNo());
        markerOption.draggable(false);
        markerOption.icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(),
                                R.mipmap.icon_car)));
        // 将Marker设置为贴地显示，可以双指下拉地图查看效果
        markerOption.setFlat(true);//设置marker平贴地图效果

        // A new marker is added on each call; existing markers are not removed.
        Marker carMarker = mAMap.addMarker(markerOption);
        //当前车辆的运动角度
        if (locationBean.getDirection() != null) {
            // The heading becomes the marker angle as 360 minus its integer part: a direction of
            // 90.7 gives 90 and an angle of 270. With no direction, the icon keeps its default
            // orientation.
            carMarker.setRotateAngle(360 - locationBean.getDirection().intValue());
        }

        // changeLatLng only centers the map on the car and leaves the zoom level as it is.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // 更新车辆信息
        updateLocationUi(locationBean);
    }

    //更新车辆信息
    private void updateLocationUi(VehiclePositionEntity bean) {
        textCarNumber.setText(bean.getCarPlateNo());
        textLocationContent.setText(bean.getLocation());
        StringBuilder builder = new StringBuilder();
        if (null == bean) {
            return;
        }

        // Panel text lines: position time, then heading name and speed, then total mileage and
        // ignition state.
        builder.append("定位时间:" + bean.getDateTime() + "\n");
        builder.append("方向:");
        builder.append(bean.getDirectionName());
        builder.append("   速度:");
        // vec1 is printed as the speed in km/h and vec3 as the mileage in km, each shown as
        // returned.
        builder.append(bean.getVec1() + "km/h\n");
        builder.append("总里程:" + bean.getVec3() + "km");
        // 点火状态：0-熄火，1-正常
        builder.append(("    点火状态:" + (bean.getAcc() == 1 ? "正常" : "熄火")));
        textContent.setText(builder.toString());
        // Reopens the panel in case the close text hid it earlier.
        linearLocationData.setVisibility(View.VISIBLE);
    }


    /**
     * The back icon closes the screen; the close text only hides the panel, and the marker stays
     * on the map.
     */
    @OnClick({R.id.base_title_icon, R.id.text_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.text_close:
                linearLocationData.setVisibility(View.GONE);
                break;
        }
    }
}
