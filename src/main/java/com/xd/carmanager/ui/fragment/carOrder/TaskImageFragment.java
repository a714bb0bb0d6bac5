/*
 * Shows the images attached to one work-order appointment, lets the user add local photos, rename
 * or remove entries, and saves all changes in one upload request. mList is the single list the
 * adapter renders: server images carry an imgUrl and a uuid, while picked photos carry only a
 * local fileUrl. Removed entries move from mList into deleteList, and renamed server entries get
 * an update flag. saveImage sends both sets as JSON together with the new files. After a
 * successful save, getAppointDetail rebuilds mList from the server's image records.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.base.TradeBaseFragment;
import com.xd.carmanager.mode.ClientDataImgEntity;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderImgEntity;
import com.xd.carmanager.ui.activity.common.PreviewImgActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.FilePickerUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class TaskImageFragment extends TradeBaseFragment {
    @BindView(R.id.recycler_image_view)
    RecyclerView recyclerImageView;
    @BindView(R.id.text_add_image)
    TextView textAddImage;
    @BindView(R.id.text_save_image)
    TextView textSaveImage;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; after unbind every bound view
     * field is null.
     */
    Unbinder unbinder;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    private WorkOrderAppointEntity appointEntity;
    private RecyclerAdapter<ImageBaseEntity> mAdapter;
    private List<ImageBaseEntity> mList = new ArrayList<>();
    /**
     * Entries removed since the last successful save; it is cleared only in saveImage's success
     * callback, so a failed save keeps them for the next attempt.
     */
    private List<ImageBaseEntity> deleteList = new ArrayList<>();
    private AlertDialog inputNameDialog;
    /**
     * Index of the row whose name the rename dialog edits; the row's edit button sets it just
     * before the dialog is shown.
     */
    private int mPosition;
    /**
     * Caps mList. For example, with 47 images listed, addImage lets the picker return at most 50 -
     * 47 = 3 more.
     */
    private final int maxCount = 50; // 图片最大数量




    /**
     * Stores the appointment under the key "data", which initView reads back, so the two keys must
     * change together.
     */
    public static TaskImageFragment newInstance(WorkOrderAppointEntity appointEntity) {
        Bundle args = new Bundle();
        args.putSerializable("data", appointEntity);
        TaskImageFragment fragment = new TaskImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, which uses the bound views. initView must run before
        // getAppointDetail because it sets appointEntity, and the request is skipped while that is
        // null.
        View view = inflater.inflate(R.layout.fragment_task_image, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        getAppointDetail();
        initListener();
        return view;
    }

    public void initView() {
        // Expects arguments set through newInstance; if getArguments() returned null, this line
        // would throw.
        appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
        mAdapter = new RecyclerAdapter<ImageBaseEntity>(getContext(), mList, R.layout.task_image_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ImageBaseEntity imageChooseEntity, int position) {
               bindData(holder,imageChooseEntity,position);
            }
        };
        recyclerImageView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerImageView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerImageView.setAdapter(mAdapter);

        // The rename dialog is built once and reused for every row; its confirm handler reads
        // mPosition at click time, not at build time.
        View inputView = LayoutInflater.from(getContext()).inflate(R.layout.input_layout, null);
        EditText editText = inputView.findViewById(R.id.edit_view);
        inputNameDialog = new AlertDialog.Builder(getContext()).setView(inputView).setTitle("修改图片名称").setPositiveButton("确定", (d, s) -> {
            String name = editText.getText().toString().trim();
            ImageBaseEntity imgEntity = mList.get(mPosition);
            imgEntity.setImgDesc(name);
            // Only entries with a uuid already exist on the server, so only they are flagged. New
            // local images are not flagged and reach the server through the upload list instead.
            if (!StringUtlis.isEmpty(imgEntity.getUuid())) {
                imgEntity.setUpdate(true);
            }
            notifyData();
        }).setNegativeButton("取消", null).create();


        // 判断当前选择的单子状态，进行显示
        Integer finishState = appointEntity.getFinishState();
        // Completed or voided appointments, and read-only mode, hide the add and save bar; nothing
        // in this class shows it again.
        if (finishState.equals(Constant.JobFinishState.已完成.getValue()) ||
                finishState.equals(Constant.JobFinishState.作废.getValue())) {
            linearBottom.setVisibility(View.GONE);
        }

        if(isJustRead()){
            linearBottom.setVisibility(View.GONE);
        }
    }

    private void bindData(ViewHolder holder, ImageBaseEntity imageChooseEntity, int position) {
        ImageView iv_item = holder.getView(R.id.iv_item);
        View iv_delete = holder.getView(R.id.iv_delete);
        TextView text_edit = holder.getView(R.id.text_edit);
        TextView text_image_name = holder.getView(R.id.text_image_name);
        // A server URL takes priority over a local file path; with neither, the placeholder image
        // is shown.
        String imgUrl = imageChooseEntity.getImgUrl();
        String fileUrl = imageChooseEntity.getFileUrl();
        if (!StringUtlis.isEmpty(imgUrl)) {
            ImageLoader.loadImageUrlDiySize(getContext(), imgUrl, iv_item);
        } else if (!StringUtlis.isEmpty(fileUrl)) {
            ImageLoader.loadImageFile(getContext(), fileUrl, iv_item);
        } else {
            iv_item.setImageResource(R.mipmap.ic_placeholder);
        }

        text_image_name.setText(imageChooseEntity.getImgDesc());

        // Both branches set visibility because row views are recycled and may still carry the
        // previous row's state.
        if (isJustRead()) {
            text_edit.setVisibility(View.GONE);
            iv_delete.setVisibility(View.GONE);
        } else {
            text_edit.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
        }

        // Deleting marks the entry, keeps it in deleteList for saveImage, and drops it from mList;
        // notifyData then rebinds every row.
        iv_delete.setOnClickListener(v -> {
            ImageBaseEntity imgEntity = mList.get(position);
            imgEntity.setDelete(true);
            // 把删除的图片加到当前list 中
            deleteList.add(imgEntity);
            mList.remove(position);
            notifyData();
        });

        text_edit.setOnClickListener(v -> {
            mPosition = position;
            inputNameDialog.show();
        });

    }

    public void initListener() {
        // Opens the preview with the tapped image; isNet tells the preview whether checkedImg is a
        // server URL or a local path. An entry with neither is opened with no extras.
        mAdapter.setOnItemClickListener((view, position) -> {
            // mActivity is inherited and may be null; in that case only a toast appears and no
            // preview opens.
            if (mActivity == null) {
                Toast.makeText(getContext(), "请设置Activity", Toast.LENGTH_SHORT).show();
                return;
            }
            ImageBaseEntity clientDataImgEntity = mList.get(position);
            Intent intent = new Intent(mActivity, PreviewImgActivity.class);
            String imgUrl = clientDataImgEntity.getImgUrl();
            String fileUrl = clientDataImgEntity.getFileUrl();
            if (!StringUtlis.isEmpty(imgUrl)) {
                intent.putExtra("checkedImg", imgUrl);
                intent.putExtra("isNet", true);
            } else if (!StringUtlis.isEmpty(fileUrl)) {
                intent.putExtra("checkedImg", fileUrl);
                intent.putExtra("isNet", false);
            }
            mActivity.startActivity(intent);
        });
    }

    private void addImage() {
        if (mActivity == null) {
            return;
        }
        // The picker opens only while the list is below maxCount, and the request size shrinks as
        // the list grows.
        if (maxCount == mList.size()) {
            Toast.makeText(mActivity, "图片以达到最大数量", Toast.LENGTH_SHORT).show();
            return;
        }
        FilePickerUtils.chooseMorePhoto(mActivity, maxCount - mList.size());
    }

    /**
     * 图片的保存
     */
    private void saveImage() {
        if (appointEntity == null) {
            return;
        }
        showDialog();
        // An existing image record of the appointment is reused so the server updates it;
        // otherwise a fresh record is sent. In both cases the four id fields below tie it to the
        // work order and the appointment.
        List<WorkOrderImgEntity> workOrderImgList = appointEntity.getWorkOrderImgList();

        WorkOrderImgEntity workOrderImgEntity = new WorkOrderImgEntity();
        if (workOrderImgList != null && workOrderImgList.size() > 0) {
            workOrderImgEntity = workOrderImgList.get(0);
        }
        workOrderImgEntity.setWorkId(appointEntity.getWorkId());
        workOrderImgEntity.setWorkUuid(appointEntity.getWorkUuid());
        workOrderImgEntity.setAppointId(appointEntity.getId());
        workOrderImgEntity.setAppointUuid(appointEntity.getUuid());

        // Renamed and deleted entries travel as one JSON string in editImgStr; when there are
        // none, the field is left as it was.
        List<ImageBaseEntity> list = getDeleteAndUpdateImages();
        if (list.size() > 0) {
            workOrderImgEntity.setEditImgStr(JSON.toJSONString(list));
        }

        // With ignoreNullValue set to true, hutool's beanToMap leaves null fields out of the
        // parameters, and the keys keep their camelCase names.
        Map<String, Object> params = BeanUtil.beanToMap(workOrderImgEntity, false, true);
        // 上传文件
        List<ImageBaseEntity> imageList = getUploadImageList();
        HttpUtils.getInstance().tradeUploadFile(mActivity, "https://api.example:9443/web/api/trade/work/workOrderImgSaveOrUpdate", params, imageList, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("保存成功");
                // Clearing deleteList before the reload stops removed images from being sent again
                // on the next save.
                deleteList.clear();
                getAppointDetail();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // On failure, mList and deleteList stay as they are, so pressing save again
                // resends the same changes.
                hideDialog();
            }
        });
    }

    /**
     * Replaces the inherited activity reference used by the picker, the preview and the network
     * calls.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // CHOOSE_REQUEST: 多图选择的请求码
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker returns one LocalMedia for each chosen photo; an empty result changes
            // nothing.
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (localMediaList.size() <= 0) {
                return;
            }
            List<String> mLPathList = new ArrayList<>();

            for (LocalMedia localMedia : localMediaList) {
                // Paths are collected only when the host activity is a BaseActivity. Otherwise the
                // list stays empty and setImagePaths returns without adding anything.
                if (mActivity instanceof BaseActivity) {
                    String path = localMedia.getPath();
                    String realPath = getRealPath(path);
                    mLPathList.add(realPath);
                }
            }
            setImagePaths(mLPathList);
        }
    }

    private void setImagePaths(List<String> paths) {
        if (paths == null || paths.size() <= 0) {
            return;
        }
        for (String path : paths) {
            ClientDataImgEntity clientDataImgEntity = new ClientDataImgEntity();
            clientDataImgEntity.setFileUrl(path);
            // Default names are numbered from the current size. With 2 images listed, the next two
            // picks get 3 and 4 after the fixed prefix, because each add grows mList before the
            // next name is built.
            clientDataImgEntity.setImgDesc("图片" + (mList.size() + 1));
            mList.add(clientDataImgEntity);
        }
        notifyData();
    }

    private void setImagePath(String path) {
        if (StringUtlis.isEmpty(path)) {
            return;
        }
        ClientDataImgEntity clientDataImgEntity = new ClientDataImgEntity();
        clientDataImgEntity.setFileUrl(path);
        clientDataImgEntity.setImgDesc("图片" + (mList.size() + 1));
        mList.add(clientDataImgEntity);
        notifyData();
    }

    /**
     * Entries with a local path are images not yet uploaded; the list is rebuilt from mList on
     * each call.
     */
    public List<ImageBaseEntity> getUploadImageList() {
        // this.mList is the source.
        List<ImageBaseEntity> uploadList = new ArrayList<>();
        for (ImageBaseEntity entity : this.mList) {
            String fileUrl = entity.getFileUrl();
            if (!StringUtlis.isEmpty(fileUrl)) {
                uploadList.add(entity);
            }
        }
        return uploadList;
    }

    /**
     * 获取删除的图片
     */
    public List<ImageBaseEntity> getDeleteImages() {
        // Returns the live list, not a copy, so callers see later deletions and the clear after a
        // save.
        return deleteList;
    }

    /**
     * 获取更新的图片
     */
    public List<ImageBaseEntity> getUpdateImages() {
        List<ImageBaseEntity> updateList = new ArrayList<>();
        for (ImageBaseEntity imgEntity : this.mList) {
            // Only server entries renamed through the dialog carry this flag.
            if (imgEntity.getIsUpdate()) {
                updateList.add(imgEntity);
            }
        }
        return updateList;
    }

    /**
     * 获取修改和删除的图片
     */
    public List<ImageBaseEntity> getDeleteAndUpdateImages() {
        // Updates come first, then deletions; saveImage serialises the list in this order into
        // editImgStr.
        List<ImageBaseEntity> result = new ArrayList<>();
        result.addAll(getUpdateImages());
        result.addAll(getDeleteImages());
        return result;
    }

    /**
     * Fetches the appointment detail by uuid and replaces mList with its image records, which
     * carry imgUrl and uuid rather than local paths.
     */
    public void getAppointDetail() {
        if (appointEntity == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example:9443/web/api/trade/work/workOrderAppointInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // relativeNull is null once unbind has run, so a response that arrives after the
                // view is gone is dropped.
                if (relativeNull == null) {
                    return;
                }
                String data = body.optString("data");
                // The field appointEntity keeps the copy from the arguments.
                WorkOrderAppointEntity detail = JSON.parseObject(data, WorkOrderAppointEntity.class);

                // Clearing first discards any local, unsaved entries on every reload, including
                // the reload after a save.
                mList.clear();
                List<WorkOrderImgEntity> workOrderImgList = detail.getWorkOrderImgList();
                if (workOrderImgList != null && workOrderImgList.size() > 0) {
                    mList.addAll(workOrderImgList);
                }
                notifyData();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * Every list change goes through here, so the empty-state view always follows mList's size.
     */
    public void notifyData() {
        mAdapter.notifyDataSetChanged();
        if (mList.size() > 0) {
            relativeNull.setVisibility(View.GONE);
        } else {
            relativeNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the detail callback checks relativeNull
        // before touching the list.
        unbinder.unbind();
    }

    @OnClick({R.id.text_add_image, R.id.text_save_image})
    public void onClick(View view) {
        // Routes both bottom buttons, which the ButterKnife binding wires to this method.
        switch (view.getId()) {
            case R.id.text_add_image:
                addImage();
                break;
            case R.id.text_save_image:
                saveImage();
                break;
        }
    }
}
