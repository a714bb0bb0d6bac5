/*
 * Shows a paged list of risk lists in a pull-to-refresh RecyclerView and lets the user open, add,
 * edit, confirm or delete entries. Pull-down and load-more go through getData, which moves the
 * shared page counter and either replaces or extends mList. refreshData instead reloads every row
 * loaded so far in one request, on resume and after a confirm or delete. Both loaders fill the
 * same mList that the adapter reads and then toggle the empty-state layout. Tapping a row either
 * opens the action window, whose callbacks reach toView, toModify, delete and confirm with the row
 * position, or opens the detail screen directly.
 */
package com.xd.carmanager.ui.activity.danger;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.xd.carmanager.mode.RiskListEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.RiskListActionWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * DangerListingActivity 风险清单主页面
 */

public class DangerListingActivity extends BaseActivity {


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
     * Adapter over mList. It renders whatever mList holds when notifyDataSetChanged is called, so
     * every change to mList below is followed by that call.
     */
    private RecyclerAdapter<RiskListEntity> mAdapter;
    /**
     * Shared by both loaders and the row actions; positions passed through the action window index
     * into this list.
     */
    private List<RiskListEntity> mList= new ArrayList<>();
    /**
     * One-based number of the last page requested. getData reads it again when the reply arrives,
     * and refreshData multiplies it by limit to reload every row shown so far.
     */
    private int page=1;
    private final int limit=20;
    private RiskListActionWindow riskListActionWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        initView();
        trlView.startRefresh();
        initListener();
    }

    @Override
    protected void onResume() {
        // onResume also runs after onCreate, so the first display gets this reload too, and
        // returning from the add or edit screen reloads the list.
        super.onResume();
        refreshData();
    }

    private void initView() {
        baseTitleName.setText("风险清单");
        baseTitleRightText.setText("添加");
        baseTitleRightText.setVisibility(View.VISIBLE);
        // Created once and reused for every row; its actions are cleared and re-added on each tap.
        riskListActionWindow=new RiskListActionWindow(mActivity);
        mAdapter = new RecyclerAdapter<RiskListEntity>(mActivity, mList, R.layout.danger_listing_item_layout ){
            @Override
            protected void convert(ViewHolder holder, RiskListEntity riskListEntity, int position) {
                holder.setText(R.id.text_listing_name,riskListEntity.getRiskListName());
                holder.setText(R.id.text_company_name,riskListEntity.getDeptName());
                holder.setText(R.id.text_department,"排查部门: "+riskListEntity.getRiskListCheckDepartment());
                // Maps the check-cycle code to a label: "1" daily, "2" weekly, "3" monthly, "4"
                // quarterly and "5" yearly. Any other code sets no cycle text in this pass.
                switch (riskListEntity.getRiskListCheckCycle()){
                    case "1":
                        holder.setText(R.id.text_cycle,"排查周期: 每日");
                        break;
                    case "2":
                        holder.setText(R.id.text_cycle,"排查周期: 每周");
                        break;
                    case "3":
                        holder.setText(R.id.text_cycle,"排查周期: 每月");
                        break;
                    case "4":
                        holder.setText(R.id.text_cycle,"排查周期: 每季度");
                        break;
                    case "5":
                        holder.setText(R.id.text_cycle,"排查周期: 每年");
                        break;
                }
                holder.setText(R.id.text_category,"清单类别: "+riskListEntity.getRiskListTypeValue());
                holder.setText(R.id.text_person_name,"排查人员: "+riskListEntity.getRiskListCheckPerson());
                TextView status =holder.getView(R.id.tv_status);
                // A null or zero affirm state counts as unconfirmed and is shown grey; any other
                // value counts as confirmed and uses the success colour. The same test in the item
                // click listener decides which actions are offered.
                if (riskListEntity.getAffirmState() == null||riskListEntity.getAffirmState().equals(0)) {
                    status.setText("未确认");

                    status.setTextColor(getResources().getColor(R.color.textContentGreyColor));
                } else {
                    status.setText("已确认");

                    status.setTextColor(getResources().getColor(R.color.success_color2));
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        initProgress(trlView);
    }
    /**
     * Loads one page of limit rows for the current page value. The caller sets page first: 1 for a
     * pull-down, incremented for load-more.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        HttpUtils.getInstance().PostObjectMap(mActivity,params, "https://api.fleetsafety.example:9443/web/api/safety/riskList/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String string = body.optString("data");
                // On page 1 the old rows are dropped before adding, so a pull-down replaces the
                // list, while later pages are appended. Either way the matching refresh or
                // load-more animation is ended.
                if (page == 1) {
                    mList.clear();
                    trlView.finishRefreshing();
                }else {
                    trlView.finishLoadmore();
                }
                // An empty data field adds nothing, so a load-more past the last page leaves the
                // list as it is.
                if (!StringUtlis.isEmpty(string)) {
                    List<RiskListEntity> itemEntityList = JSON.parseArray(string, RiskListEntity.class);
                    mList.addAll(itemEntityList);
                }
                mAdapter.notifyDataSetChanged();
                // The empty-state layout shows only when no rows remain after the merge.
                if (mList.size()<=0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // On a failed load-more, page is stepped back so the next attempt asks for the
                // same page again. For example, page goes from 2 to 3, the request fails, and page
                // returns to 2.
                if (page == 1) {
                    trlView.finishRefreshing();
                }else {
                    page--;
                    trlView.finishLoadmore();
                }
            }
        });
    }
    /**
     * Reloads all rows shown so far in one request without changing page. It asks for page 1 with
     * limit page*limit; for example, after three pages it asks for 60 rows. Used by onResume and
     * after a confirm or a delete.
     */
    private void refreshData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("limit", page*limit);
        HttpUtils.getInstance().PostObjectMap(mActivity,params, "https://api.fleetsafety.example:9443/web/api/safety/riskList/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String string = body.optString("data");
                // The whole list is replaced rather than extended, and the pull-down state is
                // ended just as for a page-1 load.
                mList.clear();
                trlView.finishRefreshing();
                if (!StringUtlis.isEmpty(string)) {
                    List<RiskListEntity> itemEntityList = JSON.parseArray(string, RiskListEntity.class);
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
                // A pull-down restarts from page 1, so getData then clears mList.
                page=1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request; getData's error path undoes this step.
                page++;
                getData();

            }
        });
        // Each callback receives the row position the window was shown with in onItemClick.
        riskListActionWindow.setEnhanceActionWindowListener(new RiskListActionWindow.RiskActionWindowListener() {
            @Override
            public void toLookDetail(int mPosition) {
                toView(mPosition);
            }

            @Override
            public void toDelete(int mPosition) {
                delete(mPosition);
            }

            @Override
            public void toUpdate(int mPosition) {
                toModify(mPosition);
            }

            @Override
            public void toConfirm(int mPosition) {
                confirm(mPosition);
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RiskListEntity entity = mList.get(position);
                riskListActionWindow.clearAction();
                // Unconfirmed rows get the confirm, modify and delete actions. Confirmed rows skip
                // the window and open the detail screen without the edit flag, as toView does.
                if (entity.getAffirmState()==null||entity.getAffirmState().equals(0)){
                    riskListActionWindow.addAction("清单确认",getResources().getColor(R.color.blue));
                    riskListActionWindow.addAction("修改",getResources().getColor(R.color.blue));
                    riskListActionWindow.addAction("删除",getResources().getColor(R.color.red));
                    riskListActionWindow.show(view,position);
                }else {
                    Intent intent = new Intent(mActivity, AddDangerListingActivity.class);
                    intent.putExtra("data", entity);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens AddDangerListingActivity with the row entity as the "data" extra and no edit flag.
     */
    protected void toView(int position){
        RiskListEntity entity = mList.get(position);
        Intent intent = new Intent(mActivity, AddDangerListingActivity.class);
        intent.putExtra("data", entity);
        startActivity(intent);
    }
    /**
     * Same as toView, but also sets the "edit" extra to true.
     */
    protected void toModify(int position){
        RiskListEntity entity = mList.get(position);
        Intent intent = new Intent(mActivity, AddDangerListingActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("edit",true);
        startActivity(intent);
    }

    /**
     * Posts an empty body with the id in the path. On success the row at the position captured at
     * tap time is removed locally, then the rows shown so far are reloaded.
     */
    private void delete(final int mPosition) {
        HttpUtils.getInstance().Post(mActivity, "", "https://api.fleetsafety.example:9443/web/api/safety/riskList/delete/" + mList.get(mPosition).getId(), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                showToast("删除成功");
                mList.remove(mPosition);
                mAdapter.notifyDataSetChanged();
                refreshData();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("","");
            }
        });
    }
    private void confirm(final int mPosition) {
        Map<String, String> params = new HashMap<>();
        // The id is sent as a string form field.
        params.put("id", "" + mList.get(mPosition).getId());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleetsafety.example:9443/web/api/safety/riskList/affirm", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                showToast("确认成功");
                // Reloads all shown rows so the confirmed row's status and offered actions are
                // re-read from the server.
                refreshData();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("","");
            }
        });
    }


    /**
     * Bound to the title bar's back icon and right text by the generated binding class, which
     * wraps this method in a debouncing listener.
     */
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
        // Opens the add screen with no "data" extra; onResume reloads the list when the user comes
        // back.
        startActivity(new Intent(mActivity, AddDangerListingActivity.class));
    }
}
