/*
 * Shows a paged, pull-to-refresh list of company personnel fetched from a server, with a filter
 * window and a label for the total count. A pull-to-refresh sets page to 1 and bumps requestSeq. A
 * load-more waits 500 ms and then advances page. Both paths end in initData, which posts the page,
 * a limit of 15 and any filter fields. Each reply is checked against the page and sequence
 * captured when its request was sent, so replies from an older sequence are dropped. Page 1
 * replaces the list and later pages append to it. Tapping a row opens the detail screen for that
 * entry, and a filter change restarts the refresh.
 */
package com.xd.carmanager.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDriverEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.SearchPersonDataWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/*
 * 企业从业人员
 * */
public class CompanyPersonActivity extends BaseActivity {


    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.choose_person_list)
    ListView choosePersonList;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.choose_person_trl)
    TwinklingRefreshLayout choosePersonTrl;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.text_count_name)
    TextView textCountName;
    /**
     * One-based number of the page last requested: set to 1 on refresh, raised by one on load-more
     * and lowered again if that load-more fails.
     */
    private int page;
    /**
     * Incremented on every pull-to-refresh so that older load-more tasks and responses are ignored.
     */
    private int requestSeq;
    private UniversalAdapter<CoreDriverEntity> mAdapter;
    /**
     * Backing list shared with mAdapter and used for item-click lookups, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<CoreDriverEntity> mList = new ArrayList<>();
    private SearchPersonDataWindow searchPersonDataWindow;
    /**
     * Filter fields merged into every list request; empty means no filter, and the filter window's
     * listener replaces the whole map.
     */
    private Map<String, String> searchParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_person);
        ButterKnife.bind(this);
        initView();
        choosePersonTrl.startRefresh();
        initListener();
    }

    private void initListener() {
        choosePersonList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(mActivity, PersonDetailActivity.class);
            // The position indexes mList directly, which matches the rows on screen because the
            // adapter is built over the same list.
            intent.putExtra("data", mList.get(position));
            startActivity(intent);
        });

        choosePersonTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Raising the sequence here invalidates any load-more still waiting out its 500 ms
                // delay and any reply still in flight.
                requestSeq++;
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Captures the sequence so that a refresh started during the delay cancels this
                // load-more; the animation is then ended and page is left unchanged.
                final int seq = requestSeq;
                baseHandler.postDelayed(() -> {
                    if (seq != requestSeq) {
                        choosePersonTrl.finishLoadmore();
                        return;
                    }
                    page++;
                    initData();
                }, 500);
            }
        });

        searchPersonDataWindow.setSearchDataWindowListener(params -> {
            searchParams = params;
            choosePersonTrl.startRefresh();
        });
    }

    private void initData() {
        // Snapshots are needed because page and requestSeq can change before the reply arrives.
        // For example, a refresh sets sequence 3 and page 1, so a later reply for page 2 sent
        // under sequence 2 is ignored.
        final int requestPage = page;
        final int seq = requestSeq;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "15");
        // Filter entries are copied after page and limit, so a filter key named "page" or "limit"
        // would overwrite those values.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/core/driver/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // For a stale reply only a load-more animation is closed; a stale page-1 reply
                // closes nothing, because the newer refresh still owns that animation and will end
                // it with its own reply.
                if (seq != requestSeq) {
                    if (requestPage != 1) {
                        choosePersonTrl.finishLoadmore();
                    }
                    return;
                }
                // The requested page decides which animation to end: refresh for page 1, load-more
                // otherwise.
                if (requestPage == 1) {
                    mList.clear();
                    choosePersonTrl.finishRefreshing();
                } else {
                    choosePersonTrl.finishLoadmore();
                }
                // A missing "data" field yields an empty string, so no rows are added. A missing
                // count shows 0. The label shows the server's total, not the number of rows
                // loaded.
                String json = body.optString("data");
                int count = body.optInt("count", 0);
                textCountName.setText("查询到 " + count + " 条数据");
                if (!StringUtlis.isEmpty(json)) {
                    mList.addAll(JSON.parseArray(json, CoreDriverEntity.class));
                    mAdapter.notifyDataSetChanged();
                }
                // The empty-state view depends on the whole list after this reply, so an empty
                // later page keeps the earlier rows visible.
                if (mList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                if (seq != requestSeq) {
                    if (requestPage != 1) {
                        choosePersonTrl.finishLoadmore();
                    }
                    return;
                }
                if (requestPage == 1) {
                    choosePersonTrl.finishRefreshing();
                } else {
                    // Rolling back lets the next load-more retry the same page: if page 3 fails,
                    // page returns to 2 and the next load-more asks for 3 again.
                    page--;
                    choosePersonTrl.finishLoadmore();
                }
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        baseTitleName.setText("从业人员");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);
        mAdapter = new UniversalAdapter<CoreDriverEntity>(mActivity, mList, R.layout.person_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, CoreDriverEntity driverEntity) {
                holder.setText(R.id.text_plate_no, driverEntity.getVehiclePlate());
                holder.setText(R.id.tv_person_name, driverEntity.getName());
                holder.setText(R.id.tv_person_type, driverEntity.getTypeName());
                holder.setText(R.id.tv_company_name, driverEntity.getDeptName());

                holder.setImageUrl(mActivity, R.id.image_user_icon, driverEntity.getAvatar());
            }
        };
        choosePersonList.setAdapter(mAdapter);
        initProgress(choosePersonTrl);
        // The window must exist before initListener registers its listener on it, which is why
        // onCreate calls initView first.
        searchPersonDataWindow = new SearchPersonDataWindow(mActivity);
    }

    private void close() {
        finish();
    }

    /**
     * Routes bound clicks: the title icon closes the screen, the right title text opens the filter
     * window anchored to itself, and text_commit opens the add-person screen.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.base_title_right_text:
                searchPersonDataWindow.showWindow(view);
                break;
            case R.id.text_commit:
                startActivity(new Intent(mActivity, AddPersonActivity.class));
                break;
        }
    }
}
