// Stand-in for onecalendar (not served here): one cell of the month grid.
package com.darwindeveloper.onecalendar.clases;

import java.util.Date;

public class Day {

    private final Date date;
    private final boolean currentMonth;
    private boolean selected;

    public Day(Date date, boolean currentMonth) {
        this.date = date;
        this.currentMonth = currentMonth;
    }

    public Date getDate() {
        return date;
    }

    /** False for the leading and trailing days of the neighbouring months. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
