/*
 * A serializable bean for a contract entry tied to a work record and an appoint record, each
 * referenced by both a Long id and a String uuid, with the contract's client, number and date held
 * as plain strings. Setters are independent, so an id and its matching uuid agree only if the
 * caller sets both.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class JobContractOrderEntity implements Serializable {

    private Long id;
    private String uuid;
    private Long workId;
    private String workUuid;
    private Long appointId;
    private String appointUuid;
    /**
     * Client, number and date are all free text with no format or emptiness check, so an empty
     * string is stored as is; because contractNumber is a String, any leading zeros are kept.
     */
    private String contractClient;
    private String contractNumber;
    private String contractDate;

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

    public Long getWorkId() {
        return workId;
    }

    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    public String getWorkUuid() {
        return workUuid;
    }

    public void setWorkUuid(String workUuid) {
        this.workUuid = workUuid;
    }

    public Long getAppointId() {
        return appointId;
    }

    public void setAppointId(Long appointId) {
        this.appointId = appointId;
    }

    public String getAppointUuid() {
        return appointUuid;
    }

    public void setAppointUuid(String appointUuid) {
        this.appointUuid = appointUuid;
    }

    public String getContractClient() {
        return contractClient;
    }

    public void setContractClient(String contractClient) {
        this.contractClient = contractClient;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }
}
