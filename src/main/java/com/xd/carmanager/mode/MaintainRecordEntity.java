/*
 * Represents one vehicle maintenance record. It holds a copy of the vehicle's details, the
 * maintenance itself (type, date, cycle, reminder settings, agreement, company, mileage,
 * registrant), audit ids and timestamps, the owning department, and attached image entities. It
 * extends EndDateEntity and answers that parent's getters from its own fields, so code working
 * through the parent type reads a car number, an end-date label, a textual id and a fixed type
 * tag. Image changes travel as a list of MaintainRecordImgEntity plus two raw strings for updates
 * and deletions, which this class stores without parsing.
 */
package com.xd.carmanager.mode;

import java.util.List;

public class MaintainRecordEntity extends EndDateEntity{
    /**
     * The id is an Integer rather than a Long, matching MaintainRecordImgEntity.maintainId, and
     * getInfoId turns it into text for the parent type.
     */
    private Integer id;

    private String uuid;

    private String maintainRecordNumber;

    /**
     * An Integer code with no range check; it is returned exactly as set.
     */
    private Integer refVehicleState;

    /**
     * Refers to a vehicle by uuid, while the maintainVehicle fields below hold their own copies of
     * vehicle details, and nothing in this class refreshes those copies from the reference.
     */
    private String refVehicleUuid;

    /**
     * The plate number also backs getCarNo, so changing it changes what parent-type callers see as
     * the car number.
     */
    private String maintainVehiclePlateNo;

    private String maintainVehicleFrameNo;

    private String maintainVehicleOwnerName;

    private String maintainVehicleOwnerPhone;

    private String maintainVehicleEngineNumber;

    private String maintainVehicleFuelType;

    private String maintainVehicleEmissionStandards;

    private String maintainVehicleType;

    private String maintainVehicleBrand;

    private String maintainVehicleModel;

    private String maintainVehicleIssueDate;

    /**
     * Type, date, cycle and remind date are all strings, and the class does not compute the remind
     * date from the date and cycle.
     */
    private String maintainType;

    private String maintainDate;

    private String maintainCycle;

    private String maintainRemindDate;

    /**
     * Both reminder flags are Integers with no enforced values; a null is returned as null.
     */
    private Integer maintainWhetherRemind;

    private Integer maintainSendSms;

    private String maintainAgreementNo;

    private String maintainCompanyName;

    /**
     * Mileage is text, so no numeric check or unit handling is applied.
     */
    private String maintainMileage;

    private String maintainRegistrantName;

    private String maintainRemark;

    private String createTime;

    private String updateTime;

    /**
     * creatorId and menderId are Long, while the record's own id is Integer.
     */
    private Long creatorId;

    private Long menderId;

    /**
     * The department fields are read through the overriding getters below and written through the
     * plain setters declared after getMaintainRecordNumber.
     */
    private String deptUuid;

    private String deptName;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Satisfies the parent getter with this class's own deptName field.
     */
    @Override
    public String getDeptName() {
        return deptName;
    }

    @Override
    public String getDeptUuid() {
        return deptUuid;
    }

    /**
     * Supplies the parent's car number from maintainVehiclePlateNo, with no separate car-number
     * field.
     */
    @Override
    public String getCarNo() {
        return maintainVehiclePlateNo;
    }

    /**
     * Builds a label rather than a bare date: a maintainDate of D yields "D 到期". Because the value
     * comes from string concatenation, a null maintainDate yields "null 到期".
     */
    @Override
    public String getEndDate() {
        return maintainDate + " 到期";
    }

    /**
     * Converts the Integer id by concatenation, so id 42 gives "42" and a null id gives "null"
     * rather than throwing.
     */
    @Override
    public String getInfoId() {
        return id + "";
    }

    /**
     * A constant tag that identifies this record kind to parent-type callers; it does not depend
     * on any field.
     */
    @Override
    public String getInfoType() {
        return "maintainVehicle";
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMaintainRecordNumber() {
        return maintainRecordNumber;
    }

    public void setMaintainRecordNumber(String maintainRecordNumber) {
        this.maintainRecordNumber = maintainRecordNumber;
    }

    public void setDeptUuid(String deptUuid) {
        this.deptUuid = deptUuid;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getRefVehicleState() {
        return refVehicleState;
    }

    public void setRefVehicleState(Integer refVehicleState) {
        this.refVehicleState = refVehicleState;
    }

    public String getRefVehicleUuid() {
        return refVehicleUuid;
    }

    public void setRefVehicleUuid(String refVehicleUuid) {
        this.refVehicleUuid = refVehicleUuid;
    }

    public String getMaintainVehiclePlateNo() {
        return maintainVehiclePlateNo;
    }

    public void setMaintainVehiclePlateNo(String maintainVehiclePlateNo) {
        this.maintainVehiclePlateNo = maintainVehiclePlateNo;
    }

    public String getMaintainVehicleFrameNo() {
        return maintainVehicleFrameNo;
    }

    public void setMaintainVehicleFrameNo(String maintainVehicleFrameNo) {
        this.maintainVehicleFrameNo = maintainVehicleFrameNo;
    }

    public String getMaintainVehicleOwnerName() {
        return maintainVehicleOwnerName;
    }

    public void setMaintainVehicleOwnerName(String maintainVehicleOwnerName) {
        this.maintainVehicleOwnerName = maintainVehicleOwnerName;
    }

    public String getMaintainVehicleOwnerPhone() {
        return maintainVehicleOwnerPhone;
    }

    public void setMaintainVehicleOwnerPhone(String maintainVehicleOwnerPhone) {
        this.maintainVehicleOwnerPhone = maintainVehicleOwnerPhone;
    }

    public String getMaintainVehicleEngineNumber() {
        return maintainVehicleEngineNumber;
    }

    public void setMaintainVehicleEngineNumber(String maintainVehicleEngineNumber) {
        this.maintainVehicleEngineNumber = maintainVehicleEngineNumber;
    }

    public String getMaintainVehicleFuelType() {
        return maintainVehicleFuelType;
    }

    public void setMaintainVehicleFuelType(String maintainVehicleFuelType) {
        this.maintainVehicleFuelType = maintainVehicleFuelType;
    }

    public String getMaintainVehicleEmissionStandards() {
        return maintainVehicleEmissionStandards;
    }

    public void setMaintainVehicleEmissionStandards(String maintainVehicleEmissionStandards) {
        this.maintainVehicleEmissionStandards = maintainVehicleEmissionStandards;
    }

    public String getMaintainVehicleType() {
        return maintainVehicleType;
    }

    public void setMaintainVehicleType(String maintainVehicleType) {
        this.maintainVehicleType = maintainVehicleType;
    }

    public String getMaintainVehicleBrand() {
        return maintainVehicleBrand;
    }

    public void setMaintainVehicleBrand(String maintainVehicleBrand) {
        this.maintainVehicleBrand = maintainVehicleBrand;
    }

    public String getMaintainVehicleModel() {
        return maintainVehicleModel;
    }

    public void setMaintainVehicleModel(String maintainVehicleModel) {
        this.maintainVehicleModel = maintainVehicleModel;
    }

    public String getMaintainVehicleIssueDate() {
        return maintainVehicleIssueDate;
    }

    public void setMaintainVehicleIssueDate(String maintainVehicleIssueDate) {
        this.maintainVehicleIssueDate = maintainVehicleIssueDate;
    }

    public String getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public String getMaintainDate() {
        return maintainDate;
    }

    public void setMaintainDate(String maintainDate) {
        this.maintainDate = maintainDate;
    }

    public String getMaintainCycle() {
        return maintainCycle;
    }

    public void setMaintainCycle(String maintainCycle) {
        this.maintainCycle = maintainCycle;
    }

    public String getMaintainRemindDate() {
        return maintainRemindDate;
    }

    public void setMaintainRemindDate(String maintainRemindDate) {
        this.maintainRemindDate = maintainRemindDate;
    }

    public Integer getMaintainWhetherRemind() {
        return maintainWhetherRemind;
    }

    public void setMaintainWhetherRemind(Integer maintainWhetherRemind) {
        this.maintainWhetherRemind = maintainWhetherRemind;
    }

    public Integer getMaintainSendSms() {
        return maintainSendSms;
    }

    public void setMaintainSendSms(Integer maintainSendSms) {
        this.maintainSendSms = maintainSendSms;
    }

    public String getMaintainAgreementNo() {
        return maintainAgreementNo;
    }

    public void setMaintainAgreementNo(String maintainAgreementNo) {
        this.maintainAgreementNo = maintainAgreementNo;
    }

    public String getMaintainCompanyName() {
        return maintainCompanyName;
    }

    public void setMaintainCompanyName(String maintainCompanyName) {
        this.maintainCompanyName = maintainCompanyName;
    }

    public String getMaintainMileage() {
        return maintainMileage;
    }

    public void setMaintainMileage(String maintainMileage) {
        this.maintainMileage = maintainMileage;
    }

    public String getMaintainRegistrantName() {
        return maintainRegistrantName;
    }

    public void setMaintainRegistrantName(String maintainRegistrantName) {
        this.maintainRegistrantName = maintainRegistrantName;
    }

    public String getMaintainRemark() {
        return maintainRemark;
    }

    public void setMaintainRemark(String maintainRemark) {
        this.maintainRemark = maintainRemark;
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

    /**
     * This image list is independent of the two update and delete strings below, and nothing here
     * keeps them in step.
     */
    private List<MaintainRecordImgEntity> imgEntityList;


    public List<MaintainRecordImgEntity> getImgEntityList() {
        return imgEntityList;
    }

    public void setImgEntityList(List<MaintainRecordImgEntity> imgEntityList) {
        this.imgEntityList = imgEntityList;
    }

    /**
     * Raw strings for image updates and deletions; their format is neither checked nor parsed in
     * this class.
     */
    private String imgUpdateListStr;
    private String imgDeleteIdListStr;

    public String getImgUpdateListStr() {
        return imgUpdateListStr;
    }

    public void setImgUpdateListStr(String imgUpdateListStr) {
        this.imgUpdateListStr = imgUpdateListStr;
    }

    public String getImgDeleteIdListStr() {
        return imgDeleteIdListStr;
    }

    public void setImgDeleteIdListStr(String imgDeleteIdListStr) {
        this.imgDeleteIdListStr = imgDeleteIdListStr;
    }
}
