/*
 * Lets the user pick the person a work-order appointment is assigned to and the people copied on
 * it, then posts the arrangement to the server. initView reads the WorkOrderAppointEntity passed
 * in the intent, decides whether the submit bar shows, and builds two horizontal lists backed by
 * zpUserList and csUserList. getData fills those lists either from the choice cached for this
 * appoint type and department or from the stored arrangement on the server. The add icons open
 * ChooseDepartmentPersonActivity, and its results replace the matching list. commit copies the
 * lists into the entity, posts it, and on success caches them under the same key that getCacheUser
 * reads.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderAssistEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务调度指派
 */

public class ChooseOrderAppointPersonActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.linear_bottom_action)
    LinearLayout linearBottomAction;
    @BindView(R.id.iv_add_zp_person)
    ImageView ivAddZpPerson;
    @BindView(R.id.recycler_view_zp_person)
    RecyclerView recyclerViewZpPerson;
    @BindView(R.id.iv_add_cs_person)
    ImageView ivAddCsPerson;
    @BindView(R.id.recycler_view_cs_person)
    RecyclerView recyclerViewCsPerson;
    @BindView(R.id.text_remark)
    EditText textRemark;
    @BindView(R.id.linear_cs)
    LinearLayout linearCs;

    /**
     * Adapter for the copy-person row; its delete icon also reads and changes csUserList and
     * csDeleteUserList.
     */
    private RecyclerAdapter<CoreUserEntity> csUserAdapter;
    /**
     * Copy persons shown in the lower row; filled from cache, server or picker result, then turned
     * into assist entries by commit and cached on success.
     */
    private List<CoreUserEntity> csUserList = new ArrayList<>();
    /**
     * Receives removed copy entries that have an infoUuid, which only server-loaded entries get in
     * getNetUser.
     */
    private List<CoreUserEntity> csDeleteUserList = new ArrayList<>();

    private RecyclerAdapter<CoreUserEntity> zpUserAdapter;
    /**
     * Appointed persons; the picker is capped at one, and commit reads only element 0.
     */
    private List<CoreUserEntity> zpUserList = new ArrayList<>();

    /**
     * Comes from the intent extra "data"; commit writes the chosen people and remark into it and
     * posts it as JSON.
     */
    private WorkOrderAppointEntity appointEntity;
    private String strRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_order_appoint_person);
        ButterKnife.bind(this);
        // initView must run first, because getData reads appointEntity and notifies the adapters
        // that initView creates.
        initView();
        getData();
    }

    private void initView() {
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        // The submit bar is hidden only when the order is accepted (已接收) and its finish state is
        // not 作废; a missing entity, any other accept state, or an accepted 作废 order leaves it
        // visible.
        if (appointEntity == null) {
            linearBottomAction.setVisibility(View.VISIBLE);
        } else {
            if (!appointEntity.getAcceptState().equals(Constant.JobAcceptState.已接收.getValue())) {
                linearBottomAction.setVisibility(View.VISIBLE);
            } else {
                Integer finishState = appointEntity.getFinishState();
                if (finishState.equals(Constant.JobFinishState.作废.getValue())) {
                    linearBottomAction.setVisibility(View.VISIBLE);
                } else {
                    linearBottomAction.setVisibility(View.GONE);
                }
            }
        }
        baseTitleName.setText(appointEntity.getAppointTypeValue() + "调度选择");

        // For the archive appoint type (Constant.GUIDANG) the copy-person section is hidden, but
        // csUserList still goes into the commit.
        if (Constant.GUIDANG.equals(appointEntity.getAppointTypeCode())) {
            linearCs.setVisibility(View.GONE);
        }
        // Each item shows avatar and name; the delete icon removes the entry at the position it
        // was bound with, then redraws the row.
        csUserAdapter = new RecyclerAdapter<CoreUserEntity>(mActivity, csUserList, R.layout.dept_person_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreUserEntity item, int position) {
                holder.setImageUrl(R.id.iv_item, item.getLogoUrl());
                holder.setText(R.id.text_image_name, item.getName());
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    //如果移除的用户infoUuid不为空,则需要另外一个集合保持住
                    CoreUserEntity userEntity = csUserList.get(position);
                    if (!StringUtlis.isEmpty(userEntity.getInfoUuid())) {
                        csDeleteUserList.add(userEntity);
                    }
                    // Removal happens after the infoUuid check, so the entry is recorded before it
                    // leaves the list.
                    csUserList.remove(position);
                    csUserAdapter.notifyDataSetChanged();
                });
            }
        };
        recyclerViewCsPerson.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewCsPerson.setAdapter(csUserAdapter);
        // Same item layout as the copy row, but a removed appointed person is not recorded
        // anywhere.
        zpUserAdapter = new RecyclerAdapter<CoreUserEntity>(mActivity, zpUserList, R.layout.dept_person_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreUserEntity item, int position) {
                holder.setImageUrl(R.id.iv_item, item.getLogoUrl());
                holder.setText(R.id.text_image_name, item.getName());
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    zpUserList.remove(position);
                    zpUserAdapter.notifyDataSetChanged();
                });
            }
        };
        recyclerViewZpPerson.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewZpPerson.setAdapter(zpUserAdapter);
    }

    private void getData() {
        // With no appointed user name yet, the last successful choice for this type and department
        // is preloaded; otherwise the saved arrangement is fetched.
        if (StringUtlis.isEmpty(appointEntity.getAppointUserName()))
            getCacheUser();
        else
            getNetUser();

    }

    /**
     * Fetches the appointment by uuid, turns its appoint-user fields into one appointed person and
     * each assist entry into a copy person, appends them to the lists, and fills the remark.
     */
    private void getNetUser() {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/trade/work/workOrderAppointInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                WorkOrderAppointEntity entity = JSON.parseObject(data, WorkOrderAppointEntity.class);
                CoreUserEntity zpUserEntity = new CoreUserEntity();
                zpUserEntity.setId(entity.getAppointUserId());
                zpUserEntity.setName(entity.getAppointUserName());
                zpUserEntity.setUuid(entity.getAppointUserUuid());
                zpUserEntity.setLogoUrl(entity.getAppointUserImg());
                zpUserList.add(zpUserEntity);

                textRemark.setText(entity.getRemark());
                List<WorkOrderAssistEntity> workOrderCopyList = entity.getWorkOrderAssistList();
                if (workOrderCopyList != null)
                    for (WorkOrderAssistEntity workOrderCopyEntity : workOrderCopyList) {
                        CoreUserEntity userEntity = new CoreUserEntity();
                        userEntity.setId(workOrderCopyEntity.getAssistUserId());
                        userEntity.setUuid(workOrderCopyEntity.getAssistUserUuid());
                        userEntity.setName(workOrderCopyEntity.getAssistUserName());
                        userEntity.setLogoUrl(workOrderCopyEntity.getAssistUserImg());
                        // The work uuid becomes infoUuid, which marks this entry as server-loaded
                        // for the delete handler.
                        userEntity.setInfoUuid(workOrderCopyEntity.getWorkUuid());
                        csUserList.add(userEntity);
                    }
                csUserAdapter.notifyDataSetChanged();
                zpUserAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void getCacheUser() {
        // Key is appoint type code followed by the user's department uuid, e.g. code "A1" and dept
        // "d9" give "A1d9"; commit writes under the same formula.
        String key = appointEntity.getAppointTypeCode() + SpUtils.getUser(mActivity).getDeptUuid();
        String result = SpUtils.getNormalData(mActivity, key);
        // Nothing cached means both lists stay empty.
        if (TextUtils.isEmpty(result))
            return;
        try {
            JSONObject jsonObject = new JSONObject(result);
            List<CoreUserEntity> appiontUserList = new ArrayList<>();
            List<CoreUserEntity> workOrderCopyList = new ArrayList<>();
            String appiontUserListStr = jsonObject.optString("appiontUserList");
            String workOrderCopyListStr = jsonObject.optString("workOrderCopyList");
            // optString gives an empty string for a missing key, so that list stays empty instead
            // of failing to parse.
            if (!StringUtlis.isEmpty(appiontUserListStr))
                appiontUserList = JSON.parseArray(appiontUserListStr, CoreUserEntity.class);
            if (!StringUtlis.isEmpty(workOrderCopyListStr))
                workOrderCopyList = JSON.parseArray(workOrderCopyListStr, CoreUserEntity.class);

            zpUserList.addAll(appiontUserList);
            csUserList.addAll(workOrderCopyList);

            csUserAdapter.notifyDataSetChanged();
            zpUserAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves both lists unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 102:
                    String jsonStr = data.getStringExtra("data");
                    // The list is cleared before parsing, so a result with an empty string empties
                    // the appointed selection.
                    zpUserList.clear();
                    if (!StringUtlis.isEmpty(jsonStr)) {
                        List<CoreUserEntity> coreUserEntities = JSON.parseArray(jsonStr, CoreUserEntity.class);
                        zpUserList.addAll(coreUserEntities);
                    }
                    zpUserAdapter.notifyDataSetChanged();
                    break;
                case 103:
                    String json = data.getStringExtra("data");
                    csUserList.clear();
                    if (!StringUtlis.isEmpty(json)) {
                        List<CoreUserEntity> coreUserEntities = JSON.parseArray(json, CoreUserEntity.class);
                        csUserList.addAll(coreUserEntities);
                    }
                    csUserAdapter.notifyDataSetChanged();
                    break;
            }

        }
    }

    @OnClick({R.id.base_title_icon, R.id.iv_add_zp_person, R.id.iv_add_cs_person,
            R.id.linear_bottom_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.iv_add_zp_person:
                chooseZpPerson();
                break;
            case R.id.iv_add_cs_person:
                chooseCsPerson();
                break;
            case R.id.linear_bottom_action:
                commit();
                break;
        }
    }

    private void chooseZpPerson() {
        Intent intent = new Intent(mActivity, ChooseDepartmentPersonActivity.class);
        // The current selection goes to the picker only when there is one.
        if (zpUserList.size() > 0) {
            String jsonStr = JSON.toJSONString(zpUserList);
            intent.putExtra("userList", jsonStr);
        }
        // Caps the appointed selection at one person.
        intent.putExtra("maxCount", 1);
        startActivityForResult(intent, 102);
    }

    private void chooseCsPerson() {
        Intent intent = new Intent(mActivity, ChooseDepartmentPersonActivity.class);
        if (csUserList.size() > 0) {
            String jsonStr = JSON.toJSONString(csUserList);
            intent.putExtra("userList", jsonStr);
        }
        startActivityForResult(intent, 103);
    }

    private void commit() {
        // Nothing is posted without an appointed person.
        if (zpUserList.size() <= 0) {
            showToast("请选择主办人");
            return;
        }

        strRemark = textRemark.getText().toString();
        // Only the first appointed person is copied into the entity.
        CoreUserEntity coreUserEntity = zpUserList.get(0);
        appointEntity.setAppointUserId(coreUserEntity.getId());
        appointEntity.setAppointUserUuid(coreUserEntity.getUuid());
        appointEntity.setAppointUserName(coreUserEntity.getName());
        appointEntity.setAppointUserImg(coreUserEntity.getLogoUrl());
        appointEntity.setRemark(strRemark);
        // Assist entries are rebuilt from csUserList on each commit, carrying id, uuid, name and
        // image.
        List<WorkOrderAssistEntity> workOrderAssistList = new ArrayList<>();
        for (CoreUserEntity userEntity : csUserList) {
            WorkOrderAssistEntity assistEntity = new WorkOrderAssistEntity();
            assistEntity.setAssistUserId(userEntity.getId());
            assistEntity.setAssistUserUuid(userEntity.getUuid());
            assistEntity.setAssistUserName(userEntity.getName());
            assistEntity.setAssistUserImg(userEntity.getLogoUrl());
            workOrderAssistList.add(assistEntity);
        }
        appointEntity.setWorkOrderAssistList(workOrderAssistList);
        // Every callback path below hides this dialog.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(appointEntity), "https://api.service.example:9443/web/api/trade/work/workOrderAppointArrange", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // An empty data field hides the dialog and keeps the screen open without caching.
                if (TextUtils.isEmpty(data)) {
                    hideDialog();
                    return;
                }
                // Keys match what getCacheUser reads, so the next open of this type and department
                // preloads this choice.
                Map<String, Object> userMap = new HashMap<>();
                userMap.put("appiontUserList", zpUserList);
                userMap.put("workOrderCopyList", csUserList);
                String str = JSON.toJSONString(userMap);
                String key = appointEntity.getAppointTypeCode() + SpUtils.getUser(mActivity).getDeptUuid();
                SpUtils.setNormalData(mActivity, key, str);
                hideDialog();
                showToast("任务分派成功");
                finish();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }
}
