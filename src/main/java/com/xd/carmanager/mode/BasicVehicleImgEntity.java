/*
 * Serializable pair of an image name and its URL, each stored as given.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class BasicVehicleImgEntity implements Serializable {

    private String imgName;
    private String imgUrl;

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
