/*
 * Describes one app feature entry: its key, name, optional sub-menu name, icon resource value, a
 * string map of extra values, role rules, and badge state made of a show flag and a count. The
 * three constructors fill only the key, name and icon, plus the map, the sub-name or both.
 * Identity fields such as id, uuid and createTime stay null until their setters are called. There
 * is no no-argument constructor, so every instance starts with a key, name and icon.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AppResourceEntity implements Serializable {

    private Integer id;
    private String uuid;
    private String appTypeUuid;
    private String appKey;
    private String appName;
    private String appIoc;
    private Date createTime;
    private String appTypeName;
    private String appSubName;//子菜单名称

    private List<DictAppRoleEntity> rules;
    private int actionIcon;
    /**
     * Extra string pairs; null when the constructor that takes no map is used.
     */
    private Map<String, String> keyValue;
    /**
     * Defaults to false, so the corner marker stays off until setShowCorner(true) is called.
     */
    private boolean isShowCorner=false;
    /**
     * Starts at 0 in every constructor, as Java defaults int fields.
     */
    private int count;

    public AppResourceEntity(String appKey, String appName, int actionIcon,Map<String, String> keyValue) {
        this.appKey = appKey;
        this.appName = appName;
        this.keyValue= keyValue;
        this.actionIcon = actionIcon;
    }

    /**
     * Leaves keyValue null, so getKeyValue on such an entry returns null.
     */
    public AppResourceEntity(String appKey, String appName,String appSubName, int actionIcon) {
        this.appKey = appKey;
        this.appName = appName;
        this.actionIcon = actionIcon;
        this.appSubName = appSubName;
    }

    /**
     * The fullest constructor, setting both the sub-menu name and the map.
     */
    public AppResourceEntity(String appKey, String appName,String appSubName, int actionIcon,Map<String, String> keyValue) {
        this.appKey = appKey;
        this.appName = appName;
        this.keyValue= keyValue;
        this.actionIcon = actionIcon;
        this.appSubName = appSubName;
    }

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

    public String getAppTypeUuid() {
        return appTypeUuid;
    }

    public void setAppTypeUuid(String appTypeUuid) {
        this.appTypeUuid = appTypeUuid;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIoc() {
        return appIoc;
    }

    public void setAppIoc(String appIoc) {
        this.appIoc = appIoc;
    }


    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getAppTypeName() {
        return appTypeName;
    }

    public void setAppTypeName(String appTypeName) {
        this.appTypeName = appTypeName;
    }

    public List<DictAppRoleEntity> getRules() {
        return rules;
    }

    public void setRules(List<DictAppRoleEntity> rules) {
        this.rules = rules;
    }

    public int getActionIcon() {
        return actionIcon;
    }

    public void setActionIcon(int actionIcon) {
        this.actionIcon = actionIcon;
    }

    public Map<String, String> getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(Map<String, String> keyValue) {
        this.keyValue = keyValue;
    }

    public boolean isShowCorner() {
        return isShowCorner;
    }

    /**
     * The field is named isShowCorner, but the accessors follow the JavaBeans boolean naming, so
     * bean tools see a property named showCorner.
     */
    public void setShowCorner(boolean showCorner) {
        isShowCorner = showCorner;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAppSubName() {
        return appSubName;
    }

    public void setAppSubName(String appSubName) {
        this.appSubName = appSubName;
    }
}
