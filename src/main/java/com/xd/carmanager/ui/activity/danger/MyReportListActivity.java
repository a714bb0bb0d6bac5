/*
 * Shows hidden-danger handling entries as a paged list fetched by POST from the risk-check detail
 * page endpoint, with pull-to-refresh, load-more, a filter panel and a tap-through to
 * DangerDetailActivity. Every load path shares the mutable fields page, mList and searchParams.
 * getDataList fetches one page of 20; when page is 1, finishLoad empties the list first, and
 * otherwise the new page is appended. refreshData, run on each resume, reloads everything fetched
 * so far in one request. onCreate must bind views and build the adapter and filter fragment in
 * initView before initListener registers listeners on them.
 */
package com.xd.carmanager.ui.activity.danger;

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
import com.xd.carmanager.mode.RiskCheckDetailEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.fragment.safe.DangerHandleSearchFragment;
import com.xd.carmanager.utils.FragmentHelper;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class MyReportListActivity extends BaseActivity {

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
    @BindView(R.id.bei_dou_trl)
    TwinklingRefreshLayout beiDouTrl;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * The adapter renders mList directly, so every change to mList must be followed by
     * notifyDataSetChanged.
     */
    private RecyclerAdapter<RiskCheckDetailEntity> mAdapter;
    private List<RiskCheckDetailEntity> mList = new ArrayList<>();

    private DangerHandleSearchFragment dangerSearchFragment;
    private FragmentHelper helper;
    /**
     * Highest page loaded so far; refreshData also uses it to size its single reload request.
     */
    private int page = 1;//默认页码
    /**
     * Filter values from the search fragment, copied into every request; an empty map means no
     * filter. A new filter replaces the whole map rather than merging into it.
     */
    private Map<String, String> searchParams = new HashMap<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_action_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one right after onCreate, so the list
        // matches the server again when the user returns from another screen.
        refreshData();
    }

    private void initListener() {
        beiDouTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //开始刷新数据
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //开始加载数据
                baseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = page + 1;
                        getData();
                    }
                }, 500);
            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(mActivity, DangerDetailActivity.class);
            intent.putExtra("data", mList.get(position));
            startActivity(intent);
        });

        // Applying a filter hides the panel, replaces searchParams and restarts the refresh, which
        // resets page to 1.
        dangerSearchFragment.setDangerHandleSearchFragmentListener(params -> {
            helper.hideFragment(dangerSearchFragment);
            searchParams = params;
            initData();
        });
    }

    private void getData() {
        getDataList();
    }

    private void initData() {
        // Starts the refresh layout's refresh, which leads to the onRefresh listener resetting
        // page and fetching while the refresh indicator shows.
        beiDouTrl.startRefresh();
    }

    private void initView() {
        baseTitleName.setText("隐患处理");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);
        // Each row shows the item name, company, responsible department and completion date; a
        // handle state of 0 means unprocessed with a yellow badge, and any other value means
        // processed with a blue one.
        mAdapter = new RecyclerAdapter<RiskCheckDetailEntity>(mActivity, mList, R.layout.danger_report_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, RiskCheckDetailEntity entity, int position) {
                holder.setText(R.id.text_title, entity.getRiskItemCheckName());
                holder.setText(R.id.text_company_name, "所属企业: " + entity.getDeptName());
                holder.setText(R.id.text_user_name, "责任部门: " + entity.getRiskCheckDept());
                holder.setText(R.id.text_time, "治理时间: " + entity.getRiskItemCompletionDate());
                TextView tv_status = (TextView) holder.getView(R.id.tv_status);
                if (entity.getRiskItemHandleState().equals(0)) {
                    tv_status.setText("未处理");
                    tv_status.setTextColor(getResources().getColor(R.color.trade_yellow_color));
                    tv_status.setBackground(getResources().getDrawable(R.drawable.yellow_trade_bg_line));
                } else {
                    tv_status.setText("已处理");
                    tv_status.setTextColor(getResources().getColor(R.color.trade_blue_color));
                    tv_status.setBackground(getResources().getDrawable(R.drawable.blue_trade_bg_line));
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(beiDouTrl);
        dangerSearchFragment = DangerHandleSearchFragment.newInstance();
        // The search fragment is placed into R.id.relative_layout through FragmentHelper;
        // finishPage checks isHidden on it to decide between closing the panel and leaving.
        helper = FragmentHelper.builder(mActivity).attach(R.id.relative_layout).addFragment(dangerSearchFragment).commit();


    }

    /**
     * 获取数据集合
     */
    private void getDataList() {
        // The request body holds page and a fixed limit of 20, plus every filter entry; a filter
        // key named page or limit would overwrite these.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "" + 20);
        if (searchParams.size() > 0) {
            for(Map.Entry<String, String> entry: searchParams.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, map, "https://api.fleet.example:9443/web/api/safety/riskCheckDetailPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Called before results are added: on page 1 it stops the refresh animation and
                // empties mList so the first page replaces the old rows, and on later pages it
                // only stops the load-more animation.
                finishLoad();
                String json = body.optString("data");
                if (!StringUtlis.isEmpty(json)) {
                    mList.addAll(JSON.parseArray(json, RiskCheckDetailEntity.class));
                }
                // The empty-state layout shows whenever the list is still empty after this load.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Request request, int type, Exception e) {
                finishLoad();
                // A failed load-more steps page back so the next attempt asks for the same page
                // again; for example, if page 3 fails, page returns to 2 and the next load-more
                // tries 3.
                if (page > 1) {
                    page = page - 1;
                }
            }
        });
    }

    private void refreshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + 1);
        // Reloads everything shown so far in one request starting from page 1; for example, after
        // three pages, limit is 3 * 20 = 60, covering all the rows already listed.
        map.put("limit", "" + page * 20);
        if (searchParams.size() > 0) {
            for(Map.Entry<String, String> entry: searchParams.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, map, "https://api.fleet.example:9443/web/api/safety/riskCheckDetailPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Unlike getDataList, this always replaces the list rather than appending, and it
                // leaves page unchanged so load-more continues after the reloaded rows.
                mList.clear();
                beiDouTrl.finishRefreshing();
                String json = body.optString("data");
                if (!StringUtlis.isEmpty(json)) {
                    mList.addAll(JSON.parseArray(json, RiskCheckDetailEntity.class));
                }
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Request request, int type, Exception e) {
                beiDouTrl.finishRefreshing();
            }
        });
    }

    /**
     * 完成加载
     */
    private void finishLoad() {
        if (page == 1) {
            beiDouTrl.finishRefreshing();
            mList.clear();
        } else {
            beiDouTrl.finishLoadmore();
        }
    }

    /**
     * Applies a filter and fetches page 1 directly, without starting the refresh layout;
     * searchParams is replaced as a whole.
     */
    public void complete(Map<String, String> params) {
        searchParams = params;
        page = 1;
        getData();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel, and the activity finishes only when the panel is
        // already hidden.
        finishPage();
    }

    private void finishPage() {
        if (dangerSearchFragment.isHidden()) {
            finish();
        } else {
            helper.hideFragment(dangerSearchFragment);
        }
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onClick(View view) {
        // The back icon behaves like the system back key, and the right-hand title text opens the
        // filter panel.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finishPage();
                break;
            case R.id.base_title_right_text:
                helper.showFragment(dangerSearchFragment);
                break;
        }
    }
}
