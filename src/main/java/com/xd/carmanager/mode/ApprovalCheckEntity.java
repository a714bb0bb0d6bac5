/*
 * Records one approver's step in an approval request. It holds the request it belongs to (by id
 * and uuid), the approver's position in order, identity, name and avatar, and the decision state,
 * reason and time. Every member is a plain accessor except the check-date getter, which
 * substitutes an empty string for an empty value.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

import java.io.Serializable;

public class ApprovalCheckEntity implements Serializable {
    private Long id;

    /**
     * 唯一标识符
     */
    private String uuid;

    /**
     * 申请ID
     */
    private Long refApprovalId;
    /**
     * 申请uuid
     */
    private String refApprovalUuid;

    /**
     * 人员序列
     */
    private Integer checkOrder;

    /**
     * 审批人ID
     */
    private Long checkUserId;

    /**
     * 审批人UUID信息
     */
    private String checkUserUuid;

    /**
     * 审批人姓名
     */
    private String checkUserName;

    /**
     * 审批人头像
     */
    private String checkUserLogo;

    /**
     * 审批状态
     */
    private Integer checkState;

    /**
     * 审批原因
     */
    private String checkCause;

    /**
     * 审批时间
     */
    private String checkDate;

    /**
     * 创建时间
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

    /**
     * Boxed order position; nothing here sorts or validates it, and it may be null.
     */
    public Integer getCheckOrder() {
        return checkOrder;
    }

    public void setCheckOrder(Integer checkOrder) {
        this.checkOrder = checkOrder;
    }

    public Long getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCheckUserUuid() {
        return checkUserUuid;
    }

    public void setCheckUserUuid(String checkUserUuid) {
        this.checkUserUuid = checkUserUuid;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckUserLogo() {
        return checkUserLogo;
    }

    public void setCheckUserLogo(String checkUserLogo) {
        this.checkUserLogo = checkUserLogo;
    }

    /**
     * Boxed decision code; its numbers are defined outside this class, and it may be null.
     */
    public Integer getCheckState() {
        return checkState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public String getCheckCause() {
        return checkCause;
    }

    public void setCheckCause(String checkCause) {
        this.checkCause = checkCause;
    }

    public String getCheckDate() {
        // When StringUtlis.isEmpty reports the stored date empty, an empty string is returned in
        // its place; any other text is returned unchanged.
        return StringUtlis.isEmpty(checkDate)?"":checkDate;
    }

    /**
     * The setter stores the raw value, so only the getter substitutes the empty string; the field
     * itself can still be null.
     */
    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * createTime gets no such substitution and may be returned as null.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
