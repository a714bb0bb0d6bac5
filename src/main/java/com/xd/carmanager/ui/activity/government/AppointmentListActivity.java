/*
 * Shows a paged list of appointment records fetched from a server, with pull-to-refresh,
 * load-more, an empty-state panel and two ways into the appointment creation screen. ButterKnife
 * binds the fields in onCreate before initView builds the adapter over mList, and both fetch paths
 * refill that list. getData loads one page of 20 rows, replacing mList on page 1 and appending to
 * it otherwise. refreshData runs on every resume and re-requests page 1 with a limit that covers
 * all pages loaded so far, so the visible rows are replaced in one request. Tapping a row or the
 * commit text opens the creation screen.
 */
package com.xd.carmanager.ui.activity.government;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.mode.AppointmentDeptEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterBaseActivity;
import com.xd.carmanager.ui.activity.register.edit.MaintainInputActivity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 运政预约列表
 */
public class AppointmentListActivity extends RegisterBaseActivity {
    @BindView(R.id.company_list)
    ListView mCompanyListView;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.text_commit)
    TextView textCommit;

    private UniversalAdapter<AppointmentDeptEntity> mAdapter;
    /**
     * Shared backing list for the adapter. Both fetch callbacks clear and refill it, and item
     * clicks index into it directly, so its order must match the rows shown.
     */
    private List<AppointmentDeptEntity> mList = new ArrayList<>();

    /**
     * The last page requested by getData, starting at 1; refreshData reads it to size its request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_list);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from another screen reloads
        // the list.
        refreshData();
    }

    @Override
    protected void toSearch() {

    }

    @Override
    protected void toAdd() {
        Intent intent = new Intent(mActivity, MaintainInputActivity.class);
        startActivity(intent);
    }

    private void initView() {
        baseTitleName.setText("运政预约列表");

        textCommit.setVisibility(View.VISIBLE);

        initProgress(infoTrl);

        mAdapter = new UniversalAdapter<AppointmentDeptEntity>(mActivity, mList, R.layout.appointment_item_list_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, AppointmentDeptEntity appointDeptEntity) {
                View view = holder.getView(R.id.text_bottom_line);
                TextView tv_type=(TextView) holder.getView(R.id.tv_type);
                // The bottom divider appears only under the final row. Comparing against
                // mList.size() works because the adapter is built over mList.
                if (position == mList.size() - 1) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_date,appointDeptEntity.getAppointmentStartDate());
                holder.setText(R.id.tv_time,appointDeptEntity.getAppointmentStartTime()+" - "+appointDeptEntity.getAppointmentEndTime());
                holder.setText(R.id.tv_dept_name,appointDeptEntity.getComName());
                holder.setText(R.id.tv_content,appointDeptEntity.getAppointmentTypeValue()+ " ("+appointDeptEntity.getAppointmentWindow()+"窗口办理)");
                holder.setText(R.id.tv_yun_gua_name,appointDeptEntity.getOrgName());

                // Maps the numeric state to a label, text color and outlined background: 0 is
                // booked (blue), 1 is accepted (green), 2 is expired and 3 is closed (both red).
                // Only these four values set the label.
                switch (appointDeptEntity.getAppointmentState()){
                    case 0:
                        tv_type.setText("已预约");
                        tv_type.setTextColor(getResources().getColor(R.color.blue));
                        tv_type.setBackground(getResources().getDrawable(R.drawable.blue_trade_bg_line));
                        break;
                    case 1:
                        tv_type.setText("已受理");
                        tv_type.setTextColor(Color.parseColor("#52C41A"));
                        tv_type.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                        break;
                    case 2:
                        tv_type.setText("已过期");
                        tv_type.setTextColor(getResources().getColor(R.color.red));
                        tv_type.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                        break;
                    case 3:
                        tv_type.setText("预约已关闭");
                        tv_type.setTextColor(getResources().getColor(R.color.red));
                        tv_type.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                        break;
                }
            }
        };
        mCompanyListView.setAdapter(mAdapter);
    }

    private void initData() {
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull resets to page 1 so that the success handler replaces the rows instead of
                // appending to them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Waits 500 ms on baseHandler before advancing the page and fetching it.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });
        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(mActivity,AppointmentCreateActivity.class);
                // Passes the tapped entity under the key "data".
                intent.putExtra("data",mList.get(i));
                startActivity(intent);
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Captures the page at send time. The callbacks compare against this copy because page may
        // change again before the response arrives.
        final int requestPage = page;
        map.put("page", requestPage + "");
        // Page size is 20, which refreshData relies on when it multiplies page by 20.
        map.put("limit", "20");
        HttpUtils.getInstance().Post(mActivity, map, "https://api.fleetapp.example:9443/web/api/appointment/appointmentPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Page 1 replaces the list and ends the pull animation; later pages append to it
                // and end the load-more animation.
                if (requestPage == 1) {
                    mList.clear();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                }

                // An empty list string leaves mList unchanged, so a page with no rows only stops
                // the animation.
                String list = body.optJSONObject("data").optString("list");
                if (!StringUtlis.isEmpty(list)) {
                    List<AppointmentDeptEntity> result = JSON.parseArray(list, AppointmentDeptEntity.class);
                    mList.addAll(result);
                }
                mAdapter.notifyDataSetChanged();
                // The empty panel shows whenever no rows remain after the update, and hides
                // otherwise.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request reqestData, int code, Exception e) {
                // A failed first page empties the list, so rows from earlier loads do not stay on
                // screen.
                if (requestPage == 1) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    // Rolls the counter back only if no other request has moved it since, so the
                    // next load-more retries the same page. For example, page goes to 2 and the
                    // request fails; page returns to 1, and the next load-more asks for 2 again.
                    if (page == requestPage) {
                        page--;
                    }
                    infoTrl.finishLoadmore();
                }
            }
        });
    }

    private void refreshData(){
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        // Asks for one page big enough to hold everything loaded so far. After three pages, page
        // is 3 and the limit is 60, so all 60 rows are fetched again at once and page itself stays
        // unchanged.
        map.put("limit", String.valueOf(page*20));
        HttpUtils.getInstance().Post(mActivity, map, "https://api.fleetapp.example:9443/web/api/appointment/appointmentPageList" + StringUtlis.jointParams(map), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Always replaces the list, because this request covers every loaded page from the
                // start.
                mList.clear();
                infoTrl.finishRefreshing();

                String list = body.optJSONObject("data").optString("list");
                if (!StringUtlis.isEmpty(list)) {
                    List<AppointmentDeptEntity> result = JSON.parseArray(list, AppointmentDeptEntity.class);
                    mList.addAll(result);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request reqestData, int code, Exception e) {

            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.text_commit})
    public void onViewClicked(View view) {
        // The back icon closes the screen, and the commit text opens the creation screen.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.text_commit:
                toYuYue();
                break;
        }
    }

    //预约
    private void toYuYue() {
        // Unlike a row tap, this passes no "data" extra, so the creation screen starts without an
        // existing entity.
        Intent intent = new Intent(mActivity, AppointmentCreateActivity.class);
        startActivity(intent);
    }
}
