/*
 * A serializable bean for one record that points at several other records, each by a Long id and a
 * String uuid: its own, a work record, an appoint record, a dept with its name, and an inventory
 * record, plus brandName, frameNo, modelType and createTime. Every setter writes one field on its
 * own, so nothing keeps an id and its uuid in agreement; callers that change one must change the
 * other.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class JobChooseOrderEntity implements Serializable {

    /**
     * The id and uuid pair identifies this record itself; the pairs below repeat the same pattern
     * for each linked record.
     */
    private Long id;
    private String uuid;
    private Long workId;
    private String workUuid;
    private Long appointId;
    private String appointUuid;
    private Long deptId;
    private String deptUuid;
    /**
     * Stored beside deptId and deptUuid exactly as given and not looked up from them, so it can go
     * stale if only the ids are changed.
     */
    private String deptName;
    private Long inventoryId;
    private String inventoryUuid;
    private String brandName;
    private String frameNo;
    /**
     * An Integer, so it is null when never set, and unboxing it then throws NullPointerException.
     */
    private Integer modelType;
    /**
     * Held as text; no date parsing or format check happens here.
     */
    private String createTime;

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

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getInventoryUuid() {
        return inventoryUuid;
    }

    public void setInventoryUuid(String inventoryUuid) {
        this.inventoryUuid = inventoryUuid;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
