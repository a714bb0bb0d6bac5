/*
 * Serializable holder of one client record: identity, contact, type, brand, a province, city and
 * county, address details, the creating department, and a list of image entries. The getters and
 * setters store and return values as given, with no validation or conversion. Serializing an
 * instance also serializes clientDataImgList, so that list and its elements must be serializable
 * too.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class ClientDataEntity implements Serializable {

    /**
     * Both a numeric id and a uuid are kept. They are independent fields: setting one does not
     * fill in the other.
     */
    private Long id;
    private String uuid;
    private String clientName;
    private String clientPhone;
    private String clientGender;
    private String clientIdentityNum;
    private String clientTypeCode;
    private String clientTypeName;
    /**
     * The brand is likewise held as a nullable Long id, a uuid and a name, all set separately.
     */
    private Long brandId;
    private String brandUuid;
    private String brandName;
    /**
     * Each place level keeps a code and a name as separate fields; changing a code leaves the
     * matching name untouched unless it is set too.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    private String clientAddress;
    private String clientBirthplace;
    private String clientHouseProperty;
    /**
     * Dates here are plain Strings; nothing in this class parses or checks them.
     */
    private String clientBirthday;
    private String createDeptUuid;
    private String createDeptName;
    private String createTime;
    private String editImgStr;
    /**
     * Null until set. A list passed to the setter is kept by reference, not copied, so changes
     * made through the getter affect the caller's list.
     */
    private List<ClientDataImgEntity> clientDataImgList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getClientGender() {
        return clientGender;
    }

    public void setClientGender(String clientGender) {
        this.clientGender = clientGender;
    }

    public String getClientIdentityNum() {
        return clientIdentityNum;
    }

    public void setClientIdentityNum(String clientIdentityNum) {
        this.clientIdentityNum = clientIdentityNum;
    }

    public String getClientTypeCode() {
        return clientTypeCode;
    }

    public void setClientTypeCode(String clientTypeCode) {
        this.clientTypeCode = clientTypeCode;
    }

    public String getClientTypeName() {
        return clientTypeName;
    }

    public void setClientTypeName(String clientTypeName) {
        this.clientTypeName = clientTypeName;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandUuid() {
        return brandUuid;
    }

    public void setBrandUuid(String brandUuid) {
        this.brandUuid = brandUuid;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public String getClientBirthplace() {
        return clientBirthplace;
    }

    public void setClientBirthplace(String clientBirthplace) {
        this.clientBirthplace = clientBirthplace;
    }

    public String getClientHouseProperty() {
        return clientHouseProperty;
    }

    public void setClientHouseProperty(String clientHouseProperty) {
        this.clientHouseProperty = clientHouseProperty;
    }

    public String getClientBirthday() {
        return clientBirthday;
    }

    public void setClientBirthday(String clientBirthday) {
        this.clientBirthday = clientBirthday;
    }

    public String getCreateDeptUuid() {
        return createDeptUuid;
    }

    public void setCreateDeptUuid(String createDeptUuid) {
        this.createDeptUuid = createDeptUuid;
    }

    public String getCreateDeptName() {
        return createDeptName;
    }

    public void setCreateDeptName(String createDeptName) {
        this.createDeptName = createDeptName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEditImgStr() {
        return editImgStr;
    }

    public void setEditImgStr(String editImgStr) {
        this.editImgStr = editImgStr;
    }

    public List<ClientDataImgEntity> getClientDataImgList() {
        return clientDataImgList;
    }

    /**
     * Stores the given list itself; pass a copy if the caller will keep changing its own list.
     */
    public void setClientDataImgList(List<ClientDataImgEntity> clientDataImgList) {
        this.clientDataImgList = clientDataImgList;
    }
}
