/*
 * Collects a new person record from a form, fills its pick lists from two server requests, and
 * posts the finished record back to the server. onCreate binds the views, builds four pop-up
 * choosers, starts the department and person-type requests, and wires each chooser to write its
 * pick into a form cell. Clicks go through onClick, which either opens a chooser or calls commit.
 * commit checks that every cell has text, builds the record from the cells plus the department and
 * type objects picked last, and closes the screen once the save succeeds.
 */
package com.xd.carmanager.ui.activity.data;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.CoreDriverEntity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.zl.carnumberinput.window.InputCarNumberWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class AddPersonActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    // 姓名
    @BindView(R.id.sec_name)
    SimpleEditCellView secName;
    // 性别
    @BindView(R.id.stc_sex)
    SimpleTextCellView stcSex;
    // 身份证号
    @BindView(R.id.sec_number)
    SimpleEditCellView secNumber;
    // 联系电话
    @BindView(R.id.sec_phone)
    SimpleEditCellView secPhone;
    // 所属组织
    @BindView(R.id.stc_dept_name)
    SimpleTextCellView stcDeptName;
    // 人员类别
    @BindView(R.id.stc_person_type)
    SimpleTextCellView stcPersonType;
    // 车牌号
    @BindView(R.id.stc_plate_no)
    SimpleTextCellView stcPlateNo;

    /**
     * One pop-up chooser per selectable cell. They are created in initView and only given data and
     * listeners afterwards, so they must exist before initData and initListener run.
     */
    private ListChooseWindow companyChooseWindow;
    private ListChooseWindow personTypeChooseWindow;
    private ListChooseWindow sexChooseWindow;
    private InputCarNumberWindow inputCarNumberWindow;

    /**
     * These server lists keep the same order as the strings shown in the choosers, so a chooser
     * position indexes straight into them.
     */
    private List<CoreDeptEntity> deptEntityList;
    private List<DictEntity> personTypeList;
    /**
     * The department and person type picked last. commit takes ids and codes from these objects
     * rather than from the cell text.
     */
    private CoreDeptEntity coreDeptEntity;
    private DictEntity personTypeDictEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_person);
        // Binding must come first because initView writes to the bound title and cells.
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("添加从业人员");
        // Shows the first of the two options the sex chooser offers, so the sex cell passes
        // commit's empty check even when the user never opens the chooser.
        stcSex.setRemarkContent("男");
        companyChooseWindow = new ListChooseWindow(mActivity);
        personTypeChooseWindow = new ListChooseWindow(mActivity);
        sexChooseWindow = new ListChooseWindow(mActivity);
        inputCarNumberWindow = InputCarNumberWindow.newInstance(mActivity, true);
    }

    private void initData() {
        sexChooseWindow.setData(Arrays.asList("男", "女"));
        initCompanyData();
        getPersonType();
    }

    private void initListener() {
        companyChooseWindow.setOnSelectorDataListener((data, position) -> {
            // The position comes from the name list built in initCompanyData in the same loop
            // order, so it points at the matching department; picking the third name selects
            // deptEntityList.get(2).
            coreDeptEntity = deptEntityList.get(position);
            stcDeptName.setRemarkContent(data);
        });

        personTypeChooseWindow.setOnSelectorDataListener((data, position) -> {
            personTypeDictEntity = personTypeList.get(position);
            stcPersonType.setRemarkContent(data);
        });

        // Sex has no backing object, so only the cell text is sent.
        sexChooseWindow.setOnSelectorDataListener((data, position) -> stcSex.setRemarkContent(data));

        // The entered plate is stored only as cell text, and commit reads it back as the vehicle
        // plate.
        inputCarNumberWindow.setInputCarNumberWindowListener(carNumber -> stcPlateNo.setRemarkContent(carNumber));
    }

    /**
     * 获取公司列表
     */
    private void initCompanyData() {
        // Posts an empty body. On success, the response's "data" field holds the department array
        // as JSON text.
        HttpUtils.getInstance().Post(mActivity, "", "https://api.fleet.example:9443/web/api/core/dept/subDeptList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    // Names are collected in list order so that chooser positions line up with
                    // deptEntityList.
                    deptEntityList = JSON.parseArray(data, CoreDeptEntity.class);
                    List<String> strList = new ArrayList<>();
                    for (CoreDeptEntity coreDeptEntity : deptEntityList) {
                        strList.add(coreDeptEntity.getDeptName());
                    }
                    companyChooseWindow.setData(strList);
                    // Preselects the first department so the cell and coreDeptEntity are filled
                    // without a pick. With an empty array, nothing is preselected.
                    if (deptEntityList.size() > 0) {
                        coreDeptEntity = deptEntityList.get(0);
                        stcDeptName.setRemarkContent(coreDeptEntity.getDeptName());
                    }
                }

            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * 取人员类别
     */
    private void getPersonType() {
        // The dictionary request is filtered by this type key, so only person-type entries come
        // back.
        Map<String, String> params = new HashMap<>();
        params.put("type", "person_type");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/core/dict/list/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // An absent or empty "data" field leaves personTypeList and the chooser untouched.
                if (StringUtlis.isEmpty(data)) {
                    return;
                }
                // Unlike departments, no entry is preselected, so personTypeDictEntity stays null
                // until the user picks one.
                personTypeList = JSON.parseArray(data, DictEntity.class);
                List<String> typeNames = new ArrayList<>();
                for (DictEntity typeDict : personTypeList) {
                    // Each entry's value is the label shown to the user; its code is what commit
                    // sends as the type.
                    typeNames.add(typeDict.getValue());
                }
                personTypeChooseWindow.setData(typeNames);
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Reads all seven cells as text. If any of them is empty, it shows a toast and sends nothing.
     */
    private void commit() {
        String name = secName.getItemRemark();
        String gender = stcSex.getItemRemark();
        String phone = secPhone.getItemRemark();
        String identifyNum = secNumber.getItemRemark();
        String vehiclePlate = stcPlateNo.getItemRemark();
        String typeName = stcPersonType.getItemRemark();
        String deptName = stcDeptName.getItemRemark();

        if (StringUtlis.isEmpty(name) || StringUtlis.isEmpty(gender) || StringUtlis.isEmpty(phone)
                || StringUtlis.isEmpty(identifyNum) || StringUtlis.isEmpty(vehiclePlate)
                || StringUtlis.isEmpty(typeName) || StringUtlis.isEmpty(deptName)) {
            showToast("请将数据填写完整");
            return;
        }

        CoreDriverEntity coreDriverEntity = new CoreDriverEntity();
        coreDriverEntity.setName(name);
        coreDriverEntity.setVehiclePlate(vehiclePlate);
        coreDriverEntity.setGender(gender);
        coreDriverEntity.setPhone(phone);
        coreDriverEntity.setIdentifyNum(identifyNum);
        // The department id, name and uuid come from the selected entity, not from the department
        // cell's text.
        coreDriverEntity.setDeptId(coreDeptEntity.getId());
        coreDriverEntity.setDeptName(coreDeptEntity.getDeptName());
        coreDriverEntity.setDeptUuid(coreDeptEntity.getUuid());
        coreDriverEntity.setType(personTypeDictEntity.getCode());
        coreDriverEntity.setTypeName(personTypeDictEntity.getValue());
        // The progress dialog appears only after validation passes and is hidden in both
        // callbacks, so a failed save leaves the user on the form with the entered values.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(coreDriverEntity), "https://api.fleet.example:9443/web/api/core/driver/saveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("添加成功");
                // Closing on success returns to the screen that opened this one.
                finish();
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * One handler serves the back icon, the four choosers and the commit button. Each chooser is
     * given the tapped cell when shown.
     */
    @OnClick({R.id.base_title_icon, R.id.stc_dept_name, R.id.stc_person_type, R.id.stc_sex, R.id.stc_plate_no, R.id.text_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.stc_dept_name:
                companyChooseWindow.showWindow(view);
                break;
            case R.id.stc_person_type:
                personTypeChooseWindow.showWindow(view);
                break;
            case R.id.stc_sex:
                sexChooseWindow.showWindow(view);
                break;
            case R.id.stc_plate_no:
                inputCarNumberWindow.showWindow(view);
                break;
            case R.id.text_commit:
                commit();
                break;
            default:
                break;
        }
    }
}
