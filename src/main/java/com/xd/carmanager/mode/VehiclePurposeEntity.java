/*
 * Holds one purpose option as an id, a uuid and its text, with plain accessors and no checks; the
 * boxed id reads as null until set.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehiclePurposeEntity implements Serializable {

    private Long id;
    private String uuid;
    private String purpose;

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

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
