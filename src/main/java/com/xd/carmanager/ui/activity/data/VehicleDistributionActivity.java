/*
 * Shows vehicle positions as markers on an AMap map, plus a detail panel for one vehicle. The list
 * to draw starts from an optional entity in the launch intent. It is replaced by a position
 * request whenever a plate number comes back from the plate input screen or the input window.
 * showCarsLocation redraws the markers and picks the camera zoom and center by list size. Marker
 * clicks look the vehicle up in carList by plate and fill the panel through updateLocationUi, and
 * the MapView receives the activity's lifecycle calls.
 */
package com.xd.carmanager.ui.activity.data;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.VehiclePositionEntity;
import com.xd.carmanager.ui.activity.InputPlateNoActivity;
import com.xd.carmanager.ui.window.InputCodeWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class VehicleDistributionActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.tv_search_data)
    TextView tvSearchData;
    @BindView(R.id.text_car_number)
    TextView textCarNumber;
    @BindView(R.id.text_location_content)
    TextView textLocationContent;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.text_close)
    TextView textClose;
    @BindView(R.id.linear_location_data)
    LinearLayout linearLocationData;
    @BindView(R.id.map_view)
    MapView mapView;
    /**
     * Taken from mapView right after mapView.onCreate, so every map call in this class depends on
     * that order in onCreate.
     */
    private AMap mAMap;

    private InputCodeWindow inputCodeWindow;

    /**
     * carList is what is currently drawn and what marker clicks search. params holds the plate
     * query for the next position request.
     */
    private List<VehiclePositionEntity> carList = new ArrayList<>();
    private Map<String, String> params = new HashMap<>();

    private VehiclePositionEntity positionEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_distribution);
        ButterKnife.bind(this);
        // MapView must get onCreate with the saved state before getMap is read; resume, pause and
        // destroy are forwarded the same way below.
        mapView.onCreate(savedInstanceState);
        mAMap = mapView.getMap();
        initView();
        initListener();
    }


    private void initView() {
        baseTitleName.setText("车辆位置");
        // Initial camera is zoom 3.5 at a fixed center. These are the same values showCarsLocation
        // uses when the list does not have exactly one entry.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo((float) 3.5));
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(36.395457, 104.899590)));

        inputCodeWindow = new InputCodeWindow(mActivity);

        positionEntity = (VehiclePositionEntity) getIntent().getSerializableExtra("data");
        if (positionEntity != null) {
            tvSearchData.setText(positionEntity.getCarPlateNo());
            carList.clear();
            carList.add(positionEntity);
            // Drawing runs on a new thread. showCarsLocation posts its camera and panel changes
            // through baseHandler.
            new Thread() {
                public void run() {
                    showCarsLocation(carList);
                };
            }.start();
        }
    }

    private void initCarData() {
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carfleet.example:9443/web/api/position/position", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(final JSONObject data) {
                hideDialog();
                // The panel is hidden before parsing, so an empty result leaves it closed and the
                // previous markers stay on the map.
                linearLocationData.setVisibility(View.GONE);
                VehiclePositionEntity position = JSON.parseObject(data.optString("data"), VehiclePositionEntity.class);
                if (position == null) {
                    return;
                }
                final List<VehiclePositionEntity> newList = new ArrayList<>();
                newList.add(position);
                // A new list is assigned instead of clearing the old one, so the marker click
                // handler searches the list that was drawn last.
                carList = newList;
                new Thread() {
                    public void run() {
                        showCarsLocation(newList);
                    };
                }.start();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void showCarsLocation(List<VehiclePositionEntity> carList) {
        // All markers are removed first, so each call shows only the given list.
        mAMap.clear();
        for (int i = 0; i < carList.size(); i++) {
            VehiclePositionEntity entity = carList.get(i);
            // Entries with an empty coordinate, or a coordinate of the text "null", get no marker.
            if (TextUtils.isEmpty(entity.getLatY()) || "null".equals(entity.getLatY())
                    || TextUtils.isEmpty(entity.getLonX()) || "null".equals(entity.getLonX())) {
                continue;
            }
            // LatLng takes latitude first, so LatY is used as latitude and LonX as longitude. Text
            // that is neither empty nor "null" must parse as a number here.
            LatLng latLng = new LatLng(Double.parseDouble(entity.getLatY()), Double.parseDouble(entity.getLonX()));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.title(entity.getCarPlateNo());
            markerOption.draggable(false);
            //1启动   0熄火
            if (entity.getAcc() == 1) {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(), R.mipmap.ic_location_nav)));
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(), R.mipmap.ic_location_red)));
            }
            markerOption.setFlat(true);
            Marker marker = mAMap.addMarker(markerOption);
            // Rotation is 360 minus the direction; for example, direction 90 gives 270 and
            // direction 0 gives 360.
            marker.setRotateAngle(360 - entity.getDirection());
        }

        LatLng latLngCenter;
        float zoom;
        // With one entry, the camera zooms to 13 centered on it and the panel opens. With zero or
        // several entries, the camera goes back to zoom 3.5 at the default center.
        if (carList.size() == 1) {
            //显示中心
            zoom = (float) 13.0;
            VehiclePositionEntity entity = carList.get(0);
            // A single entry without usable coordinates leaves the camera where it was.
            if (TextUtils.isEmpty(entity.getLatY()) || "null".equals(entity.getLatY())
                    || TextUtils.isEmpty(entity.getLonX()) || "null".equals(entity.getLonX())) {
                return;
            }
            latLngCenter = new LatLng(Double.parseDouble(entity.getLatY()), Double.parseDouble(entity.getLonX()));
            baseHandler.post(() -> {
                linearLocationData.setVisibility(View.VISIBLE);
                VehiclePositionEntity data = carList.get(0);
                updateLocationUi(data);

            });
        } else {
            zoom = (float) 3.5;
            latLngCenter = new LatLng(36.395457, 104.899590);
        }

        // Zoom is applied before the center, both through baseHandler.
        baseHandler.post(() -> {
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLngCenter));
        });
    }

    private void initListener() {
        //设置点击Marker事件监听器
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The title is the plate set in showCarsLocation. If no entry matches it, index
                // stays 0 and the first entry is shown.
                String carNo = marker.getTitle();
                int index = 0;
                for (int i = 0; i < carList.size(); i++) {
                    VehiclePositionEntity data = carList.get(i);
                    if (data.getCarPlateNo().equals(carNo)) {
                        index = i;
                        break;
                    }
                }
                VehiclePositionEntity entity = carList.get(index);
                updateLocationUi(entity);
                LatLng latLng = new LatLng(Double.parseDouble(entity.getLatY()), Double.parseDouble(entity.getLonX()));
                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                return true;
            }
        });

        inputCodeWindow.setOnGetInputListener(t -> {
            // Empty input, or input shorter than 7 characters, gets a toast and sends no request.
            if (!StringUtlis.isEmpty(t) && t.length() >= 7) {
                Map<String, String> map = new HashMap<>();
                map.put("carPlateNo", t);
                params = map;
                initCarData();
            } else {
                showToast("请填写正确车牌号");
            }
        });
    }

    /**
     * Fills the panel with plate, location, time, direction name, speed from vec1 in km/h, total
     * mileage from vec3 in km, and ignition state from acc. It then makes the panel visible.
     */
    private void updateLocationUi(VehiclePositionEntity data) {
        textCarNumber.setText(data.getCarPlateNo());
        textLocationContent.setText(data.getLocation());
        StringBuilder sb = new StringBuilder();
        if (data == null) {
            return;
        }
        sb.append("定位时间:" + data.getDateTime() + "\n");
        sb.append("方向:");
        sb.append(data.getDirectionName());
        sb.append("   速度:");
        sb.append(data.getVec1() + "km/h\n");
        sb.append("总里程:" + data.getVec3() + "km");
        sb.append("    点火状态:" + (data.getAcc() == 1 ? "正常" : "熄火"));
        textContent.setText(sb.toString());
        linearLocationData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.base_title_icon, R.id.tv_search_data, R.id.text_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_search_data:
                Intent intent = new Intent(mActivity, InputPlateNoActivity.class);
                // Request code 100 ties this launch to the check in onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.text_close:
                linearLocationData.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // On RESULT_OK the result intent carries the plate under "car". That plate replaces
            // params and triggers a new position request.
            String car = data.getStringExtra("car");
            tvSearchData.setText(car);
            Map<String, String> map = new HashMap<>();
            map.put("carPlateNo", car);
            params = map;
            initCarData();
        }
    }
}
