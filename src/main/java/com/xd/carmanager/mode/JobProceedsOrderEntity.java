/*
 * A serializable bean for a down-payment entry, linked to a work record and an appoint record by
 * id and uuid, with a modelType, an amount, a pay type and a date. It matches
 * JobDepositOrderEntity field for field, with the same types in the same order, and differs only
 * in the names of its last three fields.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class JobProceedsOrderEntity implements Serializable {

    private Long id;
    private String uuid;
    private Long workId;
    private String workUuid;
    private Long appointId;
    private String appointUuid;
    private Integer modelType;
    /**
     * A whole-number Integer that is null until set; a caller summing it with other amounts must
     * handle null and int overflow.
     */
    private Integer downPaymentAmount;
    /**
     * The pay type is free text; no fixed list of values is enforced here.
     */
    private String downPaymentPayType;
    /**
     * A text date with no format check.
     */
    private String downPaymentDate;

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

    public Integer getDownPaymentAmount() {
        return downPaymentAmount;
    }

    public void setDownPaymentAmount(Integer downPaymentAmount) {
        this.downPaymentAmount = downPaymentAmount;
    }

    public String getDownPaymentPayType() {
        return downPaymentPayType;
    }

    public void setDownPaymentPayType(String downPaymentPayType) {
        this.downPaymentPayType = downPaymentPayType;
    }

    public String getDownPaymentDate() {
        return downPaymentDate;
    }

    public void setDownPaymentDate(String downPaymentDate) {
        this.downPaymentDate = downPaymentDate;
    }
}
