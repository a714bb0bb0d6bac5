/*
 * Sets up a repair report detail screen: a four-column vertical image grid whose adapter is given
 * mList, plus a title bar where the back icon closes the screen and the add-video icon calls
 * showVideo.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.InformationReportFileEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 信息报修详细
 */
public class LookRepairInfoActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.tv_no_image)
    TextView tvNoImage;
    @BindView(R.id.tv_no_video)
    TextView tvNoVideo;
    @BindView(R.id.tv_data)
    TextView tvData;

    private RecyclerAdapter<InformationReportFileEntity> mAdapter;
    /**
     * List handed to the grid adapter; it starts empty.
     */
    private List<InformationReportFileEntity> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_repair_info);
        // Binding must happen before initView, which configures gridImgView.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * ButterKnife binds this field like the others even though it sits below onCreate; it is set
     * once ButterKnife.bind runs.
     */
    @BindView(R.id.grid_img_view)
    RecyclerView gridImgView;

    private void initData() {
    }

    private void initView() {
        mAdapter = new RecyclerAdapter<InformationReportFileEntity>(mActivity, mList, R.layout.image_item_layout) {
            @Override
            protected void convert(ViewHolder holder, InformationReportFileEntity informationReportFileEntity, int position) {

            }
        };
        // Four columns per row, laid out top to bottom.
        gridImgView.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        gridImgView.setAdapter(mAdapter);
    }

    /**
     * One handler serves both ids and switches on the clicked view's id.
     */
    @OnClick({R.id.base_title_icon, R.id.iv_add_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.iv_add_video:
                showVideo();
                break;
        }
    }

    private void showVideo() {

    }
}
