/*
 * Holds the details of one motor vehicle or trailer on a work order: its brand, inventory link,
 * plate, frame and registration data, and its own deposit, down payment, loan and price figures.
 * WorkOrderEntity carries two of these, workVehicle and workTrailer, and this record points back
 * to its order through workId and workUuid. Every member is a plain getter/setter pair except
 * modelType and premiumState, whose getters replace null with a default. The class computes
 * nothing from its money fields.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class WorkVehicleTrailerEntity implements Serializable {
    private Long id; //id
    private String uuid; //uuid
    private Long workId; //工作单id
    private String workUuid; //uuid
    /**
     * getModelType turns null into 1, so a record whose type was never set reads as a motor
     * vehicle rather than null.
     */
    private Integer modelType; //1机动车 2挂车
    /**
     * getPremiumState turns null into 0, so an unset value reads as no draft policy; nothing here
     * checks values 1 or 2 against modelType.
     */
    private Integer premiumState; //是否拟保险单，0否 1是车险 2.挂车险
    private Long brandId; //品牌id
    private String brandUuid; //uuid
    /**
     * brandName is kept on this record only; WorkOrderEntity.getWorkBuyType reads the order's own
     * brand names, so changing this field alone does not change the order's buy type.
     */
    private String brandName; //车辆品牌名称
    private String brandImg; //车辆品牌图标
    /**
     * The inventory link is an id plus uuid pair with an image string; nothing here checks it
     * against brandId.
     */
    private Long inventoryId; //车辆库存ID
    private String inventoryUuid; //uuid
    private String inventoryImg; //车辆图标
    /**
     * Plate, frame, colour, type, fuel and emission fields are free-form Strings with no format
     * checks.
     */
    private String vehicleTrailerPlateNo; //车牌号码
    private String vehicleTrailerFrameNo; //车架号码
    private String vehicleTrailerPlateColor; //车牌颜色
    private String vehicleTrailerType; //车辆类型
    private String vehicleFuelType; //燃料类型
    private String vehicleEmission; //排放标准
    /**
     * The issue and register dates are Strings; no date format is parsed here.
     */
    private String vehicleTrailerIssueDate; //发证日期
    private String vehicleTrailerRegisterDate; //登记日期
    /**
     * These per-unit money figures are nullable Integers stored as given. None is derived from
     * another, e.g. down payment plus loan is not compared with the transaction price, and the
     * order totals on WorkOrderEntity are not recomputed from them.
     */
    private Integer vehicleTrailerDeposit; //订金
    private Integer vehicleTrailerDownPayments; //首付
    private Integer vehicleTrailerLoan; //贷款
    private Integer vehicleTrailerTotalDownPayments; //总首付
    private Integer vehicleTrailerTransactionPrice; //成交价
    /**
     * Both timestamps are plain Strings set by the caller; nothing here fills them in.
     */
    private String createTime; //create_time
    private String updateTime; //update_time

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

    /**
     * Null becomes 1 on read only; the stored field stays null, so setModelType(null) followed by
     * this getter returns 1.
     */
    public Integer getModelType() {
        return modelType == null ? 1 : modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    /**
     * Same pattern with 0 as the default, e.g. setPremiumState(null) then this getter returns 0.
     */
    public Integer getPremiumState() {
        return premiumState == null ? 0 : premiumState;
    }

    public void setPremiumState(Integer premiumState) {
        this.premiumState = premiumState;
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

    public String getBrandImg() {
        return brandImg;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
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

    public String getInventoryImg() {
        return inventoryImg;
    }

    public void setInventoryImg(String inventoryImg) {
        this.inventoryImg = inventoryImg;
    }

    public String getVehicleTrailerPlateNo() {
        return vehicleTrailerPlateNo;
    }

    public void setVehicleTrailerPlateNo(String vehicleTrailerPlateNo) {
        this.vehicleTrailerPlateNo = vehicleTrailerPlateNo;
    }

    public String getVehicleTrailerFrameNo() {
        return vehicleTrailerFrameNo;
    }

    public void setVehicleTrailerFrameNo(String vehicleTrailerFrameNo) {
        this.vehicleTrailerFrameNo = vehicleTrailerFrameNo;
    }

    public String getVehicleTrailerPlateColor() {
        return vehicleTrailerPlateColor;
    }

    public void setVehicleTrailerPlateColor(String vehicleTrailerPlateColor) {
        this.vehicleTrailerPlateColor = vehicleTrailerPlateColor;
    }

    public String getVehicleTrailerType() {
        return vehicleTrailerType;
    }

    public void setVehicleTrailerType(String vehicleTrailerType) {
        this.vehicleTrailerType = vehicleTrailerType;
    }

    public String getVehicleFuelType() {
        return vehicleFuelType;
    }

    public void setVehicleFuelType(String vehicleFuelType) {
        this.vehicleFuelType = vehicleFuelType;
    }

    public String getVehicleEmission() {
        return vehicleEmission;
    }

    public void setVehicleEmission(String vehicleEmission) {
        this.vehicleEmission = vehicleEmission;
    }

    public String getVehicleTrailerIssueDate() {
        return vehicleTrailerIssueDate;
    }

    public void setVehicleTrailerIssueDate(String vehicleTrailerIssueDate) {
        this.vehicleTrailerIssueDate = vehicleTrailerIssueDate;
    }

    public String getVehicleTrailerRegisterDate() {
        return vehicleTrailerRegisterDate;
    }

    public void setVehicleTrailerRegisterDate(String vehicleTrailerRegisterDate) {
        this.vehicleTrailerRegisterDate = vehicleTrailerRegisterDate;
    }

    public Integer getVehicleTrailerDeposit() {
        return vehicleTrailerDeposit;
    }

    public void setVehicleTrailerDeposit(Integer vehicleTrailerDeposit) {
        this.vehicleTrailerDeposit = vehicleTrailerDeposit;
    }

    public Integer getVehicleTrailerDownPayments() {
        return vehicleTrailerDownPayments;
    }

    public void setVehicleTrailerDownPayments(Integer vehicleTrailerDownPayments) {
        this.vehicleTrailerDownPayments = vehicleTrailerDownPayments;
    }

    public Integer getVehicleTrailerLoan() {
        return vehicleTrailerLoan;
    }

    public void setVehicleTrailerLoan(Integer vehicleTrailerLoan) {
        this.vehicleTrailerLoan = vehicleTrailerLoan;
    }

    public Integer getVehicleTrailerTotalDownPayments() {
        return vehicleTrailerTotalDownPayments;
    }

    public void setVehicleTrailerTotalDownPayments(Integer vehicleTrailerTotalDownPayments) {
        this.vehicleTrailerTotalDownPayments = vehicleTrailerTotalDownPayments;
    }

    public Integer getVehicleTrailerTransactionPrice() {
        return vehicleTrailerTransactionPrice;
    }

    public void setVehicleTrailerTransactionPrice(Integer vehicleTrailerTransactionPrice) {
        this.vehicleTrailerTransactionPrice = vehicleTrailerTransactionPrice;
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
