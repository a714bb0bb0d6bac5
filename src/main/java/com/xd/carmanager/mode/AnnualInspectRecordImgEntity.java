/*
 * Describes one image attached to an annual inspection record, identified by the owning record's
 * id. It adapts to ImageBaseEntity by supplying the description and URL from its own fields.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

public class AnnualInspectRecordImgEntity extends ImageBaseEntity {
    /**
     * 所属年检信息ID
     */
    private Integer annualInspectId;

    /**
     * 图片名称
     */
    private String annualInspectImgDescribe;

    /**
     * 年检图片
     */
    private String annualInspectImgUrl;

    public Integer getAnnualInspectId() {
        return annualInspectId;
    }

    public void setAnnualInspectId(Integer annualInspectId) {
        this.annualInspectId = annualInspectId;
    }

    public String getAnnualInspectImgDescribe() {
        return annualInspectImgDescribe;
    }

    public void setAnnualInspectImgDescribe(String annualInspectImgDescribe) {
        this.annualInspectImgDescribe = annualInspectImgDescribe;
    }

    public String getAnnualInspectImgUrl() {
        return annualInspectImgUrl;
    }

    public void setAnnualInspectImgUrl(String annualInspectImgUrl) {
        this.annualInspectImgUrl = annualInspectImgUrl;
    }

    @Override
    public String getImgDesc() {
        // Prefers the inherited imgDesc; when StringUtlis.isEmpty reports it empty, the stored
        // annualInspectImgDescribe is returned instead.
        return StringUtlis.isEmpty(imgDesc)?annualInspectImgDescribe:imgDesc;
    }

    @Override
    public String getImgUrl() {
        // The URL comes only from annualInspectImgUrl, so setAnnualInspectImgUrl is what changes
        // it.
        return annualInspectImgUrl;
    }
}
