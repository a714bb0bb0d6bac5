/*
 * Describes one image linked to a work order and, through appointId and appointUuid, to an
 * appointment, with copies of the uploader's id, uuid, name and avatar. The image fields
 * themselves come from ImageBaseEntity; this class only adds plain getters and setters, with no
 * defaults or checks.
 */
package com.xd.carmanager.mode;

public class WorkOrderImgEntity extends ImageBaseEntity {
    private Long workId; //工作单id
    private String workUuid; //uuid
    /**
     * The work order and appointment links are each an id plus uuid pair; nothing here keeps the
     * two in step or requires either to be set.
     */
    private Long appointId; //约见信息id
    private String appointUuid; //uuid
    private Long uploadUserId; //上传人id
    private String uploadUserUuid; //uuid
    private String uploadUserName; //姓名
    private String uploadUserImg; //头像

    /**
     * editImgStr is only stored and returned; nothing in this class reads or parses it.
     */
    private String editImgStr;

    public Long getWorkId() {
        return workId;
    }

    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    public String getWorkUuid() {
        return workUuid;
    }

    public void setWorkUuid(String workUuid) {
        this.workUuid = workUuid;
    }

    public Long getAppointId() {
        return appointId;
    }

    public void setAppointId(Long appointId) {
        this.appointId = appointId;
    }

    public String getAppointUuid() {
        return appointUuid;
    }

    public void setAppointUuid(String appointUuid) {
        this.appointUuid = appointUuid;
    }

    public Long getUploadUserId() {
        return uploadUserId;
    }

    public void setUploadUserId(Long uploadUserId) {
        this.uploadUserId = uploadUserId;
    }

    public String getUploadUserUuid() {
        return uploadUserUuid;
    }

    public void setUploadUserUuid(String uploadUserUuid) {
        this.uploadUserUuid = uploadUserUuid;
    }

    public String getUploadUserName() {
        return uploadUserName;
    }

    public void setUploadUserName(String uploadUserName) {
        this.uploadUserName = uploadUserName;
    }

    public String getUploadUserImg() {
        return uploadUserImg;
    }

    public void setUploadUserImg(String uploadUserImg) {
        this.uploadUserImg = uploadUserImg;
    }

    public String getEditImgStr() {
        return editImgStr;
    }

    public void setEditImgStr(String editImgStr) {
        this.editImgStr = editImgStr;
    }
}
