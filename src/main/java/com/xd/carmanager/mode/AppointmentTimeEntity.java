/*
 * Serializable pair of start and end time strings, stored and returned as given, with no parsing
 * or check that start comes before end.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class AppointmentTimeEntity implements Serializable {

    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
