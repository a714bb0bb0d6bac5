/*
 * Lets the user record how a reported hazard was fixed: a description, a date, an optional remark
 * and one required photo, which are then uploaded as a form with a file. The photo paths live in
 * photoList, and updateData rebuilds the adapter's mList from it, adding an "add" cell while fewer
 * than maxImgCount photos are held. bind wires each grid cell either to the photo chooser or to
 * the preview and delete actions. Gallery and camera results arrive in onActivityResult and
 * replace photoList through updateData. commit checks the inputs, turns a RiskDangerRectifyEntity
 * into a parameter map and sends it along with the first photo.
 */
package com.xd.carmanager.ui.activity.danger;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ImageChooseEntity;
import com.xd.carmanager.mode.RiskDangerRectifyEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class DangerIHandleActivity extends BaseActivity {


    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.grid_img_view)
    RecyclerView gridImgView;

    private ArrayList<String> photoList = new ArrayList<>();//照片保存的路径集合
    private RecyclerAdapter<ImageChooseEntity> mAdapter;
    /**
     * Rows shown by mAdapter: one "preview_img" entry for each path in photoList, in the same
     * order, then a trailing "add_img" entry while photoList holds fewer than maxImgCount paths;
     * only updateData writes this list.
     */
    private List<ImageChooseEntity> mList = new ArrayList<>();
    /**
     * Caps the photos at one: the add cell disappears once one path is held, and the gallery is
     * opened for maxImgCount minus the current count.
     */
    private int maxImgCount = 1;
    private PhotoWindow photoWindow;
    private TimePickerView pickerView;
    //隐患id
    private int dangerId;

    /**
     * Full-size preview shown when a photo cell is tapped.
     */
    public ReviewImgWindow reviewImgWindow;

    /**
     * ButterKnife.bind must run before initView, which uses the bound views; initView must also
     * come before initData, because updateData notifies mAdapter, which initView creates;
     * initListener needs photoWindow and pickerView to exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_result);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("隐患处理");
        // Only year, month and day are picked, since the last three flags hide hour, minute and
        // second; a confirmed date is written into tvDate through DateUtils.format_yyyy_MM_dd, and
        // commit later reads it back as text.
        pickerView = new TimePickerBuilder(mActivity, (date, v) -> tvDate.setText(DateUtils.format_yyyy_MM_dd(date))).setSubmitColor(Color.parseColor("#FFFFFF")).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(Color.parseColor("#FFFFFF")).setTitleBgColor(getResources().getColor(R.color.colorPrimary)).build();
        // Each row is handed to bind, so one routine covers both the add cell and the photo cells.
        mAdapter = new RecyclerAdapter<ImageChooseEntity>(mActivity, mList, R.layout.image_item_3_layout) {
            @Override
            protected void convert(ViewHolder holder, ImageChooseEntity imageChooseEntity, int position) {
                DangerIHandleActivity.this.bind(holder, position, imageChooseEntity);
            }
        };
        // Three cells per row.
        gridImgView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        gridImgView.setAdapter(mAdapter);
        photoWindow = new PhotoWindow(mActivity);
        //图片预览窗口
        reviewImgWindow = new ReviewImgWindow(mActivity, false, false);
        // Prefilled with the current date, so the date check in commit passes even if the picker
        // is never opened.
        tvDate.setText(DateUtils.format(new Date()));
    }

    private void initListener() {
        photoWindow.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            // Asks the gallery for at most maxImgCount minus the photos already held; with a limit
            // of 1 and the add cell shown only while photoList is empty, that is 1. The result
            // returns through onActivityResult under PictureConfig.CHOOSE_REQUEST.
            @Override
            public void openAlbum() {
                // 进入相册
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxImgCount - photoList.size())// 最大图片选择数量
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            // Uses the inherited openCamera; the capture comes back in onActivityResult under
            // REQUEST_CAMERA, which reads the inherited imagePath.
            @Override
            public void openCamera() {
                DangerIHandleActivity.this.openCamera();
            }
        });
        // 选择日期. DangerIHandleActivity_ViewBinding attaches no click to tv_date, so it is set here.
        tvDate.setOnClickListener(v -> {
            hideInput();
            pickerView.show();
        });
    }

    /**
     * 可用于更新的viewholder绑定数据
     */
    private void bind(ViewHolder holder, int position, ImageChooseEntity imageChooseEntity) {
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);

        if ("add_img".equals(imageChooseEntity.getImageType())) {
            ivDelete.setVisibility(View.GONE);
            holder.setImageResource(R.id.iv_item, R.mipmap.ic_add_bg);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            if (imageChooseEntity.getPath().startsWith("http://") || imageChooseEntity.getPath().startsWith("https://")) {
                holder.setImageUrl(R.id.iv_item, imageChooseEntity.getPath());
            } else {
                holder.setImageFile(R.id.iv_item, imageChooseEntity.getPath());
            }
        }
        // The listener captures this row's entity, so each rebind replaces it with the entity now
        // in that row.
        holder.getView(R.id.iv_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("add_img".equals(imageChooseEntity.getImageType())) {
                    //选择图片
                    chooseImage();
                } else {
                    reviewImgWindow.setImagePath(imageChooseEntity.getPath());
                    reviewImgWindow.showWindow(v);
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position indexes photoList directly, because updateData places the preview
                // entries first and in photoList order; the add cell comes after them and never
                // shows this icon.
                photoList.remove(position);
                updateData(photoList);
            }
        });
    }

    /**
     * 选择图片
     */
    private void chooseImage() {
        hideInput();
        // The photo window is anchored to the title view.
        photoWindow.showWindow(baseTitleName);
    }

    /**
     * 更新图片资源
     */
    private void updateData(ArrayList<String> list) {
        // The identity check matters: when photoList itself is passed, as from initData and the
        // delete icon, clearing it first and then copying from it would leave it empty. Any other
        // list replaces the photos instead of adding to them: holding [a] and receiving [b] leaves
        // photoList as [b].
        if (list != null && list != photoList) {
            photoList.clear();
            photoList.addAll(list);
        }
        mList.clear();
        for (String s : photoList) {
            ImageChooseEntity entity = new ImageChooseEntity();
            entity.setImageType("preview_img");
            entity.setPath(s);
            mList.add(entity);
        }
        // With maxImgCount at 1, no photos gives [add] and one photo gives [preview] with no add
        // cell.
        if (photoList.size() < maxImgCount) {
            //添加默认图片按钮
            ImageChooseEntity entity = new ImageChooseEntity();
            entity.setImageType("add_img");
            mList.add(entity);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the photos untouched, and an empty gallery selection is ignored as
        // well.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                ArrayList<String> list = new ArrayList<>();
                if (selectList.size() > 0) {
                    for (LocalMedia localMedia : selectList) {
                        String path = localMedia.getPath();
                        // Each selected path goes through the inherited getRealPath before it is
                        // stored.
                        path = getRealPath(path);
                        list.add(path);
                    }
                    updateData(list);
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // A camera result always replaces the current photos with the single captured
                // image.
                String path = getRealPath(imagePath);
                ArrayList<String> list = new ArrayList<>();
                list.add(path);
                updateData(list);
            }
        }

    }

    private void initData() {
        // Defaults to -1 when the launching intent has no "id"; commit sends this value unchanged
        // as refRiskReportId.
        dangerId = getIntent().getIntExtra("id", -1);
        //初始化照片信息
        updateData(photoList);
    }

    /**
     * The back icon closes the screen and tv_next submits; the listeners are attached by
     * DangerIHandleActivity_ViewBinding.
     */
    @OnClick({R.id.base_title_icon, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.base_title_icon:
                finish();
                break;
            //下一步
            case R.id.tv_next:
                commit();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void commit() {
        String content = tvContent.getText().toString();
        String date = tvDate.getText().toString();
        String remark = tvRemark.getText().toString();
        // Content and date are required; the remark may be empty.
        if (StringUtlis.isEmpty(content) || StringUtlis.isEmpty(date)) {
            showToast("请输入完整信息");
            return;
        }

        // A photo is required, which also guarantees that photoList.get(0) below has an element.
        if (photoList.size() == 0) {
            showToast("请添加治理照片");
            return;
        }
        RiskDangerRectifyEntity handleDto = new RiskDangerRectifyEntity();
        handleDto.setRefRiskReportId(dangerId);
        handleDto.setRectifyDescribe(content);
        handleDto.setRectifyDate(date);
        handleDto.setRectifyRemark(remark);

        // Hutool's beanToMap, with isToUnderlineCase false and ignoreNullValue true, keeps the
        // property names unchanged and drops fields left null, so entity fields not set above are
        // left out of the request.
        Map<String, Object> params = BeanUtil.beanToMap(handleDto, false, true);

        Map<String, String> fileMap = new HashMap<>();
        // Only the first photo is sent, under the part name rectifyImgUrlFile.
        fileMap.put("rectifyImgUrlFile", photoList.get(0));
        // The progress dialog is hidden in both callbacks.
        showDialog("提交中...");
        HttpUtils.getInstance().upLoadFileObjMap(mActivity, params, "https://api.carmanager.example:9443/web/api/safety/riskDangerRectify/saveOrUpdate", fileMap, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.SUCCESS_TYPE).titleName("提示").contentName("提交成功").confirmListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Also closes the hazard detail screen through its static instance when
                        // one is held, so confirming leaves both screens.
                        if (DangerDetailActivity.DANGER_DETAIL_ACTIVITY != null) {
                            DangerDetailActivity.DANGER_DETAIL_ACTIVITY.finish();
                        }
                        finish();
                    }
                }).build().show();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failure only dismisses the progress dialog; the form stays filled, so the user
                // can submit again.
                hideDialog();
            }
        });
    }
}
