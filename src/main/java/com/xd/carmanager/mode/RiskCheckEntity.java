/*
 * Holds one risk check as a plain serializable bean. It stores identifiers, the department and
 * risk point it concerns, the cycle and state codes, image and signature references, counters,
 * timestamps and the detail rows that belong to it. It has getters and setters and no other
 * behaviour. Every value, including the codes and counts, is only as consistent as the code that
 * fills it: nothing here checks ranges, parses dates or links the detail rows back to this check.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class
 * structure. Adding, removing or retyping any field changes that value, and bytes written before
 * the change then fail to deserialize.
 */
public class RiskCheckEntity implements Serializable {
    /**
     * Three separate identifiers sit side by side: id, uuid and riskCheckNumber. Nothing here
     * derives one from another or keeps them in step.
     */
    private Long id;
    private String uuid;
    private String riskCheckNumber;
    /**
     * deptId, deptUuid, deptName and deptLoc are independent values, and setting one leaves the
     * others as they were. A caller that changes the department must set all four itself.
     */
    private Long deptId;
    private String deptUuid;
    private String deptName;
    private String deptLoc;
    private String riskPointName;
    private String riskPointTypeCode;
    private String riskPointTypeName;
    /**
     * The cycle is a nullable Integer, and unboxing it to int while it is unset throws
     * NullPointerException. Values outside the codes listed beside it are stored as given.
     */
    private Integer riskCheckCycle;//检查周期 1周2半个月3月4季度
    /**
     * Dates and times in this class are plain Strings, so their format is whatever the caller
     * supplied. Comparing them orders them as text, not as points in time.
     */
    private String riskCheckDate;
    private String riskCheckPhase;
    private String riskCheckPerson;
    private String riskCheckImg;
    private String riskCheckSignImg;
    /**
     * Checks such as state == 1 unbox this field and throw NullPointerException when it is null.
     * Integer.valueOf(1).equals(riskCheckState) just returns false in that case.
     */
    private Integer riskCheckState;//1有危险2无危险
    private Integer riskHandleState;
    /**
     * riskCheckCount and riskHandleCount are separate counters, and nothing here ties them to the
     * size of detailList or to each other.
     */
    private Integer riskCheckCount;
    private Integer riskHandleCount;
    private Integer riskHandleProposal;
    private String createTime;
    private String updateTime;
    /**
     * detailList is kept by reference: the setter stores the caller's list and the getter returns
     * that same list. Changes made through either side therefore show up in this entity. The list
     * starts out null, not empty.
     */
    private List<RiskCheckDetailEntity> detailList;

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

    public String getRiskCheckNumber() {
        return riskCheckNumber;
    }

    public void setRiskCheckNumber(String riskCheckNumber) {
        this.riskCheckNumber = riskCheckNumber;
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

    public String getRiskPointName() {
        return riskPointName;
    }

    public void setRiskPointName(String riskPointName) {
        this.riskPointName = riskPointName;
    }

    public String getRiskPointTypeCode() {
        return riskPointTypeCode;
    }

    public void setRiskPointTypeCode(String riskPointTypeCode) {
        this.riskPointTypeCode = riskPointTypeCode;
    }

    public String getRiskPointTypeName() {
        return riskPointTypeName;
    }

    public void setRiskPointTypeName(String riskPointTypeName) {
        this.riskPointTypeName = riskPointTypeName;
    }

    public Integer getRiskCheckCycle() {
        return riskCheckCycle;
    }

    public void setRiskCheckCycle(Integer riskCheckCycle) {
        this.riskCheckCycle = riskCheckCycle;
    }

    public String getRiskCheckDate() {
        return riskCheckDate;
    }

    public void setRiskCheckDate(String riskCheckDate) {
        this.riskCheckDate = riskCheckDate;
    }

    public String getRiskCheckPhase() {
        return riskCheckPhase;
    }

    public void setRiskCheckPhase(String riskCheckPhase) {
        this.riskCheckPhase = riskCheckPhase;
    }

    public String getRiskCheckPerson() {
        return riskCheckPerson;
    }

    public void setRiskCheckPerson(String riskCheckPerson) {
        this.riskCheckPerson = riskCheckPerson;
    }

    public String getRiskCheckImg() {
        return riskCheckImg;
    }

    public void setRiskCheckImg(String riskCheckImg) {
        this.riskCheckImg = riskCheckImg;
    }

    public String getRiskCheckSignImg() {
        return riskCheckSignImg;
    }

    public void setRiskCheckSignImg(String riskCheckSignImg) {
        this.riskCheckSignImg = riskCheckSignImg;
    }

    public Integer getRiskCheckState() {
        return riskCheckState;
    }

    public void setRiskCheckState(Integer riskCheckState) {
        this.riskCheckState = riskCheckState;
    }

    public Integer getRiskHandleState() {
        return riskHandleState;
    }

    public void setRiskHandleState(Integer riskHandleState) {
        this.riskHandleState = riskHandleState;
    }

    public Integer getRiskCheckCount() {
        return riskCheckCount;
    }

    public void setRiskCheckCount(Integer riskCheckCount) {
        this.riskCheckCount = riskCheckCount;
    }

    public Integer getRiskHandleCount() {
        return riskHandleCount;
    }

    public void setRiskHandleCount(Integer riskHandleCount) {
        this.riskHandleCount = riskHandleCount;
    }

    public Integer getRiskHandleProposal() {
        return riskHandleProposal;
    }

    public void setRiskHandleProposal(Integer riskHandleProposal) {
        this.riskHandleProposal = riskHandleProposal;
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

    public List<RiskCheckDetailEntity> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<RiskCheckDetailEntity> detailList) {
        this.detailList = detailList;
    }
}
