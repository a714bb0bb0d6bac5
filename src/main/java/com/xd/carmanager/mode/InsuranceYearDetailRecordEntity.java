/*
 * Carries one insurance policy record for a vehicle or trailer within a year. It holds
 * identifiers, the department, vehicle and owner details, the insurer and policy type as
 * code-and-value pairs, the effective and expiry dates, fees, reminder flags and audit fields.
 * Each field has a plain getter and setter with no validation, conversion or copying, so dates,
 * fees and years stay as the strings supplied. Image changes arrive as two strings, one for
 * updated images and one for ids to delete, while imgEntityList holds InsuranceRecordImgEntity
 * objects.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class InsuranceYearDetailRecordEntity implements Serializable {


    /**
     * The string uuid and the Integer id are two separate identifiers, and nothing in this class
     * keeps them consistent, so set both when a record is built.
     */
    private String uuid;//UUID
    private Integer id;//主键ID
    /**
     * Numeric reference to a yearly insurance record, held as an Integer while uuid and
     * refVehicleTrailerUuid are strings.
     */
    private Integer insuranceYearRecordId;//年度保险ID
    private String insuranceRecordNumber;//保险编号

    private String deptUuid;//公司
    private String deptName;//公司
    /**
     * Integer state stored beside refVehicleTrailerUuid; this class defines no allowed values, so
     * check the code that writes it before relying on a particular number.
     */
    private Integer refVehicleTrailerState;//车辆/使用车辆
    private String refVehicleTrailerUuid;//车辆/使用车辆
    /**
     * The plate, frame, owner, engine, fuel, emission, type, brand, model and issue-date fields
     * live on the record itself, and this class never fills them from refVehicleTrailerUuid.
     */
    private String insuranceVehicleTrailerPlateNo;//车牌号
    private String insuranceVehicleTrailerFrameNo;//车架号
    private String insuranceVehicleTrailerOwnerName;//车主姓名
    private String insuranceVehicleTrailerOwnerPhone;//车主电话
    private String insuranceVehicleEngineNumber;//发动机号
    private String insuranceVehicleFuelType;//燃料类型
    private String insuranceVehicleEmissionStandards;//排放标准
    private String insuranceVehicleTrailerType;//车辆类型
    /**
     * 品牌
     */
    private String insuranceVehicleTrailerBrand;
    private String insuranceVehicleTrailerModel;//型号
    private String insuranceVehicleTrailerIssueDate;//上牌时间
    /**
     * Policy type and insurance company each come as a code plus a display value; the setters
     * assign independently, so set both halves of a pair together.
     */
    private String insuranceTypeCode;//保险类型编码
    private String insuranceTypeValue;//保险类型值
    private String insuranceCompanyCode;//保险公司编码
    private String insuranceCompanyValue;//保险公司名称
    /**
     * 机型
     */
    private String insuranceModelType;

    /**
     * Year, effective date and expiry date are plain strings with no parsing, so any date format
     * the writer supplies passes through unchanged.
     */
    private String insuranceYearNumber;//年度
    private String insuranceEffectiveDate;//保险生效日期
    private String insuranceExpireDate;//保险到期日期
    /**
     * Reminder and SMS settings are Integer values with no defaults here, so an unset one is null
     * rather than zero.
     */
    private Integer insuranceWhetherRemind;//保险到期是否提醒
    private Integer insuranceSendSms;//保险发送短信
    /**
     * Net and full amounts in yuan are kept as strings, so any sum or comparison must parse them
     * first and handle null or non-numeric text.
     */
    private String insuranceNetFee;//净额(元)
    private String insuranceFullFee;//全额(元)
    private String insurancePolicyImg;//保险单图片
    private String insurancePolicyPdf;//保险单PDF
    private String insuranceRegistrantName;//录入人
    private String insuranceRemark;//备注
    /**
     * Audit times are strings, and the creator and mender ids are Long, unlike the Integer id of
     * the record itself.
     */
    private String createTime;//创建时间
    private String updateTime;//更新时间
    private Long creatorId;//创建人
    private Long menderId;//修改人
    /**
     * Carries no source comment; the same name in InsuranceExpireVehicleTrailerDto feeds the
     * expiry message, but here it is only stored and returned.
     */
    private Integer expireTotal;

    /**
     * A further date string kept alongside the effective and expiry dates; no member of this class
     * relates it to them.
     */
    private String insuranceDate;//保险日期
    /**
     * 更新的图片信息
     */
    String imgUpdateListStr;
    /**
     * 要删除的图片id信息
     */
    String imgDeleteIdListStr;
    /**
     * 图片列表
     */
    private List<InsuranceRecordImgEntity> imgEntityList;


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the boxed Integer, so an unset id comes back as null rather than zero.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getInsuranceYearRecordId() {
        return insuranceYearRecordId;
    }

    public void setInsuranceYearRecordId(Integer insuranceYearRecordId) {
        this.insuranceYearRecordId = insuranceYearRecordId;
    }

    public String getInsuranceRecordNumber() {
        return insuranceRecordNumber;
    }

    public void setInsuranceRecordNumber(String insuranceRecordNumber) {
        this.insuranceRecordNumber = insuranceRecordNumber;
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

    public Integer getRefVehicleTrailerState() {
        return refVehicleTrailerState;
    }

    public void setRefVehicleTrailerState(Integer refVehicleTrailerState) {
        this.refVehicleTrailerState = refVehicleTrailerState;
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

    public String getInsuranceVehicleEngineNumber() {
        return insuranceVehicleEngineNumber;
    }

    public void setInsuranceVehicleEngineNumber(String insuranceVehicleEngineNumber) {
        this.insuranceVehicleEngineNumber = insuranceVehicleEngineNumber;
    }

    public String getInsuranceVehicleFuelType() {
        return insuranceVehicleFuelType;
    }

    public void setInsuranceVehicleFuelType(String insuranceVehicleFuelType) {
        this.insuranceVehicleFuelType = insuranceVehicleFuelType;
    }

    public String getInsuranceVehicleEmissionStandards() {
        return insuranceVehicleEmissionStandards;
    }

    public void setInsuranceVehicleEmissionStandards(String insuranceVehicleEmissionStandards) {
        this.insuranceVehicleEmissionStandards = insuranceVehicleEmissionStandards;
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

    public String getInsuranceVehicleTrailerModel() {
        return insuranceVehicleTrailerModel;
    }

    public void setInsuranceVehicleTrailerModel(String insuranceVehicleTrailerModel) {
        this.insuranceVehicleTrailerModel = insuranceVehicleTrailerModel;
    }

    public String getInsuranceVehicleTrailerIssueDate() {
        return insuranceVehicleTrailerIssueDate;
    }

    public void setInsuranceVehicleTrailerIssueDate(String insuranceVehicleTrailerIssueDate) {
        this.insuranceVehicleTrailerIssueDate = insuranceVehicleTrailerIssueDate;
    }

    public String getInsuranceTypeCode() {
        return insuranceTypeCode;
    }

    public void setInsuranceTypeCode(String insuranceTypeCode) {
        this.insuranceTypeCode = insuranceTypeCode;
    }

    public String getInsuranceTypeValue() {
        return insuranceTypeValue;
    }

    public void setInsuranceTypeValue(String insuranceTypeValue) {
        this.insuranceTypeValue = insuranceTypeValue;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }

    public String getInsuranceCompanyValue() {
        return insuranceCompanyValue;
    }

    public void setInsuranceCompanyValue(String insuranceCompanyValue) {
        this.insuranceCompanyValue = insuranceCompanyValue;
    }

    public String getInsuranceModelType() {
        return insuranceModelType;
    }

    public void setInsuranceModelType(String insuranceModelType) {
        this.insuranceModelType = insuranceModelType;
    }

    public String getInsuranceYearNumber() {
        return insuranceYearNumber;
    }

    public void setInsuranceYearNumber(String insuranceYearNumber) {
        this.insuranceYearNumber = insuranceYearNumber;
    }

    public String getInsuranceEffectiveDate() {
        return insuranceEffectiveDate;
    }

    public void setInsuranceEffectiveDate(String insuranceEffectiveDate) {
        this.insuranceEffectiveDate = insuranceEffectiveDate;
    }

    public String getInsuranceExpireDate() {
        return insuranceExpireDate;
    }

    public void setInsuranceExpireDate(String insuranceExpireDate) {
        this.insuranceExpireDate = insuranceExpireDate;
    }

    public Integer getInsuranceWhetherRemind() {
        return insuranceWhetherRemind;
    }

    public void setInsuranceWhetherRemind(Integer insuranceWhetherRemind) {
        this.insuranceWhetherRemind = insuranceWhetherRemind;
    }

    public Integer getInsuranceSendSms() {
        return insuranceSendSms;
    }

    public void setInsuranceSendSms(Integer insuranceSendSms) {
        this.insuranceSendSms = insuranceSendSms;
    }

    public String getInsuranceNetFee() {
        return insuranceNetFee;
    }

    public void setInsuranceNetFee(String insuranceNetFee) {
        this.insuranceNetFee = insuranceNetFee;
    }

    public String getInsuranceFullFee() {
        return insuranceFullFee;
    }

    public void setInsuranceFullFee(String insuranceFullFee) {
        this.insuranceFullFee = insuranceFullFee;
    }

    public String getInsurancePolicyImg() {
        return insurancePolicyImg;
    }

    public void setInsurancePolicyImg(String insurancePolicyImg) {
        this.insurancePolicyImg = insurancePolicyImg;
    }

    public String getInsurancePolicyPdf() {
        return insurancePolicyPdf;
    }

    public void setInsurancePolicyPdf(String insurancePolicyPdf) {
        this.insurancePolicyPdf = insurancePolicyPdf;
    }

    public String getInsuranceRegistrantName() {
        return insuranceRegistrantName;
    }

    public void setInsuranceRegistrantName(String insuranceRegistrantName) {
        this.insuranceRegistrantName = insuranceRegistrantName;
    }

    public String getInsuranceRemark() {
        return insuranceRemark;
    }

    public void setInsuranceRemark(String insuranceRemark) {
        this.insuranceRemark = insuranceRemark;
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
     * Returns null until setExpireTotal is called, since the field has no initial value.
     */
    public Integer getExpireTotal() {
        return expireTotal;
    }

    public void setExpireTotal(Integer expireTotal) {
        this.expireTotal = expireTotal;
    }

    public String getInsuranceDate() {
        return insuranceDate;
    }

    public void setInsuranceDate(String insuranceDate) {
        this.insuranceDate = insuranceDate;
    }

    /**
     * Returns the raw string untouched; splitting it into image entries is up to the caller.
     */
    public String getImgUpdateListStr() {
        return imgUpdateListStr;
    }

    public void setImgUpdateListStr(String imgUpdateListStr) {
        this.imgUpdateListStr = imgUpdateListStr;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this entity.
     */
    public List<InsuranceRecordImgEntity> getImgEntityList() {
        return imgEntityList;
    }

    /**
     * Keeps the reference it is given without copying; passing null leaves the image list null.
     */
    public void setImgEntityList(List<InsuranceRecordImgEntity> imgEntityList) {
        this.imgEntityList = imgEntityList;
    }

    /**
     * Returns the raw id string; any empty or malformed entries reach the caller as they are.
     */
    public String getImgDeleteIdListStr() {
        return imgDeleteIdListStr;
    }

    public void setImgDeleteIdListStr(String imgDeleteIdListStr) {
        this.imgDeleteIdListStr = imgDeleteIdListStr;
    }
}
