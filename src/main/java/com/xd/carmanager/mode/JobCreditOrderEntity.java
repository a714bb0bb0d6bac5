/*
 * A serializable bean for a credit entry linked to one work record and one appoint record by id
 * and uuid, carrying a name, a phone and a creation time as strings. Each setter touches only its
 * own field, so keeping the id and uuid pairs matched is left to callers.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class JobCreditOrderEntity implements Serializable {

    private Long id;
    private String uuid;
    private Long workId;
    private String workUuid;
    private Long appointId;
    private String appointUuid;
    /**
     * creditName and creditPhone are stored verbatim; the phone is text, so separators or a
     * leading plus sign or zero survive.
     */
    private String creditName;
    private String creditPhone;
    /**
     * The creation time stays a string here; nothing parses or orders it.
     */
    private String createTime;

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

    public String getCreditName() {
        return creditName;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public String getCreditPhone() {
        return creditPhone;
    }

    public void setCreditPhone(String creditPhone) {
        this.creditPhone = creditPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
