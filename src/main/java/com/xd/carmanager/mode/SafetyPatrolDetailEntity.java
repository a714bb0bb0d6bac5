/*
 * Holds one patrol inspection. It carries the checking department and person, check time, content,
 * problem, opinion and a qualification flag, plus video and picture references. It also carries
 * the receiving department with its status, time and reply, and a list of
 * SafetyPatrolReceivePicEntity pictures. Field names match SafetyPatrolEntity, but ids and flags
 * here are primitive int and every time is a String. Accessors only read and write fields.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

/**
 * 部门返回的查看巡检记录
 */
public class SafetyPatrolDetailEntity implements Serializable {
    /**
     * Primitive int: an id that was never set reads 0 and cannot be told apart from a real 0.
     */
    private int id;

    /**
     * checkDeptId and receiveDeptId are int here but Long in SafetyPatrolEntity, so copying
     * between the two needs an explicit conversion.
     */
    private int checkDeptId;

    private String checkDeptUuid;

    private String checkDeptName;

    /**
     * Times are plain strings here, where SafetyPatrolEntity uses Date, so no time zone or Date
     * formatting is applied inside this class.
     */
    private String createTime;

    private int createUserid ;

    private String checkTime;

    private String checkPerson;

    private String checkContent;

    private String checkProblem;

    private String checkOpinion;

    /**
     * Reads 0 both when unset and when 0 was stored; the meaning of each number is not defined in
     * this class.
     */
    private int checkIsQualified;

    private String checkVideo;

    /**
     * A single picture string, separate from picList, which holds SafetyPatrolReceivePicEntity
     * objects.
     */
    private String checkPicUrl;

    private int receiveDeptId;

    private String receiveDeptUuid;

    private String receiveDeptName;

    /**
     * Like the qualification flag, this defaults to 0 when never set.
     */
    private int receiveStatus;

    private String receiveTime;

    private String receiveContext;

    /**
     * Null until setPicList is called; the setter stores the caller's list reference, not a copy.
     */
    private List<SafetyPatrolReceivePicEntity> picList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCheckDeptId() {
        return checkDeptId;
    }

    public void setCheckDeptId(int checkDeptId) {
        this.checkDeptId = checkDeptId;
    }

    public String getCheckDeptUuid() {
        return checkDeptUuid;
    }

    public void setCheckDeptUuid(String checkDeptUuid) {
        this.checkDeptUuid = checkDeptUuid;
    }

    public String getCheckDeptName() {
        return checkDeptName;
    }

    public void setCheckDeptName(String checkDeptName) {
        this.checkDeptName = checkDeptName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(int createUserid) {
        this.createUserid = createUserid;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckPerson() {
        return checkPerson;
    }

    public void setCheckPerson(String checkPerson) {
        this.checkPerson = checkPerson;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckProblem() {
        return checkProblem;
    }

    public void setCheckProblem(String checkProblem) {
        this.checkProblem = checkProblem;
    }

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public int getCheckIsQualified() {
        return checkIsQualified;
    }

    public void setCheckIsQualified(int checkIsQualified) {
        this.checkIsQualified = checkIsQualified;
    }

    public String getCheckVideo() {
        return checkVideo;
    }

    public void setCheckVideo(String checkVideo) {
        this.checkVideo = checkVideo;
    }

    public String getCheckPicUrl() {
        return checkPicUrl;
    }

    public void setCheckPicUrl(String checkPicUrl) {
        this.checkPicUrl = checkPicUrl;
    }

    public int getReceiveDeptId() {
        return receiveDeptId;
    }

    public void setReceiveDeptId(int receiveDeptId) {
        this.receiveDeptId = receiveDeptId;
    }

    public String getReceiveDeptUuid() {
        return receiveDeptUuid;
    }

    public void setReceiveDeptUuid(String receiveDeptUuid) {
        this.receiveDeptUuid = receiveDeptUuid;
    }

    public String getReceiveDeptName() {
        return receiveDeptName;
    }

    public void setReceiveDeptName(String receiveDeptName) {
        this.receiveDeptName = receiveDeptName;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getReceiveContext() {
        return receiveContext;
    }

    public void setReceiveContext(String receiveContext) {
        this.receiveContext = receiveContext;
    }

    public List<SafetyPatrolReceivePicEntity> getPicList() {
        return picList;
    }

    public void setPicList(List<SafetyPatrolReceivePicEntity> picList) {
        this.picList = picList;
    }
}
