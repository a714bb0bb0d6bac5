/*
 * Holds one reported hazard. It stores the department, ids of the check and check detail it refers
 * to, the risk item's description and grade, the hazard itself, rectification and review states,
 * the assigned rectifying department and person, a cause, an image reference, remarks and audit
 * fields. It can also hold one nested RiskDangerRectifyEntity. The class only stores and returns
 * values, and links to the check, detail and rectification are whatever callers supply. Nothing in
 * it checks that those links agree with one another.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class RiskDangerReportEntity implements Serializable {
    /**
     * With serialVersionUID fixed at 1L, the nested rectification entity, which is also
     * Serializable, is written along with a report when the report is serialized. A null nested
     * entity is written as null.
     */
    private static final long serialVersionUID = 1L;
    private Integer id;
    private String riskReportRecord;
    private String deptUuid;
    private String deptName;
    /**
     * refRiskCheckId and refRiskCheckDetailId are Integers, but RiskCheckEntity.id is a Long, so
     * matching a report to its check needs a numeric conversion. Integer.equals(Long) returns
     * false even when the numbers are equal.
     */
    private Integer refRiskCheckId;
    private Integer refRiskCheckDetailId;
    /**
     * refRiskItemId is an Integer here, while RiskListDetailEntity and RiskPointItemEntity hold
     * item ids as Longs. The same conversion rule applies when joining on the item.
     */
    private Integer refRiskItemId;
    private String refRiskItemName;
    private String riskItemAccidentPattern;
    /**
     * riskItemGrade is a String in this class. A grade taken from RiskPointItemEntity, where it is
     * an Integer code, must be converted (3 becomes "3") and then compared as text.
     */
    private String riskItemGrade;
    private String riskItemControl;
    private String riskItemOutControl;
    private String riskItemDerelictionDepartment;
    private String riskItemDerelictionPerson;
    private String dangerDescribe;
    private String dangerDate;
    /**
     * Because rectifyState is a String, the rectified case must be tested with
     * "1".equals(rectifyState). Comparing with == or with the Integer 1 does not reliably match,
     * and a null state matches neither listed code.
     */
    private String rectifyState;//0 未整改 1已整改
    private String reviewState;
    private String rectifyDepartment;
    private String rectifyPerson;
    /**
     * cause, remark and reportImgUrl are free-form Strings that no method here reads, trims or
     * limits in length.
     */
    private String cause;
    private String reportImgUrl;
    private String remark;
    private String createTime;
    private String updateTime;
    private Long creatorId;
    private Long menderId;
    /**
     * The nested rectification starts null and is held by reference, and the getter returns the
     * same object, so edits to it show in this report too. Nothing checks that its refRiskReportId
     * equals this report's id.
     */
    private RiskDangerRectifyEntity riskDangerRectifyEntity;

    public String getReportImgUrl() {
        return reportImgUrl;
    }

    public void setReportImgUrl(String reportImgUrl) {
        this.reportImgUrl = reportImgUrl;
    }

    public RiskDangerRectifyEntity getRiskDangerRectifyEntity() {
        return riskDangerRectifyEntity;
    }

    public void setRiskDangerRectifyEntity(RiskDangerRectifyEntity riskDangerRectifyEntity) {
        this.riskDangerRectifyEntity = riskDangerRectifyEntity;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRiskReportRecord() {
        return riskReportRecord;
    }

    public void setRiskReportRecord(String riskReportRecord) {
        this.riskReportRecord = riskReportRecord;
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

    public Integer getRefRiskCheckId() {
        return refRiskCheckId;
    }

    public void setRefRiskCheckId(Integer refRiskCheckId) {
        this.refRiskCheckId = refRiskCheckId;
    }

    public Integer getRefRiskCheckDetailId() {
        return refRiskCheckDetailId;
    }

    public void setRefRiskCheckDetailId(Integer refRiskCheckDetailId) {
        this.refRiskCheckDetailId = refRiskCheckDetailId;
    }

    public Integer getRefRiskItemId() {
        return refRiskItemId;
    }

    public void setRefRiskItemId(Integer refRiskItemId) {
        this.refRiskItemId = refRiskItemId;
    }

    public String getRefRiskItemName() {
        return refRiskItemName;
    }

    public void setRefRiskItemName(String refRiskItemName) {
        this.refRiskItemName = refRiskItemName;
    }

    public String getRiskItemAccidentPattern() {
        return riskItemAccidentPattern;
    }

    public void setRiskItemAccidentPattern(String riskItemAccidentPattern) {
        this.riskItemAccidentPattern = riskItemAccidentPattern;
    }

    public String getRiskItemGrade() {
        return riskItemGrade;
    }

    public void setRiskItemGrade(String riskItemGrade) {
        this.riskItemGrade = riskItemGrade;
    }

    public String getRiskItemControl() {
        return riskItemControl;
    }

    public void setRiskItemControl(String riskItemControl) {
        this.riskItemControl = riskItemControl;
    }

    public String getRiskItemOutControl() {
        return riskItemOutControl;
    }

    public void setRiskItemOutControl(String riskItemOutControl) {
        this.riskItemOutControl = riskItemOutControl;
    }

    public String getRiskItemDerelictionDepartment() {
        return riskItemDerelictionDepartment;
    }

    public void setRiskItemDerelictionDepartment(String riskItemDerelictionDepartment) {
        this.riskItemDerelictionDepartment = riskItemDerelictionDepartment;
    }

    public String getRiskItemDerelictionPerson() {
        return riskItemDerelictionPerson;
    }

    public void setRiskItemDerelictionPerson(String riskItemDerelictionPerson) {
        this.riskItemDerelictionPerson = riskItemDerelictionPerson;
    }

    public String getDangerDescribe() {
        return dangerDescribe;
    }

    public void setDangerDescribe(String dangerDescribe) {
        this.dangerDescribe = dangerDescribe;
    }

    public String getDangerDate() {
        return dangerDate;
    }

    public void setDangerDate(String dangerDate) {
        this.dangerDate = dangerDate;
    }

    public String getRectifyState() {
        return rectifyState;
    }

    public void setRectifyState(String rectifyState) {
        this.rectifyState = rectifyState;
    }

    public String getReviewState() {
        return reviewState;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public String getRectifyDepartment() {
        return rectifyDepartment;
    }

    public void setRectifyDepartment(String rectifyDepartment) {
        this.rectifyDepartment = rectifyDepartment;
    }

    public String getRectifyPerson() {
        return rectifyPerson;
    }

    public void setRectifyPerson(String rectifyPerson) {
        this.rectifyPerson = rectifyPerson;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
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
}
