/*
 * A serializable snapshot of one position: two double coordinates, an int angle, and address,
 * speed and time as strings.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class LocationBean implements Serializable {

    /**
     * latY and lonX are primitives, so an unset bean reports 0.0 for both rather than null.
     */
    private double latY;
    private double lonX;
    private int angle;
    private String address;
    /**
     * speed is text, not a number; callers must parse it before any arithmetic.
     */
    private String speed;
    private String time;

    public double getLatY() {
        return latY;
    }

    public void setLatY(double latY) {
        this.latY = latY;
    }

    public double getLonX() {
        return lonX;
    }

    public void setLonX(double lonX) {
        this.lonX = lonX;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
