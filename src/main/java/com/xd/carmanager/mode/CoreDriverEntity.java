/*
 * Holds a driver record as mutable fields plus a public selection flag. Getters and setters pass
 * values through unchanged with no validation. Being Serializable, each field must remain
 * serializable.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CoreDriverEntity implements Serializable {

    /** Selection mark, read and written directly by the choose lists. */
    public boolean isChoose;
    private String uuid;
    private String name;
    private String gender;
    private String phone;
    private String identifyNum;
    private String address;
    private String avatar;
    private String vehiclePlate;
    /**
     * The department is identified both by a Long id and by a String uuid. The two are set
     * independently, and deptId reads null until set.
     */
    private Long deptId;
    private String deptUuid;
    private String deptName;
    /**
     * type and typeName are stored side by side, and nothing here looks up one from the other.
     */
    private String type;
    private String typeName;
    /**
     * The driver-prefixed fields repeat name, gender, phone, type name and avatar. Setting one set
     * leaves the other unchanged, so readers must know which set their data source fills.
     */
    private String driverName;
    private String driverGender;
    private String driverPhone;
    private String driverTypeName;
    private String driverAvatar;

    /**
     * equals and hashCode are inherited from Object, so two records with the same uuid are still
     * distinct.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdentifyNum() {
        return identifyNum;
    }

    public void setIdentifyNum(String identifyNum) {
        this.identifyNum = identifyNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverGender() {
        return driverGender;
    }

    public void setDriverGender(String driverGender) {
        this.driverGender = driverGender;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverTypeName() {
        return driverTypeName;
    }

    public void setDriverTypeName(String driverTypeName) {
        this.driverTypeName = driverTypeName;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }
}
