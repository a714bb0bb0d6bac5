/*
 * Stores one chat message posted on a work order appointment: the message text, who posted it and
 * when, with links back to the work order and the appointment. It is a Serializable bean of plain
 * getters and setters; no field has a default, a check or derived logic, so any field may be null.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * 工作单约见会话消息
 */

public class WorkOrderTalkEntity implements Serializable {
    private Long id; //id
    private String uuid; //uuid
    /**
     * workId/workUuid and appointId/appointUuid each pair a numeric id with a string uuid for a
     * parent record; nothing here checks the two against each other.
     */
    private Long workId; //记录单ID
    private String workUuid; //uuid
    private Long appointId; //约见ID
    private String appointUuid; //uuid
    /**
     * The speaker's id, uuid, name and avatar are stored on the message itself, so the message
     * keeps these values as they were set, apart from the user record.
     */
    private Long talkUserId; //用户ID
    private String talkUserUuid; //uuid
    private String talkUserName; //姓名
    private String talkUserImg; //头像
    /**
     * The message body is an unconstrained String; length and content are not checked here.
     */
    private String talkMessage; //会话消息
    /**
     * createTime is a String; no format is parsed or enforced here.
     */
    private String createTime; //创建时间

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

    public Long getWorkId() {
        return workId;
    }

    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    public String getWorkUuid() {
        return workUuid;
    }

    public void setWorkUuid(String workUuid) {
        this.workUuid = workUuid;
    }

    public Long getAppointId() {
        return appointId;
    }

    public void setAppointId(Long appointId) {
        this.appointId = appointId;
    }

    public String getAppointUuid() {
        return appointUuid;
    }

    public void setAppointUuid(String appointUuid) {
        this.appointUuid = appointUuid;
    }

    public Long getTalkUserId() {
        return talkUserId;
    }

    public void setTalkUserId(Long talkUserId) {
        this.talkUserId = talkUserId;
    }

    public String getTalkUserUuid() {
        return talkUserUuid;
    }

    public void setTalkUserUuid(String talkUserUuid) {
        this.talkUserUuid = talkUserUuid;
    }

    public String getTalkUserName() {
        return talkUserName;
    }

    public void setTalkUserName(String talkUserName) {
        this.talkUserName = talkUserName;
    }

    public String getTalkUserImg() {
        return talkUserImg;
    }

    public void setTalkUserImg(String talkUserImg) {
        this.talkUserImg = talkUserImg;
    }

    public String getTalkMessage() {
        return talkMessage;
    }

    public void setTalkMessage(String talkMessage) {
        this.talkMessage = talkMessage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
