/*
 * Holds a latitude, a longitude and a remark, all as strings with plain accessors, so any numeric
 * use of the coordinates needs parsing first; for example, Double.parseDouble("30.5") gives 30.5.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehicleQueryRecord implements Serializable {

    private String latitude;
    private String longitude;
    private String remark;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
