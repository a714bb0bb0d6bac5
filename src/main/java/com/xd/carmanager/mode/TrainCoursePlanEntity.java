/*
 * Carries one training course plan as a serializable bean: its identity and type, release, publish
 * and exam flags, linked exam and recommended plan, department, study direction, material counts
 * and a date range. Every member is a field with a plain getter and setter. Nothing derives one
 * value from another or checks a range, so each count, flag and date holds exactly what a caller
 * last set, and an unset one is null. Creation and update times are never filled in by this class
 * itself.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java serialization. Every instance field
 * is a String, Long or Integer, and each of those is serializable itself.
 */
public class TrainCoursePlanEntity implements Serializable {
    /**
     * Fixed at 1L. Changing it makes streams written under the old value fail with
     * InvalidClassException when they are read back.
     */
    private static final long serialVersionUID = 1L;

    /* 主键Id */
    private Long id;

    /* 唯一标识 */
    private String uuid;

    /* 计划名称 */
    private String trainCoursePlanName;

    /* 计划类型 */
    private String trainCoursePlanType;

    /* 计划类型名称 */
    private String trainCoursePlanTypeName;

    /* 是否发布 */
    private Integer trainCoursePlanRelease;

    /* 是否完成 */
    private Integer trainCoursePlanFinish;

    /* 是否分布 */
    private Integer trainCoursePlanPublish;

    /**
     * Publish-related text that has no comment and is stored verbatim. This class never checks it
     * against the trainCoursePlanPublish flag.
     */
    private String trainCoursePlanPublishValue;

    /**
     * Display name paired with the publish value above. The two are set separately, and neither
     * updates the other.
     */
    private String trainCoursePlanPublishValueName;

    /**
     * A separate publish-related string, stored and returned unchanged, with no link to the two
     * fields above.
     */
    private String trainCoursePlanPublishDriverValue;

    /* 是否考试 */
    private Integer trainCoursePlanExam;

    /* 是否完成考试 */
    private Integer trainCoursePlanExamFinish;

    /* 素材考试Id */
    private Long materialExamId;

    /* 素材考试Uuid */
    private String materialExamUuid;

    /* 素材考试名称 */
    private String materialExamName;

    /* 推荐学习方案Id */
    private Long trainCourseRecommendPlanId;

    /* 推荐学习方案Uuid */
    private String trainCourseRecommendPlanUuid;

    /* 推荐学习方案名称 */
    private String trainCourseRecommendPlanName;

    /* 机构Id */
    private Long deptId;

    /* 机构Uuid */
    private String deptUuid;

    /* 机构名称 */
    private String deptName;

    /* 运输类型 */
    private String deptTransportType;

    /* 运输类型名 */
    private String deptTransportTypeName;

    /* 学习方向 */
    private String trainCoursePlanDirection;

    /* 学习方向名称 */
    private String trainCoursePlanDirectionName;

    /* 素材id */
    private String trainCoursePlanMaterialIds;

    /* 素材数量 */
    private Integer trainCoursePlanMaterialNumber;

    /* 素材总时长 */
    private Integer trainCoursePlanTotalDuration;

    /* 素材总次数 */
    private Integer trainCoursePlanTotalNumber;

    /* 素材未开始次数 */
    private Integer trainCoursePlanUnstartNumber;

    /* 素材未完成次数 */
    private Integer trainCoursePlanUnfinishedNumber;

    /* 素材完成次数 */
    private Integer trainCoursePlanFinishedNumber;

    /* 开始日期 */
    private String trainCoursePlanBeginDate;

    /* 结束日期 */
    private String trainCoursePlanEndDate;

    /* 创建年度 */
    private String trainCoursePlanCreateYear;

    /* 创建月度 */
    private String trainCoursePlanCreateMonth;

    /* 创建时间 */
    private String createTime;

    /* 修改时间 */
    private String updateTime;


    /**
     * Static accessor for the serialization constant. It needs no instance and always returns 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Long here, whereas TrailerVesselTaxRecordEntity uses an Integer id. The uuid below is a
     * separate text key, and this class does not link the two.
     */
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

    public String getTrainCoursePlanName() {
        return trainCoursePlanName;
    }

    public void setTrainCoursePlanName(String trainCoursePlanName) {
        this.trainCoursePlanName = trainCoursePlanName;
    }

    /**
     * The type code and typeName are set independently. Changing one leaves the other as it was,
     * so callers must set both.
     */
    public String getTrainCoursePlanType() {
        return trainCoursePlanType;
    }

    public void setTrainCoursePlanType(String trainCoursePlanType) {
        this.trainCoursePlanType = trainCoursePlanType;
    }

    public String getTrainCoursePlanTypeName() {
        return trainCoursePlanTypeName;
    }

    public void setTrainCoursePlanTypeName(String trainCoursePlanTypeName) {
        this.trainCoursePlanTypeName = trainCoursePlanTypeName;
    }

    /**
     * Release, finish, publish, exam and exam-finish are all Integer flags with no values defined
     * here. An unset flag is null, so unboxing one to int throws NullPointerException.
     */
    public Integer getTrainCoursePlanRelease() {
        return trainCoursePlanRelease;
    }

    public void setTrainCoursePlanRelease(Integer trainCoursePlanRelease) {
        this.trainCoursePlanRelease = trainCoursePlanRelease;
    }

    public Integer getTrainCoursePlanFinish() {
        return trainCoursePlanFinish;
    }

    public void setTrainCoursePlanFinish(Integer trainCoursePlanFinish) {
        this.trainCoursePlanFinish = trainCoursePlanFinish;
    }

    public Integer getTrainCoursePlanPublish() {
        return trainCoursePlanPublish;
    }

    public void setTrainCoursePlanPublish(Integer trainCoursePlanPublish) {
        this.trainCoursePlanPublish = trainCoursePlanPublish;
    }

    public String getTrainCoursePlanPublishValue() {
        return trainCoursePlanPublishValue;
    }

    public void setTrainCoursePlanPublishValue(String trainCoursePlanPublishValue) {
        this.trainCoursePlanPublishValue = trainCoursePlanPublishValue;
    }

    public String getTrainCoursePlanPublishValueName() {
        return trainCoursePlanPublishValueName;
    }

    public void setTrainCoursePlanPublishValueName(String trainCoursePlanPublishValueName) {
        this.trainCoursePlanPublishValueName = trainCoursePlanPublishValueName;
    }

    public String getTrainCoursePlanPublishDriverValue() {
        return trainCoursePlanPublishDriverValue;
    }

    public void setTrainCoursePlanPublishDriverValue(String trainCoursePlanPublishDriverValue) {
        this.trainCoursePlanPublishDriverValue = trainCoursePlanPublishDriverValue;
    }

    public Integer getTrainCoursePlanExam() {
        return trainCoursePlanExam;
    }

    public void setTrainCoursePlanExam(Integer trainCoursePlanExam) {
        this.trainCoursePlanExam = trainCoursePlanExam;
    }

    public Integer getTrainCoursePlanExamFinish() {
        return trainCoursePlanExamFinish;
    }

    public void setTrainCoursePlanExamFinish(Integer trainCoursePlanExamFinish) {
        this.trainCoursePlanExamFinish = trainCoursePlanExamFinish;
    }

    /**
     * The linked exam is held as three separate fields: id, uuid and name. This class does not
     * keep them consistent, so setting only the id leaves the old uuid and name in place.
     */
    public Long getMaterialExamId() {
        return materialExamId;
    }

    public void setMaterialExamId(Long materialExamId) {
        this.materialExamId = materialExamId;
    }

    public String getMaterialExamUuid() {
        return materialExamUuid;
    }

    public void setMaterialExamUuid(String materialExamUuid) {
        this.materialExamUuid = materialExamUuid;
    }

    public String getMaterialExamName() {
        return materialExamName;
    }

    public void setMaterialExamName(String materialExamName) {
        this.materialExamName = materialExamName;
    }

    /**
     * The recommended plan follows the same id, uuid and name pattern as the exam above, with no
     * consistency enforced between the three.
     */
    public Long getTrainCourseRecommendPlanId() {
        return trainCourseRecommendPlanId;
    }

    public void setTrainCourseRecommendPlanId(Long trainCourseRecommendPlanId) {
        this.trainCourseRecommendPlanId = trainCourseRecommendPlanId;
    }

    public String getTrainCourseRecommendPlanUuid() {
        return trainCourseRecommendPlanUuid;
    }

    public void setTrainCourseRecommendPlanUuid(String trainCourseRecommendPlanUuid) {
        this.trainCourseRecommendPlanUuid = trainCourseRecommendPlanUuid;
    }

    public String getTrainCourseRecommendPlanName() {
        return trainCourseRecommendPlanName;
    }

    public void setTrainCourseRecommendPlanName(String trainCourseRecommendPlanName) {
        this.trainCourseRecommendPlanName = trainCourseRecommendPlanName;
    }

    /**
     * The department is stored as id, uuid and name, plus a transport type code and name. All five
     * are independent fields.
     */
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

    public String getDeptTransportType() {
        return deptTransportType;
    }

    public void setDeptTransportType(String deptTransportType) {
        this.deptTransportType = deptTransportType;
    }

    public String getDeptTransportTypeName() {
        return deptTransportTypeName;
    }

    public void setDeptTransportTypeName(String deptTransportTypeName) {
        this.deptTransportTypeName = deptTransportTypeName;
    }

    /**
     * The direction code and directionName form another code and name pair that is set separately
     * and never cross-checked.
     */
    public String getTrainCoursePlanDirection() {
        return trainCoursePlanDirection;
    }

    public void setTrainCoursePlanDirection(String trainCoursePlanDirection) {
        this.trainCoursePlanDirection = trainCoursePlanDirection;
    }

    public String getTrainCoursePlanDirectionName() {
        return trainCoursePlanDirectionName;
    }

    public void setTrainCoursePlanDirectionName(String trainCoursePlanDirectionName) {
        this.trainCoursePlanDirectionName = trainCoursePlanDirectionName;
    }

    /**
     * Several material ids held in one String. Its separator is not defined here, and
     * trainCoursePlanMaterialNumber is not counted from it.
     */
    public String getTrainCoursePlanMaterialIds() {
        return trainCoursePlanMaterialIds;
    }

    public void setTrainCoursePlanMaterialIds(String trainCoursePlanMaterialIds) {
        this.trainCoursePlanMaterialIds = trainCoursePlanMaterialIds;
    }

    public Integer getTrainCoursePlanMaterialNumber() {
        return trainCoursePlanMaterialNumber;
    }

    public void setTrainCoursePlanMaterialNumber(Integer trainCoursePlanMaterialNumber) {
        this.trainCoursePlanMaterialNumber = trainCoursePlanMaterialNumber;
    }

    /**
     * Total duration is stored as given and is not summed from the materials in this class.
     */
    public Integer getTrainCoursePlanTotalDuration() {
        return trainCoursePlanTotalDuration;
    }

    public void setTrainCoursePlanTotalDuration(Integer trainCoursePlanTotalDuration) {
        this.trainCoursePlanTotalDuration = trainCoursePlanTotalDuration;
    }

    /**
     * Total, unstarted, unfinished and finished counts are four independent fields. Nothing makes
     * the last three add up to the total: setting total 10 and finished 3 leaves unstarted and
     * unfinished null.
     */
    public Integer getTrainCoursePlanTotalNumber() {
        return trainCoursePlanTotalNumber;
    }

    public void setTrainCoursePlanTotalNumber(Integer trainCoursePlanTotalNumber) {
        this.trainCoursePlanTotalNumber = trainCoursePlanTotalNumber;
    }

    public Integer getTrainCoursePlanUnstartNumber() {
        return trainCoursePlanUnstartNumber;
    }

    public void setTrainCoursePlanUnstartNumber(Integer trainCoursePlanUnstartNumber) {
        this.trainCoursePlanUnstartNumber = trainCoursePlanUnstartNumber;
    }

    public Integer getTrainCoursePlanUnfinishedNumber() {
        return trainCoursePlanUnfinishedNumber;
    }

    public void setTrainCoursePlanUnfinishedNumber(Integer trainCoursePlanUnfinishedNumber) {
        this.trainCoursePlanUnfinishedNumber = trainCoursePlanUnfinishedNumber;
    }

    public Integer getTrainCoursePlanFinishedNumber() {
        return trainCoursePlanFinishedNumber;
    }

    public void setTrainCoursePlanFinishedNumber(Integer trainCoursePlanFinishedNumber) {
        this.trainCoursePlanFinishedNumber = trainCoursePlanFinishedNumber;
    }

    /**
     * Begin and end dates are kept as text and never compared, so an end date earlier than the
     * begin date is accepted.
     */
    public String getTrainCoursePlanBeginDate() {
        return trainCoursePlanBeginDate;
    }

    public void setTrainCoursePlanBeginDate(String trainCoursePlanBeginDate) {
        this.trainCoursePlanBeginDate = trainCoursePlanBeginDate;
    }

    public String getTrainCoursePlanEndDate() {
        return trainCoursePlanEndDate;
    }

    public void setTrainCoursePlanEndDate(String trainCoursePlanEndDate) {
        this.trainCoursePlanEndDate = trainCoursePlanEndDate;
    }

    /**
     * The creation year and month are stored apart from createTime and are not derived from it.
     * Code that sets createTime must set these too if it needs them.
     */
    public String getTrainCoursePlanCreateYear() {
        return trainCoursePlanCreateYear;
    }

    public void setTrainCoursePlanCreateYear(String trainCoursePlanCreateYear) {
        this.trainCoursePlanCreateYear = trainCoursePlanCreateYear;
    }

    public String getTrainCoursePlanCreateMonth() {
        return trainCoursePlanCreateMonth;
    }

    public void setTrainCoursePlanCreateMonth(String trainCoursePlanCreateMonth) {
        this.trainCoursePlanCreateMonth = trainCoursePlanCreateMonth;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Plain text with no format check. This class never sets it on its own, so it stays null until
     * a caller supplies it.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


}
