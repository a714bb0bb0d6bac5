/*
 * Describes one app role: an Integer id, a uuid, a display name, and two separate keys that link
 * the role to its Android and iOS counterparts. The accessors store and return values without
 * checks. createTime is a string here rather than the Date used by CoreVehicleEntity.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class DictAppRoleEntity implements Serializable {
    /**
     * 序列化版本号.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    private Integer id;

    /**
     * 表示ID
     */
    private String uuid;

    /**
     * APP角色名称
     */
    private String appRuleName;

    /**
     * APP与Android角色关联KEY
     */
    private String appAndroidRuleKey;

    /**
     * APP与IOS角色关联KEY
     */
    private String appIosRuleKey;

    /**
     * 创建时间
     */
    private String createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAppRuleName() {
        return appRuleName;
    }

    public void setAppRuleName(String appRuleName) {
        this.appRuleName = appRuleName;
    }

    /**
     * The Android and iOS keys are independent fields; setting one does not fill in or check the
     * other.
     */
    public String getAppAndroidRuleKey() {
        return appAndroidRuleKey;
    }

    public void setAppAndroidRuleKey(String appAndroidRuleKey) {
        this.appAndroidRuleKey = appAndroidRuleKey;
    }

    public String getAppIosRuleKey() {
        return appIosRuleKey;
    }

    public void setAppIosRuleKey(String appIosRuleKey) {
        this.appIosRuleKey = appIosRuleKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
