/*
 * Holds one vehicle alarm row: car and frame numbers, company name, contacts and phone, alarm type
 * name, address, two dates, a state, remarks, and lonX and latY. Every field is a String, and each
 * getter and setter passes its value through unchanged.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehicleAlarmAccountEntity implements Serializable {

    /**
     * The field is named carNo, not carPlateNo as in OnLineCarCurrentEntity, so copying properties
     * between beans by name will not carry one into the other.
     */
    private String carNo;
    private String frameNo;
    private String companyName;
    private String contacts;
    private String alarmPhone;
    private String alarmTypeName;
    private String alarmAddress;
    /**
     * alarmSystemStartDate and alarmCreateDate are raw strings, so ordering them as times needs
     * parsing, and no format or order between them is checked.
     */
    private String alarmSystemStartDate;
    private String alarmCreateDate;
    /**
     * alarmState is a String, unlike the Integer states in NoticeOrgMessageRecordEntity, so it is
     * compared as text and may be null.
     */
    private String alarmState;
    private String alarmRemarks;
    /**
     * lonX and latY are strings with no range check; they must be parsed before numeric use, and
     * parsing fails on null or non-numeric text.
     */
    private String lonX;
    private String latY;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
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

    public String getAlarmPhone() {
        return alarmPhone;
    }

    public void setAlarmPhone(String alarmPhone) {
        this.alarmPhone = alarmPhone;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public String getAlarmAddress() {
        return alarmAddress;
    }

    public void setAlarmAddress(String alarmAddress) {
        this.alarmAddress = alarmAddress;
    }

    public String getAlarmSystemStartDate() {
        return alarmSystemStartDate;
    }

    public void setAlarmSystemStartDate(String alarmSystemStartDate) {
        this.alarmSystemStartDate = alarmSystemStartDate;
    }

    public String getAlarmCreateDate() {
        return alarmCreateDate;
    }

    public void setAlarmCreateDate(String alarmCreateDate) {
        this.alarmCreateDate = alarmCreateDate;
    }

    public String getAlarmState() {
        return alarmState;
    }

    public void setAlarmState(String alarmState) {
        this.alarmState = alarmState;
    }

    public String getAlarmRemarks() {
        return alarmRemarks;
    }

    public void setAlarmRemarks(String alarmRemarks) {
        this.alarmRemarks = alarmRemarks;
    }

    public String getLonX() {
        return lonX;
    }

    public void setLonX(String lonX) {
        this.lonX = lonX;
    }

    public String getLatY() {
        return latY;
    }

    public void setLatY(String latY) {
        this.latY = latY;
    }
}
