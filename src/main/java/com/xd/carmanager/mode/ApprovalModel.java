/*
 * Bundles paging values with filter values for approvals, their check steps and their copy
 * recipients, so one object can carry any mix of these criteria. Page and limit start at 1 and 20.
 * Every other field starts null, so a new instance sets only those two. All accessors pass values
 * through unchanged, and there is no validation, so any combination of fields may be set together.
 */
package com.xd.carmanager.mode;

import java.util.List;

public class ApprovalModel {

    /**
     * The defaults of page 1 and limit 20 hold only until a setter is called. setPage or setLimit
     * accept null, zero or negative values and store them as given.
     */
    private Integer page = 1;

    private Integer limit = 20;

    /**
     * id and uuid refer to the approval itself, while refApprovalId and refApprovalUuid refer to
     * an approval from a check or copy record. All four are independent fields.
     */
    private Long id;

    private String uuid;//审批uuid

    private Long refApprovalId;//审批id

    private String refApprovalUuid;//审批uuid

    private String deptUuid;//部门uuid

    private String deptName;//部门名称

    /**
     * List form of the department filter, alongside the single deptUuid. Setting one does not fill
     * or clear the other.
     */
    private List<String> deptUuidList;

    private String businessUuid;//业务uuid

    private String applicantUserUuid;//申请人uuid

    /**
     * checkUserUuid and checkOrder describe a check step; they are held apart from the
     * approval-level filters above.
     */
    private String checkUserUuid;//审核人uuid

    private Integer checkOrder;//审核顺序

    /**
     * Not the same code set as checkStateList. Here 0 means in progress, while there 0 means not
     * yet reviewed, so a value cannot be copied between the two unchanged.
     */
    private Integer approvalState;//审批状态  -1未审批   0 审批中   1 通过   2 不通过

    /**
     * checkStateList and checkStateListStr carry the same states in two shapes. Nothing here
     * derives one from the other, so setting only the string leaves the list null.
     */
    private List<Integer> checkStateList;//审批   0 未审批   1 通过   2 不通过

    private String checkStateListStr;//审批   0 未审批   1 通过   2 不通过

    private String copyUserUuid;//抄送人uuid

    /**
     * Null means no read-state filter was given, which is distinct from 0 (unread).
     */
    private Integer copyReadState;//抄送状态 0未阅读  1已阅读

    public Integer getPage() {
        return page;
    }

    /**
     * Passing null replaces the default page of 1 with null.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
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

    public List<String> getDeptUuidList() {
        return deptUuidList;
    }

    public void setDeptUuidList(List<String> deptUuidList) {
        this.deptUuidList = deptUuidList;
    }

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

    public Long getRefApprovalId() {
        return refApprovalId;
    }

    public void setRefApprovalId(Long refApprovalId) {
        this.refApprovalId = refApprovalId;
    }

    public String getRefApprovalUuid() {
        return refApprovalUuid;
    }

    public void setRefApprovalUuid(String refApprovalUuid) {
        this.refApprovalUuid = refApprovalUuid;
    }

    public String getBusinessUuid() {
        return businessUuid;
    }

    public void setBusinessUuid(String businessUuid) {
        this.businessUuid = businessUuid;
    }

    public String getApplicantUserUuid() {
        return applicantUserUuid;
    }

    public void setApplicantUserUuid(String applicantUserUuid) {
        this.applicantUserUuid = applicantUserUuid;
    }

    public String getCheckUserUuid() {
        return checkUserUuid;
    }

    public void setCheckUserUuid(String checkUserUuid) {
        this.checkUserUuid = checkUserUuid;
    }

    public Integer getCheckOrder() {
        return checkOrder;
    }

    public void setCheckOrder(Integer checkOrder) {
        this.checkOrder = checkOrder;
    }

    public Integer getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(Integer approvalState) {
        this.approvalState = approvalState;
    }

    public List<Integer> getCheckStateList() {
        return checkStateList;
    }

    public void setCheckStateList(List<Integer> checkStateList) {
        this.checkStateList = checkStateList;
    }

    public String getCheckStateListStr() {
        return checkStateListStr;
    }

    public void setCheckStateListStr(String checkStateListStr) {
        this.checkStateListStr = checkStateListStr;
    }

    public String getCopyUserUuid() {
        return copyUserUuid;
    }

    public void setCopyUserUuid(String copyUserUuid) {
        this.copyUserUuid = copyUserUuid;
    }

    public Integer getCopyReadState() {
        return copyReadState;
    }

    public void setCopyReadState(Integer copyReadState) {
        this.copyReadState = copyReadState;
    }

}
