/*
 * Shows the details of one vehicle alarm, passed in as the serializable extra "data", as a list of
 * label and value rows plus a map marker. The marker's position comes from forward-geocoding the
 * alarm address text through AMap's GeocodeSearch, using the city cut out of that address.
 * initView must run before initData: initData notifies the adapter that initView creates, and the
 * geocode callback draws on the map that initView fetches. The activity forwards its lifecycle
 * calls to the MapView.
 */
package com.xd.carmanager.ui.activity;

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

public class VehicleAlarmDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * Set in initData and read later by setCarLocation and by the geocode callback.
     */
    private VehicleAlarmAccountEntity data;
    /**
     * Shared with the adapter, which keeps this list, so rows are added in place and the adapter
     * is then notified.
     */
    private List<KeyValueEntity> mList = new ArrayList<>();
    private UniversalAdapter<KeyValueEntity> mAdapter;
    private AMap mAMap;
    /**
     * Set in setCarLocation before the query is sent; the callback reads it later as the marker
     * title.
     */
    private String city = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_off_line_detail);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initView();
        initData();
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

    private void initData() {
        data = (VehicleAlarmAccountEntity) getIntent().getSerializableExtra("data");
        // Nine rows in a fixed order; null values are handled when each row is rendered, in
        // convert.
        mList.add(new KeyValueEntity("车牌号：", data.getCarNo()));
        mList.add(new KeyValueEntity("联系人：", data.getContacts()));
        mList.add(new KeyValueEntity("联系电话：", data.getAlarmPhone()));
        mList.add(new KeyValueEntity("报警时间：", data.getAlarmSystemStartDate()));
        mList.add(new KeyValueEntity("通知时间：", data.getAlarmCreateDate()));
        mList.add(new KeyValueEntity("报警类型：", data.getAlarmTypeName()));
        mList.add(new KeyValueEntity("报警位置：", data.getAlarmAddress()));
        mList.add(new KeyValueEntity("通知方式：", data.getAlarmState()));
        mList.add(new KeyValueEntity("备注：", data.getAlarmRemarks()));
        // Needed because the rows are added after the adapter was attached in initView.
        mAdapter.notifyDataSetChanged();
        setCarLocation();
    }

    private void initView() {
        baseTitleName.setText("报警详情");
        mAdapter = new UniversalAdapter<KeyValueEntity>(mActivity, mList, R.layout.text_item_nomal_layout) {

            @Override
            public void convert(UniversalViewHolder holder, int position, KeyValueEntity s) {

                // Each row is the label joined to its value after StringUtlis.isNullString is
                // applied to the value.
                holder.setText(R.id.tv_item_name, s.getKey() + StringUtlis.isNullString(s.getValue()));
            }
        };
        listView.setAdapter(mAdapter);
        mAMap = mapView.getMap();
    }

    private void setCarLocation() {
        String alarmAddress = data.getAlarmAddress();
        // An empty address, or one missing either marker character, skips geocoding, so no marker
        // is shown.
        if(TextUtils.isEmpty(alarmAddress)){
            return;
        }
        if (!alarmAddress.contains("市")) {
            return;
        }
        if (!alarmAddress.contains("省")) {
            return;
        }
        try {
            // Takes the text after the first 省 up to and including the first 市. For example,
            // "广东省深圳市南山区" gives substring(3, 6), which is "深圳市". If 市 comes before 省, the
            // substring call throws and the method returns.
            city = alarmAddress.substring(alarmAddress.indexOf("省") + 1, alarmAddress.indexOf("市") + 1);
        }catch (Exception e){
            return;
        }
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                Log.e("", "");
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                // A failed search or a null result leaves the map without a marker.
                if (i != AMapException.CODE_AMAP_SUCCESS || result == null) {
                    return;
                }
                List<GeocodeAddress> geocodeAddressList = result.getGeocodeAddressList();
                // No matches means no marker.
                if (geocodeAddressList.size() <= 0) {
                    return;
                }
                // Only the first match is used.
                GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
                LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);
                // Tapping the marker shows the city as its title and the full address as its
                // snippet.
                markerOption.title(city).snippet(alarmAddress);
                markerOption.draggable(false);
                markerOption.icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_end_location)));
                markerOption.setFlat(true);
                mAMap.addMarker(markerOption);//定位图标
                // Centers on the marker and keeps the current zoom level.
                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        });
        // The full address is searched within the extracted city; the answer arrives later in
        // onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(alarmAddress, city);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
    }
}
