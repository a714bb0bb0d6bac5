/*
 * Shows one driver's details as a key/value list and a grid of photos. It starts from the entity
 * passed in the launch intent, then fills the photo grid from two further requests keyed by that
 * entity's uuid. initView must run before initData, because initData notifies adapters that
 * initView creates. initListener then attaches the grid click that opens a preview of the tapped
 * photo. carImageList is shared by the grid adapter, both request callbacks and the click handler,
 * so a grid position is always an index into that list.
 */
package com.xd.carmanager.ui.activity.data;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDriverEntity;
import com.xd.carmanager.mode.CoreDriverLicenseEntity;
import com.xd.carmanager.mode.CoreDriverPersonEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.MyGridView;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class PersonDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.image_grid_view)
    MyGridView imageGridView;

    /**
     * Each adapter is built over one of the lists below. Later code changes those lists in place
     * and calls notifyDataSetChanged instead of giving the adapters new lists.
     */
    private RecyclerAdapter<KeyValueEntity> carDataAdapter;
    private UniversalAdapter<KeyValueEntity> imgDataAdapter;
    private List<KeyValueEntity> carImageList = new ArrayList<>();
    private List<KeyValueEntity> carDataList = new ArrayList<>();
    /**
     * data comes from the intent, and its uuid is sent by both requests. personEntity and
     * licenseEntity hold only the last parsed response of each request.
     */
    private CoreDriverEntity data;
    private CoreDriverPersonEntity personEntity;
    private CoreDriverLicenseEntity licenseEntity;

    private SweetAlertDialog alertDialog;
    private ReviewImgWindow reviewImgWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("从业人员详情");
        // A null or empty value is shown as "--", so a field missing on the entity still gets a
        // visible row.
        carDataAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, carDataList, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity s, int position) {
                holder.setText(R.id.tv_key, s.getKey());
                holder.setText(R.id.tv_value, TextUtils.isEmpty(s.getValue()) ? "--" : s.getValue());
            }
        };
        imgDataAdapter = new UniversalAdapter<KeyValueEntity>(mActivity, carImageList, R.layout.image_item_person_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, KeyValueEntity keyValueEntity) {
                holder.setImageUrl(mActivity, R.id.iv_item, keyValueEntity.getValue());
                holder.setText(R.id.text_image_name, keyValueEntity.getKey());
            }
        };
        imageGridView.setAdapter(imgDataAdapter);
        //列表分隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(carDataAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // The warning dialog is built once here. Its cancel button only dismisses it; its confirm
        // button dismisses it and calls the service phone number read through SpUtils.
        alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setContentText(getResources().getString(R.string.chao_yue_message))
                .setTitleText("操作提示")
                .setConfirmText("联系客服")
                .setCancelText("关闭窗口")
                .setCancelClickListener(sweetAlertDialog -> alertDialog.dismiss())
                .setConfirmClickListener(sweetAlertDialog -> {
                    alertDialog.dismiss();
                    String phone = SpUtils.getServicePhone(mActivity);
                    call(phone);
                });
        // The preview window is created once and reused for every grid click. Its right text and
        // network flag are set before any image path is passed to it.
        reviewImgWindow = new ReviewImgWindow(mActivity);
        reviewImgWindow.setRightText("下载");
        reviewImgWindow.setNet(true);
    }

    private void initData() {
        // Precondition: the launching intent must carry a CoreDriverEntity under "data". Every
        // later step dereferences it, including the uuid used by both requests.
        data = (CoreDriverEntity) getIntent().getSerializableExtra("data");
        carDataList.add(new KeyValueEntity("姓名", data.getName()));
        carDataList.add(new KeyValueEntity("性别", data.getGender()));
        carDataList.add(new KeyValueEntity("身份证号", data.getIdentifyNum()));
        carDataList.add(new KeyValueEntity("手机号", data.getPhone()));
        carDataList.add(new KeyValueEntity("所属企业", data.getDeptName()));
        carDataList.add(new KeyValueEntity("人员类型", data.getTypeName()));
        carDataList.add(new KeyValueEntity("家庭住址", data.getAddress()));
        carDataAdapter.notifyDataSetChanged();
        // The avatar is added only when it is non-empty. When present it is always the first tile,
        // because the remote photos are appended after it.
        if (!StringUtlis.isEmpty(data.getAvatar())) {
            carImageList.add(new KeyValueEntity("认证头像", data.getAvatar()));
        }
        imgDataAdapter.notifyDataSetChanged();
        // Both requests start here without waiting for each other. Each callback appends to
        // carImageList, so after the avatar the ID-card and license photos appear in whichever
        // order the responses arrive.
        getPersonInfo();
        getLicenseInfo();
    }

    private void getPersonInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", data.getUuid());
        HttpUtils.getInstance().PostObject(mActivity, map, "https://api.carfleet.example:9443/web/api/core/driver/person", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(final JSONObject body) {
                String json = body.optString("data");
                // When the response has no usable data field, nothing is parsed and the grid is
                // left as it was.
                if (!StringUtlis.isEmpty(json)) {
                    personEntity = JSON.parseObject(json, CoreDriverPersonEntity.class);
                    // The front and back photos are checked separately. For example, a response
                    // with only a front picture adds one tile, not two.
                    if (!StringUtlis.isEmpty(personEntity.getPersonFrontPic())) {
                        carImageList.add(new KeyValueEntity("身份证正面照片", personEntity.getPersonFrontPic()));
                    }
                    if (!StringUtlis.isEmpty(personEntity.getPersonBackPic())) {
                        carImageList.add(new KeyValueEntity("身份证反面照片", personEntity.getPersonBackPic()));
                    }
                    imgDataAdapter.notifyDataSetChanged();
                }
            }

            // Errors are ignored, so a failed request only means its photos never appear; the
            // other request still adds its own.
            @Override
            public void onError(Request request, int code, Exception e) {
            }
        });
    }

    private void getLicenseInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", data.getUuid());
        HttpUtils.getInstance().PostObject(mActivity, map, "https://api.carfleet.example:9443/web/api/core/driver/license", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(final JSONObject body) {
                String json = body.optString("data");
                if (!StringUtlis.isEmpty(json)) {
                    licenseEntity = JSON.parseObject(json, CoreDriverLicenseEntity.class);
                    // The license photo is added only when the parsed entity has a non-empty
                    // picture; the grid is refreshed either way once the data is parsed.
                    if (!StringUtlis.isEmpty(licenseEntity.getDriverPic())) {
                        carImageList.add(new KeyValueEntity("驾驶证照片", licenseEntity.getDriverPic()));
                    }
                    imgDataAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
            }
        });
    }

    private void initListener() {
        // The position indexes carImageList directly, which holds because the grid adapter is
        // backed by that same list.
        imageGridView.setOnItemClickListener((parent, view, position, id) -> {
            reviewImgWindow.setImagePath(carImageList.get(position).getValue());
            reviewImgWindow.showWindow(imageGridView);
        });
        // Whenever the preview window fires its zoom-reset callback, the image it is currently
        // showing is saved.
        reviewImgWindow.setOnReviewZoomResetListener(() -> {
            reviewImgWindow.saveImage();
        });
    }

    /**
     * Only the back icon is bound to this method, and clicking it closes the screen.
     */
    @OnClick(R.id.base_title_icon)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
        }
    }
}
