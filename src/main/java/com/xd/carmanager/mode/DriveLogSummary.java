/*
 * Holds one driving log: cargo details, start and end dates and places, stops, weather, load
 * weight, distance, escort, remark, the driver id and the vehicle plate, plus the list of
 * DrivingLogItem entries under the log. All scalar values except id and driverId are strings, so
 * dates, weights and distances are neither parsed nor checked. The accessors store and return
 * values without copying, including the item list.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure, and any
 * field or method change makes previously serialized summaries unreadable; the DrivingLogDetail
 * and DrivingLogDetailModel classes also leave it undeclared.
 */
public class DriveLogSummary implements Serializable {
    private Long id;

    /**
     *  货物类型名称
     */
    private String goodsType;
    /**
     *  开始日期
     */
    private String beginDate;
    /**
     *  结束日期
     */
    private String endDate;
    /**
     * 天气
     */
    private String weather;
    /**
     * 实际载货量
     */
    private String actualWeight;
    /**
     * 起始地点
     */
    private String beginLocation;
    /**
     * 目的地
     */
    private String endLocation;
    /**
     * 途中停车地点
     */
    private String stopLocations;
    /**
     * 所跑的距离
     */
    private String drivenDistance;
    /**
     * 备注
     */
    private String remark;
    /**
     * 司机ID
     */
    private Long driverId;
    /**
     * 车辆车牌
     */
    private String vehiclePlate;
    /**
     * 创建时间
     */
    private String createTime;
    // 货物名称
    private String goodsName ;
    // 运输途中随车人员
    private String escort;
    /**
     *  货物类型
     */
    private String goodsGenre;
    // 行车日志下面的item
    private List<DrivingLogItem> drivingLogItems;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsType() {
        return this.goodsType;
    }

    /**
     * Held as a string, and nothing here checks that beginDate comes before endDate.
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getBeginDate() {
        return this.beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeather() {
        return this.weather;
    }

    public void setActualWeight(String actualWeight) {
        this.actualWeight = actualWeight;
    }

    public String getActualWeight() {
        return this.actualWeight;
    }

    public void setBeginLocation(String beginLocation) {
        this.beginLocation = beginLocation;
    }

    public String getBeginLocation() {
        return this.beginLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public String getEndLocation() {
        return this.endLocation;
    }

    /**
     * All stops go into one string; the separator between them is not defined in this class.
     */
    public void setStopLocations(String stopLocations) {
        this.stopLocations = stopLocations;
    }

    public String getStopLocations() {
        return this.stopLocations;
    }

    /**
     * Stored as a string like actualWeight, so a caller must parse it before doing arithmetic with
     * it.
     */
    public void setDrivenDistance(String drivenDistance) {
        this.drivenDistance = drivenDistance;
    }

    public String getDrivenDistance() {
        return this.drivenDistance;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public Long getDriverId() {
        return this.driverId;
    }

    /**
     * The vehicle is referenced by its plate string, while the driver is referenced by the numeric
     * driverId.
     */
    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public String getVehiclePlate() {
        return this.vehiclePlate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEscort() {
        return escort;
    }

    public void setEscort(String escort) {
        this.escort = escort;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Kept separately from goodsType, and nothing here keeps the two consistent.
     */
    public String getGoodsGenre() {
        return goodsGenre;
    }

    public void setGoodsGenre(String goodsGenre) {
        this.goodsGenre = goodsGenre;
    }

    /**
     * Returns the stored list itself, which is null until setDrivingLogItems is called;
     * serializing the summary also requires the list and every DrivingLogItem in it to be
     * serializable.
     */
    public List<DrivingLogItem> getDrivingLogItems() {
        return drivingLogItems;
    }

    public void setDrivingLogItems(List<DrivingLogItem> drivingLogItems) {
        this.drivingLogItems = drivingLogItems;
    }
}
