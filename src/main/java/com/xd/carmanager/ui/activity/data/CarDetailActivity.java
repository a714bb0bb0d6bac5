/*
 * Shows one vehicle's details. A serializable vehicle entity passed in the intent under "data" is
 * turned into key/value rows for a two-column grid and into a list of captioned image URLs for an
 * auto-turning banner. onCreate must bind views first, then build the adapter, banner and windows
 * in initView, then fill the lists in initData, then attach listeners, because each step uses what
 * the step before it created. Tapping a banner page opens an enlarged view of that image. The
 * location and trajectory rows open other screens carrying the same entity or its plate number,
 * and a position lookup is posted when the entity has a last location.
 */
package com.xd.carmanager.ui.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.BasicVehicleEntity;
import com.xd.carmanager.mode.BasicVehicleImgEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.VehiclePositionEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/******************************
 *
 * 汽车详情界面
 *
 ******************************/
public class CarDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.cb_view)
    ConvenientBanner cbView;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.linear_car_location)
    LinearLayout linearCarLocation;
    @BindView(R.id.linear_car_trajectory)
    LinearLayout linearCarTrajectory;

    /*车辆轮播图的数据*/
    private List<KeyValueEntity> carImageList = new ArrayList<>();
    /*车辆信息的数据*/
    private List<KeyValueEntity> carDataList = new ArrayList<>();
    /**
     * Created in initView and backed by carDataList, so rows added to that list appear after
     * notifyDataSetChanged.
     */
    private RecyclerAdapter<KeyValueEntity> carDataAdapter;//车辆信息显示数据的adapter

    /**
     * The vehicle read from the intent in initData; the position request and both click handlers
     * read it, so it must be set before they run.
     */
    private BasicVehicleEntity data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        // Must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because it notifies carDataAdapter and cbView, which initView
        // creates.
        initData();
        // Comes last because it registers callbacks on reviewImgWindow, which initView builds.
        initListener();
    }

    private void initListener() {
        cbView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // i indexes carImageList, the same list handed to the banner, so the caption and
                // counter follow the page; with three images, page 1 shows "2/3".
                tvCarNumber.setText(carImageList.get(i).getKey());
                tvIndex.setText((i + 1) + "/" + carImageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The window's reset callback calls saveImage on the same window.
        reviewImgWindow.setOnReviewZoomResetListener(() -> reviewImgWindow.saveImage());

        /*轮播图点击事件，用作点击放大图片*/
        cbView.setOnItemClickListener(position -> {
            // For banner entries the value is the image URL and the key is the caption.
            reviewImgWindow.setImagePath(carImageList.get(position).getValue());
            reviewImgWindow.showWindow(baseTitleName);
        });
    }

    private void initData() {
        // Precondition: whoever starts this screen puts a BasicVehicleEntity under "data"; without
        // it the getters below throw NullPointerException.
        data = (BasicVehicleEntity) getIntent().getSerializableExtra("data");
        // Fourteen rows in a fixed display order; null or empty values are shown as "--" by the
        // adapter's convert.
        carDataList.add(new KeyValueEntity("车牌号", data.getCarPlateNo()));
        carDataList.add(new KeyValueEntity("车架号", data.getFrameNo()));
        carDataList.add(new KeyValueEntity("车主业户", data.getVehicleOwnerName()));
        carDataList.add(new KeyValueEntity("车主/业户手机号", data.getVehicleOwnerPhone()));
        carDataList.add(new KeyValueEntity("联系人", data.getVehicleContactsName()));
        carDataList.add(new KeyValueEntity("联系方式", data.getVehicleContactsPhone()));
        carDataList.add(new KeyValueEntity("发动机号", data.getVehicleEngineNo()));
        carDataList.add(new KeyValueEntity("车辆类型", data.getVehicleType()));
        carDataList.add(new KeyValueEntity("燃油类型", data.getFuelType()));
        carDataList.add(new KeyValueEntity("排放标准", data.getVehicleEmissionStandards()));
        carDataList.add(new KeyValueEntity("车辆品牌", data.getVehicleBrand()));
        carDataList.add(new KeyValueEntity("车辆型号", data.getVehicleModel()));
        carDataList.add(new KeyValueEntity("行驶证注册日期", data.getVehicleDrivingPermitRegisterDate()));
        carDataList.add(new KeyValueEntity("行驶证初登日期", data.getVehicleDrivingPermitIssueDate()));
        // Needed because the adapter was built on the then-empty list in initView.
        carDataAdapter.notifyDataSetChanged();

        // The front-image entry is always added first, from a fixed URL when the vehicle has none,
        // so index 0 always matches the initial caption set below.
        if (StringUtlis.isEmpty(data.getVehicleFrontImg())) {
            carImageList.add(new KeyValueEntity("车头45°照片", "http://goss1.vcg.com/creative/vcg/400/version23/VCG41175602651.jpg"));
        } else {
            carImageList.add(new KeyValueEntity("车头45°照片", data.getVehicleFrontImg()));
        }
        if (!StringUtlis.isEmpty(data.getVehicleDrivingLicenseImg())) {
            carImageList.add(new KeyValueEntity("行驶证照片", data.getVehicleDrivingLicenseImg()));
        }
        if (!StringUtlis.isEmpty(data.getVehicleRegisterImg())) {
            carImageList.add(new KeyValueEntity("登记证照片", data.getVehicleRegisterImg()));
        }
        // Extra images follow the fixed ones, each captioned with its own name.
        if (data.getImgEntityList() != null) {
            for (BasicVehicleImgEntity basicVehicleImgEntity : data.getImgEntityList()) {
                carImageList.add(new KeyValueEntity(basicVehicleImgEntity.getImgName(), basicVehicleImgEntity.getImgUrl()));
            }
        }

        // The banner received this list in initView while it was empty; this refresh makes it show
        // the filled pages.
        cbView.notifyDataSetChanged();
        tvCarNumber.setText("车头45°照片");
        // The counter starts at page one; for example, a front image plus two extras gives "1/3".
        tvIndex.setText("1/" + carImageList.size());

        /*查询车辆定位信息数据*/
        searchLocation();
    }

    private void searchLocation() {
        // No request is sent when the entity has no last position recorded.
        if (StringUtlis.isEmpty(data.getLastPositionLocation())) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("carPlateNo", data.getCarPlateNo());
        showDialog("加载中...");
        // Posts the plate number; the loading dialog opened above is closed on both success and
        // error.
        HttpUtils.getInstance().Post(mActivity, params, "https://api.vehicle-service.example:9443/web/api/position/position", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // fastjson parses the response's "data" field into the position entity, which is
                // kept in locationBean.
                locationBean = JSON.parseObject(body.optString("data"), VehiclePositionEntity.class);
            }

            @Override
            public void onError(Request errorReq, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void initView() {
        baseTitleName.setText("详情信息");
        // Each row binds key and value; TextUtils.isEmpty treats null as empty, so missing fields
        // show "--".
        carDataAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, carDataList, R.layout.car_data_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity s, int position) {
                holder.setText(R.id.tv_key, s.getKey());
                holder.setText(R.id.tv_value, TextUtils.isEmpty(s.getValue()) ? "--" : s.getValue());
            }
        };
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动
        // Two columns, so the fourteen rows from initData lay out as seven lines.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setAdapter(carDataAdapter);
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动。

        // The banner keeps carImageList itself, which is empty here and filled later in initData;
        // each page is drawn by a new ImageHolderView.
        cbView.setPages(ImageHolderView::new, carImageList);
        // Pages advance on their own every 3000 ms.
        cbView.startTurning(3000);

        // A warning dialog whose confirm button dismisses it and calls the service phone number
        // read through SpUtils; cancel only dismisses.
        alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setContentText(getResources().getString(R.string.chao_yue_message)).setTitleText("操作提示")
                .setConfirmText("联系客服").setCancelText("关闭窗口")
                .setCancelClickListener(sweetAlertDialog -> alertDialog.dismiss())
                .setConfirmClickListener(sweetAlertDialog -> {
                    alertDialog.dismiss();
                    call(SpUtils.getServicePhone(mActivity));
                });


        // Built here so that initListener can attach its callbacks to it.
        reviewImgWindow = new ReviewImgWindow(mActivity);
        reviewImgWindow.setRightText("下载");
    }

    /**
     * Filled asynchronously by searchLocation's success callback; it stays null until then, or for
     * good if no request is made.
     */
    private VehiclePositionEntity locationBean;
    private SweetAlertDialog alertDialog;
    private ReviewImgWindow reviewImgWindow;//点击轮播图显示的大图展示窗口

    /**
     * One instance per banner page: createView builds the ImageView that UpdateUI later loads
     * into, so createView must run first.
     */
    public class ImageHolderView implements Holder<KeyValueEntity> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, KeyValueEntity data) {
            // The entry's value is the image URL; the key is used only as the caption.
            ImageLoader.loadImageUrl(context, data.getValue(), imageView);
        }
    }

    @OnClick({R.id.base_title_icon, R.id.linear_car_location, R.id.linear_car_trajectory})
    public void onViewClicked(View view) {
        // The ids match the three views registered in CarDetailActivity_ViewBinding, which
        // forwards their clicks here.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.linear_car_location:
                lookCarLocation();
                break;
            case R.id.linear_car_trajectory:
                lookCarTrajectory();
                break;
        }
    }

    /*查看车辆定位*/
    private void lookCarLocation() {
        // Hands the whole vehicle entity to the location screen under the same "data" key.
        Intent intent = new Intent(mActivity, MyCarLocationDetailActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /*查看车辆轨迹*/
    private void lookCarTrajectory() {
        // The track query covers the last day and ends now. dateYyOperationDay adds one day more
        // than it is given, so -2 moves endDate one day back. Both ends are passed as formatted
        // strings.
        Date endDate = new Date();
        Date startDate = DateUtils.dateYyOperationDay(endDate, -2);
        // Both dates are passed as formatted strings, along with the plate number that identifies
        // the vehicle.
        MySearchTrackActivity.startMySearchTrackActivity(mActivity, DateUtils.format(startDate), DateUtils.format(endDate), data.getCarPlateNo());
    }
}
