/*
 * Lets the user choose one dispatcher and an optional ordered list of approvers for a work order
 * passed in through the intent, then posts the completed order to the server. initView reads the
 * order and sets up two horizontal lists, each backed by its own user list. initData preselects
 * the order's existing dispatcher. Each add icon opens ChooseDepartmentPersonActivity with the
 * current choice as JSON, and onActivityResult replaces the matching list, told apart by request
 * code 101 for approvers and 102 for the dispatcher. commit checks both lists, copies them into
 * the order and sends it.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.xd.carmanager.mode.WorkOrderCheckEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 创建订单时，选择调度人和审批人
 */
public class ChooseOrderPersonActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.recycler_view_dd_person)
    RecyclerView recyclerViewDdPerson;
    @BindView(R.id.linear_sh)
    LinearLayout linearSh;
    @BindView(R.id.recycler_view_sh_person)
    RecyclerView recyclerViewShPerson;
    /**
     * Approver selection shown by shUserAdapter. Its order becomes each check entry's checkOrder
     * in commit, so every change must be followed by notifying that adapter.
     */
    private List<CoreUserEntity> shUserList = new ArrayList<>();
    /**
     * Dispatcher selection. commit reads only its first entry, and chooseDdPerson limits the
     * picker to one person.
     */
    private List<CoreUserEntity> ddUserList = new ArrayList<>();
    private RecyclerAdapter<CoreUserEntity> shUserAdapter;
    private RecyclerAdapter<CoreUserEntity> ddUserAdapter;
    /**
     * When true, commit refuses to submit with no approver chosen.
     */
    private boolean isCheck; //是否需要审核
    /**
     * Set from the "data" extra in initView. initData and commit both call methods on it, so the
     * launching screen has to supply a WorkOrderEntity there.
     */
    private WorkOrderEntity workOrderDto;//工单信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_order_person);
        // Binding must come after setContentView, because it looks up views in the inflated
        // layout, and before initView, which uses them.
        ButterKnife.bind(this);
        // initView has to run first because initData notifies ddUserAdapter, which initView
        // creates.
        initView();
        initData();
    }

    private void initView() {
        workOrderDto = (WorkOrderEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("调度选择");
        // Both adapters use the same item layout: an avatar, a name and a delete icon.
        shUserAdapter = new RecyclerAdapter<CoreUserEntity>(mActivity, shUserList, R.layout.dept_person_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreUserEntity coreUserEntity, int position) {
                holder.setImageUrl(R.id.iv_item, coreUserEntity.getLogoUrl());
                holder.setText(R.id.text_image_name, coreUserEntity.getName());

                // The delete handler removes the entry at the position captured when the row was
                // bound, then redraws the whole list.
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    shUserList.remove(position);
                    shUserAdapter.notifyDataSetChanged();
                });
            }
        };
        // A horizontal layout lines the chosen people up in a single row.
        recyclerViewShPerson.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewShPerson.setAdapter(shUserAdapter);

        ddUserAdapter = new RecyclerAdapter<CoreUserEntity>(mActivity, ddUserList, R.layout.dept_person_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreUserEntity coreUserEntity, int position) {
                holder.setImageUrl(R.id.iv_item, coreUserEntity.getLogoUrl());
                holder.setText(R.id.text_image_name, coreUserEntity.getName());

                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    ddUserList.remove(position);
                    ddUserAdapter.notifyDataSetChanged();
                });
            }
        };
        recyclerViewDdPerson.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewDdPerson.setAdapter(ddUserAdapter);
    }

    private void initData() {
        // The dispatcher is preselected only when the order already names one. The entry is built
        // from id and name alone, so that row has no logo URL.
        if (!StringUtlis.isEmpty(workOrderDto.getDispatchUserName())) {
            //默认显示调度人
            CoreUserEntity coreUserEntity = new CoreUserEntity();
            coreUserEntity.setId(workOrderDto.getDispatchUserId());
            coreUserEntity.setName(workOrderDto.getDispatchUserName());
            ddUserList.add(coreUserEntity);
            ddUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, leaves both selections as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    String jsonData = data.getStringExtra("data");
                    // The list is cleared before parsing, so the result replaces the old choice.
                    // For example, returning a two-user JSON array shows exactly those two, and an
                    // empty or missing "data" string leaves no approvers.
                    shUserList.clear();
                    if (!StringUtlis.isEmpty(jsonData)) {
                        List<CoreUserEntity> coreUserEntities = JSON.parseArray(jsonData, CoreUserEntity.class);
                        shUserList.addAll(coreUserEntities);
                    }
                    shUserAdapter.notifyDataSetChanged();
                    break;
                }
                case 102: {
                    String jsonStr = data.getStringExtra("data");
                    // The dispatcher list follows the same replace-not-append rule.
                    ddUserList.clear();
                    if (!StringUtlis.isEmpty(jsonStr)) {
                        List<CoreUserEntity> coreUserEntities = JSON.parseArray(jsonStr, CoreUserEntity.class);
                        ddUserList.addAll(coreUserEntities);
                    }
                    ddUserAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * One handler serves back, add dispatcher, add approver and submit.
     */
    @OnClick({R.id.base_title_icon, R.id.iv_add_dd_person, R.id.iv_add_sh_person, R.id.linear_bottom_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.iv_add_dd_person:
                chooseDdPerson();
                break;
            case R.id.iv_add_sh_person:
                chooseShPerson();
                break;
            case R.id.linear_bottom_action:
                commit();
                break;
        }
    }

    /**
     * 选择审批人
     */
    private void chooseShPerson() {
        Intent intent = new Intent(mActivity, ChooseDepartmentPersonActivity.class);
        // The current choice goes to the picker as JSON under "userList". With nothing chosen, the
        // extra is left out.
        if (shUserList.size() > 0) {
            String jsonStr = JSON.toJSONString(shUserList);
            intent.putExtra("userList", jsonStr);
        }
        startActivityForResult(intent, 101);
    }

    /**
     * 选择调度人
     */
    private void chooseDdPerson() {
        Intent intent = new Intent(mActivity, ChooseDepartmentPersonActivity.class);
        if (ddUserList.size() > 0) {
            String jsonStr = JSON.toJSONString(ddUserList);
            intent.putExtra("userList", jsonStr);
        }
        // Only the dispatcher picker gets a maxCount of 1. The approver picker is opened without a
        // limit.
        intent.putExtra("maxCount", 1);
        startActivityForResult(intent, 102);
    }

    /**
     * 提交
     */
    private void commit() {
        // Checks run in order: a dispatcher is always required, and an approver only when isCheck
        // is set.
        if (ddUserList.size() <= 0) {
            showToast("请选择调度人");
            return;
        }
        if (isCheck && shUserList.size() <= 0) {
            showToast("请选择审批人");
            return;
        }
        // The check list is written only when approvers exist. Otherwise the order keeps whatever
        // check list it arrived with.
        if (shUserList.size() > 0) {
            // The logged-in user stored by SpUtils is recorded as the proposer on every check
            // entry.
            CoreUserEntity user = SpUtils.getUser(mActivity);
            List<WorkOrderCheckEntity> checkEntityList = new ArrayList<>();
            for (int i = 0; i < shUserList.size(); i++) {
                CoreUserEntity coreUserEntity = shUserList.get(i);
                WorkOrderCheckEntity checkEntity = new WorkOrderCheckEntity();
                // checkOrder is the zero-based list index, so with approvers [A, B], A gets 0 and
                // B gets 1.
                checkEntity.setCheckOrder(i);
                checkEntity.setCheckUserId(coreUserEntity.getId()); //检查人id
                checkEntity.setCheckUserName(coreUserEntity.getName()); //检查人姓名
                checkEntity.setCheckUserLogo(coreUserEntity.getLogoUrl()); //检查人logo
                checkEntity.setProposerUserId(user.getId()); //申请人id
                checkEntity.setProposerUserLogo(user.getLogoUrl()); //申请人logo
                checkEntity.setProposerUserName(user.getName()); //申请人姓名
                checkEntityList.add(checkEntity);
            }
            workOrderDto.setCheckEntityList(checkEntityList);
        }
        // Only the first dispatcher is used, which matches the one-person limit on the picker.
        CoreUserEntity coreUserEntity = ddUserList.get(0);
        workOrderDto.setDispatchUserId(coreUserEntity.getId());
        workOrderDto.setDispatchUserName(coreUserEntity.getName());
        // The progress dialog is shown before the request and hidden in both callbacks.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(workOrderDto), "https://backend.example:9443/web/api/trade/work/workOrderSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("订车单创建成功");
                // On success, the order-creation screen is closed through its static reference,
                // and then this screen, so the user lands behind both.
                CreateCarOrderActivity.carOrderActivity.finish();
                finish();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // On error, only the dialog is hidden. The screen stays open with its selections
                // for another try.
                hideDialog();
            }
        });

    }

}
