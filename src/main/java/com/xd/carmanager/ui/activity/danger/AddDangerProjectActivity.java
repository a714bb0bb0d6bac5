/*
 * Shows a form for creating a risk item, or for editing one passed in the launching intent under
 * "data", and posts it to the server. onCreate binds the views, then initView fills the fields
 * from any passed entity and builds the two choice windows, initData fetches the risk point list
 * into the point window, and initListener records which row of each window the user picks.
 * Pressing submit runs commit, which checks the fields, copies them onto the passed entity or a
 * new one, and posts it as JSON; a success response closes the screen. pointPosition and
 * dangerLevelPosition link the choice windows to commit.
 */
package com.xd.carmanager.ui.activity.danger;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.RiskPointEntity;
import com.xd.carmanager.mode.RiskPointItemEntity;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风险项添加
 */
public class AddDangerProjectActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.stc_point_name)
    SimpleTextCellView stcPointName;
    @BindView(R.id.sec_danger_name)
    SimpleEditCellView secDangerName;
    @BindView(R.id.stc_danger_level)
    SimpleTextCellView stcDangerLevel;
    @BindView(R.id.sec_check_name)
    SimpleEditCellView secCheckName;
    @BindView(R.id.sec_location)
    SimpleEditCellView secLocation;
    @BindView(R.id.edit_sglx)
    EditText editSglx;
    @BindView(R.id.edit_gkcs)
    EditText editGkcs;
    @BindView(R.id.edit_skbx)
    EditText editSkbx;
    @BindView(R.id.sec_zr_department)
    SimpleEditCellView secZrDepartment;
    @BindView(R.id.sec_zrr)
    SimpleEditCellView secZrr;
    @BindView(R.id.edit_remark)
    EditText editRemark;

    /**
     * pointList holds the names of pointBaseList's entities in the same order, so a position
     * picked in the point window indexes pointBaseList directly.
     */
    private List<RiskPointEntity> pointBaseList = new ArrayList<>();
    private List<String> pointList = new ArrayList<>();
    /**
     * Order matters: index i is sent as grade i + 1 in commit and matches the 1 to 4 cases in
     * initView, e.g. "较大风险" at index 2 is grade 3.
     */
    private List<String> dangerLevelList = Arrays.asList("低风险", "一般风险", "较大风险", "重大风险");

    private ListChooseWindow choosePointWindow;
    private ListChooseWindow chooseDangerLevelWindow;

    /**
     * -1 means nothing was picked on this screen; commit then keeps the grade or point already on
     * an edited entity, or refuses to submit a new one.
     */
    private int pointPosition = -1;
    private int dangerLevelPosition = -1;

    /**
     * Non-null only when editing; commit then changes and resends this same object instead of
     * building a new one.
     */
    private RiskPointItemEntity itemEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_danger_project);
        ButterKnife.bind(this);
        // initListener must run after initView, because it attaches listeners to the windows
        // created there.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("风险项添加");

        // 修改风险项
        itemEntity = (RiskPointItemEntity) getIntent().getSerializableExtra("data");
        if(itemEntity != null){
            // A grade outside 1 to 4 leaves the level cell empty. dangerLevelPosition stays -1
            // even when a label is shown here, so the old grade is sent unless the user picks
            // again.
            switch (itemEntity.getRiskItemGrade()){
                case 1:
                    stcDangerLevel.setRemarkContent("低风险");
                    break;
                case 2:
                    stcDangerLevel.setRemarkContent("一般风险");
                    break;
                case 3:
                    stcDangerLevel.setRemarkContent("较大风险");
                    break;
                case 4:
                    stcDangerLevel.setRemarkContent("重大风险");
                    break;
            }

            secCheckName.setRemarkContent(itemEntity.getRiskItemCheckName());
            secZrDepartment.setRemarkContent(itemEntity.getRiskItemDerelictionDepartment());
            secZrr.setRemarkContent(itemEntity.getRiskItemDerelictionPerson());

            editGkcs.setText(itemEntity.getRiskItemControl());
            editSkbx.setText(itemEntity.getRiskItemOutControl());
        }

        chooseDangerLevelWindow = new ListChooseWindow(mActivity, "风险等级");
        choosePointWindow = new ListChooseWindow(mActivity, "风险点");

        // The level list is fixed, so it is set at once; the point window gets its rows only after
        // the request in initData succeeds.
        chooseDangerLevelWindow.setData(dangerLevelList);
    }

    private void initData() {

        try {
            // The list request sends an empty JSON object as its body; the JSONObject constructor
            // is what declares the caught JSONException.
            JSONObject jsonObject = new JSONObject("{}");
            HttpUtils.getInstance().Post(mActivity, jsonObject.toString(),
                    "https://api.fleet.example:9443/web/api/safety/riskPoint/list",
                    new HttpUtils.OnOkHttpCallback() {
                        @Override
                        public void onSuccess(JSONObject object) {

                            String data = object.optString("data");
                            // With no "data" the point window stays empty, so a new item cannot be
                            // submitted, since pointPosition can never leave -1.
                            if (StringUtlis.isEmpty(data))
                                return;

                            List<RiskPointEntity> pointEntities = JSON.parseArray(data, RiskPointEntity.class);
                            pointBaseList.addAll(pointEntities);

                            // The loop walks the whole of pointBaseList, not only the entities
                            // just parsed.
                            for (RiskPointEntity riskPointEntity : pointBaseList) {
                                pointList.add(riskPointEntity.getRiskPointName());
                            }
                            choosePointWindow.setData(pointList);
                        }

                        @Override
                        public void onError(Request request, int resultCode, Exception e) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initListener() {

        // 选择风险点
        choosePointWindow.setOnSelectorDataListener((data, position) -> {
            // position indexes both pointList and pointBaseList; commit turns it into the point's
            // uuid.
            pointPosition = position;
            stcPointName.setRemarkContent(data);
        });

        // 选择风险等级
        chooseDangerLevelWindow.setOnSelectorDataListener((data, position) -> {
            dangerLevelPosition = position;
            stcDangerLevel.setRemarkContent(data);
        });
    }

    @OnClick({R.id.base_title_icon, R.id.stc_point_name, R.id.stc_danger_level, R.id.text_commit})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any click is handled, so it does not cover the windows
        // that may open.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon: // 返回
                finish();
                break;
            case R.id.stc_point_name: // 选择风险点
                choosePointWindow.showWindow(view);
                break;
            case R.id.stc_danger_level: // 选择风险等级
                chooseDangerLevelWindow.showWindow(view);
                break;
            case R.id.text_commit: // 提交
                commit();
                break;
        }
    }

    private void commit() {
        String checkName = secCheckName.getItemRemark();
        String dangerName = secDangerName.getItemRemark();
        String location = secLocation.getItemRemark();
        String zrDepartment = secZrDepartment.getItemRemark();
        String zrr = secZrr.getItemRemark();
        String gkcs = editGkcs.getText().toString();
        String remark = editRemark.getText().toString();
        String skbx = editSkbx.getText().toString().trim();
        String sglx = editSglx.getText().toString().trim();
        // The two selection checks apply only to new items; an edited item may skip both choices
        // and keep its stored values.
        if (pointPosition == -1 && itemEntity == null) {
            showToast("必填项不能为空");
            return;
        }
        if (dangerLevelPosition == -1 && itemEntity == null) {
            showToast("必填项不能为空");
            return;
        }
        // Remark is optional. gkcs is not trimmed, so spaces alone count as filled for it, while
        // skbx and sglx are checked after trimming.
        if (StringUtlis.isEmpty(checkName)
                || StringUtlis.isEmpty(dangerName)
                || StringUtlis.isEmpty(location)
                || StringUtlis.isEmpty(zrDepartment)
                || StringUtlis.isEmpty(zrr)
                || StringUtlis.isEmpty(gkcs)
                || StringUtlis.isEmpty(skbx)
                || StringUtlis.isEmpty(sglx)) {
            showToast("必填项不能为空");
            return;
        }

        // This local shadows the field; in edit mode both refer to the same object.
        RiskPointItemEntity itemEntity = this.itemEntity == null ? new RiskPointItemEntity() : this.itemEntity;

        if (pointPosition != -1) {
            itemEntity.setRiskPointUuid(pointBaseList.get(pointPosition).getUuid()); // 风险点
        }
        if (dangerLevelPosition != -1) {
            // Converts the zero-based row to the one-based grade, e.g. row 0 "低风险" becomes grade
            // 1.
            itemEntity.setRiskItemGrade(dangerLevelPosition + 1); // 风险等级
        }
        itemEntity.setRiskItemCheckName(checkName); // 检查人
        itemEntity.setRiskItemDerelictionDepartment(zrDepartment); // 责任部门
        itemEntity.setRiskItemDerelictionPerson(zrr); // 责任人

        itemEntity.setRiskItemControl(gkcs);// 管控措施
        itemEntity.setRiskItemOutControl(skbx); // 失控表现

        // The progress dialog stays up until either callback runs, and both callbacks hide it.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(itemEntity),
                "https://api.fleet.example:9443/web/api/safety/riskPointItem/saveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideDialog();
                showToast("提交保存成功");
                // The screen closes only on success; on error the form stays filled so the user
                // can submit again.
                finish();
            }

            @Override
            public void onError(Request request, int resultCode, Exception e) {
                hideDialog();
            }
        });
    }
}
