/*
 * Collects a safety meeting record on a form and submits it to the server. onCreate binds the
 * views, then builds the photo grid adapter, the pop-up choosers and one shared date picker,
 * requests the department list and wires the chooser listeners. Picked photo paths live in
 * photoList and are mirrored into mList, which drives the grid; updateData keeps the two in step.
 * Taps go through onClick, and the submit button runs commit, which checks the required fields,
 * turns a MeetingRecordEntity into parameters and posts them, closing the screen once the user
 * confirms success.
 */
package com.xd.carmanager.ui.activity.safetyMeeting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.ImageChooseEntity;
import com.xd.carmanager.mode.MeetingRecordEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 会议记录创建
 * **/
public class MeetingCreateActivity extends BaseActivity {

    @BindView(R.id.se_title)
    SimpleEditCellView seTitle;
    @BindView(R.id.se_host)
    SimpleEditCellView seHost;
    @BindView(R.id.se_note_person)
    SimpleEditCellView seNotePerson;
    @BindView(R.id.se_position)
    SimpleEditCellView sePosition;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.st_dept)
    SimpleTextCellView stDept;
    @BindView(R.id.st_date)
    SimpleTextCellView stDate;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.st_meeting_type)
    SimpleTextCellView stMeetingType;
    @BindView(R.id.st_last_date)
    SimpleTextCellView stLastDate;
    @BindView(R.id.et_meeting_remark)
    EditText etRemark;

    /**
     * Department chooser. Its rows are filled from the department request in the same order as
     * entityList, so a chosen row index is also an index into entityList.
     */
    private ListChooseWindow listChooseWindow;
    /**
     * Meeting type chooser with two fixed options; the chosen row is stored in meetingType shifted
     * up by one.
     */
    private ListChooseWindow chooseMeetingTypeWindow;
    private List<CoreDeptEntity> entityList;
    /**
     * Tells the shared date picker which cell to fill: true writes stLastDate and false writes
     * stDate. onClick sets it just before showing the picker.
     */
    private boolean isLastDate;
    private TimePickerView pickerView;

    private PhotoWindow photoWindow;
    /**
     * Paths of the photos picked so far. The delete buttons remove entries from here by grid
     * position.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Grid rows rebuilt by updateData: one "preview_img" item per photoList path, in the same
     * order, then an "add_img" tile when there is room for more.
     */
    private List<ImageChooseEntity> mList = new ArrayList<>();
    private RecyclerAdapter<ImageChooseEntity> mAdapter;
    public ReviewImgWindow reviewImgWindow;
    /**
     * Cap on photos. With 2, the add tile disappears once two paths are held.
     */
    private int maxImgCount = 2;
    private CoreDeptEntity coreDeptEntity;
    /**
     * -1 means no type has been picked, and commit refuses to submit; after a pick it is 1 or 2.
     */
    private int meetingType = -1;

    /**
     * The views must be bound before initView and initData touch them. initView must also build
     * mAdapter before initData calls updateData, which notifies it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_create);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        photoWindow = new PhotoWindow(mActivity);
        baseTitleName.setText("添加会议");
        // Each row is drawn by bind, which also installs that row's click handlers.
        mAdapter = new RecyclerAdapter<ImageChooseEntity>(mActivity, mList, R.layout.image_item_3_layout) {
            @Override
            protected void convert(ViewHolder holder, ImageChooseEntity item, int position) {
                bind(holder, position, item);
            }
        };
        reviewImgWindow = new ReviewImgWindow(mActivity, false, false);
        listChooseWindow = new ListChooseWindow(mActivity,"请选择");
        chooseMeetingTypeWindow = new ListChooseWindow(mActivity,"请选择");
        // In the chooser listener, row 0 becomes meeting type 1 and row 1 becomes type 2.
        chooseMeetingTypeWindow.setData(Arrays.asList("安全生产例会","领导小组例会"));

        // One picker serves both date cells, and the callback routes the yyyy-MM-dd text by
        // isLastDate. Only the first three of the six column flags are on, so no time of day is
        // picked.
        pickerView = new TimePickerBuilder(mActivity, (date, v) -> {
            if (isLastDate) {
                stLastDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
            }else {
                stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
            }

        })
                .setSubmitColor(Color.parseColor("#FFFFFF"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();
    }

    /**
     * Draws the grid first, which at this point holds only the add tile, then requests the
     * departments.
     */
    private void initData() {
        updateData(photoList);
        initCompanyData();
    }
    private void initListener() {
        photoWindow.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                // The album may pick only the remaining slots. For example, with one photo held
                // and a cap of 2, at most one more can be chosen. The result returns in
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxImgCount- photoList.size())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void openCamera() {
                // Qualified with the outer class because an unqualified openCamera() here would
                // resolve to this listener method and call itself.
                MeetingCreateActivity.this.openCamera();
            }
        });
        // The text is always shown, but coreDeptEntity is replaced only when entityList has
        // entries, so position is never used to index an empty list.
        listChooseWindow.setOnSelectorDataListener((data, position) -> {
            stDept.setRemarkContent(data);
            if(entityList != null && entityList.size() > 0) {
                coreDeptEntity = entityList.get(position);
            }
        });
        chooseMeetingTypeWindow.setOnSelectorDataListener((data, position) -> {
            // Converts the zero-based row to the type sent to the server: row 0 gives 1 and row 1
            // gives 2.
            meetingType = position + 1;
            stMeetingType.setRemarkContent(data);
        });
    }

    /**
     * Posts an empty JSON object. On success the "data" array fills entityList and the chooser,
     * and the first department is preselected so the dept cell is filled at submit. An empty or
     * missing "data" leaves the chooser and the selection as they were.
     */
    private void initCompanyData() {
        JSONObject jsonObject = new JSONObject();
        HttpUtils.getInstance().Post(mActivity, jsonObject.toString(),"https://api.backend.example:9443/web/api/core/dept/subDeptList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if(!StringUtlis.isEmpty(data)) {
                    entityList = JSON.parseArray(data,CoreDeptEntity.class);
                    List<String> strList = new ArrayList<>();
                    for (CoreDeptEntity entity:entityList){
                        strList.add(entity.getDeptName());
                    }
                    listChooseWindow.setData(strList);
                    // This guard keeps get(0) from failing when the server returns an empty array.
                    if (!entityList.isEmpty()) {
                        coreDeptEntity = entityList.get(0);
                        stDept.setRemarkContent(coreDeptEntity.getDeptName());
                    }
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // Failure is only logged with empty text. The dept cell stays blank, so commit
                // rejects the form on its dept check.
                Log.e("","");
            }
        });
    }


    /**
     * Fills one grid cell. The add tile shows a fixed image and hides the delete button; a photo
     * shows its picture and the delete button.
     */
    private void bind(ViewHolder holder, int position, ImageChooseEntity item) {
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        if ("add_img".equals(item.getImageType())) {
            ivDelete.setVisibility(View.GONE);
            holder.setImageResource(R.id.iv_item, R.mipmap.ic_add_bg);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            if(item.getPath().startsWith("http://") || item.getPath().startsWith("https://")) {
                holder.setImageUrl(R.id.iv_item,item.getPath());
            }else {
                holder.setImageFile(R.id.iv_item,item.getPath());
            }
        }
        holder.getView(R.id.iv_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the add tile opens the photo source window. Tapping a photo shows it in
                // reviewImgWindow.
                if ("add_img".equals(item.getImageType())) {
                        chooseImage();
                } else {
                    reviewImgWindow.setImagePath(item.getPath());
                    reviewImgWindow.showWindow(v);
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position works as a photoList index because the preview items come first in
                // mList, in photoList order. updateData then rebuilds the rows, and they are
                // rebound with fresh positions.
                photoList.remove(position);
                updateData(photoList);

            }
        });

    }


    /**
     * The popup is anchored to the title text view.
     */
    private void chooseImage() {
        hideInput();
        photoWindow.showWindow(baseTitleName);
    }

    //更新数据
    private void updateData(ArrayList<String> dataList) {
        // A different list replaces photoList's contents rather than adding to them. Passing
        // photoList itself skips the copy, so clear() does not also empty the source. Passing null
        // keeps the current paths.
        if(dataList != null && dataList != photoList) {
            photoList.clear();
            photoList.addAll(dataList);
        }
        // Example: with maxImgCount 2 and one path, mList becomes [preview, add]. With two paths
        // it becomes [preview, preview] and has no add tile.
        mList.clear();
        for (String path:photoList){
            ImageChooseEntity entity = new ImageChooseEntity();
            entity.setImageType("preview_img");
            entity.setPath(path);
            mList.add(entity);
        }
        if(photoList.size() < maxImgCount) {
            ImageChooseEntity entity = new ImageChooseEntity();
            entity.setImageType("add_img");
            mList.add(entity);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 相册选择
                case PictureConfig.CHOOSE_REQUEST:
                    // Each picked item's path goes through getRealPath before use. An empty
                    // selection leaves photoList unchanged.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<String> dataList = new ArrayList<>();
                    if (selectList.size() > 0) {
                        for (LocalMedia localMedia : selectList) {
                            String photoPath = localMedia.getPath();
                            photoPath = getRealPath(photoPath);
                            dataList.add(photoPath);
                        }
                        updateData(dataList);
                    }
                    break;
                // 拍照
                case REQUEST_CAMERA:
                    // The camera result carries no list; the single path comes from imagePath. As
                    // with the album, the new list replaces photoList through updateData.
                    ArrayList<String> list = new ArrayList<>();
                    String realPath = getRealPath(imagePath);
                    list.add(realPath);
                    updateData(list);
                    break;
            }
        }
    }

    /**
     * Every tap runs hideInput first, whichever view was tapped.
     */
    @OnClick({R.id.base_title_icon, R.id.st_dept, R.id.st_date, R.id.tv_next,R.id.st_meeting_type,R.id.st_last_date})
    public void onClick(View view) {
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_dept:
                listChooseWindow.showWindow(view);
                break;
            case R.id.st_meeting_type:
                chooseMeetingTypeWindow.showWindow(view);
                break;
            case R.id.st_last_date:
                // This must be set before show so that the picker callback writes stLastDate.
                isLastDate = true;
                pickerView.show();
                break;
            case R.id.st_date:
                isLastDate = false;
                pickerView.show();
                break;
            case R.id.tv_next:
                commit();
                break;
        }
    }

    /**
     * Reads every cell as text. The last date and the remark are optional; every other field and a
     * chosen meeting type are required.
     */
    private void commit() {
        String title = seTitle.getItemRemark();
        String dept = stDept.getItemRemark();
        String host = seHost.getItemRemark();
        String notePerson = seNotePerson.getItemRemark();
        String position = sePosition.getItemRemark();
        String date = stDate.getItemRemark();
        String lastDate = stLastDate.getItemRemark();
        String content = etContent.getText().toString();
        String remark = etRemark.getText().toString();

        // meetingType -1 means the type chooser was never used.
        if(meetingType == -1
                || StringUtlis.isEmpty(title)
                || StringUtlis.isEmpty(dept)
                || StringUtlis.isEmpty(host)
                || StringUtlis.isEmpty(notePerson)
                || StringUtlis.isEmpty(position)
                || StringUtlis.isEmpty(content)
                || StringUtlis.isEmpty(date)
        ) {
            showToast("请将信息填写完整！");
            return;
        }
        MeetingRecordEntity entity = new MeetingRecordEntity();
        entity.setMeetingTheme(title);
        // The department name and uuid come from the selected entity, not from the dept cell text.
        // If no entity is selected, both stay unset.
        if (coreDeptEntity != null) {
            entity.setDeptName(coreDeptEntity.getDeptName());
            entity.setDeptUuid(coreDeptEntity.getUuid());
        }

        entity.setMeetingEmcee(host);
        entity.setMeetingRecorder(notePerson);
        entity.setMeetingSite(position);
        entity.setMeetingStartDate(date);
        entity.setMeetingEndDate(lastDate);
        entity.setMeetingContent(content);
        entity.setRemark(remark);
        entity.setMeetingType(meetingType);
        showDialog("正在提交...");

        // Hutool's beanToMap with false keeps the camelCase property names as keys. With true, it
        // leaves out properties whose value is null, such as unset ones.
        Map<String, Object> workParams = BeanUtil.beanToMap(entity, false, true);


            // The progress dialog shown above is hidden in both the success and the error
            // callback.
            HttpUtils.getInstance().upLoadFileObjMap(mActivity,workParams,"https://api.backend.example:9443/web/api/safety/meeting/meetingRecordSaveOrUpdate", null, new HttpUtils.OnOkHttpCallback() {
                @Override
                public void onSuccess(JSONObject body) {
                    hideDialog();
                    SweetAlertUtils
                            .builder(mActivity)
                            .dialogType(SweetAlertDialog.SUCCESS_TYPE)
                            .confirmName("确定")
                            .contentName("提交成功")
                            .confirmListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // The screen closes only when the success dialog is confirmed.
                                    mActivity.finish();
                                }
                            })
                            .build()
                            .show();
                }

                @Override
                public void onError(Request error, int code, Exception e) {
                    // On failure the dialog is dismissed with no message, and the form stays
                    // filled so the user can submit again.
                    hideDialog();
                }
            });
        }
}
