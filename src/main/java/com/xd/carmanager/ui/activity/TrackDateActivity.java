/*
 * Lets the user pick a time window for track playback and either returns the chosen start and end
 * times to the caller or opens TrackHistoryActivity with them. The window starts as the 24 hours
 * ending now. One time picker serves both the begin and end rows: the click handler sets isStart
 * just before show(), and the picker callback reads that flag to decide which bound and label to
 * update. The today and yesterday buttons reset both bounds to a fixed 24-hour span. returnDate
 * checks the window before leaving the screen.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Calendar;
import java.util.Date;

public class TrackDateActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.bt_today)
    Button btToday;
    @BindView(R.id.bt_yesterday)
    Button btYesterday;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.begin_time_layout)
    AutoRelativeLayout beginTimeLayout;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.end_time_layout)
    AutoRelativeLayout endTimeLayout;

    /**
     * Built once in initView and reused for both bounds, so isStart must be set before each
     * show().
     */
    private TimePickerView pvTime;
    /**
     * Epoch milliseconds; each change also rewrites the matching label, so these values and the
     * visible text stay in step.
     */
    private long startTime;
    private long endTime;
    private String vid;
    private String vKey;
    private String plateNo;
    /**
     * Only checked for emptiness: a non-empty value means the caller wants the window back as a
     * result instead of a new screen.
     */
    private String data;

    private boolean isStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_date_layout);
        ButterKnife.bind(this);
        // initView touches bound views and reads most intent extras, so it must run after
        // ButterKnife.bind.
        initView();
        initData();
    }

    private void initData() {
        data = getIntent().getStringExtra("data");
    }

    private void initView() {
        // Matches the default window below, which ends at the current time like the today button
        // does.
        btToday.setSelected(true);
        vid = getIntent().getStringExtra("vid");
        vKey = getIntent().getStringExtra("vKey");
        plateNo = getIntent().getStringExtra("plateNo");
        baseTitleName.setText("轨迹回放-" + plateNo);
        Date now = new Date(System.currentTimeMillis());
        endTime = now.getTime();
        tvEndTime.setText(DateUtils.format(now, "yyyy-MM-dd HH:mm"));
        Calendar calendar = Calendar.getInstance();
        // Begin is exactly 24 hours before now, e.g. now 10:30 gives begin 10:30 on the previous
        // day.
        calendar.add(Calendar.HOUR_OF_DAY, -24);
        startTime = calendar.getTime().getTime();
        tvBeginTime.setText(DateUtils.format(calendar.getTime(), "yyyy-MM-dd HH:mm"));

        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // No check against the other bound happens here; an inverted or too-long window is
                // only rejected in returnDate.
                if (isStart) {
                    startTime = date.getTime();
                    tvBeginTime.setText(DateUtils.format(date, "yyyy-MM-dd HH:mm"));
                } else {
                    endTime = date.getTime();
                    tvEndTime.setText(DateUtils.format(date, "yyyy-MM-dd HH:mm"));
                }
            }
        })
                .setSubmitColor(Color.parseColor("#FFFFFF"))
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();
    }

    @OnClick({R.id.base_title_icon, R.id.bt_play, R.id.bt_yesterday, R.id.bt_today, R.id.begin_time_layout, R.id.end_time_layout})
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
                // Today gives end = now and start = now minus 24h; yesterday shifts both back 24h,
                // giving end = now minus 24h and start = now minus 48h, not a calendar day.
                boolean isToday = view.getId() == R.id.bt_today;
                btToday.setSelected(isToday);
                btYesterday.setSelected(!isToday);
                Calendar rangeEnd = Calendar.getInstance();
                if (!isToday) {
                    rangeEnd.add(Calendar.HOUR_OF_DAY, -24);
                }
                endTime = rangeEnd.getTimeInMillis();
                tvEndTime.setText(DateUtils.format(rangeEnd.getTime(), "yyyy-MM-dd HH:mm"));
                // The same calendar is moved back again, so start is always exactly 24 hours
                // before end.
                rangeEnd.add(Calendar.HOUR_OF_DAY, -24);
                startTime = rangeEnd.getTimeInMillis();
                tvBeginTime.setText(DateUtils.format(rangeEnd.getTime(), "yyyy-MM-dd HH:mm"));
                break;
        }
    }

    private void returnDate() {
        // Equal start and end pass this check.
        if (startTime > endTime) {
            showToast("开始时间不能大于结束时间");
            return;
        }
        // Integer division to seconds truncates, so a span of exactly 24 hours (86400 s) passes,
        // as does 86400999 ms, while 86401 s is rejected.
        if ((endTime - startTime) / 1000 > 24 * 60 * 60) {
            showToast("开始和结束时间不能相差24小时");
            return;
        }
        if (!TextUtils.isEmpty(data)) {
            Intent intent = new Intent();
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // This screen is not finished, so returning from the history screen lands back here.
            Intent intent = new Intent(this, TrackHistoryActivity.class);
            intent.putExtra("vid", vid);
            intent.putExtra("vKey", vKey);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putExtra("plateNo", plateNo);
            startActivity(intent);
        }
    }
}
