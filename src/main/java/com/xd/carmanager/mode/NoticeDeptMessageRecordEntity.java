/*
 * A serializable row for one driver's entry on a notice: the driver name and type name, the
 * department name, three Integer state codes for reading and replying, and the read time, reply
 * time and reply text. It holds only these values and has no id or uuid field, so nothing in the
 * bean links it back to a notice or driver record.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class NoticeDeptMessageRecordEntity implements Serializable {

    private String driverName;
    private String driverTypeName;
    private String deptName;
    /**
     * The three state codes are Integers that read null until set; their numeric meanings are not
     * defined in this class.
     */
    private Integer noticeReadState;
    private Integer noticeReplyType;
    private Integer noticeReplyState;
    /**
     * The times are strings with no format check, and nothing requires replyTime to come after
     * readTime.
     */
    private String readTime;
    private String replyTime;
    private String replyContext;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTypeName() {
        return driverTypeName;
    }

    public void setDriverTypeName(String driverTypeName) {
        this.driverTypeName = driverTypeName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplyContext() {
        return replyContext;
    }

    public void setReplyContext(String replyContext) {
        this.replyContext = replyContext;
    }
}
