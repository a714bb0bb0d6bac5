/*
 * Shows a paged, pull-to-refresh list of safety meeting records from the meeting record page-list
 * endpoint. The request sends no meeting-type filter. A tapped row opens a detail screen, and the
 * add button opens a create screen. getData fetches one 20-row page chosen by the page counter,
 * which the refresh and load-more listeners move. refreshData reloads page 1 each time the screen
 * resumes, with a limit large enough to cover every page loaded so far. Both requests write into
 * the same mList: they clear it when starting over, notify the adapter after each change and show
 * the empty view when the list ends up empty.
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
import com.xd.carmanager.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 安全例会
 */
public class SafetyMeetingNormalActivity extends BaseActivity {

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
     * Rows shown by the list. The network callbacks clear and extend it, and the item-click
     * handler reads it by adapter position, so it must stay in step with what the adapter was last
     * told.
     */
    private List<MeetingRecordEntity> mList = new ArrayList<>();
    private RecyclerAdapter<MeetingRecordEntity> mAdapter;
    /**
     * One-based number of the last page requested. Each page holds 20 rows, so this also sizes the
     * reload in refreshData.
     */
    private int page = 1;
    @Override


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_meeting);
        // Views are bound before initView touches them, and initView creates mAdapter before
        // initData's callbacks and initListener use it.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first start sends this request alongside
        // initData's. Each success clears mList before filling it, so the list holds whichever
        // answer arrives last.
        refreshData();
    }

    private void initView() {
        baseTitleName.setText("安全例会");
        mAdapter = new RecyclerAdapter<MeetingRecordEntity>(mActivity, mList,R.layout.safety_meeting_list_item) {
            @Override
            protected void convert(ViewHolder holder, MeetingRecordEntity recordEntity, int position) {
                holder.setText(R.id.tv_name,recordEntity.getMeetingTheme());
                holder.setText(R.id.tv_company_name,recordEntity.getDeptName());
                // Attendance reads total first, then remote count; for example, 12 and 3 give
                // "参会情况: 12/3".
                String numberData = recordEntity.getMeetingTotalNumber()+"/"+recordEntity.getMeetingRemoteNumber();
                holder.setText(R.id.tv_person_name,"参会情况: "+numberData);
                holder.setText(R.id.tv_time,"时间: "+recordEntity.getMeetingStartDate()+"~"+recordEntity.getMeetingEndDate());
                holder.setText(R.id.tv_position,"地点: "+recordEntity.getMeetingSite());
                TextView tv_meeting_type = (TextView) holder.getView(R.id.tv_meeting_type);
                // The type label is set per row from the record's own type, since this request
                // sends no type filter.
                UiUtils.bindMeetingType(mActivity,tv_meeting_type,recordEntity.getMeetingType());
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
        // Pages are fixed at 20 rows; unlike the quarterly screen, no meetingType is sent.
        params.put("limit", "20");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.meetings.example:9443/web/api/safety/meeting/meetingRecordPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // A page-1 answer replaces the list and ends the pull-to-refresh animation. Any
                // later page is appended and ends the load-more animation instead.
                if (page == 1) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    listTrl.finishRefreshing();
                } else {
                    listTrl.finishLoadmore();
                }
                String json = body.optString("data");
                // An empty or missing data field adds nothing, yet page keeps its increment, so
                // the next load-more asks for the page after it.
                if (!StringUtlis.isEmpty(json)) {
                    List<MeetingRecordEntity> list = JSON.parseArray(json, MeetingRecordEntity.class);
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                // The empty view is decided only after the append: a page-1 answer with no rows
                // shows it, while an empty later page leaves earlier rows visible.
                if (mList.size()<=0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed first page empties the list but leaves the empty view as it was.
                if (page == 1) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    listTrl.finishRefreshing();
                } else {
                    // Undo the increment from onLoadMore so the next load-more retries the same
                    // page. For example, a failed page 3 sets page back to 2, and the next attempt
                    // asks for 3 again.
                    page--;
                    listTrl.finishLoadmore();
                }
            }
        });
    }

    private void refreshData(){
        HashMap<String, String> map = new HashMap<>();
        map.put("page","1");
        // Reloads everything already paged in with one request while page stays unchanged. After
        // three pages, for example, this asks for page 1 with limit 60, and a later load-more
        // still continues from page 4.
        map.put("limit",""+page*20);

        HttpUtils.getInstance().Post(mActivity, map, "https://api.meetings.example:9443/web/api/safety/meeting/meetingRecordPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The whole list is replaced on success, whatever the current page.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                listTrl.finishRefreshing();
                String json = body.optString("data");
                if (!StringUtlis.isEmpty(json)) {
                    List<MeetingRecordEntity> list = JSON.parseArray(json, MeetingRecordEntity.class);
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                if (mList.size()<=0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed reload empties the list without touching the empty view or the page
                // counter.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                listTrl.finishRefreshing();
            }
        });
    }

    private void initListener() {
        listTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1, so the success branch clears the list
                // before appending.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The increment happens inside the task posted on baseHandler 500 milliseconds
                // later, so page advances only when the request is actually built.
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
                // The tapped record travels as the "data" extra, which requires
                // MeetingRecordEntity to be Serializable or Parcelable.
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
                // This screen passes type 2 to MeetingCreateActivity; the quarterly screen passes
                // 1.
                intent.putExtra("type",2);
                startActivity(intent);
                break;
        }
    }
}
