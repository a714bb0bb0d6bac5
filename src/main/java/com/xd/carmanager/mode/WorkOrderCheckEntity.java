/*
 * Serializable bean for one review step on an assignment. It ties a proposer and a reviewer to a
 * work order and an assignment, and records the step's order, outcome code, failure reason, dates
 * and a deprecation flag. The order and assignment ids are held here as strings. Accessors are
 * plain except getCheckCause, which substitutes an empty string when StringUtlis.isEmpty judges
 * the cause empty.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

import java.io.Serializable;

/**
 * 工单审核实体
 */
public class WorkOrderCheckEntity implements Serializable {
    private String id;//绑定者ID
    /**
     * Kept as a String, while WorkOrderAppointEntity stores workId as Long, so matching the two
     * needs a conversion.
     */
    private String refWorkId;//工单ID
    /**
     * Also a String, whereas WorkOrderAssistEntity holds appointId as Long.
     */
    private String refAppointId;//指派ID
    private String appointTypeCode;//指派类型代码
    private String appointTypeValue;//指派类型说明
    /**
     * Integer, so null is possible besides the 0 and 1 named in its comment.
     */
    private Integer checkOrder;//审核序号 0，1
    private Long proposerUserId;//提议者ID
    private String proposerUserName;//提议者名称
    private String proposerUserLogo;//提议者人头像
    private Long checkUserId;//审核人ID
    private String checkUserName;//审核人名称
    private String checkUserLogo;//审核人头像
    /**
     * Primitive boolean, so it defaults to false and cannot be null, unlike the Integer state
     * fields beside it.
     */
    private boolean deprecatedState;//是否弃用
    /**
     * Null means no outcome recorded, which is separate from 0.
     */
    private Integer checkState;// 0 未审核 1审核失败 2 审核通过
    private String checkCause;//审核失败原因
    private String checkDate;//审核日期
    private String createTime;//创建时间
    private String updateTime;//修改时间
    private String remark;//备注

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefWorkId() {
        return refWorkId;
    }

    public void setRefWorkId(String refWorkId) {
        this.refWorkId = refWorkId;
    }

    public String getRefAppointId() {
        return refAppointId;
    }

    public void setRefAppointId(String refAppointId) {
        this.refAppointId = refAppointId;
    }

    public String getAppointTypeCode() {
        return appointTypeCode;
    }

    public void setAppointTypeCode(String appointTypeCode) {
        this.appointTypeCode = appointTypeCode;
    }

    public String getAppointTypeValue() {
        return appointTypeValue;
    }

    public void setAppointTypeValue(String appointTypeValue) {
        this.appointTypeValue = appointTypeValue;
    }

    public Integer getCheckOrder() {
        return checkOrder;
    }

    public void setCheckOrder(Integer checkOrder) {
        this.checkOrder = checkOrder;
    }

    public Long getProposerUserId() {
        return proposerUserId;
    }

    public void setProposerUserId(Long proposerUserId) {
        this.proposerUserId = proposerUserId;
    }

    public String getProposerUserName() {
        return proposerUserName;
    }

    public void setProposerUserName(String proposerUserName) {
        this.proposerUserName = proposerUserName;
    }

    public String getProposerUserLogo() {
        return proposerUserLogo;
    }

    public void setProposerUserLogo(String proposerUserLogo) {
        this.proposerUserLogo = proposerUserLogo;
    }

    public Long getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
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
     * Uses the is prefix because the field is a primitive boolean, the JavaBeans form for such a
     * property; the property name is deprecatedState.
     */
    public boolean isDeprecatedState() {
        return deprecatedState;
    }

    public void setDeprecatedState(boolean deprecatedState) {
        this.deprecatedState = deprecatedState;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    /**
     * A passed review with no stored cause reads as an empty string whenever StringUtlis.isEmpty
     * judges it empty; the field itself is left unchanged.
     */
    public String getCheckCause() {

        return StringUtlis.isEmpty(checkCause)?"":checkCause;
    }

    public void setCheckCause(String checkCause) {
        this.checkCause = checkCause;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
