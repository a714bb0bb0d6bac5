/*
 * Displays one vehicle's details: a banner of its head image, a grid of labelled fields, and
 * service shortcuts that open other screens by class name. initView builds the adapters, banner,
 * warning dialog and image preview window. initData then fills the lists that those adapters and
 * the banner already hold and notifies them. initListener wires clicks last, so the three calls in
 * onCreate must keep this order. Tapping a banner image opens it in the preview window, and the
 * title bar's right text opens the edit screen.
 */
package com.xd.carmanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.AppResourceEntity;
import com.xd.carmanager.mode.BaojiaVehicleEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.cb_view)
    ConvenientBanner cbView;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_index)
    TextView tvIndex;

    /**
     * Image URLs shown by the banner; initData leaves exactly one entry, either the vehicle's head
     * image or a fixed fallback.
     */
    private List<String> carImageList = new ArrayList<>();
    private List<KeyValueEntity> carDataList = new ArrayList<>();
    private List<KeyValueEntity> carDataMoreList = new ArrayList<>();
    /**
     * Shortcut entries whose appKey is a fully qualified activity class name and whose key/value
     * map becomes string extras.
     */
    private List<AppResourceEntity> carServiceList = new ArrayList<>();
    private RecyclerAdapter<KeyValueEntity> carDataAdapter;
    private RecyclerAdapter<KeyValueEntity> carMoreDataAdapter;
    private RecyclerAdapter<AppResourceEntity> carServiceAdapter;
    private BaojiaVehicleEntity data;
    private SweetAlertDialog alertDialog;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    private ReviewImgWindow reviewImgWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        ButterKnife.bind(this);
        // initView creates carServiceAdapter, carDataAdapter, cbView's pages and reviewImgWindow,
        // which initData and initListener then use; calling those first would hit null fields.
        initView();
        initData();
        initListener();
    }

    private void initListener() {


        carServiceAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                Class mClass;
                try {
                    AppResourceEntity resourceEntity = carServiceList.get(position);
                    // The class is resolved by name at click time, so a missing activity lands in
                    // the catch below and the tap only prints a stack trace.
                    mClass = Class.forName(carServiceList.get(position).getAppKey());
                    Intent intent = new Intent(mActivity, mClass);
                    if (resourceEntity.getKeyValue() != null) {
                        // Every map entry is passed as a String extra under its own key; for
                        // example, each entry built in initData adds plateNo.
                        for (Map.Entry<String, String> entry : resourceEntity.getKeyValue().entrySet()) {

                            String key = entry.getKey();
                            String value = entry.getValue();
                            intent.putExtra(key, value);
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

                // Banner positions start at 0, so the first page reads 1/N.
                tvIndex.setText((position + 1) + "/" + carImageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The preview window's reset callback is used to save the image it is currently showing.
        reviewImgWindow.setOnReviewZoomResetListener(() -> reviewImgWindow.saveImage());

        cbView.setOnItemClickListener((position) -> {
            // Shows the tapped image in the preview window, anchored to the title view.
            reviewImgWindow.setImagePath(carImageList.get(position));
            reviewImgWindow.showWindow(baseTitleName);
        });

    }

    private void initData() {

        // The vehicle must arrive as a Serializable "data" extra; without it the next line throws
        // a NullPointerException.
        data = (BaojiaVehicleEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText(data.getVehiclePlateNo());

        Map<String, String> map = new HashMap<>();
        map.put("plateNo", data.getVehiclePlateNo());

        // A separate map with the same plateNo entry: the GPS entry gets map, and the two record
        // entries share map2.
        Map<String, String> map2 = new HashMap<>();
        map2.put("plateNo", data.getVehiclePlateNo());

        carServiceList.add(new AppResourceEntity("com.xd.carmanager.ui.activity.CYMapCarActivity", "GPS位置", R.mipmap.dingwei, map));
        carServiceList.add(new AppResourceEntity("com.xd.carmanager.ui.activity.CarRecordActivity", "出车日志", R.mipmap.tijiaowendang, map2));
        carServiceList.add(new AppResourceEntity("com.xd.carmanager.ui.activity.RunCarRecordActivity", "行驶记录", R.mipmap.tijiaowendang, map2));

        // Nine label/value rows, shown by carDataAdapter in the three-column grid.
        carDataList.add(new KeyValueEntity("车架号", data.getVehicleFrameNo()));
        carDataList.add(new KeyValueEntity("联系人", data.getVehicleContactsName()));
        carDataList.add(new KeyValueEntity("联系方式", data.getVehicleContactsPhone()));
        carDataList.add(new KeyValueEntity("发动机号", data.getVehicleEngineNumbe()));
        carDataList.add(new KeyValueEntity("车辆型号", data.getVehicleModel()));
        carDataList.add(new KeyValueEntity("车辆品牌", data.getVehicleBrand()));
        carDataList.add(new KeyValueEntity("运输类型", data.getVehicleTransportTypeName()));
        carDataList.add(new KeyValueEntity("行驶证发证日", data.getVehicleDrivingPermitIssueDate()));
        carDataList.add(new KeyValueEntity("首次建档时间", data.getCreateTime()));
        // The adapters already hold these list instances, so notifying them is enough to show the
        // new rows.
        carServiceAdapter.notifyDataSetChanged();
        carDataAdapter.notifyDataSetChanged();
        // An empty head image falls back to a fixed placeholder URL, which keeps the banner and
        // the 1/N counter non-empty.
        if(StringUtlis.isEmpty(data.getVehicleHeadImg())){

            carImageList.add("http://goss1.vcg.com/creative/vcg/400/version23/VCG41175602651.jpg");
        }else{
            carImageList.add(data.getVehicleHeadImg());
        }
        cbView.notifyDataSetChanged();
        tvIndex.setText("1/" + carImageList.size());
    }

    private void initView() {

        carDataAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, carDataList, R.layout.car_data_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity s, int position) {

                holder.setText(R.id.tv_key, s.getKey());
                holder.setText(R.id.tv_value, s.getValue());
            }
        };


        carMoreDataAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, carDataMoreList, R.layout.car_data_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity s, int position) {

                holder.setText(R.id.tv_key, s.getKey());
                holder.setText(R.id.tv_value, s.getValue());
            }
        };

        carServiceAdapter = new RecyclerAdapter<AppResourceEntity>(mActivity, carServiceList, R.layout.grid_action_item_layout) {
            @Override
            protected void convert(ViewHolder holder, AppResourceEntity appResourceEntity, int position) {

                holder.setText(R.id.action_name, appResourceEntity.getAppName());
                holder.setImageResource(R.id.action_icon, appResourceEntity.getActionIcon());
            }
        };

        // Three columns per row for the key/value items; nested scrolling is turned off so the
        // grid moves with its scrolling parent rather than on its own.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(carDataAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // The banner keeps the carImageList reference, so initData's later add plus
        // notifyDataSetChanged shows the image.
        cbView.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, carImageList);
        // Auto-advances the banner every 3000 ms.
        cbView.startTurning(3000);


        // Warning dialog: cancel only dismisses it, while confirm dismisses it and then calls the
        // service number stored through SpUtils.
        alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setContentText(getResources().getString(R.string.chao_yue_message))
                .setTitleText("操作提示")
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
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        alertDialog.dismiss();
                        call(SpUtils.getServicePhone(mActivity));
                    }
                });

        reviewImgWindow = new ReviewImgWindow(mActivity);
        reviewImgWindow.setRightText("下载");
    }

    /**
     * The back icon closes the screen, and the right-hand title text opens the edit screen.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                editCar();
                break;
        }
    }

    private void editCar() {

        // Opens EditCarActivity with no extras, so the vehicle is not handed on.
        startActivity(new Intent(mActivity, EditCarActivity.class));
    }

    /**
     * Banner page holder: createView builds one center-cropped ImageView and UpdateUI loads a URL
     * into that same view, so createView must run first for each holder.
     */
    public class ImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoader.loadImageUrl(context, data, imageView);
        }
    }
}
