/*
 * Shows one vehicle alarm record, passed in the launching Intent, as a list of labelled rows. When
 * its address can be geocoded, it also puts a marker at that spot on an embedded map. onCreate
 * binds the views and starts the MapView, then initView builds the adapter and map handle, and
 * initData fills the list and starts the address lookup. The lookup is asynchronous:
 * setCarLocation derives a city from the address and sends a geocode query. The listener later
 * places the marker and centres the camera on the first match.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.VehicleAlarmAccountEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:预警账目详情
 */

public class VehicleAlarmDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * Backing list for the adapter; rows are appended in place so the adapter keeps the same
     * reference, then it is notified.
     */
    private List<KeyValueEntity> mList = new ArrayList<>();
    private VehicleAlarmAccountEntity data;
    private UniversalAdapter<KeyValueEntity> mAdapter;
    /**
     * Map handle taken from mapView in initView; the geocode callback in setCarLocation draws the
     * marker on it.
     */
    private AMap mAMap;//地图操作类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_off_line_detail);
        ButterKnife.bind(this);
        // The MapView needs its own onCreate with the saved state before its map is used;
        // onResume, onPause and onDestroy forward to it the same way.
        mapView.onCreate(savedInstanceState);
        // initView must run before initData, because initData notifies mAdapter and the geocode
        // callback uses mAMap, and both are created in initView.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause() {

        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        mapView.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private void initData() {
        // The record arrives as a Serializable extra under "data"; each row below pairs a fixed
        // label with one of its fields, in display order.
        data = (VehicleAlarmAccountEntity) getIntent().getSerializableExtra("data");
        mList.add(new KeyValueEntity("车牌号：", data.getCarNo()));
        mList.add(new KeyValueEntity("联系人：", data.getContacts()));
        mList.add(new KeyValueEntity("联系电话：", data.getAlarmPhone()));
        mList.add(new KeyValueEntity("报警时间：", data.getAlarmSystemStartDate()));
        mList.add(new KeyValueEntity("通知时间：", data.getAlarmCreateDate()));
        mList.add(new KeyValueEntity("报警类型：", data.getAlarmTypeName()));
        mList.add(new KeyValueEntity("报警位置：", data.getAlarmAddress()));
        mList.add(new KeyValueEntity("通知方式：", data.getAlarmState()));
        mList.add(new KeyValueEntity("备注：", data.getAlarmRemarks()));
        // Rows were appended after setAdapter was called, so the adapter is told to redraw.
        mAdapter.notifyDataSetChanged();
        setCarLocation();
    }

    /**
     * City part of the alarm address, set in setCarLocation and read later by the geocode callback
     * as the marker title.
     */
    private String city = "";

    private void initView() {
        baseTitleName.setText("报警详情");
        mAdapter = new UniversalAdapter<KeyValueEntity>(mActivity, mList, R.layout.text_item_nomal_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, KeyValueEntity s) {
                // Each row is a single line: the label followed by the value as returned by
                // StringUtlis.isNullString.
                holder.setText(R.id.tv_item_name, s.getKey() + StringUtlis.isNullString(s.getValue()));
            }
        };
        listView.setAdapter(mAdapter);
        mAMap = mapView.getMap();
    }

    /**
     * 设置地图车辆位置
     */
    private void setCarLocation() {
        String alarmAddress = data.getAlarmAddress();
        // Addresses that are empty, or that lack either 省 or 市, end here, so no query is sent and
        // the map shows no marker.
        if (TextUtils.isEmpty(alarmAddress)) {
            return;
        } else {
            if (!alarmAddress.contains("市")) {
                return;
            }
            if (!alarmAddress.contains("省")) {
                return;
            }
        }
        try {
            // Takes the text after 省 up to and including 市: with 省 at index 2 and 市 at index 5
            // this is substring(3, 6), three characters ending in 市. If 市 comes before 省, the end
            // index is below the start, substring throws, and the method returns without a lookup.
            city = alarmAddress.substring(alarmAddress.indexOf("省") + 1, alarmAddress.indexOf("市") + 1);
        } catch (Exception e) {
            return;
        }
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                Log.e("", "");
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // A non-success code or a missing result drops the lookup without any message.
                if (i != AMapException.CODE_AMAP_SUCCESS || geocodeResult == null) {
                    return;
                }
                List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
                if (geocodeAddressList.size() <= 0) {
                    return;
                }
                // Only the first candidate returned by the geocoder is used.
                GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
                LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);
                markerOption.title(city).snippet(alarmAddress);
                markerOption.draggable(false);
                //指定marker图标
                markerOption.icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_end_location)));
                markerOption.setFlat(true);
                mAMap.addMarker(markerOption);
                // Centres the camera on the marker without changing the zoom level.
                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        });
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        GeocodeQuery query = new GeocodeQuery(alarmAddress, city);
        //异步查询
        //此时请注意，因为这是个异步方法，所以你查询得到的结果在onGeocodeSearched方法中
        geocoderSearch.getFromLocationNameAsyn(query);

    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
    }
}
