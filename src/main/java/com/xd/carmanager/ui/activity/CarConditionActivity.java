/*
 * Edits a vehicle search made of a plate number and an optional date, both filled in from the
 * caller's intent extras, and returns the edited values with RESULT_OK. The startDay and endDay
 * extras are day offsets from today that limit the date picker, and isShowDate set to false hides
 * the date field. Leaving through the back icon finishes without setting a result.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.utils.AutoCaseTransformationMethod;
import com.xd.carmanager.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class CarConditionActivity extends BaseActivity {


    @BindView(R.id.et_search_plateNo)
    EditText etSearchPlateNo;
    @BindView(R.id.tv_search_date)
    TextView tvSearchDate;
    private TimePickerView pvTime;

    /**
     * Day offsets from today that bound the picker's range; -1 is the default used when the extra
     * is missing.
     */
    private int startDay;
    private int endDay;
    private boolean isShowDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_condition);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        startDay = getIntent().getIntExtra("startDay", -1);
        endDay = getIntent().getIntExtra("endDay", -1);
        isShowDate = getIntent().getBooleanExtra("isShowDate", true);
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(new Date());
        // The upper bound is today plus endDay days and the lower bound is today plus startDay
        // days; for example, startDay -30 and endDay 0 limit the picker to the last 30 days up to
        // today.
        rightNow.add(Calendar.DAY_OF_YEAR, endDay);
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        startDate.add(Calendar.DAY_OF_YEAR, startDay);
        //时间选择器
        TimePickerBuilder builder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvSearchDate.setText(DateUtils.formatYMD(date));
            }
        }).setSubmitColor(Color.parseColor("#FFFFFF"))
          .setCancelColor(Color.parseColor("#FFFFFF"))
          .setTitleBgColor(getResources().getColor(R.color.colorPrimary));
        // The range is set only when both extras were supplied; if either one is -1, the two
        // computed calendars go unused.
        if(startDay!=-1&&endDay!=-1){
            builder.setRangDate(startDate,rightNow);//起始终止年月日设定
        }

        pvTime = builder.build();
        etSearchPlateNo.setTransformationMethod(new AutoCaseTransformationMethod());
        String date =    getIntent().getStringExtra("date");
        String plateNo = getIntent().getStringExtra("plateNo");
        etSearchPlateNo.setText(plateNo);
        // When isShowDate is false, the date view is removed from the layout and never receives
        // the passed date, so search returns whatever text that hidden view holds.
        if(isShowDate){
            tvSearchDate.setText(date);
        }else {
            tvSearchDate.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.base_title_icon, R.id.tv_search_date, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_search_date:
                pvTime.show();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void search() {
        String plateNo = etSearchPlateNo.getText().toString();
        String date = tvSearchDate.getText().toString();
        Intent intent = new Intent();
        // The plate is upper-cased here because a TransformationMethod on the field only changes
        // the text that is displayed, not what getText returns.
        intent.putExtra("plateNo",plateNo.toUpperCase());
        intent.putExtra("date",date);
        setResult(RESULT_OK,intent);
        finish();
    }
}
