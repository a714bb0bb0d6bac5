/*
 * Carries one row of a per-vehicle result, keyed by plate number and car UUID. The row holds two
 * String fields named max and min, three int totals (sum, time, day), a purchase type string and a
 * double named source. It only stores and returns values.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * Declares Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and any change to fields or methods changes it.
 */
public class FinancialRiskListVo implements Serializable {

    /**
     * Snake-case accessors such as getCar_plate_no make the bean property names car_plate_no and
     * car_uuid, and bean-based mappers and JSON writers see those names.
     */
    private String car_plate_no;
    private String max;
    private String min;
    /**
     * The int fields and the double default to 0, so a value that was never set cannot be told
     * apart from a real zero.
     */
    private int sum;
    private int time;
    private String car_uuid;
    private int day;
    private String buyType;

    private double source;


    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }
    public double getSource() {
        return source;
    }

    public void setSource(double source) {
        this.source = source;
    }


    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getCar_plate_no() {
        return car_plate_no;
    }

    public void setCar_plate_no(String car_plate_no) {
        this.car_plate_no = car_plate_no;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getCar_uuid() {
        return car_uuid;
    }

    public void setCar_uuid(String car_uuid) {
        this.car_uuid = car_uuid;
    }


    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
