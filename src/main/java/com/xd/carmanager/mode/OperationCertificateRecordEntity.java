/*
 * Holds one operation-certificate record for a vehicle or trailer: its number, owning department,
 * vehicle details, check and reminder data, registrant, creator and mender ids, and attached
 * images. Besides plain accessors, it overrides six methods of EndDateEntity so that a record can
 * be handled through that superclass. Through these overrides the plate number serves as the car
 * number, the check date as the end date, and the id, turned into text, as the info id. Image
 * changes travel in three fields: a list of image entities, plus two Strings for updated images
 * and deleted image ids that this class never parses. All dates are Strings, and no field is
 * validated.
 */
package com.xd.carmanager.mode;

import java.util.List;

/**
 * Description：运营证记录
 * <p>
 */
public class OperationCertificateRecordEntity extends EndDateEntity {

    /**
     * Integer id; getInfoId turns it into text, so this is the identifier the superclass view
     * reports for the record.
     */
    private Integer id;

    private String operationCertificateRecordNumber; //运营证编号

    /**
     * These two fields back both the setters further down and the overridden getDeptUuid and
     * getDeptName, so the superclass view reports exactly what was set here.
     */
    private String deptUuid; //部门UUID
    private String deptName; //部门名称

    /**
     * Stored and returned as given; no method in this class reads it.
     */
    private Integer refVehicleState;
    private String refVehicleTrailerUuid; //关联挂车uuid
    /**
     * Also returned by getCarNo, so changing this field changes the car number the superclass view
     * reports.
     */
    private String operationCertificateVehicleTrailerPlateNo; //车牌号

    private String operationCertificateVehicleTrailerFrameNo; //车架号

    private String operationCertificateVehicleTrailerOwnerName; //车主名称
    private String operationCertificateVehicleTrailerOwnerPhone; //车主联系方式

    private String operationCertificateVehicleEngineNumber; //发动机号

    private String operationCertificateVehicleFuelType; //燃料种类

    private String operationCertificateVehicleEmissionStandards; //排放标准

    private String operationCertificateVehicleTrailerType; //类型

    private String operationCertificateVehicleTrailerBrand; //品牌

    private String operationCertificateVehicleTrailerModel; //型号

    private String operationCertificateVehicleTrailerIssueDate; //发证日期

    private String operationCertificateModelType; //车型号

    /**
     * Also the basis of getEndDate. No date arithmetic combining it with the check cycle or the
     * remind date happens in this class.
     */
    private String operationCertificateCheckDate; //检查日期

    private String operationCertificateCheckCycle; //检查周期

    private String operationCertificateRemindDate; //提醒日期

    /**
     * Boxed Integer flags, here and in operationCertificateSendSms, are read back exactly as
     * stored, so an unset flag is null, not 0.
     */
    private Integer operationCertificateWhetherRemind; //是否提醒

    private String operationCertificateRegistrantName; //登记人

    private String operationCertificateRemark; //备注
    private Integer operationCertificateSendSms; //短信提醒

    /**
     * Ids of the creating and the last modifying user, held as Long even though the record's own
     * id is an Integer.
     */
    private Long creatorId;

    private Long menderId;

    private String createTime;

    private String updateTime;

    /**
     * The setter stores the list reference itself and the getter returns it, so the caller and
     * this bean share one list, and it is null until set.
     */
    private List<OperationCertificateRecordImgEntity> imgEntityList;

    /**
     * Image edits also arrive as two Strings rather than lists: one for images to add or update
     * and one for ids of images to delete. This class only stores them and never decodes them.
     */
    private String imgUpdateListStr;

    private String imgDeleteIdListStr;

    /**
     * These accessors sit above the uuid field they use. Member order does not matter in Java, so
     * they read and write the field declared just below.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private String uuid;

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
     * The overrides that follow implement the superclass's view of the record from this class's
     * own fields. deptUuid and deptName get their setters further down, but their getters are
     * these overrides.
     */
    @Override
    public String getDeptUuid() {
        return deptUuid;
    }

    @Override
    public String getDeptName() {
        return deptName;
    }

    @Override
    public String getCarNo() {
        return operationCertificateVehicleTrailerPlateNo;
    }

    /**
     * Builds the text from the check date plus the fixed suffix " 到期". For a stored check date d
     * the result is "d 到期". If the check date was never set, concatenation writes null as text and
     * the result is "null 到期".
     */
    @Override
    public String getEndDate() {
        return operationCertificateCheckDate + " 到期";
    }

    /**
     * Converts the id to text by concatenation: id 42 gives "42", and an unset id gives the
     * four-character string "null" rather than null.
     */
    @Override
    public String getInfoId() {
        return id + "";
    }

    /**
     * A constant tag, the same for every instance and independent of any field.
     */
    @Override
    public String getInfoType() {
        return "operationCertificate";
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOperationCertificateRecordNumber() {
        return operationCertificateRecordNumber;
    }

    public void setOperationCertificateRecordNumber(String operationCertificateRecordNumber) {
        this.operationCertificateRecordNumber = operationCertificateRecordNumber;
    }

    /**
     * Plain setters for the department fields; the matching getters are the overrides above.
     */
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

    public String getRefVehicleTrailerUuid() {
        return refVehicleTrailerUuid;
    }

    public void setRefVehicleTrailerUuid(String refVehicleTrailerUuid) {
        this.refVehicleTrailerUuid = refVehicleTrailerUuid;
    }

    /**
     * Returns the same value as getCarNo.
     */
    public String getOperationCertificateVehicleTrailerPlateNo() {
        return operationCertificateVehicleTrailerPlateNo;
    }

    public void setOperationCertificateVehicleTrailerPlateNo(String operationCertificateVehicleTrailerPlateNo) {
        this.operationCertificateVehicleTrailerPlateNo = operationCertificateVehicleTrailerPlateNo;
    }

    public String getOperationCertificateVehicleTrailerFrameNo() {
        return operationCertificateVehicleTrailerFrameNo;
    }

    public void setOperationCertificateVehicleTrailerFrameNo(String operationCertificateVehicleTrailerFrameNo) {
        this.operationCertificateVehicleTrailerFrameNo = operationCertificateVehicleTrailerFrameNo;
    }

    public String getOperationCertificateVehicleTrailerOwnerName() {
        return operationCertificateVehicleTrailerOwnerName;
    }

    public void setOperationCertificateVehicleTrailerOwnerName(String operationCertificateVehicleTrailerOwnerName) {
        this.operationCertificateVehicleTrailerOwnerName = operationCertificateVehicleTrailerOwnerName;
    }

    public String getOperationCertificateVehicleTrailerOwnerPhone() {
        return operationCertificateVehicleTrailerOwnerPhone;
    }

    public void setOperationCertificateVehicleTrailerOwnerPhone(String operationCertificateVehicleTrailerOwnerPhone) {
        this.operationCertificateVehicleTrailerOwnerPhone = operationCertificateVehicleTrailerOwnerPhone;
    }

    public String getOperationCertificateVehicleEngineNumber() {
        return operationCertificateVehicleEngineNumber;
    }

    public void setOperationCertificateVehicleEngineNumber(String operationCertificateVehicleEngineNumber) {
        this.operationCertificateVehicleEngineNumber = operationCertificateVehicleEngineNumber;
    }

    public String getOperationCertificateVehicleFuelType() {
        return operationCertificateVehicleFuelType;
    }

    public void setOperationCertificateVehicleFuelType(String operationCertificateVehicleFuelType) {
        this.operationCertificateVehicleFuelType = operationCertificateVehicleFuelType;
    }

    public String getOperationCertificateVehicleEmissionStandards() {
        return operationCertificateVehicleEmissionStandards;
    }

    public void setOperationCertificateVehicleEmissionStandards(String operationCertificateVehicleEmissionStandards) {
        this.operationCertificateVehicleEmissionStandards = operationCertificateVehicleEmissionStandards;
    }

    public String getOperationCertificateVehicleTrailerType() {
        return operationCertificateVehicleTrailerType;
    }

    public void setOperationCertificateVehicleTrailerType(String operationCertificateVehicleTrailerType) {
        this.operationCertificateVehicleTrailerType = operationCertificateVehicleTrailerType;
    }

    public String getOperationCertificateVehicleTrailerBrand() {
        return operationCertificateVehicleTrailerBrand;
    }

    public void setOperationCertificateVehicleTrailerBrand(String operationCertificateVehicleTrailerBrand) {
        this.operationCertificateVehicleTrailerBrand = operationCertificateVehicleTrailerBrand;
    }

    public String getOperationCertificateVehicleTrailerModel() {
        return operationCertificateVehicleTrailerModel;
    }

    public void setOperationCertificateVehicleTrailerModel(String operationCertificateVehicleTrailerModel) {
        this.operationCertificateVehicleTrailerModel = operationCertificateVehicleTrailerModel;
    }

    public String getOperationCertificateVehicleTrailerIssueDate() {
        return operationCertificateVehicleTrailerIssueDate;
    }

    public void setOperationCertificateVehicleTrailerIssueDate(String operationCertificateVehicleTrailerIssueDate) {
        this.operationCertificateVehicleTrailerIssueDate = operationCertificateVehicleTrailerIssueDate;
    }

    public String getOperationCertificateModelType() {
        return operationCertificateModelType;
    }

    public void setOperationCertificateModelType(String operationCertificateModelType) {
        this.operationCertificateModelType = operationCertificateModelType;
    }

    /**
     * Returns the raw stored date, while getEndDate returns it with the suffix appended.
     */
    public String getOperationCertificateCheckDate() {
        return operationCertificateCheckDate;
    }

    public void setOperationCertificateCheckDate(String operationCertificateCheckDate) {
        this.operationCertificateCheckDate = operationCertificateCheckDate;
    }

    public String getOperationCertificateCheckCycle() {
        return operationCertificateCheckCycle;
    }

    public void setOperationCertificateCheckCycle(String operationCertificateCheckCycle) {
        this.operationCertificateCheckCycle = operationCertificateCheckCycle;
    }

    public String getOperationCertificateRemindDate() {
        return operationCertificateRemindDate;
    }

    public void setOperationCertificateRemindDate(String operationCertificateRemindDate) {
        this.operationCertificateRemindDate = operationCertificateRemindDate;
    }

    public Integer getOperationCertificateWhetherRemind() {
        return operationCertificateWhetherRemind;
    }

    public void setOperationCertificateWhetherRemind(Integer operationCertificateWhetherRemind) {
        this.operationCertificateWhetherRemind = operationCertificateWhetherRemind;
    }

    public String getOperationCertificateRegistrantName() {
        return operationCertificateRegistrantName;
    }

    public void setOperationCertificateRegistrantName(String operationCertificateRegistrantName) {
        this.operationCertificateRegistrantName = operationCertificateRegistrantName;
    }

    public String getOperationCertificateRemark() {
        return operationCertificateRemark;
    }

    public void setOperationCertificateRemark(String operationCertificateRemark) {
        this.operationCertificateRemark = operationCertificateRemark;
    }

    public Integer getOperationCertificateSendSms() {
        return operationCertificateSendSms;
    }

    public void setOperationCertificateSendSms(Integer operationCertificateSendSms) {
        this.operationCertificateSendSms = operationCertificateSendSms;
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

    public List<OperationCertificateRecordImgEntity> getImgEntityList() {
        return imgEntityList;
    }

    public void setImgEntityList(List<OperationCertificateRecordImgEntity> imgEntityList) {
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
