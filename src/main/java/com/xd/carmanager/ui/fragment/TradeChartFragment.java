/*
 * Dashboard screen that shows trade and task totals and a line chart of daily work-order counts.
 * Each onResume and each pull-to-refresh sends three independent POST requests whose callbacks
 * fill the views. Only the chart request ends the refresh animation, on success or error. The
 * callbacks check bound views for null, because a response can arrive after onDestroyView has
 * unbound them. Tapping a tile or row opens the matching list activity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.ui.activity.auto_trade.CopyToListActivity;
import com.xd.carmanager.ui.activity.auto_trade.CustomerDataListActivity;
import com.xd.carmanager.ui.activity.auto_trade.OrderListActivity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.CarOrderWorkListActivity;
import com.xd.carmanager.ui.view.MyScrollView;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class TradeChartFragment extends BaseFragment {

    @BindView(R.id.text_bar)
    TextView textBar;
    @BindView(R.id.text_title_name)
    TextView textTitleName;
    @BindView(R.id.linear_title)
    LinearLayout linearTitle;
    @BindView(R.id.text_order_count)
    TextView textOrderCount;
    @BindView(R.id.text_to_do_tasks_count)
    TextView textToDoTasksCount;
    @BindView(R.id.text_assist_count)
    TextView textAssistCount;
    @BindView(R.id.text_total_person_count)
    TextView textTotalPersonCount;
    @BindView(R.id.line_chart_view)
    LineChartView lineChartView;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.linear_top_number)
    LinearLayout linearTopNumber;
    @BindView(R.id.text_bf_count)
    TextView textBfCount;
    @BindView(R.id.text_hf_count)
    TextView textHfCount;
    @BindView(R.id.text_dj_count)
    TextView textDjCount;
    @BindView(R.id.text_agency_task)
    TextView textAgencyTask;
    @BindView(R.id.relative_task)
    RelativeLayout relativeTask;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout trlView;
    @BindView(R.id.linear_order_count)
    LinearLayout linearOrderCount;
    @BindView(R.id.linear_assist_count)
    LinearLayout linearAssistCount;
    @BindView(R.id.linear_total_person_count)
    LinearLayout linearTotalPersonCount;
    @BindView(R.id.relative_look_order)
    RelativeLayout relativeLookOrder;

    /**
     * Set in onCreateView and used in onDestroyView to release the ButterKnife bindings.
     */
    Unbinder unbinder;
    /**
     * Chart points and X-axis labels share an index, so entry i in each list describes the same
     * day.
     */
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();

    /**
     * The argument bundle is empty; the data comes from network requests at runtime.
     */
    public static TradeChartFragment newInstance() {
        Bundle args = new Bundle();

        TradeChartFragment fragment = new TradeChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Data is fetched in onResume rather than here, so the numbers reload each time the fragment
     * comes back to the foreground.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_chart, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();

    }

    private void initView() {
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(mActivity);
        // Sizes textBar to the status bar height, so the content below starts under the status
        // bar.
        textBar.setHeight(statusBarHeight);
        initProgress(trlView);
    }

    /**
     * The three requests are not ordered or chained, so their views can update in any order.
     */
    private void initData() {
        getDataTotal();
        getTaskData();
        getManagementVehicleAgeProportion();
    }

    private void initListener() {
        scrollView.setOnScrollListener((scrollY, isUp) -> {

        });
        trlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void getDataTotal() {
        // Posts an empty JSON object as the body.
        HttpUtils.getInstance().Post(mActivity, "{}", "https://api.service.example:9443/web/api/statistics/app/tradeStatistics", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                JSONObject jsonObject = body.optJSONObject("data");
                String appointCount = jsonObject.optString("appointCount");
                String assistCount = jsonObject.optString("assistCount");
                String workOrderCreateCount = jsonObject.optString("workOrderCreateCount");
                String clientCount = jsonObject.optString("clientCount");
                // Returns early if the views were unbound by onDestroyView; all four views are
                // bound and unbound together, so checking one covers the rest.
                if (textTotalPersonCount == null) {
                    return;
                }
                textTotalPersonCount.setText(clientCount);
                textOrderCount.setText(workOrderCreateCount);
                textToDoTasksCount.setText(appointCount);
                textAssistCount.setText(assistCount);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void getTaskData() {
        HttpUtils.getInstance().Post(mActivity, "{}", "https://api.service.example:9443/web/api/statistics/app/taskJobStatistics", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                JSONObject jsonObject = body.optJSONObject("data");
                String buyCount = jsonObject.optString("buyCount");
                String registerCount = jsonObject.optString("registerCount");
                String callOnCount = jsonObject.optString("callOnCount");
                // Same late-response guard as in getDataTotal, covering the three task count
                // views.
                if (textBfCount == null) {
                    return;
                }
                textBfCount.setText(callOnCount);
                textDjCount.setText(registerCount);
                textHfCount.setText(buyCount);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void getManagementVehicleAgeProportion() {
        Map<String, String> params = new HashMap<>();
        params.put("1", "2");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/statistics/app/workOrderCreateStatistics", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // trlView is bound together with lineChartView, so this check also protects the
                // chart update in initLineChart.
                if (trlView == null) {
                    return;
                }
                // Ends the pull-to-refresh animation for the whole screen, even if the other two
                // requests are still pending.
                trlView.finishRefreshing();
                // Clearing first stops repeated refreshes from adding points to the ones already
                // drawn.
                mPointValues.clear();
                mAxisXValues.clear();
                JSONArray array = body.optJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.optJSONObject(i);
                    Date time = DateUtils.formatDate(jsonObject.optString("date"), "yyyy-MM-dd");
                    // optInt gives 0 when "count" is missing.
                    int total = jsonObject.optInt("count");
                    // The X value is the array index, not the date, so points are evenly spaced
                    // even if days are missing. For example, entry 2 with count 5 becomes point
                    // (2, 5), and axis value 2 gets that day's month-day label.
                    mPointValues.add(new PointValue(i, total));
                    mAxisXValues.add(new AxisValue(i).setLabel(DateUtils.format(time, "MM-dd")));
                }
                // The whole chart is rebuilt from the two lists on each response.
                initLineChart();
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
     * 初始化LineChart的一些设置
     */
    private void initLineChart() {
        Line line = new Line(mPointValues).setColor(getResources().getColor(R.color.blue));  //折线的颜色
        List<Line> lines = new ArrayList<>();
        line.setStrokeWidth(1);//线条的粗细
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形
        line.setCubic(true);//曲线是否平滑
        line.setFilled(true);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);  //是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(false);//是否显示圆点
        lines.add(line);
        LineChartData data = new LineChartData();
        // The filled area under the curve reaches the bottom of the chart rather than stopping at
        // the zero line.
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        data.setLines(lines);
        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(true);  //X坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.GRAY);  //设置字体颜色
        axisX.setTextSize(10);//设置字体大小
        axisX.setMaxLabelChars(8); //轴标签最多显示的字符数
        // Labels are placed at the same indices as the points, which lines each date up with its
        // count.
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(true); //x 轴分割线

        // Y轴是根据数据的大小自动设置Y轴上限
        Axis axisY = new Axis();  //Y轴
        axisY.setName("");//y轴标注
        axisY.setTextSize(10);//设置字体大小
        data.setAxisYLeft(axisY);  //Y轴设置在左边
        //设置行为属性，支持缩放、滑动以及平移
        lineChartView.setInteractive(true);
        // Zoom works only along X and stops at 2x. Horizontal container scrolling pairs with that,
        // letting the chart's horizontal drag work inside the scrolling page.
        lineChartView.setZoomType(ZoomType.HORIZONTAL);
        lineChartView.setMaxZoom(2f);//最大放大比例
        lineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChartView.setLineChartData(data);
        lineChartView.setVisibility(View.VISIBLE);
        // Must run after setLineChartData, because the maximum viewport it copies is computed from
        // the new data.
        resetViewport();
    }


    /**
     * 将视图的左边和底边对齐到0，并同时设为最大视图和当前视图
     */
    private void resetViewport() {
        // Reset viewpoint 重置视图
        Viewport v = new Viewport(lineChartView.getMaximumViewport());
        // Anchors X at the first index and Y at zero. With counts from 3 to 9, the Y axis then
        // starts at 0 instead of 3.
        v.left = 0;
        v.bottom = 0;
        // Setting the same box as both maximum and current viewport shows all the data and stops
        // zooming out past it.
        lineChartView.setMaximumViewport(v);
        lineChartView.setCurrentViewport(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which the request callbacks check for.
        unbinder.unbind();
    }

    @OnClick({R.id.linear_order_count, R.id.linear_assist_count, R.id.linear_total_person_count,
            R.id.text_agency_task, R.id.relative_look_order, R.id.relative_task})
    public void onViewClicked(View view) {
        // Each screen has two ways in: the order count tile and the look-order row both open the
        // order list, and the agency task text and the task row both open the work-order list.
        switch (view.getId()) {
            case R.id.linear_order_count:
                toOrderList();
                break;
            case R.id.linear_assist_count:
                startActivity(new Intent(mActivity, CopyToListActivity.class));
                break;
            case R.id.linear_total_person_count:
                startActivity(new Intent(mActivity, CustomerDataListActivity.class));
                break;
            case R.id.text_agency_task:
                toTaskListActivity();
                break;
            case R.id.relative_look_order:
                toOrderList();
                break;
            case R.id.relative_task:
                toTaskListActivity();
                break;
        }
    }

    private void toOrderList() {
        startActivity(new Intent(mActivity, OrderListActivity.class));
    }

    private void toTaskListActivity() {
        startActivity(new Intent(mActivity, CarOrderWorkListActivity.class));
    }
}
