/*
 * Shows one trailer's details, taken from the launching intent under "data". The details appear as
 * a photo carousel with a page counter, a three-column grid of label/value pairs and a pop-up
 * image viewer. onCreate runs initView, initData and initListener in that order, because each step
 * uses objects the previous one built. The adapters, the banner and the counter share the list
 * fields, so initData fills those lists in place and then asks the views to refresh. The tap
 * handlers then react to the user: they launch activities resolved from class names, open the
 * full-size image viewer, close the screen or open the edit screen.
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
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.AppResourceEntity;
import com.xd.carmanager.mode.BasicTrailerImgEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.TrailerEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarHopperDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.cb_view)
    ConvenientBanner cbView;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Image URLs for the banner. initView passes this same list object to setPages before the list
     * has any entries, so initData must add to it rather than replace it, or the banner would keep
     * showing the old empty list.
     */
    private List<String> carImageList = new ArrayList<>();
    private RecyclerAdapter<KeyValueEntity> carDataAdapter;
    private RecyclerAdapter<KeyValueEntity> carMoreDataAdapter;
    /**
     * Grid adapter for service shortcuts over carServiceList. It is built but not attached to
     * recyclerView, which shows carDataAdapter. Its click handler in initListener opens an
     * activity chosen by each entry's appKey.
     */
    private RecyclerAdapter<AppResourceEntity> carServiceAdapter;
    private List<KeyValueEntity> carDataList = new ArrayList<>();
    private List<KeyValueEntity> carDataMoreList = new ArrayList<>();
    private List<AppResourceEntity> carServiceList = new ArrayList<>();
    /**
     * Warning dialog that is built and wired in initView. Its confirm button dials the stored
     * service phone.
     */
    private SweetAlertDialog alertDialog;
    private TrailerEntity data;
    private ReviewImgWindow reviewImgWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        ButterKnife.bind(this);
        // The order is required: initView creates the adapters, the banner pages and
        // reviewImgWindow, and initData and initListener use them. Calling either of those first
        // would hit null fields.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        carServiceAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    AppResourceEntity entity = carServiceList.get(position);
                    // The entity's appKey is treated as a fully qualified class name and resolved
                    // with reflection. The activity to open is therefore data-driven, and a wrong
                    // name only surfaces at tap time.
                    Class<?> aClass = Class.forName(carServiceList.get(position).getAppKey());
                    Intent intent = new Intent(mActivity, aClass);
                    // Each key/value pair in the optional map becomes a String extra on the
                    // intent. A null map simply adds no extras.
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
                // The banner position is zero-based, so it is shifted by one for display. With 3
                // images, selecting position 2 shows "3/3".
                tvIndex.setText((position + 1) + "/" + carImageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        reviewImgWindow.setOnReviewZoomResetListener(new ReviewImgWindow.OnReviewZoomResetListener() {
            @Override
            public void onReset() {
                // When the viewer reports a zoom reset, this forwards to the window's saveImage.
                reviewImgWindow.saveImage();
            }
        });
        cbView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked banner position indexes carImageList directly, so the banner and the
                // list must stay in step.
                reviewImgWindow.setImagePath(carImageList.get(position));
                reviewImgWindow.showWindow(baseTitleName);
            }
        });
    }

    private void initData() {
        // Precondition: the intent must carry a serializable TrailerEntity under "data". If it is
        // missing, the next line throws because data is null.
        data = (TrailerEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText(data.getTrailerPlateNo());
        tvCarNumber.setText("车牌号：" + data.getTrailerPlateNo());

        carDataList.add(new KeyValueEntity("车架号", data.getTrailerFrameNo()));
        carDataList.add(new KeyValueEntity("车主", data.getTrailerOwnerName()));
        carDataList.add(new KeyValueEntity("联系人", data.getTrailerContactName()));
        carDataList.add(new KeyValueEntity("联系方式", data.getTrailerContactsPhone()));
        carDataList.add(new KeyValueEntity("挂车类型", data.getTrailerType()));
        carDataList.add(new KeyValueEntity("技术档案编号", data.getTrailerRecordNumber()));
        carDataList.add(new KeyValueEntity("创建时间", data.getCreateTime()));
        carDataList.add(new KeyValueEntity("更改时间", data.getUpdateTime()));
        carDataList.add(new KeyValueEntity("行驶证发证日期", data.getTrailerDrivingPermitIssueDate()));
        // Both adapters hold references to the lists filled above, so notifying them is enough to
        // show the new rows.
        carServiceAdapter.notifyDataSetChanged();
        carDataAdapter.notifyDataSetChanged();
        // A trailer with a null or empty image list gets one fixed URL instead. The counter then
        // reads "1/1" and the banner never sits empty.
        if (data.getImgEntityList() != null && data.getImgEntityList().size() > 0) {
            for (BasicTrailerImgEntity imgEntity : data.getImgEntityList()) {
                carImageList.add(imgEntity.getImgUrl());
            }
        } else {
            carImageList.add("http://goss1.vcg.com/creative/vcg/400/version23/VCG41175602651.jpg");
        }
        cbView.notifyDataSetChanged();
        // Set directly because onPageSelected may not fire for the first page. Example: 4 image
        // URLs give "1/4".
        tvIndex.setText("1/" + carImageList.size());

    }

    private void initView() {

        // Binds each KeyValueEntity to the key and value text views of one grid cell.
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

        // Three columns, so the nine detail rows from initData form a three-by-three grid.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.setAdapter(carDataAdapter);

        // Nested scrolling is turned off, so this list does not start nested scroll events of its
        // own.
        recyclerView.setNestedScrollingEnabled(false);

        // The holder creator builds one ImageHolderView per banner page. startTurning(3000)
        // advances the pages automatically every 3000 ms.
        cbView.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, carImageList).startTurning(3000);

        alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setContentText(getResources().getString(R.string.chao_yue_message))
                .setTitleText("操作提示")
                .setConfirmText("联系客服")
                .setCancelText("关闭窗口")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        alertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        alertDialog.dismiss();
                        // Dismisses first, then hands the service phone number kept by SpUtils to
                        // call.
                        call(SpUtils.getServicePhone(mActivity));
                    }
                });

        // Created once here and reused for every banner tap. initListener sets its path and shows
        // it anchored to the title view.
        reviewImgWindow = new ReviewImgWindow(mActivity);
        reviewImgWindow.setRightText("下载");

    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        // The back icon closes this screen, and the right-hand title text opens the edit screen.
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
        // Opens EditCarActivity with a plain intent that carries no extras.
        startActivity(new Intent(mActivity, EditCarActivity.class));
    }

    /**
     * Banner page holder. createView must run before UpdateUI, because UpdateUI loads into the
     * ImageView stored by createView.
     */
    public class ImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // CENTER_CROP fills the page and crops overflow, so photos of any aspect ratio cover
            // the banner area.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads the URL for this page into the view this holder created.
            ImageLoader.loadImageUrl(context, data, imageView);
        }
    }
}
