/*
 * Shows a list of the user's company's vehicles with risk scores for a chosen date window, fetched
 * by POST and sorted by score from high to low. onCreate builds the views, then initData calls
 * getTime, which sets the window and starts a refresh; the refresh listener calls getData, which
 * replaces mList and redraws. The date-choice window, the car-type window, the search button and
 * the custom-date result all change shared fields (startTime, endTime, dayNum, page, mData,
 * carType) before fetching again. A row tap forwards the chosen row and the current window to
 * CarRecordChartActivity.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.FinancialRiskListVo;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.AutoCaseTransformationMethod;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

import org.json.JSONObject;

public class ChooseCarActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;

    /**
     * Both dates are strings from DateUtils.formatYMD, written by getTime or onActivityResult and
     * sent as startDate and endDate; endTime is always the later day.
     */
    private String startTime;
    private String endTime;
    private ListChooseWindow listChooseWindow;
    private ListChooseWindow carTypeChooseWindow;
    private List<FinancialRiskListVo> mList = new ArrayList<>();
    /**
     * These labels are also the case keys in the listChooseWindow listener, so a renamed label
     * needs its matching case renamed too, or picking it sets only the title.
     */
    private List<String> typeList = Arrays.asList("一周内", "一月内", "三月内", "半年内", "一年内","自定义");
    private List<String> carTypeList = Arrays.asList("全部", "贷款车", "全款车");
    /**
     * Number of days in the window counting both ends, so a window from Monday to Sunday gives 7.
     */
    private int dayNum;
    private String keyword = "";
    private RecyclerAdapter<FinancialRiskListVo> mAdapter;
    private int page = 1;
    /**
     * goodScore and passScore only choose the text color in bindData; the letter grade uses its
     * own 20-point bands, so a score of 82 shows "A" in the warning color.
     */
    private final int goodScore = 85;
    private final int passScore = 65;
    /**
     * Label of the last picked window; it starts at the one-week label to match the title text set
     * in initView and is passed on to CarRecordChartActivity.
     */
    private String mData = "一周内";
    //2：全部车辆  1：全款车 0：贷款车
    private String carType = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car);
        ButterKnife.bind(this);

        initView();

        initData();

        initListener();
    }

    private void initView() {
        baseTitleName.setText("金融风控");
        baseTitleRightText.setText("一周内");
        baseTitleRightText.setVisibility(View.VISIBLE);
        etCarNumber.setTransformationMethod(new AutoCaseTransformationMethod());
        // The adapter draws straight from mList, so every change to mList has to be followed by
        // notifyDataSetChanged to show up.
        mAdapter = new RecyclerAdapter<FinancialRiskListVo>(mActivity, mList, R.layout.car_store_item_layout) {
            @Override
            protected void convert(ViewHolder holder, FinancialRiskListVo s, int position) {
                bindData(holder, s);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        listChooseWindow = new ListChooseWindow(mActivity, "选择统计方式");
        listChooseWindow.setData(typeList);

        carTypeChooseWindow = new ListChooseWindow(mActivity, "选择车辆类型");
        carTypeChooseWindow.setData(carTypeList);
        initProgress(refreshLayout);
        // Only pull-to-refresh is on here; the whole result set arrives in one response.
        refreshLayout.setEnableLoadmore(false);
    }

    private void bindData(ViewHolder holder, FinancialRiskListVo s) {
        TextView tvStore = holder.getView(R.id.tv_store);
        // Scores above 100 are capped first, so a score of 130 is treated as 100: success color
        // and "A+". A score of 70 is at least passScore but below goodScore, so it gets the
        // warning color, and being in (60, 80] it gets grade "B".
        double tag = s.getSource();
        if (tag > 100) {
            tag = 100;
        }
        if (tag >= goodScore) {
            tvStore.setTextColor(getMyColor(R.color.success_color));
        } else if (tag >= passScore) {
            tvStore.setTextColor(getMyColor(R.color.warning_color));
        } else {
            tvStore.setTextColor(getMyColor(R.color.error_color));
        }
        // Bands are open at the bottom and closed at the top: 80 is "B" not "A", 20 is "E", and
        // any score at or below 20, negative included, is "E".
        if (tag >= 100) {
            tvStore.setText("A+");
        } else if (tag < 100 && tag > 80) {
            tvStore.setText("A");
        } else if (tag <= 80 && tag > 60) {
            tvStore.setText("B");
        } else if (tag <= 60 && tag > 40) {
            tvStore.setText("C");
        } else if (tag <= 40 && tag > 20) {
            tvStore.setText("D");
        } else if (tag <= 20) {
            tvStore.setText("E");
        }
        holder.setText(R.id.tv_speed, "出勤天数 " + s.getDay() + "天    行驶里程 " + s.getSum() + "km   行驶时长" + s.getTime() + "小时");
        holder.setText(R.id.tv_carPlateNo, s.getCar_plate_no());
        TextView tvCarTag = holder.getView(R.id.tv_car_tag);
        // Only a non-null buyType other than "1" is marked as a loan car in red; "1" and null both
        // show the full-payment tag in green.
        if (s.getBuyType() != null && !s.getBuyType().equals("1")) {
            tvCarTag.setText("贷");
            tvCarTag.setTextColor(getResources().getColor(R.color.error_color));
            tvCarTag.setBackground(getResources().getDrawable(R.drawable.red_line_shape));
        } else {
            tvCarTag.setText("全");
            tvCarTag.setTextColor(getResources().getColor(R.color.success_color));
            tvCarTag.setBackground(getResources().getDrawable(R.drawable.green_line_shape));
        }
    }

    private void initData() {
        // Default window is one week: yesterday and the six days before it.
        getTime(-6);
    }

    private void getData() {

        // The plate filter is read fresh on every fetch, so the search button only needs to start
        // a refresh; an empty field sends an empty string and matches all plates.
        keyword = etCarNumber.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }

        Map<String, String> params = new HashMap<>();
        params.put("startDate", startTime);
        params.put("carPlateNo", keyword);
        params.put("endDate", endTime);
        // Company id comes from the user stored by SpUtils.
        params.put("companyUuid", SpUtils.getUser(mActivity).getDeptUuid());
        params.put("dayNum", dayNum + "");
        HttpUtils.getInstance().Post(mActivity, params, "https://carmanager.example/management/api/manage/financialRiskAllCompanyVehicle", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {

                // A first-page result replaces the list; the list is cleared and redrawn before
                // the new rows are added, so an empty response leaves an empty list.
                if (page == 1) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }

                String json = body.optString("data");
                // optString gives "" for a missing key and "null" for a JSON null, so both are
                // treated as no rows.
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    mList.addAll(JSON.parseArray(json, FinancialRiskListVo.class));
                    mAdapter.notifyDataSetChanged();
                }
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
                //按分数 从大到小排序
                Collections.sort(mList, new Comparator<FinancialRiskListVo>() {
                    @Override
                    public int compare(FinancialRiskListVo o1, FinancialRiskListVo o2) {
                        //参数顺序颠倒，得到从大到小排序
                        return Double.compare(o2.getSource(), o1.getSource());
                    }
                });

            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // On a failed first-page fetch the list is emptied and the empty view shown; any
                // exception while resetting the views is swallowed.
                try {
                    if (page == 1) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        relativeNull.setVisibility(View.VISIBLE);
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                } catch (Exception e1) {

                }
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, CarRecordChartActivity.class);
                // The row taken here is the row at that position in mList as it stands after the
                // score sort in onSuccess.
                intent.putExtra("data", mList.get(position));
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("mData", mData);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page goes up at once, but the fetch runs 500 ms later on baseHandler.
                page = page + 1;
                baseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 500);
            }
        });
        listChooseWindow.setOnSelectorDataListener(new ListChooseWindow.OnSelectorDataListener() {
            @Override
            public void onSelector(String data, int position) {
                mData = data;
                baseTitleRightText.setText(data);
                // Each offset counts back from yesterday, so the window holds offset+1 days: -6
                // gives 7, -29 gives 30, -90 gives 91, -181 gives 182, -365 gives 366.
                switch (data){
                    case "一周内":
                        getTime(-6);
                        break;
                    case "一月内":
                        getTime(-29);
                        break;
                    case "三月内":
                        getTime(-90);
                        break;
                    case "半年内":
                        getTime(-181);
                        break;
                    case "一年内":
                        getTime(-365);
                        break;
                    case "自定义":
                        // Custom range is picked in ChooseDateActivity; its result comes back in
                        // onActivityResult under request code 100, while mData already holds the
                        // custom label.
                        startActivityForResult(new Intent(mActivity,ChooseDateActivity.class), 100);
                        break;
                    default:
                        break;
                }
            }
        });
        carTypeChooseWindow.setOnSelectorDataListener(new ListChooseWindow.OnSelectorDataListener() {
            @Override
            public void onSelector(String data, int position) {
                // Maps the chosen label to the code listed beside the carType field, shows the
                // label in the title and reloads from the first page.
                baseTitleName.setText("车辆风控（" + data + "）");
                switch (data) {
                    case "全部":
                        //2
                        carType = "2";
                        break;
                    case "贷款车":
                        //0
                        carType = "0";
                        break;
                    case "全款车":
                        //1
                        carType = "1";
                        break;
                    default:
                        break;
                }

                page = 1;
                getData();
            }
        });
    }

    private void searchCar() {
        page = 1;
        // startRefresh goes through the refresh listener, which resets page and calls getData with
        // the current text in the search field.
        refreshLayout.startRefresh();
    }

    /**
     * The end date is set to yesterday first, then the same calendar is moved back by day, so with
     * day = -6 on a Friday, endTime is Thursday and startTime the Friday before. The returned map
     * holds the same two strings that are stored in the fields.
     */
    private Map<String, String> getTime(int day) {
        Map<String, String> map = new HashMap<>(2);
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        /*获取昨天日期*/
        calendar.add(Calendar.DATE, -1);
        endTime = DateUtils.formatYMD(calendar.getTime());
        /*获取开始日期*/
        calendar.add(Calendar.DATE, day);
        startTime = DateUtils.formatYMD(calendar.getTime());
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        page = 1;
        // Days counted inclusively: day = -29 gives dayNum 30.
        dayNum = Math.abs(day) + 1;
        // Every call restarts the list load, so picking a window from the menu reloads at once.
        refreshLayout.startRefresh();
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            startTime = DateUtils.formatYMD(new Date(data.getLongExtra("startTime", 0)));
            endTime = DateUtils.formatYMD(new Date(data.getLongExtra("endTime", 0)));
            // Day count from the two millisecond values, rounded so a span an hour off a whole
            // number of days still counts right, plus one for the inclusive end: a 3-day span
            // gives 4, and so does a 71- or 73-hour one.
            dayNum = (int) Math.round((data.getLongExtra("endTime", 0) - data.getLongExtra("startTime", 0)) / (double) TimeUnit.DAYS.toMillis(1)) + 1;
            page = 1;
            // Fetches directly instead of through startRefresh; onSuccess still calls
            // finishRefreshing since page is 1.
            getData();
        }
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.tv_search, R.id.base_title_name})
    public void onViewClicked(View view) {
        // Title taps are bound too but reach the default case and do nothing here.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                listChooseWindow.showWindow(baseTitleName);
                break;
            case R.id.tv_search:
                searchCar();
                break;
            default:
                break;
        }
    }
}
