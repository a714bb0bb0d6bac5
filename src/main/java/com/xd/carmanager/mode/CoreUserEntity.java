/*
 * Holds a user record with an id, a uuid, a name, a department uuid and name, a logo URL, a mobile
 * number, an info uuid and a selection flag. All accessors pass values through unchanged.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CoreUserEntity implements Serializable {

    /**
     * This is a boxed Long, so it is null until set.
     */
    private Long id;
    private String uuid;
    private String name;
    /**
     * The department uuid and department name are stored side by side, and changing one does not
     * update the other.
     */
    private String deptUuid;
    private String deptName;
    private String logoUrl;
    private String mobile;
    private String infoUuid;
    /**
     * This primitive flag is false for every new instance. Unlike CoreDriverEntity's public flag,
     * it is private and is reached through isChoose and setChoose.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptUuid() {
        return deptUuid;
    }

    public void setDeptUuid(String deptUuid) {
        this.deptUuid = deptUuid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInfoUuid() {
        return infoUuid;
    }

    public void setInfoUuid(String infoUuid) {
        this.infoUuid = infoUuid;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
