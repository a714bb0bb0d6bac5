/*
 * Holds one callback note on a work order: its own id and uuid, the order and the client it
 * concerns, the note text, and who created it and when. Every accessor only reads or writes its
 * own field. The id, uuid and name groups for order, client and creator are therefore consistent
 * only if whoever fills them keeps them so.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class WorkOrderCallbackEntity implements Serializable {

    private Long id;
    private String uuid;
    /**
     * Each linked record appears twice, by Long id and by String uuid. Setting one leaves the
     * other as it was, so after a partial update the two can point at different records.
     */
    private Long workId;
    private String workUuid;
    private Long clientId;
    private String clientUuid;
    private String clientName;
    private String clientPhone;
    private String callbackContent;
    /**
     * createTime is text, and nothing here stamps it, so it stays null unless set.
     */
    private String createTime;
    private String createUserUuid;
    private String createUserName;
    /**
     * Holds the creator's image reference as text, which may be null or empty.
     */
    private String createUserImg;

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

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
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

    public String getCallbackContent() {
        return callbackContent;
    }

    public void setCallbackContent(String callbackContent) {
        this.callbackContent = callbackContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserUuid() {
        return createUserUuid;
    }

    public void setCreateUserUuid(String createUserUuid) {
        this.createUserUuid = createUserUuid;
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
