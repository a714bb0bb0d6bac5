/*
 * Serializable holder of the version details received for the app, with plain getters and setters
 * and no checks or conversions.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class AppVersionEntity implements Serializable {

    /**
     * Kept as a String, not parsed to a boolean, while force is a real boolean that defaults to
     * false.
     */
    private String isUpgrade;
    /**
     * Boxed Integer: null when absent, so comparing it as an int without a null check throws.
     */
    private Integer versionCode;
    private String versionName;
    private String versionContent;
    private String versionApkUrl;
    /**
     * Text as received; nothing here parses it into a number.
     */
    private String size;
    private boolean force;

    public String getIsUpgrade() {
        return isUpgrade;
    }

    public void setIsUpgrade(String isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public String getVersionApkUrl() {
        return versionApkUrl;
    }

    public void setVersionApkUrl(String versionApkUrl) {
        this.versionApkUrl = versionApkUrl;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
