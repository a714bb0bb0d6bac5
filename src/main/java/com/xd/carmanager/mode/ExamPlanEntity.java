/*
 * Serializable bean for one exam plan: its name and type; flags for release, completion and
 * publication; links to a question-bank test, a course plan and a recommendation plan; the taking
 * department; attendance and pass counts; scoring settings; and the exam window and creation
 * period. Every instance accessor stores or returns its field unchanged, so counts, scores and
 * flags are whatever the caller sets, and all start null. No field is computed from another.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class ExamPlanEntity implements Serializable {
    /**
     * Fixed at 1 so that Java serialization treats instances written before and after compatible
     * edits to the class as the same version.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private String uuid;
    private String examPlanName;// 测验计划名称
    /**
     * Type and the three status flags are boxed Integers, so null means unset and must be checked
     * before unboxing; which numbers mean yes or no is not fixed here.
     */
    private Integer examPlanType;// 测验类型
    private Integer examPlanRelease;// 是否已发布
    private Integer examPlanFinish;// 是否完成
    private Integer examPlanPublish;// 是否公示
    /**
     * Publication details are single strings, one for participants and one for drivers, and this
     * class does not parse their inner format.
     */
    private String examPlanPublishValue;// 公示参与者信息
    private String examPlanPublishDriverValue;// 公示驾驶员信息
    /**
     * Each linked record (question-bank test, course plan, recommendation plan) is held as
     * separate id, uuid and name fields; nothing keeps the three consistent, so a caller that
     * changes a link sets each field itself.
     */
    private Long materialExamId;//题库测试ID
    private String materialExamUuid;// 题库测试UUID
    private String materialExamName;// 题库测试名称
    /**
     * Direction and transport type each pair a code with its display name, and the name is not
     * looked up from the code here.
     */
    private String examPlanDirection;// 作用方向
    private String examPlanDirectionName;// 作用方向名称
    private Long trainCoursePlanId;// 集中授课计划 id
    private Long examRecommendPlanId;// 榜样计划ID
    private String trainCoursePlanUuid;// 集中授课计划 uuid
    private String trainCoursePlanName;// 集中授课计划 名称
    private String examRecommendPlanUuid;// 榜样计划 uuid
    private String examRecommendPlanName;// 榜样计划 名称
    private String materialExamTransportType;// 运输类型
    private String materialExamTransportTypeName;// 运输类型名称
    /**
     * Timestamps are strings and are never filled automatically; the caller sets both.
     */
    private String updateTime;
    private String createTime;
    /**
     * 测验相关 参与部门
     */
    private Long deptId;
    /**
     * Together with deptId, the department is referenced by id and uuid, plus a name and a
     * transport type code and name, all copied in rather than resolved.
     */
    private String deptUuid;
    private String deptName;
    private String deptTransportType;
    private String deptTransportTypeName;
    /**
     * 参与人数
     */
    private Integer examPlanNumber;//  参与人数
    /**
     * 未参加人数
     */
    private Integer examPlanUnattendNumber;//   未参加人数
    /**
     * 已经参加人数
     */
    private Integer examPlanFinishNumber;//  已参加人数
    /**
     * 合格人数
     */
    private Integer examPlanPassNumber;// 合格人数
    /**
     * 不合格人数
     */
    private Integer examPlanFailNumber;//不合格人数
    /**
     * 总题量
     */
    private Integer examPlanAmount;// 总题量
    /**
     * 总分值
     */
    private Integer examPlanTotalScore;// 总分值
    /**
     * 合格分值
     */
    private Integer examPlanPassScore;// 合格分值
    /**
     * 开始满分时间
     */
    private String examPlanBeginDate;// 开始满分时间
    /**
     * 结束满分时间
     */
    private String examPlanEndDate;// 结束满分时间
    /**
     * //试卷创建年份
     */
    private String examPlanCreateYear;
    /**
     * //试卷创建月份
     */
    private String examPlanCreateMonth;

    /**
     * Static accessor for the serial version constant; it is not an instance property and returns
     * 1 whatever the instance.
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

    public String getExamPlanName() {
        return examPlanName;
    }

    public void setExamPlanName(String examPlanName) {
        this.examPlanName = examPlanName;
    }

    public Integer getExamPlanType() {
        return examPlanType;
    }

    public void setExamPlanType(Integer examPlanType) {
        this.examPlanType = examPlanType;
    }

    public Integer getExamPlanRelease() {
        return examPlanRelease;
    }

    public void setExamPlanRelease(Integer examPlanRelease) {
        this.examPlanRelease = examPlanRelease;
    }

    public Integer getExamPlanFinish() {
        return examPlanFinish;
    }

    public void setExamPlanFinish(Integer examPlanFinish) {
        this.examPlanFinish = examPlanFinish;
    }

    public Integer getExamPlanPublish() {
        return examPlanPublish;
    }

    public void setExamPlanPublish(Integer examPlanPublish) {
        this.examPlanPublish = examPlanPublish;
    }

    public String getExamPlanPublishValue() {
        return examPlanPublishValue;
    }

    public void setExamPlanPublishValue(String examPlanPublishValue) {
        this.examPlanPublishValue = examPlanPublishValue;
    }

    public String getExamPlanPublishDriverValue() {
        return examPlanPublishDriverValue;
    }

    public void setExamPlanPublishDriverValue(String examPlanPublishDriverValue) {
        this.examPlanPublishDriverValue = examPlanPublishDriverValue;
    }

    public String getExamPlanDirection() {
        return examPlanDirection;
    }

    public void setExamPlanDirection(String examPlanDirection) {
        this.examPlanDirection = examPlanDirection;
    }

    public String getExamPlanDirectionName() {
        return examPlanDirectionName;
    }

    public void setExamPlanDirectionName(String examPlanDirectionName) {
        this.examPlanDirectionName = examPlanDirectionName;
    }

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

    public String getMaterialExamTransportType() {
        return materialExamTransportType;
    }

    public void setMaterialExamTransportType(String materialExamTransportType) {
        this.materialExamTransportType = materialExamTransportType;
    }

    public String getMaterialExamTransportTypeName() {
        return materialExamTransportTypeName;
    }

    public void setMaterialExamTransportTypeName(String materialExamTransportTypeName) {
        this.materialExamTransportTypeName = materialExamTransportTypeName;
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

    public String getTrainCoursePlanName() {
        return trainCoursePlanName;
    }

    public void setTrainCoursePlanName(String trainCoursePlanName) {
        this.trainCoursePlanName = trainCoursePlanName;
    }

    public Long getExamRecommendPlanId() {
        return examRecommendPlanId;
    }

    public void setExamRecommendPlanId(Long examRecommendPlanId) {
        this.examRecommendPlanId = examRecommendPlanId;
    }

    public String getExamRecommendPlanUuid() {
        return examRecommendPlanUuid;
    }

    public void setExamRecommendPlanUuid(String examRecommendPlanUuid) {
        this.examRecommendPlanUuid = examRecommendPlanUuid;
    }

    public String getExamRecommendPlanName() {
        return examRecommendPlanName;
    }

    public void setExamRecommendPlanName(String examRecommendPlanName) {
        this.examRecommendPlanName = examRecommendPlanName;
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

    public Integer getExamPlanNumber() {
        return examPlanNumber;
    }

    public void setExamPlanNumber(Integer examPlanNumber) {
        this.examPlanNumber = examPlanNumber;
    }

    /**
     * Attendance counts are stored apart from examPlanNumber, and nothing checks that unattended
     * plus finished equals the total; with 10 participants, 7 finished and 3 unattended, the
     * caller sets all three values.
     */
    public Integer getExamPlanUnattendNumber() {
        return examPlanUnattendNumber;
    }

    public void setExamPlanUnattendNumber(Integer examPlanUnattendNumber) {
        this.examPlanUnattendNumber = examPlanUnattendNumber;
    }

    public Integer getExamPlanFinishNumber() {
        return examPlanFinishNumber;
    }

    public void setExamPlanFinishNumber(Integer examPlanFinishNumber) {
        this.examPlanFinishNumber = examPlanFinishNumber;
    }

    /**
     * Pass and fail counts are likewise independent of each other and of the finished count; with
     * 7 finished, 5 passed and 2 failed, each figure is set separately.
     */
    public Integer getExamPlanPassNumber() {
        return examPlanPassNumber;
    }

    public void setExamPlanPassNumber(Integer examPlanPassNumber) {
        this.examPlanPassNumber = examPlanPassNumber;
    }

    public Integer getExamPlanFailNumber() {
        return examPlanFailNumber;
    }

    public void setExamPlanFailNumber(Integer examPlanFailNumber) {
        this.examPlanFailNumber = examPlanFailNumber;
    }

    public Integer getExamPlanAmount() {
        return examPlanAmount;
    }

    public void setExamPlanAmount(Integer examPlanAmount) {
        this.examPlanAmount = examPlanAmount;
    }

    public Integer getExamPlanTotalScore() {
        return examPlanTotalScore;
    }

    public void setExamPlanTotalScore(Integer examPlanTotalScore) {
        this.examPlanTotalScore = examPlanTotalScore;
    }

    /**
     * The pass score is not compared with examPlanTotalScore here; a total of 100 and a pass mark
     * of 60 are two separate settings.
     */
    public Integer getExamPlanPassScore() {
        return examPlanPassScore;
    }

    public void setExamPlanPassScore(Integer examPlanPassScore) {
        this.examPlanPassScore = examPlanPassScore;
    }

    /**
     * Begin and end of the exam window are strings, and no format or ordering check is done on
     * them here.
     */
    public String getExamPlanBeginDate() {
        return examPlanBeginDate;
    }

    public void setExamPlanBeginDate(String examPlanBeginDate) {
        this.examPlanBeginDate = examPlanBeginDate;
    }

    public String getExamPlanEndDate() {
        return examPlanEndDate;
    }

    public void setExamPlanEndDate(String examPlanEndDate) {
        this.examPlanEndDate = examPlanEndDate;
    }

    /**
     * Creation year and month are strings kept apart from createTime; they are not derived from it
     * and are filled separately.
     */
    public String getExamPlanCreateYear() {
        return examPlanCreateYear;
    }

    public void setExamPlanCreateYear(String examPlanCreateYear) {
        this.examPlanCreateYear = examPlanCreateYear;
    }

    public String getExamPlanCreateMonth() {
        return examPlanCreateMonth;
    }

    public void setExamPlanCreateMonth(String examPlanCreateMonth) {
        this.examPlanCreateMonth = examPlanCreateMonth;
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
}
