/*
 * Shows a paged list of per-company offline-vehicle statistics for one month, fetched by HttpUtils
 * from the offline statistics endpoint. It reuses the company-list layout of the alarm ledger and
 * turns off load-more, so the list is normally loaded by a refresh at page 1. The month, the
 * company-name filter and the page number are fields that getData reads. A new filter restarts the
 * refresh, while a change of month calls getData directly. Tapping a row opens LedgerActivity with
 * that row's creation time and company uuid.
 */
package com.xd.carmanager.ui.activity.ledger;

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

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.StatisticsOffLineEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.view.BottomChooseDateView;
import com.xd.carmanager.ui.window.InputDialog;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 离线台账列表
 */
public class LedgerOfflineListActivity extends BaseActivity {
    /**
     * ButterKnife fills these fields in onCreate, using the same layout ids as the alarm company
     * list.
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
     * The adapter shares this list instance, and getData clears it and adds to it in place.
     */
    private List<StatisticsOffLineEntity> companyList = new ArrayList<>();
    private UniversalAdapter<StatisticsOffLineEntity> mAdapter;
    /**
     * The page is 1-based. onRefresh resets it to 1, and only the delayed load-more task raises
     * it.
     */
    private int page = 1;
    /**
     * The month is a "yyyy-MM" string that getData expands into a day range.
     */
    private String date;
    private String deptName = "";
    private InputDialog inputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with LedgelCompanyListActivity, so the same view ids are bound
        // here.
        setContentView(R.layout.activity_ledgel_company_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("企业离线台账");
        baseTitleRightText.setText("搜索");
        baseTitleRightText.setVisibility(View.VISIBLE);
        initProgress(infoTrl);
        // With load-more turned off, pull to refresh is the gesture that loads rows, and it always
        // starts at page 1. The load-more listener below stays registered.
        infoTrl.setEnableLoadmore(false);
        date = DateUtils.format(new Date(),"yyyy-MM");
        mAdapter = new UniversalAdapter<StatisticsOffLineEntity>(mActivity, companyList, R.layout.ledg_offline_item_list) {
            @Override
            public void convert(UniversalViewHolder holder, int position,StatisticsOffLineEntity bean) {
                holder.setText(R.id.tv_company_name,bean.getCompanyName());
                // The offline count is followed by the fixed text meaning vehicles offline. A null
                // count shows as "null".
                holder.setText(R.id.text_car_count,bean.getOffLineCount()+"辆车离线");
                holder.setText(R.id.text_time,bean.getCreateTime());
                // Rows are reused by the list, so both branches are needed. The bottom line shows
                // only on the last row.
                View bottomLine = holder.getView(R.id.text_bottom_line);
                if (position == companyList.size()-1){
                    bottomLine.setVisibility(View.VISIBLE);
                }else {
                    bottomLine.setVisibility(View.GONE);
                }
            }
        };
        mCompanyListView.setAdapter(mAdapter);
        inputDialog = new InputDialog(mActivity);
    }

    private void initData() {
        // The first load runs through the refresh layout, so onRefresh sets page 1 before getData.
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number is raised only when the delayed task runs, 500 ms after the
                // gesture.
                baseHandler.postDelayed(()->{
                    page++;
                    getData();
                },500);
            }
        });
        inputDialog.setInputDialogListener(data -> {
            // The entered text becomes the deptName filter, and the refresh reloads from page 1.
            deptName = data;
            infoTrl.startRefresh();
        });
        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped position indexes companyList directly. The date extra uses +"", so a
                // null time becomes "null", while the uuid is passed as it is.
                StatisticsOffLineEntity lineEntity = companyList.get(position);
                Intent intent = new Intent(mActivity, LedgerActivity.class);
                intent.putExtra("date", lineEntity.getCreateTime()+"");
                intent.putExtra("uuid", lineEntity.getCompanyUuid());
                startActivity(intent);
            }
        });
        bottomDateView.setOnNextAndUpDateListener(new BottomChooseDateView.OnNextAndUpDateListener() {
            @Override
            public void next(Date date, String time) {
                LedgerOfflineListActivity.this.date = time;
                // A new month calls getData without restarting the refresh or resetting page. When
                // page is 1 the result replaces the list, otherwise it is appended.
                getData();
            }

            @Override
            public void up(Date date1, String time) {
                LedgerOfflineListActivity.this.date = time;
                getData();
            }
        });
    }


    /**
     * 获得公司列表
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        params.put("deptName",deptName);
        // Fixed day suffixes turn "yyyy-MM" into the range "yyyy-MM-01" to "yyyy-MM-31".
        params.put("beginTime", date+"-01");
        params.put("endTime", date+"-31");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/monitor/offLine/statisticsOffLinePageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The notify right after the clear shows the empty list at once, before any new
                // rows are parsed.
                if (page == 1) {
                    companyList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                }
                infoTrl.finishRefreshing();
                String data = body.optString("data");
                // Only non-empty data is parsed by fastjson and appended, followed by a second
                // notify.
                if (!StringUtlis.isEmpty(data)) {
                    List<StatisticsOffLineEntity> list = com.alibaba.fastjson.JSON.parseArray(data, StatisticsOffLineEntity.class);
                    companyList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                // The placeholder depends on the whole list, so it appears only when no rows
                // remain after this response.
                if (companyList.size() <= 0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                // On failure only the refresh or load-more indicator is ended, and the list keeps
                // its current rows.
                if (page == 1)
                    infoTrl.finishRefreshing();
                else {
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
                // The title is set before the dialog is shown, and the entered text reaches the
                // listener registered in initListener.
                inputDialog.setTitle("企业名称");
                inputDialog.show();
                break;
        }
    }
}
