/*
 * Holds one check item of a risk point. It stores the link to the point by id and uuid, the item's
 * number, name and content, a grade code, control texts, the responsible department and person,
 * timestamps, a danger flag and a remark. Only the danger flag is a primitive, so it alone
 * defaults to false while the other fields start as null.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, any change to the fields changes the computed value, and
 * items serialized earlier stop loading.
 */
public class RiskPointItemEntity implements Serializable {
    private Long id;
    private String uuid;
    /**
     * riskPointId and riskPointUuid both refer to a risk point, and nothing here checks that they
     * agree.
     */
    private Long riskPointId;
    private String riskPointUuid;
    private String riskItemCheckNo;
    private String riskItemCheckName;
    private String riskItemCheckContent;
    /**
     * The grade is a nullable Integer here but a String in the report, rectify and list detail
     * classes. Code moving it between them must handle null first and then convert, for example 2
     * to "2".
     */
    private Integer riskItemGrade;//1轻微2一般3重大4较大
    private String riskItemOutControl;
    private String riskItemControl;
    private String riskItemDerelictionDepartment;
    private String riskItemDerelictionPerson;
    private String createTime;
    private String updateTime;

    /**
     * isDanger is a primitive boolean, so a new item reads false until setDanger(true) is called.
     * By JavaBeans naming, the accessors isDanger() and setDanger() describe a property called
     * danger, not isDanger.
     */
    private boolean isDanger;
    private String remark;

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

    public Long getRiskPointId() {
        return riskPointId;
    }

    public void setRiskPointId(Long riskPointId) {
        this.riskPointId = riskPointId;
    }

    public String getRiskPointUuid() {
        return riskPointUuid;
    }

    public void setRiskPointUuid(String riskPointUuid) {
        this.riskPointUuid = riskPointUuid;
    }

    public String getRiskItemCheckNo() {
        return riskItemCheckNo;
    }

    public void setRiskItemCheckNo(String riskItemCheckNo) {
        this.riskItemCheckNo = riskItemCheckNo;
    }

    public String getRiskItemCheckName() {
        return riskItemCheckName;
    }

    public void setRiskItemCheckName(String riskItemCheckName) {
        this.riskItemCheckName = riskItemCheckName;
    }

    public String getRiskItemCheckContent() {
        return riskItemCheckContent;
    }

    public void setRiskItemCheckContent(String riskItemCheckContent) {
        this.riskItemCheckContent = riskItemCheckContent;
    }

    public Integer getRiskItemGrade() {
        return riskItemGrade;
    }

    public void setRiskItemGrade(Integer riskItemGrade) {
        this.riskItemGrade = riskItemGrade;
    }

    public String getRiskItemOutControl() {
        return riskItemOutControl;
    }

    public void setRiskItemOutControl(String riskItemOutControl) {
        this.riskItemOutControl = riskItemOutControl;
    }

    public String getRiskItemControl() {
        return riskItemControl;
    }

    public void setRiskItemControl(String riskItemControl) {
        this.riskItemControl = riskItemControl;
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

    public boolean isDanger() {
        return isDanger;
    }

    public void setDanger(boolean danger) {
        isDanger = danger;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
