/*
 * Holds one annual inspection record for a vehicle or trailer: organisation, plate, frame and
 * engine numbers, owner, inspection year and cycle, reminder flags, fees, audit fields and
 * attached images. As an EndDateEntity, it answers the shared getters for organisation, plate
 * number, due text, record id and a fixed type tag from its own fields, so it can be handled
 * through that base type. Dates, fees and the cycle are kept as plain strings and are never parsed
 * here. Image changes are carried in two free-text fields alongside the image list.
 */
package com.xd.carmanager.mode;

import java.util.List;

/**
 * The overridden getters read fields declared in this class. A value therefore reaches
 * EndDateEntity callers only through this class's own setters, such as setDeptUuid or
 * setAnnualInspectVehicleTrailerPlateNo.
 */
public class AnnualInspectRecordEntity extends EndDateEntity {

    /**
     * Boxed record id, null until setId is called; getInfoId turns it into text.
     */
    private Integer id;

    /**
     * 年检记录编号
     */
    private String annualInspectRecordNumber;
    /**
     * 机构UUID
     */
    private String deptUuid;
    /**
     * 机构名称
     */
    private String deptName;
    /**
     * 车辆状态
     */
    private Integer refVehicleState;
    /**
     * 车辆主挂UUID
     */
    private String refVehicleTrailerUuid;
    /**
     * 车牌号
     */
    private String annualInspectVehicleTrailerPlateNo;
    /**
     * 车辆识别码
     */
    private String annualInspectVehicleTrailerFrameNo;
    /**
     * 所有人姓名
     */
    private String annualInspectVehicleTrailerOwnerName;
    /**
     * 所有人联系电话
     */
    private String annualInspectVehicleTrailerOwnerPhone;
    /**
     * 发动机号
     */
    private String annualInspectVehicleEngineNumber;
    /**
     * 燃料种类
     */
    private String annualInspectVehicleFuelType;
    /**
     * 排气量排放标准
     */
    private String annualInspectVehicleEmissionStandards;
    /**
     * 车辆类型
     */
    private String annualInspectVehicleTrailerType;
    /**
     * 品牌型号
     */
    private String annualInspectVehicleTrailerModel;
    /**
     * 厂牌名称
     */
    private String annualInspectVehicleTrailerBrand;
    /**
     * 车辆发证日期
     */
    private String annualInspectVehicleTrailerIssueDate;
    /**
     * 车型
     */
    private String annualInspectModelType;
    /**
     * 年检年度
     */
    private String annualInspectDate;
    /**
     * 年审周期
     */
    private String annualInspectCycle;
    /**
     * 年审预提醒时间
     */
    private String annualInspectRemindDate;
    /**
     * 是否提醒
     */
    private Integer annualInspectWhetherRemind;
    /**
     * 是否短信提醒
     */
    private Integer annualInspectSendSms;
    /**
     * 全额费用
     */
    private String annualInspectFullFee;
    /**
     * 实补费用
     */
    private String annualInspectNetFee;
    /**
     * 申请年检地址
     */
    private String annualInspectAddress;
    /**
     * 登记人
     */
    private String annualInspectRegistrantName;
    /**
     * 备注
     */
    private String annualInspectRemark;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 创建人ID
     */
    private Long creatorId;
    /**
     * 修改人ID
     */
    private Long menderId;
    /**
     * 唯一标识符
     */
    private String uuid;

    /**
     * Images attached to this record, null until setImgEntityList is called; each element supplies
     * its own description and URL.
     */
    private List<AnnualInspectRecordImgEntity> imgEntityList;

    /**
     * Declared without an access modifier, so classes in the same package can read and write it
     * directly, not only through its accessors. Its text format is not checked here.
     */
    String imgUpdateListStr;

    /**
     * Also package-visible; holds the ids of images to remove as one string, which this class
     * stores and returns unchanged.
     */
    String imgDeleteIdListStr;

    /**
     * Returns the string identifier, which is separate from the numeric id that getInfoId reports.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns this class's deptUuid field, the one that setDeptUuid writes.
     */
    @Override
    public String getDeptUuid() {
        return deptUuid;
    }

    /**
     * Same pattern for the organisation name, which setDeptName writes.
     */
    @Override
    public String getDeptName() {
        return deptName;
    }

    /**
     * The plate number serves as the car number, so setting annualInspectVehicleTrailerPlateNo
     * also changes what getCarNo returns.
     */
    @Override
    public String getCarNo() {
        return annualInspectVehicleTrailerPlateNo;
    }

    /**
     * Appends a space and the text 到期 to the inspection year. For example, an annualInspectDate of
     * "X" yields "X 到期", and a null date yields "null 到期", since Java string concatenation prints
     * null as "null".
     */
    @Override
    public String getEndDate() {
        return annualInspectDate+" 到期";
    }

    /**
     * Converts the boxed id by concatenation: 42 gives "42", and a null id gives "null" instead of
     * throwing.
     */
    @Override
    public String getInfoId() {
        return id+"";
    }

    /**
     * A constant tag, the same for every instance, marking this entry as an inspection record.
     */
    @Override
    public String getInfoType() {
        return "inspection";
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAnnualInspectRecordNumber() {
        return annualInspectRecordNumber;
    }

    public void setAnnualInspectRecordNumber(String annualInspectRecordNumber) {
        this.annualInspectRecordNumber = annualInspectRecordNumber;
    }

    public void setDeptUuid(String deptUuid) {
        this.deptUuid = deptUuid;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Boxed state code; its numbers are not interpreted in this class, and it may be null.
     */
    public Integer getRefVehicleState() {
        return refVehicleState;
    }

    public void setRefVehicleState(Integer refVehicleState) {
        this.refVehicleState = refVehicleState;
    }

    /**
     * Holds the uuid of the linked vehicle or trailer exactly as given; this class does no lookup
     * on it.
     */
    public String getRefVehicleTrailerUuid() {
        return refVehicleTrailerUuid;
    }

    public void setRefVehicleTrailerUuid(String refVehicleTrailerUuid) {
        this.refVehicleTrailerUuid = refVehicleTrailerUuid;
    }

    public String getAnnualInspectVehicleTrailerPlateNo() {
        return annualInspectVehicleTrailerPlateNo;
    }

    public void setAnnualInspectVehicleTrailerPlateNo(String annualInspectVehicleTrailerPlateNo) {
        this.annualInspectVehicleTrailerPlateNo = annualInspectVehicleTrailerPlateNo;
    }

    public String getAnnualInspectVehicleTrailerFrameNo() {
        return annualInspectVehicleTrailerFrameNo;
    }

    public void setAnnualInspectVehicleTrailerFrameNo(String annualInspectVehicleTrailerFrameNo) {
        this.annualInspectVehicleTrailerFrameNo = annualInspectVehicleTrailerFrameNo;
    }

    public String getAnnualInspectVehicleTrailerOwnerName() {
        return annualInspectVehicleTrailerOwnerName;
    }

    public void setAnnualInspectVehicleTrailerOwnerName(String annualInspectVehicleTrailerOwnerName) {
        this.annualInspectVehicleTrailerOwnerName = annualInspectVehicleTrailerOwnerName;
    }

    public String getAnnualInspectVehicleTrailerOwnerPhone() {
        return annualInspectVehicleTrailerOwnerPhone;
    }

    public void setAnnualInspectVehicleTrailerOwnerPhone(String annualInspectVehicleTrailerOwnerPhone) {
        this.annualInspectVehicleTrailerOwnerPhone = annualInspectVehicleTrailerOwnerPhone;
    }

    public String getAnnualInspectVehicleEngineNumber() {
        return annualInspectVehicleEngineNumber;
    }

    public void setAnnualInspectVehicleEngineNumber(String annualInspectVehicleEngineNumber) {
        this.annualInspectVehicleEngineNumber = annualInspectVehicleEngineNumber;
    }

    public String getAnnualInspectVehicleFuelType() {
        return annualInspectVehicleFuelType;
    }

    public void setAnnualInspectVehicleFuelType(String annualInspectVehicleFuelType) {
        this.annualInspectVehicleFuelType = annualInspectVehicleFuelType;
    }

    public String getAnnualInspectVehicleEmissionStandards() {
        return annualInspectVehicleEmissionStandards;
    }

    public void setAnnualInspectVehicleEmissionStandards(String annualInspectVehicleEmissionStandards) {
        this.annualInspectVehicleEmissionStandards = annualInspectVehicleEmissionStandards;
    }

    public String getAnnualInspectVehicleTrailerType() {
        return annualInspectVehicleTrailerType;
    }

    public void setAnnualInspectVehicleTrailerType(String annualInspectVehicleTrailerType) {
        this.annualInspectVehicleTrailerType = annualInspectVehicleTrailerType;
    }

    public String getAnnualInspectVehicleTrailerModel() {
        return annualInspectVehicleTrailerModel;
    }

    public void setAnnualInspectVehicleTrailerModel(String annualInspectVehicleTrailerModel) {
        this.annualInspectVehicleTrailerModel = annualInspectVehicleTrailerModel;
    }

    public String getAnnualInspectVehicleTrailerBrand() {
        return annualInspectVehicleTrailerBrand;
    }

    public void setAnnualInspectVehicleTrailerBrand(String annualInspectVehicleTrailerBrand) {
        this.annualInspectVehicleTrailerBrand = annualInspectVehicleTrailerBrand;
    }

    public String getAnnualInspectVehicleTrailerIssueDate() {
        return annualInspectVehicleTrailerIssueDate;
    }

    public void setAnnualInspectVehicleTrailerIssueDate(String annualInspectVehicleTrailerIssueDate) {
        this.annualInspectVehicleTrailerIssueDate = annualInspectVehicleTrailerIssueDate;
    }

    public String getAnnualInspectModelType() {
        return annualInspectModelType;
    }

    public void setAnnualInspectModelType(String annualInspectModelType) {
        this.annualInspectModelType = annualInspectModelType;
    }

    /**
     * Returns the raw inspection year text, without the suffix that getEndDate adds.
     */
    public String getAnnualInspectDate() {
        return annualInspectDate;
    }

    public void setAnnualInspectDate(String annualInspectDate) {
        this.annualInspectDate = annualInspectDate;
    }

    /**
     * The cycle is returned as stored text; this class computes no dates from it or from the
     * remind date.
     */
    public String getAnnualInspectCycle() {
        return annualInspectCycle;
    }

    public void setAnnualInspectCycle(String annualInspectCycle) {
        this.annualInspectCycle = annualInspectCycle;
    }

    public String getAnnualInspectRemindDate() {
        return annualInspectRemindDate;
    }

    public void setAnnualInspectRemindDate(String annualInspectRemindDate) {
        this.annualInspectRemindDate = annualInspectRemindDate;
    }

    /**
     * Boxed flag; the meaning of each number is set outside this class. It may be null, so
     * unboxing it to int would throw NullPointerException.
     */
    public Integer getAnnualInspectWhetherRemind() {
        return annualInspectWhetherRemind;
    }

    public void setAnnualInspectWhetherRemind(Integer annualInspectWhetherRemind) {
        this.annualInspectWhetherRemind = annualInspectWhetherRemind;
    }

    /**
     * Same boxed-flag handling for the SMS reminder switch.
     */
    public Integer getAnnualInspectSendSms() {
        return annualInspectSendSms;
    }

    public void setAnnualInspectSendSms(Integer annualInspectSendSms) {
        this.annualInspectSendSms = annualInspectSendSms;
    }

    /**
     * Fees are kept as strings, so sums or comparisons need parsing first, and text that is not a
     * number is stored as given.
     */
    public String getAnnualInspectFullFee() {
        return annualInspectFullFee;
    }

    public void setAnnualInspectFullFee(String annualInspectFullFee) {
        this.annualInspectFullFee = annualInspectFullFee;
    }

    public String getAnnualInspectNetFee() {
        return annualInspectNetFee;
    }

    public void setAnnualInspectNetFee(String annualInspectNetFee) {
        this.annualInspectNetFee = annualInspectNetFee;
    }

    public String getAnnualInspectAddress() {
        return annualInspectAddress;
    }

    public void setAnnualInspectAddress(String annualInspectAddress) {
        this.annualInspectAddress = annualInspectAddress;
    }

    public String getAnnualInspectRegistrantName() {
        return annualInspectRegistrantName;
    }

    public void setAnnualInspectRegistrantName(String annualInspectRegistrantName) {
        this.annualInspectRegistrantName = annualInspectRegistrantName;
    }

    public String getAnnualInspectRemark() {
        return annualInspectRemark;
    }

    public void setAnnualInspectRemark(String annualInspectRemark) {
        this.annualInspectRemark = annualInspectRemark;
    }

    /**
     * Audit times are stored as text exactly as supplied.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The creator and mender ids are boxed Long values and may be null.
     */
    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public Long getMenderId() {
        return menderId;
    }

    public void setMenderId(Long menderId) {
        this.menderId = menderId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * record.
     */
    public List<AnnualInspectRecordImgEntity> getImgEntityList() {
        return imgEntityList;
    }

    /**
     * Keeps the passed list reference, so later changes the caller makes to that list show here
     * too.
     */
    public void setImgEntityList(List<AnnualInspectRecordImgEntity> imgEntityList) {
        this.imgEntityList = imgEntityList;
    }

    /**
     * Set separately from imgEntityList, so the update text and the image list can differ.
     */
    public String getImgUpdateListStr() {
        return imgUpdateListStr;
    }

    public void setImgUpdateListStr(String imgUpdateListStr) {
        this.imgUpdateListStr = imgUpdateListStr;
    }

    /**
     * Returns the delete-id text as last set, or null if it was never set.
     */
    public String getImgDeleteIdListStr() {
        return imgDeleteIdListStr;
    }

    public void setImgDeleteIdListStr(String imgDeleteIdListStr) {
        this.imgDeleteIdListStr = imgDeleteIdListStr;
    }
}
