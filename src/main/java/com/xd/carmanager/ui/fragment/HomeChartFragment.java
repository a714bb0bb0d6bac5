/*
 * Drives a home dashboard screen: each time the fragment resumes, and on every pull-to-refresh,
 * six independent POST requests run, and each callback fills its own text views, refills one
 * backing list and notifies its adapter, or rebuilds a chart. The four lists are handed to their
 * adapters in initView and only mutated in place afterwards. colorsName is shared by position
 * between pie slices and legend rows, and icons by position with the five reminder rows. Only some
 * callbacks close the refresh indicator. A scroll listener shows or hides the title bar, and click
 * handlers open list screens with the tapped data.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.HomeOutTimeEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.ui.activity.data.CompanyPersonActivity;
import com.xd.carmanager.ui.activity.data.MyCarActivity;
import com.xd.carmanager.ui.activity.data.MyHopperActivity;
import com.xd.carmanager.ui.activity.data.VehicleDistributionActivity;
import com.xd.carmanager.ui.activity.register.InspectListActivity;
import com.xd.carmanager.ui.activity.register.InsuranceYearOrderListActivity;
import com.xd.carmanager.ui.activity.register.MaintainListActivity;
import com.xd.carmanager.ui.activity.register.OperationCertificateListActivity;
import com.xd.carmanager.ui.activity.register.TrailerVesselListActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.MyScrollView;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseFragment, which supplies mActivity, initProgress and dpToPx used below; the view
 * fields are filled by ButterKnife in onCreateView and set to null again by unbinder.unbind in
 * onDestroyView.
 */
public class HomeChartFragment extends BaseFragment {

    @BindView(R.id.chart_rlv)
    RecyclerView chartRlv;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.text_car_gua_count)
    TextView textCarGuaCount;
    @BindView(R.id.text_company_car_count)
    TextView textCompanyCarCount;
    @BindView(R.id.text_company_person_count)
    TextView textCompanyPersonCount;
    @BindView(R.id.text_car_gua)
    TextView textCarGua;
    @BindView(R.id.text_company_car)
    TextView textCompanyCar;
    @BindView(R.id.text_company_person)
    TextView textCompanyPerson;
    @BindView(R.id.text_bar)
    TextView textBar;
    @BindView(R.id.text_title_name)
    TextView textTitleName;
    @BindView(R.id.linear_title)
    LinearLayout linearTitle;
    @BindView(R.id.edu_rv_top)
    RecyclerView eduRvTop;
    @BindView(R.id.edu_rv_bottom)
    RecyclerView eduRvBottom;
    @BindView(R.id.time_out_rlv)
    RecyclerView timeOutRlv;
    @BindView(R.id.line_chart_view)
    LineChartView lineChartView;
    @BindView(R.id.pieChartView)
    PieChartView pieChartView;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout trlView;
    @BindView(R.id.text_dept_name)
    TextView textDeptName;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.linear_car_gua_count)
    LinearLayout linearCarGuaCount;
    @BindView(R.id.linear_company_car_count)
    LinearLayout linearCompanyCarCount;
    @BindView(R.id.linear_company_person_count)
    LinearLayout linearCompanyPersonCount;
    @BindView(R.id.text_online_bd)
    TextView textOnlineBd;
    @BindView(R.id.text_offline_bd)
    TextView textOfflineBd;
    @BindView(R.id.linear_company_online_car)
    LinearLayout linearCompanyOnlineCar;
    @BindView(R.id.text_online_bd_name)
    TextView textOnlineBdName;
    @BindView(R.id.text_offline_bd_name)
    TextView textOfflineBdName;


    /**
     * Each adapter is built once in initView over the list field of matching name, so callbacks
     * must clear and refill those lists rather than assign new ones, or the adapters would keep
     * showing the old instances.
     */
    private RecyclerAdapter<KeyValueEntity> chartTextAdapter;
    private RecyclerAdapter<KeyValueEntity> companyStudyAdapter;
    private RecyclerAdapter<KeyValueEntity> personStudyAdapter;
    private RecyclerAdapter<HomeOutTimeEntity> outTimeAdapter;
    private List<KeyValueEntity> chartTextList = new ArrayList<>();
    private List<KeyValueEntity> companyStudyList = new ArrayList<>();
    private List<KeyValueEntity> personStudyList = new ArrayList<>();
    private List<HomeOutTimeEntity> outTimeList = new ArrayList<>();


    /**
     * Reused across refreshes; the alarm callback clears it and adds exactly one Line before
     * initLineChart reads it.
     */
    private List<Line> lines = new ArrayList<>();

    /**
     * Ten colors, read by index both for pie slice i and for legend row i, which keeps each legend
     * swatch matching its slice; indices 0 to 9 have a color.
     */
    private String[] colorsName = {"#508ef7", "#5dc6f9", "#61d8b1", "#9bd23c", "#5073f6", "#F7C739", "#7377FA", "#E27FF6", "#201295", "#9013FE"};
    /**
     * Five icons in the same order as the five rows built by getDaoQiData, read by row position in
     * the reminder adapter.
     */
    private int[] icons = {R.mipmap.ic_home_nj, R.mipmap.ic_home_bx, R.mipmap.ic_home_yy, R.mipmap.ic_home_wb, R.mipmap.ic_home_ccs};

    Unbinder unbinder;

    /**
     * Attaches an empty Bundle; the fragment reads no arguments from it.
     */
    public static HomeChartFragment newInstance() {
        Bundle args = new Bundle();
        HomeChartFragment fragment = new HomeChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Views are bound before initView and initListener; initListener must come after initView
     * because it attaches a click listener to outTimeAdapter, which initView creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_chart, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        initListener();
        return view;
    }

    /**
     * Reloading here instead of in onCreateView means the counts refresh whenever the user returns
     * from a detail screen, and the heading is rebuilt from the current date each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        textTime.setText(DateUtils.format(new Date(), "yyyy年MM月dd日") + "汇总统计");
        initData();
    }

    private void initView() {

        //初始化图例数据
        chartTextAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, chartTextList, R.layout.chart_text_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
                // The color comes from the row position, not from the entity, so legend order must
                // match the slice order built in getCoreDriverStatistics.
                View view = holder.getView(R.id.iv_color);
                view.setBackgroundColor(Color.parseColor(colorsName[position]));
                holder.setText(R.id.text_name, entity.getKey());
                holder.setText(R.id.text_value, entity.getValue());
            }
        };
        // The company and person grids share one item layout and bind identically; they differ
        // only in which list getEduData fills.
        companyStudyAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, companyStudyList, R.layout.home_key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
                holder.setText(R.id.tv_key, entity.getKey());
                holder.setText(R.id.tv_value, entity.getValue());
            }
        };

        personStudyAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, personStudyList, R.layout.home_key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
                holder.setText(R.id.tv_key, entity.getKey());
                holder.setText(R.id.tv_value, entity.getValue());
            }
        };


        outTimeAdapter = new RecyclerAdapter<HomeOutTimeEntity>(mActivity, outTimeList, R.layout.home_out_time_item_layout) {
            @Override
            protected void convert(ViewHolder holder, HomeOutTimeEntity homeOutTimeEntity, int position) {
                ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
                TextView tv_line = (TextView) holder.getView(R.id.tv_line);
                holder.setText(R.id.tv_will_out_count, homeOutTimeEntity.getWillOutCount());
                holder.setText(R.id.tv_out_count, homeOutTimeEntity.getOutCount());
                holder.setText(R.id.tv_name, homeOutTimeEntity.getName());
                // Position 0 to 4 picks the matching icon; getDaoQiData always adds exactly five
                // rows, so the index stays within the array.
                iv_icon.setImageResource(icons[position]);
                // Hides the divider under the last row only; both branches set visibility so a
                // recycled holder never keeps a hidden divider from an earlier bind.
                if (position == outTimeList.size() - 1) {
                    tv_line.setVisibility(View.GONE);
                } else {
                    tv_line.setVisibility(View.VISIBLE);

                }
            }
        };

        // With nested scrolling off, this list scrolls together with the outer MyScrollView
        // instead of on its own.
        chartRlv.setNestedScrollingEnabled(false);
        chartRlv.setLayoutManager(new LinearLayoutManager(mActivity));
        chartRlv.setAdapter(chartTextAdapter);

        // Four columns, matching getEduData, which puts items 0 to 3 in the top grid so they fill
        // one row.
        eduRvTop.setLayoutManager(new GridLayoutManager(mActivity, 4));
        eduRvTop.setAdapter(companyStudyAdapter);

        eduRvBottom.setLayoutManager(new GridLayoutManager(mActivity, 4));
        eduRvBottom.setAdapter(personStudyAdapter);

        timeOutRlv.setNestedScrollingEnabled(false);
        timeOutRlv.setLayoutManager(new LinearLayoutManager(mActivity));
        timeOutRlv.setAdapter(outTimeAdapter);

        //适配全面屏
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(mActivity);
        // Sizes the spacer view to the status bar height so the content starts below it on
        // full-screen displays.
        textBar.setHeight(statusBarHeight);

        // Shows the department of the user kept in local storage by SpUtils.
        textDeptName.setText(SpUtils.getUser(mActivity).getDeptName());
        initProgress(trlView);
    }

    /**
     * The six requests are fired together with no ordering between their responses; each callback
     * updates only its own part of the screen, so a failure in one leaves the rest intact.
     */
    private void initData() {


        getDataTotal();
        getPositionTodayOnline();
        getCoreDriverStatistics();
        getEduData();
        getAlarmMonthStatistics();
        getDaoQiData();
    }

    private void initListener() {

        //监听滑动距离
        scrollView.setOnScrollListener((scrollY, isUp) -> {
            if (isUp) {
                if (dpToPx(scrollY) >= 64) {
                    linearTitle.setVisibility(View.VISIBLE);

                }
            } else {
                if (dpToPx(scrollY) <= 4) {
                    linearTitle.setVisibility(View.GONE);
                }
            }
        });

        // A pull reruns all six requests; the indicator is closed only by finishRefreshing, which
        // the driver statistics success path and several error paths call.
        trlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                initData();
            }
        });


        // Position picks the target screen, relying on the fixed row order from getDaoQiData; for
        // example, tapping position 3 opens MaintainListActivity. Any other position falls back to
        // the first screen.
        outTimeAdapter.setOnItemClickListener((view, position) -> {
            HomeOutTimeEntity outTimeEntity = outTimeList.get(position);
            Intent intent = new Intent();

            switch (position) {
                case 0:

                    intent.setClass(mActivity, InspectListActivity.class);

                    break;
                case 1:

                    intent.setClass(mActivity, InsuranceYearOrderListActivity.class);


                    break;
                case 2:
                    intent.setClass(mActivity, OperationCertificateListActivity.class);
                    break;
                case 3:
                    intent.setClass(mActivity, MaintainListActivity.class);

                    break;
                case 4:
                    intent.setClass(mActivity, TrailerVesselListActivity.class);

                    break;
                default:
                    intent.setClass(mActivity, InspectListActivity.class);

            }
            // The tapped row's entity goes along under the key "data" for the opened screen to
            // read.
            intent.putExtra("data", outTimeEntity);
            startActivity(intent);
        });

    }


    //汇总统计
    private void getDataTotal() {

        // Posts an empty body and expects a data array whose items 0, 1 and 2 carry name and value
        // for vehicles, trailers and drivers. A missing array or item throws inside the try, and
        // the catch leaves the previous texts on screen.
        HttpUtils.getInstance().Post(mActivity,
                "",
                "https://api.fleet-stats.example:9443/web/api/statistics/app/coreStatistics", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        try {
                            JSONArray array = body.optJSONArray("data");
                            JSONObject carJson = array.optJSONObject(0);
                            JSONObject guaJson = array.optJSONObject(1);
                            JSONObject personJson = array.optJSONObject(2);
                            String vehicleTotal = carJson.optString("name");
                            String vehicleTotalValue = carJson.optString("value");

                            String trailerTotal = guaJson.optString("name");
                            String trailerTotalValue = guaJson.optString("value");

                            String driverTotal = personJson.optString("name");
                            String driverTotalValue = personJson.optString("value");

                            // The second array item (trailer) feeds the car_gua views, and the
                            // first item (vehicle) feeds the company car views.
                            textCarGuaCount.setText(trailerTotalValue);
                            textCompanyCarCount.setText(vehicleTotalValue);
                            textCompanyPersonCount.setText(driverTotalValue);
                            textCarGua.setText(trailerTotal);
                            textCompanyCar.setText(vehicleTotal);
                            textCompanyPerson.setText(driverTotal);

                        } catch (Exception e) {
                            Log.e("", "");
                        }

                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // After onDestroyView the bound fields are null, so a late response has to
                        // stop here instead of touching a released view.
                        if (trlView == null) {
                            return;
                        }
                        trlView.finishRefreshing();

                    }
                });
    }

    /**
     * 获取相关到期数据
     */
    private void getDaoQiData() {

        // The day count is sent as the string "28", as the request body is a string map.
        Map<String, String> params = new HashMap<>();
        params.put("dayNumber", "28");

        HttpUtils.getInstance().Post(mActivity,
                params,
                "https://api.fleet-stats.example:9443/web/api/statistics/app/managementExpireStatistics", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // The response must hold at least ten objects in pairs. The even index
                        // gives the expired count, and the odd index after it gives the
                        // soon-expiring count and date. A missing or shorter array is skipped
                        // before the list is cleared, so the old rows stay.
                        JSONArray array = body.optJSONArray("data");
                        if (array == null || array.length() < 10) {
                            return;
                        }
                        // Cleared only after the length check passes, so a short response keeps
                        // the old rows instead of showing an empty list.
                        outTimeList.clear();

                        String njOutCount = array.optJSONObject(0).optString("value");
                        String njWilOutCount = array.optJSONObject(1).optString("value");
                        String njDate = array.optJSONObject(1).optString("date");
                        // Each row is built from a pair: count from item 2k, soon-to-expire count
                        // and date from item 2k+1; for k = 0 that reads items 0 and 1.
                        outTimeList.add(new HomeOutTimeEntity("年检提醒", njOutCount, njWilOutCount, njDate));

                        String bxOutCount = array.optJSONObject(2).optString("value");
                        String bxWilOutCount = array.optJSONObject(3).optString("value");
                        String bxDate = array.optJSONObject(3).optString("date");
                        outTimeList.add(new HomeOutTimeEntity("保险提醒", bxOutCount, bxWilOutCount, bxDate));

                        String yyOutCount = array.optJSONObject(4).optString("value");
                        String yyWilOutCount = array.optJSONObject(5).optString("value");
                        String yyDate = array.optJSONObject(5).optString("date");
                        outTimeList.add(new HomeOutTimeEntity("营运提醒", yyOutCount, yyWilOutCount, yyDate));


                        String wbOutCount = array.optJSONObject(6).optString("value");
                        String wbWilOutCount = array.optJSONObject(7).optString("value");
                        String wbDate = array.optJSONObject(7).optString("date");
                        outTimeList.add(new HomeOutTimeEntity("维保提醒", wbOutCount, wbWilOutCount, wbDate));

                        String ccsOutCount = array.optJSONObject(8).optString("value");
                        String ccsWilOutCount = array.optJSONObject(9).optString("value");
                        String ccsDate = array.optJSONObject(9).optString("date");
                        outTimeList.add(new HomeOutTimeEntity("车船税提醒", ccsOutCount, ccsWilOutCount, ccsDate));

                        // Success here does not call finishRefreshing; only the error path below
                        // closes the indicator.
                        outTimeAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        if (trlView == null) {
                            return;
                        }
                        trlView.finishRefreshing();

                    }
                });
    }


    /**
     * 车辆在线/离线数量
     */
    private void getPositionTodayOnline() {
        // Reads items 0 and 1 of the data array as the online and offline counts with their
        // labels; any exception is caught and the previous values stay.
        HttpUtils.getInstance().Post(mActivity,
                "",
                "https://api.fleet-stats.example:9443/web/api/statistics/app/coreVehicleMonitorStatistics", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        try {
                            JSONArray array = body.optJSONArray("data");
                            JSONObject onlineJson = array.optJSONObject(0);
                            JSONObject offlineJson = array.optJSONObject(1);
                            // optInt with default 0 means a missing or non-numeric value shows as
                            // "0" rather than failing.
                            int onlineCount = onlineJson.optInt("value", 0);
                            int offlineCount = offlineJson.optInt("value", 0);
                            String onlineName = onlineJson.optString("name");
                            String offlineName = offlineJson.optString("name");
                            textOnlineBd.setText(String.valueOf(onlineCount));
                            textOfflineBd.setText(String.valueOf(offlineCount));
                            textOnlineBdName.setText(onlineName);
                            textOfflineBdName.setText(offlineName);
                        } catch (Exception e) {
                            Log.e("", "");

                        }


                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        Log.e("", "");
                        if (trlView == null) {
                            return;
                        }
                        trlView.finishRefreshing();

                    }
                });
    }

    //获取图例数据
    private void getCoreDriverStatistics() {
        // This success path is the only one of the six that closes the pull-to-refresh indicator,
        // and it does so before parsing, so the indicator closes even if parsing then fails.
        HttpUtils.getInstance().Post(mActivity,
                "",
                "https://api.fleet-stats.example:9443/web/api/statistics/app/coreDriverStatistics", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        if (trlView == null) {
                            return;
                        }
                        trlView.finishRefreshing();
                        try {
                            JSONArray jsonArray = body.optJSONArray("data");
                            chartTextList.clear();

                            List<SliceValue> values = new ArrayList<>();
                            // Builds a slice and a legend row for each array item in the same
                            // order, so index i links slice, legend text and colorsName[i].
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                String name = jsonObject.optString("name");
                                // optInt gives 0 when a value is missing, so such an entry becomes
                                // an empty slice and a legend row showing "0".
                                int value = jsonObject.optInt("value");
                                // values.add(i, ...) appends, since the list already holds exactly
                                // i items at that point.
                                values.add(i, new SliceValue(value, Color.parseColor(colorsName[i])));
                                chartTextList.add(new KeyValueEntity(name, String.valueOf(value)));
                            }


                            // With an empty list, this notifies the legend adapter and returns
                            // before touching the pie chart, so the chart keeps its previous
                            // slices.
                            if (values.size() <= 0) {
                                chartTextAdapter.notifyDataSetChanged();
                                return;
                            }


                            // The total is rebuilt by parsing the legend strings back to ints;
                            // values 3, 0 and 5 give 8.
                            int totalCount = 0;
                            for (KeyValueEntity keyValueEntity : chartTextList) {
                                totalCount += Integer.valueOf(keyValueEntity.getValue());

                            }

                            PieChartData pieChartData = new PieChartData();
                            // A total of 0 (for example two items with value 0) leaves the pie
                            // chart showing its previous data while the legend still updates
                            // below.
                            if (totalCount > 0) {
                                pieChartData.setValues(values);
                                pieChartData.setHasCenterCircle(true);
                                pieChartView.setPieChartData(pieChartData);
                            }
                            chartTextAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // Notifying in the catch as well keeps the legend in step with
                            // whatever rows were added before the exception.
                            Log.e("", "", e);
                            chartTextAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        Log.e("", "");
                        if (trlView == null) {
                            return;
                        }
                        trlView.finishRefreshing();

                    }
                });
    }


    //获取学习数据
    private void getEduData() {
        // Splits the data array by index: items 0 to 3 go to the top company grid, the rest to the
        // bottom person grid; with seven items, four go on top and three below.
        HttpUtils.getInstance().Post(mActivity,
                "",
                "https://api.fleet-stats.example:9443/web/api/statistics/app/trainMonthStatistics", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        JSONArray array = body.optJSONArray("data");
                        // A missing array returns before the lists are cleared, so the previous
                        // grids remain.
                        if (array == null) {
                            return;
                        }
                        companyStudyList.clear();
                        personStudyList.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.optJSONObject(i);
                            String name = jsonObject.optString("name");
                            String value = jsonObject.optString("value");
                            if (i <= 3) {
                                companyStudyList.add(new KeyValueEntity(name, value));

                            } else {
                                personStudyList.add(new KeyValueEntity(name, value));

                            }

                        }
                        companyStudyAdapter.notifyDataSetChanged();
                        personStudyAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // Neither callback of this request calls finishRefreshing.
                        Log.e("", "");

                    }
                });
    }

    //获取报警数据
    private void getAlarmMonthStatistics() {
        // Plots one line whose x is the item index and y its integer value; for data values 4, 7
        // and 2 the points are (0,4), (1,7) and (2,2).
        HttpUtils.getInstance().Post(mActivity,
                "",
                "https://api.fleet-stats.example:9443/web/api/statistics/app/alarmMonthStatistics", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Checked first because after onDestroyView the bound chart is null and
                        // the late callback must not build a chart for it.
                        if (lineChartView == null) {
                            return;
                        }
                        // Cleared on each response so a refresh replaces the line instead of
                        // stacking a second one on the chart.
                        lines.clear();
                        JSONArray jsonArray = body.optJSONArray("data");
                        List<PointValue> mPointValues = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            int value = jsonObject.optInt("value");
                            mPointValues.add(new PointValue(i, value));

                        }
                        Line line = new Line(mPointValues).setColor(getResources().getColor(R.color.blue));//折线颜色
                        line.setStrokeWidth(1);//线条的粗细
                        line.setShape(ValueShape.SQUARE);//模式设置成正方形
                        line.setCubic(false);//设置是否是曲线
                        line.setFilled(true);//设置是否使用填充
                        line.setHasLabels(true);  //是否在节点上显示数值
                        line.setHasLines(true);//设置是否显示折线 可以理解成是不是一个点 因为点有一个模式
                        line.setHasPoints(false);//设置是否显示点
                        lines.add(line);

                        // Rebuilds the whole chart data from lines each time rather than updating
                        // the existing chart data.
                        initLineChart();

                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        Log.e("", "");

                    }
                });
    }


    /**
     * 设置线性图表基础属性
     */
    private void initLineChart() {
        // Builds fresh LineChartData from the shared lines list and two axes, sets horizontal-only
        // zoom and scrolling, then resets the viewport.
        LineChartData data = new LineChartData();
        //添加基线
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        //填入数据
        data.setLines(lines);
        //坐标轴
        Axis axisX = new Axis(); //X轴

        axisX.setHasTiltedLabels(true);  //设置标签倾斜
        axisX.setTextColor(Color.GRAY);  //设置字体颜色
        axisX.setTextSize(10);//设置字体大小
        axisX.setMaxLabelChars(8); //X轴标签最多字符数
        axisX.setValues(null);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部

        axisX.setHasLines(true); //x 轴分割线
        Axis axisY = new Axis();  //Y轴
        axisY.setName("");//y轴标注
        axisY.setTextSize(10);//设置字体大小
        data.setAxisYLeft(axisY);  //Y轴设置在左边
        //设置行为属性，支持缩放、滑动以及平移
        lineChartView.setInteractive(true);
        //设置缩放方向为水平缩放
        lineChartView.setZoomType(ZoomType.HORIZONTAL);
        //设置最大放大缩小比例
        lineChartView.setMaxZoom(2f);
        //设置容器滚动类型，只可水平滚动
        lineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        //填充数据
        lineChartView.setLineChartData(data);
        // Made visible only once data has been set, so the chart never appears empty.
        lineChartView.setVisibility(View.VISIBLE);
        resetViewport();

    }

    /**
     * 重置视图范围
     */
    private void resetViewport() {
        // Copies the current maximum viewport, pins its left edge to x = 0 and bottom to y = 0,
        // and uses it for both maximum and current viewport, so the axis starts at zero even when
        // the smallest value is larger; for values 4, 7 and 2 the y range starts at 0 instead of
        // near 2.
        final Viewport v = new Viewport(lineChartView.getMaximumViewport());
        v.left = 0;
        v.bottom = 0;
        lineChartView.setMaximumViewport(v);
        lineChartView.setCurrentViewport(v);
    }

    /**
     * unbind sets the bound fields to null, which is what the null checks in the network callbacks
     * guard against.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Each of the four summary tiles opens its own list screen; no data is passed with these
     * intents.
     */
    @OnClick({R.id.linear_car_gua_count, R.id.linear_company_car_count, R.id.linear_company_online_car, R.id.linear_company_person_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_car_gua_count:
                startActivity(new Intent(mActivity, MyHopperActivity.class));

                break;
            case R.id.linear_company_car_count:
                startActivity(new Intent(mActivity, MyCarActivity.class));

                break;
            case R.id.linear_company_person_count:
                startActivity(new Intent(mActivity, CompanyPersonActivity.class));

                break;
            case R.id.linear_company_online_car:
                startActivity(new Intent(mActivity, VehicleDistributionActivity.class));

                break;
        }
    }
}
