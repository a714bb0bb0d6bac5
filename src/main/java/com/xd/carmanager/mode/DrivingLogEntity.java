/*
 * Holds one driving log record: department, vehicle, driver, cargo and trip data, plus three check
 * stages (before, midway, after). Each stage has troubleshooting text, check and sign image
 * strings, a check user and a sign state, and the record also holds a list of detail items. All
 * accessors store and return values unchanged, and toJson hands the whole object to
 * MapUtils.convertBean to get its map form. Every scalar field is a String, so dates, loads and
 * distances are neither parsed nor range-checked here.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.MapUtils;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DrivingLogEntity implements Serializable {

    /**
     * equals and hashCode are inherited from Object, so two logs with the same uuid are still
     * unequal, and collections keyed on this type compare by identity.
     */
    private String uuid;
    private String deptUuid;
    private String deptName;
    /**
     * Vehicle identity is kept three ways (uuid, plate number, frame number), beside a separate
     * carPlateNo and carType. All are set independently, and none is checked against the others.
     */
    private String vehicleUuid;
    private String vehiclePlateNo;
    private String vehicleFrameNo;
    private String carPlateNo;
    private String carType;
    /**
     * driverName and driverTypeName are stored alongside driverUuid, and nothing here keeps them
     * consistent with it.
     */
    private String driverUuid;
    private String driverName;
    private String driverTypeName;
    /**
     * Weather and the goods fields are free text with no fixed set of values checked here.
     */
    private String weather;
    private String goods;
    private String goodsName;
    private String goodsGenre;
    /**
     * The load and weight values are text, so any comparison needs parsing by the caller. For
     * example, "10" and "9.5" compared as strings put "10" first, because '1' sorts before '9'.
     */
    private String ratedLoad;
    private String actualLoad;
    private String actualWeight;
    /**
     * beginDate and endDate are strings, and no ordering between them is enforced, so an end
     * earlier than the begin is accepted.
     */
    private String beginDate;
    private String endDate;
    private String beginLocation;
    private String endLocation;
    /**
     * The stops are one string, and nothing here splits it into separate locations.
     */
    private String stopLocations;
    private String drivenDistance;
    private String escort;
    private String remark;
    /**
     * createTime is set by whoever fills the entity; this class never stamps a time itself.
     */
    private String createTime;
    /**
     * Only the before stage has a conclusion field. The midway and after stages have
     * troubleshooting text, images, a user and a state, but no conclusion.
     */
    private String beforeConclusion;
    private String beforeTroubleshooting;
    /**
     * Each stage's check image and sign image are separate strings, so a stage can hold one
     * without the other.
     */
    private String beforeCheckImg;
    private String beforeSignImg;
    /**
     * The check user is stored as a plain string for each stage, and nothing links it to
     * driverUuid.
     */
    private String beforeCheckUser;
    private String beforeSignState;
    private String midwayTroubleshooting;
    private String midwayCheckImg;
    private String midwaySignImg;
    private String midwayCheckUser;
    /**
     * The midway stage's sign state is stored in centerSignState, so code that expects a
     * midway-prefixed state field must use this one.
     */
    private String centerSignState;
    private String afterTroubleshooting;
    private String afterCheckImg;
    private String afterSignImg;
    private String afterCheckUser;
    private String afterSignState;
    /**
     * This is null until set, and the getter returns the stored list itself, so changes made
     * through it are seen by this entity.
     */
    private List<DrivingDetailModel> detailList;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getVehicleUuid() {
        return vehicleUuid;
    }

    public void setVehicleUuid(String vehicleUuid) {
        this.vehicleUuid = vehicleUuid;
    }

    public String getVehiclePlateNo() {
        return vehiclePlateNo;
    }

    public void setVehiclePlateNo(String vehiclePlateNo) {
        this.vehiclePlateNo = vehiclePlateNo;
    }

    public String getVehicleFrameNo() {
        return vehicleFrameNo;
    }

    public void setVehicleFrameNo(String vehicleFrameNo) {
        this.vehicleFrameNo = vehicleFrameNo;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTypeName() {
        return driverTypeName;
    }

    public void setDriverTypeName(String driverTypeName) {
        this.driverTypeName = driverTypeName;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsGenre() {
        return goodsGenre;
    }

    public void setGoodsGenre(String goodsGenre) {
        this.goodsGenre = goodsGenre;
    }

    public String getRatedLoad() {
        return ratedLoad;
    }

    public void setRatedLoad(String ratedLoad) {
        this.ratedLoad = ratedLoad;
    }

    public String getActualLoad() {
        return actualLoad;
    }

    public void setActualLoad(String actualLoad) {
        this.actualLoad = actualLoad;
    }

    public String getActualWeight() {
        return actualWeight;
    }

    public void setActualWeight(String actualWeight) {
        this.actualWeight = actualWeight;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBeginLocation() {
        return beginLocation;
    }

    public void setBeginLocation(String beginLocation) {
        this.beginLocation = beginLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public String getStopLocations() {
        return stopLocations;
    }

    public void setStopLocations(String stopLocations) {
        this.stopLocations = stopLocations;
    }

    public String getDrivenDistance() {
        return drivenDistance;
    }

    public void setDrivenDistance(String drivenDistance) {
        this.drivenDistance = drivenDistance;
    }

    public String getEscort() {
        return escort;
    }

    public void setEscort(String escort) {
        this.escort = escort;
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

    public String getBeforeConclusion() {
        return beforeConclusion;
    }

    public void setBeforeConclusion(String beforeConclusion) {
        this.beforeConclusion = beforeConclusion;
    }

    public String getBeforeTroubleshooting() {
        return beforeTroubleshooting;
    }

    public void setBeforeTroubleshooting(String beforeTroubleshooting) {
        this.beforeTroubleshooting = beforeTroubleshooting;
    }

    public String getBeforeCheckImg() {
        return beforeCheckImg;
    }

    public void setBeforeCheckImg(String beforeCheckImg) {
        this.beforeCheckImg = beforeCheckImg;
    }

    public String getBeforeSignImg() {
        return beforeSignImg;
    }

    public void setBeforeSignImg(String beforeSignImg) {
        this.beforeSignImg = beforeSignImg;
    }

    public String getBeforeCheckUser() {
        return beforeCheckUser;
    }

    public void setBeforeCheckUser(String beforeCheckUser) {
        this.beforeCheckUser = beforeCheckUser;
    }

    public String getBeforeSignState() {
        return beforeSignState;
    }

    /**
     * Sign states are free text, and no set of allowed values is checked for any of the three
     * stages.
     */
    public void setBeforeSignState(String beforeSignState) {
        this.beforeSignState = beforeSignState;
    }

    public String getMidwayTroubleshooting() {
        return midwayTroubleshooting;
    }

    public void setMidwayTroubleshooting(String midwayTroubleshooting) {
        this.midwayTroubleshooting = midwayTroubleshooting;
    }

    public String getMidwayCheckImg() {
        return midwayCheckImg;
    }

    public void setMidwayCheckImg(String midwayCheckImg) {
        this.midwayCheckImg = midwayCheckImg;
    }

    public String getMidwaySignImg() {
        return midwaySignImg;
    }

    public void setMidwaySignImg(String midwaySignImg) {
        this.midwaySignImg = midwaySignImg;
    }

    public String getMidwayCheckUser() {
        return midwayCheckUser;
    }

    public void setMidwayCheckUser(String midwayCheckUser) {
        this.midwayCheckUser = midwayCheckUser;
    }

    public String getCenterSignState() {
        return centerSignState;
    }

    public void setCenterSignState(String centerSignState) {
        this.centerSignState = centerSignState;
    }

    public String getAfterTroubleshooting() {
        return afterTroubleshooting;
    }

    public void setAfterTroubleshooting(String afterTroubleshooting) {
        this.afterTroubleshooting = afterTroubleshooting;
    }

    public String getAfterCheckImg() {
        return afterCheckImg;
    }

    public void setAfterCheckImg(String afterCheckImg) {
        this.afterCheckImg = afterCheckImg;
    }

    public String getAfterSignImg() {
        return afterSignImg;
    }

    public void setAfterSignImg(String afterSignImg) {
        this.afterSignImg = afterSignImg;
    }

    public String getAfterCheckUser() {
        return afterCheckUser;
    }

    public void setAfterCheckUser(String afterCheckUser) {
        this.afterCheckUser = afterCheckUser;
    }

    public String getAfterSignState() {
        return afterSignState;
    }

    public void setAfterSignState(String afterSignState) {
        this.afterSignState = afterSignState;
    }

    public List<DrivingDetailModel> getDetailList() {
        return detailList;
    }

    /**
     * The caller's list reference is stored as given, so changes the caller makes to that list
     * later also show up here and in later toJson calls.
     */
    public void setDetailList(List<DrivingDetailModel> detailList) {
        this.detailList = detailList;
    }

    /**
     * The non-null properties as a map (same key rules as MapUtils.convertBean), for merging into
     * the upload params.
     */
    public Map<String, Object> toJson() {
        return MapUtils.convertBean(this);
    }
}
