/*
 * Shows one trailer tax record, fetched from the server using the id passed in the launching
 * Intent. onCreate binds the views, builds two list adapters and reads the id. onResume then
 * requests the record every time the screen comes to the front, so it is fetched again after
 * returning from the edit screen. showDetail turns the JSON reply into key/value rows for a text
 * list and an image list. Tapping an image opens a preview of all images, and the right title
 * button opens TaxInputActivity with the loaded record.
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
import com.xd.carmanager.mode.TrailerVesselTaxRecordEntity;
import com.xd.carmanager.mode.TrailerVesselTaxRecordImgEntity;
import com.xd.carmanager.ui.activity.common.PreviewImgActivity;
import com.xd.carmanager.ui.activity.register.edit.TaxInputActivity;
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

public class TrailerVesselDetailActivity extends BaseActivity {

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

    /**
     * Rows for the text list. The list is given to mAdapter at construction and later cleared and
     * refilled in place, followed by notifyDataSetChanged.
     */
    private List<KeyValueEntity> list = new ArrayList<>();
    /**
     * Image rows: the key holds the image description and the value holds the URL after
     * ImageLoader.handleUrl.
     */
    private List<KeyValueEntity> imgList = new ArrayList<>();

    private RecyclerAdapter<KeyValueEntity> mAdapter;

    private RecyclerAdapter<KeyValueEntity> imgAdapter;

    /**
     * Record id from the Intent. It is -1 when the extra is absent, and in that case onResume
     * never fetches.
     */
    private int mId;

    /**
     * Last parsed record. It is null until the first reply with data, and it is passed whole to
     * the edit screen.
     */
    private TrailerVesselTaxRecordEntity entity;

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
        // onResume also runs right after onCreate, so the first request is issued here rather than
        // in onCreate.
        if (mId != -1) getDetail();
    }

    private void initView() {
        baseTitleName.setText("挂车税费登记详情");
        baseTitleRightText.setText("修改");
        baseTitleRightText.setVisibility(View.VISIBLE);
        textExpireTitle.setText("挂车税费信息");

        // Each row binds the key to tv_key and the value to tv_value; row order follows the list
        // order.
        mAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, list, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity item, int position) {
                holder.setText(R.id.tv_key, item.getKey());
                holder.setText(R.id.tv_value, item.getValue());
            }
        };

        // Image rows load the URL into iv_item and put the description under it in image_name.
        imgAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, imgList, R.layout.detail_img_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity item, int position) {
                holder.setImageUrl(R.id.iv_item, item.getValue());
                holder.setText(R.id.image_name, item.getKey());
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
        Map<String, String> params = new HashMap<>();
        // The id is sent as a string; for example, 42 becomes "42".
        params.put("id", mId + "");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/management/trailerVesselTax/record/info", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // The whole reply goes to showDetail, which reads only its data field.
                showDetail(result);
            }

            @Override
            public void onError(Request request, int id, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void initData() {
        mId = getIntent().getIntExtra("id", -1);
    }

    private void showDetail(JSONObject result) {
        // optString yields an empty string when data is missing, so such a reply leaves the rows
        // and entity as they were.
        String data = result.optString("data");
        if (!StringUtlis.isEmpty(data)) {
            entity = JSON.parseObject(data, TrailerVesselTaxRecordEntity.class);
            list.clear();
            // Seven rows are added in this fixed order, and that is the order shown on screen.
            list.add(new KeyValueEntity("挂车车牌号", entity.getCarNo()));
            list.add(new KeyValueEntity("车架号", entity.getTrailerVesselTaxTrailerFrameNo()));
            list.add(new KeyValueEntity("所属企业", entity.getDeptName()));
            list.add(new KeyValueEntity("办理日期", entity.getTrailerVesselTaxPayDate()));
            list.add(new KeyValueEntity("到期日期", entity.getTrailerVesselTaxPayRemindDate()));
            list.add(new KeyValueEntity("登记人", entity.getTrailerVesselTaxRegistrantName()));
            list.add(new KeyValueEntity("备注", entity.getTrailerVesselTaxRemark()));
            mAdapter.notifyDataSetChanged();

            imgList.clear();
            List<TrailerVesselTaxRecordImgEntity> imgEntityList = entity.getImgEntityList();
            // The image adapter is notified only when the parsed record has at least one image.
            if (imgEntityList != null && imgEntityList.size() > 0) {
                for (TrailerVesselTaxRecordImgEntity imgEntity : imgEntityList) {
                    imgList.add(new KeyValueEntity(imgEntity.getTrailerVesselTaxImgDescribe(), ImageLoader.handleUrl(imgEntity.getTrailerVesselTaxImgUrl())));
                }
                imgAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initListener() {
        // The URL list is rebuilt on each tap, so the preview gets every image along with the
        // tapped one; for example, position 2 of three images sends all three URLs, with the third
        // as checkedImg.
        imgAdapter.setOnItemClickListener((view, position) -> {
            ArrayList<String> strings = new ArrayList<>();
            for (KeyValueEntity entity : imgList) strings.add(entity.getValue());
            String checkedImg = imgList.get(position).getValue();
            Intent intent = new Intent(mActivity, PreviewImgActivity.class);
            intent.putExtra("checkedImg", checkedImg);
            intent.putStringArrayListExtra("imgs", strings);
            startActivity(intent);
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        // Only the two views bound by @OnClick reach this method; any other id matches no case.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text://修改
                update();
                break;
        }
    }

    private void update() {
        Intent intent = new Intent(mActivity, TaxInputActivity.class);
        // Sends the record most recently set by showDetail; if no reply with data has arrived yet,
        // this is null.
        intent.putExtra("data", entity);
        startActivity(intent);
    }
}
