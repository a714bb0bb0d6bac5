/*
 * Holds one trailer vessel-tax record and adapts it to the EndDateEntity contract, so code that
 * only knows that supertype can still read a department, a plate number, due text, an id and a
 * type tag from it. Six overrides map the supertype's accessors onto this record's own fields. The
 * remaining getters and setters are plain field access. Image data travels in two forms, a list of
 * TrailerVesselTaxRecordImgEntity objects and two change strings, and this class never converts
 * between them or keeps them in step.
 */
package com.xd.carmanager.mode;

import java.util.List;

/**
 * Every field is a String or a boxed number, so an unset value reads as null rather than 0 or an
 * empty string. Dates are kept as text and are never parsed or checked for format.
 */
public class TrailerVesselTaxRecordEntity extends EndDateEntity {
    /* 唯一标识 */
    private String uuid;

    /**
     * Integer key, turned into text by getInfoId.
     * TrailerVesselTaxRecordImgEntity.trailerVesselTaxId has the same Integer type.
     */
    private Integer id;

    /* 记录编号 */
    private String trailerVesselTaxRecordNumber;

    /* 机构名称 */
    private String deptName;

    /* 机构Uuid */
    private String deptUuid;

    /* 车辆状态 */
    private Integer refVehicleState;

    /* 挂车辆Uuid */
    private String refTrailerUuid;

    /* 车牌号 */
    private String trailerVesselTaxTrailerPlateNo;

    /* 车架号 */
    private String trailerVesselTaxTrailerFrameNo;

    /* 车主名称 */
    private String trailerVesselTaxTrailerOwnerName;

    /* 车主电话 */
    private String trailerVesselTaxTrailerOwnerPhone;

    /* 挂车类型 */
    private String trailerVesselTaxTrailerType;

    /* 品牌 */
    private String trailerVesselTaxTrailerBrand;

    /* 型号 */
    private String trailerVesselTaxTrailerModel;

    /* 发证日期 */
    private String trailerVesselTaxTrailerIssueDate;

    /* 交税日期 */
    private String trailerVesselTaxPayDate;

    /* 交税周期 */
    private String trailerVesselTaxPayCycle;

    /* 交税到期提醒日期 */
    private String trailerVesselTaxPayRemindDate;

    /* 交税到期提醒 */
    private Integer trailerVesselTaxWhetherRemind;

    /* 是否提前短信提醒 */
    private Integer trailerVesselTaxSendSms;

    /* 登记人 */
    private String trailerVesselTaxRegistrantName;

    /* 备注 */
    private String trailerVesselTaxRemark;

    /* 创建时间 */
    private String createTime;

    /* 修改时间 */
    private String updateTime;

    /* 创建人id */
    private Long creatorId;

    /* 修改人id */
    private Long menderId;

    /*证件图片*/
    private List<TrailerVesselTaxRecordImgEntity> imgEntityList;

    /**
     * One raw string, kept apart from imgEntityList. Nothing in this class parses it or reconciles
     * it with the list.
     */
    private String imgUpdateListStr;/*修改图片字符串*/
    /**
     * A single string of image ids whose separator and format this class neither defines nor
     * checks.
     */
    private String imgDeleteIdListStr;/*删除图片id字符串*/


    /**
     * uuid is a text identifier separate from the Integer id, and getInfoId uses id, not uuid.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Answers the supertype's department query from this record's own deptUuid. The value is
     * whatever setDeptUuid last stored, or null if it was never set; getDeptName works the same
     * way with deptName.
     */
    @Override
    public String getDeptUuid() {
        return deptUuid;
    }

    @Override
    public String getDeptName() {
        return deptName;
    }

    /**
     * The supertype's generic car number is this record's trailer plate number, so a plate set
     * through setTrailerVesselTaxTrailerPlateNo is what supertype callers see here.
     */
    @Override
    public String getCarNo() {
        return trailerVesselTaxTrailerPlateNo;
    }

    /**
     * Builds display text, not a date, by appending " 到期" to the stored pay date. Stored text D
     * becomes "D 到期", and a null pay date becomes "null 到期" because string concatenation renders
     * null as the word null.
     */
    @Override
    public String getEndDate() {
        return trailerVesselTaxPayDate + " 到期";
    }

    /**
     * Converts the Integer id to text by concatenation, so id 42 gives "42". An unset id gives
     * "null" instead of throwing.
     */
    @Override
    public String getInfoId() {
        return id + "";
    }

    /**
     * The constant tag "trailerVesselTax" is the same for every instance, so callers holding only
     * the supertype can tell which kind of record they have.
     */
    @Override
    public String getInfoType() {
        return "trailerVesselTax";
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTrailerVesselTaxRecordNumber() {
        return trailerVesselTaxRecordNumber;
    }

    public void setTrailerVesselTaxRecordNumber(String trailerVesselTaxRecordNumber) {
        this.trailerVesselTaxRecordNumber = trailerVesselTaxRecordNumber;
    }

    public void setDeptUuid(String deptUuid) {
        this.deptUuid = deptUuid;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getRefVehicleState() {
        return refVehicleState;
    }

    public void setRefVehicleState(Integer refVehicleState) {
        this.refVehicleState = refVehicleState;
    }

    public String getRefTrailerUuid() {
        return refTrailerUuid;
    }

    public void setRefTrailerUuid(String refTrailerUuid) {
        this.refTrailerUuid = refTrailerUuid;
    }

    public String getTrailerVesselTaxTrailerPlateNo() {
        return trailerVesselTaxTrailerPlateNo;
    }

    public void setTrailerVesselTaxTrailerPlateNo(String trailerVesselTaxTrailerPlateNo) {
        this.trailerVesselTaxTrailerPlateNo = trailerVesselTaxTrailerPlateNo;
    }

    public String getTrailerVesselTaxTrailerFrameNo() {
        return trailerVesselTaxTrailerFrameNo;
    }

    public void setTrailerVesselTaxTrailerFrameNo(String trailerVesselTaxTrailerFrameNo) {
        this.trailerVesselTaxTrailerFrameNo = trailerVesselTaxTrailerFrameNo;
    }

    public String getTrailerVesselTaxTrailerOwnerName() {
        return trailerVesselTaxTrailerOwnerName;
    }

    public void setTrailerVesselTaxTrailerOwnerName(String trailerVesselTaxTrailerOwnerName) {
        this.trailerVesselTaxTrailerOwnerName = trailerVesselTaxTrailerOwnerName;
    }

    public String getTrailerVesselTaxTrailerOwnerPhone() {
        return trailerVesselTaxTrailerOwnerPhone;
    }

    public void setTrailerVesselTaxTrailerOwnerPhone(String trailerVesselTaxTrailerOwnerPhone) {
        this.trailerVesselTaxTrailerOwnerPhone = trailerVesselTaxTrailerOwnerPhone;
    }

    public String getTrailerVesselTaxTrailerType() {
        return trailerVesselTaxTrailerType;
    }

    public void setTrailerVesselTaxTrailerType(String trailerVesselTaxTrailerType) {
        this.trailerVesselTaxTrailerType = trailerVesselTaxTrailerType;
    }

    public String getTrailerVesselTaxTrailerBrand() {
        return trailerVesselTaxTrailerBrand;
    }

    public void setTrailerVesselTaxTrailerBrand(String trailerVesselTaxTrailerBrand) {
        this.trailerVesselTaxTrailerBrand = trailerVesselTaxTrailerBrand;
    }

    public String getTrailerVesselTaxTrailerModel() {
        return trailerVesselTaxTrailerModel;
    }

    public void setTrailerVesselTaxTrailerModel(String trailerVesselTaxTrailerModel) {
        this.trailerVesselTaxTrailerModel = trailerVesselTaxTrailerModel;
    }

    public String getTrailerVesselTaxTrailerIssueDate() {
        return trailerVesselTaxTrailerIssueDate;
    }

    public void setTrailerVesselTaxTrailerIssueDate(String trailerVesselTaxTrailerIssueDate) {
        this.trailerVesselTaxTrailerIssueDate = trailerVesselTaxTrailerIssueDate;
    }

    /**
     * Raw pay date without the suffix that getEndDate appends. Use this one when the date text
     * itself is needed.
     */
    public String getTrailerVesselTaxPayDate() {
        return trailerVesselTaxPayDate;
    }

    public void setTrailerVesselTaxPayDate(String trailerVesselTaxPayDate) {
        this.trailerVesselTaxPayDate = trailerVesselTaxPayDate;
    }

    /**
     * The pay cycle is stored as free text, and no date in this class is computed from it.
     */
    public String getTrailerVesselTaxPayCycle() {
        return trailerVesselTaxPayCycle;
    }

    public void setTrailerVesselTaxPayCycle(String trailerVesselTaxPayCycle) {
        this.trailerVesselTaxPayCycle = trailerVesselTaxPayCycle;
    }

    /**
     * The remind date is stored independently of the pay date and cycle, and this class never
     * derives it from them.
     */
    public String getTrailerVesselTaxPayRemindDate() {
        return trailerVesselTaxPayRemindDate;
    }

    public void setTrailerVesselTaxPayRemindDate(String trailerVesselTaxPayRemindDate) {
        this.trailerVesselTaxPayRemindDate = trailerVesselTaxPayRemindDate;
    }

    /**
     * Integer flag with no allowed values defined or checked here. An unset flag is null, so
     * unboxing it to int throws NullPointerException.
     */
    public Integer getTrailerVesselTaxWhetherRemind() {
        return trailerVesselTaxWhetherRemind;
    }

    public void setTrailerVesselTaxWhetherRemind(Integer trailerVesselTaxWhetherRemind) {
        this.trailerVesselTaxWhetherRemind = trailerVesselTaxWhetherRemind;
    }

    public Integer getTrailerVesselTaxSendSms() {
        return trailerVesselTaxSendSms;
    }

    public void setTrailerVesselTaxSendSms(Integer trailerVesselTaxSendSms) {
        this.trailerVesselTaxSendSms = trailerVesselTaxSendSms;
    }

    public String getTrailerVesselTaxRegistrantName() {
        return trailerVesselTaxRegistrantName;
    }

    public void setTrailerVesselTaxRegistrantName(String trailerVesselTaxRegistrantName) {
        this.trailerVesselTaxRegistrantName = trailerVesselTaxRegistrantName;
    }

    public String getTrailerVesselTaxRemark() {
        return trailerVesselTaxRemark;
    }

    public void setTrailerVesselTaxRemark(String trailerVesselTaxRemark) {
        this.trailerVesselTaxRemark = trailerVesselTaxRemark;
    }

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
     * Returns the stored list reference itself, so changes a caller makes show up in this record.
     * Returns null if the list was never set.
     */
    public List<TrailerVesselTaxRecordImgEntity> getImgEntityList() {
        return imgEntityList;
    }

    /**
     * Stores the caller's list without copying it, so the caller and this record share the same
     * list afterwards.
     */
    public void setImgEntityList(List<TrailerVesselTaxRecordImgEntity> imgEntityList) {
        this.imgEntityList = imgEntityList;
    }

    public String getImgUpdateListStr() {
        return imgUpdateListStr;
    }

    public void setImgUpdateListStr(String imgUpdateListStr) {
        this.imgUpdateListStr = imgUpdateListStr;
    }

    public String getImgDeleteIdListStr() {
        return imgDeleteIdListStr;
    }

    public void setImgDeleteIdListStr(String imgDeleteIdListStr) {
        this.imgDeleteIdListStr = imgDeleteIdListStr;
    }
}
