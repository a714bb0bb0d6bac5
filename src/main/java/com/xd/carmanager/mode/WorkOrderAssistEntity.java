/*
 * Serializable bean for a supplementary work order raised under an assignment. It names the order
 * by workId and workUuid and the parent assignment by appointId and appointUuid. It also records
 * the assisting user, the client's name and phone, acceptance and completion codes with string
 * dates, nested images and messages, and a deletion flag. Most accessors are plain. The client
 * name and phone getters return an empty string whenever StringUtlis.isEmpty judges the field
 * empty. The deletion flag has two getters, and of these only getIsDelete never returns null.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

import java.io.Serializable;
import java.util.List;

/**
 * 自立补充工单
 */
public class WorkOrderAssistEntity implements Serializable {
    /*ID*/
    private Long id;
    /*唯一ID*/
    private String uuid;
    /*指派类型代码*/
    private String appointTypeCode;
    /*指派类型说明*/
    private String appointTypeValue;
    /*工单ID*/
    private Long workId;
    /*工单编号*/
    private String workUuid;
    /*指派ID*/
    private Long appointId;
    /*指派编码*/
    private String appointUuid;
    /*自立人ID*/
    private Long assistUserId;
    /*自立人编码*/
    private String assistUserUuid;
    /*自立人姓名*/
    private String assistUserName;
    /*自立人头像*/
    private String assistUserImg;
    /*客户姓名*/
    private String clientName;
    /*客户电话*/
    private String clientPhone;
    /*接单状态 (0未接单 1已接单）*/
    private Integer acceptState;
    /*接单日期*/
    private String acceptDate;
    /*完成状态 (0未完成 1已完成）*/
    private Integer finishState;
    /*完成时间*/
    private String finishDate;
    /*操作时间*/
    private String operationDate;
    /*备注*/
    private String remark;
    /**
     * Times are plain strings, as are acceptDate, finishDate and operationDate; no parsing or
     * formatting happens in this class.
     */
    private String createTime;
    private String updateTime;

    /**
     * Lists are stored and returned by reference and start as null; nothing here creates an empty
     * list.
     */
    private List<WorkOrderImgEntity> workOrderImgList;//图片集合
    /**
     * The field name is capitalised, but the accessors below are getWorkOrderTalkList and
     * setWorkOrderTalkList, so the accessor-based bean property is workOrderTalkList.
     */
    private List<WorkOrderTalkEntity> WorkOrderTalkList;//已留言集合
    /*是否被自立人删除*/
    private Boolean isDelete;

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

    public String getAppointTypeCode() {
        return appointTypeCode;
    }

    public void setAppointTypeCode(String appointTypeCode) {
        this.appointTypeCode = appointTypeCode;
    }

    public String getAppointTypeValue() {
        return appointTypeValue;
    }

    public void setAppointTypeValue(String appointTypeValue) {
        this.appointTypeValue = appointTypeValue;
    }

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

    /**
     * Links this supplement to its assignment; nothing here checks that appointId and appointUuid
     * refer to the same record.
     */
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

    public Long getAssistUserId() {
        return assistUserId;
    }

    public void setAssistUserId(Long assistUserId) {
        this.assistUserId = assistUserId;
    }

    public String getAssistUserUuid() {
        return assistUserUuid;
    }

    public void setAssistUserUuid(String assistUserUuid) {
        this.assistUserUuid = assistUserUuid;
    }

    public String getAssistUserName() {
        return assistUserName;
    }

    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }

    public String getAssistUserImg() {
        return assistUserImg;
    }

    public void setAssistUserImg(String assistUserImg) {
        this.assistUserImg = assistUserImg;
    }

    /**
     * Raw code, null when unset, separate from 0 (not accepted).
     */
    public Integer getAcceptState() {
        return acceptState;
    }

    public void setAcceptState(Integer acceptState) {
        this.acceptState = acceptState;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public Integer getFinishState() {
        return finishState;
    }

    public void setFinishState(Integer finishState) {
        this.finishState = finishState;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<WorkOrderImgEntity> getWorkOrderImgList() {
        return workOrderImgList;
    }

    public void setWorkOrderImgList(List<WorkOrderImgEntity> workOrderImgList) {
        this.workOrderImgList = workOrderImgList;
    }

    public List<WorkOrderTalkEntity> getWorkOrderTalkList() {
        return WorkOrderTalkList;
    }

    public void setWorkOrderTalkList(List<WorkOrderTalkEntity> workOrderTalkList) {
        WorkOrderTalkList = workOrderTalkList;
    }

    /**
     * Returns false when the flag was never set: a freshly built object with isDelete null yields
     * false here but null from getDelete. The literal false is autoboxed to Boolean.FALSE.
     */
    public Boolean getIsDelete() {
        return isDelete == null ? false : isDelete;
    }

    /**
     * Writes the same field that both getIsDelete and getDelete read; passing null makes
     * getIsDelete report false again.
     */
    public void setDelete(Boolean delete) {
        isDelete = delete;
    }

    /**
     * Raw read of the flag, which can be null; getIsDelete is the getter that maps null to false.
     */
    public Boolean getDelete() {
        return isDelete;
    }

    /**
     * If StringUtlis.isEmpty judges the stored name empty, an empty string is returned; otherwise
     * the stored value is returned as is. The setter stores whatever it is given, so the field can
     * differ from what this getter returns.
     */
    public String getClientName() {
        return StringUtlis.isEmpty(clientName) ? "" : clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * Same rule as getClientName: an empty string whenever StringUtlis.isEmpty judges the stored
     * phone empty, otherwise the stored phone.
     */
    public String getClientPhone() {
        return StringUtlis.isEmpty(clientPhone) ? "" : clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }
}
