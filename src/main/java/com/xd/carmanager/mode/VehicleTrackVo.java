/*
 * Holds one point of a track: coordinates and time as strings, and a mileage as a primitive
 * double.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehicleTrackVo implements Serializable {

    private String latY;
    private String lonX;
    private String time;
    /**
     * This is a primitive, so it reads as 0.0 when never set, which cannot be told apart from a
     * real zero.
     */
    private double mileage;

    public String getLatY() {
        return latY;
    }

    public void setLatY(String latY) {
        this.latY = latY;
    }

    public String getLonX() {
        return lonX;
    }

    public void setLonX(String lonX) {
        this.lonX = lonX;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }
}
