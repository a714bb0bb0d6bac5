/*
 * Shows the photos and video attached to a safety patrol record passed as the intent extra "data".
 * Photo URLs fill a four-column grid, and tapping a cell opens ReviewImgWindow on that URL; a
 * video, if present, plays at once in an embedded player. Each part is swapped for its empty-state
 * text when the record has no value for it. initView must run first, because initData and
 * initListener both use the adapter and window it creates.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.SafetyPatrolEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 查看视频图片资料
 */
public class LookRmMediaActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.grid_img_view)
    RecyclerView gridImgView;
    @BindView(R.id.study_video)
    NiceVideoPlayer studyVideo;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.tv_null2)
    TextView tvNull2;
    private RecyclerAdapter<String> mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Created only when the record has a video, so a non-null value tells onDestroy that the
     * player was set up.
     */
    private TxVideoPlayerController controller;
    private ReviewImgWindow reviewImgWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_rm_media);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // The clicked position indexes mList, the same list handed to the adapter.
                reviewImgWindow.setImagePath(mList.get(adapterPosition));
                reviewImgWindow.showWindow(baseTitleName);
            }
        });
    }

    private void initData() {
        SafetyPatrolEntity data = (SafetyPatrolEntity) getIntent().getSerializableExtra("data");
        if (!TextUtils.isEmpty(data.getCheckPicUrl())) {
            // checkPicUrl holds comma-separated URLs, e.g. "a.jpg,b.jpg" gives two cells; split
            // drops trailing empty pieces, but an empty piece between two commas still becomes a
            // cell.
            String[] split = data.getCheckPicUrl().split(",");
            for (int i = 0; i < split.length; i++) {
                mList.add(split[i]);
            }
            // A single notify after every URL is added refreshes the grid once.
            mAdapter.notifyDataSetChanged();
        } else {
            gridImgView.setVisibility(View.GONE);
            tvNull2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getCheckVideo())) {
            studyVideo.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
        } else {
            controller = new TxVideoPlayerController(this);
            controller.setTitle("视频资料");
            // The player type is set before setUp, which takes the video URL and no extra request
            // headers.
            studyVideo.setPlayerType(NiceVideoPlayer.TYPE_IJK);
            studyVideo.setUp(data.getCheckVideo(), null);
            controller.imageView().setImageResource(R.mipmap.ic_placeholder);

            studyVideo.setController(controller);
            // Playback starts as soon as the screen opens, once the controller is attached.
            studyVideo.start();
        }
    }

    private void initView() {
        mAdapter = new RecyclerAdapter<String>(mActivity, mList, R.layout.image_item_layout) {
            @Override
            protected void convert(ViewHolder holder, String imageUrl, int position) {
                holder.setImageUrl(R.id.iv_item, imageUrl);
            }
        };
        gridImgView.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        gridImgView.setAdapter(mAdapter);
        gridImgView.setNestedScrollingEnabled(false);
        baseTitleName.setText("现场视频资料");
        reviewImgWindow = new ReviewImgWindow(mActivity);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // release runs only when the video branch ran; otherwise the player was hidden and never
        // set up.
        if (controller != null) {
            studyVideo.release();
        }
        super.onDestroy();
    }
}
