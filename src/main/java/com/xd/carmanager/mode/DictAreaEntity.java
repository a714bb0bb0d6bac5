/*
 * A code and name pair for an area, each stored and returned unchanged, with identity-based
 * equality inherited from Object.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class DictAreaEntity implements Serializable {

    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
