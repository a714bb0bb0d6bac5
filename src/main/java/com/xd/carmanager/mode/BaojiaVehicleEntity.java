/*
 * Holds one vehicle's record for the quote list. It covers identifiers, plate and frame numbers,
 * the owning department, owner and contact details, type codes with their display names, image
 * references, grouping and audit fields. Every field is a nullable reference read and written
 * through a plain getter and setter pair. There is no validation and no derived value, so the
 * object carries exactly what its producer put in. Because it is Serializable, it can be written
 * out whole, including its list of extra images.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆报价列表实体class
 */
public class BaojiaVehicleEntity implements Serializable {
    /**
     * Fixed at 1 so the serialized form keeps the same version id across recompiles; changing it
     * makes instances serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identifier of this record; nothing here checks its format or uniqueness, and it stays null
     * until set.
     */
    private String uuid;
    private String vehicleRecordNumber; // 车辆备案号
    private String vehiclePlateNo;   // 车牌号码
    private String vehicleFrameNo;   // 车架号
    private String vehicleEngineNumbe; // 发动机号
    private String vehicleOperationCertificateNo; // 运行证号
    /**
     * deptUuid and deptName are set separately and never checked against each other, so whoever
     * fills the object must keep the name matching the id.
     */
    private String deptUuid; // 所属机构
    private String deptName; // 机构名称
    /**
     * The transport type's code and display name live in two independent fields: setting the code
     * leaves vehicleTransportTypeName untouched, so both must be set together.
     */
    private String vehicleTransportType; // 运输类型code
    private String vehicleTransportTypeName; // 运输类型value
    private String vehicleOwnerName;  // 车主名字
    private String vehicleOwnerPhone;  // 车主电话
    private String vehicleContactsName;  // 联系人姓名
    private String vehicleContactsPhone;  // 联系人电话
    private String vehicleAlias;  //别名
    private String vehicleFuleType; // 燃料类型
    /**
     * vehicleType holds the code and vehicleTypeValue its display text; as with the transport
     * type, the pair is not kept in step here.
     */
    private String vehicleType; // 车辆类型
    private String vehicleTypeValue; // 车辆类型名称
    private String vehicleBrand;   // 厂牌
    private String vehicleModel;  //厂牌型号
    /**
     * The issue date is kept as a String, not a date type, so no format is enforced and comparing
     * two values orders them as text.
     */
    private String vehicleDrivingPermitIssueDate;  // 行驶证签发日期
    /**
     * The four image fields hold String references to images, not image data; any of them may be
     * null when no image was given.
     */
    private String vehicleHeadImg;  // 车头照
    private String vehicleDrivingLicenseImg; // 行驶证副页
    private String vehicleCciaaImg;  // CCIAA 证书照片
    private String vehicleOperationCertificateImg; // 运营证照片
    /**
     * Integer rather than int, so it can be null; unboxing a null value into an int throws
     * NullPointerException. groupingName is likewise not derived from this id.
     */
    private Integer groupingId; //车辆分组id
    private String groupingName; // 车辆分组名称
    /**
     * Extra images beyond the four fixed ones. Serializing this object also serializes this list
     * and each element, so the list class and every element must be serializable or writeObject
     * throws NotSerializableException.
     */
    private List<BasicVehicleImgEntity> imgEntityList; //车辆其它图片
    /**
     * Creation and update times are plain Strings with no format check, and no setter here changes
     * updateTime when another field is modified.
     */
    private String createTime; //创建时间
    private String updateTime; //修改时间
    /**
     * Ids of the creating user and of the last modifying user, as Long values that may be null.
     */
    private Long creatorId; //创建人员id
    private Long menderId; //修改人员id
    private String remark; //备注
    /**
     * Integer flag for whether the vehicle is a core car; any number or null is accepted, since
     * nothing here limits the allowed values.
     */
    private Integer coreCarState; //是否当核心车

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVehicleRecordNumber() {
        return vehicleRecordNumber;
    }

    public void setVehicleRecordNumber(String vehicleRecordNumber) {
        this.vehicleRecordNumber = vehicleRecordNumber;
    }

    public Integer getCoreCarState() {
        return coreCarState;
    }

    public void setCoreCarState(Integer coreCarState) {
        this.coreCarState = coreCarState;
    }

    public String getVehiclePlateNo() {
        return vehiclePlateNo;
    }

    public void setVehiclePlateNo(String vehiclePlateNo) {
        this.vehiclePlateNo = vehiclePlateNo;
    }

    public String getVehicleFrameNo() {
        return vehicleFrameNo;
    }

    public void setVehicleFrameNo(String vehicleFrameNo) {
        this.vehicleFrameNo = vehicleFrameNo;
    }

    public String getVehicleEngineNumbe() {
        return vehicleEngineNumbe;
    }

    public void setVehicleEngineNumbe(String vehicleEngineNumbe) {
        this.vehicleEngineNumbe = vehicleEngineNumbe;
    }

    public String getVehicleOperationCertificateNo() {
        return vehicleOperationCertificateNo;
    }

    public void setVehicleOperationCertificateNo(String vehicleOperationCertificateNo) {
        this.vehicleOperationCertificateNo = vehicleOperationCertificateNo;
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

    public String getVehicleTransportType() {
        return vehicleTransportType;
    }

    public void setVehicleTransportType(String vehicleTransportType) {
        this.vehicleTransportType = vehicleTransportType;
    }

    public String getVehicleTransportTypeName() {
        return vehicleTransportTypeName;
    }

    public void setVehicleTransportTypeName(String vehicleTransportTypeName) {
        this.vehicleTransportTypeName = vehicleTransportTypeName;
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

    public String getVehicleAlias() {
        return vehicleAlias;
    }

    public void setVehicleAlias(String vehicleAlias) {
        this.vehicleAlias = vehicleAlias;
    }

    public String getVehicleFuleType() {
        return vehicleFuleType;
    }

    public void setVehicleFuleType(String vehicleFuleType) {
        this.vehicleFuleType = vehicleFuleType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleTypeValue() {
        return vehicleTypeValue;
    }

    public void setVehicleTypeValue(String vehicleTypeValue) {
        this.vehicleTypeValue = vehicleTypeValue;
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

    public String getVehicleDrivingPermitIssueDate() {
        return vehicleDrivingPermitIssueDate;
    }

    public void setVehicleDrivingPermitIssueDate(String vehicleDrivingPermitIssueDate) {
        this.vehicleDrivingPermitIssueDate = vehicleDrivingPermitIssueDate;
    }

    public String getVehicleHeadImg() {
        return vehicleHeadImg;
    }

    public void setVehicleHeadImg(String vehicleHeadImg) {
        this.vehicleHeadImg = vehicleHeadImg;
    }

    public String getVehicleDrivingLicenseImg() {
        return vehicleDrivingLicenseImg;
    }

    public void setVehicleDrivingLicenseImg(String vehicleDrivingLicenseImg) {
        this.vehicleDrivingLicenseImg = vehicleDrivingLicenseImg;
    }

    public String getVehicleCciaaImg() {
        return vehicleCciaaImg;
    }

    public void setVehicleCciaaImg(String vehicleCciaaImg) {
        this.vehicleCciaaImg = vehicleCciaaImg;
    }

    public String getVehicleOperationCertificateImg() {
        return vehicleOperationCertificateImg;
    }

    public void setVehicleOperationCertificateImg(String vehicleOperationCertificateImg) {
        this.vehicleOperationCertificateImg = vehicleOperationCertificateImg;
    }

    public Integer getGroupingId() {
        return groupingId;
    }

    public void setGroupingId(Integer groupingId) {
        this.groupingId = groupingId;
    }

    public String getGroupingName() {
        return groupingName;
    }

    public void setGroupingName(String groupingName) {
        this.groupingName = groupingName;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<BasicVehicleImgEntity> getImgEntityList() {
        return imgEntityList;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up through getImgEntityList, and the reverse.
     */
    public void setImgEntityList(List<BasicVehicleImgEntity> imgEntityList) {
        this.imgEntityList = imgEntityList;
    }

    /**
     * Static accessor for the constant; it always returns 1 and needs no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
