/*
 * Shows the last reported position of each vehicle as points on an AMap map, plus a detail panel
 * for the point the user taps. onCreate binds the views, starts the map, loads the data and
 * installs the listeners. A load requests positions with the current filter parameters and parses
 * them into carList. It then converts the coordinates on a worker thread and posts the overlay
 * update back through baseHandler. Each map point carries its index in carList, which the click
 * listener uses to fill the panel, and choosing a filter replaces params and repeats the load.
 */
package com.xd.carmanager.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.VehiclePositionEntity;
import com.xd.carmanager.ui.window.SearchDataWindow;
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

    @BindView(R.id.map_view)
    MapView mapView;
    private SearchDataWindow searchDataWindow;
    private AMap mAMap;

    @BindView(R.id.linear_location_data)
    LinearLayout linearLocationData;
    @BindView(R.id.text_car_number)
    TextView textCarNumber;
    @BindView(R.id.text_location_content)
    TextView textLocationContent;
    @BindView(R.id.text_content)
    TextView textContent;

    /**
     * Latest parsed response; each map point stores its position in this list, and the click
     * listener reads entries back by that index.
     */
    private List<VehiclePositionEntity> carList;
    /**
     * Filter parameters appended to the request URL by StringUtlis.jointParams; empty on the first
     * load, then replaced as a whole by the map SearchDataWindow hands back.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_distribution);
        ButterKnife.bind(this);
        // MapView must receive onCreate with the saved state before getMap is used; the lifecycle
        // overrides below forward resume, pause and destroy in the same way.
        mapView.onCreate(savedInstanceState);
        mAMap = mapView.getMap();
        initView();
        initCarData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("车辆分布");
        baseTitleRightText.setText("筛选");
        searchDataWindow = new SearchDataWindow(mActivity);
    }

    private void initCarData() {
        // The progress dialog is hidden on error, on a null parse result, or inside the UI
        // runnable that setLocation posts after drawing.
        showDialog();
        HttpUtils.getInstance().GET(mActivity, "https://fleet.example/management/api/position/management/last" + StringUtlis.jointParams(params), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jObj) {
                String dataArr = jObj.optString("data");
                carList = JSON.parseArray(dataArr, VehiclePositionEntity.class);
                // A null list ends the load without touching the map, so points from an earlier
                // load stay on screen.
                if (carList == null) {
                    hideDialog();
                    return;
                }
                // Coordinate conversion for every vehicle runs off the main thread; setLocation
                // hands the map work back to the UI thread itself.
                new Thread() {
                    @Override
                    public void run() {
                        setLocation();
                    }
                }.start();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Overlay from the most recent draw; mAMap.clear() removes the previous one before a new
     * overlay is added.
     */
    private MultiPointOverlay multiPointOverlay;

    /**
     * Converts each vehicle's coordinates from the Baidu system to AMap's and builds one
     * MultiPointItem per parsable entry, then posts the overlay and camera update to the UI
     * thread.
     */
    private void setLocation() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_dian);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        MultiPointOverlayOptions mPointOverlayOptions = new MultiPointOverlayOptions();
        mPointOverlayOptions.icon(descriptor);
        // Anchors the icon at its centre so the dot sits on the coordinate itself.
        mPointOverlayOptions.anchor(0.5f, .5f);

        List<MultiPointItem> itemList = new ArrayList<>();
        for (int i = 0; i < carList.size(); i++) {
            VehiclePositionEntity entity = carList.get(i);
            CoordinateConverter converter = new CoordinateConverter(mActivity);
            converter.from(CoordinateConverter.CoordType.BAIDU);
            try {
                // LatLng takes latitude first, so latY comes before lonX; a coordinate string that
                // fails to parse throws, and that vehicle is skipped.
                LatLng latLng = new LatLng(Double.parseDouble(entity.getLatY()), Double.parseDouble(entity.getLonX()));
                converter.coord(latLng);
                LatLng amapGPSPoint = converter.convert();
                MultiPointItem multiPointItem = new MultiPointItem(amapGPSPoint);
                // The stored object is the index in carList, not in itemList, so skipped entries
                // do not shift the mapping the click listener relies on.
                multiPointItem.setObject(i);
                itemList.add(multiPointItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        baseHandler.post(() -> {
            hideDialog();
            mAMap.clear();
            multiPointOverlay = mAMap.addMultiPointOverlay(mPointOverlayOptions);
            // A non-empty result also hides any detail panel left over from the previous
            // selection.
            if (carList != null && carList.size() > 0) {
                linearLocationData.setVisibility(View.GONE);
                multiPointOverlay.setItems(itemList);
            } else {
                mAMap.clear();
            }
            // The default camera is zoom 3.5 around a fixed point. Exactly one plotted vehicle
            // switches to zoom 13 centred on that vehicle; zero or several keep the default, so
            // five points give zoom 3.5 at the fixed centre.
            float value = 3.5f;
            LatLng center = new LatLng(36.395457, 104.899590);
            if (itemList.size() == 1) {
                value = 13f;
                MultiPointItem item = itemList.get(0);
                center = item.getLatLng();
            }
            //移动点到地图中心
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(value));
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(center));
        });
    }

    private void initListener() {
        AMap.OnMultiPointClickListener multiPointClickListener = item -> {
            // The object set in setLocation is an Integer index, unboxed here to look up the
            // entity in carList.
            int index = (int) item.getObject();
            VehiclePositionEntity entity = carList.get(index);
            updateLocationUi(entity);
            LatLng itemLatLng = item.getLatLng();
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(itemLatLng));
            return false;
        };
        mapView.getMap().setOnMultiPointClickListener(multiPointClickListener);
        // Applying a filter replaces params and reloads, which clears and redraws every point.
        searchDataWindow.setSearchDataWindowListener(map -> {
            this.params = map;
            initCarData();
        });
    }

    /**
     * Fills the detail panel from one entity and makes it visible; the content combines fix time,
     * heading, speed, total mileage and ignition state.
     */
    private void updateLocationUi(VehiclePositionEntity entity) {
        textCarNumber.setText(entity.getCarPlateNo());
        textLocationContent.setText(entity.getLocation());
        StringBuilder sb = new StringBuilder();
        if (entity == null) {
            return;
        }
        sb.append("定位时间:" + entity.getDateTime() + "\n");
        sb.append("方向:");
        sb.append(entity.getDirectionName());
        sb.append("   速度:");
        sb.append(entity.getVec1() + "km/h\n");
        sb.append("总里程:" + entity.getVec3() + "km");
        // An acc value of 1 shows the first ignition label; any other value shows the second.
        sb.append("    点火状态:" + (entity.getAcc() == 1? "正常" : "熄火"));
        textContent.setText(sb.toString());
        linearLocationData.setVisibility(View.VISIBLE);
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

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_close})
    public void onViewClicked(View view) {
        // The back icon closes the screen, the right title text opens the filter window anchored
        // to itself, and the close control hides the detail panel.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                searchDataWindow.showWindow(view);
                break;
            case R.id.text_close:
                linearLocationData.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

}
