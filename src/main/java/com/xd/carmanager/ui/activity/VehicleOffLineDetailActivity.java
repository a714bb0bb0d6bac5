/*
 * Shows the details of one offline-vehicle notice as a list of labelled rows. It reads the notice
 * passed as the serializable "data" extra and posts that notice's create time and car UUID to the
 * offline-info endpoint. The first element of the returned data array becomes key/value rows shown
 * through a UniversalAdapter. The layout's map view is hidden because nothing is plotted here.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.MapView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.VehicleOffLineAccountEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class VehicleOffLineDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.map_view)
    MapView mapView;

    /**
     * Backing list for mAdapter; it is changed in place so the adapter keeps working on the same
     * reference.
     */
    private List<KeyValueEntity> mList = new ArrayList<>();
    private UniversalAdapter<KeyValueEntity> mAdapter;
    VehicleOffLineAccountEntity vehicleOffLineAccountEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_off_line_detail);
        ButterKnife.bind(this);
        // initView must run first because it creates mAdapter, which the request callback later
        // notifies.
        initView();
        initData();
    }

    private void initData() {
        // Expects a VehicleOffLineAccountEntity under the "data" key; getData reads its fields
        // directly.
        vehicleOffLineAccountEntity =  (VehicleOffLineAccountEntity) getIntent().getSerializableExtra("data");
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The notice's create time is sent as the date parameter, together with the car UUID.
        map.put("date", vehicleOffLineAccountEntity.getCreateTime());
        map.put("carUuid", vehicleOffLineAccountEntity.getCarUuid());
        HttpUtils.getInstance().Post(mActivity, map, "https://fleet.example/management/api/manage/offLineVehicleInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                mList.clear();
                String arrData = json.optString("data");
                // optString returns the text "null" for a JSON null, so both an empty string and
                // that literal count as no data and add no rows.
                if (!TextUtils.isEmpty(arrData) && !"null".equals(arrData)) {
                    List<VehicleOffLineAccountEntity> list = JSON.parseArray(arrData, VehicleOffLineAccountEntity.class);
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    // Only the first record is displayed, even when the response holds several.
                    VehicleOffLineAccountEntity bean = list.get(0);
                    mList.add(new KeyValueEntity("车牌号：",bean.getCarNo()));
                    mList.add(new KeyValueEntity("联系人：",bean.getContacts()));
                    mList.add(new KeyValueEntity("联系电话：",bean.getVehiclePhone()));
                    mList.add(new KeyValueEntity("最后在线时间：",bean.getLastPositionDate()));
                    mList.add(new KeyValueEntity("离线通知时间：",bean.getLastOffLineDate()));
                    // The offline duration gets a day-unit suffix appended to the raw value.
                    mList.add(new KeyValueEntity("离线时长：",bean.getOffLineLong() + "天"));
                    mList.add(new KeyValueEntity("发送时间：",bean.getCreateTime()));
                    mList.add(new KeyValueEntity("离线描述：",bean.getContext()));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("body", "");
            }
        });
    }

    private void initView() {
        baseTitleName.setText("离线详情");
        mAdapter = new UniversalAdapter<KeyValueEntity>(mActivity, mList, R.layout.text_item_nomal_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, KeyValueEntity s) {
                // Each row is a single text: the label followed by the value after isNullString.
                holder.setText(R.id.tv_item_name, s.getKey() + StringUtlis.isNullString(s.getValue()));
            }
        };
        listView.setAdapter(mAdapter);
        mapView.setVisibility(View.GONE);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
