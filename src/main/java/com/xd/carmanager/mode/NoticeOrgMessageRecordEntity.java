/*
 * Carries one notice record as plain data: the notice's title, content, file link, end time,
 * issuing org and dept names and publish time, plus a read state, a reply type and state, and the
 * reply's text, time and file. Every field is private and reached only through its own getter and
 * setter, which store and return the value unchanged, with no checks, copies or defaults. The
 * class implements Serializable, so instances can be written with Java serialization.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class NoticeOrgMessageRecordEntity implements Serializable {

    /**
     * uuid is a String with no format check, and nothing here generates it, so it stays null until
     * set.
     */
    private String uuid;
    private String noticeTitle;
    private String noticeContent;
    private String noticeFileUrl;
    /**
     * noticeEndTime, publishTime and replyTime are kept as raw strings, so comparing them as times
     * needs parsing by the caller; no format is enforced.
     */
    private String noticeEndTime;
    private String orgName;
    private String deptName;
    private String publishTime;
    /**
     * The three state fields are Integer, not int, so they start as null and can be set to null;
     * code that unboxes them to int must test for null first or it throws NullPointerException.
     */
    private Integer noticeReadState;
    private Integer noticeReplyType;
    private Integer noticeReplyState;
    /**
     * replyContext, replyTime and replyFile are set independently, and nothing here ties them to
     * noticeReplyState, so a record can hold reply text whatever the state says.
     */
    private String replyContext;
    private String replyTime;
    private String replyFile;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getNoticeFileUrl() {
        return noticeFileUrl;
    }

    public void setNoticeFileUrl(String noticeFileUrl) {
        this.noticeFileUrl = noticeFileUrl;
    }

    public String getNoticeEndTime() {
        return noticeEndTime;
    }

    public void setNoticeEndTime(String noticeEndTime) {
        this.noticeEndTime = noticeEndTime;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public Integer getNoticeReadState() {
        return noticeReadState;
    }

    public void setNoticeReadState(Integer noticeReadState) {
        this.noticeReadState = noticeReadState;
    }

    public Integer getNoticeReplyType() {
        return noticeReplyType;
    }

    public void setNoticeReplyType(Integer noticeReplyType) {
        this.noticeReplyType = noticeReplyType;
    }

    public Integer getNoticeReplyState() {
        return noticeReplyState;
    }

    public void setNoticeReplyState(Integer noticeReplyState) {
        this.noticeReplyState = noticeReplyState;
    }

    public String getReplyContext() {
        return replyContext;
    }

    public void setReplyContext(String replyContext) {
        this.replyContext = replyContext;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplyFile() {
        return replyFile;
    }

    public void setReplyFile(String replyFile) {
        this.replyFile = replyFile;
    }
}
