/*
 * Describes one image attached to an operation-certificate record, linked to it by
 * operationCertificateId. It adapts its own description and URL fields to the getImgDesc and
 * getImgUrl methods it overrides from ImageBaseEntity.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

public class OperationCertificateRecordImgEntity extends  ImageBaseEntity{

    private Integer operationCertificateId;

    private String operationCertificateImgDescribe;

    private String operationCertificateImgUrl;

    public Integer getOperationCertificateId() {
        return operationCertificateId;
    }

    public void setOperationCertificateId(Integer operationCertificateId) {
        this.operationCertificateId = operationCertificateId;
    }


    public String getOperationCertificateImgDescribe() {
        return operationCertificateImgDescribe;
    }

    public void setOperationCertificateImgDescribe(String operationCertificateImgDescribe) {
        this.operationCertificateImgDescribe = operationCertificateImgDescribe;
    }

    public String getOperationCertificateImgUrl() {
        return operationCertificateImgUrl;
    }

    public void setOperationCertificateImgUrl(String operationCertificateImgUrl) {
        this.operationCertificateImgUrl = operationCertificateImgUrl;
    }

    /**
     * Prefers the inherited imgDesc and falls back to operationCertificateImgDescribe only when
     * StringUtlis.isEmpty reports imgDesc empty, so a description set on the base field wins.
     */
    @Override
    public String getImgDesc() {
        return StringUtlis.isEmpty(imgDesc)?operationCertificateImgDescribe:imgDesc;
    }

    /**
     * Returns operationCertificateImgUrl, so for this type the overridden base getter is replaced
     * by this class's own URL field.
     */
    @Override
    public String getImgUrl() {
        return operationCertificateImgUrl;
    }
}
