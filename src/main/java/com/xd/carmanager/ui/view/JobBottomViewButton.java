/*
 * A bottom bar for a work-order appointment with a finish button and a go-to-approval button. init
 * sets visibility from the appointment's approval and finish states and the read-only and
 * assisting flags, and showCommitButton later reveals the finish button when given a positive
 * count and any required approval has passed. Finishing asks for confirmation, then either hands
 * off to a registered JobBottomViewButtonListener or posts the uuid itself and closes the Activity
 * on success. Until init runs, the buttons only show a toast.
 */
package com.xd.carmanager.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.xd.carmanager.R;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.AddCheckActivity;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class JobBottomViewButton extends LinearLayout {

    /**
     * 完成工作
     */
    private TextView text_complete;
    /**
     * 去审批
     */
    private TextView text_check;
    /**
     * Progress dialog shown while the finish request runs; successDialog closes the Activity when
     * confirmed.
     */
    private SweetAlertDialog alertDialog;
    private SweetAlertDialog successDialog;
    private Activity mActivity;
    private WorkOrderAppointEntity appointEntity;
    private JobBottomViewButtonListener jobBottomViewButtonListener;
    private boolean isJustRead;

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Order matters: approval state sets the approval button, finish state sets the whole bar,
     * then assisting hides the finish button and read-only hides the bar, so read-only overrides
     * the rest. init never makes text_complete visible; only showCommitButton does.
     */
    public void init(Activity activity, WorkOrderAppointEntity entity, boolean isJustRead, boolean isAssist) {
        this.appointEntity = entity;
        this.mActivity = activity;
        this.isAssist = isAssist;
        Integer finishState = entity.getFinishState();
        Integer approvalState = entity.getApprovalState();

        if (approvalState.equals(Constant.JobApprovalState.需要.getValue())) {
            //需要审批通过才能完结
            text_check.setVisibility(VISIBLE);
        } else {
            text_check.setVisibility(GONE);
        }

        if (finishState.equals(Constant.JobFinishState.已完成.getValue())
                || finishState.equals(Constant.JobFinishState.作废.getValue())
        ) {
            //已完成或作废就隐藏
            setVisibility(GONE);
        } else {
            //其他显示
            setVisibility(VISIBLE);
        }

        //协助执行隐藏
        if (isAssist) {
            text_complete.setVisibility(GONE);
        }

        //只读隐藏
        if (isJustRead) {
            setVisibility(GONE);
        }

    }

    public JobBottomViewButton(Context context) {
        // Both shorter constructors chain to the three-argument one, so layout and listeners are
        // built whether the view comes from code or XML.
        this(context, null);
    }

    public JobBottomViewButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean isAssist;

    public JobBottomViewButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    /**
     * With size 0 or while assisting nothing changes. When approval is required the finish button
     * appears only if checkState equals the approved value, a null checkState keeping it hidden;
     * otherwise any size above 0 shows it. This method only ever shows the button, never hides it.
     */
    public void showCommitButton(int size) {

        if (appointEntity == null) {
            Toast.makeText(mActivity, "请先初始化", Toast.LENGTH_SHORT).show();
            return;
        }

        Integer approvalState = appointEntity.getApprovalState();
        Integer checkState = appointEntity.getCheckState();

        if (!isAssist && size > 0) {
            if (approvalState.equals(Constant.JobApprovalState.需要.getValue())) {
                if (checkState != null && checkState.equals(Constant.JobCheckState.审批通过.getValue())) {
                    text_complete.setVisibility(VISIBLE);
                }
            } else {
                text_complete.setVisibility(VISIBLE);
            }
        }

    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.job_bottom_button_view, this);
        text_complete = findViewById(R.id.text_complete);
        text_check = findViewById(R.id.text_check);
        alertDialog = SweetAlertUtils.builder(getContext())
                .titleName("加载中...")
                .dialogType(SweetAlertDialog.PROGRESS_TYPE)
                .build()
                .getAlertDialog();
        successDialog =
                SweetAlertUtils.builder(getContext())
                        .dialogType(SweetAlertDialog.SUCCESS_TYPE)
                        .contentName("工作已完结，点击确认后返回")
                        .confirmListener(sweetAlertDialog -> {
                            mActivity.finish();
                        })
                        .build()
                        .getAlertDialog();
    }

    private void initListener() {
        text_complete.setOnClickListener(view -> {
            showCompleteDialog();
        });
        text_check.setOnClickListener(view -> {
            toCheck();
        });
    }

    /**
     * 提示是否确认完结
     */
    protected void showCompleteDialog() {
        if (appointEntity == null || mActivity == null) {
            Toast.makeText(mActivity, "请先初始化", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the confirm button leads to completeWork; dismissing the prompt does nothing.
        SweetAlertUtils.builder(getContext())
                .contentName("工作完结后信息将不可修改，是否继续完结")
                .confirmListener(sweetAlertDialog -> completeWork())
                .build()
                .show();
    }

    /**
     * 完成工作
     */
    protected void completeWork() {
        // A registered listener replaces the built-in request entirely and must do its own
        // finishing and closing.
        if (jobBottomViewButtonListener != null) {
            jobBottomViewButtonListener.completeWork();
        } else {
            if (appointEntity == null || mActivity == null) {
                Toast.makeText(mActivity, "请先初始化", Toast.LENGTH_SHORT).show();
                return;
            }
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("uuid", appointEntity.getUuid());
            // Unlike the requests in ImageAddLayoutView, the body here is the uuid map serialized
            // to a JSON string rather than the map itself.
            HttpUtils.getInstance().Post(mActivity, new JSONObject(params).toString(), "https://api.fleet.example:9443/web/api/trade/work/workOrderAppointFinish", new HttpUtils.OnOkHttpCallback() {
                @Override
                public void onSuccess(JSONObject body) {
                    // The progress dialog is dismissed on both outcomes; only success closes the
                    // Activity.
                    hideDialog();
                    Toast.makeText(mActivity, "任务已完结", Toast.LENGTH_SHORT).show();
                    mActivity.finish();
                }

                @Override
                public void onError(Request request, int code, Exception e) {
                    hideDialog();
                }
            });
        }

    }


    /**
     * 去审批
     */
    private void toCheck() {
        if (appointEntity == null || mActivity == null) {
            Toast.makeText(mActivity, "请先初始化", Toast.LENGTH_SHORT).show();
            return;
        }
        // Opens the approval screen with a title built from the appointment type value plus a
        // fixed suffix, passing the appointment uuid.
        AddCheckActivity.newInstance(mActivity, appointEntity.getAppointTypeValue() + "审批", "002", appointEntity.getUuid(), null);
    }

    private void hideDialog() {
        // dismiss detaches the dialog; it can still be shown again on the next request.
        alertDialog.dismiss();
    }

    private void showDialog() {
        alertDialog.show();
    }

    private void showSuccessDialog() {
        successDialog.show();
    }

    /**
     * Lets a host take over the finish step; its completeWork runs after the user confirms the
     * prompt.
     */
    public interface JobBottomViewButtonListener {
        void completeWork();
    }

    /**
     * 设置接口 当监听到 {@link #completeWork()}
     *
     * @param jobBottomViewButtonListener 接口
     */
    public void setJobBottomViewButtonListener(JobBottomViewButtonListener jobBottomViewButtonListener) {
        this.jobBottomViewButtonListener = jobBottomViewButtonListener;
    }

}
