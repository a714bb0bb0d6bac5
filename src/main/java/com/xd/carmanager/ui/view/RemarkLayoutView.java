/*
 * Shows the remarks on a work-order appointment as a list under a header, and lets the user add a
 * remark by clicking the header. The XML constructor inflates the layout, and onFinishInflate then
 * finds the header and list and sets up the adapter. The host then supplies the appointment and an
 * activity, and calls onResume to fetch the appointment by uuid and fill the list. The
 * appointment's finish state decides whether the header shows its right label and icon, and
 * whether a click opens AddRemarkActivity.
 */
package com.xd.carmanager.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderTalkEntity;
import com.xd.carmanager.ui.activity.auto_trade.AddRemarkActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class RemarkLayoutView extends LinearLayout {
    private SectionView sectionRemark;
    private RecyclerView recyclerRemark;
    private WorkOrderAppointEntity appointEntity;
    private String id;
    /**
     * Context for both the HTTP request and avatar loading. It is set through setActivity or
     * onResume(Activity) before any refresh.
     */
    private Activity mActivity;

    private RecyclerAdapter<WorkOrderTalkEntity> mAdapter;
    /**
     * Rows for mAdapter, which convert also reads. The list is only cleared and refilled, never
     * reassigned, so it stays the same object that was passed to the adapter.
     */
    private List<WorkOrderTalkEntity> mList;

    public RemarkLayoutView(Context context) {
        super(context);
        mList = new ArrayList<>();
    }

    /**
     * Only this constructor inflates remark_layout, so only instances built from XML have the
     * header and list children that onFinishInflate looks up.
     */
    public RemarkLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mList = new ArrayList<>();
        LayoutInflater.from(getContext()).inflate(R.layout.remark_layout, this, true);
    }


    public void setId(String id) {
        this.id = id;
    }

    /**
     * Must run after onFinishInflate because it calls into sectionRemark. For any finish state
     * other than 未开始 and 进行中, the header's right label and icon are hidden. A null entity only
     * clears the stored one.
     */
    public void setAppointEntity(WorkOrderAppointEntity entity) {
        this.appointEntity = entity;
        if (entity != null) {
            if (entity.getFinishState() != Constant.JobFinishState.未开始.getValue()
                    && entity.getFinishState() != Constant.JobFinishState.进行中.getValue()) {
                sectionRemark.hideRight();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        sectionRemark = (SectionView) findViewById(R.id.section_remark);
        recyclerRemark = (RecyclerView) findViewById(R.id.recycler_remark);

        mAdapter = new RecyclerAdapter<WorkOrderTalkEntity>(getContext(), mList, R.layout.remark_item_layout) {
            @Override
            protected void convert(ViewHolder holder, WorkOrderTalkEntity item, int position) {
                View ivLine = holder.getView(R.id.text_line_bottom);
                // Holders are reused, so both branches set the visibility. With three remarks,
                // rows 0 and 1 show the bottom line and row 2 hides it.
                if (position == mList.size() - 1) {
                    ivLine.setVisibility(View.GONE);
                } else {
                    ivLine.setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_user_name, item.getTalkUserName());
                holder.setText(R.id.tv_comment_time, item.getCreateTime());
                holder.setText(R.id.tv_remark_content, item.getTalkMessage());

                //设置用户头像
                ImageView ivUserIcon = holder.getView(R.id.iv_user_icon);
                // Uses the bundled default avatar when the entry has no image URL.
                if (StringUtlis.isEmpty(item.getTalkUserImg())) {
                    ivUserIcon.setImageResource(R.mipmap.icon_touxiang);
                } else {
                    ImageLoader.loadImageUrl(mActivity, item.getTalkUserImg(), ivUserIcon);
                }
            }
        };

        //初始化适配器
        recyclerRemark.setNestedScrollingEnabled(false);
        recyclerRemark.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerRemark.setAdapter(mAdapter);

        //添加备注
        sectionRemark.setOnClickListener(v -> {
            // Clicks do nothing before setAppointEntity, or when the state is 已完成 or 作废. For any
            // other state, the entity is passed to AddRemarkActivity in the "data" extra.
            if (appointEntity == null)
                return;
            Integer finishState = appointEntity.getFinishState();
            if (finishState.equals(Constant.JobFinishState.已完成.getValue())
                    || finishState.equals(Constant.JobFinishState.作废.getValue())) {
                return;
            }

            Intent intent = new Intent(getContext(), AddRemarkActivity.class);
            intent.putExtra("data", appointEntity);
            getContext().startActivity(intent);
        });
    }


    /**
     * Refreshes using whatever activity was set earlier.
     */
    public void onResume() {
        //刷新数据
        initData();
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void onResume(Activity activity) {
        this.mActivity = activity;
        initData();
    }


    /**
     * Posts the appointment uuid and rebuilds the remark list from the appointment in the
     * response, so appointEntity must already be set. If the request fails, the rows currently
     * shown stay unchanged.
     */
    private void initData() {
        //刷新数据
        Map<String, String> params = new HashMap<>();
        params.put("uuid", appointEntity.getUuid());
        HttpUtils.getInstance().Post(
                mActivity,
                params,
                "https://api.carmanager.example:9443/web/api/trade/work/workOrderAppointInfo",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject responseBody) {
                        String data = responseBody.optString("data");
                        WorkOrderAppointEntity entity = JSON.parseObject(data, WorkOrderAppointEntity.class);
                        // The list is cleared before the null check, so a response without a talk
                        // list leaves it empty.
                        mList.clear();
                        List<WorkOrderTalkEntity> list = entity.getWorkOrderTalkList();
                        if (list != null) {
                            mList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Request request, int code, Exception e) {
                        Log.e("", "");
                    }
                });
    }
}
