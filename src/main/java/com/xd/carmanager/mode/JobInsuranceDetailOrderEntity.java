/*
 * Holds one insurance detail entry of a job as a bean that adds policy fields to
 * JobRecordImgModel: type and company codes with their descriptions, effective and expiry dates,
 * fees, policy image and attachment, remark, audit ids with names, and a duty id. All values,
 * dates and fees included, are stored as text or boxed numbers without parsing or checks, so their
 * format is whatever the caller supplies. Getters return null until their setters run, and no
 * method depends on any other being called first.
 */
package com.xd.carmanager.mode;

/**
 * Only the fields declared below are added to the superclass; none of the methods here override
 * anything, so inherited state is left as the superclass sets it.
 */
public class JobInsuranceDetailOrderEntity extends JobRecordImgModel {
    /**
     * Id is a String here, whereas the trailer insurance and inspection classes use Integer and
     * Long, so values cannot be passed between them without conversion.
     */
    private String id;
    /**
     * Frame number of the vehicle or trailer, kept as text with no format check.
     */
    private String vehicleTrailerFrameNo;
    /**
     * Model type as free text with no limit on its values, like the trailer insurance detail
     * class.
     */
    private String insuranceDetailModelType;
    /**
     * 险种代码
     */
    private String insuranceDetailTypeCode;
    /**
     * 险种描述
     */
    private String insuranceDetailTypeValue;
    /**
     * 保险公司代码
     */
    private String insuranceCompanyCode;
    /**
     * 保险公司描述
     */
    private String insuranceCompanyValue;
    /**
     * Reference to an insurance record held as a String; this class keeps no object link and does
     * not check that the target exists.
     */
    private String refInsuranceId;
    /**
     * 保险生效日期
     */
    private String insuranceDetailEffectiveDate;
    /**
     * 保险到期日期
     */
    private String insuranceDetailExpireDate;
    /**
     * 净费
     */
    private String insuranceDetailNetFee;
    /**
     * 全费
     */
    private String insuranceDetailFullFee;
    /**
     * 保单图片
     */
    private String insuranceDetailPolicyImg;
    /**
     * 保单附件
     */
    private String insuranceDetailPolicyPdf;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * Update time is text and is never refreshed automatically when other fields change.
     */
    private String updateTime;

    /**
     * Creator id and name are stored separately; nothing here keeps the name matched to the id.
     */
    private Long creatorId;

    private String creatorName;
    /**
     * Mender id and name are likewise independent, so callers updating one should also update the
     * other.
     */
    private Long menderId;

    private String menderName;

    /**
     * Duty id is a boxed Integer, so it is null until set and throws NullPointerException if
     * unboxed unchecked.
     */
    private Integer dutyId;
    /**
     * Returns the stored reference string as is, null if never set.
     */
    public String getRefInsuranceId() {
        return refInsuranceId;
    }

    public void setRefInsuranceId(String refInsuranceId) {
        this.refInsuranceId = refInsuranceId;
    }

    /**
     * Returns the String id unchanged; empty and null are both accepted by the setter.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsuranceDetailModelType() {
        return insuranceDetailModelType;
    }

    public void setInsuranceDetailModelType(String insuranceDetailModelType) {
        this.insuranceDetailModelType = insuranceDetailModelType;
    }

    public String getVehicleTrailerFrameNo() {
        return vehicleTrailerFrameNo;
    }

    public void setVehicleTrailerFrameNo(String vehicleTrailerFrameNo) {
        this.vehicleTrailerFrameNo = vehicleTrailerFrameNo;
    }

    public String getInsuranceDetailTypeCode() {
        return insuranceDetailTypeCode;
    }

    public void setInsuranceDetailTypeCode(String insuranceDetailTypeCode) {
        this.insuranceDetailTypeCode = insuranceDetailTypeCode;
    }

    public String getInsuranceDetailTypeValue() {
        return insuranceDetailTypeValue;
    }

    public void setInsuranceDetailTypeValue(String insuranceDetailTypeValue) {
        this.insuranceDetailTypeValue = insuranceDetailTypeValue;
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

    public String getInsuranceDetailEffectiveDate() {
        return insuranceDetailEffectiveDate;
    }

    public void setInsuranceDetailEffectiveDate(String insuranceDetailEffectiveDate) {
        this.insuranceDetailEffectiveDate = insuranceDetailEffectiveDate;
    }

    /**
     * Expiry date as stored text; comparing expiry dates across entries depends on every caller
     * using one format.
     */
    public String getInsuranceDetailExpireDate() {
        return insuranceDetailExpireDate;
    }

    public void setInsuranceDetailExpireDate(String insuranceDetailExpireDate) {
        this.insuranceDetailExpireDate = insuranceDetailExpireDate;
    }

    /**
     * Net and full fees are strings, so callers parse them before arithmetic; no relation between
     * the two amounts is enforced.
     */
    public String getInsuranceDetailNetFee() {
        return insuranceDetailNetFee;
    }

    public void setInsuranceDetailNetFee(String insuranceDetailNetFee) {
        this.insuranceDetailNetFee = insuranceDetailNetFee;
    }

    public String getInsuranceDetailFullFee() {
        return insuranceDetailFullFee;
    }

    public void setInsuranceDetailFullFee(String insuranceDetailFullFee) {
        this.insuranceDetailFullFee = insuranceDetailFullFee;
    }

    /**
     * Attachment and image references are kept as separate strings, and either may be set without
     * the other.
     */
    public String getInsuranceDetailPolicyPdf() {
        return insuranceDetailPolicyPdf;
    }

    public void setInsuranceDetailPolicyPdf(String insuranceDetailPolicyPdf) {
        this.insuranceDetailPolicyPdf = insuranceDetailPolicyPdf;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public Long getMenderId() {
        return menderId;
    }

    public void setMenderId(Long menderId) {
        this.menderId = menderId;
    }

    public String getMenderName() {
        return menderName;
    }

    public void setMenderName(String menderName) {
        this.menderName = menderName;
    }

    /**
     * Returns the policy image string as stored; it is separate from any image data held by the
     * superclass.
     */
    public String getInsuranceDetailPolicyImg() {
        return insuranceDetailPolicyImg;
    }

    public void setInsuranceDetailPolicyImg(String insuranceDetailPolicyImg) {
        this.insuranceDetailPolicyImg = insuranceDetailPolicyImg;
    }

    /**
     * Returns the boxed duty id, which is null until setDutyId is called.
     */
    public Integer getDutyId() {
        return dutyId;
    }

    public void setDutyId(Integer dutyId) {
        this.dutyId = dutyId;
    }

}
