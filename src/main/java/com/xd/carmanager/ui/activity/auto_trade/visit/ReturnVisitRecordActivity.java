/*
 * Shows the return-visit history of one work order and lets the user call its customer. The work
 * order arrives as the "data" extra and is handed to the list fragment. Pressing commit posts a
 * callback log entry built from the order and opens the dialer straight away. A successful post
 * refreshes the fragment's list.
 */
package com.xd.carmanager.ui.activity.auto_trade.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.WorkOrderCallbackEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.ui.fragment.visit.ReturnVisitRecordListFragment;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SystemUtils;

import okhttp3.Request;

import org.json.JSONObject;

public class ReturnVisitRecordActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;

    /**
     * Kept as a field so the post callback in addLog can refresh the list it shows.
     */
    private ReturnVisitRecordListFragment returnVisitRecordListFragment;
    private WorkOrderEntity workOrderEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_visit_record);
        ButterKnife.bind(this);

        workOrderEntity = (WorkOrderEntity) getIntent().getSerializableExtra("data");

        baseTitleName.setText("回访记录");
        returnVisitRecordListFragment = ReturnVisitRecordListFragment.newInstance(workOrderEntity);
        openFragment(returnVisitRecordListFragment, R.id.relate_layout);
    }

    @OnClick({R.id.base_title_icon, R.id.text_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;

            case R.id.text_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String phone = workOrderEntity.getClientPhone();
        // The post is asynchronous, so the dialer opens without waiting for it, and the log entry
        // is sent whether or not the call is ever made.
        addLog();
        SystemUtils.call(mActivity, phone);
    }

    private void addLog() {
        // Only the order and customer identifiers and contact details are copied; no callback
        // content is set here.
        WorkOrderCallbackEntity entity = new WorkOrderCallbackEntity();
        entity.setWorkId(workOrderEntity.getId());
        entity.setWorkUuid(workOrderEntity.getUuid());
        entity.setClientId(workOrderEntity.getClientId());
        entity.setClientUuid(workOrderEntity.getClientUuid());
        entity.setClientName(workOrderEntity.getClientName());
        entity.setClientPhone(workOrderEntity.getClientPhone());

        HttpUtils.getInstance().Post(mActivity,
                JSON.toJSONString(entity),
                "https://api.carmanager.example:9443/web/api/trade/work/workOrderCallbackSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        returnVisitRecordListFragment.refreshData();
                    }

                    @Override
                    public void onError(Request request, int errorCode, Exception e) {

                    }
                });
    }
}
