/*
 * Holds one patrol inspection. It carries the checking department and person, check time, content,
 * problem, opinion, a qualification flag, and video and picture references. It also carries the
 * receiving department with its status, time and reply, and attached SafetyPatrolReceivePicEntity
 * pictures. Ids, flags and status are boxed Long or Integer and times are java.util.Date, so unset
 * values are null rather than 0 or text. Accessors do no checks, and a Date passed in or handed
 * out is the same mutable object, not a copy.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SafetyPatrolEntity implements Serializable {
    /**
     * Deserialization requires the value in the stream to equal this one.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Integer while the department and user ids are Long; the two are not interchangeable without
     * conversion.
     */
    private Integer id;

    private Long checkDeptId;

    private String checkDeptUuid;

    private String checkDeptName;

    private Date createTime;

    private Long createUserid;

    private Date checkTime;

    private String checkPerson;

    private String checkContent;

    private String checkProblem;

    private String checkOpinion;

    /**
     * May be null; unboxing it into an int, as in int q = getCheckIsQualified(), throws
     * NullPointerException when it is unset.
     */
    private Integer checkIsQualified;

    private String checkVideo;

    private String checkPicUrl;

    private Long receiveDeptId;

    private String receiveDeptUuid;

    private String receiveDeptName;

    /**
     * Same null rule as checkIsQualified: check it before unboxing.
     */
    private Integer receiveStatus;

    private Date receiveTime;

    private String receiveContext;
    /**
     * Package-private, unlike the private fields around it, so other classes in
     * com.xd.carmanager.mode can read or replace the list without the accessors.
     */
    List<SafetyPatrolReceivePicEntity> picList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getCheckDeptId() {
        return checkDeptId;
    }

    public void setCheckDeptId(Long checkDeptId) {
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

    /**
     * Returns the stored Date itself; calling setTime on the result changes this record.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the caller's Date object, so later changes to that object show here; the same holds
     * for checkTime and receiveTime.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public Date getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Date checkTime) {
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

    public Integer getCheckIsQualified() {
        return checkIsQualified;
    }

    public void setCheckIsQualified(Integer checkIsQualified) {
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

    public Long getReceiveDeptId() {
        return receiveDeptId;
    }

    public void setReceiveDeptId(Long receiveDeptId) {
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

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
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
