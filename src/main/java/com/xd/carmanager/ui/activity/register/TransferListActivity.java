/*
 * Lists transfer records in pages of 20, with pull-to-refresh, load-more, a filter window and an
 * add button. page and searchParams are shared state. getData fetches one page and either replaces
 * or appends rows, while refreshData, run on every resume, refetches rows 1 to page × 20 in one
 * request. That keeps the loaded depth after the user returns from the detail or input screens.
 * Tapping a row opens TransferDetailActivity with the record's id.
 */
package com.xd.carmanager.ui.activity.register;

import android.content.Intent;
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
import com.xd.carmanager.mode.TransferRecordEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterBaseActivity;
import com.xd.carmanager.ui.activity.register.edit.TransferInputActivity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.SearchTransferDataWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.UiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class TransferListActivity extends RegisterBaseActivity {

    @BindView(R.id.company_list)
    ListView mCompanyListView;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;

    /**
     * The list held by mAdapter; it is cleared and filled in place, never reassigned.
     */
    private List<TransferRecordEntity> companyList = new ArrayList<>();
    private UniversalAdapter<TransferRecordEntity> mAdapter;
    // 查询窗体
    private SearchTransferDataWindow searchListDataWindow;
    /**
     * Number of 20-row pages currently loaded; it is 1 after a refresh or a new filter.
     */
    private int page = 1;
    /**
     * Filter values from the search window. They are copied into every request after page and
     * limit, so a filter key with the same name would override those two.
     */
    private Map<String, String> searchParams = new HashMap<>();
    private String modelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, so the first screen gets a refreshData call in
        // addition to whatever initData starts.
        refreshData();
    }

    @Override
    protected void toSearch() {
        searchListDataWindow.showWindow(baseTitleRightText);
    }

    @Override
    protected void toAdd() {
        startActivity(new Intent(mActivity, TransferInputActivity.class));
    }

    private void initView() {
        baseTitleName.setText("过户登记列表");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);
        initProgress(infoTrl);
        mAdapter = new UniversalAdapter<TransferRecordEntity>(mActivity, companyList, R.layout.archives_item_list_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, TransferRecordEntity bean) {
                // 1 is shown as 内转 and anything else as 外转. Likewise 1 is shown as (手续) and
                // anything else as (协议).
                String tranType = Integer.valueOf(1).equals(bean.getTransferType()) ? "内转" : "外转";
                String detailType = Integer.valueOf(1).equals(bean.getTransferMethodType()) ? "(手续)" : "(协议)";
                TextView tvCarType = (TextView) holder.getView(R.id.tv_car_type);
                UiUtils.bindCarType(mActivity,tvCarType,bean.getTransferModelType());
                holder.setText(R.id.text_company_name, bean.getDeptName());
                // String concatenation prints a missing plate number as "null". Example: "(原)A123
                // ~ (现)B456".
                holder.setText(R.id.tv_car_number, "(原)" + bean.getTransferVehicleTrailerPlateNo() + " ~ (现)" + bean.getNewVehicleTrailerPlateNo());
                holder.setText(R.id.text_time, "过户日期:" + bean.getTransferDate());
                holder.setText(R.id.text_other_data, "过户方式:" + tranType + detailType);
            }
        };
        mCompanyListView.setAdapter(mAdapter);
        // The window must exist before initData, which presets its dates and car type.
        searchListDataWindow = new SearchTransferDataWindow(mActivity, false);
    }

    private void initData() {
        Date d = new Date();
        Intent intent = getIntent();
        // days is a negative offset; a missing extra defaults to -1, which selects the today title
        // below.
        int days = intent.getIntExtra("days", -1);
        modelType = intent.getStringExtra("modelType");
        if(!StringUtlis.isEmpty(modelType)){
            searchListDataWindow.setChooseDate(DateUtils.dateYyOperationDay(d, days),d);
            // Integer.valueOf throws NumberFormatException if modelType is not numeric.
            searchListDataWindow.setRgCarType(Integer.valueOf(modelType));
            searchListDataWindow.setNotSelectorTime(true);
            searchListDataWindow.complete();
            // Only -1 and -7 are matched exactly; any other value, such as -30, gets the 30-day
            // title.
            if(days == -1) {
                baseTitleName.setText("今日保险登记列表");
            } else if( days == -7){
                baseTitleName.setText("7日保险登记列表");
            } else {
                baseTitleName.setText("30日保险登记列表");
            }
        } else {
            infoTrl.startRefresh();
        }
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down restarts from page 1, so its response replaces the rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is raised only when the delayed task runs; onError lowers it again if that
                // page fails.
                baseHandler.postDelayed(() -> {
                    page = page + 1;
                    getData();
                }, 500);
            }
        });

        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions index companyList directly; the list view here has no header
                // rows to offset.
                TransferRecordEntity entity = companyList.get(position);
                Intent intent = new Intent(mActivity, TransferDetailActivity.class);
                intent.putExtra("id", entity.getId());
                startActivity(intent);
            }
        });

        searchListDataWindow.setSearchDataWindowListener(params -> {
            // A new filter replaces the previous one entirely and reloads from page 1.
            this.searchParams = params;
            page = 1;
            getData();
        });
    }

    private void refreshData() {
        // Example: with page = 3 the request sends page "1" and limit "60", so all 60 rows already
        // loaded come back in one response. The refresh indicators are not touched here.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit",String.valueOf(page * 20));
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/management/transfer/record/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The response replaces all rows, and the empty view follows the new count.
                companyList.clear();
                mAdapter.notifyDataSetChanged();
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<TransferRecordEntity> list = JSON.parseArray(data, TransferRecordEntity.class);
                    companyList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }


    private void getData() {
        // The page number is captured so the callback knows which page it answers, even if page
        // has changed by the time the response arrives.
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");

        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/management/transfer/record/page/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Page 1 replaces the rows and ends the refresh indicator. Later pages append rows
                // and end the load-more indicator, unless page has since been reset.
                if(requestPage == 1){
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                }else{
                    infoTrl.finishLoadmore();
                    // finishLoadmore runs before this check, so the indicator stops even for a
                    // stale response. Example: page 3 is requested, a pull resets page to 1, and
                    // the late page-3 rows are dropped.
                    if (requestPage != page) return;
                }
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<TransferRecordEntity> list = JSON.parseArray(data, TransferRecordEntity.class);
                    companyList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed first page leaves the list empty and stops the refresh indicator.
                if(requestPage == 1){
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                }else{
                    // Rolling page back lets the next load-more ask for the same page again.
                    // Example: page 2 fails, page returns to 1, and the next load-more requests 2.
                    // This happens only if page was not reset in the meantime.
                    if (requestPage == page) page = page - 1;
                    infoTrl.finishLoadmore();
                }
            }
        });
    }


    /**
     * The right-hand title text opens the filter window, and text_commit opens the input screen to
     * add a record.
     */
    @OnClick({R.id.base_title_icon, R.id.text_commit, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                toSearch();
                break;
            case R.id.text_commit:
                toAdd();
                break;
        }

    }
}
