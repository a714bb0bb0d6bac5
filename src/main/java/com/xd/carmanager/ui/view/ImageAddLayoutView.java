/*
 * A RelativeLayout that shows a titled three-column grid of images and lets the user add pictures
 * from the device, rename them, delete them and open a preview. All state lives in mList, which
 * the adapter renders directly. Local picks carry a fileUrl, while entries appended by the
 * set...List methods or the two detail requests carry an imgUrl and usually a uuid or id. Removed
 * server entries go into deleteList and renamed ones are flagged, so a host can later collect new,
 * changed and removed images through the get... methods.
 */
package com.xd.carmanager.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.AnnualInspectRecordImgEntity;
import com.xd.carmanager.mode.ApprovalImgEntity;
import com.xd.carmanager.mode.ApprovalInfoEntity;
import com.xd.carmanager.mode.ClientDataImgEntity;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.mode.InsuranceRecordImgEntity;
import com.xd.carmanager.mode.MaintainRecordImgEntity;
import com.xd.carmanager.mode.OperationCertificateRecordImgEntity;
import com.xd.carmanager.mode.TrailerVesselTaxRecordImgEntity;
import com.xd.carmanager.mode.VehicleAccidentRecordImgEntity;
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

public class ImageAddLayoutView extends RelativeLayout {
    /**
     * Read-only mode: when true the add button and each tile's rename and delete controls are
     * hidden, and a setter that leaves the list empty hides the whole view.
     */
    private boolean isJustRead = false;

    private RecyclerView recyclerView;
    private View addImageView;
    private TextView textName;
    private RecyclerAdapter<ImageBaseEntity> mAdapter;

    private List<ImageBaseEntity> mList = new ArrayList<>();
    private AlertDialog inputNameDialog;
    /**
     * Index of the tile whose rename button was last tapped; the shared dialog's confirm handler
     * reads it, so it must be set before the dialog is shown.
     */
    private int mPosition;
    private Activity mActivity;
    /**
     * Cap on images in the grid; the add button asks the picker for at most the remaining room,
     * e.g. 50 - 12 = 38 more.
     */
    private final int maxCount = 50;

    /**
     * Holds removed entities the server already knows (non-empty uuid or non-null id); a removed
     * local pick is dropped without being recorded here.
     */
    private List<ImageBaseEntity> deleteList = new ArrayList<>();
    private WorkOrderAppointEntity appointEntity;
    /**
     * Passed to the picker and matched in onActivityResult; changing it lets a host with several
     * of these views tell their results apart.
     */
    public int requestCode = PictureConfig.CHOOSE_REQUEST;

    public ImageAddLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageAddLayoutView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initListener();
    }

    public void initView() {
        // Inflates into this view itself, so the grid, add button and name label become its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.image_add_layout, this);
        recyclerView = findViewById(R.id.recyclerView);
        addImageView = findViewById(R.id.relative_add_image);
        textName = findViewById(R.id.text_name);
        // The adapter is given mList itself, so changing mList and then calling
        // notifyDataSetChanged is what updates the grid.
        mAdapter = new RecyclerAdapter<ImageBaseEntity>(getContext(), mList, R.layout.trade_image_item_layout) {

            @Override
            protected void convert(ViewHolder holder, ImageBaseEntity imageChooseEntity, final int position) {
                ImageView iv_item = holder.getView(R.id.iv_item);
                View iv_delete = holder.getView(R.id.iv_delete);
                TextView text_edit = holder.getView(R.id.text_edit);
                TextView text_image_name = holder.getView(R.id.text_image_name);
                String imgUrl = imageChooseEntity.getImgUrl();
                String fileUrl = imageChooseEntity.getFileUrl();

                // A server imgUrl takes precedence over a local fileUrl; with neither, the
                // placeholder is shown.
                if (!StringUtlis.isEmpty(imgUrl)) {
                    ImageLoader.loadImageUrlDiySize(ImageAddLayoutView.this.getContext(), imgUrl, iv_item);
                } else if (!StringUtlis.isEmpty(fileUrl)) {
                    ImageLoader.loadImageFile(ImageAddLayoutView.this.getContext(), fileUrl, iv_item);
                } else {
                    iv_item.setImageResource(R.mipmap.ic_placeholder);
                }

                text_image_name.setText(imageChooseEntity.getImgDesc());

                if (isJustRead) {
                    text_edit.setVisibility(GONE);
                    iv_delete.setVisibility(GONE);
                } else {
                    text_edit.setVisibility(VISIBLE);
                    iv_delete.setVisibility(VISIBLE);
                }
                // Marks the entity deleted, records it in deleteList only if it has a uuid or id,
                // then removes it from mList at the bound position.
                iv_delete.setOnClickListener(view -> {
                    ImageBaseEntity imgEntity = mList.get(position);
                    imgEntity.setDelete(true);
                    if (!StringUtlis.isEmpty(imgEntity.getUuid()) || imgEntity.getId() != null) {
                        deleteList.add(imgEntity);
                    }
                    mList.remove(position);
                    mAdapter.notifyDataSetChanged();
                });
                text_edit.setOnClickListener(view -> {
                    // The single shared rename dialog learns which tile to edit only through
                    // mPosition.
                    mPosition = position;
                    inputNameDialog.show();
                });
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(mAdapter);

        // One dialog is built up front and reused for every rename, and its EditText keeps
        // whatever text was last typed.
        View inputView = LayoutInflater.from(getContext()).inflate(R.layout.input_layout, null);
        EditText editText = inputView.findViewById(R.id.edit_view);
        inputNameDialog = new AlertDialog.Builder(getContext())
                .setView(inputView)
                .setTitle("修改图片名称")
                .setPositiveButton("确定", (dialog, which) -> {
                    String trim = editText.getText().toString().trim();
                    ImageBaseEntity entity = mList.get(mPosition);
                    entity.setImgDesc(trim);
                    // Only entities known to the server are flagged for update; a renamed local
                    // pick just carries its new description into the upload list.
                    if (!StringUtlis.isEmpty(entity.getUuid()) || entity.getId() != null) {
                        entity.setUpdate(true);
                    }
                    mAdapter.notifyDataSetChanged();
                })
                .setNegativeButton("取消", null)
                .create();

    }

    public void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {

            // Previewing needs an Activity to start from; before setActivity the tap only shows a
            // toast.
            if (mActivity == null) {
                Toast.makeText(getContext(), "请设置Activity", Toast.LENGTH_SHORT).show();
                return;
            }
            ImageBaseEntity clientDataImgEntity = mList.get(position);
            Intent intent = new Intent(mActivity, PreviewImgActivity.class);
            String imgUrl = clientDataImgEntity.getImgUrl();
            String fileUrl = clientDataImgEntity.getFileUrl();
            // Server images open with isNet true and local files with isNet false; an entry with
            // neither still opens the preview, but without a checkedImg extra.
            if (!StringUtlis.isEmpty(imgUrl)) {
                intent.putExtra("checkedImg", imgUrl);
                intent.putExtra("isNet", true);
            } else if (!StringUtlis.isEmpty(fileUrl)) {
                intent.putExtra("checkedImg", fileUrl);
                intent.putExtra("isNet", false);
            }
            mActivity.startActivity(intent);
        });

        addImageView.setOnClickListener(view -> {
            if (mActivity == null) {
                return;
            }
            // At the cap the picker is not opened; below it, the remaining room is the most the
            // picker may return.
            if (maxCount == mList.size()) {
                Toast.makeText(mActivity, "图片以达到最大数量", Toast.LENGTH_SHORT).show();
                return;
            }
            FilePickerUtils.chooseMorePhoto(mActivity, maxCount - mList.size(), requestCode);
        });

    }

    /**
     * Only the add button is toggled here; tiles read isJustRead when they bind, and the
     * empty-hides rule in the set...List methods only applies if this was called before them.
     */
    public void setJustRead(boolean justRead) {
        isJustRead = justRead;
        if (justRead) {
            addImageView.setVisibility(GONE);
        } else {
            addImageView.setVisibility(VISIBLE);
        }
    }

    public void setName(String name) {
        textName.setText(name);
    }


    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Must be forwarded from the host's onActivityResult; cancelled results and other request
     * codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() <= 0) {
                    return;
                }
                List<String> list = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    // Paths are resolved only through a BaseActivity; with any other Activity
                    // every pick is skipped and setImagePaths receives an empty list.
                    if (mActivity instanceof BaseActivity) {
                        String realPath = ((BaseActivity) mActivity).getRealPath(localMedia.getPath());
                        list.add(realPath);
                    }
                }
                setImagePaths(list);
            }
        }
    }

    /**
     * Each new local entry is named by its one-based position when added, e.g. with 3 images
     * present the next two get the prefix followed by 4 and 5.
     */
    private void setImagePaths(List<String> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        for (String s : list) {
            ClientDataImgEntity clientDataImgEntity = new ClientDataImgEntity();
            clientDataImgEntity.setFileUrl(s);
            clientDataImgEntity.setImgDesc("图片" + (mList.size() + 1));
            mList.add(clientDataImgEntity);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setImagePath(String path) {
        if (StringUtlis.isEmpty(path)) {
            return;
        }
        ClientDataImgEntity clientDataImgEntity = new ClientDataImgEntity();
        clientDataImgEntity.setFileUrl(path);
        clientDataImgEntity.setImgDesc("图片" + (mList.size() + 1));
        mList.add(clientDataImgEntity);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so two calls show both batches; with a null or empty argument
     * the grid is only refreshed.
     */
    public void setImageUrls(List<ImageBaseEntity> imgAddList) {
        if (imgAddList != null && imgAddList.size() > 0) {
            mList.addAll(imgAddList);
        }
        mAdapter.notifyDataSetChanged();
        if (isJustRead && mList.size() <= 0) {
            setVisibility(GONE);
        }
    }

    /**
     * 设置保险图片
     */
    public void setInsuranceRecordImgList(List<InsuranceRecordImgEntity> imgAddList) {
        if (imgAddList != null && imgAddList.size() > 0) {
            mList.addAll(imgAddList);
        }
        mAdapter.notifyDataSetChanged();
        if (isJustRead && mList.size() <= 0) {
            setVisibility(GONE);
        }
    }

    public void setOperationCertificateRecordImgList(List<OperationCertificateRecordImgEntity> imgAddList) {
        if (imgAddList != null && imgAddList.size() > 0) {
            mList.addAll(imgAddList);
        }
        mAdapter.notifyDataSetChanged();
        if (isJustRead && mList.size() <= 0) {
            setVisibility(GONE);
        }
    }

    public void setAnnualInspectImgList(List<AnnualInspectRecordImgEntity> imgAddList) {
        if (imgAddList != null && imgAddList.size() > 0) {
            mList.addAll(imgAddList);
        }
        mAdapter.notifyDataSetChanged();
        if (isJustRead && mList.size() <= 0) {
            setVisibility(GONE);
        }
    }

    public void setMaintainInspectImgList(List<MaintainRecordImgEntity> imgAddList) {
        if (imgAddList != null && imgAddList.size() > 0) {
            mList.addAll(imgAddList);
        }
        mAdapter.notifyDataSetChanged();
        if (isJustRead && mList.size() <= 0) {
            setVisibility(GONE);
        }
    }

    public void setTrailerVesselTaxImgList(List<TrailerVesselTaxRecordImgEntity> imgAddList) {
        if (imgAddList != null && imgAddList.size() > 0) {
            mList.addAll(imgAddList);
        }
        mAdapter.notifyDataSetChanged();
        if (isJustRead && mList.size() <= 0) {
            setVisibility(GONE);
        }
    }

    public void setVehicleAccidentImgList(List<VehicleAccidentRecordImgEntity> imgAddList) {
        if (imgAddList != null && imgAddList.size() > 0) {
            mList.addAll(imgAddList);
        }
        mAdapter.notifyDataSetChanged();
        if (isJustRead && mList.size() <= 0) {
            setVisibility(GONE);
        }
    }


    public void setImageClientList(List<ClientDataImgEntity> imgAddList) {
        if (imgAddList != null && imgAddList.size() > 0) {
            mList.addAll(imgAddList);
        }
        mAdapter.notifyDataSetChanged();
        if (isJustRead && mList.size() <= 0) {
            setVisibility(GONE);
        }
    }

    public void setImageJobList(List<WorkOrderImgEntity> imgAddList) {
        if (imgAddList != null && imgAddList.size() > 0) {
            mList.addAll(imgAddList);
        }
        mAdapter.notifyDataSetChanged();
        if (isJustRead && mList.size() <= 0) {
            setVisibility(GONE);
        }

        // For a finished appointment the view is hidden when empty even outside read-only mode;
        // appointEntity is set only by getAppointDetail.
        if (appointEntity != null) {
            Integer finishState = appointEntity.getFinishState();
            if (finishState.equals(Constant.JobFinishState.已完成.getValue())) {
                if (mList.size() <= 0) {
                    setVisibility(GONE);
                }
            }
        }
    }

    public void setImageCheckList(List<ApprovalImgEntity> imgAddList) {
        if (imgAddList != null && imgAddList.size() > 0) {
            mList.addAll(imgAddList);
        }
        mAdapter.notifyDataSetChanged();
        if (isJustRead && mList.size() <= 0) {
            setVisibility(GONE);
        }
    }

    /**
     * Collects entries with a non-empty fileUrl, which every local pick added by setImagePaths
     * has.
     */
    public List<ImageBaseEntity> getUploadImageList() {
        List<ImageBaseEntity> fileUrls = new ArrayList<>();
        for (ImageBaseEntity entity : mList) {
            if (!StringUtlis.isEmpty(entity.getFileUrl())) {
                fileUrls.add(entity);
            }
        }
        return fileUrls;
    }

    /**
     * Returns the live deleteList rather than a copy, so a caller's changes alter this view's
     * record.
     */
    public List<ImageBaseEntity> getDeleteImages() {
        return deleteList;
    }

    /**
     * Gathers entries still in the grid that were renamed after coming from the server; deleted
     * ones are in deleteList instead.
     */
    public List<ImageBaseEntity> getUpdateImages() {
        List<ImageBaseEntity> updateList = new ArrayList<>();
        for (ImageBaseEntity imgEntity : mList) {
            boolean update = imgEntity.getIsUpdate();
            if (update) {
                updateList.add(imgEntity);
            }
        }
        return updateList;
    }


    /**
     * Updates come first, then deletions; an entity renamed and then deleted appears once, as a
     * deletion, because it has left mList.
     */
    public List<ImageBaseEntity> getDeleteAndUpdateImages() {
        List<ImageBaseEntity> updateList = new ArrayList<>();
        List<ImageBaseEntity> updateImages = getUpdateImages();
        List<ImageBaseEntity> deleteImages = getDeleteImages();

        updateList.addAll(updateImages);
        updateList.addAll(deleteImages);

        return updateList;
    }


    /**
     * Each id is followed by a comma, so ids 7 and 9 give "7,9," and no deletions give an empty
     * string.
     */
    public String getDeleteImageIdListStr() {
        StringBuilder stringBuilder = new StringBuilder();
        List<ImageBaseEntity> deleteImages = getDeleteImages();
        for (ImageBaseEntity deleteImage : deleteImages) {
            stringBuilder.append(deleteImage.getId());
            stringBuilder.append(",");
        }
        return stringBuilder.toString();
    }


    /**
     * imageNameKey names the description field of each object; e.g. key "imgDesc" and one renamed
     * image with id 5 give an array of one object mapping imgDesc to its description and id to 5.
     * An empty key throws before anything is built.
     */
    public String getUpdateImageListStr(String imageNameKey) {
        if (StringUtlis.isEmpty(imageNameKey)) {
            throw new NullPointerException("图片的描述字段不能为空");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<ImageBaseEntity> updateImages = getUpdateImages();
        for (ImageBaseEntity updateImage : updateImages) {
            Map<String, Object> jsonObject = new HashMap<>();
            jsonObject.put(imageNameKey, updateImage.getImgDesc());
            jsonObject.put("id", updateImage.getId());
            list.add(jsonObject);
        }
        String jsonStr = JSON.toJSONString(list);
        return jsonStr;
    }

    /**
     * Stores the appointment, hides the add button once it is finished, then fetches the details
     * by uuid and appends the returned work-order images through setImageJobList.
     */
    public void getAppointDetail(WorkOrderAppointEntity appointEntity) {
        if (appointEntity == null) {
            return;
        }
        this.appointEntity = appointEntity;
        if (appointEntity.getFinishState().equals(Constant.JobFinishState.已完成.getValue())) {
            addImageView.setVisibility(GONE);
        }
        Map<String, String> params = new HashMap<>();
        params.put("uuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/trade/work/workOrderAppointInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                WorkOrderAppointEntity entity = JSON.parseObject(data, WorkOrderAppointEntity.class);
                setImageJobList(entity.getWorkOrderImgList());
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });

    }

    /**
     * Same request pattern for an approval record, appending its images through setImageCheckList;
     * unlike getAppointDetail it stores nothing and leaves the add button alone.
     */
    public void getApprovalDetail(ApprovalInfoEntity appointEntity) {
        if (appointEntity == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/approval/infoDetail", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                ApprovalInfoEntity entity = JSON.parseObject(data, ApprovalInfoEntity.class);
                setImageCheckList(entity.getApprovalImgList());
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });

    }


}
