/*
 * Holds one stock record for a single vehicle: its own id and uuid, the brand it belongs to and
 * the storehouse it sits in, plus a frame number, dates and an integer state. The brand and the
 * storehouse are each referenced by an id, a uuid and a name. The accessors only read and write
 * their own field, so nothing keeps brandId, brandUuid and brandName, or the three storehouse
 * fields, consistent. Whoever fills the record must set each group together.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehicleInventoryEntity implements Serializable {

    private Long id;
    private String uuid;
    private String modelType;
    private Long brandId;
    private String brandUuid;
    private String brandName;
    private String vehicleFrameNo;
    /**
     * Dates are kept as plain strings and nothing here parses or validates them, so comparing two
     * of them as text orders them correctly only if both use the same zero-padded layout.
     */
    private String storageDate;
    private Long storehouseId;
    private String storehouseUuid;
    private String storehouseName;
    /**
     * This is boxed, so a missing state reads as null rather than 0.
     */
    private Integer vehicleState;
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

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandUuid() {
        return brandUuid;
    }

    public void setBrandUuid(String brandUuid) {
        this.brandUuid = brandUuid;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getVehicleFrameNo() {
        return vehicleFrameNo;
    }

    public void setVehicleFrameNo(String vehicleFrameNo) {
        this.vehicleFrameNo = vehicleFrameNo;
    }

    public String getStorageDate() {
        return storageDate;
    }

    public void setStorageDate(String storageDate) {
        this.storageDate = storageDate;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public String getStorehouseUuid() {
        return storehouseUuid;
    }

    public void setStorehouseUuid(String storehouseUuid) {
        this.storehouseUuid = storehouseUuid;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public Integer getVehicleState() {
        return vehicleState;
    }

    public void setVehicleState(Integer vehicleState) {
        this.vehicleState = vehicleState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
