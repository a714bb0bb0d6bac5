/*
 * Shows a paged list of per-company alarm statistics for one month, fetched by HttpUtils from the
 * alarm statistics endpoint. A pull to refresh sets page to 1 and getData replaces the list. A
 * load-more adds 1 to page after a 500 ms delay, and getData appends the result. The month, the
 * company-name filter and the page number are fields shared by the listeners and getData. A change
 * of month or filter restarts the refresh, so the list is reloaded from page 1. initView must run
 * before initListener because it creates the adapter, the default month and the input dialog that
 * the listeners use.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.StatisticsAlarmEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.view.BottomChooseDateView;
import com.xd.carmanager.ui.window.InputDialog;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报警台账企业列表
 */
public class LedgelCompanyListActivity extends BaseActivity {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate through
     * LedgelCompanyListActivity_ViewBinding, and they stay null until that call.
     */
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
    @BindView(R.id.bottom_date_view)
    BottomChooseDateView bottomDateView;
    /**
     * The adapter and getData share this list instance: getData clears it and adds to it in place,
     * and convert reads its size to find the last row.
     */
    private List<StatisticsAlarmEntity> companyList = new ArrayList<>();
    private UniversalAdapter<StatisticsAlarmEntity> mAdapter;
    /**
     * The page is 1-based. onRefresh sets it to 1, load-more adds 1, and a failed later page takes
     * 1 away again.
     */
    private int page = 1;
    /**
     * The month is a "yyyy-MM" string, and getData turns it into a beginTime and endTime range.
     * The bottom date view callbacks replace it with their time string.
     */
    private String date;
    /**
     * This value is sent as deptName on every request. It starts empty and takes the text entered
     * in the input dialog.
     */
    private String deptName = "";
    private InputDialog inputDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledgel_company_list);
        // Binding has to happen before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("报警台账");
        baseTitleRightText.setText("搜索");
        baseTitleRightText.setVisibility(View.VISIBLE);
        initProgress(infoTrl);
        mAdapter = new UniversalAdapter<StatisticsAlarmEntity>(mActivity, companyList, R.layout.ledgel_company_item_list_2) {
            @Override
            public void convert(UniversalViewHolder holder, int position, StatisticsAlarmEntity bean) {
                holder.setText(R.id.tv_company_name,bean.getCompanyName());
                holder.setText(R.id.text_time,bean.getCreateTime());
                TextView textCsCount = (TextView) holder.getView(R.id.text_cs_count);
                TextView textPlCount = (TextView) holder.getView(R.id.text_pl_count);
                try {
                    // alarmDescribe is read as a JSON object. Key "1" fills text_cs_count and key
                    // "2" fills text_pl_count. A missing or empty value shows "0", and a parse
                    // failure is logged and shows "0" in both counts.
                    JSONObject jsonObject = new JSONObject(bean.getAlarmDescribe());
                    String csCount = jsonObject.optString("1");
                    String plCount = jsonObject.optString("2");
                    if (!TextUtils.isEmpty(csCount)){
                        textCsCount.setText(csCount);
                    }else {
                        textCsCount.setText("0");
                    }
                    if (!TextUtils.isEmpty(plCount)){
                        textPlCount.setText(plCount);
                    }else {
                        textPlCount.setText("0");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    textCsCount.setText("0");
                    textPlCount.setText("0");
                }
                // Rows are reused by the list, so the bottom line is set in both branches. It is
                // visible only on the last row, for example position 19 of 20 rows.
                View bottomLine = holder.getView(R.id.text_bottom_line);
                if (position == companyList.size()-1){
                    bottomLine.setVisibility(View.VISIBLE);
                }else {
                    bottomLine.setVisibility(View.GONE);
                }
            }
        };
        mCompanyListView.setAdapter(mAdapter);
        // The default month is the current one, formatted as year and month to match the strings
        // the date view delivers.
        date = DateUtils.format(new Date(),"yyyy-MM");
        inputDialog = new InputDialog(mActivity);

    }

    private void initData() {
        // The first load goes through the refresh layout, so it takes the same page-1 path as a
        // pull to refresh.
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the list before adding, so a refresh
                // replaces the rows instead of appending to them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number is raised only when the delayed task runs, 500 ms after the
                // load-more gesture.
                baseHandler.postDelayed(()->{
                        page++;
                        getData();
                },500);
            }
        });
        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                openLedelCarListActivity(position);
            }
        });
        bottomDateView.setOnNextAndUpDateListener(new BottomChooseDateView.OnNextAndUpDateListener() {
            @Override
            public void next(Date date, String time) {
                // Both directions store the new month and restart the refresh, so the list is
                // reloaded from page 1 for that month.
                LedgelCompanyListActivity.this.date = time;
                infoTrl.startRefresh();
            }

            @Override
            public void up(Date date1, String time) {
                LedgelCompanyListActivity.this.date = time;
                infoTrl.startRefresh();
            }
        });
        inputDialog.setInputDialogListener(data -> {
            // The search text becomes the deptName filter, and the list is reloaded from page 1.
            this.deptName = data;
            infoTrl.startRefresh();
        });
    }

    /**
     * 打开拖车\车辆列表
     * @param position
     */
    private void openLedelCarListActivity(int position) {
        Intent intent = new Intent(mActivity,CarLedgerListActivity.class);
        // The click position is used directly as an index into companyList. The +"" turns a null
        // uuid or time into the text "null".
        intent.putExtra("uuid",companyList.get(position).getCompanyUuid()+"");
        intent.putExtra("date",companyList.get(position).getCreateTime()+"");
        startActivity(intent);
    }


    /**
     * 获得公司列表
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("deptName",deptName);
        params.put("limit", "20");
        // Fixed day suffixes turn the month string into a range, so "yyyy-MM" gives "yyyy-MM-01"
        // to "yyyy-MM-31".
        params.put("beginTime", date+"-01");
        params.put("endTime", date+"-31");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/monitor/alarm/statisticsAlarmPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Page 1 clears the old rows before the new ones are added. Later pages keep the
                // rows and append to them.
                if (page == 1) {
                    companyList.clear();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                }
                infoTrl.finishRefreshing();
                String data = body.optString("data");
                // optString can return the text "null" for a JSON null, so that text is treated
                // the same as an empty response and nothing is added.
                if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                    // fastjson turns the JSON array text into StatisticsAlarmEntity rows.
                    List<StatisticsAlarmEntity> list = com.alibaba.fastjson.JSON.parseArray(data, StatisticsAlarmEntity.class);
                    companyList.addAll(list);
                }
                // The notify runs even when nothing was added, so a page-1 clear with no data
                // still empties the visible list.
                mAdapter.notifyDataSetChanged();
                // The empty placeholder follows the whole list, not the last page. A later page
                // with no rows keeps the earlier rows on screen.
                if (companyList.size() <= 0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                // On failure the refresh or load-more state is ended and a failed later page is
                // stepped back so it is requested again; the list keeps its values.
                if (page == 1)
                    infoTrl.finishRefreshing();
                else {
                    page--;
                    infoTrl.finishLoadmore();
                }
            }
        });
    }


    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // The dialog is shown first and then given its title. Its listener, set in
                // initListener, receives the entered text.
                inputDialog.show();
                inputDialog.setTitle("企业名称");
                break;
        }
    }
}
