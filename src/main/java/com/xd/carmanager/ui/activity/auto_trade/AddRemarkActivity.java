/*
 * Posts a text remark on a work order and then closes. The order comes in as the "data" extra and
 * provides the appointment and work ids. The remark is built from those ids and the entered text,
 * then sent as a JSON body. Leaving through the back key or the title icon first asks for
 * confirmation.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderTalkEntity;
import com.xd.carmanager.utils.HttpUtils;

import okhttp3.Request;

import org.json.JSONObject;

public class AddRemarkActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_sq_content)
    EditText etSqContent;
    private String uuid;
    private ProgressDialog progressDialog;

    /**
     * 接车工单实体
     */
    private WorkOrderAppointEntity appointEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remark);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        uuid = getIntent().getStringExtra("uuid");
        // commit reads the ids from this entity, so the screen has to be opened with the "data"
        // extra.
        appointEntity = (WorkOrderAppointEntity) this.getIntent().getSerializableExtra("data");
        baseTitleName.setText("发布备注");
        baseTitleRightText.setText("完成");
        baseTitleRightText.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("上传提示");
        progressDialog.setMessage("当前上传进度:");
        progressDialog.setCancelable(false);
    }

    /**
     * Back goes through close, so entered text is not dropped without confirmation.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.base_title_right_text:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        String content = etSqContent.getText().toString();
        // Only an empty string is rejected, because TextUtils.isEmpty checks length; text that is
        // only spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            showToast("内容不能为空");
            return;
        }
        /**
         * 备注信息
         */
        WorkOrderTalkEntity talkEntity = new WorkOrderTalkEntity();
        // Links the remark to the appointment and to its work order, by id and by uuid.
        talkEntity.setAppointId(appointEntity.getId());
        talkEntity.setAppointUuid(appointEntity.getUuid());
        talkEntity.setWorkId(appointEntity.getWorkId());
        talkEntity.setWorkUuid(appointEntity.getWorkUuid());
        talkEntity.setTalkMessage(content);
        showDialog();
        // The entity is serialized to JSON and posted as the request body.
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(talkEntity), "https://api.example:9443/web/api/trade/work/workOrderTalkSave",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("已成功留言");
                        finish();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // On failure only the dialog is hidden, and the typed text stays in place.
                        hideDialog();
                    }
                });
    }

    private void close() {
        // Confirm finishes the activity; cancel has no listener and just dismisses the dialog.
        new AlertDialog.Builder(mActivity)
                .setMessage("退出后信息将不会保存，是否继续退出")
                .setPositiveButton("确认", (dialogInterface, i) -> {
                    finish();
                }).setNegativeButton("取消", null).show();
    }
}
