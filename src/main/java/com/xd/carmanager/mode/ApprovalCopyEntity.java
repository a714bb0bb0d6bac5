/*
 * Holds one person copied on an approval: which approval the entry belongs to, the copied user's
 * id, uuid, name and logo, their place in the copy order, and whether they have read it. Every
 * field has a plain getter and setter with no checks. Implementing Serializable lets instances go
 * through standard Java serialization.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * 审批抄送人
 */
public class ApprovalCopyEntity implements Serializable {

    /**
     * Numeric key. The uuid field below is a separate string key, and nothing in this class keeps
     * the two in step.
     */
    private Long id;

    private String uuid;

    /**
     * Links this entry to its approval by id. refApprovalUuid links it by uuid, and the two
     * setters are independent, so setting one leaves the other as it was.
     */
    private Long refApprovalId;//审批id

    private String refApprovalUuid;//审批uuid

    /**
     * Boxed Integer, so an order that was never set reads back as null, not 0. Values are stored
     * as given, with no range or uniqueness check.
     */
    private Integer copyOrder;//抄送顺序

    private Long copyUserId;//抄送人id

    private String copyUserUuid;//抄送人uuid

    private String copyUserName;//抄送人名字

    private String copyUserLogo;//抄送人logo

    /**
     * A null here means the state was never set, which is distinct from 0 (unread). The setter
     * accepts any Integer, not only the two documented codes.
     */
    private Integer copyReadState;//抄送状态 0未阅读  1已阅读

    /**
     * Kept as a plain string, so its format is whatever the caller supplied; nothing here parses
     * or validates it.
     */
    private String createTime;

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

    public Long getRefApprovalId() {
        return refApprovalId;
    }

    public void setRefApprovalId(Long refApprovalId) {
        this.refApprovalId = refApprovalId;
    }

    public String getRefApprovalUuid() {
        return refApprovalUuid;
    }

    public void setRefApprovalUuid(String refApprovalUuid) {
        this.refApprovalUuid = refApprovalUuid;
    }

    public Integer getCopyOrder() {
        return copyOrder;
    }

    public void setCopyOrder(Integer copyOrder) {
        this.copyOrder = copyOrder;
    }

    public Long getCopyUserId() {
        return copyUserId;
    }

    public void setCopyUserId(Long copyUserId) {
        this.copyUserId = copyUserId;
    }

    public String getCopyUserUuid() {
        return copyUserUuid;
    }

    public void setCopyUserUuid(String copyUserUuid) {
        this.copyUserUuid = copyUserUuid;
    }

    public String getCopyUserName() {
        return copyUserName;
    }

    public void setCopyUserName(String copyUserName) {
        this.copyUserName = copyUserName;
    }

    public String getCopyUserLogo() {
        return copyUserLogo;
    }

    public void setCopyUserLogo(String copyUserLogo) {
        this.copyUserLogo = copyUserLogo;
    }

    public Integer getCopyReadState() {
        return copyReadState;
    }

    public void setCopyReadState(Integer copyReadState) {
        this.copyReadState = copyReadState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
