/*
 * Holds one department's configuration values, descriptive department and parent-company fields,
 * and three counts, as a plain mutable bean. Each field is set and read only through its setter
 * and getter, which store and return the value as given, with no validation, defaulting or
 * conversion. Every numeric setting is a boxed Integer, so it reads as null until a setter
 * supplies a value, and callers that unbox it must handle that case. Implementing Serializable
 * lets instances go through default Java serialization, and that covers every field because none
 * is transient.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CoreDeptConfigEntity implements Serializable {

    /**
     * id and uuid are two separate String identifiers, and nothing here requires either one to be
     * set or links one to the other.
     */
    private String id;
    private String uuid;
    /**
     * The department is referenced by both an id and a uuid, and the class keeps them independent,
     * so a caller that changes one must update the other itself.
     */
    private String deptId;
    private String deptUuid;
    /**
     * These two counts have no bounds checks, so zero, negative or null values are stored exactly
     * as passed.
     */
    private Integer configSmsNumber;
    private Integer configAuthNumber;
    /**
     * Each subject here has a RemindDay number and a matching SmsSend value below. The two are
     * separate fields with no coupling, so changing one never touches the other.
     */
    private Integer configInsuranceRemindDay;
    private Integer configAnnualInspectRemindDay;
    private Integer configOperationCertificateRemindDay;
    private Integer configMaintainRemindDay;
    private Integer configTrailerVesselTaxRemindDay;
    /**
     * The SmsSend values are Integers rather than booleans, so any number is accepted, and which
     * numbers enable or disable sending is decided outside this class.
     */
    private Integer configInsuranceSmsSend;
    private Integer configAnnualInspectSmsSend;
    private Integer configOperationCertificateSmsSend;
    private Integer configMaintainSmsSend;
    private Integer configTrailerVesselTaxSmsSend;
    /**
     * The subscription flags follow the same Integer pattern: any value, including null, is stored
     * unchanged.
     */
    private Integer configTrainSubscriptionFlag;
    private Integer configExamSubscriptionFlag;
    private Integer configMaterialSubscriptionFlag;

    /**
     * Both driver flags are boxed too, so an unset flag reads as null rather than 0, and that
     * difference matters when a caller unboxes it.
     */
    private Integer configDriverVerifyFlag;
    private Integer configDriverAuthFlag;

    /**
     * deptName is not checked against deptId or deptUuid, so it can disagree with them if callers
     * set them separately.
     */
    private String deptName;

    /**
     * The transport code and transport name are independent strings, and neither is derived from
     * the other.
     */
    private String deptTransportCode;
    private String deptTransportName;

    /**
     * All three parent-company fields are set separately, so a partial update can leave the id,
     * uuid and name describing different companies.
     */
    private String parentCompanyId;
    private String parentCompanyUuid;
    private String parentCompanyName;
    private String deptLoc;

    /**
     * createTime is kept as a String, so its format is whatever the caller writes, and this class
     * never parses or compares it.
     */
    private String createTime;

    /**
     * The three counts are nullable Integers, which lets an unset count (null) be told apart from
     * a real count of 0.
     */
    private Integer vehicleCount;

    private Integer trailerCount;

    private Integer driverCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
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

    public String getDeptTransportCode() {
        return deptTransportCode;
    }

    public void setDeptTransportCode(String deptTransportCode) {
        this.deptTransportCode = deptTransportCode;
    }

    public String getDeptTransportName() {
        return deptTransportName;
    }

    public void setDeptTransportName(String deptTransportName) {
        this.deptTransportName = deptTransportName;
    }

    public String getDeptLoc() {
        return deptLoc;
    }

    public void setDeptLoc(String deptLoc) {
        this.deptLoc = deptLoc;
    }

    public String getParentCompanyId() {
        return parentCompanyId;
    }

    public void setParentCompanyId(String parentCompanyId) {
        this.parentCompanyId = parentCompanyId;
    }

    public String getParentCompanyUuid() {
        return parentCompanyUuid;
    }

    public void setParentCompanyUuid(String parentCompanyUuid) {
        this.parentCompanyUuid = parentCompanyUuid;
    }

    public String getParentCompanyName() {
        return parentCompanyName;
    }

    public void setParentCompanyName(String parentCompanyName) {
        this.parentCompanyName = parentCompanyName;
    }

    public Integer getConfigSmsNumber() {
        return configSmsNumber;
    }

    public void setConfigSmsNumber(Integer configSmsNumber) {
        this.configSmsNumber = configSmsNumber;
    }

    public Integer getConfigAuthNumber() {
        return configAuthNumber;
    }

    public void setConfigAuthNumber(Integer configAuthNumber) {
        this.configAuthNumber = configAuthNumber;
    }

    public Integer getConfigInsuranceRemindDay() {
        return configInsuranceRemindDay;
    }

    public void setConfigInsuranceRemindDay(Integer configInsuranceRemindDay) {
        this.configInsuranceRemindDay = configInsuranceRemindDay;
    }

    public Integer getConfigAnnualInspectRemindDay() {
        return configAnnualInspectRemindDay;
    }

    public void setConfigAnnualInspectRemindDay(Integer configAnnualInspectRemindDay) {
        this.configAnnualInspectRemindDay = configAnnualInspectRemindDay;
    }

    public Integer getConfigOperationCertificateRemindDay() {
        return configOperationCertificateRemindDay;
    }

    public void setConfigOperationCertificateRemindDay(Integer configOperationCertificateRemindDay) {
        this.configOperationCertificateRemindDay = configOperationCertificateRemindDay;
    }

    public Integer getConfigMaintainRemindDay() {
        return configMaintainRemindDay;
    }

    public void setConfigMaintainRemindDay(Integer configMaintainRemindDay) {
        this.configMaintainRemindDay = configMaintainRemindDay;
    }

    public Integer getConfigTrailerVesselTaxRemindDay() {
        return configTrailerVesselTaxRemindDay;
    }

    public void setConfigTrailerVesselTaxRemindDay(Integer configTrailerVesselTaxRemindDay) {
        this.configTrailerVesselTaxRemindDay = configTrailerVesselTaxRemindDay;
    }

    public Integer getConfigInsuranceSmsSend() {
        return configInsuranceSmsSend;
    }

    public void setConfigInsuranceSmsSend(Integer configInsuranceSmsSend) {
        this.configInsuranceSmsSend = configInsuranceSmsSend;
    }

    public Integer getConfigAnnualInspectSmsSend() {
        return configAnnualInspectSmsSend;
    }

    public void setConfigAnnualInspectSmsSend(Integer configAnnualInspectSmsSend) {
        this.configAnnualInspectSmsSend = configAnnualInspectSmsSend;
    }

    public Integer getConfigOperationCertificateSmsSend() {
        return configOperationCertificateSmsSend;
    }

    public void setConfigOperationCertificateSmsSend(Integer configOperationCertificateSmsSend) {
        this.configOperationCertificateSmsSend = configOperationCertificateSmsSend;
    }

    public Integer getConfigMaintainSmsSend() {
        return configMaintainSmsSend;
    }

    public void setConfigMaintainSmsSend(Integer configMaintainSmsSend) {
        this.configMaintainSmsSend = configMaintainSmsSend;
    }

    public Integer getConfigTrailerVesselTaxSmsSend() {
        return configTrailerVesselTaxSmsSend;
    }

    public void setConfigTrailerVesselTaxSmsSend(Integer configTrailerVesselTaxSmsSend) {
        this.configTrailerVesselTaxSmsSend = configTrailerVesselTaxSmsSend;
    }

    public Integer getConfigTrainSubscriptionFlag() {
        return configTrainSubscriptionFlag;
    }

    public void setConfigTrainSubscriptionFlag(Integer configTrainSubscriptionFlag) {
        this.configTrainSubscriptionFlag = configTrainSubscriptionFlag;
    }

    public Integer getConfigExamSubscriptionFlag() {
        return configExamSubscriptionFlag;
    }

    public void setConfigExamSubscriptionFlag(Integer configExamSubscriptionFlag) {
        this.configExamSubscriptionFlag = configExamSubscriptionFlag;
    }

    public Integer getConfigMaterialSubscriptionFlag() {
        return configMaterialSubscriptionFlag;
    }

    public void setConfigMaterialSubscriptionFlag(Integer configMaterialSubscriptionFlag) {
        this.configMaterialSubscriptionFlag = configMaterialSubscriptionFlag;
    }

    public Integer getConfigDriverVerifyFlag() {
        return configDriverVerifyFlag;
    }

    public void setConfigDriverVerifyFlag(Integer configDriverVerifyFlag) {
        this.configDriverVerifyFlag = configDriverVerifyFlag;
    }

    public Integer getConfigDriverAuthFlag() {
        return configDriverAuthFlag;
    }

    public void setConfigDriverAuthFlag(Integer configDriverAuthFlag) {
        this.configDriverAuthFlag = configDriverAuthFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns null if setVehicleCount was never called, and auto-unboxing that result to int
     * throws NullPointerException.
     */
    public Integer getVehicleCount() {
        return vehicleCount;
    }

    public void setVehicleCount(Integer vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public Integer getDriverCount() {
        return driverCount;
    }

    public void setDriverCount(Integer driverCount) {
        this.driverCount = driverCount;
    }

    public Integer getTrailerCount() {
        return trailerCount;
    }

    /**
     * trailerCount is stored as given, with no relation enforced to vehicleCount or driverCount.
     */
    public void setTrailerCount(Integer trailerCount) {
        this.trailerCount = trailerCount;
    }
}
