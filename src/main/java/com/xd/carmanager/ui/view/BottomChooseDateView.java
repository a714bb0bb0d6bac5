/*
 * A month bar that shows a year-month, steps it back or forward, and reports each newly shown
 * month to an OnNextAndUpDateListener. Both steps change the shared shownMonth. currentDate is
 * captured when inflation finishes and caps forward steps, so no month after the current one is
 * reached. The next arrow turns gray when a forward step is refused and gets its normal color back
 * on the next backward step.
 */
package com.xd.carmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xd.carmanager.R;
import com.xd.carmanager.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 底部选择日期输入控件
 */

public class BottomChooseDateView extends LinearLayout implements View.OnClickListener {

    private TextView tvUpMonth;
    private TextView tvNextMonth;
    private TextView tvMonth;
    private Date currentDate;
    // 上一个，下一个 监听
    private OnNextAndUpDateListener onNextAndUpDateListener;
    private Calendar shownMonth;

    public BottomChooseDateView(Context context) {
        super(context);
    }

    public BottomChooseDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The child views that onFinishInflate looks up come from this inflation.
        LayoutInflater.from(getContext()).inflate(R.layout.buttom_choose_date_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvUpMonth = findViewById(R.id.tv_up_month);
        tvNextMonth = findViewById(R.id.tv_next_month);
        tvMonth = findViewById(R.id.tv_month);
        // currentDate holds the time at inflation and serves as the upper bound checked in toNext.
        currentDate = new Date();
        shownMonth = Calendar.getInstance();
        shownMonth.setTime(currentDate);
        tvMonth.setText(DateUtils.format(currentDate,"yyyy-MM"));
        tvUpMonth.setOnClickListener(this);
        tvNextMonth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_up_month:
                toUp();
                break;
            case R.id.tv_next_month:
                toNext();
                break;
        }
    }

    private void toUp() {
        shownMonth.add(Calendar.MONTH, -1);
        String format = DateUtils.format(shownMonth.getTime(), "yyyy-MM");
        tvMonth.setText(format);
        if (onNextAndUpDateListener != null) onNextAndUpDateListener.up(shownMonth.getTime(), format);
        // Any backward step leaves room to move forward again, so the next arrow gets its normal
        // color back.
        tvNextMonth.setTextColor(getResources().getColor(R.color.textTitleColor));
    }

    private void toNext() {
        // This local Calendar holds currentDate as the cap.
        Calendar limit = Calendar.getInstance();
        limit.setTime(currentDate);

       // The month is stepped first, then compared with the cap and rolled back if it went past.
       // Starting from currentDate, one step back and one forward lands exactly on currentDate,
       // which is not greater and is allowed; a further step exceeds it and is undone. Calendar
       // clamps the day of month, so a round trip can end on an earlier day, which still stays
       // within the cap.
       this.shownMonth.add(Calendar.MONTH, 1);
        Long shownTime = this.shownMonth.getTime().getTime();
        Long limitTime = limit.getTime().getTime();

        if (shownTime > limitTime) {
            tvNextMonth.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
            this.shownMonth.add(Calendar.MONTH, -1);
            return;
        }
        String format = DateUtils.format(this.shownMonth.getTime(), "yyyy-MM");
        tvMonth.setText(format);
        if (onNextAndUpDateListener != null){
          onNextAndUpDateListener.next(this.shownMonth.getTime(), format);
        }
    }

    public void setOnNextAndUpDateListener(OnNextAndUpDateListener onNextAndUpDateListener) {
        this.onNextAndUpDateListener = onNextAndUpDateListener;
    }

    public interface OnNextAndUpDateListener {
        void next(Date date, String month);

        void up(Date date, String month);
    }
}
