/*
 * Carries one approval request: the applicant and their department, the business record it
 * concerns, title, content and HTML detail, its state and times. It also carries the nested check
 * entries, copy recipients and images. The nested lists and two string fields (imgUpdateListStr,
 * checkListStr) sit side by side, and this class never converts between list and string forms.
 * getApprovalContent is the only accessor with logic; every other getter and setter passes the
 * field through unchanged.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;

import java.io.Serializable;
import java.util.List;

public class ApprovalInfoEntity implements Serializable {

    private Long id;

    private String uuid;//审批uuid

    private String deptUuid;//部门uuid

    private String deptName;//部门名称

    /**
     * The applicant is identified both by numeric id and by uuid. The setters are independent, so
     * nothing here guarantees that the two name the same user.
     */
    private Long applicantUserId;//申请人id

    private String applicantUserUuid;//申请人uuid

    private String applicantUserName;//申请人姓名

    private String applicantUserLogo;//申请人logo

    private String applicantUserDepartment;//申请人岗位名称

    /**
     * businessUuid and businessType together point at the record this approval concerns; neither
     * is checked against the other here.
     */
    private String businessUuid;//业务uuid

    private String businessType;//业务类型

    private String approvalTitle;//审批标题

    private String approvalContent;//审批内容

    private String approvalDetail;//审批详情 html 格式

    /**
     * Boxed Integer: null means the state was never set, which differs from -1. The setter takes
     * any Integer, so values outside the four documented codes are stored as given.
     */
    private Integer approvalState;//审批状态  -1未审批   0 审批中   1 通过   2 不通过

    /**
     * Both times are plain strings, so nothing here checks that finishTime is later than
     * applicantTime or that either is well formed.
     */
    private String applicantTime;//申请时间

    private String finishTime;//审批完成时间

    private String createTime;

    /**
     * Null until setCheckList is called. The getter returns the same list object it holds, so
     * changes a caller makes to that list show up in this entity.
     */
    private List<ApprovalCheckEntity> checkList;

    private List<ApprovalCopyEntity> copyList;

    private List<ApprovalImgEntity> approvalImgList;


    /**
     * Unlike the other fields this one has no private modifier, so code in the same package can
     * read or assign it directly as well as through its getter and setter.
     */
    String imgUpdateListStr;

    /**
     * String companion to checkList. Setting either one leaves the other untouched, so a caller
     * that fills only the string will still see a null checkList.
     */
    private String checkListStr;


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

    public Long getApplicantUserId() {
        return applicantUserId;
    }

    public void setApplicantUserId(Long applicantUserId) {
        this.applicantUserId = applicantUserId;
    }

    public String getApplicantUserUuid() {
        return applicantUserUuid;
    }

    public void setApplicantUserUuid(String applicantUserUuid) {
        this.applicantUserUuid = applicantUserUuid;
    }

    public String getApplicantUserName() {
        return applicantUserName;
    }

    public void setApplicantUserName(String applicantUserName) {
        this.applicantUserName = applicantUserName;
    }

    public String getApplicantUserLogo() {
        return applicantUserLogo;
    }

    public void setApplicantUserLogo(String applicantUserLogo) {
        this.applicantUserLogo = applicantUserLogo;
    }

    public String getApplicantUserDepartment() {
        return applicantUserDepartment;
    }

    public void setApplicantUserDepartment(String applicantUserDepartment) {
        this.applicantUserDepartment = applicantUserDepartment;
    }

    public String getBusinessUuid() {
        return businessUuid;
    }

    public void setBusinessUuid(String businessUuid) {
        this.businessUuid = businessUuid;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getApprovalTitle() {
        return approvalTitle;
    }

    public void setApprovalTitle(String approvalTitle) {
        this.approvalTitle = approvalTitle;
    }

    /**
     * Returns "" in place of the stored content whenever StringUtlis.isEmpty judges it empty;
     * otherwise it returns the content unchanged, e.g. stored "abc" gives "abc". As a result, get
     * after set may differ from the value that was set.
     */
    public String getApprovalContent() {
        return StringUtlis.isEmpty(approvalContent)?"":approvalContent;
    }

    public void setApprovalContent(String approvalContent) {
        this.approvalContent = approvalContent;
    }

    public String getApprovalDetail() {
        return approvalDetail;
    }

    public void setApprovalDetail(String approvalDetail) {
        this.approvalDetail = approvalDetail;
    }

    public Integer getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(Integer approvalState) {
        this.approvalState = approvalState;
    }

    public String getApplicantTime() {
        return applicantTime;
    }

    public void setApplicantTime(String applicantTime) {
        this.applicantTime = applicantTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<ApprovalCheckEntity> getCheckList() {
        return checkList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list are seen here.
     */
    public void setCheckList(List<ApprovalCheckEntity> checkList) {
        this.checkList = checkList;
    }

    public List<ApprovalCopyEntity> getCopyList() {
        return copyList;
    }

    public void setCopyList(List<ApprovalCopyEntity> copyList) {
        this.copyList = copyList;
    }

    public List<ApprovalImgEntity> getApprovalImgList() {
        return approvalImgList;
    }

    public void setApprovalImgList(List<ApprovalImgEntity> approvalImgList) {
        this.approvalImgList = approvalImgList;
    }

    public String getImgUpdateListStr() {
        return imgUpdateListStr;
    }

    public void setImgUpdateListStr(String imgUpdateListStr) {
        this.imgUpdateListStr = imgUpdateListStr;
    }

    public String getCheckListStr() {
        return checkListStr;
    }

    public void setCheckListStr(String checkListStr) {
        this.checkListStr = checkListStr;
    }
}
