/*
 * Shows a paged, searchable list of the people a safety notice went to, with a read or reply
 * status badge on each row, and opens a detail screen for a tapped row. The notice id arrives as
 * the "uuid" intent extra and goes out with every page request. Pull-to-refresh and the search
 * button both reset pageCount to 1 and call getData, while load-more increments pageCount first.
 * The adapter displays the shared mList directly, so the response handlers clear it on page 1 and
 * append to it on later pages.
 */
package com.xd.carmanager.ui.activity.safe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.xd.carmanager.mode.NoticeDeptMessageRecordEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class SafetyNoticeDriverActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.et_input_data)
    EditText etInputData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout trlView;

    private RecyclerAdapter<NoticeDeptMessageRecordEntity> mAdapter;
    /**
     * Handed to the adapter by reference. It is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<NoticeDeptMessageRecordEntity> mList=new ArrayList<>();
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_notice_driver);
        ButterKnife.bind(this);
        // initView must run before initListener because it creates mAdapter, and initListener
        // attaches the item-click handler to mAdapter.
        initView();
        trlView.startRefresh();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("参会人员");
        uuid = getIntent().getStringExtra("uuid");
        mAdapter = new RecyclerAdapter<NoticeDeptMessageRecordEntity>(mActivity,mList,R.layout.safety_notice_driver_item) {
            @Override
            protected void convert(ViewHolder holder, NoticeDeptMessageRecordEntity bean, int pos) {
                // Row numbers start at one: position 0 shows "1".
                holder.setText(R.id.text_no, String.valueOf(pos + 1));
                holder.setText(R.id.text_user_name, bean.getDriverName());
                holder.setText(R.id.text_driver_type_name, bean.getDriverTypeName());
                holder.setText(R.id.text_dept_name, bean.getDeptName());
                TextView textNoticeReplyState = (TextView) holder.getView(R.id.text_notice_reply_state);
                Integer replyType = bean.getNoticeReplyType();
                Integer replyState = bean.getNoticeReplyState();
                Integer readState = bean.getNoticeReadState();
                // Status precedence: an unread notice shows unread. A read notice with replyType 0
                // shows read. Otherwise replyState chooses between not replied and replied. For
                // example, readState 1, replyType 1 and replyState 0 give the blue not-replied
                // badge. Blue marks states still waiting on the person and green marks finished
                // ones.
                if(readState==0){
                    textNoticeReplyState.setText("未读");
                    textNoticeReplyState.setTextColor(context.getResources().getColor(R.color.trade_blue_color));
                    textNoticeReplyState.setBackground(context.getResources().getDrawable(R.drawable.blue_trade_bg_line));
                }else{
                    if(replyType==0){
                        textNoticeReplyState.setText("已读");
                        textNoticeReplyState.setTextColor(context.getResources().getColor(R.color.trade_green_color));
                        textNoticeReplyState.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));
                    }else{
                        if(replyState==0) {
                            textNoticeReplyState.setText("未回复");
                            textNoticeReplyState.setTextColor(context.getResources().getColor(R.color.trade_blue_color));
                            textNoticeReplyState.setBackground(context.getResources().getDrawable(R.drawable.blue_trade_bg_line));
                        }else{
                            textNoticeReplyState.setText("已回复");
                            textNoticeReplyState.setTextColor(context.getResources().getColor(R.color.trade_green_color));
                            textNoticeReplyState.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));
                        }
                    }
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        initProgress(trlView);
    }

    private void initData() {
        // Restarting at page 1 makes the success handler replace the list instead of appending to
        // it.
        pageCount=1;
        getData();
    }

    private void initListener() {
        trlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request. onError decrements it again, so a failed
                // load-more retries the same page next time.
                pageCount++;
                getData();
            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent=new Intent(mActivity,SafetyNoticeDriverDetailActivity.class);
            // The entity is passed as an intent extra under "data", and the detail screen reads it
            // back with getSerializableExtra.
            intent.putExtra("data",mList.get(position));
            startActivity(intent);
        });
    }

    private void getData() {
        Map<String,Object> params=new HashMap<>();
        String driverName=etInputData.getText().toString();
        // The name filter is sent only when the search box has text. The notice id, page and page
        // size are always sent.
        if (!TextUtils.isEmpty(driverName)){
            params.put("driverName",driverName);
        }
        params.put("noticeUuid",uuid);
        params.put("page",pageCount);
        params.put("limit",limitSize);
        HttpUtils.getInstance().PostObjectMap(mActivity, params, "https://api.carmanager.example:9443/web/api/notice/dept/message/noticeDeptMessageRecordPageList",new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // Page 1 replaces the list and ends the refresh animation. Later pages append and
                // end the load-more animation.
                if (pageCount==1){
                    mList.clear();
                    trlView.finishRefreshing();
                }else{
                    trlView.finishLoadmore();
                }
                // The "data" member of the response is parsed as a JSON array of entities and
                // appended in response order.
                mList.addAll(JSON.parseArray(body.optString("data"),NoticeDeptMessageRecordEntity.class));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int id, Exception e) {
                hideDialog();
                // When the first page fails, the list is emptied so rows from an earlier search do
                // not stay on screen.
                if (pageCount==1){
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    trlView.finishRefreshing();
                }else{
                    pageCount--;
                    trlView.finishLoadmore();
                }
            }
        });
    }

    private void searchData() {
        // Hides the keyboard and shows the progress dialog, which both response handlers dismiss.
        hideInput();
        showDialog();
        initData();
    }

    @OnClick({R.id.base_title_icon, R.id.text_search})
    public void onClick(View view) {
        // The binding class attaches both ids to this method. Any other id falls through without
        // effect.
        switch (view.getId()){
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.text_search:
                searchData();
                break;
        }
    }
}
