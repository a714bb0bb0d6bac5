/*
 * Shows one scrap record, found by the id passed in the launching intent. getDetail posts that id;
 * on success, showDetail turns the returned record into label/value rows for one list and
 * description/URL pairs for an image list. Each list is held by its own RecyclerAdapter. Tapping
 * an image opens a preview with every image URL and the tapped one marked.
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
import com.xd.carmanager.mode.ScrapRecordEntity;
import com.xd.carmanager.mode.ScrapRecordImgEntity;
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

public class ScrapeDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_more_title)
    TextView tvMoreTitle;
    @BindView(R.id.rlv_send)
    RecyclerView rlvSend;

    /**
     * Record id from the intent; -1 means none was given.
     */
    private long mId;

    private RecyclerAdapter<KeyValueEntity> mAdapter;
    private RecyclerAdapter<KeyValueEntity> imgAdapter;

    /**
     * Filled only by showDetail. list holds the label/value rows; imgList holds pairs with the
     * image description as key and the image URL as value.
     */
    private List<KeyValueEntity> list = new ArrayList<>();
    private List<KeyValueEntity> imgList = new ArrayList<>();
    private ScrapRecordEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrap_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();

    }

    private void initView() {
        baseTitleName.setText("报废登记详情");
        // setTextP fills the value column; the key column takes the plain label.
        mAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, list, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValueEntity, int position) {
                holder.setText(R.id.tv_key, keyValueEntity.getKey());
                holder.setTextP(R.id.tv_value, keyValueEntity.getValue());
            }
        };
        // The value, a URL, is loaded as the image, and the key, the description, becomes the
        // caption.
        imgAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, imgList, R.layout.detail_img_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
                holder.setImageUrl(R.id.iv_item, entity.getValue());
                holder.setText(R.id.image_name,entity.getKey());
            }
        };
        // Nested scrolling is off for both lists, so they do not join nested scrolling with their
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

        rlvSend.setNestedScrollingEnabled(false);
        rlvSend.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvSend.setAdapter(imgAdapter);
    }

    private void getDetail() {
        Map<String,Object> params = new HashMap<>();
        params.put("id",mId);
        // The map is typed Object, so the id goes to PostObject as a long rather than as a string.
        HttpUtils.getInstance().PostObject(mActivity, params, "https://api.service.example:9443/web/api/management/scrap/record/info", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                showDetail(body);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed request only logs; both lists stay empty.
                Log.e("","");

            }
        });
    }

    private void initData() {
        // Without an id extra the default of -1 is kept, no request is made, and the screen keeps
        // its title only.
        mId = getIntent().getLongExtra("id", -1);
        if (mId != -1) {
            getDetail();
        }
    }

    private void showDetail(JSONObject body) {
        // optString gives an empty string when data is missing, and then nothing is shown.
        String data = body.optString("data");
        if (!StringUtlis.isEmpty(data)) {
            entity = JSON.parseObject(data, ScrapRecordEntity.class);
            // Any model type other than 1, null included, gets the second label.
            list.add(new KeyValueEntity("报废车型", Integer.valueOf(1).equals(entity.getScrapModelType()) ? "主车" : "挂车"));
            // Each row adds a label with the matching record field, in this order. Null fields are
            // still added as rows.
            list.add(new KeyValueEntity("车牌号", entity.getScrapVehicleTrailerPlateNo()));
            list.add(new KeyValueEntity("车架号", entity.getScrapVehicleTrailerFrameNo()));
            list.add(new KeyValueEntity("车主/业户", entity.getScrapVehicleTrailerOwnerName()));
            list.add(new KeyValueEntity("联系方式", entity.getScrapVehicleTrailerOwnerPhone()));
            list.add(new KeyValueEntity("办理日期", entity.getScrapDate()));
            list.add(new KeyValueEntity("登记人", entity.getScrapRegistrantName()));
            list.add(new KeyValueEntity("备注", entity.getScrapRemark()));
            mAdapter.notifyDataSetChanged();

            List<ScrapRecordImgEntity> imgEntityList = entity.getImgEntityList();
            // A record with no images, or a null image list, leaves the image section empty and
            // its adapter untouched.
            if (imgEntityList!=null && imgEntityList.size() > 0) {
                for (ScrapRecordImgEntity imgEntity : imgEntityList) {
                    imgList.add(new KeyValueEntity(imgEntity.getScrapImgDescribe(), imgEntity.getScrapImgUrl()));
                }
                imgAdapter.notifyDataSetChanged();
            }
        }


    }

    private void initListener() {
        // Builds the full URL list on each tap, in imgList order, so the preview can page through
        // all images starting at the tapped one.
        imgAdapter.setOnItemClickListener((view, position) -> {
            ArrayList<String> imageList = new ArrayList<>();
            for (KeyValueEntity keyValueEntity : imgList) {
                imageList.add(keyValueEntity.getValue());
            }
            String checkedImg = imgList.get(position).getValue();
            Intent mIntent = new Intent(mActivity, PreviewImgActivity.class);
            mIntent.putExtra("checkedImg", checkedImg);
            mIntent.putStringArrayListExtra("imgs", imageList);
            startActivity(mIntent);
        });
    }


    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            // Tapping the right-hand title text does nothing here.
            case R.id.base_title_right_text:
                break;
        }
    }
}
