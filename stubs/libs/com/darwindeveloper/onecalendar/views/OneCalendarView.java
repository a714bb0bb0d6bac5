// Stand-in for onecalendar (not served here): a month grid (6 weeks from Sunday) under a "< yyyy-MM >"
// header. Days listed by setSelectedItems ("yyyy-MM-dd...") are highlighted; tapping or long-pressing a
// day calls the click listener with the Day and its cell index; the arrows (or previousMonth/nextMonth)
// change the month and call the month listener. getMonth() is 0-based.
package com.darwindeveloper.onecalendar.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.darwindeveloper.onecalendar.clases.Day;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class OneCalendarView extends LinearLayout {

    public interface OneCalendarClickListener {
        void dateOnClick(Day day, int position);

        void dateOnLongClick(Day day, int position);
    }

    public interface OnMonthChangeListener {
        void monthChange();
    }

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Calendar month = Calendar.getInstance();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final List<Day> days = new ArrayList<>();
    private final Set<String> selectedDays = new HashSet<>();
    private OneCalendarClickListener clickListener;
    private OnMonthChangeListener monthChangeListener;

    public OneCalendarView(Context context) {
        this(context, null);
    }

    public OneCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(context);
        header.addView(label("<"), cellParams());
        title = label("");
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(label(">"), cellParams());
        header.getChildAt(0).setOnClickListener(v -> previousMonth());
        header.getChildAt(2).setOnClickListener(v -> nextMonth());
        addView(header);
        LinearLayout weekdays = new LinearLayout(context);
        for (String weekday : WEEKDAYS) weekdays.addView(label(weekday), cellParams());
        addView(weekdays);
        LinearLayout week = null;
        for (int i = 0; i < cells.length; i++) {
            if (i % 7 == 0) {
                week = new LinearLayout(context);
                addView(week);
            }
            int position = i;
            cells[i] = label("");
            cells[i].setOnClickListener(v -> {
                if (clickListener != null) clickListener.dateOnClick(days.get(position), position);
            });
            cells[i].setOnLongClickListener(v -> {
                if (clickListener != null) clickListener.dateOnLongClick(days.get(position), position);
                return clickListener != null;
            });
            week.addView(cells[i], cellParams());
        }
        render();
    }

    public void setOneCalendarClickListener(OneCalendarClickListener listener) {
        clickListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Marks the days whose first ten characters (yyyy-MM-dd) are in the list. */
    public void setSelectedItems(List<String> dates) {
        selectedDays.clear();
        for (String date : dates) {
            if (date != null && date.length() >= 10) selectedDays.add(date.substring(0, 10));
        }
        render();
    }

    public int getMonth() {
        return month.get(Calendar.MONTH);
    }

    public int getYear() {
        return month.get(Calendar.YEAR);
    }

    public void nextMonth() {
        changeMonth(1);
    }

    public void previousMonth() {
        changeMonth(-1);
    }

    private void changeMonth(int delta) {
        month.add(Calendar.MONTH, delta);
        render();
        if (monthChangeListener != null) monthChangeListener.monthChange();
    }

    private void render() {
        title.setText(String.format(Locale.US, "%d-%02d", getYear(), getMonth() + 1));
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        days.clear();
        for (int i = 0; i < cells.length; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            Day item = new Day(day.getTime(), day.get(Calendar.MONTH) == getMonth());
            item.setSelected(selectedDays.contains(dayFormat.format(item.getDate())));
            days.add(item);
            cells[i].setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            cells[i].setTextColor(item.isCurrentMonth() ? Color.BLACK : Color.LTGRAY);
            cells[i].setBackgroundColor(item.isSelected() ? 0xFF90CAF9 : Color.TRANSPARENT);
        }
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
