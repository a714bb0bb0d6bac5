/*
 * Holds one remittance order as a flat serializable bean keyed by its own id and uuid, and linked
 * to a work record and an appointment by id-plus-uuid pairs. Amount, matter, account name and
 * number, and date are kept as strings and passed through accessors with no validation, conversion
 * or defaulting.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class JobRemittanceOrderEntity implements Serializable {
    private Long id;
    private String uuid;
    /**
     * workId/workUuid and appointId/appointUuid each name one linked record twice, and nothing
     * here keeps the two halves of a pair consistent.
     */
    private Long workId;
    private String workUuid;

    private Long appointId;
    private String appointUuid;
    /**
     * An Integer code with no range check; a null stays null.
     */
    private Integer modelType;
    /**
     * The amount is text, so this class does no rounding, sign or currency handling, and code
     * comparing amounts must parse it first.
     */
    private String remittanceAmount;
    private String remittanceMatter;
    private String remittanceAccountName;
    /**
     * The account number is a string, so leading zeros and any separators survive exactly as set.
     */
    private String remittanceAccountNo;
    /**
     * The date and the two timestamps are unformatted strings, and their getters return null when
     * unset, with no empty-string fallback.
     */
    private String remittanceDate;
    private String remark;
    private String createTime;
    private String updateTime;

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

    public String getRemittanceAmount() {
        return remittanceAmount;
    }

    public void setRemittanceAmount(String remittanceAmount) {
        this.remittanceAmount = remittanceAmount;
    }

    public String getRemittanceMatter() {
        return remittanceMatter;
    }

    public void setRemittanceMatter(String remittanceMatter) {
        this.remittanceMatter = remittanceMatter;
    }

    public String getRemittanceAccountName() {
        return remittanceAccountName;
    }

    public void setRemittanceAccountName(String remittanceAccountName) {
        this.remittanceAccountName = remittanceAccountName;
    }

    public String getRemittanceAccountNo() {
        return remittanceAccountNo;
    }

    public void setRemittanceAccountNo(String remittanceAccountNo) {
        this.remittanceAccountNo = remittanceAccountNo;
    }

    public String getRemittanceDate() {
        return remittanceDate;
    }

    public void setRemittanceDate(String remittanceDate) {
        this.remittanceDate = remittanceDate;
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
}
