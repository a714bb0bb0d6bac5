/*
 * Holds one risk list record: its id, the owning dept uuid and name, the list's name, type value,
 * check cycle, check department and check person, a remark, an affirmState and a list of point
 * item ids. All fields are private and reached through plain getters and setters that neither
 * validate nor copy.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class RiskListEntity implements Serializable {

    private Long id;
    private String deptUuid;
    private String deptName;
    private String riskListName;
    private String riskListTypeValue;
    /**
     * riskListCheckCycle is a String, unlike riskPointCycle in RiskPointEntity, which is an
     * Integer, so moving a cycle value between the two needs an explicit conversion.
     */
    private String riskListCheckCycle;
    private String riskListCheckDepartment;
    private String riskListCheckPerson;
    private String remark;
    /**
     * affirmState is an Integer and so is null until set; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer affirmState;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getPointItemIdList, and the getter hands out that same list for in-place changes.
     * Serializing this object also serializes the list, so the list implementation must be
     * serializable; a null list is kept as null.
     */
    private List<Integer> pointItemIdList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getRiskListName() {
        return riskListName;
    }

    public void setRiskListName(String riskListName) {
        this.riskListName = riskListName;
    }

    public String getRiskListTypeValue() {
        return riskListTypeValue;
    }

    public void setRiskListTypeValue(String riskListTypeValue) {
        this.riskListTypeValue = riskListTypeValue;
    }

    public String getRiskListCheckCycle() {
        return riskListCheckCycle;
    }

    public void setRiskListCheckCycle(String riskListCheckCycle) {
        this.riskListCheckCycle = riskListCheckCycle;
    }

    public String getRiskListCheckDepartment() {
        return riskListCheckDepartment;
    }

    public void setRiskListCheckDepartment(String riskListCheckDepartment) {
        this.riskListCheckDepartment = riskListCheckDepartment;
    }

    public String getRiskListCheckPerson() {
        return riskListCheckPerson;
    }

    public void setRiskListCheckPerson(String riskListCheckPerson) {
        this.riskListCheckPerson = riskListCheckPerson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getAffirmState() {
        return affirmState;
    }

    public void setAffirmState(Integer affirmState) {
        this.affirmState = affirmState;
    }

    public List<Integer> getPointItemIdList() {
        return pointItemIdList;
    }

    public void setPointItemIdList(List<Integer> pointItemIdList) {
        this.pointItemIdList = pointItemIdList;
    }
}
