/*
 * Holds one department record as plain mutable state: an id and a uuid, a name, a type code and
 * value pair, province, city and county code and name pairs, contact details, responsible people,
 * and two certificate codes, each paired with an image string. Every getter returns its field as
 * stored, and every setter overwrites it without any check, so any value passes straight through,
 * including null or empty. Because the class is Serializable, every field must stay serializable;
 * the current Long and String fields all are.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CoreDeptEntity implements Serializable {

    /**
     * This is a boxed Long, so it reads null until set rather than zero, and callers that unbox it
     * must check for null first.
     */
    private Long id;
    private String uuid;
    private String deptName;
    /**
     * typeCode and typeValue are independent fields, and setting one never updates the other, so
     * callers must keep the pair consistent themselves.
     */
    private String typeCode;
    private String typeValue;
    /**
     * Each region level is stored as a separate code and name. Nothing here derives one from the
     * other or checks that a city code belongs to the stored province code.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    /**
     * The address is a single free-text string, separate from the region fields above, and nothing
     * here combines them.
     */
    private String address;
    private String contact;
    /**
     * Phone numbers are kept as text, so leading zeros and separators are preserved and no format
     * is enforced.
     */
    private String phone;
    private String email;
    private String legalPerson;
    /**
     * The person in charge and that person's phone are set separately, so a record can carry one
     * without the other.
     */
    private String personCharge;
    private String personChargePhone;
    /**
     * Each certificate code and its image string are set separately, so a record can hold an image
     * with no code, or a code with no image.
     */
    private String uniformSocialCreditCode;
    private String uniformSocialCreditImg;
    private String transportBusinessLicenseCode;
    private String transportBusinessLicenseImg;

    /**
     * Returns the stored id unchanged, which is null for a record whose id was never set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * uuid and id are unrelated fields here. equals and hashCode are inherited from Object, so two
     * instances with the same uuid are still unequal.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getPersonCharge() {
        return personCharge;
    }

    public void setPersonCharge(String personCharge) {
        this.personCharge = personCharge;
    }

    public String getPersonChargePhone() {
        return personChargePhone;
    }

    public void setPersonChargePhone(String personChargePhone) {
        this.personChargePhone = personChargePhone;
    }

    public String getUniformSocialCreditCode() {
        return uniformSocialCreditCode;
    }

    public void setUniformSocialCreditCode(String uniformSocialCreditCode) {
        this.uniformSocialCreditCode = uniformSocialCreditCode;
    }

    public String getUniformSocialCreditImg() {
        return uniformSocialCreditImg;
    }

    public void setUniformSocialCreditImg(String uniformSocialCreditImg) {
        this.uniformSocialCreditImg = uniformSocialCreditImg;
    }

    public String getTransportBusinessLicenseCode() {
        return transportBusinessLicenseCode;
    }

    public void setTransportBusinessLicenseCode(String transportBusinessLicenseCode) {
        this.transportBusinessLicenseCode = transportBusinessLicenseCode;
    }

    public String getTransportBusinessLicenseImg() {
        return transportBusinessLicenseImg;
    }

    public void setTransportBusinessLicenseImg(String transportBusinessLicenseImg) {
        this.transportBusinessLicenseImg = transportBusinessLicenseImg;
    }
}
