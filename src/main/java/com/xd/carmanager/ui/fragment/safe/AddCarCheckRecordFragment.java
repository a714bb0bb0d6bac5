/*
 * Builds one stage of a vehicle check record: a check-item list, a photo slot and a signature
 * slot, with a conclusion block shown only before driving. The stage comes from the "type"
 * argument. Items are copied from a passed log entity, or fetched from the server with every
 * result preset to "1". Taps on an item toggle its result between "1" and "2". The host calls
 * getCommitData while the view exists; it turns the list, text fields and locally captured image
 * paths into a DrivingLogEntity plus a map of upload field names to file paths.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.CarRecordCommitDataEntity;
import com.xd.carmanager.mode.DrivingDetailModel;
import com.xd.carmanager.mode.DrivingDictEntity;
import com.xd.carmanager.mode.DrivingLogEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.DrawingWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * description:  车辆检查记录添加页面
 */
public class AddCarCheckRecordFragment extends BaseFragment {
    /**
     * Bound by ButterKnife in onCreateView and set to null by unbind in onDestroyView, so these
     * views can only be read in between.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.edit_wx_content)
    EditText editWxContent;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.image_add2)
    ImageView imageAdd2;
    @BindView(R.id.et_check_name)
    EditText etCheckName;
    @BindView(R.id.cb_ok)
    CheckBox cbOk;
    @BindView(R.id.cb_error)
    CheckBox cbError;
    // 图片地址
    private String imagePath1;
    /**
     * imagePath1 is set from the camera result and imagePath2 from the signature drawing; only
     * these local paths are submitted by getCommitData.
     */
    private String imagePath2;

    /**
     * Server URLs read from an existing log entity; they are only displayed and reviewed, never
     * put into the commit data.
     */
    private String imageUrl1;
    private String imageUrl2;
    @BindView(R.id.linear_conclusion)
    LinearLayout linearConclusion;

    private DrawingWindow drawingWindow;  //手写签字窗口
    Unbinder unbinder;
    private ReviewImgWindow reviewImgWindow;//查看拍照的图片
    private String type;   //出车，中途，收车
    private List<DrivingDictEntity> mList = new ArrayList<>();
    private DrivingLogEntity logEntity;
    private RecyclerAdapter<DrivingDictEntity> mAdapter;
    /**
     * Records which slot last opened the review window (1 photo, 2 signature), so the window's
     * reset action knows whether to reopen the camera or the drawing window.
     */
    private int imageType = 1;


    /**
     * Without a log entity, initData fetches the check items from the server.
     */
    public static AddCarCheckRecordFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        AddCarCheckRecordFragment fragment = new AddCarCheckRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * With a log entity, the items and existing images come from that entity instead of the
     * server.
     */
    public static AddCarCheckRecordFragment newInstance(String type, DrivingLogEntity logEntity) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("logEntity", logEntity);
        AddCarCheckRecordFragment fragment = new AddCarCheckRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initData needs the adapter and type set in initView, and initListener
        // needs the adapter and both windows created there.
        View view = inflater.inflate(R.layout.fragment_add_log, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }


    private void initView() {
        // Assumes the fragment was created by newInstance; otherwise getArguments returns null and
        // this line throws.
        type = getArguments().getString("type", "");
        logEntity = (DrivingLogEntity) getArguments().getSerializable("logEntity");
        etCheckName.setText(SpUtils.getUser(mActivity).getName());
        mAdapter = new RecyclerAdapter<DrivingDictEntity>(mActivity, mList, R.layout.check_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DrivingDictEntity entity, int position) {
                holder.setText(R.id.tv_check_name, entity.getCheckName());
                holder.setText(R.id.tv_check_value_name, entity.getCheckValue());
                ImageView iv_state = (ImageView) holder.getView(R.id.iv_state);
                // "1" shows the state icon selected, "2" shows it unselected, and any other value
                // hides it.
                if ("1".equals(entity.getCheckResult())) {
                    iv_state.setVisibility(View.VISIBLE);
                    iv_state.setSelected(true);
                } else if ("2".equals(entity.getCheckResult())) {
                    iv_state.setVisibility(View.VISIBLE);
                    iv_state.setSelected(false);
                } else {
                    iv_state.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

        reviewImgWindow = new ReviewImgWindow(mActivity, false);
        reviewImgWindow.setNet(true);
        drawingWindow = new DrawingWindow(mActivity);

        // Only the before-driving stage shows the conclusion block, preset to OK.
        if (Constant.before_driving_check.equals(type)) {
            linearConclusion.setVisibility(View.VISIBLE);
            cbOk.setChecked(true);
        } else {
            linearConclusion.setVisibility(View.GONE);
        }

        // Existing images are only shown here; imagePath1 and imagePath2 stay null until the user
        // takes a new photo or signs again.
        if(logEntity != null){
            // The before-driving stage reads the before images, the middle one the midway ones,
            // and any other value the after ones.
            if (Constant.before_driving_check.equals(type)) {
                imageUrl1 = logEntity.getBeforeCheckImg();
                imageUrl2 = logEntity.getBeforeSignImg();
            } else if (Constant.middle_driving_check.equals(type)) {
                imageUrl1 = logEntity.getMidwayCheckImg();
                imageUrl2 = logEntity.getMidwaySignImg();
            } else {
                imageUrl1 = logEntity.getAfterCheckImg();
                imageUrl2 = logEntity.getAfterSignImg();
            }
            ImageLoader.loadImageUrl(mActivity,imageUrl1,imageAdd);
            ImageLoader.loadImageUrl(mActivity,imageUrl2,imageAdd2);
        }
    }

    private void initData() {
        if (logEntity != null) {
            // Round-trips the detail list through JSON to get DrivingDictEntity objects, then
            // keeps only the items whose checkType equals this stage's type.
            String str = JSON.toJSONString(logEntity.getDetailList());
            List<DrivingDictEntity> list = JSON.parseArray(str, DrivingDictEntity.class);
            mList.clear();
            for (DrivingDictEntity drivingDictEntity : list) {
                if (drivingDictEntity.getCheckType().equals(type)) {
                    mList.add(drivingDictEntity);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            getData();
        }
    }

    // 获取检查项
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("deptTransportType", "1001");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example:9443/web/api/safety/drivingLog/drivingLogCheckList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject responseBody) {
                String str = responseBody.optString("data");
                // An empty or missing "data" field leaves the current list unchanged.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                List<DrivingDictEntity> datas = JSON.parseArray(str, DrivingDictEntity.class);
                for (DrivingDictEntity drivingDictEntity : datas) {
                    // Clearing ids and setting every result to "1" makes a new record start with
                    // all items passing and with no server ids attached.
                    drivingDictEntity.setId(null);
                    drivingDictEntity.setCheckResult("1");
                }
                mList.clear();
                for (DrivingDictEntity drivingDictEntity : datas) {
                    if (drivingDictEntity.getCheckType().equals(type)) {
                        mList.add(drivingDictEntity);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int errType, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void initListener() {
        // item条目点击事件
        mAdapter.setOnItemClickListener((view, position) -> {
            DrivingDictEntity dictEntity = mList.get(position);
            // Toggles between "1" and "2" only; an item holding any other value is left as it is,
            // though the whole list is still redrawn.
            if ("1".equals(dictEntity.getCheckResult())) {
                dictEntity.setCheckResult("2");
            } else if ("2".equals(dictEntity.getCheckResult())) {
                dictEntity.setCheckResult("1");
            }
            mAdapter.notifyDataSetChanged();
        });
        // 签名
        drawingWindow.setOnDrawingListener(path -> {
            // The resolved signature path replaces any earlier one and is the value submitted for
            // the signature slot.
            imagePath2 = getRealPath(path);
            ImageLoader.loadImageFile(mActivity, imagePath2, imageAdd2);
        });

        // The review window's reset action retakes the image for whichever slot opened it: the
        // camera for slot 1, the drawing window for slot 2.
        reviewImgWindow.setOnReviewZoomResetListener(() -> {
            if (imageType == 1) {
                openBaseCamera();
            } else {
                drawingWindow.showWindow(recyclerView);
            }
        });

        // Checking OK unchecks Error, but unchecking OK checks nothing, so both boxes can end up
        // unchecked and the conclusion is then sent as "0".
        cbOk.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cbError.setChecked(false);
            }
        });
        // Checking Error shows a warning dialog and clears OK at once, without waiting for an
        // answer. Only the cancel action reverts to OK; any other way out of the dialog keeps
        // Error checked.
        cbError.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                SweetAlertUtils.builder(mActivity).contentName("应监管要求，出车结论需谨慎选择")
                        .cancelListener(sweetAlertDialog -> {
                            cbError.setChecked(false);
                            cbOk.setChecked(true);
                        }).build().show();
                cbOk.setChecked(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; getCommitData must not be called after this.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The inherited imagePath is resolved with getRealPath and kept as imagePath1; cancelled
        // or other results leave the photo slot unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == BaseActivity.REQUEST_CAMERA) {
            imagePath1 = getRealPath(imagePath);
            ImageLoader.loadImageFile(mActivity, imagePath1, imageAdd);
        }
    }


    /**
     * A newly taken photo takes precedence over the server URL; setNet tells the window which kind
     * of source it shows. With neither, the camera opens directly.
     */
    private void lookAndChooseImg() {
        imageType = 1;
        if (!StringUtlis.isEmpty(imagePath1)) {
            reviewImgWindow.setNet(false);
            reviewImgWindow.setImagePath(imagePath1);
            reviewImgWindow.showWindow(recyclerView);
        }else if (!StringUtlis.isEmpty(imageUrl1)) {
            reviewImgWindow.setNet(true);
            reviewImgWindow.setImagePath(imageUrl1);
            reviewImgWindow.showWindow(recyclerView);
        } else {
            openBaseCamera();
        }
    }

    /**
     * Same precedence for the signature slot, falling back to the drawing window when there is no
     * signature yet.
     */
    private void lookAndChooseImg2() {
        imageType = 2;
        if (!StringUtlis.isEmpty(imagePath2)) {
            reviewImgWindow.setNet(false);
            reviewImgWindow.setImagePath(imagePath2);
            reviewImgWindow.showWindow(recyclerView);
        } else if (!StringUtlis.isEmpty(imageUrl2)) {
            reviewImgWindow.setNet(true);
            reviewImgWindow.setImagePath(imageUrl2);
            reviewImgWindow.showWindow(recyclerView);
        } else {
            drawingWindow.showWindow(recyclerView);
        }
    }


    @OnClick({R.id.image_add, R.id.image_add2})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any window opens over the form.
        hideInput();
        switch (view.getId()) {
            case R.id.image_add:
                lookAndChooseImg();
                break;
            case R.id.image_add2:
                // 签名
                lookAndChooseImg2();
                break;
        }
    }

    // 获取提交数据
    public CarRecordCommitDataEntity getCommitData() {
        // Each item becomes a DrivingDetailModel whose checkType is forced to this stage's type;
        // ids are null for items fetched from the server.
        String wxContent = editWxContent.getText().toString();
        String checkName = etCheckName.getText().toString();
        List<DrivingDetailModel> modelList = new ArrayList<>();
        for (DrivingDictEntity drivingDictEntity : mList) {
            DrivingDetailModel drivingDetailModel = new DrivingDetailModel();
            drivingDetailModel.setCheckResult(drivingDictEntity.getCheckResult());
            drivingDetailModel.setId(drivingDictEntity.getId());
            drivingDetailModel.setCheckType(type);
            drivingDetailModel.setCheckName(drivingDictEntity.getCheckName());
            drivingDetailModel.setCheckValue(drivingDictEntity.getCheckValue());
            modelList.add(drivingDetailModel);
        }
        boolean isOk = cbOk.isChecked();
        DrivingLogEntity logEntity = new DrivingLogEntity();
        // Only the fields of the matching stage are filled; a type matching none of the three
        // constants leaves them all unset and sends only the detail list.
        if (Constant.before_driving_check.equals(type)) {
            // The conclusion is sent only before driving: "1" when OK is checked, otherwise "0".
            if (isOk) {
                logEntity.setBeforeConclusion("1");
            } else {
                logEntity.setBeforeConclusion("0");
            }
            // Empty troubleshooting text is replaced by a fixed placeholder string, so the field
            // is never sent empty.
            if (!TextUtils.isEmpty(wxContent)) {
                logEntity.setBeforeTroubleshooting(wxContent);
            } else {
                logEntity.setBeforeTroubleshooting("无");
            }
            // These are local paths and are null when no new image was taken in this session;
            // existing server URLs are not carried over.
            logEntity.setBeforeCheckImg(imagePath1);
            logEntity.setBeforeSignImg(imagePath2);
            logEntity.setBeforeCheckUser(checkName);
        } else if (Constant.middle_driving_check.equals(type)) {
            if (!TextUtils.isEmpty(wxContent)) {
                logEntity.setMidwayTroubleshooting(wxContent);
            } else {
                logEntity.setMidwayTroubleshooting("无");
            }
            logEntity.setMidwayCheckImg(imagePath1);
            logEntity.setMidwaySignImg(imagePath2);
            logEntity.setMidwayCheckUser(checkName);
        } else if (Constant.after_driving_check.equals(type)) {
            if (!TextUtils.isEmpty(wxContent)) {
                logEntity.setAfterTroubleshooting(wxContent);
            } else {
                logEntity.setAfterTroubleshooting("无");
            }
            logEntity.setAfterCheckImg(imagePath1);
            logEntity.setAfterSignImg(imagePath2);
            logEntity.setAfterCheckUser(checkName);
        }
        logEntity.setDetailList(modelList);

        return commitCheck(logEntity);
    }

    /**
     * Maps each upload field name of the current stage to the stored local path, which may be
     * null. An unrecognised type gives an empty file map. The result pairs these files with the
     * log entity as request parameters.
     */
    private CarRecordCommitDataEntity commitCheck(DrivingLogEntity logEntity) {
        CarRecordCommitDataEntity carRecordCommitDataEntity = new CarRecordCommitDataEntity();
        Map<String, String> fileMap = new HashMap<>();
        if (Constant.before_driving_check.equals(type)) {
            fileMap.put("beforeCheckImgFile", logEntity.getBeforeCheckImg());
            fileMap.put("beforeSignImgFile", logEntity.getBeforeSignImg());
        }
        if (Constant.middle_driving_check.equals(type)) {
            fileMap.put("midwayCheckImgFile", logEntity.getMidwayCheckImg());
            fileMap.put("midwaySignImgFile", logEntity.getMidwaySignImg());
        }
        if (Constant.after_driving_check.equals(type)) {
            fileMap.put("afterCheckImgFile", logEntity.getAfterCheckImg());
            fileMap.put("afterSignImgFile", logEntity.getAfterSignImg());
        }
        carRecordCommitDataEntity.setCommitParams(logEntity);
        carRecordCommitDataEntity.setFileParams(fileMap);
        return carRecordCommitDataEntity;
    }
}
