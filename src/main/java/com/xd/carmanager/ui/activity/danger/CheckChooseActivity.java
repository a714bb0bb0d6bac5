/*
 * Drives a hazard-check setup screen: the user picks an enterprise, a check category, a risk point
 * within that category, a month and a stage, and commit() then opens DangerCheckListActivity with
 * those choices. onCreate binds views, builds four ListChooseWindow pickers and a year-month
 * picker, then sends three independent HTTP requests whose callbacks fill the company, category
 * and risk-point pickers. The current choices live in fields (coreDeptEntity, dictEntity,
 * riskListEntity, selectDate) shared by the listeners and commit(). Picking a category clears the
 * risk point and reloads the risk list. Picking a risk point or a month rebuilds the stage options
 * from the risk point's cycle index and the month's day count.
 */
package com.xd.carmanager.ui.activity.danger;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.RiskPointEntity;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CheckChooseActivity extends BaseActivity {


    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.stc_company_name)
    SimpleTextCellView stcCompanyName;
    @BindView(R.id.stc_danger_class)
    SimpleTextCellView stcDangerClass;
    @BindView(R.id.stc_danger_detail)
    SimpleTextCellView stcDangerDetail;
    @BindView(R.id.text_commit)
    TextView textCommit;

    private ListChooseWindow riskChooseWindow;
    /**
     * Filled only by getRiskList's callback; titles are added in the same order, so a picker
     * position is a valid index here.
     */
    private List<RiskPointEntity> riskList = new ArrayList<>();
    @BindView(R.id.stc_danger_month)
    SimpleTextCellView stcDangerMonth;
    @BindView(R.id.stc_danger_stage)
    SimpleTextCellView stcDangerStage;

    /**
     * Stays null until the company request returns non-empty data; the company picker's listener
     * indexes into it.
     */
    private List<CoreDeptEntity> entityList;
    private ListChooseWindow chooseCompanyWindow;
    private ListChooseWindow typeChooseWindow;
    private ListChooseWindow chooseStageWindow;

    /**
     * Result of the category request, in the same order as the category picker's titles.
     */
    private List<DictEntity> riskPointTypeList;
    /**
     * Selected category; while null, the risk-point picker refuses to open and getRiskList does
     * nothing.
     */
    private DictEntity dictEntity;
    private CoreDeptEntity coreDeptEntity;
    private TimePickerView pvTime;

    private List<KeyValueEntity> stageList = new ArrayList<>();
    /**
     * Month the stage labels are built for; initView sets it to today before initData reads it.
     */
    private Date selectDate;
    /**
     * Selected risk point; commit() requires it, and its cycle index selects the stageList row.
     */
    private RiskPointEntity riskListEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_choose);
        ButterKnife.bind(this);
        // initView must run before initData, because initStage needs selectDate and
        // chooseStageWindow, which initView creates.
        initView();
        initData();
        initListener();

    }


    private void initData() {
        initStage();
        getRiskPointType();
        initCompanyData();
    }

    private void initView() {

        baseTitleName.setText("隐患排查");
        riskChooseWindow = new ListChooseWindow(mActivity);
        chooseCompanyWindow = new ListChooseWindow(mActivity);
        typeChooseWindow = new ListChooseWindow(mActivity);
        chooseStageWindow = new ListChooseWindow(mActivity);

        // The type array turns on only year and month, so a pick updates the month cell and reruns
        // initStage, since the day count can change between months.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectDate = date;
                stcDangerMonth.setRemarkContent(DateUtils.format(date, "yyyy-MM"));
                initStage();
            }
        }).setSubmitColor(Color.parseColor("#FFFFFF"))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();

        selectDate = new Date();
        stcDangerMonth.setRemarkContent(DateUtils.format(selectDate, "yyyy-MM"));
    }


    /**
     * Refills the cycle table on every call, so the day entries follow the selected month.
     * Each entry's key is the number of stages and its value is the stage suffix. The list index
     * is the value expected from getRiskPointCycle(), so insertion order must be kept.
     */
    private void initStage() {
        // The list is rebuilt rather than reused because the first two rows hold the day count of
        // selectDate; for February 2023 both keys become "28".
        stageList.clear();
        if (stageList.size() <= 0) {
            int days = DateUtils.getDaysOfMonth(selectDate);

            stageList.add(new KeyValueEntity(String.valueOf(days), "日"));
            stageList.add(new KeyValueEntity(String.valueOf(days), "日"));
            stageList.add(new KeyValueEntity(String.valueOf(4), "周"));
            stageList.add(new KeyValueEntity(String.valueOf(1), "旬"));
            stageList.add(new KeyValueEntity(String.valueOf(12), "月"));
            stageList.add(new KeyValueEntity(String.valueOf(4), "季度"));
        }
        initStageStr();

    }


    /**
     * Turns the selected risk point's cycle into stage labels for the stage picker; with no risk
     * point selected the picker gets an empty list.
     */
    private void initStageStr() {
        List<String> strings = new ArrayList<>();
        //生成期数
        if (riskListEntity != null) {
            // getRiskPointCycle() must be 0 to 5: 0 and 1 give the day count, 2 weeks (4), 3 the 旬
            // row, 4 months (12), 5 quarters (4); any other value throws
            // IndexOutOfBoundsException.
            KeyValueEntity keyValueEntity = stageList.get(riskListEntity.getRiskPointCycle());
            int cycleLength = Integer.valueOf(keyValueEntity.getKey());
            String cycleName = keyValueEntity.getValue();
            // The 旬 row ignores its key of 1 and always yields three fixed labels.
            if ("旬".equals(cycleName)) {
                strings.add("上旬");
                strings.add("中旬");
                strings.add("下旬");
            } else {
                // Other rows number each stage and add the suffix; index 2 gives "1周" to "4周", and
                // a 31-day month gives "1日" to "31日".
                for (int i = 0; i < cycleLength; i++) {
                    strings.add((i + 1) + keyValueEntity.getValue());
                }

            }
        }

        // Any earlier stage is cleared, because it may belong to another cycle or month; commit()
        // then requires a new pick.
        stcDangerStage.setRemarkContent("");
        chooseStageWindow.setData(strings);

    }

    private void initListener() {
        chooseCompanyWindow.setOnSelectorDataListener((data, position) -> {
            coreDeptEntity = entityList.get(position);
            stcCompanyName.setRemarkContent(coreDeptEntity.getDeptName());
        });
        // A new category invalidates the old risk point, so it is cleared before the risk list is
        // fetched for the new category code.
        typeChooseWindow.setOnSelectorDataListener((data, position) -> {
            dictEntity = riskPointTypeList.get(position);
            stcDangerClass.setRemarkContent(dictEntity.getValue());
            riskListEntity = null;
            stcDangerDetail.setRemarkContent("");
            getRiskList();
        });

        // Rebuilding the stages here keeps the stage options tied to the risk point just chosen.
        riskChooseWindow.setOnSelectorDataListener((data, position) -> {
            riskListEntity = riskList.get(position);
            stcDangerDetail.setRemarkContent(riskListEntity.getRiskPointName());
            initStageStr();
        });

        // The label text itself is kept in the cell; commit() reads it back as the stage extra.
        chooseStageWindow.setOnSelectorDataListener((data, position) -> {
            stcDangerStage.setRemarkContent(data);
        });
    }

    /**
     * Posts the selected category code; on success, riskList and the picker titles are replaced
     * together. Empty data leaves both empty, so risk points of an earlier category cannot be
     * picked.
     */
    private void getRiskList() {
        if (dictEntity == null) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("riskPointTypeCode", dictEntity.getCode());

        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/safety/riskPointList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                riskList.clear();
                List<String> title = new ArrayList<>();
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<RiskPointEntity> entityList =
                            JSON.parseArray(data, RiskPointEntity.class);
                    riskList.addAll(entityList);
                    for (RiskPointEntity entity : riskList) {
                        title.add(entity.getRiskPointName());
                    }
                }
                riskChooseWindow.setData(title);
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void getRiskPointType() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "risk_point_type");

        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/dict/list/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // If parsing yields null, the null check below leaves the title list empty.
                riskPointTypeList = JSON.parseArray(data, DictEntity.class);
                List<String> title = new ArrayList<>();

                if (riskPointTypeList != null && riskPointTypeList.size() > 0) {
                    for (DictEntity dictEntity : riskPointTypeList) {
                        title.add(dictEntity.getValue());
                    }
                }

                typeChooseWindow.setData(title);
            }

            @Override
            public void onError(Request request, int code, Exception e) {

            }
        });


    }


    /**
     * Requests departments with an empty body; on success the first department is preselected, so
     * commit's company check can pass without the user opening the picker.
     */
    private void initCompanyData() {
        HttpUtils.getInstance().Post(mActivity, "", "https://api.carmanager.example:9443/web/api/core/dept/subDeptList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    entityList = JSON.parseArray(data, CoreDeptEntity.class);
                    List<String> title = new ArrayList<>();
                    for (CoreDeptEntity coreDeptEntity : entityList) {
                        title.add(coreDeptEntity.getDeptName());
                    }
                    chooseCompanyWindow.setData(title);
                    if (entityList.size() > 0) {
                        coreDeptEntity = entityList.get(0);
                        stcCompanyName.setRemarkContent(coreDeptEntity.getDeptName());
                    }
                }

            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");

            }
        });

    }

    /**
     * Dispatches all bound clicks; the risk-point picker is blocked with a toast until a category
     * is chosen.
     */
    @OnClick({R.id.base_title_icon, R.id.stc_company_name, R.id
            .stc_danger_class, R.id.stc_danger_detail, R.id.stc_danger_month, R.id.stc_danger_stage, R.id.text_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.stc_danger_class:
                typeChooseWindow.showWindow(view);
                break;
            case R.id.stc_danger_detail:
                if (dictEntity == null) {
                    showToast("请先选择排查类别");
                    return;
                }
                riskChooseWindow.showWindow(view);
                break;
            case R.id.stc_company_name:
                chooseCompanyWindow.showWindow(view);
                break;
            case R.id.stc_danger_month:
                pvTime.show();
                break;
            case R.id.stc_danger_stage:
                chooseStageWindow.showWindow(view);
                break;

            case R.id.text_commit:
                commit();
                break;

        }
    }

    /**
     * Reads month and stage back from the cells' text, then checks company, risk point, month and
     * stage in that order; the first missing one shows a toast and stops. putExtra accepts the two
     * entities only as Serializable or Parcelable.
     */
    private void commit() {
        String monthStr = stcDangerMonth.getItemRemark();
        String stageStr = stcDangerStage.getItemRemark();

        if (coreDeptEntity == null) {
            showToast("请选择企业");
            return;
        }

        if (riskListEntity == null) {
            showToast("请选择排查清单");
            return;
        }

        if (StringUtlis.isEmpty(monthStr)) {
            showToast("请选择排查月份");
            return;
        }

        if (StringUtlis.isEmpty(stageStr)) {
            showToast("请选择排查阶段");
            return;
        }

        Intent intent = new Intent(mActivity, DangerCheckListActivity.class);
        intent.putExtra("data", riskListEntity);
        intent.putExtra("dept", coreDeptEntity);
        intent.putExtra("date", monthStr);
        intent.putExtra("stage", stageStr);
        startActivity(intent);

    }
}
