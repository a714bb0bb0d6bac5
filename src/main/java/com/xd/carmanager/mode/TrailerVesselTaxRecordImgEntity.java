/*
 * Describes one image attached to a trailer vessel-tax record and adapts it to ImageBaseEntity by
 * overriding its description and URL getters. The description falls back from the inherited
 * imgDesc to this class's own describe field. The URL comes only from this class's field.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

public class TrailerVesselTaxRecordImgEntity extends ImageBaseEntity {

    /*车船税ID*/
    private Integer trailerVesselTaxId;

    /*车船税证明描述*/
    private String trailerVesselTaxImgDescribe;

    /*车船税证明图片*/
    private String trailerVesselTaxImgUrl;


    /**
     * Integer, the same type as TrailerVesselTaxRecordEntity's id.
     */
    public Integer getTrailerVesselTaxId() {
        return trailerVesselTaxId;
    }

    public void setTrailerVesselTaxId(Integer trailerVesselTaxId) {
        this.trailerVesselTaxId = trailerVesselTaxId;
    }

    public String getTrailerVesselTaxImgDescribe() {
        return trailerVesselTaxImgDescribe;
    }

    public void setTrailerVesselTaxImgDescribe(String trailerVesselTaxImgDescribe) {
        this.trailerVesselTaxImgDescribe = trailerVesselTaxImgDescribe;
    }

    public String getTrailerVesselTaxImgUrl() {
        return trailerVesselTaxImgUrl;
    }

    public void setTrailerVesselTaxImgUrl(String trailerVesselTaxImgUrl) {
        this.trailerVesselTaxImgUrl = trailerVesselTaxImgUrl;
    }

    /**
     * Prefers the inherited imgDesc. When StringUtlis.isEmpty reports it empty, returns
     * trailerVesselTaxImgDescribe instead, which may itself be null.
     */
    @Override
    public String getImgDesc() {
        return StringUtlis.isEmpty(imgDesc) ? trailerVesselTaxImgDescribe : imgDesc;
    }

    /**
     * No fallback here, unlike getImgDesc: the result is always this class's own URL field.
     */
    @Override
    public String getImgUrl() {
        return trailerVesselTaxImgUrl;
    }
}
