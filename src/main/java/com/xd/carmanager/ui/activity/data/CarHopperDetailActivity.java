/*
 * Shows one trailer's details. The screen starts from the TrailerEntity passed in the launching
 * intent under "data". On each resume it posts that entity's uuid to the trailer info endpoint,
 * and the parsed reply replaces the entity. updateUi then refills two lists that the views share:
 * a two-column grid of labelled fields, and an auto-turning image banner whose caption and page
 * counter follow the selected page. Tapping a banner page opens the picture in a ReviewImgWindow,
 * and the right title text opens CreateHopperActivity with the latest entity.
 */
package com.xd.carmanager.ui.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.AppResourceEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.TrailerEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CarHopperDetailActivity extends BaseActivity {


    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cb_view)
    ConvenientBanner cbView;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    private RecyclerAdapter<KeyValueEntity> carDataAdapter;
    /**
     * Holds the banner pages, each with a caption as key and an image URL as value; the banner was
     * given this instance, so updateUi clears and refills it in place instead of assigning a new
     * list.
     */
    private List<KeyValueEntity> carImageList = new ArrayList<>();
    /**
     * Holds the grid rows, with a field label as key and the trailer value, which may be empty, as
     * value.
     */
    private List<KeyValueEntity> carDataList = new ArrayList<>();
    private List<KeyValueEntity> carDataMoreList = new ArrayList<>();
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    /**
     * Starts as the intent's entity and is replaced on each successful fetch; getDetail reads its
     * uuid, so it must be non-null by the first onResume.
     */
    private TrailerEntity data;
    @BindView(R.id.linear_car_location)
    LinearLayout linearCarLocation;
    @BindView(R.id.linear_car_trajectory)
    LinearLayout linearCarTrajectory;
    @BindView(R.id.linear_bottom_action)
    LinearLayout linearBottomAction;

    private List<AppResourceEntity> carServiceList = new ArrayList<>();
    private RecyclerAdapter<AppResourceEntity> carServiceAdapter;
    private SweetAlertDialog alertDialog;
    private ReviewImgWindow reviewImgWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        ButterKnife.bind(this);
        // initView has to run before initListener, because it creates carServiceAdapter and
        // reviewImgWindow, which initListener attaches listeners to.
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not only on create, makes the page reload from the server
        // after the edit screen returns.
        initData();
    }

    private void initListener() {
        carServiceAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                try {
                    AppResourceEntity entity = carServiceList.get(position);
                    // appKey is treated as a fully qualified class name and loaded by reflection;
                    // if no such class exists, the exception is only printed and nothing is
                    // started.
                    Class cls = Class.forName(carServiceList.get(position).getAppKey());

                    Intent intent = new Intent(mActivity, cls);
                    // A null keyValue map adds no extras; otherwise each map entry becomes a
                    // string extra on the intent.
                    if (entity.getKeyValue() != null) {
                        for (Map.Entry<String, String> entry : entity.getKeyValue().entrySet()) {
                            intent.putExtra(entry.getKey(), entry.getValue());
                        }
                    }
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        cbView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based for display: selecting position 1 out of three pages
                // shows "2/3".
                tvCarNumber.setText(carImageList.get(position).getKey());
                tvIndex.setText((position + 1) + "/" + carImageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        reviewImgWindow.setOnReviewZoomResetListener(new ReviewImgWindow.OnReviewZoomResetListener() {
            @Override
            public void onReset() {
                // The window's reset callback calls saveImage on the picture the window is
                // showing.
                reviewImgWindow.saveImage();
            }
        });

        cbView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped page's value is its image URL; the window is anchored on the title
                // view.
                reviewImgWindow.setImagePath(carImageList.get(position).getValue());
                reviewImgWindow.showWindow(baseTitleName);
            }
        });
    }

    private void initData() {
        getDetail();
    }

    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        // On the first call, data is the intent's entity; on later calls it is the last copy
        // parsed from the server.
        params.put("uuid", data.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/core/trailer/info", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // The reply's "data" field is parsed as a TrailerEntity, replaces the current
                // entity, and updateUi then rebuilds both lists from it.
                data = JSON.parseObject(result.optString("data"), TrailerEntity.class);
                updateUi();
            }

            // On error nothing is touched, so whatever the lists last held stays on screen.
            @Override
            public void onError(Request request, int code, Exception error) {

            }
        });
    }

    private void updateUi() {
        // Both lists are cleared first so that repeated fetches, one per resume, do not append
        // duplicate rows or pages.
        carDataList.clear();
        carImageList.clear();
        // Eleven fixed rows are added in this order, which fills the two-column grid as six rows
        // with the last cell alone.
        carDataList.add(new KeyValueEntity("车牌号", data.getTrailerPlateNo()));
        carDataList.add(new KeyValueEntity("车架号", data.getTrailerFrameNo()));
        carDataList.add(new KeyValueEntity("车主/业户", data.getTrailerOwnerName()));
        carDataList.add(new KeyValueEntity("车主/业户手机号", data.getTrailerOwnerPhone()));
        carDataList.add(new KeyValueEntity("联系人", data.getTrailerContactName()));
        carDataList.add(new KeyValueEntity("联系方式", data.getTrailerContactsPhone()));
        carDataList.add(new KeyValueEntity("挂车类型", data.getTrailerType()));
        carDataList.add(new KeyValueEntity("挂车品牌", data.getTrailerBrand()));
        carDataList.add(new KeyValueEntity("挂车型号", data.getTrailerModel()));
        carDataList.add(new KeyValueEntity("行驶证注册日期", data.getTrailerDrivingPermitRegisterDate()));
        carDataList.add(new KeyValueEntity("行驶初登日期", data.getTrailerDrivingPermitIssueDate()));
        carServiceAdapter.notifyDataSetChanged();
        carDataAdapter.notifyDataSetChanged();

        // The trailer picture page is always added, with a fixed fallback URL when the trailer
        // image is empty, so carImageList always has at least one entry and get(0) below cannot
        // fail.
        if (StringUtlis.isEmpty(data.getTrailerImg())) {
            carImageList.add(new KeyValueEntity("挂车照片", "http://goss1.vcg.com/creative/vcg/400/version23/VCG41175602651.jpg"));
        } else {
            carImageList.add(new KeyValueEntity("挂车照片", data.getTrailerImg()));
        }
        // License and operation certificate pages are added only when present, so the banner holds
        // one to three pages; trailer plus license, for example, gives "1/2".
        if (!StringUtlis.isEmpty(data.getTrailerLicenseImg())) {
            carImageList.add(new KeyValueEntity("行驶证照片", data.getTrailerLicenseImg()));
        }
        if (!StringUtlis.isEmpty(data.getTrailerOperationCertificateImg())) {
            carImageList.add(new KeyValueEntity("营运证照片", data.getTrailerOperationCertificateImg()));
        }
        cbView.notifyDataSetChanged();
        // The caption and counter are reset to the first page after every refill.
        tvCarNumber.setText(carImageList.get(0).getKey());
        tvIndex.setText("1" + "/" + carImageList.size());
    }

    private void initView() {
        // The launching screen must put a TrailerEntity under "data", because getDetail needs its
        // uuid.
        data = (TrailerEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("详情信息");
        // The location, trajectory and bottom action areas of this layout are hidden on this
        // screen.
        linearCarLocation.setVisibility(View.GONE);
        linearCarTrajectory.setVisibility(View.GONE);
        baseTitleRightText.setVisibility(View.VISIBLE);
        baseTitleRightText.setText("编辑");
        carDataAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, carDataList, R.layout.car_data_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValue, int position) {
                holder.setText(R.id.tv_key, keyValue.getKey());
                // Values that StringUtlis.isEmpty reports as empty are shown as "--".
                holder.setText(R.id.tv_value, StringUtlis.isEmpty(keyValue.getValue()) ? "--" : keyValue.getValue());
            }
        };

        carServiceAdapter = new RecyclerAdapter<AppResourceEntity>(mActivity, carServiceList, R.layout.grid_action_item_layout) {
            @Override
            protected void convert(ViewHolder holder, AppResourceEntity appResourceEntity, int position) {
                holder.setText(R.id.action_name, appResourceEntity.getAppName());
                holder.setImageResource(R.id.action_icon, appResourceEntity.getActionIcon());
            }
        };

        recyclerView.setNestedScrollingEnabled(false);
        // The field grid uses two columns, and only carDataAdapter is attached to the recycler.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setAdapter(carDataAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // Each banner page is built by an ImageHolderView over carImageList, which stays empty
        // until the first fetch completes.
        cbView.setPages(new CBViewHolderCreator<ImageHolderView>() {
                            @Override
                            public ImageHolderView createHolder() {
                                return new ImageHolderView();
                            }
                        }
                , carImageList);
        // The banner advances to the next page automatically every 3000 ms.
        cbView.startTurning(3000);

        // In the warning dialog, cancel only dismisses it, while confirm dismisses it and then
        // passes the service phone number from SpUtils to call.
        alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setContentText(getResources().getString(R.string.chao_yue_message)).setTitleText("操作提示")
                .setConfirmText("联系客服")
                .setCancelText("关闭窗口")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        alertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        alertDialog.dismiss();
                        call(SpUtils.getServicePhone(mActivity));
                    }
                });

        // The review window gets a right-hand label here; its reset callback is wired in
        // initListener.
        reviewImgWindow = new ReviewImgWindow(mActivity);
        reviewImgWindow.setRightText("下载");
        linearBottomAction.setVisibility(View.GONE);
    }

    /**
     * The back icon closes the screen, and the right title text opens the editor.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                editHopper();
                break;
        }
    }

    private void editHopper() {
        Intent intent = new Intent(mActivity, CreateHopperActivity.class);
        // Passes the current data, which after a fetch is the server's copy rather than the entity
        // the screen was started with.
        intent.putExtra("data", data);
        startActivity(intent);
    }


    /**
     * Banner page holder: createView makes one center-cropped ImageView, and UpdateUI loads the
     * page's URL into it, so createView must run before UpdateUI.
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
        public void UpdateUI(Context context, final int position, KeyValueEntity data) {
            ImageLoader.loadImageUrl(context, data.getValue(), imageView);
        }
    }


}
