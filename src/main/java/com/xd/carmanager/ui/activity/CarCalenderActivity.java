/*
 * Shows a calendar for one vehicle with the days that have position records marked, and opens a
 * location search when a marked day is tapped. onCreate reads the vehicle from the intent, then
 * posts its uuid and the user's department uuid to the position endpoint. Each returned record's
 * createTime is collected into mList, which both marks the calendar and decides which taps
 * navigate. The first load and every month change re-run the per-month filter over mPositionList.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.darwindeveloper.onecalendar.clases.Day;
import com.darwindeveloper.onecalendar.views.OneCalendarView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.BaojiaVehicleEntity;
import com.xd.carmanager.mode.StatisticsPositionVehicleEntity;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CarCalenderActivity extends BaseActivity {


    @BindView(R.id.oneCalendar)
    OneCalendarView oneCalendar;
    /**
     * Vehicle passed in under the "data" extra; set by initView and read by initData's request and
     * by the click handler.
     */
    private BaojiaVehicleEntity entity;
    /**
     * createTime strings of every loaded record, in response order; isContain matches them by
     * exact string equality against yyyy-MM-dd day strings.
     */
    private List<String> mList = new ArrayList<>();
    List<StatisticsPositionVehicleEntity> mPositionList = new ArrayList<>();
    private BaojiaVehicleEntity data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_calender);
        ButterKnife.bind(this);
        // initView must run before initData, since the request reads entity and would throw on a
        // null one.
        initView();
        initData();
        initListener();
    }

    private void initData() {

        Map<String, String> map = new HashMap<>(5);
        map.put("carUuid", entity.getUuid());
        map.put("companyUuid", SpUtils.getUser(mActivity).getDeptUuid());
        HttpUtils.getInstance().Post(mActivity, map, "https://fleet-service.example/management/api/manage/positionByVehicle", new HttpUtils.OnOkHttpCallback() {

            @Override
            public void onSuccess(JSONObject body) {

                String data = body.optString("data");
                // An empty or missing data field leaves both lists untouched, so no days are
                // marked and no tap navigates.
                if (!StringUtlis.isEmpty(data)) {

                    mPositionList = JSON.parseArray(data, StatisticsPositionVehicleEntity.class);

                    for (StatisticsPositionVehicleEntity entity : mPositionList) {
                        mList.add(entity.getCreateTime());
                    }

                    oneCalendar.setSelectedItems(mList);
                    // The calendar's month plus one is the value compared with the two-digit month
                    // parsed from each createTime.
                    updateChart(oneCalendar.getMonth() + 1);
                }
            }

            @Override
            public void onError(Request request, int code, Exception ex) {
                Log.e("liuyj", "");
            }
        });
    }

    private void initListener() {

        oneCalendar.setOneCalendarClickListener(new OneCalendarView.OneCalendarClickListener() {
            @Override
            public void dateOnClick(Day day, int position) {

                // Only days that carry a record open the search, and the date is passed in the
                // same yyyy-MM-dd form used for the match.
                if (isContain(day)) {

                    Intent intent = new Intent(mActivity, SearchCarLocationActivity.class);
                    intent.putExtra("carPlateNo", entity.getVehiclePlateNo());
                    intent.putExtra("date", DateUtils.format_yyyy_MM_dd(day.getDate()));
                    intent.putExtra("hide", true);
                    startActivity(intent);
                }
            }

            @Override
            public void dateOnLongClick(Day day, int position) {
            }
        });


        oneCalendar.setOnMonthChangeListener(new OneCalendarView.OnMonthChangeListener() {
            @Override
            public void monthChange() {

                updateChart(oneCalendar.getMonth() + 1);
            }
        });
    }

    /**
     * Formats the tapped day as yyyy-MM-dd and returns true on the first equal entry; an empty
     * mList gives false, so taps before the response arrives do nothing.
     */
    private boolean isContain(Day day) {

        for (String str : mList) {

            String change = DateUtils.format_yyyy_MM_dd(day.getDate());
            if (str.equals(change)) {

                return true;
            }
        }
        return false;
    }

    private void updateChart(int month) {

        // Nothing is loaded yet, which is the case for month changes made before the response
        // arrives.
        if (mPositionList.size() == 0) {
            return;
        }

        List<StatisticsPositionVehicleEntity> list = new ArrayList<>();

        for (StatisticsPositionVehicleEntity item : mPositionList) {

            // month of the create time
            String value = item.getCreateTime().substring(5, 7);
            // Characters 5 and 6 hold the month when createTime starts with yyyy-MM; for example,
            // a value with "07" there passes only for month 7. parseInt throws if those characters
            // are not digits.
            if (Integer.parseInt(value) == month) {

                list.add(item);
            }
        }

        Collections.reverse(list);
    }

    private void initView() {

        // Cast from a Serializable extra; a missing extra leaves entity null.
        entity = (BaojiaVehicleEntity) getIntent().getSerializableExtra("data");
    }
}
