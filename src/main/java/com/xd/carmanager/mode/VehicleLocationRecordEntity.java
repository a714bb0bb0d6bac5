/*
 * Holds one logged entry for a vehicle (its number, creation time, a free-text result and an
 * integer type) as a bean whose accessors just read and write the fields.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehicleLocationRecordEntity implements Serializable {

    private String vehicleNo;
    private String createTime;
    private String result;
    /**
     * This is a primitive int, so an unset type reads as 0, not null.
     */
    private int type;

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
