/*
 * Holds one exam plan statistics row: an id, the plan name, begin and end date strings, and two
 * Integer counts, examNumber and unattendNumber, each behind a plain getter and setter.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class StatisticsExamPlanEntity implements Serializable {

    private Long id;
    private String examPlanName;
    private String beginDate;
    private String endDate;
    /**
     * Both counts are Integer, so either may be null when unset. Nothing here checks that
     * unattendNumber stays at or below examNumber, so a derived figure such as examNumber minus
     * unattendNumber must guard against null and a negative result.
     */
    private Integer examNumber;
    private Integer unattendNumber;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getExamPlanName() {
        return examPlanName;
    }

    public void setExamPlanName(String examPlanName) {
        this.examPlanName = examPlanName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getExamNumber() {
        return examNumber;
    }

    public void setExamNumber(Integer examNumber) {
        this.examNumber = examNumber;
    }

    public Integer getUnattendNumber() {
        return unattendNumber;
    }

    public void setUnattendNumber(Integer unattendNumber) {
        this.unattendNumber = unattendNumber;
    }
}
