/*
 * Holds one rectification record for a reported hazard. It covers the department, the report and
 * risk item it points to, the hazard as found, the rectification carried out and the review of
 * that work, plus timestamps and creator and mender ids. No field depends on another and no setter
 * checks its input. The hazard, rectification and review parts can each be set, left null or
 * changed on their own.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class RiskDangerRectifyEntity implements Serializable {
    /**
     * Fixing serialVersionUID at 1L keeps the runtime's version check passing after fields are
     * added or removed. When older bytes are read, fields missing from them keep their defaults,
     * which is null for every instance field in this class.
     */
    private static final long serialVersionUID = 1L;
    private Integer id;
    private String riskRectifyRecord;
    private String deptUuid;
    private String deptName;
    /**
     * refRiskReportId is an Integer, the same type as RiskDangerReportEntity's id, so the two can
     * be compared with equals directly. It is nullable, and unboxing it while null throws
     * NullPointerException.
     */
    private Integer refRiskReportId;
    private Integer refRiskItemId;
    /**
     * The item name and grade are stored as their own values beside refRiskItemId. The grade is a
     * String here but an Integer code in RiskPointItemEntity, so moving a grade between the two
     * needs an explicit conversion.
     */
    private String refRiskItemName;
    private String riskItemGrade;
    /**
     * Responsibility, rectification and review each carry their own department and person Strings,
     * and setting one pair leaves the other pairs untouched.
     */
    private String riskItemDerelictionDepartment;
    private String riskItemDerelictionPerson;
    private String dangerDescribe;
    /**
     * dangerDate, rectifyDate and reviewDate are Strings whose format is not checked here. Sorting
     * them as text matches time order only when every value uses the same zero-padded layout.
     */
    private String dangerDate;
    private String rectifyDepartment;
    private String rectifyPerson;
    private String rectifyDescribe;
    private String rectifyImgUrl;
    private String rectifyDate;
    private String rectifyRemark;
    /**
     * reviewState is a String code, so it must be compared with equals against text. An Integer
     * with the same digits is never equal to it.
     */
    private String reviewState;
    private String reviewDescribe;
    private String reviewDate;
    private String reviewDepartment;
    private String reviewPerson;
    private String reviewRemark;
    private String createTime;
    private String updateTime;
    /**
     * No method here updates menderId or updateTime when other fields change. Callers that modify
     * a record must set both themselves if they want them current.
     */
    private Long creatorId;
    private Long menderId;

    public String getRectifyImgUrl() {
        return rectifyImgUrl;
    }

    public void setRectifyImgUrl(String rectifyImgUrl) {
        this.rectifyImgUrl = rectifyImgUrl;
    }

    /**
     * This static method only returns the constant 1L. Java serialization reads the
     * serialVersionUID field itself and does not use this method.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRiskRectifyRecord() {
        return riskRectifyRecord;
    }

    public void setRiskRectifyRecord(String riskRectifyRecord) {
        this.riskRectifyRecord = riskRectifyRecord;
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

    public Integer getRefRiskReportId() {
        return refRiskReportId;
    }

    public void setRefRiskReportId(Integer refRiskReportId) {
        this.refRiskReportId = refRiskReportId;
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

    public String getRiskItemGrade() {
        return riskItemGrade;
    }

    public void setRiskItemGrade(String riskItemGrade) {
        this.riskItemGrade = riskItemGrade;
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

    public String getRectifyDescribe() {
        return rectifyDescribe;
    }

    public void setRectifyDescribe(String rectifyDescribe) {
        this.rectifyDescribe = rectifyDescribe;
    }

    public String getRectifyDate() {
        return rectifyDate;
    }

    public void setRectifyDate(String rectifyDate) {
        this.rectifyDate = rectifyDate;
    }

    public String getRectifyRemark() {
        return rectifyRemark;
    }

    public void setRectifyRemark(String rectifyRemark) {
        this.rectifyRemark = rectifyRemark;
    }

    public String getReviewState() {
        return reviewState;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public String getReviewDescribe() {
        return reviewDescribe;
    }

    public void setReviewDescribe(String reviewDescribe) {
        this.reviewDescribe = reviewDescribe;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getReviewDepartment() {
        return reviewDepartment;
    }

    public void setReviewDepartment(String reviewDepartment) {
        this.reviewDepartment = reviewDepartment;
    }

    public String getReviewPerson() {
        return reviewPerson;
    }

    public void setReviewPerson(String reviewPerson) {
        this.reviewPerson = reviewPerson;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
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
