/*
 * Carries one vehicle transfer record as a serializable bean. It holds identifiers, the
 * department, details of the vehicle being transferred and of the new trailer, transfer type codes
 * and dates, and attached images. Every field has a plain getter/setter pair with no checks or
 * derived values, so each getter returns exactly what was last set, or null. Images are held two
 * ways: as a list of TransferRecordImgEntity objects, and as two strings named for image updates
 * and deleted image ids, which this class stores without parsing.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class shape. Adding, removing or retyping a field changes that value, and previously
 * serialized instances will no longer deserialize. Default serialization writes every
 * non-transient field, so the elements of imgEntityList must themselves be serializable.
 */
public class TransferRecordEntity implements Serializable {
    /**
     * id is a boxed Long and uuid a String, both null on a fresh instance, and nothing here ties
     * one to the other.
     */
    private Long id;
    private String uuid;
    /**
     * Stored only as given, and nothing here generates or checks it.
     */
    private String transferRecordNumber;//变更单号

    //机构信息
    private Long deptId;
    /**
     * deptId, deptUuid and deptName are independent fields, and setting one does not update the
     * others, so a caller changing the department should set all three.
     */
    private String deptUuid;
    private String deptName;//机构名称

    //新牵引车信息
    private String refVehicleTrailerUuid;  //关联挂车 uuid
    /**
     * This and the following transferVehicleTrailer* and transferVehicle* fields describe the
     * vehicle being transferred, each a free-form String with no validation. refVehicleTrailerUuid
     * above holds only a uuid string, so the linked record has to be looked up separately.
     */
    private String transferVehicleTrailerPlateNo;  //新牵引车 车牌号码
    private String transferVehicleTrailerFrameNo;  //新牵引车 车架号
    private String transferVehicleTrailerOwnerName;  //新牵引车 车主姓名
    private String transferVehicleTrailerOwnerPhone;  //新牵引车 车主电话

    private String transferVehicleEngineNumber;  //新牵引车 发动机号
    private String transferVehicleFuelType;  //燃油类别

    private String transferVehicleEmissionStandards;  //排放标准

    private String transferVehicleTrailerType;  //新牵引车 车辆类型
    private String transferVehicleTrailerBrand;  //新牵引车 品牌
    private String transferVehicleTrailerModel;  //新牵引车 型号

    private String transferVehicleTrailerOperationCertificateNo;  //新牵引车 营运证号码
    /**
     * Image fields in both vehicle groups are plain Strings, and this class neither loads nor
     * checks what they refer to.
     */
    private String transferVehicleTrailerOperationCertificateImg;  //新牵引车 营运证照片

    private String transferVehicleTrailerDrivingLicenseImg;  //新牵引车 行驶证照片

    //新挂车信息
    private String newVehicleTrailerPlateNo;  //新挂车 车牌号码
    /**
     * The newVehicleTrailer* group, starting with the plate number above, mirrors the transfer
     * group's plate, owner, certificate and licence fields. It has no frame number, engine, fuel,
     * emission, type, brand or model field.
     */
    private String newVehicleTrailerOwnerName;  //新挂车 车主姓名
    private String newVehicleTrailerOwnerPhone;  //新挂车 车主电话
    private String newVehicleTrailerOperationCertificateNo;  //新挂车 营运证号码
    private String newVehicleTrailerOperationCertificateImg;  //新挂车 营运证照片
    private String newVehicleTrailerDrivingLicenseImg;  //新挂车 行驶证照片


    /**
     * The three type fields are boxed Integer codes whose values are not defined here. They are
     * null until set, so switching on or unboxing them needs a null check.
     */
    private Integer transferModelType;//变更车型类型
    private Integer transferType;      //变更类型
    private Integer transferMethodType;  //变更方式
    private String transferYearNumber;//变更年审编号
    /**
     * transferDate is a String, while createTime and updateTime below are java.util.Date, so the
     * two kinds of time are handled differently and no conversion between them happens here.
     */
    private String transferDate;   //变更日期

    private String transferRegistrantName;  //变更登记人
    private String transferRemark;//变更备注

    /**
     * Date is mutable, and the accessors pass the same instance in and out, so changing a returned
     * Date changes this record's value too.
     */
    private Date createTime;
    private Date updateTime;

    /**
     * Stored by reference: the setter keeps the caller's list and the getter returns it, so edits
     * made through either are shared.
     */
    private List<TransferRecordImgEntity> imgEntityList;

    /**
     * Unlike the other fields, these two have package-private access, so other classes in
     * com.xd.carmanager.mode can read and write them directly as well as through the accessors.
     */
    String imgUpdateListStr;
    String imgDeleteIdListStr;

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

    public String getTransferRecordNumber() {
        return transferRecordNumber;
    }

    public void setTransferRecordNumber(String transferRecordNumber) {
        this.transferRecordNumber = transferRecordNumber;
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

    public String getRefVehicleTrailerUuid() {
        return refVehicleTrailerUuid;
    }

    public void setRefVehicleTrailerUuid(String refVehicleTrailerUuid) {
        this.refVehicleTrailerUuid = refVehicleTrailerUuid;
    }

    public String getTransferVehicleTrailerPlateNo() {
        return transferVehicleTrailerPlateNo;
    }

    public void setTransferVehicleTrailerPlateNo(String transferVehicleTrailerPlateNo) {
        this.transferVehicleTrailerPlateNo = transferVehicleTrailerPlateNo;
    }

    public String getTransferVehicleTrailerFrameNo() {
        return transferVehicleTrailerFrameNo;
    }

    public void setTransferVehicleTrailerFrameNo(String transferVehicleTrailerFrameNo) {
        this.transferVehicleTrailerFrameNo = transferVehicleTrailerFrameNo;
    }

    public String getTransferVehicleTrailerOwnerName() {
        return transferVehicleTrailerOwnerName;
    }

    public void setTransferVehicleTrailerOwnerName(String transferVehicleTrailerOwnerName) {
        this.transferVehicleTrailerOwnerName = transferVehicleTrailerOwnerName;
    }

    public String getTransferVehicleTrailerOwnerPhone() {
        return transferVehicleTrailerOwnerPhone;
    }

    public void setTransferVehicleTrailerOwnerPhone(String transferVehicleTrailerOwnerPhone) {
        this.transferVehicleTrailerOwnerPhone = transferVehicleTrailerOwnerPhone;
    }

    public String getTransferVehicleEngineNumber() {
        return transferVehicleEngineNumber;
    }

    public void setTransferVehicleEngineNumber(String transferVehicleEngineNumber) {
        this.transferVehicleEngineNumber = transferVehicleEngineNumber;
    }

    public String getTransferVehicleFuelType() {
        return transferVehicleFuelType;
    }

    public void setTransferVehicleFuelType(String transferVehicleFuelType) {
        this.transferVehicleFuelType = transferVehicleFuelType;
    }

    public String getTransferVehicleEmissionStandards() {
        return transferVehicleEmissionStandards;
    }

    public void setTransferVehicleEmissionStandards(String transferVehicleEmissionStandards) {
        this.transferVehicleEmissionStandards = transferVehicleEmissionStandards;
    }

    public String getTransferVehicleTrailerType() {
        return transferVehicleTrailerType;
    }

    public void setTransferVehicleTrailerType(String transferVehicleTrailerType) {
        this.transferVehicleTrailerType = transferVehicleTrailerType;
    }

    public String getTransferVehicleTrailerBrand() {
        return transferVehicleTrailerBrand;
    }

    public void setTransferVehicleTrailerBrand(String transferVehicleTrailerBrand) {
        this.transferVehicleTrailerBrand = transferVehicleTrailerBrand;
    }

    public String getTransferVehicleTrailerModel() {
        return transferVehicleTrailerModel;
    }

    public void setTransferVehicleTrailerModel(String transferVehicleTrailerModel) {
        this.transferVehicleTrailerModel = transferVehicleTrailerModel;
    }

    public String getTransferVehicleTrailerOperationCertificateNo() {
        return transferVehicleTrailerOperationCertificateNo;
    }

    public void setTransferVehicleTrailerOperationCertificateNo(String transferVehicleTrailerOperationCertificateNo) {
        this.transferVehicleTrailerOperationCertificateNo = transferVehicleTrailerOperationCertificateNo;
    }

    public String getTransferVehicleTrailerOperationCertificateImg() {
        return transferVehicleTrailerOperationCertificateImg;
    }

    public void setTransferVehicleTrailerOperationCertificateImg(String transferVehicleTrailerOperationCertificateImg) {
        this.transferVehicleTrailerOperationCertificateImg = transferVehicleTrailerOperationCertificateImg;
    }

    public String getTransferVehicleTrailerDrivingLicenseImg() {
        return transferVehicleTrailerDrivingLicenseImg;
    }

    public void setTransferVehicleTrailerDrivingLicenseImg(String transferVehicleTrailerDrivingLicenseImg) {
        this.transferVehicleTrailerDrivingLicenseImg = transferVehicleTrailerDrivingLicenseImg;
    }

    public String getNewVehicleTrailerPlateNo() {
        return newVehicleTrailerPlateNo;
    }

    public void setNewVehicleTrailerPlateNo(String newVehicleTrailerPlateNo) {
        this.newVehicleTrailerPlateNo = newVehicleTrailerPlateNo;
    }

    public String getNewVehicleTrailerOwnerName() {
        return newVehicleTrailerOwnerName;
    }

    public void setNewVehicleTrailerOwnerName(String newVehicleTrailerOwnerName) {
        this.newVehicleTrailerOwnerName = newVehicleTrailerOwnerName;
    }

    public String getNewVehicleTrailerOwnerPhone() {
        return newVehicleTrailerOwnerPhone;
    }

    public void setNewVehicleTrailerOwnerPhone(String newVehicleTrailerOwnerPhone) {
        this.newVehicleTrailerOwnerPhone = newVehicleTrailerOwnerPhone;
    }

    public String getNewVehicleTrailerOperationCertificateNo() {
        return newVehicleTrailerOperationCertificateNo;
    }

    public void setNewVehicleTrailerOperationCertificateNo(String newVehicleTrailerOperationCertificateNo) {
        this.newVehicleTrailerOperationCertificateNo = newVehicleTrailerOperationCertificateNo;
    }

    public String getNewVehicleTrailerOperationCertificateImg() {
        return newVehicleTrailerOperationCertificateImg;
    }

    public void setNewVehicleTrailerOperationCertificateImg(String newVehicleTrailerOperationCertificateImg) {
        this.newVehicleTrailerOperationCertificateImg = newVehicleTrailerOperationCertificateImg;
    }

    public String getNewVehicleTrailerDrivingLicenseImg() {
        return newVehicleTrailerDrivingLicenseImg;
    }

    public void setNewVehicleTrailerDrivingLicenseImg(String newVehicleTrailerDrivingLicenseImg) {
        this.newVehicleTrailerDrivingLicenseImg = newVehicleTrailerDrivingLicenseImg;
    }

    public Integer getTransferModelType() {
        return transferModelType;
    }

    public void setTransferModelType(Integer transferModelType) {
        this.transferModelType = transferModelType;
    }

    public Integer getTransferType() {
        return transferType;
    }

    public void setTransferType(Integer transferType) {
        this.transferType = transferType;
    }

    public Integer getTransferMethodType() {
        return transferMethodType;
    }

    public void setTransferMethodType(Integer transferMethodType) {
        this.transferMethodType = transferMethodType;
    }

    public String getTransferYearNumber() {
        return transferYearNumber;
    }

    public void setTransferYearNumber(String transferYearNumber) {
        this.transferYearNumber = transferYearNumber;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getTransferRegistrantName() {
        return transferRegistrantName;
    }

    public void setTransferRegistrantName(String transferRegistrantName) {
        this.transferRegistrantName = transferRegistrantName;
    }

    public String getTransferRemark() {
        return transferRemark;
    }

    public void setTransferRemark(String transferRemark) {
        this.transferRemark = transferRemark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date instance, so set a fresh Date when updating to avoid sharing it with
     * other records.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public List<TransferRecordImgEntity> getImgEntityList() {
        return imgEntityList;
    }

    public void setImgEntityList(List<TransferRecordImgEntity> imgEntityList) {
        this.imgEntityList = imgEntityList;
    }

    /**
     * Returns the stored string as is, and this class does not parse any list encoded in it.
     */
    public String getImgUpdateListStr() {
        return imgUpdateListStr;
    }

    public void setImgUpdateListStr(String imgUpdateListStr) {
        this.imgUpdateListStr = imgUpdateListStr;
    }

    /**
     * Like the update string, this is kept unparsed, and an empty or null value is returned
     * unchanged.
     */
    public String getImgDeleteIdListStr() {
        return imgDeleteIdListStr;
    }

    public void setImgDeleteIdListStr(String imgDeleteIdListStr) {
        this.imgDeleteIdListStr = imgDeleteIdListStr;
    }
}
