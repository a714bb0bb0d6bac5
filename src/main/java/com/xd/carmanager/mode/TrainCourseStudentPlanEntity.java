/*
 * Holds one driver's training schedule as a mutable bean. It links the schedule to a course plan,
 * an optional exam and a recommended-material schedule, and to the fleet and driver it belongs to,
 * and it carries progress counters, timestamps and the list of chapter tasks. Every field starts
 * as null through the implicit no-argument constructor and changes only through its own setter.
 * Nothing here derives one value from another or checks that related values agree. Equality and
 * hashing are Object's identity-based versions, so two instances with the same id are still
 * unequal.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

// 司机培训课表
public class TrainCourseStudentPlanEntity implements Serializable {

	/**
	 * Fixed serialization version, written into every serialized stream; changing it makes
	 * previously serialized instances fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Numeric key of this schedule, kept beside the separate string uuid; the two are set
	 * independently, so either may be null while the other is set.
	 */
	private Long id;

	/**
	 * 对应课程培训计划ID
	 */
	private Long trainCoursePlanId;

	/**
	 * 对应课程培训计划UUID
	 */
	private String trainCoursePlanUuid;

	/**
	 * 课表标题
	 */
	private String trainCourseStudentPlanName;

	/**
	 * 课表类型
	 */
	private String trainCourseStudentPlanType;

	/**
	 * 课表类型名称
	 */
	private String trainCourseStudentPlanTypeName;

	/**
	 * 课表是否结束
	 */
	private Integer trainCourseStudentPlanFinish;

	/**
	 * 考试方式
	 */
	private Integer trainCourseStudentPlanExam;

    /**
     * 考试状态
     */
    private Integer trainCourseStudentPlanExamState;

	/**
	 * 考试ID
	 */
	private Long materialExamId;

	/** 考试UUID */
	private String materialExamUuid;

	/**
	 * 考试名称
	 */
	private String materialExamName;

	/**
	 * 教学推荐材料课表ID
	 */
	private Long trainCourseRecommendPlanId;

	/**
	 * 教学推荐材料课表UUID
	 */
	private String trainCourseRecommendPlanUuid;

	/**
	 * 教学推荐材料课表名称
	 */
	private String trainCourseRecommendPlanName;

	/**
	 * 车队ID
	 */
	private Long deptId;

	/**
	 * 车队UUID
	 */
	private String deptUuid;

	/**
	 * 车队名称
	 */
	private String deptName;

	/**
	 * 车队营运类型
	 */
	private String deptTransportType;

	/**
	 * 车队营运类型名称
	 */
	private String deptTransportTypeName;

	/**
	 * 司机ID
	 */
	private Long driverId;

	/**
	 * 司机UUID
	 */
	private String driverUuid;

	/**
	 * 司机名称
	 */
	private String driverName;

	/**
	 * 司机头像
	 */
	private String driverAvatar;

	/**
	 * 司机身份证号
	 */
	private String driverIdentifyNum;

	/**
	 * 司机手机号
	 */
	private String driverPhone;

	/**
	 * 司机车牌号
	 */
	private String driverVehicleNo;

	/**
	 * 司机类型
	 */
	private String driverType;

	/**
	 * 司机类型名称
	 */
	private String driverTypeName;

	/**
	 * 课表方向
	 */
	private String trainCourseStudentPlanDirection;

	/**
	 * 课表方向名称
	 */
	private String trainCourseStudentPlanDirectionName;
	
	/**
	 * 课程总时长
	 */
	private Integer trainCourseStudentPlanTotalDuration;
	
	/**
	 * 已学习时长
	 */
	private Integer trainCourseStudentPlanLearnDuration;
	
	/**
	 * 学习课程数
	 */
	private Integer trainCourseStudentPlanMaterialNumber;
	
	/**
	 * 课程章节未开始数量
	 */
	private Integer trainCourseStudentPlanUnstartNumber;
	
	/**
	 * 课程章节未完成数量
	 */
	private Integer trainCourseStudentPlanUnfinishedNumber;
	
	/**
	 * 学习完成课程数
	 */
	private Integer trainCourseStudentPlanFinishedNumber;

	/**
	 * 课程课表信心值
	 */
	private Integer trainCourseStudentPlanConfidence;

	/**
	 * 开始时间
	 */
	private String trainCourseStudentPlanBeginDate;

	/**
	 * 结束时间
	 */
	private String trainCourseStudentPlanEndDate;

	/**
	 * 创建年份
	 */
	private String trainCourseStudentPlanCreateYear;

	/**
	 * 创建月份
	 */
	private String trainCourseStudentPlanCreateMonth;

	/**
	 * 更新时间
	 */
	private String updateTime;

	/**
	 * 创建时间
	 */
	private String createTime;

	/**
	 * 课程章节数组
	 */
	private List<TrainCourseStudentPlanTaskEntity> trainCourseStudentPlanTaskList;

	/**
	 * String identifier stored apart from id; no code here generates it, checks it or ties it to
	 * id.
	 */
	private String uuid;

	/**
	 * Static, so it returns the constant 1 without needing an instance and is not an instance
	 * property getter.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Returns null until setId is called, because the field is a boxed Long with no default value.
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

	/**
	 * The course plan is referenced by ID here and by UUID in the next pair of accessors; setting
	 * one does not update the other, so callers must set both to keep them pointing at the same
	 * plan.
	 */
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

	public String getTrainCourseStudentPlanName() {
		return trainCourseStudentPlanName;
	}

	public void setTrainCourseStudentPlanName(String trainCourseStudentPlanName) {
		this.trainCourseStudentPlanName = trainCourseStudentPlanName;
	}

	/**
	 * The type code and the type name in the next pair of accessors are stored independently; the
	 * name is not looked up from the code.
	 */
	public String getTrainCourseStudentPlanType() {
		return trainCourseStudentPlanType;
	}

	public void setTrainCourseStudentPlanType(String trainCourseStudentPlanType) {
		this.trainCourseStudentPlanType = trainCourseStudentPlanType;
	}

	public String getTrainCourseStudentPlanTypeName() {
		return trainCourseStudentPlanTypeName;
	}

	public void setTrainCourseStudentPlanTypeName(String trainCourseStudentPlanTypeName) {
		this.trainCourseStudentPlanTypeName = trainCourseStudentPlanTypeName;
	}

	/**
	 * Boxed Integer, so it can be null; unboxing the result into an int, for example inside an if
	 * condition, throws NullPointerException when it was never set. No range of values is enforced
	 * here.
	 */
	public Integer getTrainCourseStudentPlanFinish() {
		return trainCourseStudentPlanFinish;
	}

	public void setTrainCourseStudentPlanFinish(Integer trainCourseStudentPlanFinish) {
		this.trainCourseStudentPlanFinish = trainCourseStudentPlanFinish;
	}

	/**
	 * Same null caveat applies to the exam mode; any Integer is accepted.
	 */
	public Integer getTrainCourseStudentPlanExam() {
		return trainCourseStudentPlanExam;
	}

	public void setTrainCourseStudentPlanExam(Integer trainCourseStudentPlanExam) {
		this.trainCourseStudentPlanExam = trainCourseStudentPlanExam;
	}

    /**
     * Kept separately from the exam mode; setting the exam mode neither resets nor checks this
     * state.
     */
    public Integer getTrainCourseStudentPlanExamState() {
        return trainCourseStudentPlanExamState;
    }

    public void setTrainCourseStudentPlanExamState(Integer trainCourseStudentPlanExamState) {
        this.trainCourseStudentPlanExamState = trainCourseStudentPlanExamState;
    }

    /**
     * Exam ID, UUID and name are stored as three copies; the setters do not cross-check them, so a
     * renamed exam leaves materialExamName stale until it is set again.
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
	 * The recommended-material schedule follows the same pattern of independent ID, UUID and name
	 * fields.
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
	 * Fleet ID, UUID, name, transport type and transport type name are five independent copies of
	 * fleet data; none is derived from another.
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
	 * Driver data is copied onto the schedule field by field, so a later change to the driver
	 * elsewhere does not reach this object unless these setters are called again.
	 */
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

	/**
	 * Identity number and phone are plain strings with no format check here; the getter returns
	 * exactly what the setter received, including null or an empty string.
	 */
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

	/**
	 * Direction code and direction name are another independent code-and-name pair.
	 */
	public String getTrainCourseStudentPlanDirection() {
		return trainCourseStudentPlanDirection;
	}

	public void setTrainCourseStudentPlanDirection(String trainCourseStudentPlanDirection) {
		this.trainCourseStudentPlanDirection = trainCourseStudentPlanDirection;
	}

	public String getTrainCourseStudentPlanDirectionName() {
		return trainCourseStudentPlanDirectionName;
	}

	public void setTrainCourseStudentPlanDirectionName(String trainCourseStudentPlanDirectionName) {
		this.trainCourseStudentPlanDirectionName = trainCourseStudentPlanDirectionName;
	}

	/**
	 * Total and learned duration are separate boxed Integers; nothing keeps learned at or below
	 * total, and no unit is fixed here. A caller computing a percentage as learn * 100 / total
	 * must guard against a null or zero total, since 30 * 100 / 0 throws ArithmeticException.
	 */
	public Integer getTrainCourseStudentPlanTotalDuration() {
		return trainCourseStudentPlanTotalDuration;
	}

	public void setTrainCourseStudentPlanTotalDuration(Integer trainCourseStudentPlanTotalDuration) {
		this.trainCourseStudentPlanTotalDuration = trainCourseStudentPlanTotalDuration;
	}

	public Integer getTrainCourseStudentPlanLearnDuration() {
		return trainCourseStudentPlanLearnDuration;
	}

	public void setTrainCourseStudentPlanLearnDuration(Integer trainCourseStudentPlanLearnDuration) {
		this.trainCourseStudentPlanLearnDuration = trainCourseStudentPlanLearnDuration;
	}

	/**
	 * The material count and the three status counts that follow are stored separately. The bean
	 * does not require unstarted plus unfinished plus finished to equal the material count, so
	 * values 5, 1, 1 and 2 are accepted even though the parts sum to 4.
	 */
	public Integer getTrainCourseStudentPlanMaterialNumber() {
		return trainCourseStudentPlanMaterialNumber;
	}

	public void setTrainCourseStudentPlanMaterialNumber(Integer trainCourseStudentPlanMaterialNumber) {
		this.trainCourseStudentPlanMaterialNumber = trainCourseStudentPlanMaterialNumber;
	}

	public Integer getTrainCourseStudentPlanUnstartNumber() {
		return trainCourseStudentPlanUnstartNumber;
	}

	public void setTrainCourseStudentPlanUnstartNumber(Integer trainCourseStudentPlanUnstartNumber) {
		this.trainCourseStudentPlanUnstartNumber = trainCourseStudentPlanUnstartNumber;
	}

	public Integer getTrainCourseStudentPlanUnfinishedNumber() {
		return trainCourseStudentPlanUnfinishedNumber;
	}

	public void setTrainCourseStudentPlanUnfinishedNumber(Integer trainCourseStudentPlanUnfinishedNumber) {
		this.trainCourseStudentPlanUnfinishedNumber = trainCourseStudentPlanUnfinishedNumber;
	}

	public Integer getTrainCourseStudentPlanFinishedNumber() {
		return trainCourseStudentPlanFinishedNumber;
	}

	public void setTrainCourseStudentPlanFinishedNumber(Integer trainCourseStudentPlanFinishedNumber) {
		this.trainCourseStudentPlanFinishedNumber = trainCourseStudentPlanFinishedNumber;
	}

	/**
	 * Any Integer, including null or a negative value, is accepted; no range is checked here.
	 */
	public Integer getTrainCourseStudentPlanConfidence() {
		return trainCourseStudentPlanConfidence;
	}

	public void setTrainCourseStudentPlanConfidence(Integer trainCourseStudentPlanConfidence) {
		this.trainCourseStudentPlanConfidence = trainCourseStudentPlanConfidence;
	}

	/**
	 * Begin and end dates are unparsed strings, so an end earlier than the begin is accepted.
	 * Comparing them as strings orders them correctly only when both use the same zero-padded
	 * format, for example year-month-day.
	 */
	public String getTrainCourseStudentPlanBeginDate() {
		return trainCourseStudentPlanBeginDate;
	}

	public void setTrainCourseStudentPlanBeginDate(String trainCourseStudentPlanBeginDate) {
		this.trainCourseStudentPlanBeginDate = trainCourseStudentPlanBeginDate;
	}

	public String getTrainCourseStudentPlanEndDate() {
		return trainCourseStudentPlanEndDate;
	}

	public void setTrainCourseStudentPlanEndDate(String trainCourseStudentPlanEndDate) {
		this.trainCourseStudentPlanEndDate = trainCourseStudentPlanEndDate;
	}

	/**
	 * Creation year and month are stored apart from createTime and are not derived from it, so
	 * callers must set all three together to keep them consistent.
	 */
	public String getTrainCourseStudentPlanCreateYear() {
		return trainCourseStudentPlanCreateYear;
	}

	public void setTrainCourseStudentPlanCreateYear(String trainCourseStudentPlanCreateYear) {
		this.trainCourseStudentPlanCreateYear = trainCourseStudentPlanCreateYear;
	}

	public String getTrainCourseStudentPlanCreateMonth() {
		return trainCourseStudentPlanCreateMonth;
	}

	public void setTrainCourseStudentPlanCreateMonth(String trainCourseStudentPlanCreateMonth) {
		this.trainCourseStudentPlanCreateMonth = trainCourseStudentPlanCreateMonth;
	}

	/**
	 * Stored as a string like the other timestamps; nothing here updates it automatically when a
	 * setter runs.
	 */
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
	 * Returns the very list object given to the setter, not a copy, so adding or removing tasks
	 * through the returned list changes this schedule; it is null until set.
	 */
	public List<TrainCourseStudentPlanTaskEntity> getTrainCourseStudentPlanTaskList() {
		return trainCourseStudentPlanTaskList;
	}

	/**
	 * Keeps the caller's list reference directly, so later changes the caller makes to that list
	 * show up here. For Java serialization of this object to succeed, the list implementation and
	 * each of its elements must also be serializable.
	 */
	public void setTrainCourseStudentPlanTaskList(List<TrainCourseStudentPlanTaskEntity> trainCourseStudentPlanTaskList) {
		this.trainCourseStudentPlanTaskList = trainCourseStudentPlanTaskList;
	}

}
