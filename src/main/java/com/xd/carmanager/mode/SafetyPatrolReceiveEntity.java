/*
 * Holds one receive entry for a patrol. It carries the patrol and department it belongs to, check
 * and deadline leaders with their times, a sign value, several time strings and a status flag. It
 * also carries context text, attached SafetyPatrolReceivePicEntity pictures and deleteImgId.
 * Accessors only read and write fields, with no validation.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class SafetyPatrolReceiveEntity implements Serializable {

    private Integer id;

    /**
     * Integer like SafetyPatrolEntity.id, and deptId is Long like the department ids there, so
     * values carry across without conversion.
     */
    private Integer patrolId;

    private Long deptId;

    private String deptName;

    private String createTime;

    private String remark;

    private String checkLeader;

    private String checkTime;

    private String deadlineLeader;

    private String deadlineTime;

    private String checkSign;

    /**
     * Separate from createTime, checkTime, deadlineTime and affirmTime; none of these strings is
     * derived from another.
     */
    private String datetime;

    /**
     * Primitive boolean, so it is false when never set; an absent value and an explicit false look
     * the same.
     */
    private boolean status;

    private String context;

    private String affirmTime;

    /**
     * Null until setPicList runs; the setter keeps the caller's list reference.
     */
    private List<SafetyPatrolReceivePicEntity> picList;


    /**
     * Held as one String rather than a list; nothing in this class parses or splits it.
     */
    private String deleteImgId;//删除地照片Id
    
    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getAffirmTime() {
        return affirmTime;
    }

    public void setAffirmTime(String affirmTime) {
        this.affirmTime = affirmTime;
    }

    public List<SafetyPatrolReceivePicEntity> getPicList() {
        return picList;
    }

    public void setPicList(List<SafetyPatrolReceivePicEntity> picList) {
        this.picList = picList;
    }

    public String getDeleteImgId() {
        return deleteImgId;
    }

    public void setDeleteImgId(String deleteImgId) {
        this.deleteImgId = deleteImgId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPatrolId() {
        return patrolId;
    }

    public void setPatrolId(Integer patrolId) {
        this.patrolId = patrolId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCheckLeader() {
        return checkLeader;
    }

    public void setCheckLeader(String checkLeader) {
        this.checkLeader = checkLeader;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getDeadlineLeader() {
        return deadlineLeader;
    }

    public void setDeadlineLeader(String deadlineLeader) {
        this.deadlineLeader = deadlineLeader;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getCheckSign() {
        return checkSign;
    }

    public void setCheckSign(String checkSign) {
        this.checkSign = checkSign;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * Named isStatus, the JavaBean getter form for a primitive boolean.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
