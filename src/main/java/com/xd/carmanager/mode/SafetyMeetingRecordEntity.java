/*
 * Holds one safety meeting record as plain serializable state. It carries the department, the
 * meeting details, up to two images, up to three attached materials with their names, audit
 * fields, and the SafetyMeetingRemoteEntity rows attached to the meeting. Every accessor only
 * reads or writes its field, so no value is checked, trimmed or defaulted, and a field that was
 * never set stays null. Dates and times are kept as strings, so nothing here parses or compares
 * them. Serializing the record also serializes remoteList, whose element type is itself
 * Serializable.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

/**
 * 安全例会记录
 */
public class SafetyMeetingRecordEntity implements Serializable{
    /**
     * Fixed at 1; deserialization compares it with the value in the stream and throws
     * InvalidClassException on a mismatch, so change it only to reject older serialized records.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Integer, so it stays null until setId runs instead of reading 0 as a primitive would.
     */
    private Integer id;

    /**
     * Department uuid and name are set separately; nothing here keeps them pointing at the same
     * department.
     */
    private String deptUuid;

    private String deptName;

    private String meetingRecordNumber;

    private String meetingTheme;

    /**
     * Kept as text, not a Date, so sorting or comparing meetings means parsing it first, and a
     * malformed value passes through unchecked.
     */
    private String meetingDate;

    private String meetingSite;

    private String meetingEmcee;

    private String meetingRecorder;

    private String meetingType;

    private String meetingJoinPersonnel;

    private String meetingContent;

    /**
     * One of only two image slots on a record, the other being meetingImgSecond; a third image has
     * no field to go in.
     */
    private String meetingImg;

    private String meetingImgSecond;

    /**
     * Each of the three material slots pairs with a name field below, meetingMaterial with
     * meetingMaterialName and so on; setting one never sets its partner, so both must be filled
     * together.
     */
    private String meetingMaterial;

    private String meetingMaterialSecond;

    private String meetingMaterialThirdly;

    private String meetingMaterialName;

    private String meetingMaterialSecondName;

    private String meetingMaterialThirdlyName;

    private String remark;

    /**
     * Creation and update times are strings too, and no setter fills them automatically.
     */
    private String createTime;

    private String updateTime;

    /**
     * creatorId and menderId are Long while id is Integer, so assigning one kind to the other
     * needs an explicit conversion.
     */
    private Long creatorId;

    private Long menderId;

    /**
     * meetingImgFile and meetingImgSecondFile sit beside meetingImg and meetingImgSecond, but
     * nothing derives one from the other, so whoever sets them has to keep each pair in step.
     */
    private String meetingImgFile;
    private String meetingImgSecondFile;

    /**
     * A second date string, independent of meetingDate; the class never compares the two.
     */
    private String meetingLastDate   ;

    /**
     * Null until setRemoteList is called, so code that iterates getRemoteList must handle null.
     */
    private List<SafetyMeetingRemoteEntity>  remoteList;

    public String getMeetingLastDate() {
        return meetingLastDate;
    }

    public void setMeetingLastDate(String meetingLastDate) {
        this.meetingLastDate = meetingLastDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this record.
     */
    public List<SafetyMeetingRemoteEntity> getRemoteList() {
        return remoteList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through this record.
     */
    public void setRemoteList(List<SafetyMeetingRemoteEntity> remoteList) {
        this.remoteList = remoteList;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMeetingRecordNumber() {
        return meetingRecordNumber;
    }

    public void setMeetingRecordNumber(String meetingRecordNumber) {
        this.meetingRecordNumber = meetingRecordNumber;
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

    public String getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getMeetingSite() {
        return meetingSite;
    }

    public void setMeetingSite(String meetingSite) {
        this.meetingSite = meetingSite;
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

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public String getMeetingJoinPersonnel() {
        return meetingJoinPersonnel;
    }

    public void setMeetingJoinPersonnel(String meetingJoinPersonnel) {
        this.meetingJoinPersonnel = meetingJoinPersonnel;
    }

    public String getMeetingContent() {
        return meetingContent;
    }

    public void setMeetingContent(String meetingContent) {
        this.meetingContent = meetingContent;
    }

    public String getMeetingImg() {
        return meetingImg;
    }

    public void setMeetingImg(String meetingImg) {
        this.meetingImg = meetingImg;
    }

    public String getMeetingImgSecond() {
        return meetingImgSecond;
    }

    public void setMeetingImgSecond(String meetingImgSecond) {
        this.meetingImgSecond = meetingImgSecond;
    }

    public String getMeetingMaterial() {
        return meetingMaterial;
    }

    public void setMeetingMaterial(String meetingMaterial) {
        this.meetingMaterial = meetingMaterial;
    }

    public String getMeetingMaterialSecond() {
        return meetingMaterialSecond;
    }

    public void setMeetingMaterialSecond(String meetingMaterialSecond) {
        this.meetingMaterialSecond = meetingMaterialSecond;
    }

    public String getMeetingMaterialThirdly() {
        return meetingMaterialThirdly;
    }

    public void setMeetingMaterialThirdly(String meetingMaterialThirdly) {
        this.meetingMaterialThirdly = meetingMaterialThirdly;
    }

    public String getMeetingMaterialName() {
        return meetingMaterialName;
    }

    public void setMeetingMaterialName(String meetingMaterialName) {
        this.meetingMaterialName = meetingMaterialName;
    }

    public String getMeetingMaterialSecondName() {
        return meetingMaterialSecondName;
    }

    public void setMeetingMaterialSecondName(String meetingMaterialSecondName) {
        this.meetingMaterialSecondName = meetingMaterialSecondName;
    }

    public String getMeetingMaterialThirdlyName() {
        return meetingMaterialThirdlyName;
    }

    public void setMeetingMaterialThirdlyName(String meetingMaterialThirdlyName) {
        this.meetingMaterialThirdlyName = meetingMaterialThirdlyName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public Long getMenderId() {
        return menderId;
    }

    public void setMenderId(Long menderId) {
        this.menderId = menderId;
    }

    public String getMeetingImgFile() {
        return meetingImgFile;
    }

    public void setMeetingImgFile(String meetingImgFile) {
        this.meetingImgFile = meetingImgFile;
    }

    public String getMeetingImgSecondFile() {
        return meetingImgSecondFile;
    }

    public void setMeetingImgSecondFile(String meetingImgSecondFile) {
        this.meetingImgSecondFile = meetingImgSecondFile;
    }
}
