/*
 * Holds eight nullable Integer counters in one object: operation certificates, insurance and
 * annual inspections, each split into a vehicle and a trailer count, plus a trailer vessel tax
 * count and a single maintenance count. The accessors only store and return values, so whatever
 * fills the object decides what each count means. A counter that was never set stays null rather
 * than 0.
 */
package com.xd.carmanager.mode;

/**
 * Unlike the other entities in this package, this class does not implement Serializable.
 */
public class DaoQiEntity {
    /**
     * 车辆运营证
     */
    private Integer operationCertificateVehicleCount;
    /**
     * 挂车运营证
     */
    private Integer operationCertificateTrailerCount;
    /**
     * 挂车船舶税
     */
    private Integer trailerVesselTaxCount;
    /**
     * 车辆保险
     */
    private Integer insuranceVehicleCount;
    /**
     * 挂车保险
     */
    private Integer insuranceTrailerCount;
    /**
     * 保养
     */
    private Integer maintainCount;
    /**
     * 车辆年检
     */
    private Integer annualVehicleCount;
    /**
     * 挂车年检
     */
    private Integer annualTrailerCount;

    /**
     * Returns null when the count was never set, so adding counts together needs a null check; for
     * example unboxing a null annualVehicleCount to add it to an annualTrailerCount of 3 throws
     * NullPointerException.
     */
    public Integer getAnnualVehicleCount() {
        return annualVehicleCount;
    }

    public void setAnnualVehicleCount(Integer annualVehicleCount) {
        this.annualVehicleCount = annualVehicleCount;
    }

    public Integer getAnnualTrailerCount() {
        return annualTrailerCount;
    }

    public void setAnnualTrailerCount(Integer annualTrailerCount) {
        this.annualTrailerCount = annualTrailerCount;
    }

    public Integer getMaintainCount() {
        return maintainCount;
    }

    public void setMaintainCount(Integer maintainCount) {
        this.maintainCount = maintainCount;
    }

    /**
     * Vehicle and trailer certificate counts are separate fields; nothing here combines them into
     * a total.
     */
    public Integer getOperationCertificateVehicleCount() {
        return operationCertificateVehicleCount;
    }

    public void setOperationCertificateVehicleCount(Integer operationCertificateVehicleCount) {
        this.operationCertificateVehicleCount = operationCertificateVehicleCount;
    }

    public Integer getOperationCertificateTrailerCount() {
        return operationCertificateTrailerCount;
    }

    public void setOperationCertificateTrailerCount(Integer operationCertificateTrailerCount) {
        this.operationCertificateTrailerCount = operationCertificateTrailerCount;
    }

    /**
     * Only the trailer side has a vessel tax count, and maintainCount has no vehicle and trailer
     * split.
     */
    public Integer getTrailerVesselTaxCount() {
        return trailerVesselTaxCount;
    }

    public void setTrailerVesselTaxCount(Integer trailerVesselTaxCount) {
        this.trailerVesselTaxCount = trailerVesselTaxCount;
    }

    public Integer getInsuranceVehicleCount() {
        return insuranceVehicleCount;
    }

    public void setInsuranceVehicleCount(Integer insuranceVehicleCount) {
        this.insuranceVehicleCount = insuranceVehicleCount;
    }

    public Integer getInsuranceTrailerCount() {
        return insuranceTrailerCount;
    }

    public void setInsuranceTrailerCount(Integer insuranceTrailerCount) {
        this.insuranceTrailerCount = insuranceTrailerCount;
    }
}
