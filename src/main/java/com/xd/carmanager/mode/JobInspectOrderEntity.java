/*
 * Carries one inspection order as a serializable bean that ties the order to a work item and an
 * appointment and records its dates, fees, address, remark, timestamps and model type. Every value
 * is held exactly as given, with dates, cycle and fees kept as text and never parsed, and each
 * getter returns null until its setter runs.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the runtime derives one from the class structure, so adding,
 * removing or retyping a field changes the serialized version.
 */
public class JobInspectOrderEntity implements Serializable {
    private Long id;
    private String uuid;
    /**
     * Each link is kept twice, as a Long id and a String uuid; nothing here keeps the pair in
     * agreement, so callers must set both.
     */
    private Long workId;
    private String workUuid;
    private Long appointId;
    private String appointUuid;
    /**
     * 检车日期
     */
    private String inspectDate;
    /**
     * 年检周期
     */
    private String inspectCycle;
    /**
     * 提醒日期
     */
    private String inspectRemindDate;
    /**
     * 全费
     */
    private String inspectFullFee;
    /**
     * 净费
     */
    private String inspectNetFee;
    /**
     * 年检地址
     */
    private String inspectAddress;
    /**
     * Remark, creation time and update time are stored as text and are never filled in
     * automatically.
     */
    private String remark;
    private String createTime;
    //最后修改时间
    private String updateTime;
    /**
     * Model type is an Integer here, while both insurance detail classes keep their model type as
     * a String.
     */
    private Integer modelType;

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

    public String getInspectDate() {
        return inspectDate;
    }

    public void setInspectDate(String inspectDate) {
        this.inspectDate = inspectDate;
    }

    /**
     * The cycle is free text, so no remind date is derived from it in this class; the remind date
     * is set on its own.
     */
    public String getInspectCycle() {
        return inspectCycle;
    }

    public void setInspectCycle(String inspectCycle) {
        this.inspectCycle = inspectCycle;
    }

    public String getInspectRemindDate() {
        return inspectRemindDate;
    }

    public void setInspectRemindDate(String inspectRemindDate) {
        this.inspectRemindDate = inspectRemindDate;
    }

    /**
     * Fees are strings, so callers must parse them before any arithmetic; a non-numeric value is
     * accepted unchanged.
     */
    public String getInspectFullFee() {
        return inspectFullFee;
    }

    public void setInspectFullFee(String inspectFullFee) {
        this.inspectFullFee = inspectFullFee;
    }

    public String getInspectNetFee() {
        return inspectNetFee;
    }

    public void setInspectNetFee(String inspectNetFee) {
        this.inspectNetFee = inspectNetFee;
    }

    public String getInspectAddress() {
        return inspectAddress;
    }

    public void setInspectAddress(String inspectAddress) {
        this.inspectAddress = inspectAddress;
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

    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }
}
