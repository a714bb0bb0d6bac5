/*
 * Shows the organisation's notice messages as a list that reloads from the server each time the
 * screen resumes. onCreate binds the views, builds the adapter over the shared mList and wires the
 * listeners. onResume starts the pull-to-refresh, whose listener calls getDataList. A successful
 * response replaces mList wholesale and toggles the empty-state layout, and tapping a row passes
 * that list element to MessageDetailActivity. initView must run before initListener, because
 * initListener attaches the click handler to mAdapter, which initView creates.
 */
package com.xd.carmanager.ui.activity.government;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.NoticeOrgMessageRecordEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 *  通知消息
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.message_listView)
    RecyclerView messageListView;
    @BindView(R.id.message_trl)
    TwinklingRefreshLayout messageTrl;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    /**
     * Created in initView; it renders mList by reference, so changes to mList appear only after
     * notifyDataSetChanged is called.
     */
    private RecyclerAdapter<NoticeOrgMessageRecordEntity> mAdapter;
    /**
     * Single backing list shared by the adapter, the row-click handler and getDataList; it is
     * cleared and refilled, never reassigned, so the adapter keeps seeing the same instance.
     */
    private List<NoticeOrgMessageRecordEntity> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires the refresh listener, so the list is fetched on first display and again whenever
        // the user returns to this screen from another one.
        messageTrl.startRefresh();
    }

    private void initListener() {
        // position indexes mList directly, which lines up with the rows because the adapter and
        // the list share one instance.
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(mActivity, MessageDetailActivity.class);
            // The entity is sent as an extra under the key data, which the detail screen reads
            // back with getSerializableExtra.
            intent.putExtra("data", mList.get(position));
            startActivity(intent);
        });
        messageTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Every pull or startRefresh reloads the whole list; load-more is turned off in
                // initView, so there is no paging.
                getDataList();
            }
        });

    }

    private void getDataList() {
        // The request carries an empty parameter map.
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.notice-service.example:9443/web/api/notice/dept/message/noticeOrgMessageRecordPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Refreshing is ended first so the spinner stops even when the early return below
                // is taken.
                messageTrl.finishRefreshing();
                String dataStr = body.optString("data");
                // An empty or missing data field returns without touching mList or the empty-state
                // view, so the previous rows stay on screen.
                if(TextUtils.isEmpty(dataStr)){
                    return;
                }
                List<NoticeOrgMessageRecordEntity> data = JSON.parseArray(dataStr,NoticeOrgMessageRecordEntity.class);
                // Clearing before adding makes each refresh a full replacement; a null parse
                // result leaves the list empty, which then shows the empty-state view.
                mList.clear();
                if (data != null) {
                    mList.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
                // An empty list shows relative_null; any row count above zero hides it.
                if(mList.size() <= 0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else{
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // On failure only the refresh indicator is stopped; the existing rows and the
                // empty-state view stay as they were.
                messageTrl.finishRefreshing();
            }
        });
    }

    private void initView() {
        baseTitleName.setText("通知消息");
        // convert runs for each bound row with the entity at that position and fills the row's
        // text views from it.
        mAdapter = new RecyclerAdapter<NoticeOrgMessageRecordEntity>(mActivity, mList, R.layout.message_item) {
            @Override
            protected void convert(ViewHolder holder, NoticeOrgMessageRecordEntity recordEntity, int position) {
                View view = holder.getView(R.id.text_bottom_line);
                TextView tv_read_status = (TextView) holder.getView(R.id.tv_read_status);
                // Only the last row shows its bottom line; for example, with 3 items only position
                // 2 shows it. Visibility is set in both branches because recycled holders keep
                // whatever state they had before.
                if (position == mList.size() - 1) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                holder.setText(R.id.message_tv_title, recordEntity.getNoticeTitle());
                holder.setText(R.id.tv_yun_gua_name, recordEntity.getOrgName());
                holder.setText(R.id.tv_dept_name, recordEntity.getDeptName());
                holder.setText(R.id.tv_data_time, recordEntity.getPublishTime());
                holder.setText(R.id.text_content, "内容:  "+recordEntity.getNoticeContent());
                //0 否 1 是  //读状态 0 未读 1 已读
                if(recordEntity.getNoticeReadState().equals(0)){
                    tv_read_status.setText("未读");
                    tv_read_status.setBackground(MessageActivity.this.getResources().getDrawable(R.drawable.red_trade_bg_line));
                    tv_read_status.setTextColor(Color.parseColor("#EA0505"));
                }else{
                    //0 否 1 是
                    Integer noticeReplyType = recordEntity.getNoticeReplyType();
                    if(noticeReplyType.equals(0)){
                        tv_read_status.setText("已读");
                        tv_read_status.setBackground(MessageActivity.this.getResources().getDrawable(R.drawable.green_trade_bg_line));
                        tv_read_status.setTextColor(Color.parseColor("#52C41A"));
                    }else{
                        Integer noticeReplyState = recordEntity.getNoticeReplyState();
                        if(noticeReplyState.equals(0)){
                            tv_read_status.setText("未回复");
                            tv_read_status.setBackground(MessageActivity.this.getResources().getDrawable(R.drawable.red_trade_bg_line));
                            tv_read_status.setTextColor(Color.parseColor("#EA0505"));
                        }else{
                            tv_read_status.setText("已回复");
                            tv_read_status.setBackground(MessageActivity.this.getResources().getDrawable(R.drawable.green_trade_bg_line));
                            tv_read_status.setTextColor(Color.parseColor("#52C41A"));
                        }
                    }
                }
            }
        };
        messageListView.setLayoutManager(new LinearLayoutManager(mActivity));
        messageListView.setAdapter(mAdapter);
        initProgress(messageTrl);
        // Only pull-to-refresh is used, so the list is never extended page by page.
        messageTrl.setEnableLoadmore(false);
    }

    /**
     * base_title_right_text is routed here too but has no branch, so tapping it does nothing on
     * this screen.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.base_title_icon) {
            finish();
        }
    }
}
