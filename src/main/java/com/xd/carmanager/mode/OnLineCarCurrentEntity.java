/*
 * Holds a car plate number, a dateTime string, a location string and an int named acc, each read
 * and written through a plain getter and setter.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class OnLineCarCurrentEntity implements Serializable {

    private String carPlateNo;
    private String dateTime;
    private String location;
    /**
     * acc is a primitive int, so an unset value reads as 0 and can never be null; passing a null
     * Integer to setAcc throws NullPointerException on unboxing.
     */
    private int acc;

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getAcc() {
        return acc;
    }

    public void setAcc(int acc) {
        this.acc = acc;
    }
}
