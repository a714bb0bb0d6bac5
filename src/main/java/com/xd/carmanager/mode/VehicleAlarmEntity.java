/*
 * Holds one vehicle alarm as a serializable bean. It records the vehicle and company involved,
 * when and where the warning occurred, and groups of notice, cell, sms and terminal fields, each
 * with its own timing, state and code values. Every property is a getter and setter pair that
 * passes the value through unchanged; nothing here validates, derives or links fields. Times,
 * coordinates and most codes are strings, while a few state, type and code fields are Integer, so
 * any unset value reads as null. Any rule tying fields together therefore lives in the code that
 * fills the bean.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * @Description: Vehicle Alarm 车辆报警表
 */
public class VehicleAlarmEntity implements Serializable {

    /**
     * Pinned to 1 so serialized alarms stay readable across compatible field changes instead of
     * following a JVM-derived value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These ids are Long, unlike the Integer id of VehicleAccidentRecordEntity. Moving a value
     * between the two types needs an explicit range check, because casting a Long above 2147483647
     * to int wraps to a negative number.
     */
    private Long id;
    /**
     * The vehicle and the company each appear several ways: a numeric id, a uuid, and display
     * values such as carPlateNo or companyName. The setters are independent, so a caller that
     * changes one must change its partners.
     */
    private Long carId;
    private String carUuid;
    private Long companyId;
    private String companyUuid;
    private String companyName;
    private String carPlateNo;
    private String frameNo;
    private String carPlateColor;
    private String dataSource;
    private String warnSrc;
    private String warnType;
    /**
     * No time string here has an enforced format, and start/end pairs are not checked for order.
     * For example, endTime may precede startTime if a writer supplies it that way.
     */
    private String warnTime;
    private String infoId;
    private String infoContent;
    private String createTime;
    /**
     * Coordinates are strings, so any arithmetic needs Double.parseDouble first. That call throws
     * NumberFormatException on blank or malformed text and NullPointerException when the field is
     * unset.
     */
    private String lonX;
    private String latY;
    private String location;
    private String startTime;
    private String endTime;
    /**
     * The startgpsTime/endgpsTime pair is independent of startTime/endTime; nothing here copies
     * one pair into the other.
     */
    private String startgpsTime;
    private String endgpsTime;
    /**
     * The description and remark fields are free text, with no length or content limit applied in
     * this class.
     */
    private String description;
    private Long noticeId;
    /**
     * The meaning of its values is not defined here. Reading it into an int without a null check
     * throws when it is unset.
     */
    private Integer continueState;
    private String companyCode;
    private String companyTypeCode;
    private String hotLine;
    /**
     * noticeState and noticeType are Integer, while the cell, sms and terminal states below are
     * strings, so comparing states across groups needs a conversion.
     */
    private Integer noticeState;
    private Integer noticeType;
    private String noticeData;
    private String noticeContact;
    private String noticePhone;
    private String noticeOutId;
    /**
     * The cell and sms groups mirror each other, each holding time, state, receipt id, receipt
     * time, notice code and notice message. The only difference is the extra cellDuration string,
     * so code handling both groups can treat them alike apart from that field.
     */
    private String cellTime;
    private String cellState;
    private String cellReceiptId;
    private String cellReceiptTime;
    /**
     * This is a string, so totals or comparisons require parsing, and its unit is not fixed by
     * this class.
     */
    private String cellDuration;
    private String cellNoticeCode;
    private String cellNoticeMsg;
    private String smsTime;
    private String smsState;
    private String smsReceiptId;
    private String smsReceiptTime;
    private String smsNoticeCode;
    private String smsNoticeMsg;
    /**
     * The terminal group differs from the others: terminalNoticeCode is Integer while
     * cellNoticeCode and smsNoticeCode are String. A shared handler therefore cannot read all
     * three codes the same way.
     */
    private String terminalTime;
    private String terminalState;
    private String terminalId;
    /**
     * This Integer is null when unset, and unboxing it into an int then throws a
     * NullPointerException.
     */
    private Integer terminalCycle;
    private String terminalNoticeTime;
    private Integer terminalNoticeCode;
    /**
     * artificialTime stands apart from the channel groups and, like every field here, is set only
     * by callers.
     */
    private String artificialTime;
    private String remark;

    /**
     * This static accessor returns the constant 1. Bean introspection skips static methods, so it
     * is not reported as a property.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCarId() {
        return carId;
    }

    public void setCarId(Long carId) {
        this.carId = carId;
    }

    public String getCarUuid() {
        return carUuid;
    }

    public void setCarUuid(String carUuid) {
        this.carUuid = carUuid;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyUuid() {
        return companyUuid;
    }

    public void setCompanyUuid(String companyUuid) {
        this.companyUuid = companyUuid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getCarPlateColor() {
        return carPlateColor;
    }

    public void setCarPlateColor(String carPlateColor) {
        this.carPlateColor = carPlateColor;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getWarnSrc() {
        return warnSrc;
    }

    public void setWarnSrc(String warnSrc) {
        this.warnSrc = warnSrc;
    }

    public String getWarnType() {
        return warnType;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }

    public String getWarnTime() {
        return warnTime;
    }

    public void setWarnTime(String warnTime) {
        this.warnTime = warnTime;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLonX() {
        return lonX;
    }

    public void setLonX(String lonX) {
        this.lonX = lonX;
    }

    public String getLatY() {
        return latY;
    }

    public void setLatY(String latY) {
        this.latY = latY;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartgpsTime() {
        return startgpsTime;
    }

    public void setStartgpsTime(String startgpsTime) {
        this.startgpsTime = startgpsTime;
    }

    public String getEndgpsTime() {
        return endgpsTime;
    }

    public void setEndgpsTime(String endgpsTime) {
        this.endgpsTime = endgpsTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(Long noticeId) {
        this.noticeId = noticeId;
    }

    public Integer getContinueState() {
        return continueState;
    }

    public void setContinueState(Integer continueState) {
        this.continueState = continueState;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyTypeCode() {
        return companyTypeCode;
    }

    public void setCompanyTypeCode(String companyTypeCode) {
        this.companyTypeCode = companyTypeCode;
    }

    public String getHotLine() {
        return hotLine;
    }

    public void setHotLine(String hotLine) {
        this.hotLine = hotLine;
    }

    public Integer getNoticeState() {
        return noticeState;
    }

    public void setNoticeState(Integer noticeState) {
        this.noticeState = noticeState;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeData() {
        return noticeData;
    }

    public void setNoticeData(String noticeData) {
        this.noticeData = noticeData;
    }

    public String getNoticeContact() {
        return noticeContact;
    }

    public void setNoticeContact(String noticeContact) {
        this.noticeContact = noticeContact;
    }

    public String getNoticePhone() {
        return noticePhone;
    }

    public void setNoticePhone(String noticePhone) {
        this.noticePhone = noticePhone;
    }

    public String getNoticeOutId() {
        return noticeOutId;
    }

    public void setNoticeOutId(String noticeOutId) {
        this.noticeOutId = noticeOutId;
    }

    public String getCellTime() {
        return cellTime;
    }

    public void setCellTime(String cellTime) {
        this.cellTime = cellTime;
    }

    public String getCellState() {
        return cellState;
    }

    public void setCellState(String cellState) {
        this.cellState = cellState;
    }

    public String getCellReceiptId() {
        return cellReceiptId;
    }

    public void setCellReceiptId(String cellReceiptId) {
        this.cellReceiptId = cellReceiptId;
    }

    public String getCellReceiptTime() {
        return cellReceiptTime;
    }

    public void setCellReceiptTime(String cellReceiptTime) {
        this.cellReceiptTime = cellReceiptTime;
    }

    public String getCellDuration() {
        return cellDuration;
    }

    public void setCellDuration(String cellDuration) {
        this.cellDuration = cellDuration;
    }

    public String getCellNoticeCode() {
        return cellNoticeCode;
    }

    public void setCellNoticeCode(String cellNoticeCode) {
        this.cellNoticeCode = cellNoticeCode;
    }

    public String getCellNoticeMsg() {
        return cellNoticeMsg;
    }

    public void setCellNoticeMsg(String cellNoticeMsg) {
        this.cellNoticeMsg = cellNoticeMsg;
    }

    public String getSmsTime() {
        return smsTime;
    }

    public void setSmsTime(String smsTime) {
        this.smsTime = smsTime;
    }

    public String getSmsState() {
        return smsState;
    }

    public void setSmsState(String smsState) {
        this.smsState = smsState;
    }

    public String getSmsReceiptId() {
        return smsReceiptId;
    }

    public void setSmsReceiptId(String smsReceiptId) {
        this.smsReceiptId = smsReceiptId;
    }

    public String getSmsReceiptTime() {
        return smsReceiptTime;
    }

    public void setSmsReceiptTime(String smsReceiptTime) {
        this.smsReceiptTime = smsReceiptTime;
    }

    public String getSmsNoticeCode() {
        return smsNoticeCode;
    }

    public void setSmsNoticeCode(String smsNoticeCode) {
        this.smsNoticeCode = smsNoticeCode;
    }

    public String getSmsNoticeMsg() {
        return smsNoticeMsg;
    }

    public void setSmsNoticeMsg(String smsNoticeMsg) {
        this.smsNoticeMsg = smsNoticeMsg;
    }

    public String getTerminalTime() {
        return terminalTime;
    }

    public void setTerminalTime(String terminalTime) {
        this.terminalTime = terminalTime;
    }

    public String getTerminalState() {
        return terminalState;
    }

    public void setTerminalState(String terminalState) {
        this.terminalState = terminalState;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public Integer getTerminalCycle() {
        return terminalCycle;
    }

    public void setTerminalCycle(Integer terminalCycle) {
        this.terminalCycle = terminalCycle;
    }

    public String getTerminalNoticeTime() {
        return terminalNoticeTime;
    }

    public void setTerminalNoticeTime(String terminalNoticeTime) {
        this.terminalNoticeTime = terminalNoticeTime;
    }

    public Integer getTerminalNoticeCode() {
        return terminalNoticeCode;
    }

    public void setTerminalNoticeCode(Integer terminalNoticeCode) {
        this.terminalNoticeCode = terminalNoticeCode;
    }

    public String getArtificialTime() {
        return artificialTime;
    }

    public void setArtificialTime(String artificialTime) {
        this.artificialTime = artificialTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
