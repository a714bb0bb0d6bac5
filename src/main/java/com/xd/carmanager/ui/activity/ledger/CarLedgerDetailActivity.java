/*
 * Shows a detail screen for a ledger entry: key/value rows parsed from a JSON array passed in the
 * intent and, when coordinates were given, a map centred on a marker. startCarLedgerDetail packs
 * the extras; initView reads them, places the marker through addLocation and builds the list
 * adapter. The MapView's lifecycle is forwarded from the activity's own callbacks, starting in
 * onCreate before initView touches the map.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;

public class CarLedgerDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Zero means no location; these stay 0 when the extras were never put.
     */
    private double longitude;
    private double latitude;
    /**
     * Filled once in initView before the adapter wraps it.
     */
    private List<KeyValueEntity> mList = new ArrayList<>();
    private RecyclerAdapter<KeyValueEntity> mAdatper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_ledger_detail);
        ButterKnife.bind(this);
        // Forwarded before initView, because addLocation uses getMap on this view.
        mapView.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume, pause and destroy are passed on so the map stays in step with the screen.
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

    /**
     * 打开台账详情界面
     *
     * @param context
     * @param jsonData 详情键值列表的JSON
     * @param longitude 经度
     * @param latitude 纬度
     */
    public static void startCarLedgerDetail(Context context, String jsonData, String longitude, String latitude) {
        Intent intent = new Intent(context,
                CarLedgerDetailActivity.class);
        intent.putExtra("jsonData", jsonData);
        // Coordinates are sent only when both strings are non-empty, and then both must be numeric
        // text, since parseDouble throws otherwise.
        if (!StringUtlis.isEmpty(longitude) && !StringUtlis.isEmpty(latitude)) {
            intent.putExtra("longitude", Double.parseDouble(longitude));
            intent.putExtra("latitude", Double.parseDouble(latitude));
        }
        context.startActivity(intent);
    }

    private void initView() {
        baseTitleName.setText("详情信息");
        String jsonData = getIntent().getStringExtra("jsonData");
        // Missing extras read as 0, which addLocation treats as no location.
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        addLocation();
        // An empty or null JSON string leaves the list empty; the adapter is still attached and
        // shows no rows.
        if (!StringUtlis.isEmpty(jsonData)) {
            List<KeyValueEntity> keyValues = JSON.parseArray(jsonData, KeyValueEntity.class);
            mList.addAll(keyValues);
        }
        // Each row shows one entry's key and value in the item layout.
        mAdatper = new RecyclerAdapter<KeyValueEntity>(mActivity, mList, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValueEntity, int position) {
                holder.setText(R.id.tv_key, keyValueEntity.getKey());
                holder.setText(R.id.tv_value, keyValueEntity.getValue());
            }
        };
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdatper);
    }

    private void addLocation() {
        // A zero in either coordinate hides the map; for example latitude 0 with longitude 116.4
        // shows no map.
        if (latitude == 0 || longitude == 0) {
            mapView.setVisibility(View.GONE);
            return;
        }
        // LatLng takes latitude first, the reverse of the parameter order of startCarLedgerDetail.
        LatLng sourceLatLng = new LatLng(latitude, longitude);
        //将百度坐标转换为高德坐标
        CoordinateConverter converter = new CoordinateConverter(mActivity);
        converter.from(CoordinateConverter.CoordType.BAIDU);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();

        MarkerOptions markerOption = new MarkerOptions();
        //位置
        markerOption.position(desLatLng);
        //不可拖动
        markerOption.draggable(false);
        //自定义覆盖物
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_nav)));
        //设置可扁平化
        markerOption.setFlat(true);

        mapView.getMap().addMarker(markerOption);
        // Centres on the converted point at zoom level 18 with no tilt and no rotation; moveCamera
        // jumps there without animation.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(desLatLng, 18, 0, 0));
        mapView.getMap().moveCamera(mCameraUpdate);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
