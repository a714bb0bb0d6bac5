/*
 * Carries one driver licence record as a mutable bean: identifiers, an authenticate value, the
 * holder and licence text fields, a driverPic string and a creation time. Each field is reached
 * only through its getter and setter, which pass values through unchanged. Apart from the Long id
 * and the Integer authenticate, every field is a String, so dates and validity periods stay in
 * whatever text form callers supply.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CoreDriverLicenseEntity implements Serializable {

    /**
     * id is a Long and uuid is a String, and both may be null because nothing here requires or
     * connects them.
     */
    private Long id ;
    private String uuid ;
    /**
     * authenticate is a boxed Integer, so null means unset, and the meaning of each number is
     * defined outside this class.
     */
    private Integer authenticate;

    /**
     * driverUuid and driverId are separate strings, and nothing here checks that they refer to the
     * same record.
     */
    private String driverUuid ;
    private String driverName ;
    private String driverSex ;
    /**
     * Date fields are plain Strings, so any ordering or comparison on them is textual unless
     * callers parse them first.
     */
    private String driverDate ;
    private String driverId ;
    private String driverClazz ;
    private String driverNationality ;
    private String driverIssuedBy ;
    private String driverIssueDate ;
    /**
     * The class does not compute driverValidFor, driverValidFrom or driverValidDate from one
     * another, so callers must keep the three consistent.
     */
    private String driverValidFor ;
    private String driverValidFrom ;
    private String driverValidDate ;
    private String driverPic ;
    private String createTime ;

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

    /**
     * Returns null when setAuthenticate was never called, and unboxing that result to int throws
     * NullPointerException.
     */
    public Integer getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(Integer authenticate) {
        this.authenticate = authenticate;
    }

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverSex() {
        return driverSex;
    }

    public void setDriverSex(String driverSex) {
        this.driverSex = driverSex;
    }

    public String getDriverDate() {
        return driverDate;
    }

    public void setDriverDate(String driverDate) {
        this.driverDate = driverDate;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverClazz() {
        return driverClazz;
    }

    public void setDriverClazz(String driverClazz) {
        this.driverClazz = driverClazz;
    }

    public String getDriverNationality() {
        return driverNationality;
    }

    public void setDriverNationality(String driverNationality) {
        this.driverNationality = driverNationality;
    }

    public String getDriverIssuedBy() {
        return driverIssuedBy;
    }

    public void setDriverIssuedBy(String driverIssuedBy) {
        this.driverIssuedBy = driverIssuedBy;
    }

    public String getDriverIssueDate() {
        return driverIssueDate;
    }

    public void setDriverIssueDate(String driverIssueDate) {
        this.driverIssueDate = driverIssueDate;
    }

    public String getDriverValidFor() {
        return driverValidFor;
    }

    public void setDriverValidFor(String driverValidFor) {
        this.driverValidFor = driverValidFor;
    }

    public String getDriverValidFrom() {
        return driverValidFrom;
    }

    public void setDriverValidFrom(String driverValidFrom) {
        this.driverValidFrom = driverValidFrom;
    }

    public String getDriverValidDate() {
        return driverValidDate;
    }

    public void setDriverValidDate(String driverValidDate) {
        this.driverValidDate = driverValidDate;
    }

    public String getDriverPic() {
        return driverPic;
    }

    public void setDriverPic(String driverPic) {
        this.driverPic = driverPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
