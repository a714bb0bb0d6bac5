/*
 * Serializable holder of a location report for one car: plate, time, direction text, address and
 * the vec1, vec3 and acc values.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CarLocationEntity implements Serializable {

    private String carPlateNo;
    /**
     * The time is a String; it is never parsed here.
     */
    private String dateTime;
    private String directionStr;
    /**
     * vec1 and vec3 are boxed and may be null; acc is a primitive int and reads 0 when absent.
     */
    private Integer vec1;
    private Integer vec3;
    private int acc;
    private String address;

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

    public String getDirectionStr() {
        return directionStr;
    }

    public void setDirectionStr(String directionStr) {
        this.directionStr = directionStr;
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

    public int getAcc() {
        return acc;
    }

    public void setAcc(int acc) {
        this.acc = acc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
