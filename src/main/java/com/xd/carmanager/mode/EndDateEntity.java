/*
 * Serializable type with no fields whose six getters each return a constant empty string, so every
 * instance reads the same.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class EndDateEntity  implements Serializable {

    public String getDeptUuid() {
        return "";
    }

    public String getDeptName() {
        return "";
    }

    public String getCarNo() {
        return "";
    }

    public String getEndDate() {
        return "";
    }

    public String getInfoId() {
        return "";
    }

    public String getInfoType() {
        return "";
    }
}
