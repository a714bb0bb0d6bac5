/*
 * Describes one image attached to an insurance record, linked to it by insuranceUuid, and adapts
 * it to ImageBaseEntity by overriding the description and URL getters with the insurance-specific
 * fields.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

public class InsuranceRecordImgEntity extends ImageBaseEntity {
    private String insuranceImgDescribe;//图片说明
    private String insuranceImgUrl;//图片路径
    private String insuranceUuid;//车辆保险UUID

    public String getInsuranceImgDescribe() {
        return insuranceImgDescribe;
    }

    public void setInsuranceImgDescribe(String insuranceImgDescribe) {
        this.insuranceImgDescribe = insuranceImgDescribe;
    }

    public String getInsuranceImgUrl() {
        return insuranceImgUrl;
    }

    public void setInsuranceImgUrl(String insuranceImgUrl) {
        this.insuranceImgUrl = insuranceImgUrl;
    }

    public String getInsuranceUuid() {
        return insuranceUuid;
    }

    public void setInsuranceUuid(String insuranceUuid) {
        this.insuranceUuid = insuranceUuid;
    }

    /**
     * Prefers the inherited imgDesc and falls back to insuranceImgDescribe only when
     * StringUtlis.isEmpty reports imgDesc as empty.
     */
    @Override
    public String getImgDesc() {
        return StringUtlis.isEmpty(imgDesc)? insuranceImgDescribe:imgDesc;
    }

    /**
     * The URL comes only from insuranceImgUrl, so callers of the base type see whatever
     * setInsuranceImgUrl last stored.
     */
    @Override
    public String getImgUrl() {
        return insuranceImgUrl;
    }
}
