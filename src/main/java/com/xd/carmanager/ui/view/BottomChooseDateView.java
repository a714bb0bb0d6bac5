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
    /**
     * The month being shown. currentDate stays fixed at inflate time and is the upper limit for
     * stepping forward.
     */
    private Calendar instance;

    public BottomChooseDateView(Context context) {
        super(context);
    }

    public BottomChooseDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated only by this constructor. onFinishInflate, which sets up every
        // field, runs only for views inflated from XML.
        LayoutInflater.from(getContext()).inflate(R.layout.buttom_choose_date_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvUpMonth = findViewById(R.id.tv_up_month);
        tvNextMonth = findViewById(R.id.tv_next_month);
        tvMonth = findViewById(R.id.tv_month);
        currentDate = new Date();
        instance = Calendar.getInstance();
        instance.setTime(currentDate);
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
        instance.add(Calendar.MONTH, -1);
        String format = DateUtils.format(instance.getTime(), "yyyy-MM");
        tvMonth.setText(format);
        if (onNextAndUpDateListener != null) onNextAndUpDateListener.up(instance.getTime(), format);
        // Stepping back always makes "next" reachable again, so its normal colour is restored.
        tvNextMonth.setTextColor(getResources().getColor(R.color.textTitleColor));
    }

    private void toNext() {
        // This local Calendar shadows the field and holds currentDate as the cap.
        Calendar instance = Calendar.getInstance();
        instance.setTime(currentDate);

       this.instance.add(Calendar.MONTH, 1);
        Long instance1 = this.instance.getTime().getTime();
        Long instance2 = instance.getTime().getTime();

        // Compares full timestamps, not just months. The field keeps currentDate's day and time,
        // so one month past the current month is always later and is refused. The extra month is
        // then undone.
        if (instance1 > instance2) {
            tvNextMonth.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
            this.instance.add(Calendar.MONTH, -1);
            return;
        }
        String format = DateUtils.format(this.instance.getTime(), "yyyy-MM");
        tvMonth.setText(format);
        if (onNextAndUpDateListener != null){
          onNextAndUpDateListener.next(this.instance.getTime(), format);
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
