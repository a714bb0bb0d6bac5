/*
 * Records one driver's remote attendance entry for a meeting. It links to the meeting record by id
 * and uuid and copies the meeting's theme, type, start and end dates and emcee onto itself. It
 * then holds the driver's identity and contact details, a state code, a position as longitude and
 * latitude strings plus an address, an image, a signature value and a timestamp. Fields are set
 * and read through plain accessors with no validation, conversion or defaults, so each getter
 * returns null until its setter runs.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class MeetingRecordRemoteEntity implements Serializable {
    private Long id;
    private String uuid;
    /**
     * The id and uuid of the same meeting record; the class does not check that they match.
     */
    private Long meetingRecordId;
    private String meetingRecordUuid;
    /**
     * These meeting details are duplicated onto this entry, and nothing in this class keeps them
     * in step with the meeting record.
     */
    private String meetingRecordTheme;
    /**
     * An Integer type code with no range check.
     */
    private Integer meetingRecordType;
    /**
     * The start and end dates are strings, and no ordering between them is enforced.
     */
    private String meetingRecordStartDate;
    private String meetingRecordEndDate;
    private String meetingRecordEmcee;
    /**
     * An Integer state code; no allowed values are defined or checked here.
     */
    private Integer remoteState;
    /**
     * The driver id and uuid pair plus the name, avatar and phone that follow are each set
     * separately, so they stay consistent only if the caller sets them together.
     */
    private Long remoteDriverId;
    private String remoteDriverUuid;
    private String remoteDriverName;
    private String remoteDriverAvatar;
    private String remoteDriverPhone;
    /**
     * The type code and type name are independent fields, and setting the code does not update the
     * name.
     */
    private String remoteDriverTypeCode;
    private String remoteDriverTypeName;

    /**
     * The coordinates are kept as text, so no numeric range or precision is applied, and
     * remoteAddress is a separate string not derived from them.
     */
    private String remoteLonX;
    private String remoteLatY;
    private String remoteAddress;

    /**
     * The image and signature are plain strings, and this class does not inspect their contents.
     */
    private String remoteImg;
    private String remoteSign;
    /**
     * remoteDatetime is separate from createTime, and neither is filled in automatically.
     */
    private String remoteDatetime;

    /**
     * Only a creation time exists; unlike the other entities here, there is no update-time field.
     */
    private  String createTime;



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getMeetingRecordId() {
        return meetingRecordId;
    }

    public void setMeetingRecordId(Long meetingRecordId) {
        this.meetingRecordId = meetingRecordId;
    }

    public String getMeetingRecordUuid() {
        return meetingRecordUuid;
    }

    public void setMeetingRecordUuid(String meetingRecordUuid) {
        this.meetingRecordUuid = meetingRecordUuid;
    }

    public String getMeetingRecordTheme() {
        return meetingRecordTheme;
    }

    public void setMeetingRecordTheme(String meetingRecordTheme) {
        this.meetingRecordTheme = meetingRecordTheme;
    }

    public Integer getMeetingRecordType() {
        return meetingRecordType;
    }

    public void setMeetingRecordType(Integer meetingRecordType) {
        this.meetingRecordType = meetingRecordType;
    }

    public String getMeetingRecordStartDate() {
        return meetingRecordStartDate;
    }

    public void setMeetingRecordStartDate(String meetingRecordStartDate) {
        this.meetingRecordStartDate = meetingRecordStartDate;
    }

    public String getMeetingRecordEndDate() {
        return meetingRecordEndDate;
    }

    public void setMeetingRecordEndDate(String meetingRecordEndDate) {
        this.meetingRecordEndDate = meetingRecordEndDate;
    }

    public String getMeetingRecordEmcee() {
        return meetingRecordEmcee;
    }

    public void setMeetingRecordEmcee(String meetingRecordEmcee) {
        this.meetingRecordEmcee = meetingRecordEmcee;
    }

    public Integer getRemoteState() {
        return remoteState;
    }

    public void setRemoteState(Integer remoteState) {
        this.remoteState = remoteState;
    }

    public Long getRemoteDriverId() {
        return remoteDriverId;
    }

    public void setRemoteDriverId(Long remoteDriverId) {
        this.remoteDriverId = remoteDriverId;
    }

    public String getRemoteDriverUuid() {
        return remoteDriverUuid;
    }

    public void setRemoteDriverUuid(String remoteDriverUuid) {
        this.remoteDriverUuid = remoteDriverUuid;
    }

    public String getRemoteDriverName() {
        return remoteDriverName;
    }

    public void setRemoteDriverName(String remoteDriverName) {
        this.remoteDriverName = remoteDriverName;
    }

    public String getRemoteDriverAvatar() {
        return remoteDriverAvatar;
    }

    public void setRemoteDriverAvatar(String remoteDriverAvatar) {
        this.remoteDriverAvatar = remoteDriverAvatar;
    }

    public String getRemoteDriverPhone() {
        return remoteDriverPhone;
    }

    public void setRemoteDriverPhone(String remoteDriverPhone) {
        this.remoteDriverPhone = remoteDriverPhone;
    }

    public String getRemoteDriverTypeCode() {
        return remoteDriverTypeCode;
    }

    public void setRemoteDriverTypeCode(String remoteDriverTypeCode) {
        this.remoteDriverTypeCode = remoteDriverTypeCode;
    }

    public String getRemoteDriverTypeName() {
        return remoteDriverTypeName;
    }

    public void setRemoteDriverTypeName(String remoteDriverTypeName) {
        this.remoteDriverTypeName = remoteDriverTypeName;
    }

    public String getRemoteLonX() {
        return remoteLonX;
    }

    public void setRemoteLonX(String remoteLonX) {
        this.remoteLonX = remoteLonX;
    }

    public String getRemoteLatY() {
        return remoteLatY;
    }

    public void setRemoteLatY(String remoteLatY) {
        this.remoteLatY = remoteLatY;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public void setRemoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public String getRemoteImg() {
        return remoteImg;
    }

    public void setRemoteImg(String remoteImg) {
        this.remoteImg = remoteImg;
    }

    public String getRemoteSign() {
        return remoteSign;
    }

    public void setRemoteSign(String remoteSign) {
        this.remoteSign = remoteSign;
    }

    public String getRemoteDatetime() {
        return remoteDatetime;
    }

    public void setRemoteDatetime(String remoteDatetime) {
        this.remoteDatetime = remoteDatetime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
