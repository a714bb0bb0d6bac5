/*
 * Holds one checked item of a risk inspection. It records the item's department, the parent check
 * it belongs to (by id and uuid), the point and item checked, check and handle states, grade, the
 * two risk notes, planned completion date and result, and the responsible department and person.
 * It also keeps handling images and a description. Nearly all accessors pass values through
 * unchanged. Two getters substitute defaults: getRiskItemGrade returns 0 for an unset grade, and
 * getRiskItemCompletionDate returns "" when StringUtlis.isEmpty reports the date empty.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

import java.io.Serializable;

public class RiskCheckDetailEntity implements Serializable {


    /**
     * Both a Long id and a String uuid are kept for the item; the same pair appears for the parent
     * check below.
     */
    private Long id;
    private String uuid;

    private Long deptId;
    private String deptUuid;
    private String deptName;
    private String deptLoc;


    /**
     * Reference to the parent check, held both as an id and as a uuid; nothing here keeps the two
     * consistent with each other.
     */
    private Long riskCheckId;
    private String riskCheckUuid;

    private String riskPointName; //隐患点名称
    /**
     * Both states are boxed Integers whose getters add no default, so they read as null until set.
     */
    private Integer riskItemCheckState;//检查状态
    private Integer riskItemHandleState;//审核状态

    private String riskItemCheckName; //检查项目
    private String riskItemCheckContent; //检查内容
    /**
     * May be stored as null, but it is read back through the defaulting getter.
     */
    private Integer riskItemGrade;//检查等级
    private String riskItemOutControl; //不可接受风险
    private String riskItemControl; //可接受风险
    private String riskItemCompletionDate; //计划完成日期
    private String riskItemResult; //实际完成结论

    /**
     * Free-text values kept apart from deptId, deptUuid and deptName above; nothing in this class
     * ties them to those fields.
     */
    private String riskCheckDept;//部门
    private String riskCheckPerson;//责任人

    /**
     * Handling images are held as Strings here, not as image entity objects.
     */
    private String riskHandleImg;
    private String riskHandleSignImg;
    private String riskDescribe;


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

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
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

    public String getDeptLoc() {
        return deptLoc;
    }

    public void setDeptLoc(String deptLoc) {
        this.deptLoc = deptLoc;
    }

    public Long getRiskCheckId() {
        return riskCheckId;
    }

    public void setRiskCheckId(Long riskCheckId) {
        this.riskCheckId = riskCheckId;
    }

    public String getRiskCheckUuid() {
        return riskCheckUuid;
    }

    public void setRiskCheckUuid(String riskCheckUuid) {
        this.riskCheckUuid = riskCheckUuid;
    }

    public String getRiskPointName() {
        return riskPointName;
    }

    public void setRiskPointName(String riskPointName) {
        this.riskPointName = riskPointName;
    }

    public Integer getRiskItemCheckState() {
        return riskItemCheckState;
    }

    public void setRiskItemCheckState(Integer riskItemCheckState) {
        this.riskItemCheckState = riskItemCheckState;
    }

    public Integer getRiskItemHandleState() {
        return riskItemHandleState;
    }

    public void setRiskItemHandleState(Integer riskItemHandleState) {
        this.riskItemHandleState = riskItemHandleState;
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

    /**
     * An unset grade reads as 0: a new item with no grade returns 0, while a stored grade of 3
     * returns 3. Callers can unbox the result without a null check, but they cannot tell "not
     * graded" from a stored 0.
     */
    public Integer getRiskItemGrade() {
        return riskItemGrade == null ? 0 : riskItemGrade;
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

    /**
     * When StringUtlis.isEmpty reports the date empty, this returns "" instead of the stored
     * value; any other date string is returned as is. The setter stores its argument unchanged, so
     * the field itself may still hold null while the getter returns "".
     */
    public String getRiskItemCompletionDate() {
        return StringUtlis.isEmpty(riskItemCompletionDate) ? "" : riskItemCompletionDate;
    }

    public void setRiskItemCompletionDate(String riskItemCompletionDate) {
        this.riskItemCompletionDate = riskItemCompletionDate;
    }

    public String getRiskItemResult() {
        return riskItemResult;
    }

    public void setRiskItemResult(String riskItemResult) {
        this.riskItemResult = riskItemResult;
    }

    public String getRiskCheckDept() {
        return riskCheckDept;
    }

    public void setRiskCheckDept(String riskCheckDept) {
        this.riskCheckDept = riskCheckDept;
    }

    public String getRiskCheckPerson() {
        return riskCheckPerson;
    }

    public void setRiskCheckPerson(String riskCheckPerson) {
        this.riskCheckPerson = riskCheckPerson;
    }

    public String getRiskHandleImg() {
        return riskHandleImg;
    }

    public void setRiskHandleImg(String riskHandleImg) {
        this.riskHandleImg = riskHandleImg;
    }

    public String getRiskHandleSignImg() {
        return riskHandleSignImg;
    }

    public void setRiskHandleSignImg(String riskHandleSignImg) {
        this.riskHandleSignImg = riskHandleSignImg;
    }

    public String getRiskDescribe() {
        return riskDescribe;
    }

    public void setRiskDescribe(String riskDescribe) {
        this.riskDescribe = riskDescribe;
    }
}
