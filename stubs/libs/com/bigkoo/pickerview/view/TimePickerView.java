// Stand-in for Android-PickerView (not served here): show() opens an AlertDialog with one NumberPicker per
// column switched on by setType (year, month, day, hour, minute, second), starting at now (kept inside
// setRangDate's range). "确定" calls the listener with the picked date; a hidden date column keeps today's
// value, a hidden time column is 0.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private AlertDialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        Calendar start = clamp(Calendar.getInstance());
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // The month and day columns always span 1 to 12 and 1 to 31, whatever the range. On
        // submit, a day past the month's end is cut to that month's last day, and a date outside
        // setRangDate's range moves to its nearer end. The library's wheels limit these columns to
        // the range themselves.
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        LinearLayout row = new LinearLayout(options.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            NumberPicker picker = new NumberPicker(options.context);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            picker.setValue(start.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
        dialog = new AlertDialog.Builder(options.context)
                .setView(row)
                .setPositiveButton("确定", (d, which) -> submit(start, pickers))
                .setNegativeButton("取消", null)
                .create();
        options.styleButtons(dialog);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void submit(Calendar start, NumberPicker[] pickers) {
        Calendar picked = (Calendar) start.clone();
        picked.set(Calendar.MILLISECOND, 0);
        int day = pickers[2] != null ? pickers[2].getValue() : picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i == 2) continue;
            if (pickers[i] != null) picked.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            else if (i >= 3) picked.set(FIELDS[i], 0);
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(clamp(picked).getTime(), dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        }
    }

    private Calendar clamp(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) return (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) return (Calendar) options.endDate.clone();
        return c;
    }
}
