/*
 * Drives a form screen that creates, views or edits a risk list, which is a named, dated check
 * plan tied to a department, a category and a set of chosen risk points. onCreate binds the views,
 * builds three pick-lists and the risk-point list, then reads the intent's "data" entity and
 * "edit" flag and issues requests that fill the point list, the category list and the department
 * list. The three pick-list listeners and the point-list taps record the user's choices in shared
 * fields. commit() then validates those fields and posts the entity to the save endpoint when
 * there is no existing list, or to the update endpoint when there is one.
 */
package com.xd.carmanager.ui.activity.danger;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.RiskListEntity;
import com.xd.carmanager.mode.RiskPointEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class AddDangerListingActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.stc_dept_name)
    SimpleTextCellView stcDeptName;
    @BindView(R.id.sec_listing_name)
    SimpleEditCellView secListingName;
    @BindView(R.id.stc_listing_level)
    SimpleTextCellView stcListingLevel;
    @BindView(R.id.stc_danger_cycle)
    SimpleTextCellView stcDangerCycle;
    @BindView(R.id.sec_check_department)
    SimpleEditCellView secCheckDepartment;
    @BindView(R.id.sec_person_name)
    SimpleEditCellView secPersonName;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_commit)
    TextView textCommit;

    /**
     * Cycle labels are stored on the server by 1-based index, not by text: commit() sends position
     * + 1 and updateView() reads the label at cycle - 1, so the order of these five entries must
     * not change.
     */
    private List<String> dangerCycleList = Arrays.asList("每日", "每周", "每月", "每季度", "每年");
    private List<DictEntity> dictEntityList = new ArrayList<>();
    private List<CoreDeptEntity> coreDeptEntities;
    private List<RiskPointEntity> mList = new ArrayList<>();
    private List<String> dictList = new ArrayList<>();
    private ListChooseWindow chooseCycleWindow, chooseDictWindow, chooseCompnayWindow;
    private RecyclerAdapter<RiskPointEntity> mAdapter;
    private RiskListEntity listEntity;
    private boolean canEdit;

    /**
     * Each value is -1 until the user picks from the matching window. Each is an index into
     * dangerCycleList, dictEntityList or coreDeptEntities, and commit() uses them to tell whether
     * a pick was made.
     */
    private int cyclePosition = -1, dictPosition = -1, companyPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_danger_listing);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("风险清单添加");
        chooseCycleWindow = new ListChooseWindow(mActivity, "选择周期");
        chooseDictWindow = new ListChooseWindow(mActivity, "选择类别");
        chooseCompnayWindow = new ListChooseWindow(mActivity, "选择企业");
        chooseCycleWindow.setData(dangerCycleList);
        // A risk point is drawn with a blue background and white text when chosen, and grey
        // otherwise, so every toggle must be followed by a notify call for the row to repaint.
        mAdapter = new RecyclerAdapter<RiskPointEntity>(mActivity, mList, R.layout.point_item_group_layout) {
            @Override
            protected void convert(ViewHolder holder, RiskPointEntity riskPointEntity, int position) {
                TextView text_name = holder.getView(R.id.text_name);
                text_name.setText(riskPointEntity.getRiskPointName());
                if (riskPointEntity.isChoose()) {
                    text_name.setBackground(getResources().getDrawable(R.drawable.blue_bg_line));
                    text_name.setTextColor(getResources().getColor(R.color.white));
                } else {
                    text_name.setBackground(getResources().getDrawable(R.drawable.grey_bg_line));
                    text_name.setTextColor(getResources().getColor(R.color.textTitleColor));
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off so the list scrolls with the rest of the form instead of
        // on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * Without a "data" extra the screen stays in add mode, with its default title and a visible
     * commit button. With one, it shows the details and also lets the user edit them only when
     * "edit" is true.
     */
    private void initData() {
        listEntity = (RiskListEntity) getIntent().getSerializableExtra("data");
        canEdit = getIntent().getBooleanExtra("edit",false);
        if (listEntity != null) {
            getInfoData();
            if (canEdit){
                baseTitleName.setText("风险清单修改");
                textCommit.setText("修改");
                textCommit.setVisibility(View.VISIBLE);
            }else {
                baseTitleName.setText("风险清单");
                textCommit.setVisibility(View.GONE);
            }
        }
        // These three requests run for every mode. Their responses arrive in any order, and each
        // one only fills its own list.
        getItemList();
        getDictData();
        initCompanyData();
    }

    /**
     * Runs only after getInfoData replaces listEntity with the server copy, and copies its fields
     * into the cells. Category and department are shown as text, while their picker indices stay
     * at -1.
     */
    private void updateView() {
        stcDeptName.setRemarkContent(listEntity.getDeptName());
        secListingName.setRemarkContent(listEntity.getRiskListName());
        stcListingLevel.setRemarkContent(listEntity.getRiskListTypeValue());
        try {
            // For example, a stored cycle of "3" shows the third label. A non-numeric value, or
            // one above 5, raises an exception that is caught and logged, which leaves the cycle
            // cell blank. A value of 0 or below is skipped.
            int cycle = Integer.parseInt(listEntity.getRiskListCheckCycle());
            if (cycle > 0) {
                stcDangerCycle.setRemarkContent(dangerCycleList.get(cycle - 1));
            }
        } catch (Exception e) {
            Log.e("AddDangerListing", "清单详情，周期转换格式错误");
        }
        secCheckDepartment.setRemarkContent(listEntity.getRiskListCheckDepartment());
        secPersonName.setRemarkContent(listEntity.getRiskListCheckPerson());
        editRemark.setText(listEntity.getRemark());
        secListingName.setRemarkContent(listEntity.getRiskListName());

    }

    /**
     * Sends the id both in the form body and in the URL path, and only acts when the response's
     * "data" field is non-empty.
     */
    private void getInfoData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + listEntity.getId());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.server.example:9443/web/api/safety/riskList/info/" + listEntity.getId(), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String data = jsonObject.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    // The intent's entity is swapped for the server's copy, so update and commit()
                    // work on the latest fields.
                    listEntity = JSON.parseObject(data, RiskListEntity.class);
                    updateView();
                    // The point list is fetched again so that the chosen marks follow the server's
                    // pointItemIdList. The first fetch in initData may have marked them from the
                    // intent's copy, or from nothing if it returned first.
                    getItemList();
                }
            }

            @Override
            public void onError(Request request, int i, Exception e) {
                Log.e("", "");
            }
        });

    }

    /**
     * Posts an empty JSON object and replaces mList with the full set of risk points. When a list
     * is being viewed or edited, each point is marked chosen if its id, narrowed to int, appears
     * in that list's pointItemIdList.
     */
    private void getItemList() {
        HttpUtils.getInstance().Post(mActivity, new JSONObject().toString(), "https://api.server.example:9443/web/api/safety/riskPointItem/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String data = jsonObject.optString("data");
                List<RiskPointEntity> riskPointEntities = JSON.parseArray(data, RiskPointEntity.class);
                mList.clear();
                mList.addAll(riskPointEntities);
                if (listEntity != null && listEntity.getPointItemIdList() != null) {
                    for (RiskPointEntity entity : mList){//之前已经选过的风险项
                        entity.setChoose(listEntity.getPointItemIdList().contains(entity.getId().intValue()));
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int i, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * Loads the risk-list category dictionary. The entities are kept so that dictPosition can be
     * mapped back in commit(), and only their display values go into the category window.
     */
    private void getDictData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "risk_list_type_code");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.server.example:9443/web/api/core/dict/list/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String data = jsonObject.optString("data");
                List<DictEntity> dictEntities = JSON.parseArray(data, DictEntity.class);
                dictEntityList.clear();
                dictEntityList.addAll(dictEntities);
                dictList.clear();
                for (DictEntity dictEntity : dictEntityList) {
                    dictList.add(dictEntity.getValue());
                }
                chooseDictWindow.setData(dictList);
            }

            @Override
            public void onError(Request request, int i, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * Loads the departments that can own the list. coreDeptEntities stays null until this succeeds
     * with non-empty data.
     */
    private void initCompanyData() {
        HttpUtils.getInstance().Post(mActivity, "", "https://api.server.example:9443/web/api/core/dept/subDeptList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String dataStr = jsonObject.optString("data");
                if (!StringUtlis.isEmpty(dataStr)) {
                    coreDeptEntities = JSON.parseArray(dataStr, CoreDeptEntity.class);
                    List<String> strList = new ArrayList<>();
                    for (CoreDeptEntity coreDeptEntity : coreDeptEntities) {
                        strList.add(coreDeptEntity.getDeptName());
                    }
                    chooseCompnayWindow.setData(strList);
                }
            }

            @Override
            public void onError(Request request, int i, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void initListener() {
        // Each tap flips one risk point; the chosen ones are the list's items on commit.
        mAdapter.setOnItemClickListener((view, position) -> {
            RiskPointEntity entity = mList.get(position);
            entity.setChoose(!entity.isChoose());
            mAdapter.notifyDataSetChanged();
        });
        // Each window reports the tapped label and its index. The index is kept for commit() and
        // the label is shown in the cell right away.
        chooseCycleWindow.setOnSelectorDataListener((data, position) -> {
            cyclePosition = position;
            stcDangerCycle.setRemarkContent(data);
        });

        chooseDictWindow.setOnSelectorDataListener((data, position) -> {
            dictPosition = position;
            stcListingLevel.setRemarkContent(data);
        });

        chooseCompnayWindow.setOnSelectorDataListener((data, position) -> {
            companyPosition = position;
            stcDeptName.setRemarkContent(data);
        });
    }

    /**
     * Validates the form, builds the entity and posts it. On success it closes the screen; on
     * error it only hides the progress dialog and stays open.
     */
    private void commit() {
        // An empty mList means the point list never loaded or the server has no risk points, so no
        // selection is possible.
        if (mList.size() <= 0) {
            showToast("无风险项，请先返回添加风险项");
            return;
        }
        String department = secCheckDepartment.getItemRemark();
        String listingName = secListingName.getItemRemark();
        String personName = secPersonName.getItemRemark();
        String remark = editRemark.getText().toString();

        // Department, category and cycle must be picked only when adding. When editing they fall
        // back to the values already on the existing entity.
        if (listEntity == null) {
            if (companyPosition == -1 || dictPosition == -1 || cyclePosition == -1) {
                showToast("必填项不能为空");
                return;
            }
        }

        if (StringUtlis.isEmpty(department) || StringUtlis.isEmpty(listingName) || StringUtlis.isEmpty(personName)) {
            showToast("必填项不能为空");
            return;
        }
        // Collects the ids of the toggled points. For example, if points with ids 4 and 9 are
        // chosen out of three loaded, the list sent is [4, 9].
        List<Integer> pointItemIdList = new ArrayList<>();
        for (RiskPointEntity entity : mList) {
            if (entity.isChoose()) {
                pointItemIdList.add(entity.getId().intValue());
            }
        }
        if (pointItemIdList.size() <= 0) {
            showToast("请选择风险项");
            return;
        }
        // When editing, the loaded entity itself is modified, so untouched fields such as the id
        // go back to the server unchanged.
        RiskListEntity riskListEntity = new RiskListEntity();
        if (listEntity != null) {
            riskListEntity = listEntity;
        }
        if (companyPosition != -1) {
            CoreDeptEntity coreDeptEntity = coreDeptEntities.get(companyPosition);
            riskListEntity.setDeptUuid(coreDeptEntity.getUuid());
            riskListEntity.setDeptName(coreDeptEntity.getDeptName());
        }
        if (dictPosition != -1) {
            DictEntity dictEntity = dictEntityList.get(dictPosition);
            riskListEntity.setRiskListTypeValue(dictEntity.getValue());
        }
        // Picking the third label (index 2) stores "3", which updateView maps back to the same
        // label.
        if (cyclePosition != -1) {
            riskListEntity.setRiskListCheckCycle(String.valueOf(cyclePosition + 1));
        }
        // An empty remark leaves any existing remark on an edited entity in place, so the remark
        // cannot be cleared from this form.
        if (!StringUtlis.isEmpty(remark)) {
            riskListEntity.setRemark(remark);
        }
        riskListEntity.setPointItemIdList(pointItemIdList);
        riskListEntity.setRiskListCheckDepartment(department);
        riskListEntity.setRiskListCheckPerson(personName);
        riskListEntity.setRiskListName(listingName);
        String url;
        if (listEntity != null) {
            url = "https://api.server.example:9443/web/api/safety/riskList/update";
        } else {
            url = "https://api.server.example:9443/web/api/safety/riskList/save";
        }
        showDialog("提交中...");
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(riskListEntity), url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideDialog();
                showToast("保存提交成功");
                finish();
            }

            @Override
            public void onError(Request request, int i, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Back closes the screen; the three cells open their pick-lists; the commit button submits.
     */
    @OnClick({R.id.base_title_icon, R.id.stc_dept_name, R.id.stc_listing_level, R.id.stc_danger_cycle, R.id.text_commit})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden first so that it does not cover a pick-list window.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.stc_danger_cycle:
                chooseCycleWindow.showWindow(view);
                break;
            case R.id.stc_listing_level:
                chooseDictWindow.showWindow(view);
                break;
            case R.id.stc_dept_name:
                chooseCompnayWindow.showWindow(view);
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

}
