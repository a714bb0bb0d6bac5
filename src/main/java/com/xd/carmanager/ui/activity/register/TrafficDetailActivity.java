/*
 * Shows one traffic-accident record read-only and offers a way into its edit screen. The record id
 * arrives as the int extra "id". Each onResume with a real id posts that id to the record-info
 * endpoint, and showDetail turns the JSON reply into three key/value lists: vehicle and owner
 * fields, accident and compensation fields, and image description/URL pairs. The three lists
 * belong to this activity and are bound once in initView to adapters that are only notified
 * afterwards. Tapping an image opens PreviewImgActivity with every image URL, and the title's
 * right text hands the parsed entity to AccidentInputActivity.
 */
package com.xd.carmanager.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.VehicleAccidentRecordEntity;
import com.xd.carmanager.mode.VehicleAccidentRecordImgEntity;
import com.xd.carmanager.ui.activity.common.PreviewImgActivity;
import com.xd.carmanager.ui.activity.register.edit.AccidentInputActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class TrafficDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.text_expire_title)
    TextView textExpireTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_new_title)
    TextView textNewTitle;
    @BindView(R.id.recycler_view_new)
    RecyclerView recyclerViewNew;
    @BindView(R.id.tv_more_title)
    TextView tvMoreTitle;
    @BindView(R.id.rlv_send)
    RecyclerView rlvSend;

    /**
     * Rows for the basic-information section. mAdapter holds this same list, so it must be changed
     * in place and followed by notifyDataSetChanged, as showDetail does.
     */
    private List<KeyValueEntity> list = new ArrayList<>();
    private RecyclerAdapter<KeyValueEntity> mAdapter;

    private List<KeyValueEntity> newList = new ArrayList<>();
    private RecyclerAdapter<KeyValueEntity> mNewAdapter;

    /**
     * Image rows: the key is the image description and the value is the URL returned by
     * ImageLoader.handleUrl. The click listener reads these same values to build the preview list.
     */
    private RecyclerAdapter<KeyValueEntity> imgAdapter;
    private List<KeyValueEntity> imgList = new ArrayList<>();


    /**
     * Record id from the launching intent. It is -1 when the extra is absent, and then onResume
     * never requests details.
     */
    private int mId;
    /**
     * Last parsed record. It is null until showDetail receives non-empty data, and it is the
     * object update() passes to the edit screen.
     */
    private VehicleAccidentRecordEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate has set mId, so it covers the first load. It runs again
        // each time the user comes back, for example from AccidentInputActivity, so the record is
        // fetched afresh.
        if (mId != -1) {
            getDetail();
        }
    }

    private void initView() {
        baseTitleName.setText("交通事故登记详情");
        baseTitleRightText.setText("修改");
        baseTitleRightText.setVisibility(View.VISIBLE);
        textExpireTitle.setText("基本信息");
        textNewTitle.setText("事故信息");

        // Both text adapters use the same row layout and differ only in the list they read.
        mAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, list, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValueEntity, int position) {
                holder.setText(R.id.tv_key, keyValueEntity.getKey());
                holder.setTextP(R.id.tv_value, keyValueEntity.getValue());
            }
        };

        mNewAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, newList, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValueEntity, int position) {
                holder.setText(R.id.tv_key, keyValueEntity.getKey());
                holder.setTextP(R.id.tv_value, keyValueEntity.getValue());
            }
        };

        imgAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, imgList, R.layout.detail_img_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
                holder.setImageUrl(R.id.iv_item, entity.getValue());
                holder.setText(R.id.image_name, entity.getKey());
            }
        };


        // Nested scrolling is turned off for each of the three lists, so none of them coordinates
        // its scrolling with a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

        recyclerViewNew.setNestedScrollingEnabled(false);
        recyclerViewNew.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewNew.setAdapter(mNewAdapter);

        rlvSend.setNestedScrollingEnabled(false);
        rlvSend.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvSend.setAdapter(imgAdapter);

    }

    /**
     * Sends the id as a string form field. On success the whole response goes to showDetail; on
     * error the screen keeps whatever it showed before.
     */
    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + mId);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/management/vehicle/accident/record/info/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                showDetail(body);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void initData() {
        mId = getIntent().getIntExtra("id", -1);

    }

    /**
     * Reads the "data" member as a JSON string and maps it with fastjson. If StringUtlis.isEmpty
     * reports it empty, the method returns early and all three lists keep their previous rows.
     * Each list is cleared before it is refilled, so repeated onResume loads replace rows rather
     * than append them.
     */
    private void showDetail(JSONObject body) {
        String data = body.optString("data");
        if (StringUtlis.isEmpty(data)) return;
        entity = JSON.parseObject(data, VehicleAccidentRecordEntity.class);

        list.clear();
        list.add(new KeyValueEntity("车牌号", entity.getAccidentVehiclePlateNo()));
        list.add(new KeyValueEntity("车架号", entity.getAccidentVehicleFrameNo()));
        list.add(new KeyValueEntity("车主/业户", entity.getAccidentVehicleOwnerName()));
        list.add(new KeyValueEntity("联系方式", entity.getAccidentVehicleOwnerPhone()));
        mAdapter.notifyDataSetChanged();


        // Accident section rows are added in a fixed display order, which is the order they appear
        // on screen.
        newList.clear();
        newList.add(new KeyValueEntity("事故日期", entity.getAccidentTime()));
        newList.add(new KeyValueEntity("事故性质", entity.getAccidentProperty()));
        newList.add(new KeyValueEntity("事故责任", entity.getAccidentDuty()));
        newList.add(new KeyValueEntity("损坏情况", entity.getAccidentContent()));

        newList.add(new KeyValueEntity("保险赔付金额", entity.getAccidentCompensationInsurance()));
        newList.add(new KeyValueEntity("赔付客户金额", entity.getAccidentCompensationCustomer()));
        newList.add(new KeyValueEntity("现车主电话", entity.getAccidentCompensationCustomer()));
        newList.add(new KeyValueEntity("领取人", entity.getAccidentCompensationContactsName()));
        newList.add(new KeyValueEntity("领取人电话", entity.getAccidentCompensationContactsPhone()));
        newList.add(new KeyValueEntity("领取时间", entity.getAccidentCompensationDate()));

        newList.add(new KeyValueEntity("事故地点", entity.getAccidentSite()));
        newList.add(new KeyValueEntity("事故原因", entity.getAccidentCause()));
        newList.add(new KeyValueEntity("登记人", entity.getAccidentRegistrantName()));
        newList.add(new KeyValueEntity("备注", entity.getAccidentRemark()));
        mNewAdapter.notifyDataSetChanged();
        imgList.clear();

        List<VehicleAccidentRecordImgEntity> imgEntityList = entity.getImgEntityList();
        // A null or empty image list leaves imgList empty. The notify below still runs, so
        // thumbnails from an earlier load disappear.
        if (imgEntityList != null && imgEntityList.size() > 0) {
            for (VehicleAccidentRecordImgEntity imgEntity : imgEntityList) {
                String url = imgEntity.getVehicleAccidentRecordImgUrl();
                imgList.add(new KeyValueEntity(imgEntity.getVehicleAccidentRecordImgDescribe(), ImageLoader.handleUrl(url)));
            }
        }

        imgAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        // The full URL list is rebuilt on every click, so the preview gets all images plus the
        // tapped one. For example, tapping position 1 of three images sends all three URLs, with
        // the second as "checkedImg".
        imgAdapter.setOnItemClickListener((view, position) -> {
            ArrayList<String> imgs = new ArrayList<>();
            for (KeyValueEntity info : imgList) {
                imgs.add(info.getValue());
            }
            String checkedImg = imgList.get(position).getValue();
            Intent intent = new Intent(mActivity, PreviewImgActivity.class);
            intent.putExtra("checkedImg", checkedImg);
            intent.putStringArrayListExtra("imgs", imgs);
            startActivity(intent);
        });


    }

    /**
     * The back icon closes the screen and the right title text opens the editor; the binding class
     * attaches both clicks.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                update();
                break;
        }
    }

    /**
     * Passes the entity under the "data" key, the same key TrafficListActivity uses when it opens
     * AccidentInputActivity for a row.
     */
    private void update() {
        Intent intent = new Intent(mActivity, AccidentInputActivity.class);
        intent.putExtra("data", entity);
        startActivity(intent);
    }
}
