package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * Common image item shown by the image views. A local picture has fileUrl set; a stored one has
 * id/uuid and imgUrl. Subclasses map their own url and description fields onto getImgUrl and
 * getImgDesc, so imgDesc is protected.
 */
public class ImageBaseEntity implements Serializable {

    private Long id;
    private String uuid;
    private String imgUrl;
    protected String imgDesc;
    private String fileUrl;
    private boolean update;
    private boolean delete;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public void setImgDesc(String imgDesc) {
        this.imgDesc = imgDesc;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public boolean getIsUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean getIsDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
