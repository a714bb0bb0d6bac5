/*
 * A serializable record of one meeting: a uuid, the department by uuid and name, theme, emcee,
 * recorder, site, start and end dates, content and remark, a type, total and remote headcounts,
 * and three material slots. Each slot is a pair of strings, a value and its Name, held in fixed
 * fields rather than a list, so a fourth attachment has no place here. Setters only store values;
 * nothing checks dates, counts or slot pairs against one another.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class MeetingRecordEntity implements Serializable {

    /**
     * Only a uuid identifies the meeting; unlike the Job order types, there is no Long id field.
     */
    private String uuid;
    private String deptUuid;
    /**
     * deptName is stored beside deptUuid rather than looked up from it, so both must be updated
     * together.
     */
    private String deptName;
    private String meetingTheme;
    private String meetingEmcee;
    private String meetingRecorder;
    private String meetingSite;
    /**
     * Start and end dates are strings; nothing requires the end to follow the start, and comparing
     * them needs parsing.
     */
    private String meetingStartDate;
    private String meetingEndDate;
    private String meetingContent;
    private String remark;
    /**
     * An Integer code that is null until set.
     */
    private Integer meetingType;
    /**
     * Both counts are Integers that read null when unset; nothing keeps meetingRemoteNumber at or
     * below meetingTotalNumber, so, for example, a total of 10 with a remote count of 12 is stored
     * without complaint.
     */
    private Integer meetingTotalNumber;
    private Integer meetingRemoteNumber;
    /**
     * Each material value pairs with the Name field after it; setting one does not set the other,
     * so a slot can hold a value with a null Name.
     */
    private String meetingMaterialFirst;
    private String meetingMaterialFirstName;
    private String meetingMaterialSecond;
    private String meetingMaterialSecondName;
    /**
     * The third slot uses the suffix Thirdly in its field and accessor names, so code that builds
     * names from First, Second and an assumed Third will not match.
     */
    private String meetingMaterialThirdly;
    private String meetingMaterialThirdlyName;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeptUuid() {
        return deptUuid;
    }

    public void setDeptUuid(String deptUuid) {
        this.deptUuid = deptUuid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMeetingTheme() {
        return meetingTheme;
    }

    public void setMeetingTheme(String meetingTheme) {
        this.meetingTheme = meetingTheme;
    }

    public String getMeetingEmcee() {
        return meetingEmcee;
    }

    public void setMeetingEmcee(String meetingEmcee) {
        this.meetingEmcee = meetingEmcee;
    }

    public String getMeetingRecorder() {
        return meetingRecorder;
    }

    public void setMeetingRecorder(String meetingRecorder) {
        this.meetingRecorder = meetingRecorder;
    }

    public String getMeetingSite() {
        return meetingSite;
    }

    public void setMeetingSite(String meetingSite) {
        this.meetingSite = meetingSite;
    }

    public String getMeetingStartDate() {
        return meetingStartDate;
    }

    public void setMeetingStartDate(String meetingStartDate) {
        this.meetingStartDate = meetingStartDate;
    }

    public String getMeetingEndDate() {
        return meetingEndDate;
    }

    public void setMeetingEndDate(String meetingEndDate) {
        this.meetingEndDate = meetingEndDate;
    }

    public String getMeetingContent() {
        return meetingContent;
    }

    public void setMeetingContent(String meetingContent) {
        this.meetingContent = meetingContent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(Integer meetingType) {
        this.meetingType = meetingType;
    }

    public Integer getMeetingTotalNumber() {
        return meetingTotalNumber;
    }

    public void setMeetingTotalNumber(Integer meetingTotalNumber) {
        this.meetingTotalNumber = meetingTotalNumber;
    }

    public Integer getMeetingRemoteNumber() {
        return meetingRemoteNumber;
    }

    public void setMeetingRemoteNumber(Integer meetingRemoteNumber) {
        this.meetingRemoteNumber = meetingRemoteNumber;
    }

    public String getMeetingMaterialFirst() {
        return meetingMaterialFirst;
    }

    public void setMeetingMaterialFirst(String meetingMaterialFirst) {
        this.meetingMaterialFirst = meetingMaterialFirst;
    }

    public String getMeetingMaterialFirstName() {
        return meetingMaterialFirstName;
    }

    public void setMeetingMaterialFirstName(String meetingMaterialFirstName) {
        this.meetingMaterialFirstName = meetingMaterialFirstName;
    }

    public String getMeetingMaterialSecond() {
        return meetingMaterialSecond;
    }

    public void setMeetingMaterialSecond(String meetingMaterialSecond) {
        this.meetingMaterialSecond = meetingMaterialSecond;
    }

    public String getMeetingMaterialSecondName() {
        return meetingMaterialSecondName;
    }

    public void setMeetingMaterialSecondName(String meetingMaterialSecondName) {
        this.meetingMaterialSecondName = meetingMaterialSecondName;
    }

    public String getMeetingMaterialThirdly() {
        return meetingMaterialThirdly;
    }

    public void setMeetingMaterialThirdly(String meetingMaterialThirdly) {
        this.meetingMaterialThirdly = meetingMaterialThirdly;
    }

    public String getMeetingMaterialThirdlyName() {
        return meetingMaterialThirdlyName;
    }

    public void setMeetingMaterialThirdlyName(String meetingMaterialThirdlyName) {
        this.meetingMaterialThirdlyName = meetingMaterialThirdlyName;
    }
}
