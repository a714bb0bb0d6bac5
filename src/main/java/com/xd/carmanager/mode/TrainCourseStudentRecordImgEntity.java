/*
 * Describes one image captured during a student's plan task, linked by id and uuid pairs to the
 * course plan, plan task, student plan, student plan task and driver, together with a confidence
 * score, a location as latitude, longitude and text, a remark and a creation time. Instances of it
 * fill the image list of TrainCourseStudentPlanTaskEntity. All access goes through plain getters
 * and setters with no validation or conversion.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class TrainCourseStudentRecordImgEntity implements Serializable {

    /**
     * Fixed so earlier serialized copies still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Numeric key of this image record, null until set.
     */
    private Long id;
    /**
     * Links run from course plan down to student plan task, each as an id and uuid pair that this
     * class does not keep in step.
     */
    private Long trainCoursePlanId;
    private String trainCoursePlanUuid;
    private Long trainCoursePlanTaskId;
    private String trainCoursePlanTaskUuid;
    private Long trainCourseStudentPlanId;
    private String trainCourseStudentPlanUuid;
    private Long trainCourseStudentPlanTaskId;
    private String trainCourseStudentPlanTaskUuid;
    /**
     * The driver is identified by id and uuid only; no name or other driver details are carried
     * here.
     */
    private Long driverId;
    private String driverUuid;
    /**
     * Image location as a string; nothing here checks that it is well formed.
     */
    private String imgUrl;
    /**
     * Nullable score with no range enforced; unboxing a null into int throws NullPointerException.
     */
    private Integer confidence;
    /**
     * Coordinates are strings, so numeric use needs parsing, which fails on null, empty or
     * malformed text; no range is checked.
     */
    private String latitude;
    private String longitude;
    /**
     * Free-text place description and remark, both optional and unchecked.
     */
    private String positionDescription;
    private String remark;
    /**
     * Creation time as an unparsed string.
     */
    private String createTime;


    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTrainCoursePlanId() {
        return trainCoursePlanId;
    }

    public void setTrainCoursePlanId(Long trainCoursePlanId) {
        this.trainCoursePlanId = trainCoursePlanId;
    }

    public String getTrainCoursePlanUuid() {
        return trainCoursePlanUuid;
    }

    public void setTrainCoursePlanUuid(String trainCoursePlanUuid) {
        this.trainCoursePlanUuid = trainCoursePlanUuid;
    }

    public Long getTrainCoursePlanTaskId() {
        return trainCoursePlanTaskId;
    }

    public void setTrainCoursePlanTaskId(Long trainCoursePlanTaskId) {
        this.trainCoursePlanTaskId = trainCoursePlanTaskId;
    }

    public String getTrainCoursePlanTaskUuid() {
        return trainCoursePlanTaskUuid;
    }

    public void setTrainCoursePlanTaskUuid(String trainCoursePlanTaskUuid) {
        this.trainCoursePlanTaskUuid = trainCoursePlanTaskUuid;
    }

    public Long getTrainCourseStudentPlanId() {
        return trainCourseStudentPlanId;
    }

    public void setTrainCourseStudentPlanId(Long trainCourseStudentPlanId) {
        this.trainCourseStudentPlanId = trainCourseStudentPlanId;
    }

    public String getTrainCourseStudentPlanUuid() {
        return trainCourseStudentPlanUuid;
    }

    public void setTrainCourseStudentPlanUuid(String trainCourseStudentPlanUuid) {
        this.trainCourseStudentPlanUuid = trainCourseStudentPlanUuid;
    }

    public Long getTrainCourseStudentPlanTaskId() {
        return trainCourseStudentPlanTaskId;
    }

    public void setTrainCourseStudentPlanTaskId(Long trainCourseStudentPlanTaskId) {
        this.trainCourseStudentPlanTaskId = trainCourseStudentPlanTaskId;
    }

    public String getTrainCourseStudentPlanTaskUuid() {
        return trainCourseStudentPlanTaskUuid;
    }

    public void setTrainCourseStudentPlanTaskUuid(String trainCourseStudentPlanTaskUuid) {
        this.trainCourseStudentPlanTaskUuid = trainCourseStudentPlanTaskUuid;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Stores the string exactly as given, with no trimming or validation.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getConfidence() {
        return confidence;
    }

    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPositionDescription() {
        return positionDescription;
    }

    public void setPositionDescription(String positionDescription) {
        this.positionDescription = positionDescription;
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
}
