/*
 * Holds counters for one type, identified by appointTypeCode and appointTypeValue, as an overall
 * total plus finished, unfinished and unAcceptTotal counts. It only stores and returns the
 * numbers.
 */
package com.xd.carmanager.mode;

public class HandleActionEntity {

    /**
     * The int fields default to 0, and nothing keeps total equal to finishedTotal plus
     * unfinishedTotal. With a total of 10 and 6 finished, the caller must set unfinishedTotal to 4
     * itself.
     */
    private int total;

    private int unfinishedTotal;

    private int finishedTotal;

    /**
     * The code and value strings are set independently and are not checked against each other.
     */
    private String appointTypeValue;

    private String appointTypeCode;

    private int unAcceptTotal;

    public String getAppointTypeValue() {
        return appointTypeValue;
    }

    public void setAppointTypeValue(String appointTypeValue) {
        this.appointTypeValue = appointTypeValue;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUnfinishedTotal() {
        return unfinishedTotal;
    }

    public void setUnfinishedTotal(int unfinishedTotal) {
        this.unfinishedTotal = unfinishedTotal;
    }

    public int getFinishedTotal() {
        return finishedTotal;
    }

    public void setFinishedTotal(int finishedTotal) {
        this.finishedTotal = finishedTotal;
    }

    public String getAppointTypeCode() {
        return appointTypeCode;
    }

    public void setAppointTypeCode(String appointTypeCode) {
        this.appointTypeCode = appointTypeCode;
    }

    public int getUnAcceptTotal() {
        return unAcceptTotal;
    }

    public void setUnAcceptTotal(int unAcceptTotal) {
        this.unAcceptTotal = unAcceptTotal;
    }
}
