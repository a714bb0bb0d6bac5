/*
 * Describes one photo attached to an accident record, linked to it through accidentId. It
 * overrides the base image accessors, so callers reading through ImageBaseEntity get this class's
 * own url and, when needed, its own description.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

/**
 * <p>
 * 车辆事故记录-照片 实体类
 * </p>
 */
public class VehicleAccidentRecordImgEntity extends ImageBaseEntity {

    private Integer accidentId;

    private String vehicleAccidentRecordImgDescribe;
    /*url*/
    private String vehicleAccidentRecordImgUrl;

    public Integer getAccidentId() {
        return accidentId;
    }

    public void setAccidentId(Integer accidentId) {
        this.accidentId = accidentId;
    }

    public String getVehicleAccidentRecordImgDescribe() {
        return vehicleAccidentRecordImgDescribe;
    }

    public void setVehicleAccidentRecordImgDescribe(String vehicleAccidentRecordImgDescribe) {
        this.vehicleAccidentRecordImgDescribe = vehicleAccidentRecordImgDescribe;
    }

    public String getVehicleAccidentRecordImgUrl() {
        return vehicleAccidentRecordImgUrl;
    }

    public void setVehicleAccidentRecordImgUrl(String vehicleAccidentRecordImgUrl) {
        this.vehicleAccidentRecordImgUrl = vehicleAccidentRecordImgUrl;
    }

    /**
     * Prefers the inherited imgDesc. When StringUtlis.isEmpty reports it empty, the method falls
     * back to vehicleAccidentRecordImgDescribe, which may itself be null.
     */
    @Override
    public String getImgDesc() {
        return StringUtlis.isEmpty(imgDesc)?vehicleAccidentRecordImgDescribe:imgDesc;
    }

    /**
     * Always returns this class's url field and ignores whatever the base class would supply.
     */
    @Override
    public String getImgUrl() {
        return vehicleAccidentRecordImgUrl;
    }
}
