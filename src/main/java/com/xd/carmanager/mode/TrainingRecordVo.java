/*
 * Holds one practical-training record with its detail and photo lists. It extends TrainingRecord
 * and adds student, vehicle, department and count fields as plain getter/setter pairs. Four pairs
 * override the parent: id, begin time, end time and process. They read and write fields declared
 * here, so any caller that goes through those methods, including code in TrainingRecord, sees
 * these fields. No method derives one field from another, so each getter returns what was last
 * set, except that the end time reads back as an empty string when unset.
 */
package com.xd.carmanager.mode;

import android.text.TextUtils;

import java.util.List;

/**
 * 实操训练记录vo类
 */
public class TrainingRecordVo extends TrainingRecord {
    /**
     * Backs the getId/setId overrides, so a call made through a TrainingRecord reference still
     * reaches this field.
     */
    private Long id;
    private Long trainingRecordId;
    private Long statisticsTpId;
    private String statisticsTpUuid;
    private String statisticsTpmUuid;
    private Long statisticsTpmId;
    private String studentName;
    private String studentPhone;
    /**
     * beginTime and endTime are plain strings, and nothing here checks their format or which one
     * comes first.
     */
    private String beginTime;
    private String endTime;
    /**
     * This is a boxed Integer, so it stays null until set, and callers that unbox it must handle
     * null.
     */
    private Integer finishedMark;
    private Long driverId;
    private Long deptId;
    private String driverUuid;
    private String deptUuid;
    private String imageJson;
    private String studyJson;
    private String logo;
    private String frameNo;
    private String carPlateNo;
    private Integer updateFlag;
    private Integer process;
    private String identifyNum;

    /**
     * Both lists are stored by reference: each setter keeps the caller's list and each getter
     * hands back that same list. Changes made on either side are therefore shared, and both lists
     * are null until set.
     */
    private List<TrainingRecordDetail> detailList;           //实操明细集合
    private List<TrainingRecordImg> imgList;                 //实操训练照片集合

    private String deptName;
    /**
     * The three counts are set independently, and nothing here keeps allNumber equal to
     * finishNumber plus unFinishNumber, so callers must set all three consistently.
     */
    private Integer finishNumber; //已完成
    private Integer unFinishNumber;//未完成
    private Integer allNumber;//全部

    public String getIdentifyNum() {
        return identifyNum;
    }

    public void setIdentifyNum(String identifyNum) {
        this.identifyNum = identifyNum;
    }

    /**
     * Does not call the parent implementation, so the value lives only in this class's id field.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public Long getTrainingRecordId() {
        return trainingRecordId;
    }

    public void setTrainingRecordId(Long trainingRecordId) {
        this.trainingRecordId = trainingRecordId;
    }

    public Long getStatisticsTpId() {
        return statisticsTpId;
    }

    public void setStatisticsTpId(Long statisticsTpId) {
        this.statisticsTpId = statisticsTpId;
    }

    public String getStatisticsTpUuid() {
        return statisticsTpUuid;
    }

    public void setStatisticsTpUuid(String statisticsTpUuid) {
        this.statisticsTpUuid = statisticsTpUuid;
    }

    public String getStatisticsTpmUuid() {
        return statisticsTpmUuid;
    }

    public void setStatisticsTpmUuid(String statisticsTpmUuid) {
        this.statisticsTpmUuid = statisticsTpmUuid;
    }

    public Long getStatisticsTpmId() {
        return statisticsTpmId;
    }

    public void setStatisticsTpmId(Long statisticsTpmId) {
        this.statisticsTpmId = statisticsTpmId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    @Override
    public String getBeginTime() {
        return beginTime;
    }

    @Override
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either comes back as
     * "". For example, setEndTime(null) then getEndTime() gives "", while setEndTime("x") gives
     * "x". Unlike getBeginTime, this never returns null.
     */
    @Override
    public String getEndTime() {
        return TextUtils.isEmpty(endTime) ? "" : endTime;
    }

    /**
     * Stores the raw value, null included, and the empty-string substitution happens only on read.
     */
    @Override
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getFinishedMark() {
        return finishedMark;
    }

    public void setFinishedMark(Integer finishedMark) {
        this.finishedMark = finishedMark;
    }


    public String getImageJson() {
        return imageJson;
    }

    public void setImageJson(String imageJson) {
        this.imageJson = imageJson;
    }

    public String getStudyJson() {
        return studyJson;
    }

    public void setStudyJson(String studyJson) {
        this.studyJson = studyJson;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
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

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public Integer getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(Integer updateFlag) {
        this.updateFlag = updateFlag;
    }

    /**
     * Like the other overrides, this keeps the value in this class's own process field without
     * calling the parent.
     */
    @Override
    public Integer getProcess() {
        return process;
    }

    @Override
    public void setProcess(Integer process) {
        this.process = process;
    }

    public List<TrainingRecordDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<TrainingRecordDetail> detailList) {
        this.detailList = detailList;
    }

    public List<TrainingRecordImg> getImgList() {
        return imgList;
    }

    public void setImgList(List<TrainingRecordImg> imgList) {
        this.imgList = imgList;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getFinishNumber() {
        return finishNumber;
    }

    public void setFinishNumber(Integer finishNumber) {
        this.finishNumber = finishNumber;
    }

    public Integer getUnFinishNumber() {
        return unFinishNumber;
    }

    public void setUnFinishNumber(Integer unFinishNumber) {
        this.unFinishNumber = unFinishNumber;
    }

    public Integer getAllNumber() {
        return allNumber;
    }

    public void setAllNumber(Integer allNumber) {
        this.allNumber = allNumber;
    }
}
