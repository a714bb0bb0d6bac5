/*
 * Shows a paged, filterable list of risk check records and opens the detail or new-check screens
 * from it. Pull-to-refresh resets page to 1 and load-more advances it, and both go through
 * getDataList. Its callback uses finishLoad to decide from page whether the response replaces
 * mList or is appended to it. The filter fragment's params are stored in searchParams and merged
 * into every request. Resuming the screen calls refreshData to reload all pages loaded so far, and
 * the back key and title icon first close the filter panel if it is showing.
 */
package com.xd.carmanager.ui.activity.danger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.RiskCheckEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.fragment.safe.DangerSearchFragment;
import com.xd.carmanager.utils.FragmentHelper;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CheckSummaryListActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.company_list)
    ListView companyList;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.text_commit)
    TextView textCommit;
    /**
     * The adapter renders mList directly, so every change to mList must be followed by
     * notifyDataSetChanged.
     */
    private UniversalAdapter<RiskCheckEntity> mAdapter;
    private List<RiskCheckEntity> mList = new ArrayList<>();
    /**
     * One-based number of the last page requested; refreshData also uses it to size a single
     * reload as page*20 rows.
     */
    private int page = 1;
    private DangerSearchFragment dangerSearchFragment;
    private FragmentHelper helper;
    /**
     * Replaced as a whole by the filter fragment's callback and merged into every list request, so
     * filters persist across refresh, load-more and resume reloads.
     */
    private Map<String, String> searchParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danger_check_list);
        ButterKnife.bind(this);
        // initView must run first: it creates dangerSearchFragment and helper, which initListener
        // dereferences.
        initView();
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after onCreate the list is still empty, so only the refresh started
        // by initData loads data; later resumes, such as returning from the detail screen, reload
        // what was already shown.
        if(mList.size()>0)
            refreshData();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh always restarts from the first page, which makes finishLoad
                // clear mList before the response is appended.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Waits 500 ms before requesting the next page; page is incremented only when the
                // delayed task runs.
                baseHandler.postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        page++;
                        getData();
                    }
                }, 500);
            }
        });

        companyList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(mActivity,DangerCheckDetailActivity.class);
            // position indexes mList directly, which matches the adapter because both share the
            // same list; the detail screen reads this extra back with getSerializableExtra.
            intent.putExtra("data",mList.get(position));
            startActivity(intent);
        });

        dangerSearchFragment.setDangerSearchFragmentListener(params -> {
            helper.hideFragment(dangerSearchFragment);
            // Adopts the fragment's params and restarts the refresh, so results reload from page 1
            // with the new filter.
            searchParams = params;
            initData();
        });
    }

    private void getData() {
        getDataList();
    }

    private void initData() {
        // Starts the layout's refresh animation; the refresh listener then performs the actual
        // first-page load.
        infoTrl.startRefresh();
    }

    private void initView() {
        baseTitleName.setText("隐患排查");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);

        mAdapter = new UniversalAdapter<RiskCheckEntity>(mActivity,mList, R.layout.danger_list_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, RiskCheckEntity entity) {
                holder.setText(R.id.text_title,entity.getRiskPointName());
                holder.setText(R.id.text_company_name,"所属企业: "+entity.getDeptName());
                holder.setText(R.id.text_user_name,"排查人: "+entity.getRiskCheckPerson());
                holder.setText(R.id.text_time,"排查时间: "+entity.getCreateTime());
                TextView tv_status = (TextView)holder.getView(R.id.tv_status);
                // riskCheckState 0 shows the green no-risk label; any other value shows yellow
                // when riskHandleState is 0 and blue for a handled risk otherwise. Every branch
                // sets text, color and background because list rows are reused.
                if(entity.getRiskCheckState()==0){
                    tv_status.setText("无风险");
                    tv_status.setTextColor(getResources().getColor(R.color.trade_green_color));
                    tv_status.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                }else{
                    if(entity.getRiskHandleState()==0){
                        tv_status.setText("有风险");
                        tv_status.setTextColor(getResources().getColor(R.color.trade_yellow_color));
                        tv_status.setBackground(getResources().getDrawable(R.drawable.yellow_trade_bg_line));
                    }else{
                        tv_status.setText("已处理");
                        tv_status.setTextColor(getResources().getColor(R.color.trade_blue_color));
                        tv_status.setBackground(getResources().getDrawable(R.drawable.blue_trade_bg_line));
                    }
                }
            }
        };
        companyList.setAdapter(mAdapter);

        initProgress(infoTrl);

        dangerSearchFragment = DangerSearchFragment.newInstance();
        // The filter fragment is added into the relative_layout container once; showFragment and
        // hideFragment later toggle it without recreating it.
        helper = FragmentHelper.builder(mActivity)
                .attach(R.id.relative_layout)
                .addFragment(dangerSearchFragment)
                .commit();
    }

    private void getDataList() {
        Map<String,String> map = new HashMap<>();
        // Example: after two load-mores page is 3, so this sends page "3" with limit "20".
        map.put("page",page+"");
        map.put("limit","20");
        if(searchParams.size()>0){
            // Filter entries are put after page and limit, so a filter key with either name would
            // override them.
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                map.put(entry.getKey(),entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, map, "https://api.carmanager.example:9443/web/api/safety/riskCheckPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Called before parsing so that a page-1 response replaces the list instead of
                // appending to it.
                finishLoad();
                String json = body.optString("data");
                if(!StringUtlis.isEmpty(json)){
                    List<RiskCheckEntity> list = JSON.parseArray(json, RiskCheckEntity.class);
                    mList.addAll(list);
                }

                // The placeholder depends on the whole list, not on this response, so an empty
                // later page leaves the existing rows visible.
                if (mList.size() <= 0)
                    relativeNull.setVisibility(View.VISIBLE);
                else
                    relativeNull.setVisibility(View.GONE);

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                finishLoad();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page never drops below 1.
                if(page>1)
                    page--;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    // Reloads every page loaded so far in a single request
    private void refreshData() {
        Map<String,String> map = new HashMap<>();
        map.put("page","1");
        // Example: with page 3 this requests page 1 with limit 60, covering the 60 rows the three
        // pages held.
        map.put("limit",page*20+"");
        if(searchParams.size()>0){
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                map.put(entry.getKey(),entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, map, "https://api.carmanager.example:9443/web/api/safety/riskCheckPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The list is cleared only once a response arrives, so a failed reload keeps the
                // current rows on screen.
                mList.clear();
                infoTrl.finishRefreshing();
                String json = body.optString("data");
                if(!StringUtlis.isEmpty(json)){
                    mList.addAll(JSON.parseArray(json, RiskCheckEntity.class));
                }

                if (mList.size() <= 0)
                    relativeNull.setVisibility(View.VISIBLE);
                else
                    relativeNull.setVisibility(View.GONE);

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                infoTrl.finishRefreshing();
            }
        });
    }

    private void finishLoad() {
        // page tells which gesture started the request: page 1 closes the refresh indicator and
        // empties mList for replacement, while higher pages close the load-more indicator and keep
        // the rows.
        if(page==1){
            infoTrl.finishRefreshing();
            mList.clear();
        }else{
            infoTrl.finishLoadmore();
        }
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    private void finishPage(){
        // Back closes the filter panel when it is showing and leaves the screen only when the
        // panel is hidden.
        if(dangerSearchFragment.isHidden()){
            finish();
        }else{
            helper.hideFragment(dangerSearchFragment);
        }
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finishPage();
                break;
            case R.id.base_title_right_text:
                helper.showFragment(dangerSearchFragment);
                break;
            case R.id.text_commit:
                Intent intent = new Intent(mActivity,CheckChooseActivity.class);
                startActivity(intent);
                break;
        }
    }
}
