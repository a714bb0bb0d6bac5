/*
 * Shows a paged list of risk items in a pull-to-refresh RecyclerView, labelling each with its name
 * and a coloured risk grade. getData loads one page for the shared page counter, replacing mList
 * on page 1 and appending otherwise. refreshData reloads every row shown so far in one request
 * whenever the screen resumes. Both loaders notify the adapter and toggle the empty-state layout
 * from the size of mList. Tapping a row opens AddDangerProjectActivity with that item, and the
 * title's right text opens it empty to add one.
 */
package com.xd.carmanager.ui.activity.danger;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.xd.carmanager.mode.RiskPointItemEntity;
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
 * DangerProjectActivity 风险项 的主页面
 */
public class DangerProjectActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout trlView;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    /**
     * Renders mList; every change to the list below is followed by notifyDataSetChanged.
     */
    private RecyclerAdapter<RiskPointItemEntity> mAdapter;
    private List<RiskPointItemEntity> mList=new ArrayList<>();
    /**
     * One-based number of the last page requested, shared by both loaders.
     */
    private int page=1;
    private final int limit=20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        initView();
        // The refresh listener is set before the refresh is started.
        initListener();
        trlView.startRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the screen gets this full reload as well as the
        // first page load.
        refreshData();
    }

    private void initView() {
        baseTitleName.setText("风险项");
        baseTitleRightText.setText("添加");
        baseTitleRightText.setVisibility(View.VISIBLE);
        mAdapter = new RecyclerAdapter<RiskPointItemEntity>(mActivity, mList, R.layout.danger_project_item_layout) {
            @Override
            protected void convert(ViewHolder holder, RiskPointItemEntity itemEntity, int position) {
                final TextView text_danger_level  = (TextView) holder.getView(R.id.text_danger_level);
                holder.setText(R.id.text_point_name,itemEntity.getRiskItemCheckName());
                // Grades 1 (low) and 2 (general) are amber, and grades 3 (larger) and 4 (major)
                // are red. Other grades set no label text or colour in this pass.
                switch (itemEntity.getRiskItemGrade()){
                    case 1:
                        text_danger_level.setText("低风险");
                        text_danger_level.setTextColor(Color.parseColor("#f5a623"));
                        break;
                    case 2:
                        text_danger_level.setText("一般风险");
                        text_danger_level.setTextColor(Color.parseColor("#f5a623"));
                        break;
                    case 3:
                        text_danger_level.setText("较大风险");
                        text_danger_level.setTextColor(Color.parseColor("#d0021b"));
                        break;
                    case 4:
                        text_danger_level.setText("重大风险");
                        text_danger_level.setTextColor(Color.parseColor("#d0021b"));
                        break;
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);


        initProgress(trlView);
    }
    private void getData() {
        // Page and limit are sent as strings through the form-style Post.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", limit+"");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleetsafety.example:9443/web/api/safety/riskPointItem/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String string = body.optString("data");
                // Page 1 replaces the list, and later pages are appended; the matching animation
                // is ended in both cases.
                if (page == 1) {
                    mList.clear();
                    trlView.finishRefreshing();
                }else {
                    trlView.finishLoadmore();
                }
                // An empty data field adds no rows, so loading past the last page keeps the list
                // unchanged.
                if (!StringUtlis.isEmpty(string)) {
                    List<RiskPointItemEntity> itemEntityList = JSON.parseArray(string, RiskPointItemEntity.class);
                    mList.addAll(itemEntityList);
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
                // A failed load-more steps page back. For example, a failure while going from page
                // 2 to 3 leaves page at 2, and the next load-more asks for page 3 again.
                if (page == 1) {
                    trlView.finishRefreshing();
                }else {
                    trlView.finishLoadmore();
                    page--;
                }
            }
        });
    }
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", 1 + "");
        // Asks for page 1 sized to everything loaded so far. For example, with page 3 and limit
        // 20, limit is sent as "60".
        params.put("limit", page * limit + "");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleetsafety.example:9443/web/api/safety/riskPointItem/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String string = body.optString("data");
                // The reply replaces the list rather than extending it.
                mList.clear();
                trlView.finishRefreshing();
                if (!StringUtlis.isEmpty(string)) {
                    List<RiskPointItemEntity> itemEntityList = JSON.parseArray(string, RiskPointItemEntity.class);
                    mList.addAll(itemEntityList);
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

            }
        });
    }

    private void initListener() {
        trlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                    // A pull-down resets to the first page, so getData clears the list.
                    page=1;
                    getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request; getData's error path undoes it.
                page++;
                getData();

            }
        });

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Every tap opens the detail screen with the entity as the "data" extra; there is
                // no action menu here.
                RiskPointItemEntity pointItemEntity=mList.get(position);
                Intent intent = new Intent(mActivity, AddDangerProjectActivity.class);
                intent.putExtra("data", pointItemEntity);
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                this.finish();
                break;
            case R.id.base_title_right_text:
                add();
                break;
        }
    }

    private void add() {
        // Without a "data" extra the screen opens for a new item; onResume reloads the list on
        // return.
        startActivity(new Intent(mActivity, AddDangerProjectActivity.class));
    }
}
