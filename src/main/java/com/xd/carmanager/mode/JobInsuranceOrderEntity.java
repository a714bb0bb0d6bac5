/*
 * Holds one insurance order as a flat serializable bean. It carries its own id and uuid, an
 * id-plus-uuid pair for the linked work record and another for the appointment, and then the
 * insurer, a type code and value pair, three dates, two fees, a remark, timestamps and a
 * first-beneficiary pair. Every field is set and read through plain accessors with no validation
 * or conversion. The only logic is in the effective-date and expire-date getters, which replace an
 * empty stored value with "" on read. Dates and fees stay as strings, and this class does no
 * parsing or arithmetic on them.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

import java.io.Serializable;

public class JobInsuranceOrderEntity implements Serializable {
    private Long id;
    private String uuid;
    /**
     * workId and workUuid name the same linked record twice, and nothing here checks that the two
     * agree.
     */
    private Long workId;
    private String workUuid;

    /**
     * The appointment link is also an id-plus-uuid pair, set independently with no consistency
     * check.
     */
    private Long appointId;
    private String appointUuid;
    /**
     * An Integer code with no range check; it stays null until set.
     */
    private Integer modelType;
    private String insuranceCompany;
    /**
     * The type code and type value are stored separately, so setting one does not update the
     * other.
     */
    private String insuranceTypeCode;
    private String insuranceTypeValue;
    /**
     * All three dates are free-form strings with no format check, and only the effective and
     * expire dates get the empty-to-"" handling in their getters.
     */
    private String insuranceDate;
    private String insuranceEffectiveDate;
    private String insuranceExpireDate;
    /**
     * Both fees are kept as the exact text the caller set, so no rounding, comparison or
     * net-versus-full check happens here.
     */
    private String insuranceNetFee;
    private String insuranceFullFee;

    private String remark;
    private String createTime;
    private String updateTime;

    /**
     * The beneficiary uuid and name are a denormalised pair written by separate setters, so they
     * can drift apart if only one is changed.
     */
    private String firstBeneficiaryUuid;
    private String firstBeneficiaryName;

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

    public Long getWorkId() {
        return workId;
    }

    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    public String getWorkUuid() {
        return workUuid;
    }

    public void setWorkUuid(String workUuid) {
        this.workUuid = workUuid;
    }

    public Long getAppointId() {
        return appointId;
    }

    public void setAppointId(Long appointId) {
        this.appointId = appointId;
    }

    public String getAppointUuid() {
        return appointUuid;
    }

    public void setAppointUuid(String appointUuid) {
        this.appointUuid = appointUuid;
    }

    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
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

    public String getInsuranceDate() {
        return insuranceDate;
    }

    public void setInsuranceDate(String insuranceDate) {
        this.insuranceDate = insuranceDate;
    }

    /**
     * Returns "" whenever StringUtlis.isEmpty reports the stored value empty, and otherwise
     * returns the value unchanged. The setter stores input as given, so the normalisation happens
     * only on read.
     */
    public String getInsuranceEffectiveDate() {
        return StringUtlis.isEmpty(insuranceEffectiveDate) ? "" : insuranceEffectiveDate;
    }

    public void setInsuranceEffectiveDate(String insuranceEffectiveDate) {
        this.insuranceEffectiveDate = insuranceEffectiveDate;
    }

    /**
     * Uses the same read-time normalisation as the effective date: the stored field is left
     * untouched and only the returned value is replaced.
     */
    public String getInsuranceExpireDate() {
        return StringUtlis.isEmpty(insuranceExpireDate) ? "" : insuranceExpireDate;
    }

    public void setInsuranceExpireDate(String insuranceExpireDate) {
        this.insuranceExpireDate = insuranceExpireDate;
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

    public String getFirstBeneficiaryName() {
        return firstBeneficiaryName;
    }

    public void setFirstBeneficiaryName(String firstBeneficiaryName) {
        this.firstBeneficiaryName = firstBeneficiaryName;
    }

    public String getFirstBeneficiaryUuid() {
        return firstBeneficiaryUuid;
    }

    public void setFirstBeneficiaryUuid(String firstBeneficiaryUuid) {
        this.firstBeneficiaryUuid = firstBeneficiaryUuid;
    }


}
