/*
 * Image entity for a maintenance record, linked by maintainId and maintainUuid. It overrides two
 * ImageBaseEntity getters so the description and URL come from maintenance-specific fields.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

public class MaintainRecordImgEntity extends ImageBaseEntity {

    private Integer maintainId;
    private String maintainUuid;
    private String maintainImgDescribe;
    private String maintainImgUrl;

    public Integer getMaintainId() {
        return maintainId;
    }

    public void setMaintainId(Integer maintainId) {
        this.maintainId = maintainId;
    }

    public String getMaintainUuid() {
        return maintainUuid;
    }

    public void setMaintainUuid(String maintainUuid) {
        this.maintainUuid = maintainUuid;
    }

    public String getMaintainImgDescribe() {
        return maintainImgDescribe;
    }

    public void setMaintainImgDescribe(String maintainImgDescribe) {
        this.maintainImgDescribe = maintainImgDescribe;
    }

    public String getMaintainImgUrl() {
        return maintainImgUrl;
    }

    public void setMaintainImgUrl(String maintainImgUrl) {
        this.maintainImgUrl = maintainImgUrl;
    }


    /**
     * Prefers the inherited imgDesc and falls back to maintainImgDescribe only when
     * StringUtlis.isEmpty reports imgDesc empty.
     */
    @Override
    public String getImgDesc() {
        return StringUtlis.isEmpty(imgDesc) ? maintainImgDescribe : imgDesc;
    }

    /**
     * Returns maintainImgUrl directly, with no fallback, unlike getImgDesc.
     */
    @Override
    public String getImgUrl() {
        return maintainImgUrl;
    }
}
