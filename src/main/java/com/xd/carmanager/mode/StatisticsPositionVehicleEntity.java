/*
 * Holds one position statistics row per vehicle: plate and frame numbers, create, start and end
 * time strings, a run time, an Integer positionCount, start, end and day mileage, a max speed and
 * an average velocity. Every field except positionCount is a String, and the accessors store and
 * return values unchanged.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class StatisticsPositionVehicleEntity implements Serializable {

    private String carPlateNo;
    private String frameNo;
    private String createTime;
    private String startTime;
    private String endTime;
    /**
     * runTime is a stored string, not a computed duration; nothing here derives it from startTime
     * and endTime.
     */
    private String runTime;
    private Integer positionCount;
    /**
     * The mileage fields are strings, so mileageDay is not computed here from mileageEnd minus
     * mileageStart. Doing arithmetic on them needs parsing, which throws NumberFormatException on
     * non-numeric text.
     */
    private String mileageStart;
    private String mileageEnd;
    private String mileageDay;
    /**
     * maxSpeed and velocityAvg are also strings, with no unit, number or range check.
     */
    private String maxSpeed;
    private String velocityAvg;

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public Integer getPositionCount() {
        return positionCount;
    }

    public void setPositionCount(Integer positionCount) {
        this.positionCount = positionCount;
    }

    public String getMileageStart() {
        return mileageStart;
    }

    public void setMileageStart(String mileageStart) {
        this.mileageStart = mileageStart;
    }

    public String getMileageEnd() {
        return mileageEnd;
    }

    public void setMileageEnd(String mileageEnd) {
        this.mileageEnd = mileageEnd;
    }

    public String getMileageDay() {
        return mileageDay;
    }

    public void setMileageDay(String mileageDay) {
        this.mileageDay = mileageDay;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getVelocityAvg() {
        return velocityAvg;
    }

    public void setVelocityAvg(String velocityAvg) {
        this.velocityAvg = velocityAvg;
    }
}
