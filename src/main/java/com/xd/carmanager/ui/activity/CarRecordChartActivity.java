/*
 * Shows one vehicle's risk analysis for a date range. The vehicle summary comes from the intent,
 * and the range is either passed in or picked from a list of preset spans or a custom date screen.
 * Setting startTime and endTime and then calling initChart starts a POST for that range. On
 * success, a worker thread builds one row per day from endTime backwards, using the day count, and
 * posts to baseHandler. There mList is replaced and updateUi shows the capped score with a colour
 * band. The fields startTime, endTime and day are shared by all of these steps, so the date
 * strings must be set before getDay or initChart reads them.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.FinancialRiskListVo;
import com.xd.carmanager.mode.StatisticsPositionEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CarRecordChartActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_mean)
    TextView tvMean;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_lable)
    TextView tvLable;

    /**
     * Range label from the "mData" extra; it appears in the title button and in the list heading.
     */
    private String mData;
    /**
     * Vehicle summary from the "data" extra; initChart takes plate number and uuid from it, and
     * updateUi takes the score from it.
     */
    private FinancialRiskListVo data;
    //适配器
    private RecyclerAdapter<StatisticsPositionEntity> mAdapter;

    /**
     * Backing list of mAdapter; it is replaced only inside the runnable that handleData posts to
     * baseHandler.
     */
    private List<StatisticsPositionEntity> mList = new ArrayList<>();
    /**
     * Parsed response rows; a null parse result becomes an empty list.
     */
    private List<StatisticsPositionEntity> financial_vehicle;

    /**
     * The first five labels are matched literally in the switch in initListener. Renaming one here
     * without changing that switch leaves the range unchanged, though the labels are still
     * updated.
     */
    private List<String> typeList = Arrays.asList("一周内","一月内","三月内","半年内","一年内","自定义");
    private ListChooseWindow listChooseWindow;
    private String startTime = "";
    private String endTime = "";
    /**
     * Scores of 85 and above get the success colour, 65 to 84 the warning colour, and anything
     * lower the error colour.
     */
    private int goodScore = 85;     //优秀
    private int passScore = 65;     //良好
    /**
     * Days back from endTime; handleData builds day + 1 rows.
     */
    private int day = 7;     //天数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_record_chart);
        ButterKnife.bind(this);
        initView();
        initChartUi();
        initData();
        initListener();
    }


    private void initListener() {
        listChooseWindow.setOnSelectorDataListener(new ListChooseWindow.OnSelectorDataListener() {
            @Override
            public void onSelector(String data, int position) {
                // Labels are updated before the range is recomputed, so they already show the new
                // choice when getTime starts the reload.
                baseTitleRightText.setText(data);
                tvLable.setText(data + "行驶详情");
                switch (data) {
                    case "一周内":
                        // -6 gives a seven-day window ending yesterday: for example, run on the
                        // 10th, endTime is the 9th and startTime is the 3rd.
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
                        // Request code 100 is the only one that onActivityResult acts on.
                        startActivityForResult(new Intent(mActivity,ChooseDateActivity.class),100);
                        break;
                }
            }
        });
    }

    private void initData() {

    }

    /**
     * 获取某选项的日期
     */
    private Map<String, String> getTime(int day) {
        // Stored positive; handleData builds day + 1 daily rows, start and end included. For
        // example, -29 gives day = 29 and 30 rows.
        this.day = day * -1;
        Map<String, String> map = new HashMap<>(2);

        //获取当前日期
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        //设置结束日期减一天
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        // The end date is yesterday rather than today; the start date is then offset from it.
        endTime = DateUtils.formatYMD(calendar.getTime());

        //获取开始日期
        calendar.add(Calendar.DAY_OF_YEAR, day);
        startTime = DateUtils.formatYMD(calendar.getTime());
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // initChart reads the startTime and endTime fields just set, not the returned map.
        initChart();
        return map;
    }

    private void initView() {
        Intent intent = getIntent();
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        // getDay needs startTime and endTime to be set first; here both come from extras.
        getDay();
        mData = intent.getStringExtra("mData");
        // data must be set before initChart below, which reads the plate number and uuid from it.
        data = (FinancialRiskListVo) intent.getSerializableExtra("data");
        baseTitleRightText.setText(mData);
        tvLable.setText(mData + "行驶详情");
        baseTitleName.setText("车辆风控分析");

        //根据选择的时间获取数据
        initChart();

        //适配器
        mAdapter = new RecyclerAdapter<StatisticsPositionEntity>(mActivity, mList, R.layout.ledgel_company_item_list) {
            @Override
            protected void convert(ViewHolder holder, StatisticsPositionEntity vehiclePositionEntity, int position) {
                // Each row shows only its date string.
                holder.setText(R.id.tv_date, vehiclePositionEntity.getCreateTime());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        // The window is created here, and initListener attaches to it afterwards, so onCreate's
        // order keeps it non-null there.
        listChooseWindow = new ListChooseWindow(mActivity, "选择统计方式");
        listChooseWindow.setData(typeList);
    }

    /**
     * 根据开始结束时间算天数
     */
    private void getDay(){
        //选择的开始时间
        Date startDate = DateUtils.formatDate(startTime);
        //选择的结束时间
        Date endDate = DateUtils.formatDate(endTime);
        //计算时间差多少天
        day = (int) ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));
        Log.e("bay", day + "");
    }

    /**
     * 查询统计列表
     */
    private void initChart() {
        Map<String, String> params = new HashMap<>(4);
        params.put("carPlateNo", data.getCar_plate_no());
        params.put("carUuid", data.getCar_uuid());
        params.put("startDate", startTime);
        params.put("endDate", endTime);
        // The company id comes from the stored user rather than from the vehicle summary.
        params.put("companyUuid", SpUtils.getUser(mActivity).getDeptUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example/management/api/manage/financialRiskAllCompanyByVehicle", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                financial_vehicle = JSON.parseArray(body.optString("data"), StatisticsPositionEntity.class);
                if (financial_vehicle == null) {
                    financial_vehicle = new ArrayList<>();
                }
                // Row building runs off the main thread; handleData hands the result back through
                // baseHandler before touching any views.
                new Thread() {
                    @Override
                    public void run() {
                        handleData();
                    }
                }.start();
                Log.e("", "");
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    /**
     * 刷新界面
     */
    private void updateUi() {
        // A fractional score is truncated by the int cast, so 84.9 shows as 84 and takes the
        // warning colour.
        int tag = (int) data.getSource();
        //分数最高为100
        if (tag > 100) tag = 100;
        tvStore.setText(tag +"分");
        // After the cap, for example, 100 is green-band success, 70 is warning and 40 is error.
        if (tag >= goodScore) {
            cardView.setCardBackgroundColor(getMyColor(R.color.success_color));
        } else if (tag >= passScore) {
            cardView.setCardBackgroundColor(getMyColor(R.color.warning_color));
        } else {
            cardView.setCardBackgroundColor(getMyColor(R.color.error_color));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化图表界面
     */
    private void initChartUi() {

    }

    /**
     * 处理数据
     */
    private void handleData() {
        // One row per day, newest first. The first row is endTime itself because the calendar only
        // steps back from the second iteration. With day = 6 the rows are endTime and the six days
        // before it.
        final List<StatisticsPositionEntity> dataList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.formatDate(endTime));
        for (int i = 0; i <= day; i++) {
            if (i > 0) {
                calendar.add(Calendar.DAY_OF_YEAR, -1);
            }
            StatisticsPositionEntity positionEntity = new StatisticsPositionEntity();
            positionEntity.setCreateTime(DateUtils.formatYMD(calendar.getTime()));
            dataList.add(positionEntity);
        }

        // mList is changed and the adapter notified only on the handler's thread, so the adapter
        // never sees the list while the worker is building it.
        baseHandler.post(new Runnable() {
            @Override
            public void run() {
                mList.clear();
                mList.addAll(dataList);
                updateUi();
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                // The back icon closes the screen.
                finish();
                break;
            case R.id.base_title_right_text:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the custom-date screen is handled. Dates arrive as millisecond
        // longs, and a missing extra falls back to 0, the epoch.
        if (RESULT_OK == resultCode && requestCode ==100){
            startTime = DateUtils.formatYMD(new Date(data.getLongExtra("startTime",0)));
            endTime = DateUtils.formatYMD(new Date(data.getLongExtra("endTime",0)));
            // day is recomputed from the new strings before reloading, so the row count matches
            // the chosen span.
            getDay();
            initChart();
        }
    }
}
