/*
 * Holds the server endpoint addresses the app uses, as string constants made by joining a path
 * onto one of a few base addresses. The three base constants are compile-time constants, so each
 * final field built from them is one too, and javac copies its text into every class that reads
 * it; a change to a base takes effect there only after those classes are recompiled. IMAGEPATH is
 * the only field that can change, and the two fields built from it are fixed once, when the class
 * is initialized. Nothing here sends requests; fields that end in '/' or in a query key such as
 * "access_token=" are shaped to have a value appended.
 */
package com.xd.carmanager.utils;

/**
 * Every member is public static, so callers read the addresses without creating an instance, and
 * IMAGEPATH is the only state the class keeps.
 */
public class API {
    /**
     * BASEURL_TRADE is BASEURL followed by "trade/", so it must be declared after BASEURL; for
     * example BASEURL_TRADE + "job/jobFinish" gives BASEURL + "trade/job/jobFinish". BASEURL_LOGIN
     * is the bare host root, without the "web/api/" part, and only LOGIN and LOGOUT are built on
     * it, LOGOUT ending in "?access_token=" so a token appended becomes the query value.
     */
    public static final String BASEURL = "https://api.carmanager.example:9443/web/api/"
    , BASEURL_LOGIN = "https://api.carmanager.example:9443/"
    , BASEURL_TRADE = BASEURL + "trade/";

    // 资源地址，可在运行时修改
    public static String IMAGEPATH = "http://api.carmanager.example:9446/media/";
    /**
     * Built once during class initialization from whatever IMAGEPATH holds at that moment, so a
     * later assignment to IMAGEPATH leaves this address unchanged. It relies on IMAGEPATH being
     * declared above it: the qualified API.IMAGEPATH reference would still compile if moved below,
     * but it would then read null and the result would begin with "null". Since IMAGEPATH is not
     * final, this field is not inlined into callers.
     */
    public static final String apple_private_policy_hg = API.IMAGEPATH + "protocol/private_policy_ayt.html";
    /**
     * Follows the same rule as the field above: it copies IMAGEPATH as it was at class
     * initialization and needs IMAGEPATH declared first.
     */
    public static final String user_agreement_hg = API.IMAGEPATH + "protocol/user_policy_ayt.html";


    //登录

    /**
     * 登录
     */
    public static final String LOGIN = BASEURL_LOGIN + "sso/oauth/token";

    /*
     * 退出登录
     * */
    public static final String LOGOUT = BASEURL_LOGIN + "sso/logout?access_token=";

    /*
     * 返回登录用户个人信息
     * */
    public static final String GET_NOW_USER = BASEURL + "system/user/userInfo";

    /*
     * 获取菜单
     * */
    public static final String GET_MENU = BASEURL + "system/user/userMenu";

    /*
     * 检查app更新
     * */
    public static final String CHECK_UPDATE = BASEURL + "core/app/checkUpdate";

    /*
     * 重复校验
     * */
    public static final String REPEAT_CHECK = BASEURL + "basics/repeat";

    /**
     * 注册
     */
    public static final String REGISTER = BASEURL + "basics/register";

    /*
     * 短信验证码
     * */
    public static final String SENDVERIFYCODE = BASEURL + "sms/sendVerifyCode";
    /**
     * Unlike SENDVERIFYCODE it ends with '/', so a value appended to it becomes one more path
     * segment, for example CHECKVERIFYCODE + "x" ends in "sms/checkVerifyCode/x".
     */
    public static final String CHECKVERIFYCODE = BASEURL + "sms/checkVerifyCode/";

    /**
     * Both this and REPORT_LIST sit directly under "safety/", with the same prefix as the risk
     * endpoints below.
     */
    public static final String safety_riskCheckInfo = BASEURL + "safety/riskCheckInfo";
    public static final String REPORT_LIST = BASEURL + "safety/riskCheckDetailPageList";

    //风险

    public static final String RISK_PAGE_LIST = BASEURL + "safety/riskList/page/list";

    /**
     * Paths here are close to their names but differ in shape: RISK_LIST ends in "riskPointList"
     * while RISK_POINT_LIST ends in "riskPoint/list", so pick a field by its path rather than its
     * name.
     */
    public static final String RISK_LIST = BASEURL + "safety/riskPointList";
    /**
     * Slash-separated "riskPointItem/list"; riskPointItemList further down points to the
     * single-segment "riskPointItemList" instead.
     */
    public static final String RISK_ITEM_LIST = BASEURL + "safety/riskPointItem/list";

    public static final String RISK_CCHECK_SAVE = BASEURL + "safety/riskCheckSaveOrUpdate";
    public static final String RISK_HANDLE_SAVE = BASEURL + "safety/riskDangerRectify/saveOrUpdate";
    public static final String RISK_HANDLE_REVIEW = BASEURL + "safety/riskDangerRectify/review";
    public static final String RISK_CHECK_LIST = BASEURL + "safety/riskCheckPageList";
    /**
     * RISK_INFO_LIST and RISK_CHECK_INFO_LIST share the path "safety/riskCheck/info" and differ
     * only by the trailing '/', which lets a value be appended to the first as a path segment.
     */
    public static final String RISK_INFO_LIST = BASEURL + "safety/riskCheck/info/";
    public static final String RISK_CHECK_INFO_LIST = BASEURL + "safety/riskCheck/info";
    public static final String RISK_UPLOAD_IMG = BASEURL + "safety/riskCheck/uploadImg";

    /**
     * REPORT_INFO and REPORT_SUSPEND both use single-segment paths under "safety/", unlike the
     * slash-separated riskCheck paths above.
     */
    public static final String REPORT_INFO = BASEURL + "safety/riskCheckDetailInfo";
    public static final String REPORT_SUSPEND = BASEURL + "safety/riskCheckDetailHandle";

    public static final String RISK_POINT_LIST = BASEURL + "safety/riskPoint/list";

    //待办

    public static final String PECCANCY_ALL_COMPANY_VEHICLE = BASEURL + "manage/peccancyAllCompanyVehicle";
    /**
     * The peccancy pair both sit under "manage/", as do the other vehicle info addresses in this
     * group.
     */
    public static final String PECCANCY_ARR_VEHICLE_INFO = BASEURL + "manage/peccancyArrVehicleInfo";
    /**
     * This address goes under "monitor/offLine/", not "manage/" like its neighbours, so it shares
     * a prefix with OFFLINE_VEHICLE_BY_DATE rather than with OFFLINE_VEHICLE_INFO.
     */
    public static final String OFFLINE_ALL_COMPANY_VEHICLE = BASEURL + "monitor/offLine/statisticsOffLinePageList";
    public static final String OFFLINE_VEHICLE_INFO = BASEURL + "manage/offLineVehicleInfo";
    /**
     * Ends with '/', so an appended value forms the last path segment; its prefix
     * "company/management/core/driver/" differs from the "core/driver/" prefix used by the other
     * driver addresses.
     */
    public static final String DRIVER_INFO = BASEURL + "company/management/core/driver/info/";

    public static final String OFFLINE_VEHICLE_BY_DATE = BASEURL + "monitor/offLine/vehicleOffLineAccountPageList";

    /**
     * The four alarm addresses share "monitor/alarm/" and differ only in their last segment.
     */
    public static final String ALARM_COMPANY_LIST = BASEURL + "monitor/alarm/statisticsAlarmPageList";
    public static final String ALARM_CAR_LIST = BASEURL + "monitor/alarm/statisticsAlarmVehiclePageList";
    public static final String ALARM_CAR_TODAY_LIST = BASEURL + "monitor/alarm/vehicleAlarmPageList";
    public static final String ALARM_CAR_INFO_LIST = BASEURL + "monitor/alarm/vehicleAlarmAccountPageList";

    public static final String company_inspect_info = BASEURL + "manage/inspectInfo";
    /**
     * Holds the same string as vehicle_location, BASEURL + "position/position"; the two are
     * separate fields, so editing one leaves the other as it was.
     */
    public static final String company_vehiclePosition = BASEURL + "position/position";
    public static final String manage_vehicleInfo = BASEURL + "manage/vehicleInfo";

    //邮件记录

    public static final String vehicleOffLineEmailLog = BASEURL + "monitor/offLine/vehicleOffLineEmailLog";
    /**
     * The three email log addresses sit under different monitor groups, "offLine", "alarm" and
     * "position", one for each kind of record.
     */
    public static final String vehicleAlarmEmailLog = BASEURL + "monitor/alarm/vehicleAlarmEmailLog";
    public static final String vehicleOperateEmailLog = BASEURL + "monitor/position/vehicleOperateEmailLog";


    //审核
    public static final String approval_checkFail = BASEURL + "approval/checkFail";
    /**
     * All seven approval addresses sit directly under "approval/" with single-segment names.
     */
    public static final String approval_checkPageList = BASEURL + "approval/checkPageList";
    public static final String approval_checkPass = BASEURL + "approval/checkPass";
    public static final String approval_deprecated = BASEURL + "approval/deprecated";
    public static final String approval_infoDetail = BASEURL + "approval/infoDetail";
    public static final String approval_infoPageList = BASEURL + "approval/infoPageList";
    public static final String approval_infoSaveOrUpdate = BASEURL + "approval/infoSaveOrUpdate";

    //车辆定位
    public static final String company_recordDetail = BASEURL + "manage/deptRecordDetail";
    /**
     * Same string as company_vehiclePosition, while vehicle_track differs from it only in the
     * final segment.
     */
    public static final String vehicle_location = BASEURL + "position/position";
    public static final String vehicle_track = BASEURL + "position/trajectory";


    /**
     * The work order fields are built on BASEURL_TRADE, so each expands to BASEURL +
     * "trade/work/..."; the assist addresses further down reach the same prefix by spelling
     * "trade/work/" out after BASEURL.
     */
    public static final String work_workOrderTalkSave = BASEURL_TRADE + "work/workOrderTalkSave";
    public static final String work_workOrderAppointInfo = BASEURL_TRADE + "work/workOrderAppointInfo";
    public static final String work_workOrderAppointFinish = BASEURL_TRADE + "work/workOrderAppointFinish";
    public static final String work_workOrderAppointUpdate = BASEURL_TRADE + "work/workOrderAppointUpdate";
    public static final String work_workOrderAppointDeprecated = BASEURL_TRADE + "work/workOrderAppointDeprecated";
    public static final String work_workOrderAppointReceive = BASEURL_TRADE + "work/workOrderAppointReceive";
    public static final String work_workOrderAppointAllReceive = BASEURL_TRADE + "work/workOrderAppointAllReceive";
    public static final String work_workOrderImgSaveOrUpdate = BASEURL_TRADE + "work/workOrderImgSaveOrUpdate";
    public static final String work_workOrderDispatch = BASEURL_TRADE + "work/workOrderDispatch";
    public static final String work_workOrderAppointPageList = BASEURL_TRADE + "work/workOrderAppointPageList";
    /**
     * Uses slash-separated segments under "work/order/", unlike the single camel-case segments of
     * the other work order addresses.
     */
    public static final String ORDER_APPOINT_LIST = BASEURL_TRADE + "work/order/appoint/own/group/list";

    public static final String work_order_info = BASEURL_TRADE + "work/workOrderInfo";
    public static final String work_order_page_list = BASEURL_TRADE + "work/workOrderPageList";

    public static final String work_order_delete = BASEURL_TRADE + "work/workOrderDelete";
    public static final String work_order_deprecatedWorkOrder = BASEURL_TRADE + "work/workOrderDeprecated";
    /**
     * The two copy addresses share "work/order/copy/", separate from the "work/workOrder..." names
     * around them.
     */
    public static final String work_order_copy_saveReadDate = BASEURL_TRADE + "work/order/copy/saveReadDate";
    public static final String work_order_copy_save = BASEURL_TRADE + "work/order/copy/save";

    public static final String order_saveOrUpdate = BASEURL_TRADE + "work/workOrderSaveOrUpdate";
    /**
     * The field name says saveOrUpdate but the path ends in "workOrderAppointArrange"; the path is
     * what the request uses.
     */
    public static final String work_order_appoint_saveOrUpdate = BASEURL_TRADE + "work/workOrderAppointArrange";

    //回访

    public static final String workOrderCallbackSaveOrUpdate = BASEURL_TRADE + "work/workOrderCallbackSaveOrUpdate";
    /**
     * Built on BASEURL_TRADE like the work order fields above, so it also resolves under
     * "trade/work/".
     */
    public static final String workOrderCallbackList = BASEURL_TRADE + "work/workOrderCallbackList";


    //来访
    public static final String appointment_appointmentSaveOrUpdate = BASEURL + "appointment/appointmentSaveOrUpdate";
    /**
     * Appointment addresses are built on BASEURL, not BASEURL_TRADE, so they resolve under
     * "appointment/" with no "trade/" segment.
     */
    public static final String appointment_appointmentTime = BASEURL + "appointment/appointmentTime";
    public static final String appointment_appointmentInfo = BASEURL + "appointment/appointmentInfo";
    public static final String appointment_appointmentDate = BASEURL + "appointment/appointmentDate";
    public static final String appointment_appointmentPageList = BASEURL + "appointment/appointmentPageList";
    public static final String appointment_appointmentIntercept = BASEURL + "appointment/appointmentIntercept";
    public static final String appointment_appointmentDelete = BASEURL + "appointment/appointmentDelete";

    //流水
    public static final String job_jobChooseList = BASEURL + "trade/job/jobChooseList";
    /**
     * The list address above writes BASEURL + "trade/job/" while this one uses BASEURL_TRADE +
     * "job/"; both expand to the same prefix now, but only the BASEURL_TRADE form follows a change
     * to that constant.
     */
    public static final String job_jobChooseSaveOrUpdate = BASEURL_TRADE + "job/jobChooseSaveOrUpdate";

    public static final String job_jobProceedsList = BASEURL + "trade/job/jobProceedsList";
    /**
     * Pairs with job_jobProceedsList, which has the same prefix written out in full after BASEURL.
     */
    public static final String proceeds_saveOrUpdate = BASEURL_TRADE + "job/jobProceedsSaveOrUpdate";

    public static final String job_jobDepositList = BASEURL + "trade/job/jobDepositList";
    /**
     * Pairs with job_jobDepositList and follows the same mixed prefix pattern as the proceeds
     * pair.
     */
    public static final String proceedsDeposit_saveOrUpdate = BASEURL_TRADE + "job/jobDepositSaveOrUpdate";

    public static final String job_jobRemittanceList = BASEURL + "trade/job/jobRemittanceList";
    /**
     * Its list partner is also written as BASEURL + "trade/job/...", so a change to BASEURL_TRADE
     * moves only this half of the pair.
     */
    public static final String job_jobRemittanceSaveOrUpdate = BASEURL_TRADE + "job/jobRemittanceSaveOrUpdate";

    public static final String jobOperationCertificateList = BASEURL_TRADE + "job/jobOperationCertificateList";
    /**
     * From here on each job list/save pair is built on BASEURL_TRADE, so both halves of a pair
     * move together if that constant changes.
     */
    public static final String jobOperationCertificateSaveOrUpdate = BASEURL_TRADE + "job/jobOperationCertificateSaveOrUpdate";

    public static final String jobCreditList = BASEURL_TRADE + "job/jobCreditList";
    public static final String jobCreditSaveOrUpdate = BASEURL_TRADE + "job/jobCreditSaveOrUpdate";

    public static final String jobContractList = BASEURL_TRADE + "job/jobContractList";
    public static final String jobContractSaveOrUpdate = BASEURL_TRADE + "job/jobContractSaveOrUpdate";

    public static final String jobPlateList = BASEURL_TRADE + "job/jobPlateList";
    public static final String jobPlateSaveOrUpdate = BASEURL_TRADE + "job/jobPlateSaveOrUpdate";

    public static final String jobInspectionList = BASEURL_TRADE + "job/jobInspectionList";
    public static final String jobInspectionSaveOrUpdate = BASEURL_TRADE + "job/jobInspectionSaveOrUpdate";

    public static final String jobInsuranceList = BASEURL_TRADE + "job/jobInsuranceList";
    public static final String jobInsuranceSaveOrUpdate = BASEURL_TRADE + "job/jobInsuranceSaveOrUpdate";
    /**
     * Batch variant of the insurance save, on the same "job/" prefix as the single-record address
     * above it.
     */
    public static final String jobInsuranceBatchSaveOrUpdate = BASEURL_TRADE + "job/jobInsuranceBatchSaveOrUpdate";
    public static final String job_insurance_detail_list = BASEURL_TRADE + "job/insurance/detail/list";
    /**
     * Ends with '/', so an appended value forms the last path segment; its list partner above has
     * no trailing slash.
     */
    public static final String job_insurance_detail_delete = BASEURL_TRADE + "job/insurance/detail/delete/";
    /**
     * Single address for finishing a job, on the same BASEURL_TRADE + "job/" prefix as the list
     * and save pairs.
     */
    public static final String jobFinish = BASEURL_TRADE + "job/jobFinish";
    public static final String jobTempPlateList = BASEURL_TRADE + "job/jobTempPlateList";
    public static final String jobTempPlateSaveOrUpdate = BASEURL_TRADE + "job/jobTempPlateSaveOrUpdate";

    //培训
    public static final String statistics_app_trainMonthStatistics = BASEURL + "statistics/app/trainMonthStatistics";

    /**
     * Sits under "manage/", while the plan, student and record addresses that follow all share
     * "educate/record/plan/".
     */
    public static final String company_educateMaterialList = BASEURL + "manage/educateMaterialList";
    public static final String company_educatePlanStudent_task_List = BASEURL + "educate/record/plan/trainCoursePlanStudentTaskList";
    public static final String company_educatePlanStudentList = BASEURL + "educate/record/plan/trainCourseStudentPlanList";
    public static final String company_deptEducatePlanList = BASEURL + "educate/record/plan/trainCoursePlanPageList";
    public static final String company_educatePlanStudent_detail = BASEURL + "educate/record/plan/trainCourseStudentRecordDetailList";
    public static final String company_educatePlanStudent_img = BASEURL + "educate/record/plan/trainCourseStudentRecordImgList";

    //考试

    public static final String company_examList = BASEURL + "educate/record/plan/examPlanPageList";
    /**
     * Exam addresses share the "educate/record/plan/" prefix with the training plan addresses
     * above.
     */
    public static final String company_examStudentList = BASEURL + "educate/record/plan/examStudentPlanList";
    public static final String company_examRecordInfo = BASEURL + "educate/record/plan/printExamStudentPlanRecord";

    //组织机构

    public static final String driver_list = BASEURL + "core/driver/list";

    /**
     * Sits under "core/company/dict/" and has no trailing slash, unlike dict_list below.
     */
    public static final String company_dict_list = BASEURL + "core/company/dict/list";

    /**
     * Ends with '/', so a value appended to it becomes the last segment of "core/dict/list/".
     */
    public static final String dict_list = BASEURL + "core/dict/list/";


    /**
     * Plain "list" address; the paged form of the same resource is dept_page_vehicleList, which
     * adds a "page/" segment.
     */
    public static final String dept_vehicleList = BASEURL + "core/vehicle/list";

    /**
     * Non-paged counterpart of dept_page_trailerList.
     */
    public static final String dept_trailerList = BASEURL + "core/trailer/list";
    /**
     * Despite the "tradeUser" prefix in its name, this resolves to BASEURL + "core/user/list",
     * with no "trade/" segment.
     */
    public static final String tradeUser_searchCoreUser = BASEURL + "core/user/list";

    public static final String core_dept_deptInfo = BASEURL + "core/dept/deptInfo";
    public static final String tradeDept_subAllDeptList = BASEURL + "core/dept/subAllDeptList";

    public static final String trailer_saveOrUpdate = BASEURL + "core/trailer/saveOrUpdate";
    public static final String trailer_info = BASEURL + "core/trailer/info";
    /**
     * Area list lives under "core/" with the other organization data addresses.
     */
    public static final String area_list = BASEURL + "core/area/list";

    /*客户*/
    /*客户列表*/
    public static final String CLIENT_LIST = BASEURL_TRADE + "client/clientDataList";
    /*查询客户明细*/
    public static final String clientData_info = BASEURL_TRADE + "client/clientDataInfo";
    /*新增或者保存明细*/
    public static final String CLIENT_SAVE_OR_UPDATE = BASEURL_TRADE + "client/clientDataSaveOrUpdate";
    /*删除客户*/
    public static final String CLIENT_DELETE = BASEURL_TRADE + "client/clientDataDelete";
    /*客户分页列表*/
    public static final String CLIENT_DATA_LIST = BASEURL_TRADE + "client/clientDataPageList";

    //车船税
    public static final String trailerVesselTax_saveOrUpdate = BASEURL + "management/trailerVesselTax/record/saveOrUpdate";


    /*车辆品牌*/
    public static final String vehicle_brandPageList = BASEURL_TRADE + "vehicle/vehicleBrandPageList";
    /**
     * Vehicle brand addresses use BASEURL_TRADE + "vehicle/", the same prefix the inventory
     * addresses reach by writing "trade/vehicle/" after BASEURL.
     */
    public static final String vehicle_brandSaveOrUpdate = BASEURL_TRADE + "vehicle/vehicleBrandSaveOrUpdate";
    public static final String vehicle_brandDelete = BASEURL_TRADE + "vehicle/vehicleBrandDelete";


    public static final String driver_saveOrUpdate = BASEURL + "core/driver/saveOrUpdate";
    public static final String updateVehicleOwner = BASEURL + "core/vehicle/updateVehicleOwner";
    public static final String updateTrailerOwner = BASEURL + "core/trailer/updateTrailerOwner";
    /**
     * Paged driver list at "core/driver/page/list"; driver_list, whose name differs only in letter
     * case, points to "core/driver/list".
     */
    public static final String DRIVER_LIST = BASEURL + "core/driver/page/list";
    public static final String vehicle_brandList = BASEURL_TRADE + "vehicle/vehicleBrandList";
    public static final String vehicle_purchasePurpose_list = BASEURL_TRADE + "vehicle/vehiclePurposeList";
    public static final String updateDeviceTokens = BASEURL + "system/user/updateDeviceTokens";
    public static final String updatePassword = BASEURL + "system/user/updatePass";
    public static final String management_updateUserLogo = BASEURL + "system/user/updateLogo";
    public static final String management_updateDeptInfo = BASEURL + "core/dept/updateDeptInfo";
    /**
     * Each management info address follows "management/<record type>/record/info", with save and
     * page list addresses in the same record groups below.
     */
    public static final String company_management_trailerVesselTaxInfo = BASEURL + "management/trailerVesselTax/record/info";
    public static final String company_management_subDeptList = BASEURL + "core/dept/subDeptList";
    public static final String company_management_operationCertificateInfo = BASEURL + "management/operationCertificate/record/info";
    public static final String company_management_annualInspectInfo = BASEURL + "management/annualInspect/record/info";
    public static final String company_management_maintainInfo = BASEURL + "management/maintain/record/info";
    public static final String company_management_insuranceExpireInfo = BASEURL + "management/insurance/record/info";
    public static final String management_expireHistogram = BASEURL + "management/statistics/expireHistogram";
    public static final String management_recordHistogram = BASEURL + "management/statistics/recordHistogram";
    public static final String company_management_expire_page_list = BASEURL + "management/statistics/expire/page/list";
    public static final String company_management_sevenCreateAmount = BASEURL + "management/statistics/sevenCreateAmount";
    /**
     * Despite the company_management prefix in its name, this and the next two resolve under
     * "statistics/app/".
     */
    public static final String company_management_dataTotal = BASEURL + "statistics/app/coreStatistics";
    public static final String company_management_expireTotal = BASEURL + "statistics/app/managementExpireStatistics";
    public static final String position_management_bd = BASEURL + "statistics/app/coreVehicleMonitorStatistics";
    /**
     * Task addresses spell "trade/task/" out after BASEURL, so they do not follow a change to
     * BASEURL_TRADE.
     */
    public static final String taskJobPageList = BASEURL + "trade/task/taskJobPageList";
    public static final String taskJobStatistics = BASEURL + "statistics/app/taskJobStatistics";
    public static final String workOrderCreateStatistics = BASEURL + "statistics/app/workOrderCreateStatistics";
    public static final String annualInspect_saveOrUpdate = BASEURL + "management/annualInspect/record/saveOrUpdate";
    public static final String maintain_saveOrUpdate = BASEURL + "management/maintain/record/saveOrUpdate";
    public static final String operationCertificate_saveOrUpdate = BASEURL + "management/operationCertificate/record/saveOrUpdate";
    public static final String insuranceDetail_saveOrUpdate = BASEURL + "management/insurance/record/saveOrUpdate";
    public static final String vehicleAccident_saveOrUpdate = BASEURL + "management/vehicle/accident/record/saveOrUpdate";
    public static final String scrap_saveOrUpdate = BASEURL + "management/scrap/record/saveOrUpdate";
    public static final String transfer_saveOrUpdate = BASEURL + "management/transfer/record/saveOrUpdate";
    public static final String meetingRecordRemoteList = BASEURL + "safety/meeting/meetingRecordRemoteList";
    /**
     * Save, page list and delete for task job records share the "trade/task/" prefix.
     */
    public static final String taskJobRecordSaveOrUpdate = BASEURL + "trade/task/taskJobRecordSaveOrUpdate";
    public static final String taskJobRecordPageList = BASEURL + "trade/task/taskJobRecordPageList";
    public static final String taskJobRecordDelete = BASEURL + "trade/task/taskJobRecordDelete";
    public static final String tradeStatistics = BASEURL + "statistics/app/tradeStatistics";
    /**
     * Only address under "wisdom/"; the wisdom_-named fields further down actually resolve under
     * "manage/".
     */
    public static final String appCompanyVersion = BASEURL + "wisdom/appCompanyVersion";
    public static final String core_dept_config_list = BASEURL + "core/dept/config/list";
    public static final String company_safetyReceiveList = BASEURL + "notice/dept/message/noticeOrgMessageRecordPageList";
    /**
     * The driving log addresses share "safety/drivingLog/"; the upload variant below differs only
     * in its last segment.
     */
    public static final String drivingLogSaveOrUpdate = BASEURL + "safety/drivingLog/drivingLogSaveOrUpdate";
    public static final String uploadDrivingLogSaveOrUpdate = BASEURL + "safety/drivingLog/upLoadDrivingLogSaveOrUpdate";
    public static final String drivingLogInfo = BASEURL + "safety/drivingLog/drivingLogInfo";
    public static final String drivingLogPageList = BASEURL + "safety/drivingLog/drivingLogPageList";
    public static final String drivingLogCheckList = BASEURL + "safety/drivingLog/drivingLogCheckList";
    public static final String drivingLogShiftList = BASEURL + "safety/drivingLog/drivingLogShiftList";
    public static final String drivingLogShiftOrUpdate = BASEURL + "safety/drivingLog/drivingLogShiftOrUpdate";
    /**
     * The three meeting addresses share "safety/meeting/" with meetingRecordRemoteList above.
     */
    public static final String MEETING_LIST = BASEURL + "safety/meeting/meetingRecordPageList";
    public static final String MEETING_SAVE = BASEURL + "safety/meeting/meetingRecordSaveOrUpdate";
    public static final String MEETING_INFO = BASEURL + "safety/meeting/meetingRecordInfo";
    public static final String statistics_app_coreDriverStatistics = BASEURL + "statistics/app/coreDriverStatistics";
    /**
     * Each page list address follows "management/<record type>/record/page/list", matching the
     * info and save addresses above.
     */
    public static final String ANNUAL_INSPECT_LIST = BASEURL + "management/annualInspect/record/page/list";
    public static final String OPERATION_CERTIFICATE_LIST = BASEURL + "management/operationCertificate/record/page/list";
    public static final String MAINTAIN_LIST = BASEURL + "management/maintain/record/page/list";
    public static final String VEHICLE_ACCIDENT_PAGE_LIST = BASEURL + "management/vehicle/accident/record/page/list";
    /**
     * Ends with '/', so a value appended becomes the last segment, while SCRAP_INFO and
     * TRANSFER_INFO below have no trailing slash.
     */
    public static final String VEHICLE_ACCIDENT_INFO = BASEURL + "management/vehicle/accident/record/info/";
    public static final String SCRAP_PAGE_LIST = BASEURL + "management/scrap/record/page/list";
    public static final String SCRAP_INFO = BASEURL + "management/scrap/record/info";
    public static final String TRANSFER_PAGE_LIST = BASEURL + "management/transfer/record/page/list";
    public static final String TRANSFER_INFO = BASEURL + "management/transfer/record/info";
    public static final String TRAILER_VESSEL_TAX_LIST = BASEURL + "management/trailerVesselTax/record/page/list";
    /**
     * This and the next two fields hold the same string, so all three reach the same page list;
     * each is a separate field and must be edited on its own.
     */
    public static final String INSURANCE_LIST = BASEURL + "management/insurance/record/page/list";
    public static final String INSURANCE_DETAIL_LIST = BASEURL + "management/insurance/record/page/list";
    public static final String INSURANCE_DETAIL_PAGE_LIST = BASEURL + "management/insurance/record/page/list";




    //库存
    public static final String INVENTORY_LIST = BASEURL + "trade/vehicle/vehicleInventoryList";
    /**
     * Inventory addresses write "trade/vehicle/" after BASEURL, the same prefix
     * vehicle_brandPageList gets from BASEURL_TRADE.
     */
    public static final String INVENTORY_PAGE_LIST = BASEURL + "trade/vehicle/vehicleInventoryPageList";
    public static final String INVENTORY_SAVE_OR_UPDATE = BASEURL + "trade/vehicle/vehicleInventorySaveOrUpdate";
    public static final String INVENTORY_DELETE = BASEURL + "trade/vehicle/vehicleInventoryDelete";

    //仓库
    public static final String storehouse_allList = BASEURL + "trade/vehicle/vehicleStorehouseList";
    /**
     * Resolves to BASEURL + "trade/core/tradeUser/getAllDutyUser", a different prefix from the
     * "core/user/" user list.
     */
    public static final String getAllDutyUser = BASEURL+"trade/core/tradeUser/getAllDutyUser";

    /**
     * Assist addresses write "trade/work/" after BASEURL, the same prefix the work order fields
     * get from BASEURL_TRADE.
     */
    public static final String workOrderAssistInfo = BASEURL + "trade/work/workOrderAssistInfo";
    public static final String workOrderAssistPageList = BASEURL + "trade/work/workOrderAssistPageList";
    /**
     * Alarm count statistics sit under "statistics/app/", not under the "monitor/alarm/" prefix of
     * the alarm lists.
     */
    public static final String alarm_today_Count = BASEURL + "statistics/app/alarmStatistics";
    //稽查车辆各项运营数量
    public static final String monitor_position_statistics = BASEURL + "monitor/position/statisticsPositionPageList";
    /**
     * Per-vehicle detail for the statistics above, sharing the "monitor/position/" prefix.
     */
    public static final String monitor_position_detail = BASEURL + "monitor/position/statisticsPositionVehiclePageList";

    /**
     * Although the field names begin with wisdom_, all five addresses resolve under "manage/".
     */
    public static final String wisdom_drivingLogDetailList = BASEURL + "manage/drivingLogDetailList";
    public static final String wisdom_drivingLogSignNode = BASEURL + "manage/drivingLogSignNode";
    public static final String wisdom_positionAllCompanyVehicle = BASEURL + "manage/positionAllCompanyVehicle";
    public static final String wisdom_positionAllCompanyVehicleByDate = BASEURL + "manage/positionAllCompanyVehicleByDate";
    public static final String wisdom_positionAllCompanyVehicleByToday = BASEURL + "manage/positionAllCompanyVehicleByToday";





    /**
     * Under "manage/" like the wisdom_ group just above.
     */
    public static final String manage_drivingLogCompanyList = BASEURL + "manage/drivingLogCompanyList";
    /**
     * Single-segment "riskPointItemList", which is a different path from RISK_ITEM_LIST's
     * "riskPointItem/list".
     */
    public static final String riskPointItemList = BASEURL + "safety/riskPointItemList";


    /**
     * Save and paged list for risk point items use slash-separated paths under
     * "safety/riskPointItem/".
     */
    public static final String RISK_ITEM_SAVEORUPDATE = BASEURL + "safety/riskPointItem/saveOrUpdate";
    public static final String RISK_ITEM_PAGE_LIST = BASEURL + "safety/riskPointItem/page/list";

    /**
     * The check, upload and config update addresses share "core/dept/" with the other department
     * addresses.
     */
    public static final String core_dept_checkDeptInfo = BASEURL + "core/dept/checkDeptInfo";
    public static final String core_dept_uploadDeptInfo = BASEURL + "core/dept/uploadDeptInfo";
    public static final String core_dept_config_update = BASEURL + "core/dept/config/update";














    //公告
    public static final String noticeDeptMessagePageList = BASEURL + "notice/dept/message/noticeDeptMessagePageList";
    /**
     * Record info, read and reply all sit under "notice/dept/message/".
     */
    public static final String message_noticeOrgMessageRecordInfo = BASEURL + "notice/dept/message/noticeOrgMessageRecordInfo";
    public static final String message_readNoticeOrgMessageRecord = BASEURL + "notice/dept/message/readNoticeOrgMessageRecord";
    public static final String message_replyNoticeOrgMessageRecord = BASEURL + "notice/dept/message/replyNoticeOrgMessageRecord";

    /**
     * Save, release and delete for department messages share the "notice/dept/message/" prefix.
     */
    public static final String saveOrUpdateNoticeDeptMessage = BASEURL + "notice/dept/message/saveOrUpdateNoticeDeptMessage";
    public static final String releaseNoticeDeptMessage = BASEURL + "notice/dept/message/releaseNoticeDeptMessage";
    public static final String deleteNoticeDeptMessage = BASEURL + "notice/dept/message/deleteNoticeDeptMessage";
    public static final String noticeDeptMessageRecordPageList = BASEURL + "notice/dept/message/noticeDeptMessageRecordPageList";

    //报警月统计
    public static final String statistics_app_alarmMonthStatistics = BASEURL + "statistics/app/alarmMonthStatistics";

    //机构信息变更
    public static final String deptInfoChange = BASEURL + "manage/deptInfoChange";

    //部门变更相关
    public static final String dept_page_trailerList = BASEURL + "core/trailer/page/list";
    /**
     * Paged counterpart of dept_vehicleList, adding "page/" before "list".
     */
    public static final String dept_page_vehicleList = BASEURL + "core/vehicle/page/list";

    //风险点指定人员清单
    public static final String driver_person = BASEURL + "core/driver/person";
    /**
     * Sits under "core/driver/" next to driver_person.
     */
    public static final String driver_license = BASEURL + "core/driver/license";
    //风险清单
    public static final String safety_risk_list_info = BASEURL + "safety/riskList/info";
    public static final String safety_risk_list_save = BASEURL + "safety/riskList/save";
    public static final String safety_risk_list_update = BASEURL + "safety/riskList/update";
    /**
     * Ends with '/', so an appended value becomes the last path segment; the other risk list
     * addresses have no trailing slash.
     */
    public static final String safety_risk_list_delete = BASEURL + "safety/riskList/delete/";
    /**
     * Affirm sits under "safety/riskList/" with the info, save and update addresses.
     */
    public static final String safety_risk_list_affirm = BASEURL + "safety/riskList/affirm";



}
