/*
 * Holds one record made against a task job: a Long id, the client's id, uuid, name and phone, an
 * Integer configType with a String configValue, a record time and address, lonX and latY strings,
 * a remark, and the creating user's name and image. The accessors store and return values
 * unchanged, with no checks.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class TaskJobRecordEntity implements Serializable {

    private Long id;
    /**
     * clientId and clientUuid are two separate string identifiers, and nothing here keeps them in
     * step.
     */
    private String clientId;
    private String clientUuid;
    private String clientName;
    private String clientPhone;
    /**
     * configType has the same name and Integer type as TaskJobEntity.configType. configValue is a
     * String whatever configType holds, so any typed reading of it is left to the caller.
     */
    private Integer configType;
    private String configValue;
    private String recordTime;
    private String recordAddress;
    /**
     * lonX and latY are strings, so they are not range-checked and must be parsed before any
     * numeric use; parsing then fails on null or non-numeric text.
     */
    private String lonX;
    private String latY;
    private String remark;
    private String createUserName;
    /**
     * createUserImg is held as a String; nothing here loads or checks what it refers to.
     */
    private String createUserImg;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public Integer getConfigType() {
        return configType;
    }

    public void setConfigType(Integer configType) {
        this.configType = configType;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRecordAddress() {
        return recordAddress;
    }

    public void setRecordAddress(String recordAddress) {
        this.recordAddress = recordAddress;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserImg() {
        return createUserImg;
    }

    public void setCreateUserImg(String createUserImg) {
        this.createUserImg = createUserImg;
    }
}
