/*
 * Holds one row of a risk list. It records the list it belongs to and the risk item it refers to,
 * along with that item's name, accident pattern, grade, control and out-of-control text,
 * responsible department and person, and a check detail state. It is a getter-and-setter bean with
 * no logic, so every field may be null and none is checked.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Any field
 * change then stops previously serialized rows from being read back.
 */
public class RiskListDetailEntity implements Serializable{
    private Integer id;
    /**
     * refRiskListId is an Integer and refRiskItemId a Long, the same type as
     * RiskPointItemEntity.id. Item ids therefore compare with equals directly against that class,
     * but not against the Integer item ids in the danger report and rectify classes.
     */
    private Integer refRiskListId;
    private Long refRiskItemId;
    private String refRiskItemName;
    private String riskItemAccidentPattern;
    private String riskItemGrade;
    private String riskItemControl;
    private String riskItemOutControl;
    private String riskItemDerelictionDepartment;
    private String riskItemDerelictionPerson;
    /**
     * riskCheckDetailState is a String with no codes listed here. Compare it with equals, and
     * expect null until a caller sets it.
     */
    private String riskCheckDetailState;

    public String getRiskCheckDetailState() {
        return riskCheckDetailState;
    }

    public void setRiskCheckDetailState(String riskCheckDetailState) {
        this.riskCheckDetailState = riskCheckDetailState;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRefRiskListId() {
        return refRiskListId;
    }

    public void setRefRiskListId(Integer refRiskListId) {
        this.refRiskListId = refRiskListId;
    }

    public Long getRefRiskItemId() {
        return refRiskItemId;
    }

    public void setRefRiskItemId(Long refRiskItemId) {
        this.refRiskItemId = refRiskItemId;
    }

    public String getRefRiskItemName() {
        return refRiskItemName;
    }

    public void setRefRiskItemName(String refRiskItemName) {
        this.refRiskItemName = refRiskItemName;
    }

    public String getRiskItemAccidentPattern() {
        return riskItemAccidentPattern;
    }

    public void setRiskItemAccidentPattern(String riskItemAccidentPattern) {
        this.riskItemAccidentPattern = riskItemAccidentPattern;
    }

    public String getRiskItemGrade() {
        return riskItemGrade;
    }

    public void setRiskItemGrade(String riskItemGrade) {
        this.riskItemGrade = riskItemGrade;
    }

    public String getRiskItemControl() {
        return riskItemControl;
    }

    public void setRiskItemControl(String riskItemControl) {
        this.riskItemControl = riskItemControl;
    }

    public String getRiskItemOutControl() {
        return riskItemOutControl;
    }

    public void setRiskItemOutControl(String riskItemOutControl) {
        this.riskItemOutControl = riskItemOutControl;
    }

    public String getRiskItemDerelictionDepartment() {
        return riskItemDerelictionDepartment;
    }

    public void setRiskItemDerelictionDepartment(String riskItemDerelictionDepartment) {
        this.riskItemDerelictionDepartment = riskItemDerelictionDepartment;
    }

    public String getRiskItemDerelictionPerson() {
        return riskItemDerelictionPerson;
    }

    public void setRiskItemDerelictionPerson(String riskItemDerelictionPerson) {
        this.riskItemDerelictionPerson = riskItemDerelictionPerson;
    }
}
