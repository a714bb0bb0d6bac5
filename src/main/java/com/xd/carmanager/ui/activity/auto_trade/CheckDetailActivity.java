package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xd.carmanager.mode.ApprovalCheckEntity;
import com.xd.carmanager.mode.ApprovalImgEntity;
import com.xd.carmanager.mode.ApprovalInfoEntity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.TradeCarOrderDetailActivity;
import com.xd.carmanager.ui.activity.common.PreviewImgActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.MyGridView;
import com.xd.carmanager.ui.window.InputDialog;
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
 * Detail of one approval (审批详情), opened from CheckListFragment with the list row under "data".
 * The full record is fetched from approval/infoDetail by uuid. It shows the applicant, the state,
 * the content and images, and the approvers' steps. The approver whose turn it is gets the
 * agree/refuse bar; the applicant can void a pending approval from the title button. "查看详情"
 * opens the order (business type 001) or the order task (002) the approval is about.
 */
public class CheckDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.text_sh_user_name)
    TextView textShUserName;
    @BindView(R.id.text_sh_type)
    TextView textShType;
    @BindView(R.id.iv_sh_type)
    ImageView ivShType;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.grid_img_view)
    MyGridView gridImgView;
    @BindView(R.id.linear_look_detail)
    LinearLayout linearLookDetail;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.text_refuse_action)
    TextView textRefuseAction;
    @BindView(R.id.text_agree_action)
    TextView textAgreeAction;

    /**
     * 审批数据. The list row at first, replaced by the server copy once getDetail answers.
     */
    private ApprovalInfoEntity infoEntity;
    /**
     * The step waiting for the current user, or null when it is not this user's turn.
     */
    private ApprovalCheckEntity myCheckEntity;

    private RecyclerAdapter<ApprovalCheckEntity> mAdapter;
    private List<ApprovalCheckEntity> mList = new ArrayList<>();
    private UniversalAdapter<KeyValueEntity> imgAdapter;
    private List<KeyValueEntity> imgList = new ArrayList<>();
    private InputDialog inputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_detail);
        ButterKnife.bind(this);
        initView();
        initListener();
        getDetail();
    }

    private void initView() {
        baseTitleName.setText("审批详情");
        baseTitleRightText.setText("作废");
        // The title button and the bottom bar appear only once the detail shows they apply.
        baseTitleRightText.setVisibility(View.GONE);
        linearBottom.setVisibility(View.GONE);
        linearLookDetail.setVisibility(View.GONE);
        infoEntity = (ApprovalInfoEntity) getIntent().getSerializableExtra("data");

        // 审批步骤
        mAdapter = new RecyclerAdapter<ApprovalCheckEntity>(mActivity, mList, R.layout.audit_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ApprovalCheckEntity checkEntity, int position) {
                View text_bottom_line = holder.getView(R.id.text_bottom_line);
                ImageView iv_user_icon = holder.getView(R.id.iv_user_icon);
                TextView text_type = holder.getView(R.id.text_type);
                // Only the last step shows the bottom line.
                text_bottom_line.setVisibility(position == mList.size() - 1 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.text_title, checkEntity.getCheckUserName());
                holder.setText(R.id.text_user_name, "审批人");
                if (StringUtlis.isEmpty(checkEntity.getCheckUserLogo())) {
                    iv_user_icon.setImageResource(R.mipmap.icon_touxiang);
                } else {
                    ImageLoader.loadImageUrl(mActivity, checkEntity.getCheckUserLogo(), iv_user_icon);
                }
                holder.setText(R.id.text_time, checkEntity.getCheckDate());
                holder.setText(R.id.text_content, "审批意见: " + StringUtlis.isNullString(checkEntity.getCheckCause()));
                bindState(text_type, checkEntity.getCheckState());
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

        // 审批图片: key holds the caption and value the URL.
        imgAdapter = new UniversalAdapter<KeyValueEntity>(mActivity, imgList, R.layout.image_item_person_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, KeyValueEntity keyValueEntity) {
                holder.setImageUrl(mActivity, R.id.iv_item, keyValueEntity.getValue());
                holder.setText(R.id.text_image_name, keyValueEntity.getKey());
            }
        };
        gridImgView.setNumColumns(3);
        gridImgView.setAdapter(imgAdapter);

        inputDialog = new InputDialog(mActivity);

        // Shows what the list row already holds until the detail arrives.
        if (infoEntity != null) {
            updateView();
        }
    }

    private void initListener() {
        // Passes every image URL in grid order plus the tapped one, so the preview can page
        // through all of them.
        gridImgView.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> imageList = new ArrayList<>();
            for (KeyValueEntity keyValueEntity : imgList) {
                imageList.add(keyValueEntity.getValue());
            }
            Intent intent = new Intent(mActivity, PreviewImgActivity.class);
            intent.putExtra("checkedImg", imgList.get(position).getValue());
            intent.putStringArrayListExtra("imgs", imageList);
            startActivity(intent);
        });
        // The refusal reason comes from the input dialog; an empty reason is not sent.
        inputDialog.setInputDialogListener(data -> {
            if (StringUtlis.isEmpty(data)) {
                showToast("请输入不通过原因");
                return;
            }
            check(false, data);
        });
    }

    /**
     * Without a "data" extra there is no uuid to ask for, and the screen stays empty.
     */
    private void getDetail() {
        if (infoEntity == null) {
            return;
        }
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("uuid", infoEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/approval/infoDetail", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                String data = body.optString("data");
                // An empty answer keeps what the list row showed.
                if (!StringUtlis.isEmpty(data)) {
                    infoEntity = JSON.parseObject(data, ApprovalInfoEntity.class);
                    updateView();
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void updateView() {
        textShUserName.setText(infoEntity.getApplicantUserName() + "提交的" + StringUtlis.isStringNull(infoEntity.getApprovalTitle()));
        if (StringUtlis.isEmpty(infoEntity.getApplicantUserLogo())) {
            ivUserIcon.setImageResource(R.mipmap.icon_touxiang);
        } else {
            ImageLoader.loadImageUrl(mActivity, infoEntity.getApplicantUserLogo(), ivUserIcon);
        }
        textContent.setText("审批内容: " + StringUtlis.isNullString(infoEntity.getApprovalContent()));
        Integer approvalState = infoEntity.getApprovalState();
        bindState(textShType, approvalState);
        // The stamp shows only for a finished approval.
        ivShType.setVisibility(View.VISIBLE);
        if (Constant.JobCheckState.审批通过.getValue().equals(approvalState)) {
            ivShType.setImageResource(R.mipmap.ic_tong_guo);
        } else if (Constant.JobCheckState.审批不通过.getValue().equals(approvalState)) {
            ivShType.setImageResource(R.mipmap.icon_refuse);
        } else if (Constant.JobCheckState.作废.getValue().equals(approvalState)) {
            ivShType.setImageResource(R.mipmap.icon_void);
        } else {
            ivShType.setVisibility(View.GONE);
        }

        imgList.clear();
        List<ApprovalImgEntity> approvalImgList = infoEntity.getApprovalImgList();
        if (approvalImgList != null) {
            for (ApprovalImgEntity imgEntity : approvalImgList) {
                imgList.add(new KeyValueEntity(imgEntity.getImgDesc(), imgEntity.getImgUrl()));
            }
        }
        imgAdapter.notifyDataSetChanged();
        gridImgView.setVisibility(imgList.size() > 0 ? View.VISIBLE : View.GONE);

        mList.clear();
        if (infoEntity.getCheckList() != null) {
            mList.addAll(infoEntity.getCheckList());
        }
        mAdapter.notifyDataSetChanged();

        // Only orders (001) and order tasks (002) have a screen to look at.
        String businessType = infoEntity.getBusinessType();
        linearLookDetail.setVisibility(!StringUtlis.isEmpty(infoEntity.getBusinessUuid())
                && ("001".equals(businessType) || "002".equals(businessType)) ? View.VISIBLE : View.GONE);

        CoreUserEntity user = SpUtils.getUser(mActivity);
        String userUuid = user == null ? null : user.getUuid();
        boolean pending = Constant.JobCheckState.审批中.getValue().equals(approvalState);
        // The applicant may void the approval while it is pending.
        baseTitleRightText.setVisibility(pending && userUuid != null
                && userUuid.equals(infoEntity.getApplicantUserUuid()) ? View.VISIBLE : View.GONE);
        // Steps are taken in list order: the current one is the first not yet passed, and the bar
        // shows only when it belongs to this user and is still open.
        myCheckEntity = null;
        if (pending && userUuid != null) {
            for (ApprovalCheckEntity checkEntity : mList) {
                if (Constant.JobCheckState.审批通过.getValue().equals(checkEntity.getCheckState())) {
                    continue;
                }
                if (userUuid.equals(checkEntity.getCheckUserUuid())
                        && !Constant.JobCheckState.审批不通过.getValue().equals(checkEntity.getCheckState())
                        && !Constant.JobCheckState.作废.getValue().equals(checkEntity.getCheckState())) {
                    myCheckEntity = checkEntity;
                }
                break;
            }
        }
        linearBottom.setVisibility(myCheckEntity != null ? View.VISIBLE : View.GONE);
    }

    /**
     * States 0 to 3 set label, colour and background as in the approval list; any other value,
     * such as a step not reached yet, reads as waiting.
     */
    private void bindState(TextView textView, Integer state) {
        int value = state == null ? -1 : state;
        switch (value) {
            case 0:
                textView.setText("审批中");
                textView.setTextColor(Color.parseColor("#F5A623"));
                textView.setBackground(getResources().getDrawable(R.drawable.yellow_trade_bg_line));
                break;
            case 1:
                textView.setText("审批通过");
                textView.setTextColor(Color.parseColor("#52C41A"));
                textView.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                break;
            case 2:
                textView.setText("审批不通过");
                textView.setTextColor(Color.parseColor("#EA0505"));
                textView.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                break;
            case 3:
                textView.setText("作废");
                textView.setTextColor(Color.parseColor("#EA0505"));
                textView.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                break;
            default:
                textView.setText("待审批");
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
                break;
        }
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_refuse_action, R.id.text_agree_action, R.id.relative_look_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                SweetAlertUtils.builder(mActivity)
                        .dialogType(SweetAlertDialog.WARNING_TYPE)
                        .contentName("确定要作废本审批吗？")
                        .confirmListener(sweetAlertDialog -> deprecated())
                        .build().show();
                break;
            case R.id.text_agree_action:
                SweetAlertUtils.builder(mActivity)
                        .dialogType(SweetAlertDialog.WARNING_TYPE)
                        .contentName("确定审批通过吗？")
                        .confirmListener(sweetAlertDialog -> check(true, ""))
                        .build().show();
                break;
            case R.id.text_refuse_action:
                // The dialog binds its views when first shown, so the title is set after show().
                inputDialog.show();
                inputDialog.setTitle("不通过原因");
                break;
            case R.id.relative_look_detail:
                lookDetail();
                break;
        }
    }

    /**
     * Passes or refuses this user's step. The step's uuid identifies it; the reason goes as
     * checkCause. The detail is fetched again afterwards, so states and buttons follow the server.
     */
    private void check(boolean pass, String cause) {
        if (myCheckEntity == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uuid", myCheckEntity.getUuid());
        params.put("refApprovalUuid", infoEntity.getUuid());
        params.put("checkCause", cause);
        String url = pass ? "https://api.fleet.example:9443/web/api/approval/checkPass"
                : "https://api.fleet.example:9443/web/api/approval/checkFail";
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("审批成功");
                getDetail();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * 作废审批
     */
    private void deprecated() {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", infoEntity.getUuid());
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/approval/deprecated", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("作废成功");
                getDetail();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * The approval holds only the business uuid, so the order or the order task is fetched before
     * its screen opens, as CopyToListFragment does. Both are opened read-only where the screen
     * allows it.
     */
    private void lookDetail() {
        if (infoEntity == null || StringUtlis.isEmpty(infoEntity.getBusinessUuid())) {
            return;
        }
        boolean isOrder = "001".equals(infoEntity.getBusinessType());
        Map<String, String> params = new HashMap<>();
        params.put("uuid", infoEntity.getBusinessUuid());
        String url = isOrder ? "https://api.fleet.example:9443/web/api/trade/work/workOrderInfo"
                : "https://api.fleet.example:9443/web/api/trade/work/workOrderAppointInfo";
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                String data = body.optString("data");
                // With empty data no screen is opened.
                if (TextUtils.isEmpty(data) || "null".equals(data)) {
                    return;
                }
                Intent intent;
                if (isOrder) {
                    intent = new Intent(mActivity, CarOrderDetailActivity.class);
                    intent.putExtra("data", JSON.parseObject(data, WorkOrderEntity.class));
                } else {
                    intent = new Intent(mActivity, TradeCarOrderDetailActivity.class);
                    intent.putExtra("data", JSON.parseObject(data, WorkOrderAppointEntity.class));
                    intent.putExtra("isJustRead", true);
                }
                startActivity(intent);
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }
}
