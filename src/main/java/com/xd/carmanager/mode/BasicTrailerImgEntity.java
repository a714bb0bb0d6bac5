/*
 * Serializable holder of a single image URL string.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class BasicTrailerImgEntity implements Serializable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
