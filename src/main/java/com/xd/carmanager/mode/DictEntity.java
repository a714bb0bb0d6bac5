/*
 * Holds one dictionary entry as a uuid, a code and a value, all strings passed through unchanged.
 * equals is inherited from Object, so two entries with the same code are still distinct.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class DictEntity implements Serializable {

    private String uuid;
    private String code;
    private String value;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
