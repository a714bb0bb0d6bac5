/*
 * Shows one insurance policy record as nine labelled text rows and an image list. The record
 * arrives as the "data" extra. On every resume its id is sent to the detail endpoint, the response
 * replaces entity, and both lists are rebuilt and redrawn. Tapping an image opens a preview of all
 * listed images, and the title's right-hand text opens the input screen with the current record.
 * Without a record in the intent, nothing is fetched and both lists stay empty.
 */
package com.xd.carmanager.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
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
import com.xd.carmanager.mode.InsuranceYearDetailRecordEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.ui.activity.common.PreviewImgActivity;
import com.xd.carmanager.ui.activity.register.edit.InsuranceOrderInputActivity;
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

public class InsurencePolicyDetailActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rlv_send)
    RecyclerView rlvSend;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.text_expire_title)
    TextView textExpireTitle;
    /**
     * Starts as the intent's record and is replaced by each detail response, so the input screen
     * is launched with the most recently loaded copy.
     */
    private InsuranceYearDetailRecordEntity entity;
    private RecyclerAdapter<KeyValueEntity> mAdapter;
    private RecyclerAdapter<KeyValueEntity> imgAdapter;
    /**
     * Rows for mAdapter, rebuilt from scratch on each detail load in a fixed order.
     */
    private List<KeyValueEntity> list = new ArrayList<>();
    /**
     * Image entries for imgAdapter, with the key as caption and the value as image URL; it holds
     * at most one entry, the policy image.
     */
    private List<KeyValueEntity> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_detail);
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume makes changes saved in the input screen appear on return;
        // entity is null only when no record was passed.
        if (entity != null) {
            getDetail();
        }
    }

    private void initView() {
        baseTitleName.setText("保单详情");
        baseTitleRightText.setText("添加");
        baseTitleRightText.setVisibility(View.VISIBLE);
        textExpireTitle.setText("保单信息");
        mAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, list, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValueEntity, int position) {
                holder.setText(R.id.tv_key, keyValueEntity.getKey());
                holder.setText(R.id.tv_value, keyValueEntity.getValue());
            }
        };
        imgAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, imgList, R.layout.detail_img_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
                holder.setImageUrl(R.id.iv_item, entity.getValue());
                holder.setText(R.id.image_name, entity.getKey());
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        rlvSend.setNestedScrollingEnabled(false);
        rlvSend.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvSend.setAdapter(imgAdapter);
    }

    private void initData() {
        Intent intent = getIntent();
        entity = (InsuranceYearDetailRecordEntity) intent.getSerializableExtra("data");

        if (entity != null) {
            // initView set a different label; both labels lead to update.
            baseTitleRightText.setText("修改");
            baseTitleRightText.setVisibility(View.VISIBLE);
        }
    }

    private void getDetail() {
        // Both callbacks call hideDialog, so the dialog closes after a response or a failure.
        showDialog("正在加载...");
        Map<String, String> params = new HashMap<>();
        // Only the id is sent; every displayed field comes from the response, not from the
        // intent's copy.
        params.put("id", entity.getId() + "");

        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet-service.example:9443/web/api/management/insurance/record/info", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                entity = JSON.parseObject(body.optString("data"), InsuranceYearDetailRecordEntity.class);
                // Clearing first keeps rows from doubling, since this runs on every resume.
                list.clear();
                list.add(new KeyValueEntity("车牌号", entity.getInsuranceVehicleTrailerPlateNo()));
                list.add(new KeyValueEntity("车架号", entity.getInsuranceVehicleTrailerFrameNo()));
                list.add(new KeyValueEntity("投保险种", entity.getInsuranceTypeValue()));
                list.add(new KeyValueEntity("投保公司", entity.getInsuranceCompanyValue()));
                list.add(new KeyValueEntity("办理日期", entity.getInsuranceDate()));
                list.add(new KeyValueEntity("生效日期", entity.getInsuranceEffectiveDate()));
                list.add(new KeyValueEntity("到期日期", entity.getInsuranceExpireDate()));
                list.add(new KeyValueEntity("登记人", entity.getInsuranceRegistrantName()));
                list.add(new KeyValueEntity("备注", entity.getInsuranceRemark()));
                mAdapter.notifyDataSetChanged();

                imgList.clear();
                String img = entity.getInsurancePolicyImg();
                // The image row is added only for a non-empty URL; otherwise the image list stays
                // empty.
                if (!StringUtlis.isEmpty(img)) {
                    imgList.add(new KeyValueEntity("保单图片", img));
                }
                imgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void initListener() {
        imgAdapter.setOnItemClickListener((view, position) -> {
            // Collects every image URL so the preview gets the whole set, with the tapped one
            // passed separately as checkedImg.
            ArrayList<String> imageList = new ArrayList<>();
            for (KeyValueEntity keyValueEntity : imgList) {
                imageList.add(keyValueEntity.getValue());
            }

            String checkedImg = imgList.get(position).getValue();
            Intent intent = new Intent(mActivity, PreviewImgActivity.class);
            intent.putExtra("checkedImg", checkedImg);
            intent.putStringArrayListExtra("imgs", imageList);
            startActivity(intent);
        });
    }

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

    private void update() {
        Intent intent = new Intent(mActivity, InsuranceOrderInputActivity.class);

        // After a successful load this is the record from the last detail response, not the one
        // originally passed in.
        intent.putExtra("data", entity);

        startActivity(intent);
    }
}
