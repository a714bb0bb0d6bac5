/*
 * Holds one received file record: an id, a title, a create time, the sending dept name, an int
 * status, a file URL string and a time limit string, each behind a plain getter and setter.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class SafetyFileReceiveEntity implements Serializable {

    private Long id;
    private String title;
    private String createTime;
    private String sendDeptName;
    /**
     * status is a primitive int, so an unset record reads as 0 and cannot be told apart from a
     * status deliberately set to 0.
     */
    private int status;
    private String fileUrl;
    /**
     * timeLimit and createTime are raw strings; nothing here parses them or checks one against the
     * other.
     */
    private String timeLimit;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSendDeptName() {
        return sendDeptName;
    }

    public void setSendDeptName(String sendDeptName) {
        this.sendDeptName = sendDeptName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }
}
