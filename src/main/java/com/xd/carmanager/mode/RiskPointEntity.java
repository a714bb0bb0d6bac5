/*
 * Holds one risk point: a Long id, a uuid, its name, a type code and type name, an Integer cycle
 * and a boolean choose flag, each behind a plain getter and setter.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class RiskPointEntity implements Serializable {

    private Long id;
    private String uuid;
    private String riskPointName;
    /**
     * riskPointTypeCode and riskPointTypeName are set separately, and nothing here keeps the name
     * in step with the code.
     */
    private String riskPointTypeCode;
    private String riskPointTypeName;
    private Integer riskPointCycle;
    /**
     * choose is a primitive boolean, so it defaults to false. Its getter is isChoose, which bean
     * introspection reads as a property named choose.
     */
    private boolean choose;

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

    public String getRiskPointName() {
        return riskPointName;
    }

    public void setRiskPointName(String riskPointName) {
        this.riskPointName = riskPointName;
    }

    public String getRiskPointTypeCode() {
        return riskPointTypeCode;
    }

    public void setRiskPointTypeCode(String riskPointTypeCode) {
        this.riskPointTypeCode = riskPointTypeCode;
    }

    public String getRiskPointTypeName() {
        return riskPointTypeName;
    }

    public void setRiskPointTypeName(String riskPointTypeName) {
        this.riskPointTypeName = riskPointTypeName;
    }

    public Integer getRiskPointCycle() {
        return riskPointCycle;
    }

    public void setRiskPointCycle(Integer riskPointCycle) {
        this.riskPointCycle = riskPointCycle;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
