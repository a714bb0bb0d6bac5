/*
 * Records one driver's attempt at one exam plan as a single wide row. It holds links to the exam
 * plan, the exam material, a training course plan and a recommended plan, copies of the driver's
 * and unit's details, a score summary, three image references, a location and timestamps. The
 * class only stores values through plain getters and setters and computes nothing, so counts,
 * scores and paired id/UUID fields are consistent only if the code filling them keeps them so.
 * Per-question rows hang off it in a list of ExamStudentPlanDetailEntity, and each of those rows
 * carries its own examStudentPlanId and examStudentPlanUuid fields.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

/**
 * 学生考试计划表entity
 */
public class ExamStudentPlanEntity implements Serializable {
    /**
     * Kept at 1 across compatible edits so earlier serialized instances still deserialize; a
     * changed value makes them fail with InvalidClassException. The detail list is serialized with
     * the entity, so both the list implementation and its elements must be serializable at run
     * time. The element class declares Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No field has an initializer, so a fresh instance has every field null, including the Integer
     * counts and scores; unboxing any of them before it is set throws NullPointerException.
     */
    private Long id;//主键ID
    /**
     * Nothing in this class generates this value or checks that it is unique; it holds whatever
     * string the caller sets.
     */
    private String uuid;// 唯一标识
    private Long examPlanId;//考试计划ID
    private String examPlanUuid;//考试计划UUID
    /**
     * Name fields are stored as separate values beside their ids. This class never reloads them,
     * so they keep whatever was set even if the linked record changes.
     */
    private String examPlanName;//考试计划名称
    /**
     * This is a plain Integer with no range check. Nothing here ties its value to which of the
     * training or recommend link fields are filled.
     */
    private Integer examPlanType;//考试计划类型
    /**
     * The direction code and its display name in the next field are set independently and are
     * never checked against each other.
     */
    private String examPlanDirection;//考试计划方向
    private String examPlanDirectionName;//考试计划方向名称
    private Long materialExamId;//考试素材ID
    private String materialExamUuid;//考试素材UUID
    private String materialExamName;//考试素材名称
    /**
     * The material's transport type and the unit's transport type further down are stored
     * separately, and no comparison between the two happens in this class.
     */
    private String materialExamTransportType;//素材考试业务类型：客运，货运
    private String materialExamTransportTypeName;//素材考试业务类型-名称
    /**
     * The training course plan link is kept by id, uuid and name, with no check that all three
     * refer to the same record; any of them may be null.
     */
    private Long trainCoursePlanId;//培训课程计划ID
    private String trainCoursePlanUuid;
    private String trainCoursePlanName;
    /**
     * The training course student plan link follows the same three-field pattern as the course
     * plan above, with the same lack of cross-checks.
     */
    private Long trainCourseStudentPlanId;//驾驶员学习培训计划ID
    private String trainCourseStudentPlanUuid;
    private String trainCourseStudentPlanName;
    /**
     * The condition noted in the comment is not enforced here; these three fields can be set or
     * left null whatever examPlanType holds.
     */
    private Long examRecommendPlanId; //类型为推荐考试时，此字段有值
    private String examRecommendPlanUuid; //类型为推荐考试时，此字段有值
    private String examRecommendPlanName; //类型为推荐考试时，此字段有值
    /**
     * deptId and deptUuid describe the same unit in two forms and are not cross-checked, so a
     * caller updating one must update the other.
     */
    private Long deptId;//单位ID（驾驶员所在单位）
    private String deptUuid;//单位ID（驾驶员所在单位）
    private String deptName;//单位名称
    private String deptTransportType;//所在单位业务类型：客运，货运
    private String deptTransportTypeName;//所在单位业务类型名称
    /**
     * Driver id and uuid follow the same pairing rule as the unit fields: both are kept and
     * neither is derived from the other.
     */
    private Long driverId;//驾驶员档案表ID
    private String driverUuid;//驾驶员档案表UUID
    private String driverName;//驾驶员档案表姓名
    private String driverAvatar;
    private String driverType;//驾驶员档案表企业类型
    private String driverTypeName;//驾驶员档案表业务类型-名称
    /**
     * Identity number and phone are held as plain Strings with no format or length check in this
     * class.
     */
    private String driverIdentifyNum;//驾驶员档案表身份证号码
    private String driverPhone;//驾驶员手机号
    private String driverVehicleNo;//车辆牌照号码
    /**
     * The pass flag is an Integer rather than a boolean, so it can also be null. It is not derived
     * from the achieved score and the pass mark; whoever grades the attempt must set it.
     */
    private Integer examStudentPass;//考试计划学生通过标识
    /**
     * The class fixes no unit for this duration; it stores only the number given and never checks
     * it against the begin and end times.
     */
    private Integer examStudentUseDuration;//考试计划学生用时时长
    /**
     * Total score, pass score and achieved score (examStudentScore) are three separate fields, and
     * no comparison between them happens here.
     */
    private Integer examStudentTotalScore;//考试计划考试总分
    private Integer examStudentPassScore;//考试计划考试通过分
    /**
     * The question amount and examStudentCount both hold counts, and correct plus wrong is checked
     * against neither. For example, 20 questions with 18 correct and 2 wrong is consistent, but 20
     * with 18 and 5 can be stored just as well.
     */
    private Integer examStudentAmount;//考试计划试题数量
    /**
     * All four time fields are Strings, so their format and time zone come from whoever sets them.
     * Ordering them as text is correct only if every value uses one zero-padded pattern.
     */
    private String examStudentBeginTime;//考试时间-开始时间（考试开始时间）
    private String examStudentEndTime;//考试时间-结束时间（考试结束时间）
    private String examStudentAnswerTime;//回答时间（回答提问时间）
    private String examStudentSubmitTime;//考试计划提交时间（提交时间）
    private Integer examStudentCount;//考试总数
    private Integer examStudentScore;//考试总成绩
    private Integer examStudentCorrect;//考试计划正确数量
    private Integer examStudentWrong;//考试计划的错误数量
    /**
     * These are three fixed image slots: unused slots stay null, and a fourth image has no field
     * to go in.
     */
    private String examStudentFirstImg;//第一张 照片
    private String examStudentSecondImg;//第二张 照片
    private String examStudentThirdImg;//第三张 照片
    /**
     * This is an Integer with no range check; its scale is whatever the filling code uses.
     */
    private Integer examStudentConfidence;//可信度
    /**
     * The creation year and month are held apart from createTime and are not derived from it here,
     * so the two can disagree if they are set separately.
     */
    private String examStudentCreateYear;//学生考试计划创建年份
    private String examStudentCreateMonth;//学生考试计划创建月份
    private String positionDescription;//地理位置描述
    /**
     * The coordinates are Strings, not numbers, so any distance or range calculation must parse
     * them first. A blank or malformed value fails only at that point.
     */
    private String latitude;//纬度
    private String longitude;//经度
    /**
     * No setter here touches updateTime or createTime automatically, so callers must set them on
     * every change they want recorded.
     */
    private String updateTime;//修改时间
    private String createTime;//创建时间

    /**
     * This stays null until set. The setter stores the caller's list reference as is, with no
     * copy, so later changes to that list show through this entity.
     */
    private List<ExamStudentPlanDetailEntity> examStudentPlanDetailList;// 考试提问详情

    /**
     * This is a static accessor for the constant, so bean introspection does not see it as an
     * instance property.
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

    public Long getExamPlanId() {
        return examPlanId;
    }

    public void setExamPlanId(Long examPlanId) {
        this.examPlanId = examPlanId;
    }

    public String getExamPlanUuid() {
        return examPlanUuid;
    }

    public void setExamPlanUuid(String examPlanUuid) {
        this.examPlanUuid = examPlanUuid;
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

    public String getDriverIdentifyNum() {
        return driverIdentifyNum;
    }

    public void setDriverIdentifyNum(String driverIdentifyNum) {
        this.driverIdentifyNum = driverIdentifyNum;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverVehicleNo() {
        return driverVehicleNo;
    }

    public void setDriverVehicleNo(String driverVehicleNo) {
        this.driverVehicleNo = driverVehicleNo;
    }

    /**
     * Returns null when the pass state was never set, and assigning that to an int throws
     * NullPointerException.
     */
    public Integer getExamStudentPass() {
        return examStudentPass;
    }

    public void setExamStudentPass(Integer examStudentPass) {
        this.examStudentPass = examStudentPass;
    }

    public Integer getExamStudentUseDuration() {
        return examStudentUseDuration;
    }

    public void setExamStudentUseDuration(Integer examStudentUseDuration) {
        this.examStudentUseDuration = examStudentUseDuration;
    }

    public Integer getExamStudentTotalScore() {
        return examStudentTotalScore;
    }

    public void setExamStudentTotalScore(Integer examStudentTotalScore) {
        this.examStudentTotalScore = examStudentTotalScore;
    }

    public Integer getExamStudentPassScore() {
        return examStudentPassScore;
    }

    public void setExamStudentPassScore(Integer examStudentPassScore) {
        this.examStudentPassScore = examStudentPassScore;
    }

    public Integer getExamStudentAmount() {
        return examStudentAmount;
    }

    public void setExamStudentAmount(Integer examStudentAmount) {
        this.examStudentAmount = examStudentAmount;
    }

    public String getExamStudentBeginTime() {
        return examStudentBeginTime;
    }

    public void setExamStudentBeginTime(String examStudentBeginTime) {
        this.examStudentBeginTime = examStudentBeginTime;
    }

    public String getExamStudentEndTime() {
        return examStudentEndTime;
    }

    public void setExamStudentEndTime(String examStudentEndTime) {
        this.examStudentEndTime = examStudentEndTime;
    }

    public String getExamStudentAnswerTime() {
        return examStudentAnswerTime;
    }

    public void setExamStudentAnswerTime(String examStudentAnswerTime) {
        this.examStudentAnswerTime = examStudentAnswerTime;
    }

    public String getExamStudentSubmitTime() {
        return examStudentSubmitTime;
    }

    public void setExamStudentSubmitTime(String examStudentSubmitTime) {
        this.examStudentSubmitTime = examStudentSubmitTime;
    }

    public Integer getExamStudentCount() {
        return examStudentCount;
    }

    public void setExamStudentCount(Integer examStudentCount) {
        this.examStudentCount = examStudentCount;
    }

    public Integer getExamStudentScore() {
        return examStudentScore;
    }

    public void setExamStudentScore(Integer examStudentScore) {
        this.examStudentScore = examStudentScore;
    }

    public Integer getExamStudentCorrect() {
        return examStudentCorrect;
    }

    public void setExamStudentCorrect(Integer examStudentCorrect) {
        this.examStudentCorrect = examStudentCorrect;
    }

    public Integer getExamStudentWrong() {
        return examStudentWrong;
    }

    public void setExamStudentWrong(Integer examStudentWrong) {
        this.examStudentWrong = examStudentWrong;
    }

    public String getExamStudentFirstImg() {
        return examStudentFirstImg;
    }

    public void setExamStudentFirstImg(String examStudentFirstImg) {
        this.examStudentFirstImg = examStudentFirstImg;
    }

    public String getExamStudentSecondImg() {
        return examStudentSecondImg;
    }

    public void setExamStudentSecondImg(String examStudentSecondImg) {
        this.examStudentSecondImg = examStudentSecondImg;
    }

    public String getExamStudentThirdImg() {
        return examStudentThirdImg;
    }

    public void setExamStudentThirdImg(String examStudentThirdImg) {
        this.examStudentThirdImg = examStudentThirdImg;
    }

    public Integer getExamStudentConfidence() {
        return examStudentConfidence;
    }

    public void setExamStudentConfidence(Integer examStudentConfidence) {
        this.examStudentConfidence = examStudentConfidence;
    }

    public String getExamStudentCreateYear() {
        return examStudentCreateYear;
    }

    public void setExamStudentCreateYear(String examStudentCreateYear) {
        this.examStudentCreateYear = examStudentCreateYear;
    }

    public String getExamStudentCreateMonth() {
        return examStudentCreateMonth;
    }

    public void setExamStudentCreateMonth(String examStudentCreateMonth) {
        this.examStudentCreateMonth = examStudentCreateMonth;
    }

    public String getPositionDescription() {
        return positionDescription;
    }

    public void setPositionDescription(String positionDescription) {
        this.positionDescription = positionDescription;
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
     * Returns the stored reference itself, not a copy, so callers that add to or remove from it
     * change this entity's detail list; it returns null if nothing was set.
     */
    public List<ExamStudentPlanDetailEntity> getExamStudentPlanDetailList() {
        return examStudentPlanDetailList;
    }

    public void setExamStudentPlanDetailList(List<ExamStudentPlanDetailEntity> examStudentPlanDetailList) {
        this.examStudentPlanDetailList = examStudentPlanDetailList;
    }
}
