/*
 * Holds one offline statistics row for a company: companyUuid, companyName, a createTime string
 * and an Integer offLineCount, each reached through a plain getter and setter.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class StatisticsOffLineEntity implements Serializable {

    private String companyUuid;
    private String companyName;
    private String createTime;
    /**
     * offLineCount is an Integer, so a row with no count reads as null, not 0.
     */
    private Integer offLineCount;

    public String getCompanyUuid() {
        return companyUuid;
    }

    public void setCompanyUuid(String companyUuid) {
        this.companyUuid = companyUuid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getOffLineCount() {
        return offLineCount;
    }

    public void setOffLineCount(Integer offLineCount) {
        this.offLineCount = offLineCount;
    }
}
