/*
 * Lists the drivers of the user's department fifteen per page, fetched by GET, and opens
 * PersonDetailActivity for a tapped row. onCreate builds the adapter and the
 * SearchPersonDataWindow, starts a refresh and then attaches listeners. A refresh sets page to 1
 * and calls initData; a load-more waits 500 ms, then raises page and calls initData. The filter
 * window replaces searchParams and restarts the refresh, so each later request carries those
 * filters until the next search.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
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
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class ChoosePersonActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.choose_person_list)
    ListView choosePersonList;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;
    @BindView(R.id.choose_person_trl)
    TwinklingRefreshLayout choosePersonTrl;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    private UniversalAdapter<CoreDriverEntity> mAdapter;
    private List<CoreDriverEntity> mList = new ArrayList<>();
    /**
     * Starts at 0; onRefresh sets it to 1 before it is sent, and a failed load-more puts it back.
     */
    private int page;
    private SearchPersonDataWindow searchPersonDataWindow;
    //查询参数
    private Map<String,String> searchParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_person);
        ButterKnife.bind(this);
        initView();
        // First load goes through the refresh layout so the spinner shows and the refresh listener
        // sets page.
        choosePersonTrl.startRefresh();
        initListener();
    }

    private void initListener() {
        choosePersonList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(mActivity, PersonDetailActivity.class);
            intent.putExtra("data", mList.get(position));
            startActivity(intent);
        });

        choosePersonTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised only when the delayed task runs, so the onError rollback
                // applies to that same value.
                baseHandler.postDelayed(() -> {
                    page++;
                    initData();
                }, 500);
            }
        });

        searchPersonDataWindow.setSearchDataWindowListener(params -> {
            // The whole map is replaced, so filters left out of a new search are dropped.
            searchParams = params;
            choosePersonTrl.startRefresh();
        });
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("deptUuid", SpUtils.getUser(mActivity).getDeptUuid());
        params.put("page", page + "");
        params.put("limit", "15");
        // Search entries are added last, so a filter key equal to deptUuid, page or limit
        // overrides the default value.
        if (searchParams.size()>0){
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(),entry.getValue());
            }
        }

        HttpUtils.getInstance().GET(mActivity, "https://carmanager.example/management/api/company/management/driver/page/list" + StringUtlis.jointParams(params), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {

                // A first page replaces the rows; later pages are appended to what is already
                // shown.
                if (page == 1) {
                    mList.clear();
                    choosePersonTrl.finishRefreshing();
                } else {
                    choosePersonTrl.finishLoadmore();
                }

                String json = body.optString("data");
                // With no data text nothing is added, and if this was page 1 the cleared list
                // brings up the empty view.
                if (!StringUtlis.isEmpty(json)) {
                    mList.addAll(JSON.parseArray(json, CoreDriverEntity.class));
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
                // On failure the current rows are kept and the spinner is stopped; a failed load-more
                // gives its page number back.
                if (page == 1) {
                    choosePersonTrl.finishRefreshing();
                } else {
                    choosePersonTrl.finishLoadmore();
                    page--;
                }
            }
        });
        // Runs when GET returns, so the list redraws with whatever mList holds then.
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        baseTitleName.setText("从业人员");
        baseTitleRightText.setText("筛选");
        mAdapter = new UniversalAdapter<CoreDriverEntity>(mActivity, mList, R.layout.person_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, CoreDriverEntity driverEntity) {
                holder.setText(R.id.tv_person_name,driverEntity.getDriverName());
                holder.setText(R.id.tv_person_type,driverEntity.getDriverTypeName());
                holder.setText(R.id.tv_company_name,driverEntity.getDeptName());
                // The tag view is hidden on every row, which keeps recycled rows consistent.
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
                holder.setRoundImageUrl(mActivity,R.id.image_user_icon,driverEntity.getDriverAvatar());
            }
        };
        choosePersonList.setAdapter(mAdapter);
        initProgress(choosePersonTrl);
        // The window is created here because initListener attaches its listener and so needs it to
        // exist.
        searchPersonDataWindow = new SearchPersonDataWindow(mActivity);
    }

    private void close(){
        finish();
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.base_title_right_text:
                searchPersonDataWindow.showWindow(view);
                break;
        }
    }
}
