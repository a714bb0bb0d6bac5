/*
 * Flat serializable bean that gathers a driver and department, a vehicle, an inquiry result, a
 * trip with its locations and dates, the checks made before, during and after the trip, and shift
 * handover data with a rest-stop position into one object. Every accessor passes its field through
 * unchanged, so each field starts null and nothing is validated or derived. Some nested data
 * arrives typed, as the detailList of DrivingDetailModel objects, while other nested lists travel
 * as raw strings that callers parse themselves.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class DrivingModel implements Serializable {

    /**
     * Of the links held here only inquiryId is numeric; the log, inquiry, driver, department and
     * vehicle are otherwise referenced by uuid strings.
     */
    private String logUuid;
    private Long inquiryId;
    private String inquiryUuid;
    private String driverUuid;//驾驶人唯一标识
    private String deptUuid;//驾驶人所属部门唯一标识

    /**
     * Stored and returned as given; unlike DrivingLogItem.getSignUrl, no null-to-empty or
     * backslash conversion is applied when this path is read.
     */
    private String imagePath;//照片

    private String vehicleUuid;// 车辆表uuid
    private String vehiclePlateNo;// 车牌号
    private String vehicleFrameNo;// 底盘号

    /**
     * Inquiry fields are free strings, and the detail list among them is text rather than a List,
     * so its structure is set by whoever writes it.
     */
    private String inquiryResult;// 质询结果
    private String inquiryContent;// 质询内容
    private String inquiryDetailList;// 详细信息

    private String dictType;
    private String beginLocation;// 开始地点
    private String endLocation;// 结束地点
    private String runLine;// 运行路线
    /**
     * Trip dates are strings, and nothing here compares beginDate with endDate, so any pair is
     * accepted as stored.
     */
    private String beginDate;// 出车时间
    private String endDate;// 收车时间

    /**
     * The five check records are independent strings, one per stage of the trip, and any of them
     * may be left null.
     */
    private String beforeCheckRecord;// 出车前检查记录
    private String midwayCheckRecord;// 行车中途检查记录
    private String midwayDangerRecord;// 行车途中遇到危险记录
    private String midwayRepairRecord;// 行车途中故障修复记录
    private String afterCheckRecord;// 收车后检查记录

    /**
     * The typed detail rows live here, while logCheckDetailList carries further details as one
     * string, so the two are filled and read separately.
     */
    private List<DrivingDetailModel> detailList;
    /**
     * These shift fields use the same names and String types as in DrivingLogShiftEntity, so
     * values can be copied one to one between the two beans.
     */
    private String continuousTime;//连续驾驶时间
    private String breakPoint;// 休息地点
    private String shifter;// 交班者
    private String successor;// 接班者
    private String logCheckDetailList;// 行车记录明细，Json数据
    private String remark;
    /**
     * Coordinates are strings, as in DrivingLogShiftEntity; nothing here parses them or checks
     * their range.
     */
    private String breakPointLonX;//经度
    private String breakPointLatY;//纬度
    public String getContinuousTime() {
        return continuousTime;
    }

    public void setContinuousTime(String continuousTime) {
        this.continuousTime = continuousTime;
    }

    public String getBreakPoint() {
        return breakPoint;
    }

    public void setBreakPoint(String breakPoint) {
        this.breakPoint = breakPoint;
    }

    public String getShifter() {
        return shifter;
    }

    public void setShifter(String shifter) {
        this.shifter = shifter;
    }

    public String getSuccessor() {
        return successor;
    }

    public void setSuccessor(String successor) {
        this.successor = successor;
    }

    public String getLogUuid() {
        return logUuid;
    }

    public void setLogUuid(String logUuid) {
        this.logUuid = logUuid;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getInquiryUuid() {
        return inquiryUuid;
    }

    public void setInquiryUuid(String inquiryUuid) {
        this.inquiryUuid = inquiryUuid;
    }

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }

    public String getDeptUuid() {
        return deptUuid;
    }

    public void setDeptUuid(String deptUuid) {
        this.deptUuid = deptUuid;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getInquiryResult() {
        return inquiryResult;
    }

    public void setInquiryResult(String inquiryResult) {
        this.inquiryResult = inquiryResult;
    }

    public String getInquiryContent() {
        return inquiryContent;
    }

    public void setInquiryContent(String inquiryContent) {
        this.inquiryContent = inquiryContent;
    }

    public String getInquiryDetailList() {
        return inquiryDetailList;
    }

    public void setInquiryDetailList(String inquiryDetailList) {
        this.inquiryDetailList = inquiryDetailList;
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

    public String getRunLine() {
        return runLine;
    }

    public void setRunLine(String runLine) {
        this.runLine = runLine;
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

    public String getBeforeCheckRecord() {
        return beforeCheckRecord;
    }

    public void setBeforeCheckRecord(String beforeCheckRecord) {
        this.beforeCheckRecord = beforeCheckRecord;
    }

    public String getMidwayCheckRecord() {
        return midwayCheckRecord;
    }

    public void setMidwayCheckRecord(String midwayCheckRecord) {
        this.midwayCheckRecord = midwayCheckRecord;
    }

    public String getMidwayDangerRecord() {
        return midwayDangerRecord;
    }

    public void setMidwayDangerRecord(String midwayDangerRecord) {
        this.midwayDangerRecord = midwayDangerRecord;
    }

    public String getMidwayRepairRecord() {
        return midwayRepairRecord;
    }

    public void setMidwayRepairRecord(String midwayRepairRecord) {
        this.midwayRepairRecord = midwayRepairRecord;
    }

    public String getAfterCheckRecord() {
        return afterCheckRecord;
    }

    public void setAfterCheckRecord(String afterCheckRecord) {
        this.afterCheckRecord = afterCheckRecord;
    }

    public String getLogCheckDetailList() {
        return logCheckDetailList;
    }

    public void setLogCheckDetailList(String logCheckDetailList) {
        this.logCheckDetailList = logCheckDetailList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list reference, so changes a caller makes to it show up in this model; it
     * is null until setDetailList is called.
     */
    public List<DrivingDetailModel> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DrivingDetailModel> detailList) {
        this.detailList = detailList;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getBreakPointLonX() {
        return breakPointLonX;
    }

    public void setBreakPointLonX(String breakPointLonX) {
        this.breakPointLonX = breakPointLonX;
    }

    public String getBreakPointLatY() {
        return breakPointLatY;
    }

    public void setBreakPointLatY(String breakPointLatY) {
        this.breakPointLatY = breakPointLatY;
    }
}
