/*
 * Pairs an image URL string with a text description of that image, both stored and returned
 * unchanged by plain accessors.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class TransferRecordImgEntity implements Serializable {

    private String transferImgDescribe;
    /**
     * transferImgUrl is only a string; nothing here fetches the image or checks the URL.
     */
    private String transferImgUrl;

    public String getTransferImgDescribe() {
        return transferImgDescribe;
    }

    public void setTransferImgDescribe(String transferImgDescribe) {
        this.transferImgDescribe = transferImgDescribe;
    }

    public String getTransferImgUrl() {
        return transferImgUrl;
    }

    public void setTransferImgUrl(String transferImgUrl) {
        this.transferImgUrl = transferImgUrl;
    }
}
