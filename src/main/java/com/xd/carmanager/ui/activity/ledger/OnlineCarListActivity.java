/*
 * Lists online-vehicle counts per date for a chosen period, and opens a per-date screen when a row
 * is tapped. onCreate binds the views, builds the adapter over companyList, sets date to the
 * current month, starts a refresh and registers the listeners. The refresh listener and both
 * bottom date-view callbacks call getData, which posts date to the server and replaces companyList
 * with the parsed reply. The empty-state layout is shown whenever the list ends up empty or the
 * request fails.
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

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.OnLineCarEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.view.BottomChooseDateView;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class OnlineCarListActivity extends BaseActivity {


    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    @BindView(R.id.company_list)
    ListView mCompanyListView;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.bottom_date_view)
    BottomChooseDateView bottomDateView;


    /**
     * Backing list shared with mAdapter. getData changes it in place and then notifies the
     * adapter, so this same instance must stay in use.
     */
    List<OnLineCarEntity> companyList = new ArrayList<>();
    private UniversalAdapter<OnLineCarEntity> mAdapter;
    /**
     * Sent as the "date" parameter. It starts as the current year and two-digit month joined by a
     * hyphen, and later takes whatever string the bottom date view supplies.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledgel_company_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("在线车辆");
        initProgress(infoTrl);
        // Load-more is off, so only pull-to-refresh fetches data, and each fetch replaces the
        // whole list.
        infoTrl.setEnableLoadmore(false);
        mAdapter = new UniversalAdapter<OnLineCarEntity>(mActivity, companyList, R.layout.ledgel_company_item_list_2) {
            @Override
            public void convert(UniversalViewHolder holder, int position, OnLineCarEntity bean) {
                holder.setText(R.id.tv_company_name, "在线时间：" + bean.getCreateTime());
                holder.setText(R.id.tv_cheliang, "" + bean.getVehicleCount());
                // Rows reuse a company item layout: the date goes in the name view, the vehicle
                // count in the count view, and the extra data row is hidden.
                holder.getView(R.id.linear_data).setVisibility(View.GONE);

            }
        };
        mCompanyListView.setAdapter(mAdapter);
        date = DateUtils.format(new Date(), "yyyy-MM");

    }

    private void initData() {
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getData();
            }


        });
        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, OnlineCarByDateActivity.class);
                // position indexes companyList directly, which matches because the adapter was
                // built over the same list; the row's createTime is passed on as the "date" extra.
                intent.putExtra("date", companyList.get(position).getCreateTime());
                startActivity(intent);
            }
        });
        bottomDateView.setOnNextAndUpDateListener(new BottomChooseDateView.OnNextAndUpDateListener() {
            @Override
            public void next(Date date, String format) {
                // The outer-class qualifier is needed because the callback's own parameter is also
                // named date.
                OnlineCarListActivity.this.date = format;
                getData();

            }

            @Override
            public void up(Date date, String format) {
                OnlineCarListActivity.this.date = format;
                getData();
            }
        });
    }


    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("date", date);

        // The request body holds only the date key. Both the success and error callbacks finish
        // the refresh animation, so the spinner stops either way.
        HttpUtils.getInstance().Post(mActivity, map, "https://api.fleet.example:9443/web/api/manage/positionAllCompanyVehicle", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Clearing before parsing means a success with no data shows the empty state
                // instead of the previous rows.
                companyList.clear();
                infoTrl.finishRefreshing();
                String data = body.optString("data");
                // The server may send data as missing, empty or the literal text "null"; only
                // other values are parsed as a JSON array of OnLineCarEntity.
                if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                    List<OnLineCarEntity> list = JSON.parseArray(data, OnLineCarEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // With zero rows after parsing, relativeNull becomes visible; with one or more
                // rows it is hidden.
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // On failure the previous rows are discarded and the empty state is shown, the
                // same as an empty successful reply.
                infoTrl.finishRefreshing();
                companyList.clear();
                mAdapter.notifyDataSetChanged();
                relativeNull.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * The right title text is also routed here but has no case, so clicks on it do nothing.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;

        }
    }
}
