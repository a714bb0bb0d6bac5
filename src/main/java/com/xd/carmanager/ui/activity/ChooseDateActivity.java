/*
 * Lets the user pick a start day and an end day, either with one shared date picker or with the
 * today and yesterday shortcut buttons, and returns both as millisecond timestamps with RESULT_OK.
 * startTime and endTime hold the current choice, and isStart tells the picker callback which of
 * the two to replace. Before it returns, the range must run forward and span at least one whole
 * day.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class ChooseDateActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.begin_time_layout)
    RelativeLayout beginTimeLayout;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.end_time_layout)
    RelativeLayout endTimeLayout;
    @BindView(R.id.bt_today)
    Button btToday;
    @BindView(R.id.bt_yesterday)
    Button btYesterday;

    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_date_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {


    }

    /**
     * Set just before the picker is shown, so the one picker writes to the begin time or the end
     * time depending on which row was tapped.
     */
    private boolean isStart;
    /**
     * Epoch milliseconds of the chosen range; they start as 24 hours before now and now, which
     * matches the preselected today button.
     */
    private long startTime;
    private long endTime;
    private void initView() {
        btToday.setSelected(true);
        baseTitleName.setText("时间选择");
        Date date = new Date(System.currentTimeMillis());
         endTime = date.getTime();
        tvEndTime.setText(DateUtils.format(date,"yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Subtracting 24 hours puts exactly 86,400,000 ms between start and end, which passes the
        // one-day check in returnDate.
        calendar.add(Calendar.HOUR_OF_DAY,-24);
        startTime = calendar.getTime().getTime();
        tvBeginTime.setText(DateUtils.format(calendar.getTime(),"yyyy-MM-dd"));

        // The type flags keep the year, month and day columns and hide hour, minute and second.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {    //选中事件回调
                if(isStart){
                    startTime = date.getTime();
                    tvBeginTime.setText(DateUtils.format(date,"yyyy-MM-dd"));
                }else{
                    endTime = date.getTime();
                    tvEndTime.setText(DateUtils.format(date,"yyyy-MM-dd"));
                }
            }
        }).setSubmitColor(Color.parseColor("#FFFFFF"))
          .setType(new boolean[]{true, true, true, false, false, false})
          .setCancelColor(Color.parseColor("#FFFFFF"))
          .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
          .build();
    }

    @OnClick({R.id.base_title_icon, R.id.begin_time_layout, R.id.bt_play, R.id.end_time_layout,  R.id.bt_today, R.id.bt_yesterday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.begin_time_layout:
                isStart = true;
                pvTime.show();
                break;
            case R.id.end_time_layout:
                isStart = false;
                pvTime.show();
                break;

            case R.id.bt_play:
                returnDate();
                break;
            case R.id.bt_today:
            case R.id.bt_yesterday:
                // Today sets the end to now and the start 24 hours earlier; yesterday moves both
                // back 24 hours, so the end is now minus 24 hours and the start is now minus 48
                // hours.
                boolean isToday = view.getId() == R.id.bt_today;
                btToday.setSelected(isToday);
                btYesterday.setSelected(!isToday);
                Calendar rangeEnd = Calendar.getInstance();
                if (!isToday) {
                    rangeEnd.add(Calendar.HOUR_OF_DAY, -24);
                }
                endTime = rangeEnd.getTimeInMillis();
                tvEndTime.setText(DateUtils.format(rangeEnd.getTime(), "yyyy-MM-dd"));
                // The same calendar is stepped back again, so the start is always exactly 24 hours
                // before the end.
                rangeEnd.add(Calendar.HOUR_OF_DAY, -24);
                startTime = rangeEnd.getTimeInMillis();
                tvBeginTime.setText(DateUtils.format(rangeEnd.getTime(), "yyyy-MM-dd"));
                break;

        }
    }

    private void returnDate() {
        // Equal times pass this check but then fail the day check below with a total of 0.
        if(startTime > endTime){
            showToast("开始时间不能大于结束时间");
            return;
        }
        // Counts whole days between the timestamps by integer division by 86,400,000 ms; for
        // example, 36 hours apart gives 1, and 23 hours apart gives 0, which is rejected.
        int total  =(int)((endTime-startTime)/(1000 * 60 * 60 * 24));
        if(total <=0){
            showToast("开始和结束时间最小不能相差1天");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        setResult(RESULT_OK,intent);
        finish();
    }

}
