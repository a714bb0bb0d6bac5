/*
 * Has the same five fields as DrivingDetailModel but is a separate type with no shared base. An
 * instance of one cannot be used where the other is expected, and converting between them means
 * copying each field by hand.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class DrivingDictEntity implements Serializable {

    /**
     * This is a boxed Long, so it reads null until set.
     */
    private Long id;
    private String checkType;
    private String checkName;
    private String checkValue;
    private String checkResult;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }
}
