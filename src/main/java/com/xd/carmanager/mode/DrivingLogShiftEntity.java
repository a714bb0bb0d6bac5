/*
 * Serializable bean for one shift handover within a driving log: who handed over and who took
 * over, the driving period, and the rest stop with its coordinates. Every accessor reads or writes
 * its field unchanged, so no value is checked, converted or defaulted, and every field starts
 * null.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class DrivingLogShiftEntity implements Serializable {
    private Long id;
    private String uuid;//交接班记录唯一标识

    /**
     * The parent log is referenced twice, by numeric id and by uuid; nothing here keeps the two in
     * step, so callers set each one separately.
     */
    private Long drivingLogId;//行车记录单ID
    private String drivingLogUuid;//行车记录单唯一标识
    /**
     * Begin, end and continuous driving time are plain strings, so any time format or ordering
     * rule lives with whoever fills them; no duration is computed from begin and end here.
     */
    private String beginDrive;// 开始驾驶时间
    private String endDrive;// 结束驾驶时间
    private String continuousTime;//连续驾驶时间
    private String breakPoint;// 休息地点
    private String shifter;// 交班者
    private String successor;// 接班者
    private String shiftImg;// 接班者图片
    /**
     * Longitude and latitude are stored as strings, so numeric use needs parsing by the caller,
     * and no range is checked here.
     */
    private String breakPointLonX;//经度
    private String breakPointLatY;//纬度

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

    public Long getDrivingLogId() {
        return drivingLogId;
    }

    public void setDrivingLogId(Long drivingLogId) {
        this.drivingLogId = drivingLogId;
    }

    public String getDrivingLogUuid() {
        return drivingLogUuid;
    }

    public void setDrivingLogUuid(String drivingLogUuid) {
        this.drivingLogUuid = drivingLogUuid;
    }

    public String getBeginDrive() {
        return beginDrive;
    }

    public void setBeginDrive(String beginDrive) {
        this.beginDrive = beginDrive;
    }

    public String getEndDrive() {
        return endDrive;
    }

    public void setEndDrive(String endDrive) {
        this.endDrive = endDrive;
    }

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

    public String getShiftImg() {
        return shiftImg;
    }

    public void setShiftImg(String shiftImg) {
        this.shiftImg = shiftImg;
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
