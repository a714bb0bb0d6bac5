/*
 * Runs a screen that creates, edits or deletes an appointment between a company and a government
 * office, where each choice loads the options for the next. A new appointment starts from the
 * company list: the chosen company is checked as reported, then its office and business types
 * load, a type loads dates, and a date loads time slots. An existing appointment, passed as the
 * "data" extra, is refreshed from the server on every resume and is read-only unless its state is
 * 0. The selected type, slot, office and company are held in fields that the save step reads
 * alongside the on-screen text.
 */
package com.xd.carmanager.ui.activity.government;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.AppointmentBusinessEntity;
import com.xd.carmanager.mode.AppointmentDeptEntity;
import com.xd.carmanager.mode.AppointmentTimeEntity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.SysOrgEntity;
import com.xd.carmanager.ui.activity.CompanyDetailActivity;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class AppointmentCreateActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.stc_master_leader)
    SimpleTextCellView stcMasterLeader;
    @BindView(R.id.stc_company_name)
    SimpleTextCellView stcCompanyName;
    @BindView(R.id.stc_type)
    SimpleTextCellView stcType;
    @BindView(R.id.stc_date)
    SimpleTextCellView stcDate;
    @BindView(R.id.stc_time)
    SimpleTextCellView stcTime;
    @BindView(R.id.sec_user_name)
    SimpleEditCellView secUserName;
    @BindView(R.id.sec_user_phone)
    SimpleEditCellView secUserPhone;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.linear_body)
    MyLinearLayout linearBody;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * The four pickers are created in initView and given listeners in initListener, so initView
     * must run first.
     */
    private ListChooseWindow companyChooseWindow, typeChooseWindow, dateChooseWindow, timeChooseWindow;//选择器弹窗
    /**
     * Each list is kept in the same order as the labels given to its picker, so a picker's
     * position indexes the matching entity.
     */
    private List<CoreDeptEntity> companyList = new ArrayList<>();//企业列表
    private List<AppointmentBusinessEntity> typeList = new ArrayList<>();//业务办理列表
    private List<String> dateList = new ArrayList<>();//日期列表
    private List<AppointmentTimeEntity> timeList = new ArrayList<>();//时间列表

    /**
     * Null means a new appointment is being created; otherwise it is the intent extra, later
     * replaced by the server copy in getDetail.
     */
    private AppointmentDeptEntity appointmentEntity;//用户如果是修改预约 当前预约实体
    /**
     * Set from the appointmentIntercept response; its id is sent as orgId when loading time slots
     * and when saving.
     */
    private SysOrgEntity sysOrgEntity;//政府机关实体
    /**
     * The company chosen in the picker, or picked automatically when the list has exactly one
     * entry.
     */
    private CoreDeptEntity coreDeptEntity;//企业信息的实体
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_create);
        ButterKnife.bind(this);

        // initView must run before initListener, because the listeners attach to the windows it
        // creates.
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in onCreate, refreshes the detail and company list after returning
        // from CompanyDetailActivity.
        initData();
    }

    private void initView() {
        baseTitleName.setText("线上预约");
        appointmentEntity = (AppointmentDeptEntity) getIntent().getSerializableExtra("data");
        companyChooseWindow = new ListChooseWindow(mActivity, "请选择");
        dateChooseWindow = new ListChooseWindow(mActivity, "请选择");
        timeChooseWindow = new ListChooseWindow(mActivity, "请选择");
        typeChooseWindow = new ListChooseWindow(mActivity, "请选择");

    }

    /**
     * Fills the form from appointmentEntity after getDetail succeeds; a state other than 0 makes
     * the form read-only, while state 0 shows the delete button and reloads the pickers.
     */
    private void updateUi() {
        if (appointmentEntity != null) {
            Integer appointmentState = appointmentEntity.getAppointmentState();
            if (appointmentState != 0) {
                // Disables the form body and hides the submit button, so a non-zero state cannot
                // be resubmitted from here.
                linearBody.setDisable(false);
                tvNext.setVisibility(View.GONE);
            } else {
                baseTitleRightText.setText("删除");
                baseTitleRightText.setVisibility(View.VISIBLE);
                baseTitleRightText.setBackground(getResources().getDrawable(R.drawable.red_round_4_bg));
            }

            stcMasterLeader.setRemarkContent(appointmentEntity.getOrgName());
            stcCompanyName.setRemarkContent(appointmentEntity.getComName());
            stcDate.setRemarkContent(appointmentEntity.getAppointmentStartDate());
            stcTime.setRemarkContent(appointmentEntity.getAppointmentStartTime() + " - " + appointmentEntity.getAppointmentEndTime());//开始时间 和截至时间
            stcType.setRemarkContent(appointmentEntity.getAppointmentTypeValue());
            secUserName.setRemarkContent(appointmentEntity.getContacts());
            secUserPhone.setRemarkContent(appointmentEntity.getContactsPhone());
            // Only an editable appointment reloads its business types, dates and time slots, using
            // the saved company, type, date and office.
            if (appointmentState == 0) {
                appointmentIntercept(appointmentEntity.getComName(), appointmentEntity.getComUniformSocialCreditCode());
                // False keeps the date and time text just filled from the entity while the date
                // list reloads.
                getDateData(false);
                getTimeData(appointmentEntity.getComName(), appointmentEntity.getComUniformSocialCreditCode(), appointmentEntity.getAppointmentType(), appointmentEntity.getAppointmentStartDate(), appointmentEntity.getOrgId());
            }
        }
    }

    private void initData() {
        getDetail();
        initCompanyData();
    }

    /**
     * Does nothing when creating; otherwise posts the id, and on non-empty data replaces the
     * entity and redraws the form, while errors leave the screen unchanged.
     */
    private void getDetail() {
        if (appointmentEntity == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("id", appointmentEntity.getId());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/appointment/appointmentInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (TextUtils.isEmpty(data)) return;
                appointmentEntity = JSON.parseObject(data, AppointmentDeptEntity.class);
                // Clearing the chosen type and slot makes commit keep the entity's saved type and
                // times unless the user picks new ones.
                businessEntity = null;
                timeEntity = null;
                updateUi();
            }

            @Override
            public void onError(Request request, int code, Exception e) {

            }
        });
    }

    private void initListener() {

        // Choosing a company resets everything below it through checkDept.
        companyChooseWindow.setOnSelectorDataListener((data, position) -> {
            coreDeptEntity = companyList.get(position);
            checkDept();
        });

        // A new type invalidates the dates, so getDateData() clears both the date and time text.
        typeChooseWindow.setOnSelectorDataListener((data, position) -> {
            businessEntity = typeList.get(position);
            stcType.setRemarkContent(data);
            getDateData();
        });

        // The date is stored only as cell text, which getTimeData() reads back.
        dateChooseWindow.setOnSelectorDataListener((data, position) ->
        {
            stcDate.setRemarkContent(data);
            getTimeData();
        });

        timeChooseWindow.setOnSelectorDataListener((data, position) -> {
            // Kept so commit can send the slot's start and end times rather than the displayed
            // label.
            timeEntity = timeList.get(position);
            stcTime.setRemarkContent(data);
        });
    }

    /**
     * 校验当前所选企业信息是否已上报
     */
    private void checkDept() {
        // The loading dialog opened here is closed by appointmentIntercept on the success path, or
        // here on a false result or error.
        clearDataAndUi();
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("companyName", coreDeptEntity.getDeptName());
        params.put("uniformSocialCreditCode", coreDeptEntity.getUniformSocialCreditCode());
        params.put("uuid", coreDeptEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/core/dept/checkDeptInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                boolean data = body.optBoolean("data");
                // A response of {"data":true} goes on to load the office and types; false shows
                // the prompt to report the company first.
                if (data) {
                    appointmentIntercept(coreDeptEntity);
                } else {
                    hideDialog();
                    showErrorDialog(coreDeptEntity);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * 调取企业信息
     */
    public void appointmentIntercept(String comName, String uniformSocialCreditCode) {
        Map<String, String> params = new HashMap<>();
        params.put("comName", comName);
        params.put("uniformSocialCreditCode", uniformSocialCreditCode);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/appointment/appointmentIntercept", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                JSONObject jsonData = body.optJSONObject("data");
                stcCompanyName.setRemarkContent(comName);
                // In edit mode no company is picked, so coreDeptEntity stays null, the contact
                // fields keep what updateUi set, and commit keeps the appointment's own company
                // fields.
                mCoreDeptEntity = coreDeptEntity;
                if (mCoreDeptEntity != null) {
                    secUserName.setRemarkContent(mCoreDeptEntity.getContact());
                    secUserPhone.setRemarkContent(mCoreDeptEntity.getPhone());
                }
                String sysOrg = jsonData.optString("sysOrg");
                if (!TextUtils.isEmpty(sysOrg)) {
                    sysOrgEntity = JSON.parseObject(sysOrg, SysOrgEntity.class);
                    stcMasterLeader.setRemarkContent(sysOrgEntity.getName());
                }

                String businessList = jsonData.optString("businessList");
                // The type list is emptied even when businessList is empty, so the type picker
                // then offers nothing.
                typeList.clear();
                if (!TextUtils.isEmpty(businessList)) {
                    List<AppointmentBusinessEntity> entityList = JSON.parseArray(businessList, AppointmentBusinessEntity.class);
                    typeList.addAll(entityList);
                }
                // Labels are built in typeList order so picker positions match typeList indexes.
                List<String> strList = new ArrayList<>();
                for (AppointmentBusinessEntity entity : typeList) {
                    strList.add(entity.getBusinessValue());
                }
                typeChooseWindow.setData(strList);
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * 调取企业信息
     */
    public void appointmentIntercept(CoreDeptEntity coreDeptEntity) {
        appointmentIntercept(coreDeptEntity.getDeptName(), coreDeptEntity.getUniformSocialCreditCode());
    }

    /**
     * 企业信息未上报提示弹窗
     */
    private void showErrorDialog(CoreDeptEntity coreDeptEntity) {
        SweetAlertUtils.builder(mActivity)
                .contentName("您的企业信息未上报至上级单位，请先进行上报")
                .confirmListener(sweetAlertDialog -> {
                    // The report screen gets the company; returning to this screen triggers
                    // onResume, which reloads the company list.
                    Intent intent = new Intent(mActivity, CompanyDetailActivity.class);
                    intent.putExtra("data", coreDeptEntity);
                    startActivity(intent);
                }).build().show();
    }

    private void initCompanyData() {
        // Posts an empty JSON object and fills the company picker with department names.
        HttpUtils.getInstance().Post(mActivity, new JSONObject().toString(), "https://api.service.example:9443/web/api/core/dept/subDeptList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<CoreDeptEntity> entities = JSON.parseArray(data, CoreDeptEntity.class);
                    companyList.clear();
                    companyList.addAll(entities);
                    // An empty list returns before the picker is touched.
                    if (companyList.size() <= 0) return;
                    List<String> strList = new ArrayList<>();
                    for (CoreDeptEntity coreDeptEntity : companyList) {
                        strList.add(coreDeptEntity.getDeptName());
                    }
                    companyChooseWindow.setData(strList);
                    // When creating and exactly one company comes back, it is selected and checked
                    // at once; with two or more the user must pick one.
                    if (appointmentEntity == null && companyList.size() == 1) {
                        coreDeptEntity = companyList.get(0);
                        stcCompanyName.setRemarkContent(coreDeptEntity.getDeptName());
                        checkDept();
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
     * Null means no new type was chosen, in which case getTimeData() and commit fall back to the
     * appointment's saved type.
     */
    private AppointmentBusinessEntity businessEntity;//业务类型实体
    /**
     * Null means no slot was picked since the last detail load, so commit keeps the existing
     * times.
     */
    private AppointmentTimeEntity timeEntity;//业务时间实体
    /**
     * Copied from coreDeptEntity only after appointmentIntercept succeeds, and supplies the
     * company name and credit code at save time.
     */
    private CoreDeptEntity mCoreDeptEntity;

    /**
     * Clears the office, the company name and the type, date and time pickers and their text
     * before a new company is checked.
     */
    private void clearDataAndUi() {
        sysOrgEntity = null;
        stcMasterLeader.setRemarkContent("");
        mCoreDeptEntity = null;
        stcCompanyName.setRemarkContent("");
        typeChooseWindow.setData(new ArrayList<>());
        stcType.setRemarkContent("");
        dateChooseWindow.setData(new ArrayList<>());
        stcDate.setRemarkContent("");
        timeChooseWindow.setData(new ArrayList<>());
        stcTime.setRemarkContent("");

    }


    /**
     * Emptying the date and time pickers before the request stops old entries from being chosen
     * while loading; isClear also blanks the displayed date and time.
     */
    private void getDateData(boolean isClear) {
        dateChooseWindow.setData(new ArrayList<>());
        timeChooseWindow.setData(new ArrayList<>());
        if (isClear) {
            stcDate.setRemarkContent("");
            stcTime.setRemarkContent("");
        }
        // The request body is an empty JSON object, so the dates do not depend on the company or
        // type.
        HttpUtils.getInstance().Post(mActivity, new JSONObject().toString(), "https://api.service.example:9443/web/api/appointment/appointmentDate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<String> entities = JSON.parseArray(data, String.class);
                    dateList.clear();
                    dateList.addAll(entities);
                    dateChooseWindow.setData(dateList);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void getDateData() {
        getDateData(true);
    }

    /**
     * Loads slots for one company, type, date and office; each label joins start and end, e.g.
     * "09:00" and "10:00" become "09:00 - 10:00".
     */
    private void getTimeData(String comName, String uniformSocialCreditCode, String appointmentCode, String date, String orgId) {
        Map<String, String> params = new HashMap<>();
        params.put("comName", comName);
        params.put("uniformSocialCreditCode", uniformSocialCreditCode);
        params.put("appointmentCode", appointmentCode);
        params.put("date", date);
        params.put("orgId", orgId);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/appointment/appointmentTime", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<AppointmentTimeEntity> entities = JSON.parseArray(data, AppointmentTimeEntity.class);
                    timeList.clear();
                    timeList.addAll(entities);
                    List<String> strList = new ArrayList<>();
                    for (AppointmentTimeEntity timeEntity : timeList) {
                        strList.add(timeEntity.getStartTime() + " - " + timeEntity.getEndTime());
                    }
                    timeChooseWindow.setData(strList);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * Clears the time choice, then queries slots for the date shown in the date cell.
     */
    private void getTimeData() {
        String date = stcDate.getItemRemark();
        timeChooseWindow.setData(new ArrayList<>());
        stcTime.setRemarkContent("");
        // When editing, the company and office come from the appointment and the type is the newly
        // chosen one if any; when creating, all three come from the current selections.
        if (appointmentEntity != null) {
            String businessType = businessEntity != null ? businessEntity.getBusinessType() : appointmentEntity.getAppointmentType();
            getTimeData(appointmentEntity.getComName(), appointmentEntity.getComUniformSocialCreditCode(), businessType, date, appointmentEntity.getOrgId());
        } else
            getTimeData(coreDeptEntity.getDeptName(), coreDeptEntity.getUniformSocialCreditCode(), businessEntity.getBusinessType(), date, sysOrgEntity.getId());

    }

    /**
     * 提交预约数据
     */
    private void commit() {
        // All seven values are the displayed cell texts, so a field filled from an existing
        // appointment passes the check without being picked again.
        String time = stcTime.getItemRemark();
        String date = stcDate.getItemRemark();
        String type = stcType.getItemRemark();
        String userPhone = secUserPhone.getItemRemark();
        String userName = secUserName.getItemRemark();
        String companyName = stcCompanyName.getItemRemark();
        String masterLeader = stcMasterLeader.getItemRemark();
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(date) || TextUtils.isEmpty(type) || TextUtils.isEmpty(userPhone) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(companyName) || TextUtils.isEmpty(masterLeader)) {
            showToast("内容不能为空");
            return;
        }
        AppointmentDeptEntity entity = new AppointmentDeptEntity();
        if (appointmentEntity != null)
            entity = appointmentEntity;
        entity.setAppointmentStartDate(date);
        // Each override below applies only when a new selection exists; otherwise the entity's
        // current values are sent.
        if (timeEntity != null) {
            entity.setAppointmentStartTime(timeEntity.getStartTime());
            entity.setAppointmentEndTime(timeEntity.getEndTime());
        }
        entity.setContacts(userName);
        entity.setContactsPhone(userPhone);
        if (mCoreDeptEntity != null) {
            entity.setComName(mCoreDeptEntity.getDeptName());
            entity.setComUniformSocialCreditCode(mCoreDeptEntity.getUniformSocialCreditCode());
        }
        if (sysOrgEntity != null)
            entity.setOrgId(sysOrgEntity.getId());
        if (businessEntity != null) {
            entity.setAppointmentType(businessEntity.getBusinessType());
            entity.setAppointmentTypeValue(businessEntity.getBusinessValue());
        }
        showDialog();
        // The whole entity is posted as JSON to one save-or-update endpoint; success closes the
        // screen.
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(entity), "https://api.service.example:9443/web/api/appointment/appointmentSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("预约成功");
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });

    }

    @OnClick({R.id.base_title_icon, R.id.stc_date, R.id.stc_time, R.id.stc_company_name, R.id.stc_type, R.id.tv_next, R.id.base_title_right_text})
    public void onClick(View view) {
        // Hides the soft keyboard before any picker or dialog opens over it.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.stc_date://日期选择器
                dateChooseWindow.showWindow(view);
                break;
            case R.id.stc_company_name://企业选择器
                // An existing appointment's company cannot be changed, so the company picker stays
                // closed.
                if (appointmentEntity != null) return;
                companyChooseWindow.showWindow(view);
                break;
            case R.id.stc_time://时间选择器
                timeChooseWindow.showWindow(view);
                break;
            case R.id.stc_type://类型选择器
                typeChooseWindow.showWindow(view);
                break;
            case R.id.tv_next://下一步
                commit();
                break;
            case R.id.base_title_right_text:
                // This button is shown only by updateUi for an appointment in state 0.
                showDeleteDialog();
                break;
        }
    }

    /**
     * 是否删除删除预约数据
     */
    private void showDeleteDialog() {
        // Deletion runs only after the user confirms the warning dialog.
        SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.WARNING_TYPE)
                .contentName("是否继续删除预约信息")
                .confirmListener(sweetAlertDialog -> delete()).build().show();
    }

    /**
     * 删除当前预约信息
     */
    private void delete() {
        // Posts the appointment's id for deletion and closes the screen once it succeeds.
        Map<String, String> params = new HashMap<>();
        params.put("id", appointmentEntity.getId());
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/appointment/appointmentDelete", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("删除成功");
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }
}
