/*
 * Holds one vehicle's registration, size, permit, insurance, GPS, location and image fields as a
 * serializable bean that is read and written through getters and setters. Nearly every value,
 * dates, weights and sizes included, is kept as a String, so no parsing, format check or range
 * check happens here. Four getters, for the driving licence, operation permit, head image and
 * cciaaImg paths, differ from the rest: they turn null into an empty string and every backslash
 * into a forward slash, so those paths always come back non-null with "/" separators. The object
 * also carries a list of VehicleEvaluateRecordEntity records.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class VehicleEntity implements Serializable {
    /**
     * Kept fixed at 1L. With the same value, Java deserialization accepts streams written before
     * fields changed: added fields get their default values and removed ones are ignored.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long, so it is null until set. Unboxing a null into a long throws
     * NullPointerException.
     */
    private Long id;
    private String recordNumber;
    private String transportType;
    private String transportPermitNo;
    private String owne;
    private String contacts;
    private String contactPhone;
    private String frameNo;
    /**
     * Stored exactly as given. Nothing here trims or checks the plate number or plate colour.
     */
    private String carPlateNo;
    private String carPlateColor;
    /**
     * fuleType and the later fuelType are two separate fields with separate accessors. Setting one
     * leaves the other unchanged, so a caller must read the same one its data fills.
     */
    private String fuleType;
    private String vehicleType;
    private String vehicleBrand;
    private String vehicleModel;
    /**
     * 整车质量
     */
    private String vehicleWeight;
    /**
     * 准牵引总质量
     */
    private String vehiclePermitWeight;
    /**
     * 总质量
     */
    private String vehicleTowWeight;
    /**
     * Length, width and height are free text with no unit and no numeric check. A caller that
     * compares or adds them must parse them first and handle null or non-numeric text.
     */
    private String vehicleLength;
    private String vehicleWide;
    private String vehicleHight;
    private String vehicleAge;
    /**
     * Counts are held as strings too, so "6" and "06" are different values and nothing rejects a
     * negative or empty count.
     */
    private String vehicleBearingCount;
    private String vehicleTyresCount;
    private String vehicleTyresSize;
    /**
     * A date as text. Its format is whatever the source supplies and is not validated.
     */
    private String vehicleManuDate;
    /**
     * 营运范围
     */
    private String vehicleBusiness;
    /**
     * 许可证
     */
    private String transportOperatingNumbe;
    private String vehicleBuyType;
    /**
     * 保险到期
     */
    private String vehicleInsuranceExpirationDate;
    /**
     * 检测有效期
     */
    private String vehicleTestValidityPeriod;
    /**
     * 上次年检时间
     */
    private String vehicleDrivingPermitIssueDate;
    private String vehicleEngineNumbe;
    private String vehicleEngineType;
    /**
     * Department key as a boxed Long, null until set.
     */
    private Long deptId;
    /**
     * Creation time kept as text. It is neither parsed nor filled in automatically when the object
     * is built.
     */
    private String createTime;
    /**
     * 行驶证
     */
    private String drivingLicense;
    /**
     * 运营证
     */
    private String operationPermit;
    /**
     * 是否作废
     */
    private Integer status;
    /**
     * 车辆空重
     */
    private String curbWeight;
    /**
     * 证件照
     */
    private String certificate;
    /**
     * 运输介质
     */
    private String transportMedium;
    /**
     * GPS名称
     */
    private String gpsName;
    /**
     * GPS安装时间
     */
    private String gpsInstallTime;
    /**
     * GPS到期时间
     */
    private String gpsExpireTime;
    /**
     * 最近续傅时间
     */
    private String gpsRenewTimeLast;
    /**
     * 原GPS名称
     */
    private String gpsOldName;
    /**
     * 燃油类型
     */
    private String fuelType;
    /**
     * 内长度(挂车)
     */
    private String vehicleInLength;
    /**
     * 内宽度(挂车)
     */
    private String vehicleInWide;
    /**
     * 核发时间
     */
    private String operationIssueTime;
    /**
     * 车头照
     */
    private String carHeadImg;
    /**
     * 合格证
     */
    private String cciaaImg;
    /**
     * 排放
     */
    private String emission;
    /**
     * 唯一标识id
     */
    private String uuid;
    /**
     * 内高度
     */
    private String vehicleInHight;

    /**
     * A separate flag from status, and also a boxed Integer, so either can be null independently
     * of the other.
     */
    private Integer delFlag;

    private String   remark;

    /**
     * Province, city and county are independent strings, and nothing checks that they agree with
     * each other.
     */
    private String province;
    private String city;
    private String county;

    /**
     * Null until setEvaluateRecordEntityList is called. Serializing this object succeeds only if
     * the list implementation assigned here is itself serializable.
     */
    private List<VehicleEvaluateRecordEntity> evaluateRecordEntityList;

    /**
     * Coordinates kept as strings, with no range or format check, so a caller must parse them
     * before any distance or map use.
     */
    private String longitude;
    private String latitude;
    private String vd;

    /**
     * Free text, with no link to the date fields it may describe. Nothing here computes it from
     * them.
     */
    private String expireDateState;
    /**
     * A primitive boolean, so it defaults to false rather than null. Its getter is named isCyFlag.
     */
    private boolean cyFlag;

    private String error;
    private String licenseExpireDate;

    /**
     * Primitive and false by default. It is set independently of bdVideoId, so a true flag can
     * come with a null id.
     */
    private boolean bdVideoFlag;
    private String bdVideoId;

    private String vec3;
    public boolean isBdVideoFlag() {
        return bdVideoFlag;
    }

    public void setBdVideoFlag(boolean bdVideoFlag) {
        this.bdVideoFlag = bdVideoFlag;
    }

    public String getBdVideoId() {
        return bdVideoId;
    }

    public void setBdVideoId(String bdVideoId) {
        this.bdVideoId = bdVideoId;
    }
    public String getVec3() {
        return vec3;
    }

    public void setVec3(String vec3) {
        this.vec3 = vec3;
    }


    public boolean isCyFlag() {
        return cyFlag;
    }

    public void setCyFlag(boolean cyFlag) {
        this.cyFlag = cyFlag;
    }
    public String getExpireDateState() {
        return expireDateState;
    }

    public void setExpireDateState(String expireDateState) {
        this.expireDateState = expireDateState;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this entity's
     * list.
     */
    public List<VehicleEvaluateRecordEntity> getEvaluateRecordEntityList() {
        return evaluateRecordEntityList;
    }

    /**
     * Stores the given reference as is. Later changes the caller makes to that list show up here.
     */
    public void setEvaluateRecordEntityList(List<VehicleEvaluateRecordEntity> evaluateRecordEntityList) {
        this.evaluateRecordEntityList = evaluateRecordEntityList;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getVd() {
        return vd;
    }

    public void setVd(String vd) {
        this.vd = vd;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportPermitNo(String transportPermitNo) {
        this.transportPermitNo = transportPermitNo;
    }

    public String getTransportPermitNo() {
        return transportPermitNo;
    }

    public void setOwne(String owne) {
        this.owne = owne;
    }

    public String getOwne() {
        return owne;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateColor(String carPlateColor) {
        this.carPlateColor = carPlateColor;
    }

    public String getCarPlateColor() {
        return carPlateColor;
    }

    public void setFuleType(String fuleType) {
        this.fuleType = fuleType;
    }

    public String getFuleType() {
        return fuleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehiclePermitWeight(String vehiclePermitWeight) {
        this.vehiclePermitWeight = vehiclePermitWeight;
    }

    public String getVehiclePermitWeight() {
        return vehiclePermitWeight;
    }

    public void setVehicleTowWeight(String vehicleTowWeight) {
        this.vehicleTowWeight = vehicleTowWeight;
    }

    public String getVehicleTowWeight() {
        return vehicleTowWeight;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleWide(String vehicleWide) {
        this.vehicleWide = vehicleWide;
    }

    public String getVehicleWide() {
        return vehicleWide;
    }

    public void setVehicleHight(String vehicleHight) {
        this.vehicleHight = vehicleHight;
    }

    public String getVehicleHight() {
        return vehicleHight;
    }

    public String getVehicleAge() {
        return vehicleAge;
    }

    public void setVehicleAge(String vehicleAge) {
        this.vehicleAge = vehicleAge;
    }

    public void setVehicleBearingCount(String vehicleBearingCount) {
        this.vehicleBearingCount = vehicleBearingCount;
    }

    public String getVehicleBearingCount() {
        return vehicleBearingCount;
    }

    public void setVehicleTyresCount(String vehicleTyresCount) {
        this.vehicleTyresCount = vehicleTyresCount;
    }

    public String getVehicleTyresCount() {
        return vehicleTyresCount;
    }

    public void setVehicleTyresSize(String vehicleTyresSize) {
        this.vehicleTyresSize = vehicleTyresSize;
    }

    public String getVehicleTyresSize() {
        return vehicleTyresSize;
    }

    public void setVehicleManuDate(String vehicleManuDate) {
        this.vehicleManuDate = vehicleManuDate;
    }

    public String getVehicleManuDate() {
        return vehicleManuDate;
    }

    public void setVehicleBusiness(String vehicleBusiness) {
        this.vehicleBusiness = vehicleBusiness;
    }

    public String getVehicleBusiness() {
        return vehicleBusiness;
    }

    public void setTransportOperatingNumbe(String transportOperatingNumbe) {
        this.transportOperatingNumbe = transportOperatingNumbe;
    }

    public String getTransportOperatingNumbe() {
        return transportOperatingNumbe;
    }

    public void setVehicleBuyType(String vehicleBuyType) {
        this.vehicleBuyType = vehicleBuyType;
    }

    public String getVehicleBuyType() {
        return vehicleBuyType;
    }

    public void setVehicleInsuranceExpirationDate(String vehicleInsuranceExpirationDate) {
        this.vehicleInsuranceExpirationDate = vehicleInsuranceExpirationDate;
    }

    public String getVehicleInsuranceExpirationDate() {
        return vehicleInsuranceExpirationDate;
    }

    public void setVehicleTestValidityPeriod(String vehicleTestValidityPeriod) {
        this.vehicleTestValidityPeriod = vehicleTestValidityPeriod;
    }

    public String getVehicleTestValidityPeriod() {
        return vehicleTestValidityPeriod;
    }

    public void setVehicleDrivingPermitIssueDate(String vehicleDrivingPermitIssueDate) {
        this.vehicleDrivingPermitIssueDate = vehicleDrivingPermitIssueDate;
    }

    public String getVehicleDrivingPermitIssueDate() {
        return vehicleDrivingPermitIssueDate;
    }

    public void setVehicleEngineNumbe(String vehicleEngineNumbe) {
        this.vehicleEngineNumbe = vehicleEngineNumbe;
    }

    public String getVehicleEngineNumbe() {
        return vehicleEngineNumbe;
    }

    public void setVehicleEngineType(String vehicleEngineType) {
        this.vehicleEngineType = vehicleEngineType;
    }

    public String getVehicleEngineType() {
        return vehicleEngineType;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    /**
     * Gives a non-null path with forward slashes. Example: a stored "upload\car\a.jpg" comes back
     * as "upload/car/a.jpg", and a stored null comes back as "". The setter keeps the raw value,
     * so the backslash form is never returned.
     */
    public String getDrivingLicense() {
        if (drivingLicense == null) {
            return "";
        }
        // In Java source "\\\\" is the regex \\, which matches one literal backslash. Every
        // occurrence is replaced, not only the first.
        return drivingLicense.replaceAll("\\\\", "/");
    }

    public void setOperationPermit(String operationPermit) {
        this.operationPermit = operationPermit;
    }

    /**
     * Same rule as getDrivingLicense: null becomes "", and each backslash becomes "/".
     */
    public String getOperationPermit() {
        if (operationPermit == null) {
            return "";
        }
        return operationPermit.replaceAll("\\\\", "/");
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * May return null. Auto-unboxing the result into an int throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    /**
     * Returned raw, with no null-to-empty or slash change, unlike the four normalized image
     * getters. Callers must handle null and backslashes themselves.
     */
    public String getCertificate() {
        return certificate;
    }

    public void setTransportMedium(String transportMedium) {
        this.transportMedium = transportMedium;
    }

    public String getTransportMedium() {
        return transportMedium;
    }

    public void setGpsName(String gpsName) {
        this.gpsName = gpsName;
    }

    public String getGpsName() {
        return gpsName;
    }

    public void setGpsInstallTime(String gpsInstallTime) {
        this.gpsInstallTime = gpsInstallTime;
    }

    public String getGpsInstallTime() {
        return gpsInstallTime;
    }

    public void setGpsExpireTime(String gpsExpireTime) {
        this.gpsExpireTime = gpsExpireTime;
    }

    public String getGpsExpireTime() {
        return gpsExpireTime;
    }

    public void setGpsRenewTimeLast(String gpsRenewTimeLast) {
        this.gpsRenewTimeLast = gpsRenewTimeLast;
    }

    public String getGpsRenewTimeLast() {
        return gpsRenewTimeLast;
    }

    public void setGpsOldName(String gpsOldName) {
        this.gpsOldName = gpsOldName;
    }

    public String getGpsOldName() {
        return gpsOldName;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    /**
     * Reads only fuelType. A value written through setFuleType is not seen here.
     */
    public String getFuelType() {
        return fuelType;
    }

    public void setVehicleInLength(String vehicleInLength) {
        this.vehicleInLength = vehicleInLength;
    }

    public String getVehicleInLength() {
        return vehicleInLength;
    }

    public void setVehicleInWide(String vehicleInWide) {
        this.vehicleInWide = vehicleInWide;
    }

    public String getVehicleInWide() {
        return vehicleInWide;
    }

    public void setOperationIssueTime(String operationIssueTime) {
        this.operationIssueTime = operationIssueTime;
    }

    public String getOperationIssueTime() {
        return operationIssueTime;
    }

    public void setCarHeadImg(String carHeadImg) {
        this.carHeadImg = carHeadImg;
    }

    /**
     * Same normalization as getDrivingLicense: null becomes "", and each backslash becomes "/".
     */
    public String getCarHeadImg() {
        if (carHeadImg == null) {
            return "";
        }
        return carHeadImg.replaceAll("\\\\", "/");
    }

    public void setCciaaImg(String cciaaImg) {
        this.cciaaImg = cciaaImg;
    }

    /**
     * Same normalization as the other image getters, so the caller always gets a non-null,
     * slash-separated path.
     */
    public String getCciaaImg() {
        if (cciaaImg == null) {
            return "";
        }
        return cciaaImg.replaceAll("\\\\", "/");
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public String getEmission() {
        return emission;
    }


    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getVehicleInHight() {
        return vehicleInHight;
    }
    public void setVehicleInHight(String vehicleInHight) {
        this.vehicleInHight = vehicleInHight;
    }

    /**
     * May return null when the flag was never set. Unboxing it then throws NullPointerException.
     */
    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Province, city and county getters return what was stored, with no defaults, so each may be
     * null.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
