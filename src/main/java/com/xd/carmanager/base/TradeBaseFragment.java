package com.xd.carmanager.base;

import android.widget.Toast;

import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.TradeCarOrderDetailActivity;
import com.xd.carmanager.utils.API;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Base of the fragments that show one task of a work-order appointment. They live in
 * TradeCarOrderDetailActivity, directly or inside its TradeCarOrderDetailFragment; the appointment
 * comes to each of them in its own arguments under "data", while the read-only flag (the
 * "isJustRead" extra) and the loaded work order are taken from the host activity.
 */
public class TradeBaseFragment extends BaseFragment {

    /**
     * True when the host was opened only to look, e.g. from CarOrderDetailActivity; nothing may be
     * changed then.
     */
    public boolean isJustRead() {
        if (mActivity instanceof TradeCarOrderDetailActivity) {
            return ((TradeCarOrderDetailActivity) mActivity).isJustRead;
        }
        return mActivity != null && mActivity.getIntent().getBooleanExtra("isJustRead", false);
    }

    /**
     * The work order the host activity loaded before building the task fragments, or null outside
     * that activity.
     */
    public WorkOrderEntity getWorkOrder() {
        if (mActivity instanceof TradeCarOrderDetailActivity) {
            return ((TradeCarOrderDetailActivity) mActivity).workOrderEntity;
        }
        return null;
    }

    /**
     * Asks before finishing the task; confirming calls saveAndComplete.
     */
    public void showSaveAndCompleteDialog() {
        if (isJustRead()) {
            return;
        }
        SweetAlertUtils.builder(mActivity)
                .contentName("工作完结后信息将不可修改，是否继续完结")
                .confirmListener(sweetAlertDialog -> saveAndComplete())
                .build()
                .show();
    }

    /**
     * Saves what the task still holds and finishes it. Tasks that can be finished override this,
     * usually by calling completeWork with their appointment.
     */
    public void saveAndComplete() {
    }

    /**
     * Marks the appointment finished on the server (its uuid as a JSON body). On success the whole
     * host activity closes.
     */
    public void completeWork(WorkOrderAppointEntity appointEntity) {
        if (appointEntity == null) {
            return;
        }
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("uuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, new JSONObject(params).toString(), API.work_workOrderAppointFinish, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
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
