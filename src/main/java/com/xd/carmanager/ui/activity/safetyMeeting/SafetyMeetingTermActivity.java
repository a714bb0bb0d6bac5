/*
 * Shows a paged, pull-to-refresh list of meeting records for the quarterly safety leadership
 * group. The meeting record page-list endpoint is asked only for meetingType 1. A tapped row opens
 * a detail screen, and the add button opens a create screen. getData fetches one 20-row page
 * according to the page counter, which the refresh and load-more listeners move. refreshData
 * reloads page 1 whenever the screen resumes, with a limit covering all pages loaded so far. Both
 * write into mList, clear it when starting over, notify the adapter once after the rows change and
 * set the empty view from the final list size.
 */
package com.xd.carmanager.ui.activity.safetyMeeting;

import android.content.Intent;
import android.os.Bundle;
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
import com.xd.carmanager.mode.MeetingRecordEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 安全领导小组会议(季)
 */
public class SafetyMeetingTermActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.list_trl)
    TwinklingRefreshLayout listTrl;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * Backing rows for the adapter and the source the item-click handler indexes by position; only
     * the network callbacks change it.
     */
    private List<MeetingRecordEntity> mList = new ArrayList<>();
    private RecyclerAdapter<MeetingRecordEntity> mAdapter;
    /**
     * One-based index of the last requested page, at 20 rows a page; refreshData multiplies it to
     * size its reload.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_meeting);
        // Views are bound before initView uses them, and initView builds mAdapter before
        // initData's callback and initListener touch it.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first start sends both this request and
        // initData's. Each clears mList on success, so the later answer decides the list.
        refreshData();
    }

    private void initView() {
        baseTitleName.setText("安全领导小组会议(季)");
        mAdapter = new RecyclerAdapter<MeetingRecordEntity>(mActivity, mList,R.layout.safety_meeting_list_item) {
            @Override
            protected void convert(ViewHolder holder, MeetingRecordEntity entity, int position) {
                holder.setText(R.id.tv_name,entity.getMeetingTheme());
                // Rows here show the host instead of department and attendance, and carry no type
                // label, since the request asks only for type 1.
                holder.setText(R.id.tv_person_name,"主持人: "+entity.getMeetingEmcee());
                holder.setText(R.id.tv_time,"时间: "+entity.getMeetingStartDate()+"~"+entity.getMeetingEndDate());
                holder.setText(R.id.tv_position,"地点: "+entity.getMeetingSite());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
        initProgress(listTrl);
    }

    private void initData() {
        getData();
    }

    private void getData() {
        Map<String,String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("limit", "20");
        // The type filter is sent with every page, so paging stays within meeting type 1.
        params.put("meetingType","1");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.meetings.example:9443/web/api/safety/meeting/meetingRecordPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // A page-1 answer clears before appending, and the adapter is notified only once
                // further down, after the append.
                if (page == 1) {
                    mList.clear();
                    listTrl.finishRefreshing();
                } else {
                    listTrl.finishLoadmore();
                }
                String json = body.optString("data");
                // Empty "data" adds no rows, and the empty view follows whatever is
                // already in the list.
                if (!StringUtlis.isEmpty(json)) {
                    List<MeetingRecordEntity> list = JSON.parseArray(json, MeetingRecordEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size()<=0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                if (page == 1) {
                    // A failed first page empties the list but leaves the empty view unchanged.
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    listTrl.finishRefreshing();
                } else {
                    // Undo onLoadMore's increment so the next load-more retries the same page. For
                    // example, a failed page 2 drops page to 1, and the next attempt asks for 2
                    // again.
                    page--;
                    listTrl.finishLoadmore();
                }
            }
        });

    }

    private void refreshData(){
        HashMap<String, String> map = new HashMap<>();
        map.put("page","1");
        // Reloads every row paged in so far in one request. After two pages, for example, this
        // asks for page 1 with limit 40, while page itself stays 2 so load-more continues with
        // page 3.
        map.put("limit",""+page*20);
        map.put("meetingType","1");
        HttpUtils.getInstance().Post(mActivity, map, "https://api.meetings.example:9443/web/api/safety/meeting/meetingRecordPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The list is replaced whatever the page, and the single notify below covers both
                // the clear and the append.
                mList.clear();
                listTrl.finishRefreshing();
                String json = body.optString("data");
                if (!StringUtlis.isEmpty(json)) {
                    List<MeetingRecordEntity> list = JSON.parseArray(json, MeetingRecordEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size()<=0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed reload empties the list and stops the refresh animation without
                // changing page or the empty view.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                listTrl.finishRefreshing();
            }
        });
    }

    private void initListener(){
        listTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is advanced only inside the task posted on baseHandler 500 milliseconds
                // later, just before the request is built.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, SafetyMeetingDetailActivity.class);
                // The tapped record is passed as the "data" extra, so MeetingRecordEntity must be
                // Serializable or Parcelable.
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.tv_add})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(mActivity, MeetingCreateActivity.class);
                // This screen passes type 1 to MeetingCreateActivity, while the normal list passes
                // 2.
                intent.putExtra("type",1);
                startActivity(intent);
                break;
        }
    }
}
