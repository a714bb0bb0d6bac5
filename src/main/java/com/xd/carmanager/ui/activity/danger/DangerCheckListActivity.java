/*
 * Runs one risk-point inspection. It loads the point's check items, lets the user mark each item
 * risky and describe problems, collects a camera photo, a drawn image and three form fields, then
 * submits everything as one multipart upload. onCreate binds the views, and initView reads the
 * intent extras and builds the adapter, the drawing window and the remark dialog. initData then
 * posts the point's uuid to fill mList, and initListener hooks up the drawing callback. Row taps
 * change the RiskPointItemEntity objects in mList in place and redraw the list. commit reads those
 * same objects back to build one detail record per item. Leaving through back or the title icon
 * always asks for confirmation first.
 */
package com.xd.carmanager.ui.activity.danger;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.RiskCheckDetailEntity;
import com.xd.carmanager.mode.RiskCheckEntity;
import com.xd.carmanager.mode.RiskPointEntity;
import com.xd.carmanager.mode.RiskPointItemEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.window.DrawingWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.MapUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class DangerCheckListActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.check_list_view)
    RecyclerView checkListView;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.image_add_draw)
    ImageView imageAddDraw;
    @BindView(R.id.sec_dept_name)
    SimpleEditCellView secDeptName;
    @BindView(R.id.sec_person_name)
    SimpleEditCellView secPersonName;
    @BindView(R.id.sec_check_person)
    SimpleEditCellView secCheckPerson;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Shared with the adapter. getCheckList fills it, row taps mutate its items, and commit turns
     * each item into a detail record.
     */
    private List<RiskPointItemEntity> mList = new ArrayList<>();
    private RecyclerAdapter<RiskPointItemEntity> mAdapter;
    /**
     * imagePath1 holds the camera photo and imagePath2 the drawn image file. commit refuses to
     * submit unless both are non-empty.
     */
    private String imagePath1, imagePath2;
    private DrawingWindow drawingWindow;
    private RiskPointEntity entity;
    private CoreDeptEntity deptEntity;
    /**
     * The row that the shared remark dialog is editing. A row tap sets it before the dialog is
     * shown, and the positive button writes the remark into it.
     */
    private RiskPointItemEntity pointItemEntity;
    private AlertDialog inputRemarkDialog;
    private EditText editRemark;
    /**
     * Taken from the intent and passed unchanged into the submitted check record as date and
     * phase.
     */
    private String date, stage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danger_handle);
        ButterKnife.bind(this);
        // The order matters. initView creates entity, mAdapter and drawingWindow, which initData
        // and initListener then dereference.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // The callback receives the saved drawing's path. It becomes imagePath2 and is previewed
        // in imageAddDraw.
        drawingWindow.setOnDrawingListener(s -> {
            imagePath2 = s;
            ImageLoader.loadImageFile(mActivity, imagePath2, imageAddDraw);
        });
    }

    private void initData() {
        getCheckList();
    }

    /**
     * 获取检查列表
     */
    private void getCheckList() {
        // The request carries only the risk point's uuid from the launching intent.
        Map<String, String> map = new HashMap<>();
        map.put("uuid", entity.getUuid());
        HttpUtils.getInstance().Post(mActivity, map, "https://api.carcheck.example:9443/web/api/safety/riskPointItemList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // The parsed items are appended. This runs once from initData, so rows are not
                // duplicated. An empty data field leaves the list unchanged.
                if (!StringUtlis.isEmpty(data)) {
                    mList.addAll(JSON.parseArray(data, RiskPointItemEntity.class));
                }
                mAdapter.notifyDataSetChanged();
            }

            // HttpUtils reports the failure. Submitting is disabled, since commit would send no
            // details.
            @Override
            public void onError(Request request, int code, Exception e) {
                tvNext.setEnabled(false);
            }
        });
    }

    private void initView() {
        baseTitleName.setText("排查内容");
        // getCheckList and commit dereference entity and deptEntity, so the launching intent must
        // supply both the "data" and "dept" extras.
        entity = (RiskPointEntity) getIntent().getSerializableExtra("data");
        deptEntity = (CoreDeptEntity) getIntent().getSerializableExtra("dept");
        date = getIntent().getStringExtra("date");
        stage = getIntent().getStringExtra("stage");
        // The adapter reads mList by reference, so the later appends and in-place edits appear
        // after notifyDataSetChanged.
        mAdapter = new RecyclerAdapter<RiskPointItemEntity>(mActivity, mList, R.layout.danger_check_item_layout) {
            @Override
            protected void convert(ViewHolder holder, RiskPointItemEntity t, int position) {
                bindData(holder, t);
            }
        };
        checkListView.setNestedScrollingEnabled(false);
        checkListView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        checkListView.setAdapter(mAdapter);
        drawingWindow = new DrawingWindow(mActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // The remark dialog is built once and reused for every row. Each row tap reloads
        // editRemark with that row's text.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.input_remark_layout, null);
        editRemark = (EditText) view.findViewById(R.id.edit_remark);
        // An empty remark shows a toast and leaves the row unchanged. The standard positive button
        // still closes the dialog.
        inputRemarkDialog = builder.setView(view).setTitle("问题描述").setNegativeButton("取消", null).setPositiveButton("确认", (dialog, which) -> {
            String remark = editRemark.getText().toString();
            if (StringUtlis.isEmpty(remark)) {
                showToast("内容不能为空");
                return;
            }
            pointItemEntity.setRemark(remark);
            mAdapter.notifyDataSetChanged();
        }).create();
        // Prefills the check person with the logged-in user's name.
        secCheckPerson.setRemarkContent(SpUtils.getUser(mActivity).getName());
    }

    /**
     * Runs on every bind, so listeners are reattached each time to capture the item now shown in
     * this recycled holder.
     */
    private void bindData(ViewHolder holder, RiskPointItemEntity t) {
        holder.setText(R.id.tv_check_name, t.getRiskItemCheckName());
        holder.setText(R.id.tv_out_control, "可能引起：" + t.getRiskItemOutControl());
        TextView text_type = holder.getView(R.id.text_type);
        View linear_remark = holder.getView(R.id.linear_remark);
        TextView text_remark = holder.getView(R.id.text_remark);
        ImageView image_add_remark = holder.getView(R.id.image_add_remark);
        // Tapping the label flips the item's risk flag. The full redraw then updates both the
        // label and the remark area.
        text_type.setOnClickListener(v -> {
            t.setDanger(!t.isDanger());
            mAdapter.notifyDataSetChanged();
        });
        linear_remark.setOnClickListener(v -> {
            pointItemEntity = t;
            editRemark.setText(t.getRemark());
            inputRemarkDialog.show();
        });
        if (t.isDanger()) {
            text_type.setText("有风险");
            text_type.setBackground(getResources().getDrawable(R.drawable.yellow_round_shape));
        } else {
            text_type.setText("无风险");
            text_type.setBackground(getResources().getDrawable(R.drawable.blue_round_bg));
        }
        // The remark area appears only for risky items. Flipping an item back to no risk hides its
        // remark without clearing it, and commit still sends that remark as riskDescribe.
        if (t.isDanger()) {
            linear_remark.setVisibility(View.VISIBLE);
            // With no remark, the add icon shows. Otherwise a colored HTML line shows the
            // description followed by a trailing edit hint.
            if (StringUtlis.isEmpty(t.getRemark())) {
                text_remark.setVisibility(View.GONE);
                image_add_remark.setVisibility(View.VISIBLE);
            } else {
                String remark = "<font><font color='#2E56A1'>问题描述:  </font><font color='#999999'>" + t.getRemark() + "</font><font " +
                        "color='#2E56A1'>" +
                        "   " +
                        "修改</font></font>";
                text_remark.setText(Html.fromHtml(remark));
                text_remark.setVisibility(View.VISIBLE);
                image_add_remark.setVisibility(View.GONE);
            }
        } else {
            linear_remark.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CAMERA with RESULT_OK is handled. A cancelled result keeps the earlier
        // photo.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The converted path replaces any earlier photo and is what commit uploads as
                    // riskCheckFile.
                    imagePath1 = getRealPath(imagePath);
                    ImageLoader.loadImageFile(mActivity, imagePath1, imageAdd);
                    break;
            }
        }
    }

    /**
     * Handles all four ids, but the view binding decides which views actually deliver taps here.
     */
    @OnClick({R.id.base_title_icon, R.id.image_add, R.id.image_add_draw, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                clearCache();
                break;
            case R.id.image_add:
                openCamera();
                break;
            case R.id.image_add_draw:
                drawingWindow.showWindow(view);
                break;
            case R.id.tv_next:
                commit();
                break;
        }
    }

    /**
     * super is not called, so back never closes the screen directly. It opens the same
     * confirmation as the title icon.
     */
    @Override
    public void onBackPressed() {
        clearCache();
    }

    /**
     * 退出前确认提示
     */
    private void clearCache() {
        // Only confirming finishes the activity. Entered data is not stored anywhere, so leaving
        // discards it.
        SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.WARNING_TYPE).contentName("退出后排查数据无法保存，确定要退出吗？").confirmListener(sweetAlertDialog -> finish()).build().show();

    }

    /**
     * Validates in a fixed order: check person, responsible department, responsible person, then
     * both images. The first empty one stops with a toast.
     */
    private void commit() {
        String riskCheckPerson = secCheckPerson.getItemRemark();
        String deptName = secDeptName.getItemRemark();
        String personName = secPersonName.getItemRemark();
        if (StringUtlis.isEmpty(riskCheckPerson)) {
            showToast("检查人不能为空");
            return;
        }
        if (StringUtlis.isEmpty(deptName)) {
            showToast("责任部门人不能为空");
            return;
        }
        if (StringUtlis.isEmpty(personName)) {
            showToast("责任人不能为空");
            return;
        }
        if (StringUtlis.isEmpty(imagePath1) || StringUtlis.isEmpty(imagePath2)) {
            showToast("照片不能为空");
            return;
        }
        RiskCheckEntity checkEntity = new RiskCheckEntity();
        List<RiskCheckDetailEntity> detailList = new ArrayList<>();
        // isDanger becomes true if any item is risky, and riskCheckCount counts those items. For
        // example, five items with two marked risky give state 1 and count 2. With none marked,
        // both are 0.
        boolean isDanger = false;
        int riskCheckCount = 0;
        // If the list never loaded, no detail records are built. getCheckList's onError disables
        // tvNext for that case.
        for (RiskPointItemEntity t : mList) {
            RiskCheckDetailEntity detailEntity = new RiskCheckDetailEntity();
            // Department id, name and uuid come from the dept extra. riskCheckDept and
            // riskCheckPerson below come from the typed form fields.
            detailEntity.setDeptId(deptEntity.getId());
            detailEntity.setDeptName(deptEntity.getDeptName());
            detailEntity.setDeptUuid(deptEntity.getUuid());
            detailEntity.setRiskItemCheckName(t.getRiskItemCheckName());
            detailEntity.setRiskItemControl(t.getRiskItemControl());
            detailEntity.setRiskItemOutControl(t.getRiskItemOutControl());
            detailEntity.setRiskItemGrade(t.getRiskItemGrade());
            detailEntity.setRiskItemCheckContent(t.getRiskItemCheckContent());
            detailEntity.setRiskItemCheckState(t.isDanger() ? 1 : 0);
            detailEntity.setRiskDescribe(t.getRemark());
            detailEntity.setRiskPointName(entity.getRiskPointName());
            detailEntity.setRiskCheckUuid(entity.getUuid());
            detailEntity.setRiskCheckId(entity.getId());
            detailEntity.setRiskCheckDept(deptName);
            // Each detail gets the responsible person. The check person is set only on the parent
            // record.
            detailEntity.setRiskCheckPerson(personName);
            detailList.add(detailEntity);
            if (t.isDanger()) {
                isDanger = true;
                riskCheckCount++;
            }
        }
        checkEntity.setDeptId(deptEntity.getId());
        checkEntity.setDeptName(deptEntity.getDeptName());
        checkEntity.setDeptUuid(deptEntity.getUuid());
        checkEntity.setRiskCheckState(isDanger ? 1 : 0);
        checkEntity.setRiskPointName(entity.getRiskPointName());
        checkEntity.setRiskPointTypeCode(entity.getRiskPointTypeCode());
        checkEntity.setRiskPointTypeName(entity.getRiskPointTypeName());
        checkEntity.setRiskCheckCycle(entity.getRiskPointCycle());
        checkEntity.setRiskCheckDate(date);
        checkEntity.setRiskCheckPhase(stage);
        checkEntity.setRiskCheckPerson(riskCheckPerson);
        checkEntity.setRiskCheckCount(riskCheckCount);
        // Both callbacks hide this progress dialog.
        showDialog("提交中...");
        // The bean is flattened into form fields. Any detailList key is dropped, and the details
        // are sent as one JSON string under detailListStr.
        Map<String, Object> objectMap = MapUtils.convertBean(checkEntity);
        objectMap.remove("detailList");
        objectMap.put("detailListStr", JSON.toJSONString(detailList));
        // The keys are the multipart part names used for the photo and the drawn image.
        Map<String, String> fileMap = (new HashMap<>());
        fileMap.put("riskCheckFile", imagePath1);
        fileMap.put("riskCheckSignFile", imagePath2);
        HttpUtils.getInstance().upLoadFileObjMap(mActivity, objectMap, "https://api.carcheck.example:9443/web/api/safety/riskCheckSaveOrUpdate", fileMap, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // After success, the screen closes only when the user confirms the dialog.
                SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.SUCCESS_TYPE).titleName("提示").contentName("提交成功").confirmListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                }).build().show();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // On failure the form and images are kept, so the user can press submit again.
                hideDialog();
            }
        });
    }
}
