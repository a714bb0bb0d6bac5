/*
 * Carries one student plan task as a flat, serializable record: the ids and uuids linking it to a
 * course plan, a plan task and a student plan, the training material it uses with its media links,
 * department and driver details, progress figures, time strings, and two child lists of record
 * images and record details. Every field is read and written through a plain getter and setter
 * pair with no checks, defaults or conversion, so values stay exactly as set, including null.
 * Nothing depends on call order, but whoever builds an instance must fill related pairs together,
 * such as an id with its uuid or a code with its name.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class TrainCourseStudentPlanTaskEntity implements Serializable {

    /**
     * Fixed at 1L so Java serialization accepts earlier serialized copies as long as field changes
     * stay compatible; changing this value makes those copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    //列出相关联表的字段
    private Long id;
    private String uuid;
    /**
     * The course plan, plan task and student plan links each come as an id and uuid pair; nothing
     * here keeps the two halves of a pair consistent, so a caller that changes one must set the
     * other as well.
     */
    private Long trainCoursePlanId;   //培训课程计划id
    private String trainCoursePlanUuid; //培训课程计划Uuid
    private Long trainCoursePlanTaskId; //培训课程计划任务id
    private String trainCoursePlanTaskUuid; //培训课程计划任务Uuid
    private Long trainCourseStudentPlanId;   //学员计划id
    private String trainCourseStudentPlanUuid; //学员计划Uuid
    private String trainCourseStudentPlanName; //学员计划名称

    /**
     * Boxed Integer flags rather than booleans: both read as null until set, and unboxing a null
     * into int throws NullPointerException, so check before comparing. The numbers that stand for
     * yes and no are not fixed in this class.
     */
    private Integer trainCourseStudentPlanTaskFinish; //本计划是否完成
    private Integer trainCourseStudentPlanTaskLearnable; //本计划是否可学习

    /**
     * Numeric material type with no mapping defined here; the id, uuid and name after it identify
     * the training material this task uses.
     */
    private Integer materialTrainType;
    private Long materialTrainId; //培训资料id
    private String materialTrainUuid; //培训资料Uuid
    private String materialTrainName;

    /**
     * Direction and transport type each come as a code plus a separate display name; no lookup
     * ties a code to its name, so whoever fills the code must fill the name too.
     */
    private String materialTrainDirection;
    private String materialTrainDirectionName;
    private String materialTrainTransportType;
    private String materialTrainTransportTypeName;


    /**
     * Department and driver details are copied onto the task as flat fields rather than nested
     * objects, so they keep whatever values were set on this instance and nothing in this class
     * refreshes them.
     */
    private Long deptId;    //部门id
    private String deptUuid;    //企业uuid
    private String deptName;

    private Long driverId;  //司机id
    private String driverUuid;  //司机uuid
    private String driverName;  //驾驶员名称
    private String driverAvatar;    //驾驶员头像
    private String driverPhone; //驾驶员手机
    private String driverIdentifyNum;   //驾驶员身份证号
    private String driverVehicleNo; //驾驶员车牌号
    /**
     * Code and display name for the driver's qualification, stored separately like the direction
     * and transport type pairs above.
     */
    private String driverType;  //驾驶员从业资格证
    private String driverTypeName;   //驾驶员从业资格证

    /**
     * Nullable Integer with no unit or range enforced by this class.
     */
    private Integer trainCourseStudentPlanTaskDuration;
    /**
     * Links to the material in several media forms; each may be null, since nothing here requires
     * any of them, so check each before loading.
     */
    private String materialTrainUrl;
    private String materialTrainVideoSdUrl; //标清
    private String materialTrainVideoHdUrl;
    private String materialTrainVideoFdUrl;
    private String materialTrainFirstImgUrl;
    private String materialTrainHtmlUrl;
    private String materialTrainMp3Url;
    /**
     * Confidence and process are separate nullable values; this class keeps no relation between
     * them or between either and the finish flag.
     */
    private Integer trainCourseStudentPlanTaskConfidence;
    private Integer trainCourseStudentPlanTaskProcess;
    /**
     * Begin and end times are plain strings with no parsing, so their format is whatever the
     * source supplied, and nothing checks that the end follows the begin.
     */
    private String trainCourseStudentPlanTaskBeginTime;
    private String trainCourseStudentPlanTaskEndTime;

    /**
     * Update and create times are likewise unparsed strings.
     */
    private String updateTime;
    private String createTime;

    /**
     * Child lists of record images and record details; both are null until a setter runs, so
     * iterate only after a null check.
     */
    private List<TrainCourseStudentRecordImgEntity> trainCourseStudentRecordImgList;
    private List<TrainCourseStudentRecordDetailEntity> trainCourseStudentRecordDetailList;


    /**
     * Static accessor for the serialization constant; it returns the same value whatever instance
     * state is.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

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

    public String getTrainCourseStudentPlanName() {
        return trainCourseStudentPlanName;
    }

    public void setTrainCourseStudentPlanName(String trainCourseStudentPlanName) {
        this.trainCourseStudentPlanName = trainCourseStudentPlanName;
    }

    /**
     * Returns the raw flag, which may be null.
     */
    public Integer getTrainCourseStudentPlanTaskFinish() {
        return trainCourseStudentPlanTaskFinish;
    }

    public void setTrainCourseStudentPlanTaskFinish(Integer trainCourseStudentPlanTaskFinish) {
        this.trainCourseStudentPlanTaskFinish = trainCourseStudentPlanTaskFinish;
    }

    public Integer getTrainCourseStudentPlanTaskLearnable() {
        return trainCourseStudentPlanTaskLearnable;
    }

    public void setTrainCourseStudentPlanTaskLearnable(Integer trainCourseStudentPlanTaskLearnable) {
        this.trainCourseStudentPlanTaskLearnable = trainCourseStudentPlanTaskLearnable;
    }

    public Integer getMaterialTrainType() {
        return materialTrainType;
    }

    public void setMaterialTrainType(Integer materialTrainType) {
        this.materialTrainType = materialTrainType;
    }

    public Long getMaterialTrainId() {
        return materialTrainId;
    }

    public void setMaterialTrainId(Long materialTrainId) {
        this.materialTrainId = materialTrainId;
    }

    public String getMaterialTrainUuid() {
        return materialTrainUuid;
    }

    public void setMaterialTrainUuid(String materialTrainUuid) {
        this.materialTrainUuid = materialTrainUuid;
    }

    public String getMaterialTrainName() {
        return materialTrainName;
    }

    public void setMaterialTrainName(String materialTrainName) {
        this.materialTrainName = materialTrainName;
    }

    public String getMaterialTrainDirection() {
        return materialTrainDirection;
    }

    public void setMaterialTrainDirection(String materialTrainDirection) {
        this.materialTrainDirection = materialTrainDirection;
    }

    public String getMaterialTrainDirectionName() {
        return materialTrainDirectionName;
    }

    public void setMaterialTrainDirectionName(String materialTrainDirectionName) {
        this.materialTrainDirectionName = materialTrainDirectionName;
    }

    public String getMaterialTrainTransportType() {
        return materialTrainTransportType;
    }

    public void setMaterialTrainTransportType(String materialTrainTransportType) {
        this.materialTrainTransportType = materialTrainTransportType;
    }

    public String getMaterialTrainTransportTypeName() {
        return materialTrainTransportTypeName;
    }

    public void setMaterialTrainTransportTypeName(String materialTrainTransportTypeName) {
        this.materialTrainTransportTypeName = materialTrainTransportTypeName;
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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverIdentifyNum() {
        return driverIdentifyNum;
    }

    public void setDriverIdentifyNum(String driverIdentifyNum) {
        this.driverIdentifyNum = driverIdentifyNum;
    }

    public String getDriverVehicleNo() {
        return driverVehicleNo;
    }

    public void setDriverVehicleNo(String driverVehicleNo) {
        this.driverVehicleNo = driverVehicleNo;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getDriverTypeName() {
        return driverTypeName;
    }

    public void setDriverTypeName(String driverTypeName) {
        this.driverTypeName = driverTypeName;
    }

    public Integer getTrainCourseStudentPlanTaskDuration() {
        return trainCourseStudentPlanTaskDuration;
    }

    public void setTrainCourseStudentPlanTaskDuration(Integer trainCourseStudentPlanTaskDuration) {
        this.trainCourseStudentPlanTaskDuration = trainCourseStudentPlanTaskDuration;
    }

    public String getMaterialTrainUrl() {
        return materialTrainUrl;
    }

    public void setMaterialTrainUrl(String materialTrainUrl) {
        this.materialTrainUrl = materialTrainUrl;
    }

    public String getMaterialTrainVideoSdUrl() {
        return materialTrainVideoSdUrl;
    }

    public void setMaterialTrainVideoSdUrl(String materialTrainVideoSdUrl) {
        this.materialTrainVideoSdUrl = materialTrainVideoSdUrl;
    }

    public String getMaterialTrainVideoHdUrl() {
        return materialTrainVideoHdUrl;
    }

    public void setMaterialTrainVideoHdUrl(String materialTrainVideoHdUrl) {
        this.materialTrainVideoHdUrl = materialTrainVideoHdUrl;
    }

    public String getMaterialTrainVideoFdUrl() {
        return materialTrainVideoFdUrl;
    }

    public void setMaterialTrainVideoFdUrl(String materialTrainVideoFdUrl) {
        this.materialTrainVideoFdUrl = materialTrainVideoFdUrl;
    }

    public String getMaterialTrainFirstImgUrl() {
        return materialTrainFirstImgUrl;
    }

    public void setMaterialTrainFirstImgUrl(String materialTrainFirstImgUrl) {
        this.materialTrainFirstImgUrl = materialTrainFirstImgUrl;
    }

    public String getMaterialTrainHtmlUrl() {
        return materialTrainHtmlUrl;
    }

    public void setMaterialTrainHtmlUrl(String materialTrainHtmlUrl) {
        this.materialTrainHtmlUrl = materialTrainHtmlUrl;
    }

    public String getMaterialTrainMp3Url() {
        return materialTrainMp3Url;
    }

    public void setMaterialTrainMp3Url(String materialTrainMp3Url) {
        this.materialTrainMp3Url = materialTrainMp3Url;
    }

    public Integer getTrainCourseStudentPlanTaskConfidence() {
        return trainCourseStudentPlanTaskConfidence;
    }

    public void setTrainCourseStudentPlanTaskConfidence(Integer trainCourseStudentPlanTaskConfidence) {
        this.trainCourseStudentPlanTaskConfidence = trainCourseStudentPlanTaskConfidence;
    }

    public Integer getTrainCourseStudentPlanTaskProcess() {
        return trainCourseStudentPlanTaskProcess;
    }

    public void setTrainCourseStudentPlanTaskProcess(Integer trainCourseStudentPlanTaskProcess) {
        this.trainCourseStudentPlanTaskProcess = trainCourseStudentPlanTaskProcess;
    }

    public String getTrainCourseStudentPlanTaskBeginTime() {
        return trainCourseStudentPlanTaskBeginTime;
    }

    public void setTrainCourseStudentPlanTaskBeginTime(String trainCourseStudentPlanTaskBeginTime) {
        this.trainCourseStudentPlanTaskBeginTime = trainCourseStudentPlanTaskBeginTime;
    }

    public String getTrainCourseStudentPlanTaskEndTime() {
        return trainCourseStudentPlanTaskEndTime;
    }

    public void setTrainCourseStudentPlanTaskEndTime(String trainCourseStudentPlanTaskEndTime) {
        this.trainCourseStudentPlanTaskEndTime = trainCourseStudentPlanTaskEndTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this
     * object's contents.
     */
    public List<TrainCourseStudentRecordImgEntity> getTrainCourseStudentRecordImgList() {
        return trainCourseStudentRecordImgList;
    }

    /**
     * Stores the caller's list reference as is: later changes the caller makes to that list show
     * up here, and passing null removes the children.
     */
    public void setTrainCourseStudentRecordImgList(List<TrainCourseStudentRecordImgEntity> trainCourseStudentRecordImgList) {
        this.trainCourseStudentRecordImgList = trainCourseStudentRecordImgList;
    }

    /**
     * Same live-list behaviour as the image list getter above.
     */
    public List<TrainCourseStudentRecordDetailEntity> getTrainCourseStudentRecordDetailList() {
        return trainCourseStudentRecordDetailList;
    }

    public void setTrainCourseStudentRecordDetailList(List<TrainCourseStudentRecordDetailEntity> trainCourseStudentRecordDetailList) {
        this.trainCourseStudentRecordDetailList = trainCourseStudentRecordDetailList;
    }
}
