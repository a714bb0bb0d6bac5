/*
 * Holds one vehicle record as a mutable bean: its identity, owning company, GPS terminal and SIM
 * details, registration and permit numbers, physical specifications, document expiry values, image
 * references, monitoring timestamps and an error message. Every getter and setter stores or
 * returns its field exactly as given, with no validation, conversion or cross-field checks, so
 * fields that describe the same thing can disagree. The one public field, list, is also reachable
 * through accessors. Most measurements, counts and dates are kept as strings, while createTime and
 * updateTime are Date objects.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Because the class is Serializable, serializing an instance writes every non-static field,
 * including the object held in list, so that object and its elements must also be serializable or
 * writing fails with NotSerializableException.
 */
public class CoreVehicleEntity implements Serializable  {

    /**
     * Pinned at 1L so streams written earlier still deserialize after compatible field additions;
     * changing it makes older serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Public and raw-typed, so any code can replace or modify it directly as well as through
     * getList and setList, and elements come back as Object and must be cast by the caller.
     */
    public List list;

    /**
     * ID
     */
    private Long id;

    /**
     * 表示id
     */
    private String uuid;

    /**
     * GPS设备
     */
    private String deviceId;

    /**
     * GPS设备状态
     */
    private Integer deviceState;

    /**
     * GPS设备sim卡号
     */
    private String deviceSim;

    /**
     * 车辆状态
     */
    private Integer carState;


    /**
     * 公司id
     */
    private Long companyId;

    /**
     * 公司uuid
     */
    private String companyUuid;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 经营类别代码
     */
    private String transportType;

    /**
     * 经营类别描述
     */
    private String transportTypeName;

    /**
     * GPS终端ID
     */
    private String terminalId;

    /**
     * 终端厂商企业名称
     */
    private String terminalFactoryName;

    /**
     * 终端型号
     */
    private String terminalType;

    /**
     * SIM卡号
     */
    private String simCardNo;

    /**
     * Kept separately from simCardNo and deviceSim; nothing in this class copies a value between
     * the three SIM fields, so each must be set on its own.
     */
    private String onlineSim;

    /**
     * 道路运输许可证号
     */
    private String transportPermitNo;

    /**
     * 省
     */
    private String province;

    /**
     * 市
     */
    private String city;

    /**
     * 县
     */
    private String county;

    /**
     * 所有者
     */
    private String owne;

    /**
     * 联系人姓名
     */
    private String contacts;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * VIN 码
     */
    private String frameNo;

    /**
     * 车牌号码
     */
    private String carPlateNo;

    /**
     * 车牌颜色
     */
    private String carPlateColor;

    /**
     * 燃料类型
     */
    private String fuleType;

    /**
     * 车辆类型
     */
    private String vehicleType;

    /**
     * 车辆品牌
     */
    private String vehicleBrand;

    /**
     * 车辆型号
     */
    private String vehicleModel;

    /**
     * 车辆总质量
     */
    private String vehicleWeight;

    /**
     * 核定载质量
     */
    private String vehiclePermitWeight;

    /**
     * 牵引总质量
     */
    private String vehicleTowWeight;

    /**
     * 车辆长
     */
    private String vehicleLength;

    /**
     * 车辆宽
     */
    private String vehicleWide;

    /**
     * 车辆高
     */
    private String vehicleHight;

    /**
     * 核定载客
     */
    private String vehicleBearingCount;

    /**
     * 车轮数
     */
    private String vehicleTyresCount;


    /**
     * 轮胎规格
     */
    private String vehicleTyresSize;

    /**
     * 生产年月
     */
    private String vehicleManuDate;

    /**
     * 营运状态
     */
    private String vehicleBusiness;

    /**
     * 道路运输经营许可证号
     */
    private String transportOperatingNumbe;

    /**
     * 购置方式
     */
    private String vehicleBuyType;

    /**
     * 交强险到期时间
     */
    private String vehicleInsuranceExpirationDate;

    /**
     * 车辆检测有效期
     */
    private String vehicleTestValidityPeriod;

    /**
     * 道路运输证发证日期
     */
    private String vehicleDrivingPermitIssueDate;

    /**
     * 发动机号
     */
    private String vehicleEngineNumbe;

    /**
     * 发动机型号
     */
    private String vehicleEngineType;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 最后修改时间
     */
    private Date updateTime;

    /**
     * 卡过期时间
     */
    private String expiryTime;

    /**
     * GPS时间
     */
    private String gpsTime;

    /**
     * 是否从车辆监控查询出的
     */
    private boolean fromMonitor;

    /**
     * 错误消息
     */
    private String errorMsg;

    /**
     * 最后定位时间
     */
    private String lastPositionDate;

    /**
     * 设备最后上线时间
     */
    private String deviceOnLineDate;

    /**
     * Plain string with no format rules here; it is set and read only through getRecordNumber and
     * setRecordNumber.
     */
    private String recordNumber;

    /**
     * 道路运输证到期时间
     */
    private String licenseExpireDate;

    /**
     * 车头照片
     */
    private String carHeadImg;

    /**
     * 行驶证
     */
    private String drivingLicense ;

    /**
     * 道路运输经营许可证
     */
    private String operationPermit ;

    /**
     * 在营车辆承诺认定书
     */
    private String cciaaImg;

    /**
     * Static, so it returns the constant 1L without needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * The Long wrapper is null until assigned, so unboxing the result to a primitive long on an
     * unsaved entity throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Nothing here derives uuid from id or checks that they match, so both must be set by the
     * caller when they are needed.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Null is distinct from any numeric state, so callers comparing codes should use equals or
     * check for null before unboxing.
     */
    public Integer getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(Integer deviceState) {
        this.deviceState = deviceState;
    }

    public String getDeviceSim() {
        return deviceSim;
    }

    public void setDeviceSim(String deviceSim) {
        this.deviceSim = deviceSim;
    }

    /**
     * Same nullable Integer handling as deviceState; the meaning of each code is not defined in
     * this class.
     */
    public Integer getCarState() {
        return carState;
    }

    public void setCarState(Integer carState) {
        this.carState = carState;
    }

    /**
     * companyId, companyUuid and companyName are three independent copies of the owner's identity;
     * changing one does not update the others.
     */
    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyUuid() {
        return companyUuid;
    }

    public void setCompanyUuid(String companyUuid) {
        this.companyUuid = companyUuid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The code and its description in transportTypeName are stored side by side with no lookup, so
     * setting only one leaves the pair inconsistent.
     */
    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getTransportTypeName() {
        return transportTypeName;
    }

    public void setTransportTypeName(String transportTypeName) {
        this.transportTypeName = transportTypeName;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTerminalFactoryName() {
        return terminalFactoryName;
    }

    public void setTerminalFactoryName(String terminalFactoryName) {
        this.terminalFactoryName = terminalFactoryName;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * Separate from deviceSim on the GPS side; the two can hold different numbers.
     */
    public String getSimCardNo() {
        return simCardNo;
    }

    public void setSimCardNo(String simCardNo) {
        this.simCardNo = simCardNo;
    }

    public String getOnlineSim() {
        return onlineSim;
    }

    public void setOnlineSim(String onlineSim) {
        this.onlineSim = onlineSim;
    }

    public String getTransportPermitNo() {
        return transportPermitNo;
    }

    public void setTransportPermitNo(String transportPermitNo) {
        this.transportPermitNo = transportPermitNo;
    }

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

    public String getOwne() {
        return owne;
    }

    public void setOwne(String owne) {
        this.owne = owne;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getCarPlateColor() {
        return carPlateColor;
    }

    public void setCarPlateColor(String carPlateColor) {
        this.carPlateColor = carPlateColor;
    }

    public String getFuleType() {
        return fuleType;
    }

    public void setFuleType(String fuleType) {
        this.fuleType = fuleType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    /**
     * Weights are stored as strings, so "4500" and "4.5" are both accepted unchanged, and
     * comparing or summing them requires the caller to parse them first.
     */
    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public String getVehiclePermitWeight() {
        return vehiclePermitWeight;
    }

    public void setVehiclePermitWeight(String vehiclePermitWeight) {
        this.vehiclePermitWeight = vehiclePermitWeight;
    }

    public String getVehicleTowWeight() {
        return vehicleTowWeight;
    }

    public void setVehicleTowWeight(String vehicleTowWeight) {
        this.vehicleTowWeight = vehicleTowWeight;
    }

    /**
     * Dimensions share the string storage of the weights; an empty or non-numeric value is
     * accepted and surfaces only when a caller parses it.
     */
    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleWide() {
        return vehicleWide;
    }

    public void setVehicleWide(String vehicleWide) {
        this.vehicleWide = vehicleWide;
    }

    public String getVehicleHight() {
        return vehicleHight;
    }

    public void setVehicleHight(String vehicleHight) {
        this.vehicleHight = vehicleHight;
    }

    /**
     * Passenger and wheel counts are strings too, so they are not range-checked and sort
     * lexicographically, which puts "10" before "9".
     */
    public String getVehicleBearingCount() {
        return vehicleBearingCount;
    }

    public void setVehicleBearingCount(String vehicleBearingCount) {
        this.vehicleBearingCount = vehicleBearingCount;
    }

    public String getVehicleTyresCount() {
        return vehicleTyresCount;
    }

    public void setVehicleTyresCount(String vehicleTyresCount) {
        this.vehicleTyresCount = vehicleTyresCount;
    }

    public String getVehicleTyresSize() {
        return vehicleTyresSize;
    }

    public void setVehicleTyresSize(String vehicleTyresSize) {
        this.vehicleTyresSize = vehicleTyresSize;
    }

    /**
     * Date-like values here are plain strings in no fixed format, so ordering them as strings
     * matches chronological order only when every value uses the same zero-padded pattern such as
     * yyyy-MM-dd.
     */
    public String getVehicleManuDate() {
        return vehicleManuDate;
    }

    public void setVehicleManuDate(String vehicleManuDate) {
        this.vehicleManuDate = vehicleManuDate;
    }

    public String getVehicleBusiness() {
        return vehicleBusiness;
    }

    public void setVehicleBusiness(String vehicleBusiness) {
        this.vehicleBusiness = vehicleBusiness;
    }

    public String getTransportOperatingNumbe() {
        return transportOperatingNumbe;
    }

    public void setTransportOperatingNumbe(String transportOperatingNumbe) {
        this.transportOperatingNumbe = transportOperatingNumbe;
    }

    public String getVehicleBuyType() {
        return vehicleBuyType;
    }

    public void setVehicleBuyType(String vehicleBuyType) {
        this.vehicleBuyType = vehicleBuyType;
    }

    public String getVehicleInsuranceExpirationDate() {
        return vehicleInsuranceExpirationDate;
    }

    public void setVehicleInsuranceExpirationDate(String vehicleInsuranceExpirationDate) {
        this.vehicleInsuranceExpirationDate = vehicleInsuranceExpirationDate;
    }

    public String getVehicleTestValidityPeriod() {
        return vehicleTestValidityPeriod;
    }

    public void setVehicleTestValidityPeriod(String vehicleTestValidityPeriod) {
        this.vehicleTestValidityPeriod = vehicleTestValidityPeriod;
    }

    public String getVehicleDrivingPermitIssueDate() {
        return vehicleDrivingPermitIssueDate;
    }

    public void setVehicleDrivingPermitIssueDate(String vehicleDrivingPermitIssueDate) {
        this.vehicleDrivingPermitIssueDate = vehicleDrivingPermitIssueDate;
    }

    public String getVehicleEngineNumbe() {
        return vehicleEngineNumbe;
    }

    public void setVehicleEngineNumbe(String vehicleEngineNumbe) {
        this.vehicleEngineNumbe = vehicleEngineNumbe;
    }

    public String getVehicleEngineType() {
        return vehicleEngineType;
    }

    public void setVehicleEngineType(String vehicleEngineType) {
        this.vehicleEngineType = vehicleEngineType;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * entity's creation time.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * No setter in this class refreshes this value, so it changes only when setUpdateTime is
     * called explicitly.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Held as a string, unlike the Date-typed createTime and updateTime, so the two kinds of time
     * cannot be compared without conversion.
     */
    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    /**
     * A primitive boolean, so a new instance reports false until set, and the accessor uses the is
     * prefix of a boolean bean property.
     */
    public boolean isFromMonitor() {
        return fromMonitor;
    }

    public void setFromMonitor(boolean fromMonitor) {
        this.fromMonitor = fromMonitor;
    }

    /**
     * Carried on the entity itself, so one record can hold both vehicle data and a message about
     * it; nothing here clears it automatically.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Stored as a string like gpsTime and deviceOnLineDate; the three are independent and not
     * checked against each other.
     */
    public String getLastPositionDate() {
        return lastPositionDate;
    }

    public void setLastPositionDate(String lastPositionDate) {
        this.lastPositionDate = lastPositionDate;
    }

    public String getDeviceOnLineDate() {
        return deviceOnLineDate;
    }

    public void setDeviceOnLineDate(String deviceOnLineDate) {
        this.deviceOnLineDate = deviceOnLineDate;
    }

    public String getLicenseExpireDate() {
        return licenseExpireDate;
    }

    public void setLicenseExpireDate(String licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    /**
     * Unlike DrivingLogDetail.getImgUrl, the image getters in this class return the stored value
     * unchanged, so null and backslash separators pass through as set.
     */
    public String getCarHeadImg() {
        return carHeadImg;
    }

    public void setCarHeadImg(String carHeadImg) {
        this.carHeadImg = carHeadImg;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getOperationPermit() {
        return operationPermit;
    }

    public void setOperationPermit(String operationPermit) {
        this.operationPermit = operationPermit;
    }

    public String getCciaaImg() {
        return cciaaImg;
    }

    public void setCciaaImg(String cciaaImg) {
        this.cciaaImg = cciaaImg;
    }

    /**
     * Returns the same list object that is stored, so changes made through the result are visible
     * on the entity.
     */
    public List getList() {
        return list;
    }

    /**
     * Stores the reference as given, null included, with no copy and no element type check.
     */
    public void setList(List list) {
        this.list = list;
    }
}
