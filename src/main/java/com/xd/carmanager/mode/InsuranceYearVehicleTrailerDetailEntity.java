/*
 * Holds one trailer insurance detail row as a bean of private fields with plain getters and
 * setters, plus overrides that let it be handled as an EndDateEntity. Code typed against the
 * superclass reads a fixed type label of "insurance", the trailer uuid as the item id, the expiry
 * date as the end date and the trailer plate number as the car number. Dates, fees and times are
 * all kept as text and are never parsed or checked here, so their format is whatever the caller
 * stored. No setter validates its argument, and every getter, the overrides included, returns null
 * until the matching field is set.
 */
package com.xd.carmanager.mode;

/**
 * What this class reports through the EndDateEntity contract comes straight from its own fields,
 * so changing which field getEndDate, getInfoId or getCarNo reads changes what every
 * superclass-typed caller sees.
 */
public class InsuranceYearVehicleTrailerDetailEntity extends EndDateEntity {
    /**
     * Fixed serialization version constant; it only takes effect if the class is serializable
     * through its superclass, and changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Integer key of the detail row; no constructor assigns it, so it stays null until setId is
     * called.
     */
    private Integer id;
    /**
     * Id of a related year record, held only as an Integer; this class keeps no reference to that
     * record and does not check that it exists.
     */
    private Integer insuranceYearRecordId;
    /**
     * Record number held as text with no format rule applied here.
     */
    private String insuranceYearDetailRecordNumber;
    //车主id
    private String deptUuid;
    //车主名称
    private String deptName;
    //车辆状态
    private Integer refVehicleTrailerState;
    /**
     * 挂车uuid
     */
    private String refVehicleTrailerUuid;
    /**
     * 挂车车牌号
     */
    private String insuranceYearDetailVehicleTrailerPlateNo;
    /**
     * 挂车VIN码
     */
    private String insuranceYearDetailVehicleTrailerFrameNo;
    /**
     * 挂车所有人
     */
    private String insuranceYearDetailVehicleTrailerOwnerName;
    /**
     * 挂车所有人手机号码
     */
    private String insuranceYearDetailVehicleTrailerOwnerPhone;
    /**
     * 发动机号
     */
    private String insuranceYearDetailVehicleEngineNumber;
    /**
     * 燃料类型
     */
    private String insuranceYearDetailVehicleFuelType;
    /**
     * 排放标准
     */
    private String insuranceYearDetailVehicleEmissionStandards;
    /**
     * 挂车类型
     */
    private String insuranceYearDetailVehicleTrailerType;
    /**
     * 挂车品牌
     */
    private String insuranceYearDetailVehicleTrailerBrand;
    /**
     * 挂车型号
     */
    private String insuranceYearDetailVehicleTrailerModel;
    /**
     * 挂车发证日期
     */
    private String insuranceYearDetailVehicleTrailerIssueDate;
    /**
     * 险种代码
     */
    private String insuranceYearDetailTypeCode;
    /**
     * 险种描述
     */
    private String insuranceYearDetailTypeValue;
    /**
     * 保险公司代码
     */
    private String insuranceYearDetailCompanyCode;
    /**
     * 保险公司描述
     */
    private String insuranceYearDetailCompanyValue;
    /**
     * Model type held as free text; unlike the type and company fields, it has no paired code and
     * description, and the class places no limit on its values.
     */
    private String insuranceDetailModelType;


    /**
     * Year number stored as text, separate from insuranceYearRecordId; nothing in this class keeps
     * the two consistent.
     */
    private String insuranceYearNumber;
    /**
     * 登记人姓名
     */
    private String insuranceYearDetailRegistrantName;
    /**
     * 保险生效日期
     */
    private String insuranceYearDetailEffectiveDate;
    /**
     * 保险到期日期
     */
    private String insuranceYearDetailExpireDate;
    /**
     * 是否提醒
     */
    private Boolean insuranceYearDetailWhetherRemind;

    /**
     * 是否短信提醒
     */
    private Integer insuranceYearDetailSendSms;

    /**
     * 净费
     */
    private String insuranceYearDetailNetFee;
    /**
     * 全费
     */
    private String insuranceYearDetailFullFee;
    /**
     * 保单图片
     */
    private String insuranceYearDetailPolicyImg;
    /**
     * 保单附件
     */
    private String insuranceYearDetailPolicyPdf;
    /**
     * 备注
     */
    private String insuranceYearDetailRemark;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * Update time kept as text like createTime; no setter or getter refreshes it when other fields
     * change, so the caller must set it.
     */
    private String updateTime;

    /**
     * Creator and mender are stored only as Long ids, with no name fields here, unlike the job
     * insurance detail class, which also keeps names.
     */
    private Long creatorId;

    private Long menderId;

    /**
     * Static accessor for the serialization constant; it reads no instance state and returns 1 for
     * every call.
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

    public Integer getInsuranceYearRecordId() {
        return insuranceYearRecordId;
    }

    public void setInsuranceYearRecordId(Integer insuranceYearRecordId) {
        this.insuranceYearRecordId = insuranceYearRecordId;
    }

    public String getInsuranceYearDetailRecordNumber() {
        return insuranceYearDetailRecordNumber;
    }

    public void setInsuranceYearDetailRecordNumber(String insuranceYearDetailRecordNumber) {
        this.insuranceYearDetailRecordNumber = insuranceYearDetailRecordNumber;
    }

    /**
     * Overrides the superclass accessor, so code holding an EndDateEntity reads the value set
     * through setDeptUuid on this object.
     */
    @Override
    public String getDeptUuid() {
        return deptUuid;
    }

    public void setDeptUuid(String deptUuid) {
        this.deptUuid = deptUuid;
    }

    /**
     * Likewise overridden, so the owner name seen through the superclass is this object's deptName
     * field, null if never set.
     */
    @Override
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Trailer state is a raw Integer; this class maps none of its values to a meaning and accepts
     * any number, including null.
     */
    public Integer getRefVehicleTrailerState() {
        return refVehicleTrailerState;
    }

    public void setRefVehicleTrailerState(Integer refVehicleTrailerState) {
        this.refVehicleTrailerState = refVehicleTrailerState;
    }

    /**
     * getInfoId returns this same field, so setting the trailer uuid also sets the id seen through
     * EndDateEntity.
     */
    public String getRefVehicleTrailerUuid() {
        return refVehicleTrailerUuid;
    }

    public void setRefVehicleTrailerUuid(String refVehicleTrailerUuid) {
        this.refVehicleTrailerUuid = refVehicleTrailerUuid;
    }

    /**
     * getCarNo returns this same field, so an unset plate number makes the car number null as
     * well.
     */
    public String getInsuranceYearDetailVehicleTrailerPlateNo() {
        return insuranceYearDetailVehicleTrailerPlateNo;
    }

    public void setInsuranceYearDetailVehicleTrailerPlateNo(String insuranceYearDetailVehicleTrailerPlateNo) {
        this.insuranceYearDetailVehicleTrailerPlateNo = insuranceYearDetailVehicleTrailerPlateNo;
    }

    public String getInsuranceYearDetailVehicleTrailerFrameNo() {
        return insuranceYearDetailVehicleTrailerFrameNo;
    }

    public void setInsuranceYearDetailVehicleTrailerFrameNo(String insuranceYearDetailVehicleTrailerFrameNo) {
        this.insuranceYearDetailVehicleTrailerFrameNo = insuranceYearDetailVehicleTrailerFrameNo;
    }

    public String getInsuranceYearDetailVehicleTrailerOwnerName() {
        return insuranceYearDetailVehicleTrailerOwnerName;
    }

    public void setInsuranceYearDetailVehicleTrailerOwnerName(String insuranceYearDetailVehicleTrailerOwnerName) {
        this.insuranceYearDetailVehicleTrailerOwnerName = insuranceYearDetailVehicleTrailerOwnerName;
    }

    public String getInsuranceYearDetailVehicleTrailerOwnerPhone() {
        return insuranceYearDetailVehicleTrailerOwnerPhone;
    }

    public void setInsuranceYearDetailVehicleTrailerOwnerPhone(String insuranceYearDetailVehicleTrailerOwnerPhone) {
        this.insuranceYearDetailVehicleTrailerOwnerPhone = insuranceYearDetailVehicleTrailerOwnerPhone;
    }

    public String getInsuranceYearDetailVehicleEngineNumber() {
        return insuranceYearDetailVehicleEngineNumber;
    }

    public void setInsuranceYearDetailVehicleEngineNumber(String insuranceYearDetailVehicleEngineNumber) {
        this.insuranceYearDetailVehicleEngineNumber = insuranceYearDetailVehicleEngineNumber;
    }

    public String getInsuranceYearDetailVehicleFuelType() {
        return insuranceYearDetailVehicleFuelType;
    }

    public void setInsuranceYearDetailVehicleFuelType(String insuranceYearDetailVehicleFuelType) {
        this.insuranceYearDetailVehicleFuelType = insuranceYearDetailVehicleFuelType;
    }

    public String getInsuranceYearDetailVehicleEmissionStandards() {
        return insuranceYearDetailVehicleEmissionStandards;
    }

    public void setInsuranceYearDetailVehicleEmissionStandards(String insuranceYearDetailVehicleEmissionStandards) {
        this.insuranceYearDetailVehicleEmissionStandards = insuranceYearDetailVehicleEmissionStandards;
    }

    public String getInsuranceYearDetailVehicleTrailerType() {
        return insuranceYearDetailVehicleTrailerType;
    }

    public void setInsuranceYearDetailVehicleTrailerType(String insuranceYearDetailVehicleTrailerType) {
        this.insuranceYearDetailVehicleTrailerType = insuranceYearDetailVehicleTrailerType;
    }

    public String getInsuranceYearDetailVehicleTrailerBrand() {
        return insuranceYearDetailVehicleTrailerBrand;
    }

    public void setInsuranceYearDetailVehicleTrailerBrand(String insuranceYearDetailVehicleTrailerBrand) {
        this.insuranceYearDetailVehicleTrailerBrand = insuranceYearDetailVehicleTrailerBrand;
    }

    public String getInsuranceYearDetailVehicleTrailerModel() {
        return insuranceYearDetailVehicleTrailerModel;
    }

    public void setInsuranceYearDetailVehicleTrailerModel(String insuranceYearDetailVehicleTrailerModel) {
        this.insuranceYearDetailVehicleTrailerModel = insuranceYearDetailVehicleTrailerModel;
    }

    public String getInsuranceYearDetailVehicleTrailerIssueDate() {
        return insuranceYearDetailVehicleTrailerIssueDate;
    }

    public void setInsuranceYearDetailVehicleTrailerIssueDate(String insuranceYearDetailVehicleTrailerIssueDate) {
        this.insuranceYearDetailVehicleTrailerIssueDate = insuranceYearDetailVehicleTrailerIssueDate;
    }

    public String getInsuranceYearDetailTypeCode() {
        return insuranceYearDetailTypeCode;
    }

    public void setInsuranceYearDetailTypeCode(String insuranceYearDetailTypeCode) {
        this.insuranceYearDetailTypeCode = insuranceYearDetailTypeCode;
    }

    public String getInsuranceYearDetailTypeValue() {
        return insuranceYearDetailTypeValue;
    }

    public void setInsuranceYearDetailTypeValue(String insuranceYearDetailTypeValue) {
        this.insuranceYearDetailTypeValue = insuranceYearDetailTypeValue;
    }

    public String getInsuranceYearDetailCompanyCode() {
        return insuranceYearDetailCompanyCode;
    }

    public void setInsuranceYearDetailCompanyCode(String insuranceYearDetailCompanyCode) {
        this.insuranceYearDetailCompanyCode = insuranceYearDetailCompanyCode;
    }

    public String getInsuranceYearDetailCompanyValue() {
        return insuranceYearDetailCompanyValue;
    }

    public void setInsuranceYearDetailCompanyValue(String insuranceYearDetailCompanyValue) {
        this.insuranceYearDetailCompanyValue = insuranceYearDetailCompanyValue;
    }

    public String getInsuranceDetailModelType() {
        return insuranceDetailModelType;
    }

    public void setInsuranceDetailModelType(String insuranceDetailModelType) {
        this.insuranceDetailModelType = insuranceDetailModelType;
    }

    public String getInsuranceYearNumber() {
        return insuranceYearNumber;
    }

    public void setInsuranceYearNumber(String insuranceYearNumber) {
        this.insuranceYearNumber = insuranceYearNumber;
    }

    public String getInsuranceYearDetailEffectiveDate() {
        return insuranceYearDetailEffectiveDate;
    }

    public void setInsuranceYearDetailEffectiveDate(String insuranceYearDetailEffectiveDate) {
        this.insuranceYearDetailEffectiveDate = insuranceYearDetailEffectiveDate;
    }

    /**
     * getEndDate returns this same string; since it is text, any ordering or comparison of expiry
     * dates by callers depends on every record using one consistent format.
     */
    public String getInsuranceYearDetailExpireDate() {
        return insuranceYearDetailExpireDate;
    }

    public void setInsuranceYearDetailExpireDate(String insuranceYearDetailExpireDate) {
        this.insuranceYearDetailExpireDate = insuranceYearDetailExpireDate;
    }

    /**
     * Returns the boxed Boolean, so an unset flag comes back as null rather than false, and
     * unboxing it without a check throws NullPointerException.
     */
    public Boolean getInsuranceYearDetailWhetherRemind() {
        return insuranceYearDetailWhetherRemind;
    }

    public void setInsuranceYearDetailWhetherRemind(Boolean insuranceYearDetailWhetherRemind) {
        this.insuranceYearDetailWhetherRemind = insuranceYearDetailWhetherRemind;
    }

    /**
     * The SMS flag is an Integer, not a Boolean like the reminder flag, so callers compare it
     * against numbers; this class defines no mapping of values to on or off.
     */
    public Integer getInsuranceYearDetailSendSms() {
        return insuranceYearDetailSendSms;
    }

    public void setInsuranceYearDetailSendSms(Integer insuranceYearDetailSendSms) {
        this.insuranceYearDetailSendSms = insuranceYearDetailSendSms;
    }

    /**
     * Fees are strings, so any arithmetic needs parsing by the caller; an empty or non-numeric
     * value is stored and returned unchanged.
     */
    public String getInsuranceYearDetailNetFee() {
        return insuranceYearDetailNetFee;
    }

    public void setInsuranceYearDetailNetFee(String insuranceYearDetailNetFee) {
        this.insuranceYearDetailNetFee = insuranceYearDetailNetFee;
    }

    public String getInsuranceYearDetailFullFee() {
        return insuranceYearDetailFullFee;
    }

    public void setInsuranceYearDetailFullFee(String insuranceYearDetailFullFee) {
        this.insuranceYearDetailFullFee = insuranceYearDetailFullFee;
    }

    public String getInsuranceYearDetailPolicyImg() {
        return insuranceYearDetailPolicyImg;
    }

    public void setInsuranceYearDetailPolicyImg(String insuranceYearDetailPolicyImg) {
        this.insuranceYearDetailPolicyImg = insuranceYearDetailPolicyImg;
    }

    public String getInsuranceYearDetailPolicyPdf() {
        return insuranceYearDetailPolicyPdf;
    }

    public void setInsuranceYearDetailPolicyPdf(String insuranceYearDetailPolicyPdf) {
        this.insuranceYearDetailPolicyPdf = insuranceYearDetailPolicyPdf;
    }

    public String getInsuranceYearDetailRegistrantName() {
        return insuranceYearDetailRegistrantName;
    }

    public void setInsuranceYearDetailRegistrantName(String insuranceYearDetailRegistrantName) {
        this.insuranceYearDetailRegistrantName = insuranceYearDetailRegistrantName;
    }

    public String getInsuranceYearDetailRemark() {
        return insuranceYearDetailRemark;
    }

    public void setInsuranceYearDetailRemark(String insuranceYearDetailRemark) {
        this.insuranceYearDetailRemark = insuranceYearDetailRemark;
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
     * Returns the constant "insurance" for every instance, whatever its fields hold, as the type
     * label for callers handling records through EndDateEntity.
     */
    @Override
    public String getInfoType() {
        return "insurance";
    }

    /**
     * Uses the trailer uuid as the identifier, so two detail rows for the same trailer report the
     * same info id even when their id fields differ.
     */
    @Override
    public String getInfoId() {
        return refVehicleTrailerUuid;
    }

    /**
     * Reports the expiry date string as stored, null if unset; the effective date plays no part in
     * the end date.
     */
    @Override
    public String getEndDate() {
        return insuranceYearDetailExpireDate;
    }

    /**
     * Reports the trailer plate number as stored; when it is null the result is null, with no
     * fallback to the frame number.
     */
    @Override
    public String getCarNo() {
        return insuranceYearDetailVehicleTrailerPlateNo;
    }
}
