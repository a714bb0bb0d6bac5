/*
 * Carries one notice as seen by a single department. It holds the notice's number, level, reply
 * and publishing settings, title, content and attachment, together with that department's id,
 * uuid, name and contact and three counters. It is a plain Serializable bean with no logic of its
 * own: each getter returns its field unchanged and each setter stores the passed value without
 * checks. Null is therefore accepted everywhere, and any field left unset reads back as null. The
 * creation time and the driver list are held as plain Strings, so their format is whatever the
 * writer supplied.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * Description : 公告通知部门
 * <p>
 */
public class NoticeDeptMessageEntity implements Serializable {


    /**
     * Two identifiers are kept side by side, this numeric id and the string uuid below; neither is
     * generated or checked here, so both stay null until a setter fills them.
     */
    private Long id;

    private String uuid;


    private String noticeNo; //公告编号

    private Integer noticeLv; // 公告等级

    private Integer noticeReplyType;//回复方式

    private Integer noticeReleaseState;//发布状态

    private Integer noticePublishType; //发布类型

    private String noticePublishValueCode; //发布类型Code

    private String noticePublishValueName; //发布类型Name

    /**
     * Held as one String, so several drivers have to be packed into it by whoever sets it and
     * split by whoever reads it; this class does neither.
     */
    private String noticePublishDriverValue; //发布司机列表

    private String noticeTitle; //公告标题

    private String noticeContent; //公告内容

    private Integer noticeFileType; //公告附件类型

    private String noticeFileUrl; //公告附件路径

    /**
     * The department fields are plain values stored in this bean rather than a reference to a
     * department object, so they hold exactly what was last set.
     */
    private Long deptId;     //部门id

    private String deptUuid;     //部门uuid

    private String deptName; //部门名称

    private String deptContact; //部门联系方式

    /**
     * There is no link between these three boxed counters in this class, so nothing keeps the read
     * or reply count at or below the total. An unset counter is null rather than 0, so arithmetic
     * on a getter result must guard against null unboxing.
     */
    private Integer noticeAllNumber;

    private Integer noticeReadNumber;

    private Integer noticeReplyNumber;

    /**
     * Kept as a String, so no date parsing or format check happens in this class.
     */
    private String createTime; //创建时间


    /**
     * The accessors below are pure pass-throughs with no defaulting, trimming or copying, so a
     * getter returns exactly the last value given to its setter, or null.
     */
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

    public String getNoticeNo() {
        return noticeNo;
    }

    public void setNoticeNo(String noticeNo) {
        this.noticeNo = noticeNo;
    }

    public Integer getNoticeLv() {
        return noticeLv;
    }

    public void setNoticeLv(Integer noticeLv) {
        this.noticeLv = noticeLv;
    }

    public Integer getNoticeReplyType() {
        return noticeReplyType;
    }

    public void setNoticeReplyType(Integer noticeReplyType) {
        this.noticeReplyType = noticeReplyType;
    }

    public Integer getNoticeReleaseState() {
        return noticeReleaseState;
    }

    public void setNoticeReleaseState(Integer noticeReleaseState) {
        this.noticeReleaseState = noticeReleaseState;
    }

    public Integer getNoticePublishType() {
        return noticePublishType;
    }

    public void setNoticePublishType(Integer noticePublishType) {
        this.noticePublishType = noticePublishType;
    }

    public String getNoticePublishValueCode() {
        return noticePublishValueCode;
    }

    public void setNoticePublishValueCode(String noticePublishValueCode) {
        this.noticePublishValueCode = noticePublishValueCode;
    }

    public String getNoticePublishValueName() {
        return noticePublishValueName;
    }

    public void setNoticePublishValueName(String noticePublishValueName) {
        this.noticePublishValueName = noticePublishValueName;
    }

    public String getNoticePublishDriverValue() {
        return noticePublishDriverValue;
    }

    public void setNoticePublishDriverValue(String noticePublishDriverValue) {
        this.noticePublishDriverValue = noticePublishDriverValue;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public Integer getNoticeFileType() {
        return noticeFileType;
    }

    public void setNoticeFileType(Integer noticeFileType) {
        this.noticeFileType = noticeFileType;
    }

    public String getNoticeFileUrl() {
        return noticeFileUrl;
    }

    public void setNoticeFileUrl(String noticeFileUrl) {
        this.noticeFileUrl = noticeFileUrl;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getDeptUuid() {
        return deptUuid;
    }

    public void setDeptUuid(String deptUuid) {
        this.deptUuid = deptUuid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptContact() {
        return deptContact;
    }

    public void setDeptContact(String deptContact) {
        this.deptContact = deptContact;
    }

    public Integer getNoticeAllNumber() {
        return noticeAllNumber;
    }

    public void setNoticeAllNumber(Integer noticeAllNumber) {
        this.noticeAllNumber = noticeAllNumber;
    }

    public Integer getNoticeReadNumber() {
        return noticeReadNumber;
    }

    public void setNoticeReadNumber(Integer noticeReadNumber) {
        this.noticeReadNumber = noticeReadNumber;
    }

    public Integer getNoticeReplyNumber() {
        return noticeReplyNumber;
    }

    public void setNoticeReplyNumber(Integer noticeReplyNumber) {
        this.noticeReplyNumber = noticeReplyNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
