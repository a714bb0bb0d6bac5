/*
 * Holds one position sample for a vehicle: plate, time, a location text, coordinates as strings, a
 * direction as both an Integer and a name, and three further Integer readings. The accessors only
 * copy values in and out, so nothing ties directionName to direction, and whoever builds the
 * object must set both together.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehiclePositionEntity implements Serializable {

    private String carPlateNo;
    private String dateTime;
    private String location;
    /**
     * latY and lonX are strings, so they must be converted with Double.parseDouble before any
     * distance or map arithmetic.
     */
    private String latY;
    private String lonX;
    private Integer direction;
    private String directionName;
    /**
     * vec1, vec3 and acc are boxed, so each reads as null until set.
     */
    private Integer vec1;
    private Integer vec3;
    private Integer acc;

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

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public Integer getVec1() {
        return vec1;
    }

    public void setVec1(Integer vec1) {
        this.vec1 = vec1;
    }

    public Integer getVec3() {
        return vec3;
    }

    public void setVec3(Integer vec3) {
        this.vec3 = vec3;
    }

    public Integer getAcc() {
        return acc;
    }

    public void setAcc(Integer acc) {
        this.acc = acc;
    }
}
