/*
 * Shows the details of one transfer record, read by the id passed in the starting intent. initData
 * posts that id to the server, and showDetail parses the returned data into a
 * TransferRecordEntity. It then fills three in-place lists: key/value rows from before the
 * transfer, rows from after it, and captioned image URLs. The adapters for those lists are built
 * in initView, which must run first. Tapping an image opens PreviewImgActivity with every image
 * URL and the tapped one.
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
import com.xd.carmanager.mode.TransferRecordEntity;
import com.xd.carmanager.mode.TransferRecordImgEntity;
import com.xd.carmanager.ui.activity.common.PreviewImgActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class TransferDetailActivity extends BaseActivity {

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
    @BindView(R.id.rlv_send)
    RecyclerView rlvSend;
    @BindView(R.id.text_new_title)
    TextView textNewTitle;
    @BindView(R.id.recycler_view_new)
    RecyclerView recyclerViewNew;
    @BindView(R.id.tv_more_title)
    TextView tvMoreTitle;
    /**
     * Record id from the intent; it stays -1 when the extra is missing, and then no request is
     * made.
     */
    private long mId;
    /**
     * Each of these three lists is the one held by its adapter, so rows must be added to the list
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<KeyValueEntity> list = new ArrayList<>();
    private List<KeyValueEntity> newList = new ArrayList<>();
    private List<KeyValueEntity> imgList = new ArrayList<>();
    private RecyclerAdapter<KeyValueEntity> mAdapter;
    private RecyclerAdapter<KeyValueEntity> mNewAdapter;
    private RecyclerAdapter<KeyValueEntity> imgAdapter;
    /**
     * Holds the record parsed by the last showDetail call; it is null until a response with
     * non-empty data arrives.
     */
    private TransferRecordEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_detail);
        ButterKnife.bind(this);
        // Order matters: showDetail, reached from initData, notifies the adapters that initView
        // creates, and initListener attaches the click listener to imgAdapter, so neither call may
        // move before initView.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("过户登记详情");
        textExpireTitle.setText("过户前信息");
        textNewTitle.setText("过户后信息");
        mAdapter = new RecyclerAdapter<KeyValueEntity>
                (mActivity, list, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValueEntity, int position) {
                holder.setText(R.id.tv_key,keyValueEntity.getKey());
                holder.setTextP(R.id.tv_value,keyValueEntity.getValue());
            }
        };
        mNewAdapter = new RecyclerAdapter<KeyValueEntity>
                (mActivity, newList, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValueEntity, int position) {
                holder.setText(R.id.tv_key,keyValueEntity.getKey());
                holder.setTextP(R.id.tv_value,keyValueEntity.getValue());
            }
        };
        // Reuses KeyValueEntity for images: the key is the caption and the value is the image URL,
        // which initListener later collects for the preview.
        imgAdapter = new RecyclerAdapter<KeyValueEntity>
                (mActivity, imgList, R.layout.detail_img_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
                holder.setImageUrl(R.id.iv_item, entity.getValue());
                holder.setText(R.id.image_name, entity.getKey());
            }
        };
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
     * Posts the record id as a JSON body. On success, showDetail fills all three lists.
     */
    private void getDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id",mId);
        HttpUtils.getInstance().PostObject(mActivity, params, "https://api.carmanager.example:9443/web/api/management/transfer/record/info", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
               // showDetail appends rows and never clears the lists, so each list reflects one
               // response only while getDetail runs once, from initData.
               showDetail(body);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("","");
            }
        });
    }

    private void initData() {
        mId = getIntent().getLongExtra("id", -1L);
        // Any id other than -1 triggers the request, so 0 or a negative id other than -1 is still
        // sent to the server.
        if(mId != -1L){
            getDetail();
        }

    }

    private void showDetail(JSONObject body) {
        // optString returns an empty string when the response has no data field; the emptiness
        // check then leaves all three lists empty and entity null.
        String data = body.optString("data");
        if(!StringUtlis.isEmpty(data)){
            // fastjson maps the data JSON text onto TransferRecordEntity fields; values the server
            // leaves out stay null and are passed unchanged into the rows below.
            entity = JSON.parseObject(data, TransferRecordEntity.class);
            // Any value other than 1, including null, is shown as 挂车.
            list.add(new KeyValueEntity("过户车型",Integer.valueOf(1).equals(entity.getTransferModelType()) ? "主车" : "挂车"));
            list.add(new KeyValueEntity("车牌号",entity.getTransferVehicleTrailerPlateNo()));
            list.add(new KeyValueEntity("车架号",entity.getTransferVehicleTrailerFrameNo()));
            list.add(new KeyValueEntity("车主/业户",entity.getTransferVehicleTrailerOwnerName()));
            list.add(new KeyValueEntity("车主电话",entity.getTransferVehicleTrailerOwnerPhone()));
            list.add(new KeyValueEntity("营运证号",entity.getTransferVehicleTrailerOperationCertificateNo()));
            list.add(new KeyValueEntity("备注",entity.getTransferRemark()));
            mAdapter.notifyDataSetChanged();

            // 1 is shown as 内转, as the input screen codes it; any other value, including null, as 外转.
            newList.add(new KeyValueEntity("过户类型", Integer.valueOf(1).equals(entity.getTransferType()) ? "内转":"外转"));
            // The date is shown exactly as the server returns it in the entity; no formatting is
            // applied here.
            newList.add(new KeyValueEntity("办理日期",entity.getTransferDate()));
            newList.add(new KeyValueEntity("登记人",entity.getTransferRegistrantName()));
            newList.add(new KeyValueEntity("车牌号",entity.getNewVehicleTrailerPlateNo()));
            newList.add(new KeyValueEntity("车主/业户",entity.getNewVehicleTrailerOwnerName()));
            newList.add(new KeyValueEntity("车主电话",entity.getNewVehicleTrailerOwnerPhone()));
            newList.add(new KeyValueEntity("营运证号",entity.getNewVehicleTrailerOperationCertificateNo()));
            mNewAdapter.notifyDataSetChanged();

            // Each of the four fixed photos is added only when its URL is non-empty, so the image
            // list starts with zero to four of them, in this order.
            if (!StringUtlis.isEmpty(entity.getTransferVehicleTrailerOperationCertificateImg())) {
                imgList.add(new KeyValueEntity("原车营运证照片", entity.getTransferVehicleTrailerOperationCertificateImg()));
            }

            if (!StringUtlis.isEmpty(entity.getTransferVehicleTrailerDrivingLicenseImg())) {
                imgList.add(new KeyValueEntity("原车行驶证照片", entity.getTransferVehicleTrailerDrivingLicenseImg()));
            }

            if (!StringUtlis.isEmpty(entity.getNewVehicleTrailerOperationCertificateImg())) {
                imgList.add(new KeyValueEntity("现车营运证照片", entity.getNewVehicleTrailerOperationCertificateImg()));
            }

            if (!StringUtlis.isEmpty(entity.getNewVehicleTrailerDrivingLicenseImg())) {
                imgList.add(new KeyValueEntity("现车行驶证照片", entity.getNewVehicleTrailerDrivingLicenseImg()));
            }
            // Extra images follow the fixed photos in server order, each captioned by its own
            // description; a null or empty list adds nothing.
            List<TransferRecordImgEntity> imgEntityList = entity.getImgEntityList();
            if(imgEntityList != null && imgEntityList.size() > 0){
                for (TransferRecordImgEntity imgEntity : imgEntityList) {
                    imgList.add(new KeyValueEntity(imgEntity.getTransferImgDescribe(), imgEntity.getTransferImgUrl()));
                }
            }
            // A single notify after all additions refreshes the image list once rather than once
            // per image.
            imgAdapter.notifyDataSetChanged();
        }
    }

    private void initListener() {
        imgAdapter.setOnItemClickListener((view, position) -> {
            // The URL list is rebuilt from imgList on each tap, so its indexes match the adapter
            // positions. Example: with three images, tapping position 1 sends the second URL as
            // checkedImg and all three URLs as imgs.
            ArrayList<String> imageList = new ArrayList<>();
            for (KeyValueEntity keyValueEntity : imgList) {
                imageList.add(keyValueEntity.getValue());
            }
            String s = imgList.get(position).getValue();
            Intent intent = new Intent(mActivity, PreviewImgActivity.class);
            intent.putExtra("checkedImg",s);
            intent.putStringArrayListExtra("imgs", imageList);
            startActivity(intent);
        });
    }

    /**
     * Both title views route here, but only the back icon has an action, which closes the screen.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.base_title_icon){
            finish();
        }

    }
}
