/*
 * Shows a reply's text plus its attachments, split into a list of document files and a
 * three-column image grid. The reply arrives as a Serializable extra under "data". initData sorts
 * each attachment by file extension into fileList or imageList, which the two adapters built in
 * initView wrap directly. Tapping an image previews it in a ReviewImgWindow, and tapping a file
 * opens WebActivity on an online viewer page for that file's address. onCreate runs initView
 * first, so the adapters and the window exist before initData notifies them and initListener
 * attaches item clicks.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.SafetyPatrolDetailEntity;
import com.xd.carmanager.mode.SafetyPatrolReceivePicEntity;
import com.xd.carmanager.ui.activity.common.WebActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ReviewImgWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe："回复内容"界面
 */

public class ReplyDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;
    @BindView(R.id.image_rlv)
    RecyclerView imageRlv;
    @BindView(R.id.file_rlv)
    RecyclerView fileRlv;
    private SafetyPatrolDetailEntity detailEntity;
    /**
     * Raw attachment list from the entity; when it is null, nothing is sorted.
     */
    private List<SafetyPatrolReceivePicEntity> receive_picList;
    private ReviewImgWindow reviewImgWindow;
    /**
     * Both lists are shared by reference with their adapters, and adapter positions index straight
     * into them.
     */
    private List<SafetyPatrolReceivePicEntity> fileList = new ArrayList<>();
    private List<SafetyPatrolReceivePicEntity> imageList = new ArrayList<>();
    private RecyclerAdapter<SafetyPatrolReceivePicEntity> fileAdapter;
    private RecyclerAdapter<SafetyPatrolReceivePicEntity> imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        imageAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes imageList rather than the combined attachment list, since the
                // grid shows only images.
                reviewImgWindow.setImagePath(imageList.get(position).getPicUrl());
                reviewImgWindow.showWindow(baseTitleName);
            }
        });
        fileAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The stored address is appended without encoding after the viewer's src
                // parameter, so a file at a/plan.docx yields the viewer address followed by
                // exactly that path.
                String path = "https://view.officeapps.live.com/op/view.aspx?src=" + fileList.get(position).getPicUrl();
                // A file tap opens WebActivity with the viewer address under "url" and a fixed
                // title.
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("url", path);
                intent.putExtra("title", "文件内容");
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // The caller must put a SafetyPatrolDetailEntity under "data"; the next line dereferences
        // it.
        detailEntity = (SafetyPatrolDetailEntity) getIntent().getSerializableExtra("data");
        tvMessageContent.setText(detailEntity.getReceiveContext());
        receive_picList = detailEntity.getPicList();
        // Without attachments, both lists stay empty and the adapters are not notified, so the
        // file list and image grid show nothing.
        if (receive_picList==null)return;
        for (SafetyPatrolReceivePicEntity entity : receive_picList) {
            String picUrl = entity.getPicUrl();
            // Takes everything after the last dot, so "a/report.DOCX" gives "DOCX". With no dot,
            // lastIndexOf returns -1 and the whole string is used.
            String extension = picUrl.substring(picUrl.lastIndexOf(".") + 1, picUrl.length());
            // Only all-lowercase or all-uppercase doc, docx and xls count as files; "Docx", "xlsx"
            // or "pdf" fall through to the image grid.
            if ("DOC".equals(extension) || "XLS".equals(extension)
                    || "DOCX".equals(extension) || "doc".equals(extension)
                    || "xls".equals(extension) || "docx".equals(extension)) {
                fileList.add(entity);
            } else {
                imageList.add(entity);
            }
        }
        // Both lists were filled after the adapters were attached, so each needs a full refresh.
        fileAdapter.notifyDataSetChanged();
        imageAdapter.notifyDataSetChanged();
    }

    private void initView() {
        baseTitleName.setText("回复内容");
        fileAdapter = new RecyclerAdapter<SafetyPatrolReceivePicEntity>
                (mActivity, fileList, R.layout.file_name_item_layout) {
            @Override
            protected void convert(ViewHolder holder, SafetyPatrolReceivePicEntity entity, int position) {
                View tv_title = holder.getView(R.id.tv_title);
                // The header text in the item layout is shown only above the first file, so the
                // list gets a single title row.
                if (position == 0) {
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    tv_title.setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_file_name, entity.getFileName());
            }
        };
        imageAdapter = new RecyclerAdapter<SafetyPatrolReceivePicEntity>
                (mActivity, imageList, R.layout.image_item_3_layout) {
            @Override
            protected void convert(ViewHolder holder, SafetyPatrolReceivePicEntity entity, int position) {
                holder.setImageUrl(R.id.iv_item,entity.getPicUrl());
            }
        };

        fileRlv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Three cells per row for images, while files use a single vertical column.
        imageRlv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        fileRlv.setAdapter(fileAdapter);
        imageRlv.setAdapter(imageAdapter);
        // Stops both lists from taking part in nested scrolling with their parent.
        fileRlv.setNestedScrollingEnabled(false);
        imageRlv.setNestedScrollingEnabled(false);
        // Created once here and reused for every image tap, with only the path changed each time.
        reviewImgWindow = new ReviewImgWindow(mActivity);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
