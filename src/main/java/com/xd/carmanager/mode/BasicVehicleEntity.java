/*
 * Holds one vehicle record as mutable properties read and written through plain getters and
 * setters, plus a list of image entities attached to it. Nearly every value, including weights,
 * dimensions, counts and dates, is kept as a String, so no parsing, unit or format check happens
 * here and callers convert values themselves. Only the two last-position getters change what they
 * return: when StringUtlis.isEmpty reports the stored text empty, they hand back "" in its place.
 * Every other getter returns the field exactly as stored, null included. The class implements
 * Serializable, so every instance field takes part in Java serialization.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class BasicVehicleEntity implements Serializable {
    // Java serialization compares this number when reading, so changing it makes instances written
    // under the old value fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;
    // Nothing here generates this identifier or checks that it is unique; it stays null until
    // setUuid is called.
    private String uuid;
    // Boxed Integer, so it may be null; unboxing it into an int, for example in arithmetic or a
    // comparison with an int, throws NullPointerException when it was never set.
    private Integer monitorState;//监控状态
    // Stored independently of transportValue; nothing here keeps the code and the value in step,
    // so setting one leaves the other unchanged.
    private String transportCode;
    private String transportValue;
    private String carPlateNo;//车牌号
    private String carPlateColor;// 车牌颜色
    private String frameNo;// 车架号
    // The unit id and unit name are separate fields; setting one does not update the other, so
    // keeping the pair consistent is up to the caller.
    private String deptUuid;//所属单位id
    private String deptName;//所属单位名称
    private String transportPermitNo;//运力资质证件号

    // No date format is enforced on this text; whatever the caller sets comes back unchanged from
    // the getter unless StringUtlis.isEmpty treats it as empty.
    private String lastPositionDateTime;//最后位置时间
    private String lastPositionLocation;//最后位置地址

    private String vehicleColor;//车辆颜色
    private String vehicleEngineNo;//发动机号
    private String vehicleEngineType;//发动机型号（文字）
    private String fuelType;//燃料类型
    private String vehicleType;//车辆类型
    private String vehicleBrand;//车辆品牌
    private String vehicleModel;//车型
    // The weight fields are Strings, so a value such as "4500" must be parsed before arithmetic,
    // and nothing here rejects non-numeric text or fixes a unit.
    private String vehicleWeight;//整车重量
    private String vehiclePermitWeight;//许可载重
    private String vehicleTowWeight;//牵引重量
    // The overall and box dimensions are free text too; compared as Strings, "10" sorts before
    // "9", so parse them before sorting or comparing sizes.
    private String vehicleLength;//长
    private String vehicleWide;//宽
    private String vehicleHeight;//高
    private String vehicleBoxLength;//车厢长(货车)
    private String vehicleBoxWide;//车厢宽(货车)
    private String vehicleBoxHeight;//车厢高(货车)
    // Counts are Strings as well: an unset count is null rather than 0, and "6" + "4" gives "64"
    // unless both are parsed first.
    private String vehicleBearingCount;//轴数
    private String vehicleTyresCount;//轮胎数
    private String vehicleTyresSize;//轮胎规格
    // These dates and the expiry time are plain text with no format check, so comparing or
    // ordering them as Strings gives a date order only when every writer uses the same sortable
    // layout.
    private String vehicleFactoryDate;//出厂时间
    private String vehicleDrivingPermitIssueDate;//行驶证发证时间
    private String vehicleContractExpireTime;//机动车保险合同到期时间
    // Each image field holds a single String and is independent of imgEntityList; setting one does
    // not touch the list, and changing the list does not update these fields.
    private String vehicleFrontImg;//车头照片
    private String vehicleRegisterImg;
    private String vehicleDrivingLicenseImg;
    private String vehicleRecordNumber;//机动车备案编号
    private String vehicleOwnerName;//　车主姓名
    private String vehicleOwnerPhone;//车主电话
    private String vehicleContactsName;//企业联系人
    private String vehicleContactsPhone;//企业电话
    private String vehicleEmissionStandards;//排放标准
    private String vehicleChassisModel;//底盘型号
    private String vehicleDrivingPermitRegisterDate;//从册登记时间
    private String vehicleEnvironmentalProtectionImg;//环保证
    private String vehicleQualityCertificateImg;//车辆合格证
    // The setter stores the caller's list reference and the getter returns that same reference, so
    // changes made through either side are seen by both; it is null until set. If the list or its
    // elements are not Serializable, serializing this object throws NotSerializableException.
    private List<BasicVehicleImgEntity> imgEntityList;
    // Nothing here fills in these times automatically; they hold whatever text the caller assigns
    // and are null until then.
    private String createTime;//添加时间
    private String updateTime;//修改时间
    private String remark;//备注

    // Static, so it reads only the class constant and needs no instance.
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<BasicVehicleImgEntity> getImgEntityList() {
        return imgEntityList;
    }

    public void setImgEntityList(List<BasicVehicleImgEntity> imgEntityList) {
        this.imgEntityList = imgEntityList;
    }

    // When StringUtlis.isEmpty reports the stored value empty, this returns the literal ""
    // instead, so the result can differ from the raw field.
    public String getLastPositionDateTime() {
        return StringUtlis.isEmpty(lastPositionDateTime) ? "" : lastPositionDateTime;
    }

    // Stores the input unchanged; the substitution of "" happens only on read, in the getter
    // above.
    public void setLastPositionDateTime(String lastPositionDateTime) {
        this.lastPositionDateTime = lastPositionDateTime;
    }

    // Same rule as getLastPositionDateTime: "" replaces any value StringUtlis.isEmpty reports
    // empty.
    public String getLastPositionLocation() {
        return StringUtlis.isEmpty(lastPositionLocation) ? "" : lastPositionLocation;
    }

    public void setLastPositionLocation(String lastPositionLocation) {
        this.lastPositionLocation = lastPositionLocation;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // Returns the boxed value as stored, null when it was never set.
    public Integer getMonitorState() {
        return monitorState;
    }

    public void setMonitorState(Integer monitorState) {
        this.monitorState = monitorState;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public String getTransportValue() {
        return transportValue;
    }

    public void setTransportValue(String transportValue) {
        this.transportValue = transportValue;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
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

    public String getTransportPermitNo() {
        return transportPermitNo;
    }

    public void setTransportPermitNo(String transportPermitNo) {
        this.transportPermitNo = transportPermitNo;
    }

    public String getCarPlateColor() {
        return carPlateColor;
    }

    public void setCarPlateColor(String carPlateColor) {
        this.carPlateColor = carPlateColor;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getVehicleEngineNo() {
        return vehicleEngineNo;
    }

    public void setVehicleEngineNo(String vehicleEngineNo) {
        this.vehicleEngineNo = vehicleEngineNo;
    }

    public String getVehicleEngineType() {
        return vehicleEngineType;
    }

    public void setVehicleEngineType(String vehicleEngineType) {
        this.vehicleEngineType = vehicleEngineType;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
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

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getVehicleBoxLength() {
        return vehicleBoxLength;
    }

    public void setVehicleBoxLength(String vehicleBoxLength) {
        this.vehicleBoxLength = vehicleBoxLength;
    }

    public String getVehicleBoxWide() {
        return vehicleBoxWide;
    }

    public void setVehicleBoxWide(String vehicleBoxWide) {
        this.vehicleBoxWide = vehicleBoxWide;
    }

    public String getVehicleBoxHeight() {
        return vehicleBoxHeight;
    }

    public void setVehicleBoxHeight(String vehicleBoxHeight) {
        this.vehicleBoxHeight = vehicleBoxHeight;
    }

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

    public String getVehicleFactoryDate() {
        return vehicleFactoryDate;
    }

    public void setVehicleFactoryDate(String vehicleFactoryDate) {
        this.vehicleFactoryDate = vehicleFactoryDate;
    }

    public String getVehicleDrivingPermitIssueDate() {
        return vehicleDrivingPermitIssueDate;
    }

    public void setVehicleDrivingPermitIssueDate(String vehicleDrivingPermitIssueDate) {
        this.vehicleDrivingPermitIssueDate = vehicleDrivingPermitIssueDate;
    }

    public String getVehicleContractExpireTime() {
        return vehicleContractExpireTime;
    }

    public void setVehicleContractExpireTime(String vehicleContractExpireTime) {
        this.vehicleContractExpireTime = vehicleContractExpireTime;
    }

    public String getVehicleFrontImg() {
        return vehicleFrontImg;
    }

    public void setVehicleFrontImg(String vehicleFrontImg) {
        this.vehicleFrontImg = vehicleFrontImg;
    }

    public String getVehicleDrivingLicenseImg() {
        return vehicleDrivingLicenseImg;
    }

    public void setVehicleDrivingLicenseImg(String vehicleDrivingLicenseImg) {
        this.vehicleDrivingLicenseImg = vehicleDrivingLicenseImg;
    }

    public String getVehicleRegisterImg() {
        return vehicleRegisterImg;
    }

    public void setVehicleRegisterImg(String vehicleRegisterImg) {
        this.vehicleRegisterImg = vehicleRegisterImg;
    }

    public String getVehicleRecordNumber() {
        return vehicleRecordNumber;
    }

    public void setVehicleRecordNumber(String vehicleRecordNumber) {
        this.vehicleRecordNumber = vehicleRecordNumber;
    }

    public String getVehicleOwnerName() {
        return vehicleOwnerName;
    }

    public void setVehicleOwnerName(String vehicleOwnerName) {
        this.vehicleOwnerName = vehicleOwnerName;
    }

    public String getVehicleOwnerPhone() {
        return vehicleOwnerPhone;
    }

    public void setVehicleOwnerPhone(String vehicleOwnerPhone) {
        this.vehicleOwnerPhone = vehicleOwnerPhone;
    }

    public String getVehicleContactsName() {
        return vehicleContactsName;
    }

    public void setVehicleContactsName(String vehicleContactsName) {
        this.vehicleContactsName = vehicleContactsName;
    }

    public String getVehicleContactsPhone() {
        return vehicleContactsPhone;
    }

    public void setVehicleContactsPhone(String vehicleContactsPhone) {
        this.vehicleContactsPhone = vehicleContactsPhone;
    }

    public String getVehicleEmissionStandards() {
        return vehicleEmissionStandards;
    }

    public void setVehicleEmissionStandards(String vehicleEmissionStandards) {
        this.vehicleEmissionStandards = vehicleEmissionStandards;
    }

    public String getVehicleChassisModel() {
        return vehicleChassisModel;
    }

    public void setVehicleChassisModel(String vehicleChassisModel) {
        this.vehicleChassisModel = vehicleChassisModel;
    }

    public String getVehicleDrivingPermitRegisterDate() {
        return vehicleDrivingPermitRegisterDate;
    }

    public void setVehicleDrivingPermitRegisterDate(String vehicleDrivingPermitRegisterDate) {
        this.vehicleDrivingPermitRegisterDate = vehicleDrivingPermitRegisterDate;
    }

    public String getVehicleEnvironmentalProtectionImg() {
        return vehicleEnvironmentalProtectionImg;
    }

    public void setVehicleEnvironmentalProtectionImg(String vehicleEnvironmentalProtectionImg) {
        this.vehicleEnvironmentalProtectionImg = vehicleEnvironmentalProtectionImg;
    }

    public String getVehicleQualityCertificateImg() {
        return vehicleQualityCertificateImg;
    }

    public void setVehicleQualityCertificateImg(String vehicleQualityCertificateImg) {
        this.vehicleQualityCertificateImg = vehicleQualityCertificateImg;
    }

    // Returns the text exactly as set, with no formatting or parsing.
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

    public String getRemark() {
        return remark;
    }

    // Stores the remark as given; no trimming or length limit is applied here.
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
