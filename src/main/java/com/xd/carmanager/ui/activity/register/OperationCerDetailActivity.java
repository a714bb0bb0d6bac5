/*
 * Shows one operation certificate record, fetched from the server by the id passed in the intent,
 * as label/value rows and a list of captioned images, with full-screen image preview and an edit
 * button. initData reads the id in onCreate, and onResume fetches the record whenever that id is
 * present, so the page loads on first show and reloads after returning from the edit screen.
 * showDetail parses the response into entity and rebuilds both lists in place before notifying
 * their adapters. Tapping an image opens PreviewImgActivity with every image URL and the chosen
 * one, and the edit button passes entity to OperationInputActivity.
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
import com.xd.carmanager.mode.OperationCertificateRecordEntity;
import com.xd.carmanager.mode.OperationCertificateRecordImgEntity;
import com.xd.carmanager.ui.activity.common.PreviewImgActivity;
import com.xd.carmanager.ui.activity.register.edit.OperationInputActivity;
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

public class OperationCerDetailActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.text_expire_title)
    TextView textExpireTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rlv_send)
    RecyclerView rlvSend;
    /**
     * Each adapter is built over the matching list below, so those lists are cleared and refilled
     * in place, never reassigned.
     */
    private RecyclerAdapter<KeyValueEntity> mAdapter;
    private RecyclerAdapter<KeyValueEntity> imgAdapter;
    private List<KeyValueEntity> list = new ArrayList<>();
    private List<KeyValueEntity> imgList = new ArrayList<>();

    /**
     * -1 when the intent has no "id" extra; onResume then sends no request and the page stays
     * empty.
     */
    private int mId;
    /**
     * Stays null until a load returns non-empty data; update passes whatever it holds when tapped.
     */
    private OperationCertificateRecordEntity entity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_detail);
        ButterKnife.bind(this);
        this.initView();
        this.initData();
        this.initListener();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, which is where the first load happens.
        if (mId != -1) {
            getDetail();
        }
    }


    private void initView() {
        baseTitleName.setText("年审登记详情");
        baseTitleRightText.setText("修改");
        baseTitleRightText.setVisibility(View.VISIBLE);
        textExpireTitle.setText("年审信息");
        mAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, list, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValueEntity, int position) {
                holder.setText(R.id.tv_key, keyValueEntity.getKey());
                holder.setText(R.id.tv_value, keyValueEntity.getValue());
            }
        };
        // In image rows the key holds the caption and the value the image URL.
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

    private void getDetail() {
        // The loading dialog is hidden in both callbacks, so it closes on success and on failure
        // alike.
        showDialog("正在加载...");
        Map<String, String> params = new HashMap<>();
        params.put("id", mId + "");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/management/operationCertificate/record/info", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showDetail(body);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
                Log.e("", "");
            }
        });
    }


    private void initData() {
        mId = getIntent().getIntExtra("id", -1);
    }

    private void showDetail(JSONObject body) {
        String data = body.optString("data");
        // An empty "data" changes nothing: the rows, images and entity from any previous load stay
        // on screen.
        if (!(StringUtlis.isEmpty(data))) {
            entity = JSON.parseObject(data, OperationCertificateRecordEntity.class);
            list.clear();
            // Only the string "1" gives the first label; any other value, null included, gives the
            // second.
            list.add(new KeyValueEntity("营运车型", "1".equals(entity.getOperationCertificateModelType()) ? "主车" : "挂车"));
            list.add(new KeyValueEntity("车牌号", entity.getCarNo()));
            list.add(new KeyValueEntity("车架号", entity.getOperationCertificateVehicleTrailerFrameNo()));
            list.add(new KeyValueEntity("所属企业", entity.getDeptName()));
            list.add(new KeyValueEntity("办理日期", entity.getOperationCertificateCheckDate()));
            list.add(new KeyValueEntity("到期日期", entity.getOperationCertificateRemindDate()));
            list.add(new KeyValueEntity("登记人", entity.getOperationCertificateRegistrantName()));
            list.add(new KeyValueEntity("备注", entity.getOperationCertificateRemark()));
            mAdapter.notifyDataSetChanged();
            List<OperationCertificateRecordImgEntity> imgEntityList = entity.getImgEntityList();
            imgList.clear();
            // With no image list, or an empty one, imgList is still cleared, so images from a
            // previous load go away.
            if (imgEntityList != null && imgEntityList.size() > 0) {
                for (OperationCertificateRecordImgEntity imgEntity : imgEntityList) {
                    imgList.add(new KeyValueEntity(imgEntity.getOperationCertificateImgDescribe(), imgEntity.getOperationCertificateImgUrl()));
                }
            }
            imgAdapter.notifyDataSetChanged();
        }
    }


    private void initListener() {
        // All URLs are collected in imgList order, and position picks the tapped one from that
        // same list, so the preview can start on it and swipe through the rest.
        imgAdapter.setOnItemClickListener((view, position) -> {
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
        // The back icon closes the screen and the right title text opens the edit screen.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                update();
                break;
            default:
                break;
        }
    }

    /**
     * The edit screen receives the loaded record as the "data" extra; when it returns, onResume
     * reloads the record.
     */
    private void update() {
        Intent intent=new Intent(mActivity, OperationInputActivity.class);
        intent.putExtra("data",entity);
        startActivity(intent);
    }
}
