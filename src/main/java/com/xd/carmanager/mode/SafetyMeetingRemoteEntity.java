/*
 * Holds one remote entry tied to a safety meeting: a driver's uuid, name, phone and type, a
 * longitude and latitude, an address, an image and a timestamp. Accessors read and write fields
 * with no validation, so unset fields stay null. Instances travel in
 * SafetyMeetingRecordEntity.remoteList, and because this class is Serializable the list serializes
 * along with the record.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/*
    安全例会抄车信息表
 */
public class SafetyMeetingRemoteEntity implements Serializable {

    private Long id;

    /**
     * meetingRemoteUuid and meetingRemoteId are separate keys; either can be set without the
     * other, and nothing checks that they agree.
     */
    private String meetingRemoteUuid;

    private Long meetingRemoteId;

    private String remoteDriverUuid;

    private String remoteDriverName;

    private String remoteDriverPhone;

    /**
     * Type code and type name are stored independently; setting the code leaves the name
     * unchanged.
     */
    private String remoteDriverTypeCode;

    private String remoteDriverTypeName;

    /**
     * Coordinates are strings, so any numeric use must parse them and cope with null or malformed
     * text.
     */
    private String remoteLonX;

    private String remoteLatY;

    private String remoteAddress;

    /**
     * Placed before its field remoteImg; Java resolves fields regardless of declaration order, so
     * this works like the other getters.
     */
    public String getRemoteImg() {
        return remoteImg;
    }

    public void setRemoteImg(String remoteImg) {
        this.remoteImg = remoteImg;
    }

    private  String  remoteImg;

    private String remoteDatetime;

    /**
     * Static and touches no instance state; it always returns the constant declared below.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private static final long serialVersionUID = 1L;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMeetingRemoteId() {
        return meetingRemoteId;
    }

    public void setMeetingRemoteId(Long meetingRemoteId) {
        this.meetingRemoteId = meetingRemoteId;
    }

    public String getMeetingRemoteUuid() {
        return meetingRemoteUuid;
    }

    public void setMeetingRemoteUuid(String meetingRemoteUuid) {
        this.meetingRemoteUuid = meetingRemoteUuid;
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

    public String getRemoteDatetime() {
        return remoteDatetime;
    }

    public void setRemoteDatetime(String remoteDatetime) {
        this.remoteDatetime = remoteDatetime;
    }
}
