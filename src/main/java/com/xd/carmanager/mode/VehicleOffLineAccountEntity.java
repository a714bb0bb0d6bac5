/*
 * Holds one row about a vehicle that has gone offline: who it belongs to, how to reach them, free
 * text, and the last known position, time and address. Every field is a String with a getter and
 * setter that do nothing else, so no value is parsed, checked or derived here.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehicleOffLineAccountEntity implements Serializable {

    private String carUuid;
    private String carNo;
    private String companyName;
    private String contacts;
    private String vehiclePhone;
    private String context;
    private String createTime;
    private String lastPositionDate;
    private String lastPositionAddress;
    private String lastOffLineDate;
    /**
     * The offline duration is stored as text, not a number, so sorting or summing it needs parsing
     * first: as text "120" sorts before "90", but as numbers it sorts after.
     */
    private String offLineLong;
    /**
     * The last coordinates are strings too. Double.parseDouble turns them into numbers, throwing
     * NumberFormatException on empty or non-numeric text and NullPointerException on null.
     */
    private String lastX;
    private String lastY;

    public String getCarUuid() {
        return carUuid;
    }

    public void setCarUuid(String carUuid) {
        this.carUuid = carUuid;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getVehiclePhone() {
        return vehiclePhone;
    }

    public void setVehiclePhone(String vehiclePhone) {
        this.vehiclePhone = vehiclePhone;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastPositionDate() {
        return lastPositionDate;
    }

    public void setLastPositionDate(String lastPositionDate) {
        this.lastPositionDate = lastPositionDate;
    }

    public String getLastPositionAddress() {
        return lastPositionAddress;
    }

    public void setLastPositionAddress(String lastPositionAddress) {
        this.lastPositionAddress = lastPositionAddress;
    }

    public String getLastOffLineDate() {
        return lastOffLineDate;
    }

    public void setLastOffLineDate(String lastOffLineDate) {
        this.lastOffLineDate = lastOffLineDate;
    }

    public String getOffLineLong() {
        return offLineLong;
    }

    public void setOffLineLong(String offLineLong) {
        this.offLineLong = offLineLong;
    }

    public String getLastX() {
        return lastX;
    }

    public void setLastX(String lastX) {
        this.lastX = lastX;
    }

    public String getLastY() {
        return lastY;
    }

    public void setLastY(String lastY) {
        this.lastY = lastY;
    }
}
