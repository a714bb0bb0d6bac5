/*
 * Shows a repair record screen with a video slot and a four-column image grid. onCreate inflates
 * the layout and lets ButterKnife fill the annotated view fields and wire the clicks. It then
 * builds the grid in initView before initData runs. The grid's adapter wraps mList directly, so
 * items added to that list appear only after a notify call on mAdapter. Clicks on the title icon
 * and on the add-video image both arrive at onViewClicked, which picks the action by view id.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class LookRepairInfoActivity extends BaseActivity{

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.tv_no_video)
    TextView tvNoVideo;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.grid_img_view)
    RecyclerView gridImgView;
    @BindView(R.id.tv_no_image)
    TextView tvNoImage;
    /**
     * Backing list shared by reference with mAdapter; change its contents and then notify the
     * adapter rather than replacing the list, or the grid keeps showing the old instance.
     */
    private List<InformationReportFileEntity> mList = new ArrayList<>();
    private RecyclerAdapter<InformationReportFileEntity> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_repair_info);
        // Must follow setContentView, because binding looks the views up in the inflated layout
        // and fails on any required id that is missing.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        mAdapter = new RecyclerAdapter<InformationReportFileEntity>(mActivity, mList,
                R.layout.image_item_layout) {
            @Override
            protected void convert(ViewHolder holder, InformationReportFileEntity informationReportFileEntity, int position) {

            }
        };
        // Four cells per row, laid out top to bottom and not reversed.
        gridImgView.setLayoutManager(new GridLayoutManager(mActivity,4,
                LinearLayoutManager.VERTICAL,false));
        gridImgView.setAdapter(mAdapter);
    }

    @OnClick({R.id.base_title_icon, R.id.iv_add_video})
    public void onViewClicked(View view) {
        // Both bound ids share this handler, so a new clickable id needs an entry in the @OnClick
        // array and a case here.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.iv_add_video:
                showVideo();
                break;
            default:
                break;
        }
    }

    private void showVideo() {

    }
}
