/*
 * Serializable holder of one appointment record: the organisation and company, the type, start
 * date, time range and window, a state, and a contact. The getters and setters only store and
 * return values as given.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class AppointmentDeptEntity implements Serializable {

    private String id;
    private String orgId;
    private String orgName;
    private String comName;
    private String comUniformSocialCreditCode;
    /**
     * appointmentType and appointmentTypeValue are separate fields; setting one never updates the
     * other.
     */
    private String appointmentType;
    private String appointmentTypeValue;
    /**
     * Dates and times are plain Strings; nothing here parses them or checks their order or format.
     */
    private String appointmentStartDate;
    private String appointmentStartTime;
    private String appointmentEndTime;
    private String appointmentWindow;
    /**
     * Boxed, so it is null when not set, and unboxing it to an int without a check throws.
     */
    private Integer appointmentState;
    private String contacts;
    /**
     * Stored as text, so leading zeros or a plus sign survive unchanged.
     */
    private String contactsPhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComUniformSocialCreditCode() {
        return comUniformSocialCreditCode;
    }

    public void setComUniformSocialCreditCode(String comUniformSocialCreditCode) {
        this.comUniformSocialCreditCode = comUniformSocialCreditCode;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public String getAppointmentTypeValue() {
        return appointmentTypeValue;
    }

    public void setAppointmentTypeValue(String appointmentTypeValue) {
        this.appointmentTypeValue = appointmentTypeValue;
    }

    public String getAppointmentStartDate() {
        return appointmentStartDate;
    }

    public void setAppointmentStartDate(String appointmentStartDate) {
        this.appointmentStartDate = appointmentStartDate;
    }

    public String getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public void setAppointmentStartTime(String appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public String getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(String appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public String getAppointmentWindow() {
        return appointmentWindow;
    }

    public void setAppointmentWindow(String appointmentWindow) {
        this.appointmentWindow = appointmentWindow;
    }

    public Integer getAppointmentState() {
        return appointmentState;
    }

    public void setAppointmentState(Integer appointmentState) {
        this.appointmentState = appointmentState;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }
}
