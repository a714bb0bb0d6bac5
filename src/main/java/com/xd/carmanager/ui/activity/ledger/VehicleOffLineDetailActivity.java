/*
 * Shows details for one vehicle offline record. The record from the launching Intent supplies a
 * creation time and car UUID that key a POST request, and the first record in the response fills a
 * labelled list. The screen reuses the alarm detail layout but hides its map. onCreate binds the
 * views, initView builds the adapter, and initData reads the extra and sends the request. The list
 * stays empty until the callback arrives, and the title icon closes the screen.
 */
package com.xd.carmanager.ui.activity.ledger;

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

/**
 * Function:离线账目详情
 */

public class VehicleOffLineDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.map_view)
    MapView mapView;

    /**
     * Record from the Intent; only its createTime and carUuid are read, as request parameters.
     */
    VehicleOffLineAccountEntity vehicleOffLineAccountEntity;
    private List<KeyValueEntity> mList = new ArrayList<>();
    private UniversalAdapter<KeyValueEntity> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_off_line_detail);
        ButterKnife.bind(this);
        // initView must come before initData, since the response callback notifies mAdapter.
        initView();
        initData();
    }

    private void initData() {
        vehicleOffLineAccountEntity = (VehicleOffLineAccountEntity) getIntent().getSerializableExtra("data");
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // Request keys: date carries the record's creation time and carUuid identifies the
        // vehicle.
        params.put("date", vehicleOffLineAccountEntity.getCreateTime());
        params.put("carUuid", vehicleOffLineAccountEntity.getCarUuid());
        HttpUtils.getInstance().Post(mActivity,
                params,
                "https://api.fleet-service.example:9443/web/api/manage/offLineVehicleInfo",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Rows are cleared first, so a later response replaces the list instead of
                        // appending to it.
                        mList.clear();
                        String json = body.optString("data");
                        // The data field may be absent or hold the literal text null; in both
                        // cases nothing is parsed.
                        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                            List<VehicleOffLineAccountEntity> infoList = JSON.parseArray(json, VehicleOffLineAccountEntity.class);
                            if (infoList == null || infoList.isEmpty()) {
                                return;
                            }
                            // Only the first returned record is shown.
                            VehicleOffLineAccountEntity data = infoList.get(0);
                            mList.add(new KeyValueEntity("车牌号：", data.getCarNo()));
                            mList.add(new KeyValueEntity("联系人：", data.getContacts()));
                            mList.add(new KeyValueEntity("联系电话：", data.getVehiclePhone()));
                            mList.add(new KeyValueEntity("最后在线时间：", data.getLastPositionDate()));
                            mList.add(new KeyValueEntity("离线通知时间：", data.getLastOffLineDate()));
                            // The offline length is shown with 天 appended, that is, as a number of
                            // days.
                            mList.add(new KeyValueEntity("离线时长：", data.getOffLineLong() + "天"));
                            mList.add(new KeyValueEntity("发送时间：", data.getCreateTime()));
                            mList.add(new KeyValueEntity("离线描述：", data.getContext()));
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Request request, int errorCode, Exception e) {
                        Log.e("body", "");
                    }
                });
    }

    private void initView() {
        baseTitleName.setText("离线详情");
        mAdapter = new UniversalAdapter<KeyValueEntity>(mActivity, mList, R.layout.text_item_nomal_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, KeyValueEntity s) {
                holder.setText(R.id.tv_item_name, s.getKey() + StringUtlis.isNullString(s.getValue()));
            }
        };
        listView.setAdapter(mAdapter);
        // The shared layout includes a map view that this screen does not use, so it is hidden.
        mapView.setVisibility(View.GONE);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
