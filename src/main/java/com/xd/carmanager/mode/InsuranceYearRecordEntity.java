/*
 * Holds one yearly insurance summary row for a vehicle or trailer: the department, the vehicle and
 * its owner, the year, an item field and the model type, each behind a plain getter and setter.
 * Its vehicle fields share names with those in InsuranceYearDetailRecordEntity, but it has no id,
 * uuid, dates or fees of its own.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class InsuranceYearRecordEntity implements Serializable {
    /**
     * Department uuid and name are separate setters, so a caller changing the department must
     * update both.
     */
    private String deptUuid;//公司
    private String deptName;//公司
    /**
     * The class has no id or uuid of its own, so this reference and insuranceYearNumber are the
     * only vehicle and year identifiers it carries.
     */
    private String refVehicleTrailerUuid;//车辆/使用车辆
    private String insuranceVehicleTrailerPlateNo;//车牌号
    private String insuranceVehicleTrailerFrameNo;//车架号
    private String insuranceVehicleTrailerOwnerName;//车主姓名
    private String insuranceVehicleTrailerOwnerPhone;//车主电话
    private String insuranceVehicleTrailerType;//车辆类型
    /**
     * 品牌
     */
    private String insuranceVehicleTrailerBrand;
    /**
     * The year is a string, so comparing or sorting years compares text unless the caller parses
     * it first.
     */
    private String insuranceYearNumber;//年度
    /**
     * The item field is stored as a string with no counting or parsing here, so its format is
     * whatever the filling code supplies.
     */
    private String insuranceYearItem;//条目
    /**
     * 机型
     */
    private String insuranceModelType;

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

    public String getInsuranceVehicleTrailerPlateNo() {
        return insuranceVehicleTrailerPlateNo;
    }

    public void setInsuranceVehicleTrailerPlateNo(String insuranceVehicleTrailerPlateNo) {
        this.insuranceVehicleTrailerPlateNo = insuranceVehicleTrailerPlateNo;
    }

    public String getInsuranceVehicleTrailerFrameNo() {
        return insuranceVehicleTrailerFrameNo;
    }

    public void setInsuranceVehicleTrailerFrameNo(String insuranceVehicleTrailerFrameNo) {
        this.insuranceVehicleTrailerFrameNo = insuranceVehicleTrailerFrameNo;
    }

    public String getInsuranceVehicleTrailerOwnerName() {
        return insuranceVehicleTrailerOwnerName;
    }

    public void setInsuranceVehicleTrailerOwnerName(String insuranceVehicleTrailerOwnerName) {
        this.insuranceVehicleTrailerOwnerName = insuranceVehicleTrailerOwnerName;
    }

    public String getInsuranceVehicleTrailerOwnerPhone() {
        return insuranceVehicleTrailerOwnerPhone;
    }

    public void setInsuranceVehicleTrailerOwnerPhone(String insuranceVehicleTrailerOwnerPhone) {
        this.insuranceVehicleTrailerOwnerPhone = insuranceVehicleTrailerOwnerPhone;
    }

    public String getInsuranceVehicleTrailerType() {
        return insuranceVehicleTrailerType;
    }

    public void setInsuranceVehicleTrailerType(String insuranceVehicleTrailerType) {
        this.insuranceVehicleTrailerType = insuranceVehicleTrailerType;
    }

    public String getInsuranceVehicleTrailerBrand() {
        return insuranceVehicleTrailerBrand;
    }

    public void setInsuranceVehicleTrailerBrand(String insuranceVehicleTrailerBrand) {
        this.insuranceVehicleTrailerBrand = insuranceVehicleTrailerBrand;
    }

    public String getInsuranceYearNumber() {
        return insuranceYearNumber;
    }

    public void setInsuranceYearNumber(String insuranceYearNumber) {
        this.insuranceYearNumber = insuranceYearNumber;
    }

    public String getInsuranceYearItem() {
        return insuranceYearItem;
    }

    public void setInsuranceYearItem(String insuranceYearItem) {
        this.insuranceYearItem = insuranceYearItem;
    }

    /**
     * Same model-type field as in the detail record; each setter only assigns, so these classes do
     * not keep the two in step.
     */
    public String getInsuranceModelType() {
        return insuranceModelType;
    }

    public void setInsuranceModelType(String insuranceModelType) {
        this.insuranceModelType = insuranceModelType;
    }
}
