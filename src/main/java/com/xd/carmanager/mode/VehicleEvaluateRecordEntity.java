/*
 * Holds one evaluation of a vehicle as a serializable bean of strings and ids: company, level,
 * validity, person in charge, times, survey picture, plus frame, plate, department and registrant
 * names. It ties to a vehicle through vehicleId, and VehicleEntity keeps a list of these records.
 * Only getSurveyReportPic changes its value on the way out; every other getter returns the field
 * exactly as set.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehicleEvaluateRecordEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The record id is an Integer, while vehicleId, deptId and the user ids are Long, so comparing
     * ids across these types needs an explicit conversion.
     */
    private Integer id;
    private Long deptId;
    /**
     * 车辆id
     */
    private Long vehicleId;
    private Long createUserid;
    /**
     * Times and validity are kept as text, with no parsing or ordering check between create,
     * evaluate and update times.
     */
    private String createTime;
    /**
     * 评估公司
     */
    private String evaluateCompany;
    /**
     * 独立编号
     */
    private String recordNumber;
    /**
     * 评估评级
     */
    private String evaluateLevel;
    /**
     * 有效期
     */
    private String validity;
    /**
     * 责任人
     */
    private String principal;
    /**
     * 评估时间
     */
    private String evaluateTime;
    private String remark;
    /**
     * Stored raw by the setter. Only the getter normalizes it.
     */
    private String surveyReportPic;

    private String updateTime;
    private Long updateUserid;

    /**
     * Kept separately on the record. Nothing here keeps them in step with the vehicle that
     * vehicleId points to.
     */
    private String frameNo;
    private String vehiclePlate;

    /**
     * Display names set by the caller, held independently of deptId and createUserid.
     */
    private String deptName;
    private String registrantName;

    public String getRegistrantName() {
        return registrantName;
    }

    public void setRegistrantName(String registrantName) {
        this.registrantName = registrantName;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setEvaluateCompany(String evaluateCompany) {
        this.evaluateCompany = evaluateCompany;
    }

    public String getEvaluateCompany() {
        return evaluateCompany;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getValidity() {
        return validity;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setSurveyReportPic(String surveyReportPic) {
        this.surveyReportPic = surveyReportPic;
    }

    /**
     * Returns "" for null and replaces each backslash with "/". Example: "report\2\p.png" becomes
     * "report/2/p.png". The raw stored form is never returned.
     */
    public String getSurveyReportPic() {
        if (surveyReportPic == null) {
            return "";
        }
        return surveyReportPic.replaceAll("\\\\", "/");
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Boxed Long, null until set. Unboxing a null into a long throws NullPointerException.
     */
    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
    }

    public Long getUpdateUserid() {
        return updateUserid;
    }
}
