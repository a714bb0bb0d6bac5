/*
 * Collects an approval request for one business record and saves it through a single multipart
 * upload. The launching Intent supplies the type label, type code and record uuid, and may also
 * supply an existing ApprovalInfoEntity. The user picks an ordered list of approvers, writes
 * content and adds images. The approver list shUserList is shared state: chooseShPerson sends it
 * to the picker as JSON under request code 101, onActivityResult replaces it with the picker's
 * answer, the adapter shows it, and commit turns its order into check steps. imageAddLayout
 * receives the activity and the entity in initView, before commit asks it for images to upload and
 * for changes to existing ones.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ApprovalCheckEntity;
import com.xd.carmanager.mode.ApprovalInfoEntity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 添加审核
 */
public class AddCheckActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.iv_add_sh_person)
    ImageView ivAddShPerson;
    @BindView(R.id.recycler_view_sh_person)
    RecyclerView recyclerViewShPerson;
    @BindView(R.id.text_commit)
    TextView textCommit;
    @BindView(R.id.linear_sh)
    LinearLayout linearSh;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.image_add_layout)
    ImageAddLayoutView imageAddLayout;

    /**
     * The title text shown in the type cell and sent as the approval title; typeCode and uuid are
     * sent as the business type and business uuid, and all three are read from the Intent in
     * initView.
     */
    private String type;
    private String typeCode;
    private String uuid;

    /**
     * 数据
     */
    private ApprovalInfoEntity infoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_check);
        ButterKnife.bind(this);
        // initView runs after binding because it uses the bound views.
        initView();
    }

    private void initView() {
        baseTitleName.setText("审批");
        /**
         * 审核人员
         */
        shUserAdapter = new RecyclerAdapter<CoreUserEntity>(mActivity, shUserList, R.layout.dept_person_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreUserEntity coreUserEntity, int position) {
                // Each item shows the approver's logo and name, and its delete icon removes the
                // entry at that position and redraws the whole list.
                holder.setImageUrl(R.id.iv_item, coreUserEntity.getLogoUrl());
                holder.setText(R.id.text_image_name, coreUserEntity.getName());
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    shUserList.remove(position);
                    shUserAdapter.notifyDataSetChanged();
                });
            }
        };
        // Approvers are laid out in a single horizontal row.
        recyclerViewShPerson.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewShPerson.setAdapter(shUserAdapter);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        typeCode = intent.getStringExtra("typeCode");
        uuid = intent.getStringExtra("uuid");
        // The "data" extra may be absent, which leaves infoEntity null until commit creates one;
        // getApprovalDetail is handed the value as it is.
        infoEntity = (ApprovalInfoEntity) intent.getSerializableExtra("data");
        stCarType.setRemarkContent(type);
        imageAddLayout.setActivity(mActivity);
        imageAddLayout.getApprovalDetail(infoEntity);
    }

    /**
     * The extra keys written here are the ones initView reads, so a caller must pass all four
     * values to fill the screen.
     */
    public static void newInstance(Context context, String type, String typeCode, String uuid, ApprovalInfoEntity infoEntity) {
        Intent intent = new Intent(context, AddCheckActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("typeCode", typeCode);
        intent.putExtra("uuid", uuid);
        intent.putExtra("data", infoEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request-code check so that results meant for the image layout reach
        // it whatever their code.
        imageAddLayout.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used by chooseShPerson.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            String jsonData = data.getStringExtra("data");
            // The list is cleared before parsing, so a picker that returns an empty string leaves
            // no approvers selected.
            shUserList.clear();
            if (!StringUtlis.isEmpty(jsonData)) {
                List<CoreUserEntity> coreUserEntities = JSON.parseArray(jsonData, CoreUserEntity.class);
                shUserList.addAll(coreUserEntities);
            }
            shUserAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.base_title_icon, R.id.st_car_type, R.id.iv_add_sh_person, R.id.text_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.iv_add_sh_person:
                /**
                 * 选择审核人员
                 */
                chooseShPerson();
                break;
            case R.id.text_commit:
                /**
                 * 提交
                 */
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 员工
     */
    private List<CoreUserEntity> shUserList = new ArrayList<>();
    /**
     * Built in initView over shUserList; every change to that list is followed by
     * notifyDataSetChanged.
     */
    private RecyclerAdapter<CoreUserEntity> shUserAdapter;

    private void commit() {
        String content = etContent.getText().toString();
        // At least one approver is required before anything is sent.
        if (shUserList.size() <= 0) {
            showToast("请选择审批人员");
            return;
        }
        // When no entity came with the Intent, a new one is made, so a single save call handles
        // both cases.
        if (infoEntity == null) {
            infoEntity = new ApprovalInfoEntity();
        }
        infoEntity.setBusinessType(typeCode);
        infoEntity.setApprovalTitle(type);
        infoEntity.setBusinessUuid(uuid);
        infoEntity.setApprovalContent(content);
        List<ApprovalCheckEntity> checkList = new ArrayList<>();
        // List position becomes the check order, starting at 1; for example, approvers picked as
        // A, B, C get orders 1, 2, 3.
        for (int i = 0; i < shUserList.size(); i++) {
            CoreUserEntity coreUserEntity = shUserList.get(i);
            ApprovalCheckEntity checkEntity = new ApprovalCheckEntity();
            checkEntity.setCheckOrder(i + 1);
            checkEntity.setCheckUserId(coreUserEntity.getId());
            checkEntity.setCheckUserUuid(coreUserEntity.getUuid());
            checkEntity.setCheckUserName(coreUserEntity.getName());
            checkEntity.setCheckUserLogo(coreUserEntity.getLogoUrl());
            checkList.add(checkEntity);
        }
        // The steps travel as one JSON string field, not as nested objects.
        infoEntity.setCheckListStr(JSON.toJSONString(checkList));
         /*
                1.根据选择人数生成核定步骤与人员选择
         */
        List<ImageBaseEntity> list = imageAddLayout.getDeleteAndUpdateImages();
        // Set only when there are changes; otherwise any value already on an entity passed in is
        // kept.
        if (list.size() > 0) {
            infoEntity.setImgUpdateListStr(JSON.toJSONString(list));
        }
        // Hutool's flags here keep property names in camelCase and leave out null fields, so unset
        // properties are not sent.
        Map<String, Object> workParams = BeanUtil.beanToMap(infoEntity, false, true);
        List<ImageBaseEntity> uploadImageList = imageAddLayout.getUploadImageList();
        // The dialog is hidden again in both the success and the error callback.
        showDialog();
        HttpUtils.getInstance().tradeUploadFile(mActivity,
                "https://api.example:9443/web/api/approval/infoSaveOrUpdate",
                workParams,
                uploadImageList,
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                    }
                });
    }

    private void chooseShPerson() {
        Intent intent = new Intent(mActivity, ChooseDepartmentPersonActivity.class);
        // The current selection is passed to the picker only when there is one.
        if (shUserList.size() > 0) {
            String jsonStr = JSON.toJSONString(shUserList);
            intent.putExtra("userList", jsonStr);
        }
        startActivityForResult(intent, 101);
    }

}
