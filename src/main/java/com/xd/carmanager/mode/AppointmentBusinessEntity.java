/*
 * Holds one appointment setting for an organisation: its id, name and area, a transport type and
 * value, a business type and value, the windows text, a numeric threshold and an open state. There
 * is only the default constructor, so all fields start null. Each accessor reads or writes its
 * field without checks.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * title：预约时段设置
 */
public class AppointmentBusinessEntity implements Serializable {

    private Long id;
    private Long orgId;
    private String orgName;
    private String orgArea;
    /**
     * Each type string is paired with a value string, and the two are set separately.
     */
    private String businessTransportType;
    private String businessTransportValue;
    private String businessType;
    private String businessValue;
    /**
     * The windows are held as a single string; this class does not split or parse it.
     */
    private String businessWindows;
    /**
     * Boxed, so the threshold may be null; no range is enforced.
     */
    private Integer businessThreshold;
    /**
     * Boxed state code whose numbers are defined outside this class; it may be null.
     */
    private Integer openState;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgArea() {
        return orgArea;
    }

    public void setOrgArea(String orgArea) {
        this.orgArea = orgArea;
    }

    public String getBusinessTransportType() {
        return businessTransportType;
    }

    public void setBusinessTransportType(String businessTransportType) {
        this.businessTransportType = businessTransportType;
    }

    public String getBusinessTransportValue() {
        return businessTransportValue;
    }

    public void setBusinessTransportValue(String businessTransportValue) {
        this.businessTransportValue = businessTransportValue;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessValue() {
        return businessValue;
    }

    public void setBusinessValue(String businessValue) {
        this.businessValue = businessValue;
    }

    public String getBusinessWindows() {
        return businessWindows;
    }

    public void setBusinessWindows(String businessWindows) {
        this.businessWindows = businessWindows;
    }

    public Integer getBusinessThreshold() {
        return businessThreshold;
    }

    public void setBusinessThreshold(Integer businessThreshold) {
        this.businessThreshold = businessThreshold;
    }

    public Integer getOpenState() {
        return openState;
    }

    public void setOpenState(Integer openState) {
        this.openState = openState;
    }
}
