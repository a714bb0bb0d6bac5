/*
 * Holds one trailer record: the owning dept uuid and name, a custom number, plate and frame
 * numbers, brand, model, type code and type name, serial number, volume, record number, owner and
 * contact names and phones, two permit dates, an operation certificate number, three image
 * strings, create and update times, and a list of BasicTrailerImgEntity items. Every field except
 * the list is a String, and each accessor stores or returns its value unchanged with no
 * validation. Because the class is Serializable, writing an instance also writes out the image
 * entity list.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class TrailerEntity implements Serializable {

    /**
     * uuid is a plain String and nothing here generates it, so a new instance has a null uuid
     * until one is set.
     */
    private String uuid;
    /**
     * deptUuid and deptName are set separately, and nothing ties the name to the uuid, so changing
     * one leaves the other as it was.
     */
    private String deptUuid;
    private String deptName;
    private String customNo;
    private String trailerPlateNo;
    private String trailerFrameNo;
    private String trailerBrand;
    private String trailerModel;
    /**
     * trailerType and trailerTypeName are also independent, so a caller that changes the type must
     * update the name as well or the two will disagree.
     */
    private String trailerType;
    private String trailerTypeName;
    private String trailerSerialNumber;
    /**
     * trailerTruckVolume is kept as text, so any numeric use needs parsing, and no unit or range
     * is enforced.
     */
    private String trailerTruckVolume;
    private String trailerRecordNumber;
    private String trailerOwnerName;
    /**
     * The phone fields are plain strings with no format check. The contact phone accessor is
     * getTrailerContactsPhone while the name accessor is getTrailerContactName, and bean tools map
     * each one by its exact name.
     */
    private String trailerOwnerPhone;
    private String trailerContactName;
    private String trailerContactsPhone;
    /**
     * Both permit dates are raw strings; nothing parses them or checks the order of the issue and
     * register dates.
     */
    private String trailerDrivingPermitIssueDate;
    private String trailerDrivingPermitRegisterDate;
    private String trailerOperationCertificateNo;
    /**
     * trailerImg, trailerLicenseImg and trailerOperationCertificateImg each hold a single string,
     * separate from imgEntityList, and nothing here copies values between these fields and the
     * list.
     */
    private String trailerImg;
    private String trailerLicenseImg;
    private String trailerOperationCertificateImg;
    /**
     * createTime and updateTime are not set by this class, so whatever builds the object must fill
     * them.
     */
    private String createTime;
    private String updateTime;
    /**
     * The setter keeps the caller's list itself, so later changes to that list appear through
     * getImgEntityList, and the returned list can be changed in place. Java serialization of this
     * object needs the list and each element in it to be serializable, or writing fails with
     * NotSerializableException; a null list is kept and written as null.
     */
    private List<BasicTrailerImgEntity> imgEntityList;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getCustomNo() {
        return customNo;
    }

    public void setCustomNo(String customNo) {
        this.customNo = customNo;
    }

    public String getTrailerPlateNo() {
        return trailerPlateNo;
    }

    public void setTrailerPlateNo(String trailerPlateNo) {
        this.trailerPlateNo = trailerPlateNo;
    }

    public String getTrailerFrameNo() {
        return trailerFrameNo;
    }

    public void setTrailerFrameNo(String trailerFrameNo) {
        this.trailerFrameNo = trailerFrameNo;
    }

    public String getTrailerBrand() {
        return trailerBrand;
    }

    public void setTrailerBrand(String trailerBrand) {
        this.trailerBrand = trailerBrand;
    }

    public String getTrailerModel() {
        return trailerModel;
    }

    public void setTrailerModel(String trailerModel) {
        this.trailerModel = trailerModel;
    }

    public String getTrailerType() {
        return trailerType;
    }

    public void setTrailerType(String trailerType) {
        this.trailerType = trailerType;
    }

    public String getTrailerTypeName() {
        return trailerTypeName;
    }

    public void setTrailerTypeName(String trailerTypeName) {
        this.trailerTypeName = trailerTypeName;
    }

    public String getTrailerSerialNumber() {
        return trailerSerialNumber;
    }

    public void setTrailerSerialNumber(String trailerSerialNumber) {
        this.trailerSerialNumber = trailerSerialNumber;
    }

    public String getTrailerTruckVolume() {
        return trailerTruckVolume;
    }

    public void setTrailerTruckVolume(String trailerTruckVolume) {
        this.trailerTruckVolume = trailerTruckVolume;
    }

    public String getTrailerRecordNumber() {
        return trailerRecordNumber;
    }

    public void setTrailerRecordNumber(String trailerRecordNumber) {
        this.trailerRecordNumber = trailerRecordNumber;
    }

    public String getTrailerOwnerName() {
        return trailerOwnerName;
    }

    public void setTrailerOwnerName(String trailerOwnerName) {
        this.trailerOwnerName = trailerOwnerName;
    }

    public String getTrailerOwnerPhone() {
        return trailerOwnerPhone;
    }

    public void setTrailerOwnerPhone(String trailerOwnerPhone) {
        this.trailerOwnerPhone = trailerOwnerPhone;
    }

    public String getTrailerContactName() {
        return trailerContactName;
    }

    public void setTrailerContactName(String trailerContactName) {
        this.trailerContactName = trailerContactName;
    }

    public String getTrailerContactsPhone() {
        return trailerContactsPhone;
    }

    public void setTrailerContactsPhone(String trailerContactsPhone) {
        this.trailerContactsPhone = trailerContactsPhone;
    }

    public String getTrailerDrivingPermitIssueDate() {
        return trailerDrivingPermitIssueDate;
    }

    public void setTrailerDrivingPermitIssueDate(String trailerDrivingPermitIssueDate) {
        this.trailerDrivingPermitIssueDate = trailerDrivingPermitIssueDate;
    }

    public String getTrailerDrivingPermitRegisterDate() {
        return trailerDrivingPermitRegisterDate;
    }

    public void setTrailerDrivingPermitRegisterDate(String trailerDrivingPermitRegisterDate) {
        this.trailerDrivingPermitRegisterDate = trailerDrivingPermitRegisterDate;
    }

    public String getTrailerOperationCertificateNo() {
        return trailerOperationCertificateNo;
    }

    public void setTrailerOperationCertificateNo(String trailerOperationCertificateNo) {
        this.trailerOperationCertificateNo = trailerOperationCertificateNo;
    }

    public String getTrailerImg() {
        return trailerImg;
    }

    public void setTrailerImg(String trailerImg) {
        this.trailerImg = trailerImg;
    }

    public String getTrailerLicenseImg() {
        return trailerLicenseImg;
    }

    public void setTrailerLicenseImg(String trailerLicenseImg) {
        this.trailerLicenseImg = trailerLicenseImg;
    }

    public String getTrailerOperationCertificateImg() {
        return trailerOperationCertificateImg;
    }

    public void setTrailerOperationCertificateImg(String trailerOperationCertificateImg) {
        this.trailerOperationCertificateImg = trailerOperationCertificateImg;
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

    public List<BasicTrailerImgEntity> getImgEntityList() {
        return imgEntityList;
    }

    public void setImgEntityList(List<BasicTrailerImgEntity> imgEntityList) {
        this.imgEntityList = imgEntityList;
    }
}
