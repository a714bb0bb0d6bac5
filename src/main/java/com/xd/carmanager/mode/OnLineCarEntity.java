/*
 * Pairs a createTime string with a vehicleCount, both stored and returned unchanged by their
 * accessors.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class OnLineCarEntity implements Serializable {

    private String createTime;
    /**
     * vehicleCount is an Integer, so it is null until set rather than 0.
     */
    private Integer vehicleCount;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getVehicleCount() {
        return vehicleCount;
    }

    public void setVehicleCount(Integer vehicleCount) {
        this.vehicleCount = vehicleCount;
    }
}
