/*
 * Holds one brand-and-model record as a plain mutable bean: a numeric id and uuid, descriptive
 * text fields, an image reference and seven integer price figures. Every field is private, with a
 * matching getter and setter that only read or write that field, with no checks, conversion or
 * derived values, so callers get back exactly what was last set. Because it is Serializable and
 * declares no serialVersionUID, the JVM computes one from the class shape. Adding, removing or
 * retyping a field therefore stops instances serialized before the change from being read back.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehicleBrandEntity implements Serializable {

    /**
     * Boxed types such as Long and Integer start as null, so a record built without them returns
     * null from the getter, and unboxing that value into a primitive throws NullPointerException.
     */
    private Long id;
    private String uuid;
    /**
     * This is an Integer here, while VehicleInventoryEntity keeps its modelType as a String, so
     * copying between the two needs an explicit conversion: Integer.valueOf("2") gives 2, and
     * non-numeric or null text throws NumberFormatException.
     */
    private Integer modelType;
    private String brandText;
    private String vehicleName;
    private String vehicleBrand;
    private String vehicleModel;
    private String vehicleType;
    private String vehicleFuelType;
    private String vehicleEmission;
    private String vehicleParameter;
    private String vehicleSource;
    private String vehicleImg;
    /**
     * The price fields are whole numbers with no unit or scale recorded here, and each may be
     * null. Arithmetic on them runs in int range and wraps silently past Integer.MAX_VALUE.
     */
    private Integer pricingPrice;
    private Integer downPayments;
    private Integer discountPrice;
    private Integer discountValue;
    private Integer increasePrice;
    private Integer increaseValue;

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

    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public String getBrandText() {
        return brandText;
    }

    public void setBrandText(String brandText) {
        this.brandText = brandText;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleFuelType() {
        return vehicleFuelType;
    }

    public void setVehicleFuelType(String vehicleFuelType) {
        this.vehicleFuelType = vehicleFuelType;
    }

    public String getVehicleEmission() {
        return vehicleEmission;
    }

    public void setVehicleEmission(String vehicleEmission) {
        this.vehicleEmission = vehicleEmission;
    }

    public String getVehicleParameter() {
        return vehicleParameter;
    }

    public void setVehicleParameter(String vehicleParameter) {
        this.vehicleParameter = vehicleParameter;
    }

    public String getVehicleSource() {
        return vehicleSource;
    }

    public void setVehicleSource(String vehicleSource) {
        this.vehicleSource = vehicleSource;
    }

    public String getVehicleImg() {
        return vehicleImg;
    }

    public void setVehicleImg(String vehicleImg) {
        this.vehicleImg = vehicleImg;
    }

    public Integer getPricingPrice() {
        return pricingPrice;
    }

    public void setPricingPrice(Integer pricingPrice) {
        this.pricingPrice = pricingPrice;
    }

    public Integer getDownPayments() {
        return downPayments;
    }

    public void setDownPayments(Integer downPayments) {
        this.downPayments = downPayments;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Integer getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(Integer discountValue) {
        this.discountValue = discountValue;
    }

    public Integer getIncreasePrice() {
        return increasePrice;
    }

    public void setIncreasePrice(Integer increasePrice) {
        this.increasePrice = increasePrice;
    }

    public Integer getIncreaseValue() {
        return increaseValue;
    }

    public void setIncreaseValue(Integer increaseValue) {
        this.increaseValue = increaseValue;
    }
}
