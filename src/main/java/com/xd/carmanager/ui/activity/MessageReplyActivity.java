/*
 * Collects a text reply and up to maxImgCount photos for the record whose id arrives in the
 * intent, then submits them. Selected file paths live in photoList, and updateData rebuilds mList
 * from it as one preview tile per path plus a trailing add tile while there is room. Tapping the
 * add tile opens a PhotoWindow: its album choice starts a multi-select picker and its camera
 * choice uses the inherited camera flow, and both results return through onActivityResult.
 * Submitting posts the text first and uploads photos only after that succeeds, then shows a
 * success dialog whose confirm button finishes with an isOk result.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ImageChooseEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class MessageReplyActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    @BindView(R.id.grid_img_view)
    RecyclerView gridImgView;
    private String id;
    @BindView(R.id.et_data)
    EditText etData;

    private RecyclerAdapter<ImageChooseEntity> mAdapter;
    private PhotoWindow photoWindow;
    private SweetAlertDialog successDialog;

    /**
     * Paths chosen so far. They are also passed to the picker so it shows them as already
     * selected, and they are uploaded as the files part.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Backs the adapter; after the initial add tile it is rebuilt from photoList by updateData
     * rather than edited directly.
     */
    private List<ImageChooseEntity> mList = new ArrayList<>();
    private int maxImgCount = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesage_reply);
        ButterKnife.bind(this);
        // initView must run first because it creates mAdapter and photoWindow, which initData and
        // initListener use.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        photoWindow.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                PhotoPickerIntent intent = new PhotoPickerIntent(mActivity);
                intent.setSelectModel(SelectModel.MULTI);
                intent.setShowCarema(false); // 是否显示拍照
                intent.setMaxTotal(maxImgCount); // 最多选择照片数量
                intent.setSelectedPaths(photoList); // 已选中的照片地址， 用于回显选中状态
                // 741 is matched in onActivityResult to tell album results from camera ones.
                mActivity.startActivityForResult(intent, 741);
            }

            @Override
            public void openCamera() {
                MessageReplyActivity.this.openCamera();
            }
        });
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        ImageChooseEntity mode = new ImageChooseEntity();
        mode.setType("add_img");
        mList.add(mode);
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        baseTitleName.setText("整改回复");
        baseTitleRightText.setText("提交回复");
        baseTitleRightText.setVisibility(View.VISIBLE);
        mAdapter = new RecyclerAdapter<ImageChooseEntity>(mActivity, mList, R.layout.image_item_3_layout) {
            @Override
            protected void convert(ViewHolder holder, ImageChooseEntity o, int position) {
                bind(holder, position, o);
            }
        };
        gridImgView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        gridImgView.setAdapter(mAdapter);
        photoWindow = new PhotoWindow(mActivity);
        successDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.SUCCESS_TYPE);
        successDialog.setContentText("回复成功，请返回").setTitleText("系统提示").setConfirmText("确认")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Confirming this dialog is how the screen closes after a successful
                        // submit.
                        successDialog.dismiss();
                        finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 741:
                    // updateData replaces photoList with this list instead of appending to it, so
                    // the picker's returned selection becomes the whole set.
                    ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
                    updateData(resultList);
                    break;
                case REQUEST_CAMERA:
                    // imagePath comes from the inherited camera flow; passing photoList itself
                    // makes updateData skip its copy step.
                    photoList.add(imagePath);
                    updateData(photoList);
                    break;
            }
        }
    }


    /**
     * Positions line up with photoList because preview tiles are added in photoList order and the
     * add tile, which hides its delete button, is always last.
     */
    private void bind(ViewHolder holder, final int position, final ImageChooseEntity imageChooseEntity) {
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
        if ("add_img".equals(imageChooseEntity.getType())) {
            ivDelete.setVisibility(View.GONE);
            holder.setImageResource(R.id.iv_item, R.mipmap.ic_add_bg);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            holder.setImageFile(R.id.iv_item, imageChooseEntity.getPath());
        }
        holder.getView(R.id.iv_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("add_img".equals(imageChooseEntity.getType())) {
                    chooseImage();
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound; updateData refreshes the whole list
                // after each removal, so the next bind sees the new positions.
                photoList.remove(position);
                updateData(photoList);
            }
        });
    }


    private void chooseImage() {
        photoWindow.showWindow(baseTitleName);
    }

    private void updateData(ArrayList<String> resultlist) {
        // Without the identity check, clearing photoList when it is also the argument would empty
        // both before addAll copies anything.
        if (null != resultlist && resultlist != photoList) {
            photoList.clear();
            photoList.addAll(resultlist);
        }
        mList.clear();
        for (String path : photoList) {
            ImageChooseEntity entity = new ImageChooseEntity();
            entity.setType("preview_img");
            entity.setPath(path);
            mList.add(entity);
        }
        // The add tile appears only while there is room: 2 paths give 3 tiles, while 6 paths give
        // 6 tiles and no add tile.
        if (photoList.size() < maxImgCount) {
            ImageChooseEntity entity = new ImageChooseEntity();
            entity.setType("add_img");
            mList.add(entity);
        }
        mAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                commitContext();
                break;
        }
    }

    /**
     * Sends every path in photoList as the files part, with the record id under safetyPatrolId,
     * the same key commitContext uses.
     */
    private void commitPhoto() {
        Map<String, String> map = new HashMap<>();
        map.put("safetyPatrolId", id);
        HttpUtils.getInstance().upLoadFile(mActivity, map, "https://carmanager.example/management/api/manage/inspectInfoUpload", "files", photoList, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideDialog();
                successDialog.show();
                Intent intent = new Intent();
                intent.putExtra("isOk", true);
                // The result is set before the user confirms, so finishing from the success dialog
                // returns isOk true to the caller.
                setResult(RESULT_OK, intent);
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                hideDialog();
            }
        });
    }

    private void commitContext() {
        String content = etData.getText().toString().trim();
        // Text is required, while photos are optional.
        if (TextUtils.isEmpty(content)) {
            etData.setError("内容不可为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("safetyPatrolId", id);
        map.put("context", content);
        // Each callback path from here ends in hideDialog, either in this method or in
        // commitPhoto.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, map, "https://carmanager.example/management/api/manage/inspectInfoResult", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The progress dialog stays open through the upload; commitPhoto hides it and
                // shows success only when the upload succeeds too.
                if (photoList.size() > 0) {
                    commitPhoto();
                } else {
                    hideDialog();
                    successDialog.show();
                    Intent intent = new Intent();
                    intent.putExtra("isOk", true);
                    setResult(RESULT_OK, intent);
                }
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                hideDialog();
            }
        });
    }
}
