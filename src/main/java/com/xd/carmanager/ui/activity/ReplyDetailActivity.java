/*
 * Shows a reply to an inspection: its text plus attachments split into a document list and a
 * three-column image grid. initData reads a SafetyPatrolDetailEntity from the "data" intent extra
 * and sorts each attachment by the extension after the last dot in its URL. It then fills two
 * adapters that initView must already have created. Tapping an image opens it in a
 * ReviewImgWindow, and tapping a document opens WebActivity on an online office viewer link built
 * from the file URL.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

public class ReplyDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;
    @BindView(R.id.image_rlv)
    RecyclerView imageRlv;
    @BindView(R.id.file_rlv)
    RecyclerView fileRlv;
    /**
     * Documents and images are split into two lists, each rendered by its own adapter below.
     */
    private List<SafetyPatrolReceivePicEntity> fileList = new ArrayList<>();
    private List<SafetyPatrolReceivePicEntity> imageList = new ArrayList<>();
    private RecyclerAdapter<SafetyPatrolReceivePicEntity> fileAdapter, imageAdapter;
    private SafetyPatrolDetailEntity detailEntity;
    /**
     * Holds every attachment of the reply before sorting; null when the entity carries none.
     */
    private List<SafetyPatrolReceivePicEntity> receive_picList;
    private ReviewImgWindow reviewImgWindow;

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
                // The image window gets the tapped picture's URL and is shown anchored on the
                // title view.
                reviewImgWindow.setImagePath(imageList.get(position).getPicUrl());
                reviewImgWindow.showWindow(baseTitleName);
            }
        });
        fileAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The file URL is appended unchanged after the viewer prefix, which points the
                // viewer at that file.
                String url = "https://view.officeapps.live.com/op/view.aspx?src=" + fileList.get(position).getPicUrl();
                Intent mIntent = new Intent(mActivity, WebActivity.class);
                // WebActivity receives the viewer link built above under "url".
                mIntent.putExtra("url", url);
                mIntent.putExtra("title", "文件内容");
                startActivity(mIntent);
            }
        });

    }

    private void initData() {
        detailEntity = (SafetyPatrolDetailEntity) getIntent().getSerializableExtra("data");
        tvMessageContent.setText(detailEntity.getReceiveContext());
        receive_picList = detailEntity.getPicList();
        // With no attachment list both lists stay empty, so returning before the notify calls
        // still leaves empty sections.
        if (receive_picList == null)
            return;
        for (SafetyPatrolReceivePicEntity entity : receive_picList) {
            String picUrl = entity.getPicUrl();
            // Takes the text after the last dot, for example ".../report.docx" gives "docx"; a URL
            // with no dot yields the whole string.
            String name = picUrl.substring(picUrl.lastIndexOf(".") + 1, picUrl.length());
            // Only fully upper or fully lower case doc, xls or docx count as documents; any other
            // extension, mixed case included, goes to the image grid.
            if ("DOC".equals(name) || "XLS".equals(name) || "DOCX".equals(name) || "doc".equals(name) || "xls".equals(name) || "docx".equals(name))
                fileList.add(entity);
            else
                imageList.add(entity);
        }
        fileAdapter.notifyDataSetChanged();
        imageAdapter.notifyDataSetChanged();
    }

    private void initView() {
        baseTitleName.setText("回复内容");
        fileAdapter = new RecyclerAdapter<SafetyPatrolReceivePicEntity>(mActivity, fileList, R.layout.file_name_item_layout) {
            @Override
            protected void convert(ViewHolder holder, SafetyPatrolReceivePicEntity entity, int position) {
                View view = holder.getView(R.id.tv_title);
                // The section heading appears only above the first document row, so the heading
                // shows once for the whole list.
                if (position == 0)
                    view.setVisibility(View.VISIBLE);
                else
                    view.setVisibility(View.GONE);
                holder.setText(R.id.tv_file_name, entity.getFileName());
            }
        };

        imageAdapter = new RecyclerAdapter<SafetyPatrolReceivePicEntity>(mActivity, imageList, R.layout.image_item_3_layout) {
            @Override
            protected void convert(ViewHolder holder, SafetyPatrolReceivePicEntity entity, int position) {
                holder.setImageUrl(R.id.iv_item, entity.getPicUrl());
            }
        };

        fileRlv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        imageRlv.setLayoutManager(new GridLayoutManager(mActivity, 3));

        fileRlv.setAdapter(fileAdapter);
        imageRlv.setAdapter(imageAdapter);

        fileRlv.setNestedScrollingEnabled(false);
        imageRlv.setNestedScrollingEnabled(false);

        // One window is created here and reused for every image tap.
        reviewImgWindow = new ReviewImgWindow(mActivity);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
