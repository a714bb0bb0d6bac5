/*
 * Shows a paged list of notices from the server and, for a tapped row, opens a popup of actions
 * that open the detail or add screen, or post a delete or release request once a dialog is
 * confirmed. onCreate binds the views, builds the adapter and popup in initView, then registers
 * listeners in initListener, which needs both to exist already. onResume reloads every page loaded
 * so far through refreshDataList, while pull-to-refresh and load-more go through getDataList and
 * the inherited pageCount. mList holds the rows the adapter draws, and currentPosition carries the
 * tapped row from the click to whichever action runs.
 */
package com.xd.carmanager.ui.activity.safe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.NoticeDeptMessageEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.EnhanceActionWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class SafetyNoticeActivity extends BaseActivity {

    @BindView(R.id.message_listView)
    RecyclerView messageListView;
    @BindView(R.id.message_trl)
    TwinklingRefreshLayout messageTrl;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    /**
     * Rows drawn by mAdapter; each change to it in this class is followed by notifyDataSetChanged,
     * and actions reach a row by index through currentPosition.
     */
    private List<NoticeDeptMessageEntity> mList = new ArrayList<>();
    private RecyclerAdapter<NoticeDeptMessageEntity> mAdapter;
    private EnhanceActionWindow actionWindow;
    /**
     * Index into mList of the last tapped row, set by the item click listener and read later by
     * lookMessage, updateMessage, publishMessage and deleteMessage; it only points at the tapped
     * notice while mList still holds the same rows as at the tap.
     */
    private int currentPosition;
    /**
     * Labels offered for a notice whose release state is 0; publishedActions drops the two labels
     * that lead to updateMessage and showPublishDialog.
     */
    private List<String> unpublishedActions = Arrays.asList("查看", "修改", "删除", "发布");
    private List<String> publishedActions = Arrays.asList("查看", "删除");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_notice);
        // Binding must come before initView, which writes to the bound title and list views.
        ButterKnife.bind(this);
        // initView creates mAdapter and actionWindow, which initListener uses, so these two calls
        // must keep this order.
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the screen comes back to the foreground, such as
        // after the detail or add screen closes, so changes made there show up without a manual
        // pull.
        refreshDataList();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            currentPosition = position;
            NoticeDeptMessageEntity deptMessageEntity = mList.get(position);
            // Only state 0 gets the full action list; any other value, not just 1, is treated as
            // released.
            if (deptMessageEntity.getNoticeReleaseState() == 0) {
                actionWindow.setActionStrings(unpublishedActions);
            } else {
                actionWindow.setActionStrings(publishedActions);
            }
            // relativeNull is the view the popup is shown against.
            actionWindow.showWindow(relativeNull);

        });
        messageTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes getDataList's success handler clear mList before adding the
                // first page, instead of appending the same rows again.
                pageCount = 1;
                getDataList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advances to the next page before requesting it, so the success handler appends
                // rather than replaces.
                pageCount++;
                getDataList();
            }
        });
        // Dispatches on the visible label text. A label added to unpublishedActions or
        // publishedActions does nothing unless a matching case is added here.
        actionWindow.setEnhanceActionWindowListener((actionName, position) -> {
            switch (actionName) {
                case "查看":
                    // 查看
                    lookMessage();
                    break;
                case "修改":
                    // 修改
                    updateMessage();
                    break;
                case "删除":
                    // 删除
                    showDeleteDialog();
                    break;
                case "发布":
                    // 发布
                    showPublishDialog();
                    break;
            }

        });
        mAdapter.setOnItemClickListener((view, position) -> {
            currentPosition = position;
            NoticeDeptMessageEntity messageEntity = mList.get(position);
            if (messageEntity.getNoticeReleaseState() == 0) {
                actionWindow.setActionStrings(unpublishedActions);
            } else {
                actionWindow.setActionStrings(publishedActions);
            }
            actionWindow.showWindow(relativeNull);
        });
    }

    /**
     * Fetches page pageCount of limitSize rows, both inherited from the base class; page 1
     * replaces mList, later pages are appended, and the matching refresh or load-more spinner is
     * stopped.
     */
    private void getDataList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageCount);
        params.put("limit", limitSize);
        HttpUtils.getInstance().PostObjectMap(mActivity, params,
                "https://api.example:9443/web/api/notice/dept/message/noticeDeptMessagePageList",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Checked when the reply arrives, so it uses pageCount as it stands at
                        // that moment.
                        if (pageCount == 1) {
                            mList.clear();
                            messageTrl.finishRefreshing();
                        } else {
                            messageTrl.finishLoadmore();
                        }
                        String dataStr = body.optString("data");
                        // An empty or missing data field adds nothing; e.g. a page-3 reply with no
                        // data keeps the rows of pages 1 and 2 and only stops the load-more
                        // spinner.
                        if (!TextUtils.isEmpty(dataStr)) {
                            List<NoticeDeptMessageEntity> data = JSON.parseArray(dataStr, NoticeDeptMessageEntity.class);
                            mList.addAll(data);
                        }
                        mAdapter.notifyDataSetChanged();
                        // The empty-state layout is shown only when no rows remain after the
                        // merge.
                        if (mList.size() <= 0) {
                            relativeNull.setVisibility(View.VISIBLE);
                        } else {
                            relativeNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // Stops the spinner on failure as well. The list is cleared for page 1,
                        // and the adapter is notified of it.
                        if (pageCount == 1) {
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            messageTrl.finishRefreshing();
                        } else {
                            messageTrl.finishLoadmore();
                        }
                    }
                });
    }

    /**
     * Reloads every row loaded so far in one request by asking for page 1 with a limit of
     * pageCount times limitSize; e.g. with pageCount 3 and limitSize 10 it fetches rows 1 to 30.
     * pageCount is left as it is, so a later load-more continues from the next page.
     */
    private void refreshDataList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("limit", pageCount * limitSize);
        HttpUtils.getInstance().PostObjectMap(mActivity, params,
                "https://api.example:9443/web/api/notice/dept/message/noticeDeptMessagePageList",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Cleared only once the reply arrives, so the old rows stay on screen
                        // during the request, and on error they stay untouched.
                        mList.clear();
                        String dataStr = body.optString("data");
                        if (!TextUtils.isEmpty(dataStr)) {
                            List<NoticeDeptMessageEntity> data = JSON.parseArray(dataStr, NoticeDeptMessageEntity.class);
                            mList.addAll(data);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mList.size() <= 0) {
                            relativeNull.setVisibility(View.VISIBLE);
                        } else {
                            relativeNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {

                    }
                });
    }

    private void initView() {
        baseTitleName.setText("通知消息");
        // 适配器
        mAdapter = new RecyclerAdapter<NoticeDeptMessageEntity>(mActivity, mList, R.layout.safety_message_item) {
            @Override
            protected void convert(ViewHolder holder, NoticeDeptMessageEntity recordEntity, int position) {
                bindData(holder, recordEntity, position);
            }
        };
        messageListView.setLayoutManager(new LinearLayoutManager(mActivity));
        messageListView.setAdapter(mAdapter);
        initProgress(messageTrl);
        messageTrl.setEnableLoadmore(false);
        actionWindow = new EnhanceActionWindow(mActivity);
    }

    /**
     * Fills one row: a divider only under the last row, read and reply counters as count/total,
     * and a badge styled by release state.
     */
    private void bindData(ViewHolder holder, NoticeDeptMessageEntity recordEntity, int position) {
        View view = holder.getView(R.id.text_bottom_line);
        TextView tv_read_status = holder.getView(R.id.tv_read_status);
        // Only the final row shows text_bottom_line; e.g. with 5 rows only position 4 gets it.
        if (position == mList.size() - 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        holder.setText(R.id.message_tv_title, recordEntity.getNoticeTitle());
        holder.setText(R.id.tv_sign_count, recordEntity.getNoticeReadNumber() + "/" + recordEntity.getNoticeAllNumber());
        String replyCountStr = recordEntity.getNoticeReplyNumber() + "/" + recordEntity.getNoticeAllNumber();
        // A reply type of 0 shows a fixed label in place of the reply counter.
        holder.setText(R.id.tv_reply_count, recordEntity.getNoticeReplyType() == 0 ? "无需回复" : replyCountStr);
        holder.setText(R.id.tv_dept_name, recordEntity.getDeptName());
        holder.setText(R.id.tv_data_time, recordEntity.getCreateTime());
        // Html.fromHtml parses the body's markup, and joining it with the prefix turns the result
        // into a plain string, so tags are removed and no styling is kept.
        holder.setText(R.id.text_content, "内容:  " + Html.fromHtml(recordEntity.getNoticeContent()));
        int releaseState = recordEntity.getNoticeReleaseState();
        // Only states 0 and 1 set the badge; any other value leaves it as it was.
        switch (releaseState) {
            case 0:
                tv_read_status.setText("未发布");
                tv_read_status.setBackground(getResources().getDrawable(R.drawable.blue_trade_bg_line));
                tv_read_status.setTextColor(getMyColor(R.color.blue));
                break;
            case 1:
                tv_read_status.setText("已发布");
                tv_read_status
                        .setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                tv_read_status.setTextColor(Color.parseColor("#52C41A"));
                break;
        }
    }

    /**
     * Only the dialog's confirm action calls publishMessage.
     */
    private void showPublishDialog() {
        SweetAlertUtils.builder(mActivity)
                .dialogType(SweetAlertDialog.WARNING_TYPE)
                .contentName("是否要发布本通知，发布成功后无法修改")
                .confirmListener(sweetAlertDialog -> publishMessage()).build().show();
    }

    /**
     * Posts the uuid of the notice at currentPosition to the release endpoint and, on success,
     * marks the local entity instead of reloading, so the next tap on that row offers only
     * publishedActions. An error leaves the row as it was.
     */
    private void publishMessage() {
        NoticeDeptMessageEntity deptMessageEntity = mList.get(currentPosition);
        Map<String, String> params = new HashMap<>();
        params.put("noticeUuid", deptMessageEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.example:9443/web/api/notice/dept/message/releaseNoticeDeptMessage",
                new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                showToast("发布成功");
                // Uses the entity captured when the request was sent, so a later tap on another
                // row does not change which notice is marked.
                deptMessageEntity.setNoticeReleaseState(1);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }


    /**
     * Only the dialog's confirm action calls deleteMessage.
     */
    private void showDeleteDialog() {
        SweetAlertUtils.builder(mActivity)
                .dialogType(SweetAlertDialog.WARNING_TYPE)
                .contentName("是否要删除本条数据")
                .confirmListener(sweetAlertDialog -> deleteMessage()).build().show();
    }

    /**
     * Deletes the notice at currentPosition and, on success, removes that notice from the local
     * list.
     */
    private void deleteMessage() {
        NoticeDeptMessageEntity deptMessageEntity = mList.get(currentPosition);
        Map<String, String> params = new HashMap<>();
        params.put("noticeUuid", deptMessageEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.example:9443/web/api/notice/dept/message/deleteNoticeDeptMessage",
                new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                showToast("删除成功");
                // Removes the entity captured before the request, not whatever row sits at
                // currentPosition when the reply arrives.
                mList.remove(deptMessageEntity);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    /**
     * Passes the tapped entity as the "data" extra, which SafetyNoticeDetailActivity reads back
     * with getSerializableExtra.
     */
    private void lookMessage() {
        Intent intent = new Intent(mActivity, SafetyNoticeDetailActivity.class);
        intent.putExtra("data", mList.get(currentPosition));
        startActivity(intent);
    }


    /**
     * Opens the add screen with the tapped entity under "data"; the onResume reload picks up any
     * edit once the user returns.
     */
    private void updateMessage() {
        Intent intent = new Intent(mActivity, AddSafetyNoticeActivity.class);
        intent.putExtra("data",mList.get(currentPosition));
        startActivity(intent);
    }

    @OnClick({R.id.base_title_icon, R.id.text_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            // Opens the same add screen as updateMessage, but without a "data" extra.
            case R.id.text_commit:
                Intent intent = new Intent(mActivity, AddSafetyNoticeActivity.class);
                startActivity(intent);
                break;
        }
    }
}
