/*
 * Holds one vehicle accident record as a plain serializable bean: identifiers, department, a copy
 * of the vehicle's details, the accident's circumstances and compensation, audit stamps, and its
 * attached photos. Every property is a getter and setter pair that stores or returns the field
 * unchanged, with no validation, defaulting or copying. Photo data arrives in two forms: a list of
 * VehicleAccidentRecordImgEntity objects, and two strings whose content this class never reads or
 * parses. All fields use wrapper or reference types, so any property that was never set reads back
 * as null rather than zero or an empty string.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 车辆事故记录
 */
public class VehicleAccidentRecordEntity implements Serializable {

    /**
     * Fixing the serial version keeps serialized instances readable after compatible field
     * changes. Without it, the JVM derives the value from the class shape, so any edit would
     * change it and break older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This Integer key has the same type as VehicleAccidentRecordImgEntity.accidentId, so a photo
     * can be matched to its record by equal values. It sits alongside the string uuid, and nothing
     * in this class keeps the two consistent.
     */
    private Integer id;
    private String accidentRecordNumber;
    private String uuid;
    private String deptUuid;
    private String deptName;
    /**
     * This field sits next to the accidentVehicle* fields below, which repeat vehicle details as
     * free strings. Setting one does not update the others, so the code that fills the record must
     * keep them aligned.
     */
    private String refVehicleUuid;
    /**
     * This is an Integer, so an unset state is null, and unboxing it into an int throws a
     * NullPointerException.
     */
    private Integer refVehicleState;
    private String accidentVehiclePlateNo;
    private String accidentVehicleFrameNo;
    private String accidentVehicleOwnerName;
    private String accidentVehicleOwnerPhone;
    private String accidentVehicleEngineNumber;
    private String accidentVehicleFuelType;
    private String accidentVehicleEmissionStandards;
    private String accidentVehicleType;
    private String accidentVehicleBrand;
    private String accidentVehicleModel;
    /**
     * Dates and times in this class are plain strings with no format enforced. Comparing them as
     * text matches time order only when every writer uses the same fixed-width layout.
     */
    private String accidentVehicleIssueDate;
    private String accidentTime;
    private String accidentSite;
    private String accidentCause;
    private String accidentProperty;
    private String accidentDuty;
    private String accidentContent;
    /**
     * The compensation values are strings, so any sum or comparison across them needs parsing
     * first, and parsing fails on non-numeric text.
     */
    private String accidentCompensationInsurance;
    private String accidentCompensationCustomer;
    private String accidentCompensationContactsName;
    private String accidentCompensationContactsPhone;
    private String accidentCompensationDate;
    private String accidentRegistrantName;
    private String accidentRemark;
    /**
     * Like creatorId and menderId below, createTime and updateTime change only through their
     * setters. Nothing in this class stamps them automatically.
     */
    private String createTime;
    private String updateTime;
    private Long creatorId;
    private Long menderId;

    /**
     * These two strings travel with the record beside imgEntityList. The class stores them
     * verbatim and never converts them into or from the list, so the format of their contents is
     * set entirely by the code that writes and reads them.
     */
    private String imgUpdateListStr;
    private String imgDeleteIdListStr;
    /**
     * The setter keeps the caller's list reference and the getter hands the same reference back.
     * Adding or removing elements through either side therefore changes what this record holds.
     */
    private List<VehicleAccidentRecordImgEntity> imgEntityList;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * This static accessor returns the constant 1. Bean introspection ignores static methods, so
     * it never shows up as a property.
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

    public String getAccidentRecordNumber() {
        return accidentRecordNumber;
    }

    public void setAccidentRecordNumber(String accidentRecordNumber) {
        this.accidentRecordNumber = accidentRecordNumber;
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

    public String getRefVehicleUuid() {
        return refVehicleUuid;
    }

    public void setRefVehicleUuid(String refVehicleUuid) {
        this.refVehicleUuid = refVehicleUuid;
    }

    public Integer getRefVehicleState() {
        return refVehicleState;
    }

    public void setRefVehicleState(Integer refVehicleState) {
        this.refVehicleState = refVehicleState;
    }

    public String getAccidentVehiclePlateNo() {
        return accidentVehiclePlateNo;
    }

    public void setAccidentVehiclePlateNo(String accidentVehiclePlateNo) {
        this.accidentVehiclePlateNo = accidentVehiclePlateNo;
    }

    public String getAccidentVehicleFrameNo() {
        return accidentVehicleFrameNo;
    }

    public void setAccidentVehicleFrameNo(String accidentVehicleFrameNo) {
        this.accidentVehicleFrameNo = accidentVehicleFrameNo;
    }

    public String getAccidentVehicleOwnerName() {
        return accidentVehicleOwnerName;
    }

    public void setAccidentVehicleOwnerName(String accidentVehicleOwnerName) {
        this.accidentVehicleOwnerName = accidentVehicleOwnerName;
    }

    public String getAccidentVehicleOwnerPhone() {
        return accidentVehicleOwnerPhone;
    }

    public void setAccidentVehicleOwnerPhone(String accidentVehicleOwnerPhone) {
        this.accidentVehicleOwnerPhone = accidentVehicleOwnerPhone;
    }

    public String getAccidentVehicleEngineNumber() {
        return accidentVehicleEngineNumber;
    }

    public void setAccidentVehicleEngineNumber(String accidentVehicleEngineNumber) {
        this.accidentVehicleEngineNumber = accidentVehicleEngineNumber;
    }

    public String getAccidentVehicleFuelType() {
        return accidentVehicleFuelType;
    }

    public void setAccidentVehicleFuelType(String accidentVehicleFuelType) {
        this.accidentVehicleFuelType = accidentVehicleFuelType;
    }

    public String getAccidentVehicleEmissionStandards() {
        return accidentVehicleEmissionStandards;
    }

    public void setAccidentVehicleEmissionStandards(String accidentVehicleEmissionStandards) {
        this.accidentVehicleEmissionStandards = accidentVehicleEmissionStandards;
    }

    public String getAccidentVehicleType() {
        return accidentVehicleType;
    }

    public void setAccidentVehicleType(String accidentVehicleType) {
        this.accidentVehicleType = accidentVehicleType;
    }

    public String getAccidentVehicleBrand() {
        return accidentVehicleBrand;
    }

    public void setAccidentVehicleBrand(String accidentVehicleBrand) {
        this.accidentVehicleBrand = accidentVehicleBrand;
    }

    public String getAccidentVehicleModel() {
        return accidentVehicleModel;
    }

    public void setAccidentVehicleModel(String accidentVehicleModel) {
        this.accidentVehicleModel = accidentVehicleModel;
    }

    public String getAccidentVehicleIssueDate() {
        return accidentVehicleIssueDate;
    }

    public void setAccidentVehicleIssueDate(String accidentVehicleIssueDate) {
        this.accidentVehicleIssueDate = accidentVehicleIssueDate;
    }

    public String getAccidentTime() {
        return accidentTime;
    }

    public void setAccidentTime(String accidentTime) {
        this.accidentTime = accidentTime;
    }

    public String getAccidentSite() {
        return accidentSite;
    }

    public void setAccidentSite(String accidentSite) {
        this.accidentSite = accidentSite;
    }

    public String getAccidentCause() {
        return accidentCause;
    }

    public void setAccidentCause(String accidentCause) {
        this.accidentCause = accidentCause;
    }

    public String getAccidentProperty() {
        return accidentProperty;
    }

    public void setAccidentProperty(String accidentProperty) {
        this.accidentProperty = accidentProperty;
    }

    public String getAccidentDuty() {
        return accidentDuty;
    }

    public void setAccidentDuty(String accidentDuty) {
        this.accidentDuty = accidentDuty;
    }

    public String getAccidentContent() {
        return accidentContent;
    }

    public void setAccidentContent(String accidentContent) {
        this.accidentContent = accidentContent;
    }

    public String getAccidentCompensationInsurance() {
        return accidentCompensationInsurance;
    }

    public void setAccidentCompensationInsurance(String accidentCompensationInsurance) {
        this.accidentCompensationInsurance = accidentCompensationInsurance;
    }

    public String getAccidentCompensationCustomer() {
        return accidentCompensationCustomer;
    }

    public void setAccidentCompensationCustomer(String accidentCompensationCustomer) {
        this.accidentCompensationCustomer = accidentCompensationCustomer;
    }

    public String getAccidentCompensationContactsName() {
        return accidentCompensationContactsName;
    }

    public void setAccidentCompensationContactsName(String accidentCompensationContactsName) {
        this.accidentCompensationContactsName = accidentCompensationContactsName;
    }

    public String getAccidentCompensationContactsPhone() {
        return accidentCompensationContactsPhone;
    }

    public void setAccidentCompensationContactsPhone(String accidentCompensationContactsPhone) {
        this.accidentCompensationContactsPhone = accidentCompensationContactsPhone;
    }

    public String getAccidentCompensationDate() {
        return accidentCompensationDate;
    }

    public void setAccidentCompensationDate(String accidentCompensationDate) {
        this.accidentCompensationDate = accidentCompensationDate;
    }

    public String getAccidentRegistrantName() {
        return accidentRegistrantName;
    }

    public void setAccidentRegistrantName(String accidentRegistrantName) {
        this.accidentRegistrantName = accidentRegistrantName;
    }

    public String getAccidentRemark() {
        return accidentRemark;
    }

    public void setAccidentRemark(String accidentRemark) {
        this.accidentRemark = accidentRemark;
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
     * Returns null until setImgEntityList is called, so any loop over the result must guard
     * against that.
     */
    public List<VehicleAccidentRecordImgEntity> getImgEntityList() {
        return imgEntityList;
    }

    public void setImgEntityList(List<VehicleAccidentRecordImgEntity> imgEntityList) {
        this.imgEntityList = imgEntityList;
    }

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
