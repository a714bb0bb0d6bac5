/*
 * Holds one vehicle-sale work order as a Serializable bean. It carries identifiers and
 * id/uuid/name copies of the department, purchase purpose, client, brands, creator and dispatcher,
 * plus money totals, several state codes, string timestamps, and nested vehicle, trailer,
 * appointment and approver data. Nearly every member is a plain getter/setter pair with no
 * validation, so whatever a caller sets is stored as is. A few getters substitute defaults for
 * null or empty fields. Two derived getters read the raw fields directly: getWorkBuyType
 * classifies the order from the two brand names, and getOrderType turns checkState, acceptState
 * and finishState into one display label.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.StringUtlis;

import java.io.Serializable;
import java.util.List;

public class WorkOrderEntity implements Serializable {
    /**
     * A numeric id and a string uuid are kept side by side here and for each referenced record
     * below; nothing in this class keeps a pair consistent.
     */
    private Long id; //id
    private String uuid; //uuid
    private String workRecordNumber; //工作单编号
    /**
     * Department, purpose, client, creator and dispatcher fields are values carried on the order
     * and set independently, so nothing here ties a name to its id.
     */
    private Long deptId; //创建部门id
    private String deptUuid; //uuid
    private String deptName; //名称
    private Long purposeId; //购车用途id
    private String purposeUuid; //uuid
    private String purposeValue; //购车用途值
    private Long clientId; //客户id
    private String clientUuid; //uuid
    private String clientName; //姓名
    private String clientPhone; //联系电话
    /**
     * vehicleBrandName and trailerBrandName also decide getWorkBuyType, so clearing a brand name
     * changes the order's buy type even while its brand id is still set.
     */
    private Long vehicleBrandId; //车辆品牌id
    private String vehicleBrandUuid; //uuid
    private String vehicleBrandName; //品牌名称
    private Long trailerBrandId; //挂车品牌id
    private String trailerBrandUuid; //uuid
    private String trailerBrandName; //品牌名称
    /**
     * Money amounts are nullable Integers with no arithmetic here; the totals are stored as
     * supplied, not summed from workVehicle and workTrailer.
     */
    private Integer totalDeposit; //总订金
    private Integer totalLoan; //总贷款
    private Integer actualDownPayments; //实际首付
    private Integer totalDownPayments; //总首付
    private Integer totalTransactionPrice; //总成交价
    private Long createUserId; //创建人id
    private String createUserUuid; //uuid
    private String createUserName; //姓名
    private String createUserImg; //头像
    private Long dispatchUserId; //派单人id
    private String dispatchUserUuid; //uuid
    private String dispatchUserName; //姓名
    private String dispatchUserImg; //头像
    /**
     * getOrderType unboxes acceptState and finishState when it reaches them, so a null in either
     * one makes that method return an empty string.
     */
    private Integer acceptState; //0未分派，1未接收，2已接收
    /**
     * getOrderType labels 0 as not started, and any value other than 0, 1 or 2 as voided, not only
     * 3.
     */
    private Integer finishState; //1进行中，2已完成，3作废
    /**
     * Dates and times on this entity are plain Strings; no format is parsed or checked here.
     */
    private String finishDate; //完成日期
    private String invalidReason; //作废理由
    private String visitDate; //首次到访时间
    private Integer visitCount; //到访次数
    private String remark; //备注
    /**
     * getOrderType tests this field, not approvalState. Null means approval was never started, and
     * any value matching none of the three Constant.JobCheckState entries it checks lets the label
     * fall through to the accept and finish states.
     */
    private Integer checkState; //0提交审批，1审批通过，2审批拒绝，3作废 审批状态

    /**
     * These createDept accessors are separate from deptName and deptUuid, so each pair must be set
     * on its own.
     */
    public String getCreateDeptName() {
        return createDeptName;
    }

    public void setCreateDeptName(String createDeptName) {
        this.createDeptName = createDeptName;
    }

    public String getCreateDeptUuid() {
        return createDeptUuid;
    }

    public void setCreateDeptUuid(String createDeptUuid) {
        this.createDeptUuid = createDeptUuid;
    }

    private String createDeptName; //创建用户部门名称
    private String createDeptUuid; //创建用户部门uuid
    /**
     * Unlike checkState, its getter turns null into 0, so callers never see null; getOrderType
     * does not read it.
     */
    private Integer approvalState; //0未发起，1审批中，2审批未通过， 3审批已作废
    private String createTime; //创建时间
    private String updateTime; //update_time

    /**
     * Vehicle and trailer details share one type, told apart by the slot an instance sits in and
     * by its own modelType. Either may be null, and nothing here checks it against the brand
     * names.
     */
    private WorkVehicleTrailerEntity workVehicle;
    private WorkVehicleTrailerEntity workTrailer;

    /**
     * These list getters and setters hand over the same List reference, so changing a returned
     * list changes this order's list too; either list may be null.
     */
    private List<WorkOrderAppointEntity> workOrderAppointList;
    private List<WorkOrderCheckEntity> checkEntityList; //审批人集合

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

    public String getWorkRecordNumber() {
        return workRecordNumber;
    }

    public void setWorkRecordNumber(String workRecordNumber) {
        this.workRecordNumber = workRecordNumber;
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

    public Long getPurposeId() {
        return purposeId;
    }

    public void setPurposeId(Long purposeId) {
        this.purposeId = purposeId;
    }

    public String getPurposeUuid() {
        return purposeUuid;
    }

    public void setPurposeUuid(String purposeUuid) {
        this.purposeUuid = purposeUuid;
    }

    public String getPurposeValue() {
        return purposeValue;
    }

    public void setPurposeValue(String purposeValue) {
        this.purposeValue = purposeValue;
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

    public Long getVehicleBrandId() {
        return vehicleBrandId;
    }

    public void setVehicleBrandId(Long vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public String getVehicleBrandUuid() {
        return vehicleBrandUuid;
    }

    public void setVehicleBrandUuid(String vehicleBrandUuid) {
        this.vehicleBrandUuid = vehicleBrandUuid;
    }

    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    public Long getTrailerBrandId() {
        return trailerBrandId;
    }

    public void setTrailerBrandId(Long trailerBrandId) {
        this.trailerBrandId = trailerBrandId;
    }

    public String getTrailerBrandUuid() {
        return trailerBrandUuid;
    }

    public void setTrailerBrandUuid(String trailerBrandUuid) {
        this.trailerBrandUuid = trailerBrandUuid;
    }

    public String getTrailerBrandName() {
        return trailerBrandName;
    }

    public void setTrailerBrandName(String trailerBrandName) {
        this.trailerBrandName = trailerBrandName;
    }

    public Integer getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(Integer totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public Integer getTotalLoan() {
        return totalLoan;
    }

    public void setTotalLoan(Integer totalLoan) {
        this.totalLoan = totalLoan;
    }

    public Integer getActualDownPayments() {
        return actualDownPayments;
    }

    public void setActualDownPayments(Integer actualDownPayments) {
        this.actualDownPayments = actualDownPayments;
    }

    public Integer getTotalDownPayments() {
        return totalDownPayments;
    }

    public void setTotalDownPayments(Integer totalDownPayments) {
        this.totalDownPayments = totalDownPayments;
    }

    public Integer getTotalTransactionPrice() {
        return totalTransactionPrice;
    }

    public void setTotalTransactionPrice(Integer totalTransactionPrice) {
        this.totalTransactionPrice = totalTransactionPrice;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserUuid() {
        return createUserUuid;
    }

    public void setCreateUserUuid(String createUserUuid) {
        this.createUserUuid = createUserUuid;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserImg() {
        return createUserImg;
    }

    public void setCreateUserImg(String createUserImg) {
        this.createUserImg = createUserImg;
    }

    public Long getDispatchUserId() {
        return dispatchUserId;
    }

    public void setDispatchUserId(Long dispatchUserId) {
        this.dispatchUserId = dispatchUserId;
    }

    public String getDispatchUserUuid() {
        return dispatchUserUuid;
    }

    public void setDispatchUserUuid(String dispatchUserUuid) {
        this.dispatchUserUuid = dispatchUserUuid;
    }

    public String getDispatchUserName() {
        return dispatchUserName;
    }

    public void setDispatchUserName(String dispatchUserName) {
        this.dispatchUserName = dispatchUserName;
    }

    public String getDispatchUserImg() {
        return dispatchUserImg;
    }

    public void setDispatchUserImg(String dispatchUserImg) {
        this.dispatchUserImg = dispatchUserImg;
    }

    public Integer getAcceptState() {
        return acceptState;
    }

    public void setAcceptState(Integer acceptState) {
        this.acceptState = acceptState;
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

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    /**
     * Returns "" whenever StringUtlis.isEmpty judges the field empty; the stored field itself is
     * left unchanged.
     */
    public String getVisitDate() {
        return StringUtlis.isEmpty(visitDate) ? "" : visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    /**
     * A null count reads as 0, e.g. an order whose count was never set reads visitCount 0 while
     * the field stays null.
     */
    public Integer getVisitCount() {
        return visitCount == null ? 0 : visitCount;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Same empty-to-"" rule as getVisitDate.
     */
    public String getRemark() {
        return StringUtlis.isEmpty(remark) ? "" : remark;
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

    public WorkVehicleTrailerEntity getWorkVehicle() {
        return workVehicle;
    }

    public void setWorkVehicle(WorkVehicleTrailerEntity workVehicle) {
        this.workVehicle = workVehicle;
    }

    public WorkVehicleTrailerEntity getWorkTrailer() {
        return workTrailer;
    }

    public void setWorkTrailer(WorkVehicleTrailerEntity workTrailer) {
        this.workTrailer = workTrailer;
    }

    public List<WorkOrderAppointEntity> getWorkOrderAppointList() {
        return workOrderAppointList;
    }

    public void setWorkOrderAppointList(List<WorkOrderAppointEntity> workOrderAppointList) {
        this.workOrderAppointList = workOrderAppointList;
    }

    public List<WorkOrderCheckEntity> getCheckEntityList() {
        return checkEntityList;
    }

    public void setCheckEntityList(List<WorkOrderCheckEntity> checkEntityList) {
        this.checkEntityList = checkEntityList;
    }

    /**
     * 1机动车，2挂车，3车挂
     */
    public String getWorkBuyType(){
        // Both brand names present gives "3". This test must come first, because either single
        // check below would also match and return too early.
        if(!StringUtlis.isEmpty(vehicleBrandName) && !StringUtlis.isEmpty(trailerBrandName)){
            return "3";
        }
        // Reached only when at least one name is empty; a trailer name alone gives "2".
        if(!StringUtlis.isEmpty(trailerBrandName)){
            return "2";
        }
        if(!StringUtlis.isEmpty(vehicleBrandName)){
            return "1";
        }
        // The vehicle-only case and the case with neither name both return "1", so an order with
        // no brand at all reads as type 1 and the vehicle test above does not change the result.
        return "1";
    }

    public Integer getApprovalState() {
        return approvalState == null ? 0 : approvalState;
    }

    public void setApprovalState(Integer approvalState) {
        this.approvalState = approvalState;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    /**
     * 根据审批、分派和完成状态返回工作单状态文字
     */
    public String getOrderType(){
        // Any exception inside, such as a NullPointerException from unboxing a null acceptState or
        // finishState, is caught below and yields an empty string instead of propagating.
        try{
            // The approval checks run before the dispatch checks, so an order that is in approval,
            // rejected or voided shows that label whatever its accept and finish states are.
            if(checkState == null){
                return "审批未发起";
            }
            // checkState.equals is true only when getValue() returns an Integer of equal value.
            if(checkState.equals(Constant.JobCheckState.审批中.getValue())){
                return "审批中";
            }
            if(checkState.equals(Constant.JobCheckState.审批不通过.getValue())){
                return "审批不通过";
            }
            if(checkState.equals(Constant.JobCheckState.作废.getValue())){
                return "审批已作废";
            }
            // Reached only for a checkState matching none of the three entries above; acceptState
            // == 0 unboxes, so a null acceptState throws here and the catch returns "".
            if(acceptState == 0){
                return "未分派";
            }else{
                if(acceptState == 1){
                    return "未接收";
                }else{
                    if(acceptState == 2){
                        // finishState matters only after acceptance, e.g. acceptState 2 with
                        // finishState 1 gives 进行中.
                        if(finishState == 0){
                            return "未开始";
                        }else{
                            if(finishState == 1){
                                return "进行中";
                            }else{
                                if(finishState == 2){
                                    return "已完成";
                                }else{
                                    // Every finishState outside 0 to 2 lands here, e.g. 3 or -1
                                    // both read as 已作废.
                                    return "已作废";
                                }
                            }
                        }
                    }else{
                        // An acceptState outside 0, 1 and 2 gives an empty label, the same result
                        // as the exception path.
                        return "";
                    }
                }
            }
        }catch (Exception e){
            return "";
        }
    }
}
