/*
 * Serializable bean for one assignment of a work order to a user. It holds the assignment type,
 * links back to the order by both numeric id and uuid, and the assignee's identity. It also
 * records the approval, acceptance and completion codes with their date strings. Alongside these
 * it carries data loaded with it (images, messages, supplementary assist orders, the parent order
 * object) and copied client fields. Every accessor here is a plain get or set with no defaulting
 * or checking, so any field, list or nested object stays null until a caller fills it.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

/**
 * 工单指派实体
 */
public class WorkOrderAppointEntity implements Serializable {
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
    /*指派人ID*/
    private Long appointUserId;
    /*指派人编码*/
    private String appointUserUuid;
    /*指派人姓名*/
    private String appointUserName;
    /*指派人头像*/
    private String appointUserImg;
    /*审核状态（审核状态 0未审核 1审核失败  2审核通过）*/
    private Integer approvalState;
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
     * Creation and update times are kept as strings, like acceptDate, finishDate and
     * operationDate; this class neither parses nor formats them, so their format is whatever the
     * writer stored.
     */
    private String createTime;
    private String updateTime;
    /**补充工单*/
    private List<WorkOrderImgEntity> workOrderImgList;//图片集合
    /**
     * The backing field begins with a capital letter, but the accessors are getWorkOrderTalkList
     * and setWorkOrderTalkList, so the bean property seen through the accessors is
     * workOrderTalkList.
     */
    private List<WorkOrderTalkEntity> WorkOrderTalkList;//已留言集合
    /**
     * Each WorkOrderAssistEntity in this list carries its own appointId and appointUuid; nothing
     * here checks that they match this object's id and uuid.
     */
    private List<WorkOrderAssistEntity> workOrderAssistList;//自立补充工单集合
    /**
     * The parent order object sits beside the scalar workId and workUuid; the setters do not keep
     * them in step, so setting one leaves the others unchanged.
     */
    private WorkOrderEntity workOrder;//工单
    private Integer checkState;//是否保存信息审核
    /**业务来源字段*/
    private String businessField;//2车贷通、1车抵通
    //客户
    /*客户ID*/
    private Long clientId;
    /*客户UUID*/
    private String clientUuid;
    /*客户名称*/
    private String clientName;
    /*电话*/
    private String clientPhone;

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

    public Long getAppointUserId() {
        return appointUserId;
    }

    public void setAppointUserId(Long appointUserId) {
        this.appointUserId = appointUserId;
    }

    public String getAppointUserUuid() {
        return appointUserUuid;
    }

    public void setAppointUserUuid(String appointUserUuid) {
        this.appointUserUuid = appointUserUuid;
    }

    public String getAppointUserName() {
        return appointUserName;
    }

    public void setAppointUserName(String appointUserName) {
        this.appointUserName = appointUserName;
    }

    public String getAppointUserImg() {
        return appointUserImg;
    }

    public void setAppointUserImg(String appointUserImg) {
        this.appointUserImg = appointUserImg;
    }

    /**
     * Returns the raw code: null means the value was never set, which is distinct from 0 (not
     * reviewed); 1 and 2 are the failed and passed outcomes per the field comment.
     */
    public Integer getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(Integer approvalState) {
        this.approvalState = approvalState;
    }

    /**
     * Raw code, null when unset; nothing here ties it to acceptDate, so a 1 with a null date is
     * possible.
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

    /**
     * Raw code, null when unset; finishDate is stored independently and is not filled in when this
     * is set to 1.
     */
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

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<WorkOrderImgEntity> getWorkOrderImgList() {
        return workOrderImgList;
    }

    public void setWorkOrderImgList(List<WorkOrderImgEntity> workOrderImgList) {
        this.workOrderImgList = workOrderImgList;
    }

    /**
     * Reads the capitalised field, which returns null until setWorkOrderTalkList is called.
     */
    public List<WorkOrderTalkEntity> getWorkOrderTalkList() {
        return WorkOrderTalkList;
    }

    /**
     * Assigns without this., which works because the parameter name differs from the field only in
     * the case of its first letter.
     */
    public void setWorkOrderTalkList(List<WorkOrderTalkEntity> workOrderTalkList) {
        WorkOrderTalkList = workOrderTalkList;
    }

    public List<WorkOrderAssistEntity> getWorkOrderAssistList() {
        return workOrderAssistList;
    }

    public void setWorkOrderAssistList(List<WorkOrderAssistEntity> workOrderAssistList) {
        this.workOrderAssistList = workOrderAssistList;
    }

    public WorkOrderEntity getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(WorkOrderEntity workOrder) {
        this.workOrder = workOrder;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    /**
     * Returned as the raw string; per the field comment "2" and "1" name the two business lines,
     * and any other value passes through unchecked.
     */
    public String getBusinessField() {
        return businessField;
    }

    public void setBusinessField(String businessField) {
        this.businessField = businessField;
    }
}
