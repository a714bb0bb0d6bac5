/*
 * A serializable bean with five fields that describe a picture, filled either through setters or
 * through the three-argument constructor.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class ImageChooseEntity implements Serializable {

    private Integer imageId;
    private String imageName;
    private String imageType;
    private String path;
    private String type;

    public ImageChooseEntity() {
    }

    /**
     * Arguments come in the order path, imageName, imageType, which is not field order; imageId
     * and type stay null, so callers must set them afterwards if they need them.
     */
    public ImageChooseEntity(String path, String imageName, String imageType) {
        this.path = path;
        this.imageName = imageName;
        this.imageType = imageType;
    }

    /**
     * Returns an Integer that is null until setImageId runs, so unboxing it before then throws
     * NullPointerException.
     */
    public Integer getImageId() {
        return imageId;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
