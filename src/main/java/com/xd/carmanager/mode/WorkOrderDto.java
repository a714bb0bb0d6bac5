/*
 * Serializable transfer object for a whole work order. It carries client and sales-department
 * details and order-wide totals. It keeps separate deposit, loan, down-payment and price figures
 * for the vehicle and for the trailer. It also holds the overall review and completion codes and
 * the list of review steps. The ten vehicle and trailer money getters return zero when their field
 * is null; the five total getters and all other getters return the stored value, null included.
 * Nothing here computes the totals from the vehicle and trailer figures, so they stay null until
 * set.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 工单实体dto
 */
public class WorkOrderDto implements Serializable {

	/*工单ID*/
	private String id;
	/*销售交易部ID*/
	private String sellTradeDeptUuid;
	/*销售交易部门*/
	private String sellTradeDeptName;
	/*客户ID*/
	private String refClientId;
	/*客户名称*/
	private String clientName;
	/*电话*/
	private String clientPhone;
	/*地址*/
	private String clientAddress;
	/*总定金*/
	private BigDecimal totalDeposit;
	/*总贷款金额*/
	private BigDecimal totalLoan;
	/*总实际首付*/
	private BigDecimal totalActualDownPayments;
	/*总应收首付*/
	private BigDecimal totalDownPayments;
	/*总成交价*/
	private BigDecimal totalTransactionPrice;
	/*调度人ID*/
	private Long dispatchUserId;
	/*调度人名称*/
	private String dispatchUserName;
	/*备注*/
	private String remark;
	/*审核状态（总） 0未审核 1审核失败  2审核通过*/
	private Integer checkState;
	/*完成状态（总） 0,未完结 1已完结*/
	private Integer finishState;
	/*创建日期*/
	private String createTime;
	/*修改日期*/
	private String updateTime;
	/*车牌颜色*/
	private String vehiclePlateColor;
	/*车牌颜色说明*/
	private String vehiclePlateColorValue;

	//车辆信息
	//车抵通
	/*工单车辆定价ID*/
	private Integer refVehiclePricingId;
	/*批准定金*/
	private BigDecimal vehicleDeposit;
	/*贷款金额*/
	private BigDecimal vehicleLoan;
	/*实际首付（即客户交纳的定金与首付的总和）*/
	private BigDecimal vehicleActualDownPayments;
	/*应收首付*/
	private BigDecimal vehicleDownPayments;
	/*成交价*/
	private BigDecimal vehicleTransactionPrice;

	//挂车信息
	/*工单挂车定价ID*/
	private Integer refTrailerPricingId;
	/*批准定金*/
	private BigDecimal trailerDeposit;
	/*贷款金额*/
	private BigDecimal trailerLoan;
	/*实际首付*/
	private BigDecimal trailerActualDownPayments;
	/*应收首付*/
	private BigDecimal trailerDownPayments;
	/*成交价*/
	private BigDecimal trailerTransactionPrice;

	//车抵通
	private List<WorkOrderCheckEntity> checkEntityList;//车辆资料审核集合

	/**
	 * The order id is a String here, while WorkOrderAppointEntity holds workId as Long.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSellTradeDeptUuid() {
		return sellTradeDeptUuid;
	}

	public void setSellTradeDeptUuid(String sellTradeDeptUuid) {
		this.sellTradeDeptUuid = sellTradeDeptUuid;
	}

	public String getSellTradeDeptName() {
		return sellTradeDeptName;
	}

	public void setSellTradeDeptName(String sellTradeDeptName) {
		this.sellTradeDeptName = sellTradeDeptName;
	}

	public String getRefClientId() {
		return refClientId;
	}

	public void setRefClientId(String refClientId) {
		this.refClientId = refClientId;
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

	public String getClientAddress() {
		return clientAddress;
	}

	public void setClientAddress(String clientAddress) {
		this.clientAddress = clientAddress;
	}

	/**
	 * No zero default, unlike getVehicleDeposit: an unset total returns null, so calling add on it
	 * or passing it to add throws NullPointerException.
	 */
	public BigDecimal getTotalDeposit() {
		return totalDeposit;
	}

	public void setTotalDeposit(BigDecimal totalDeposit) {
		this.totalDeposit = totalDeposit;
	}

	/**
	 * Null when unset; it is not derived from getVehicleLoan and getTrailerLoan.
	 */
	public BigDecimal getTotalLoan() {
		return totalLoan;
	}

	public void setTotalLoan(BigDecimal totalLoan) {
		this.totalLoan = totalLoan;
	}

	public BigDecimal getTotalActualDownPayments() {
		return totalActualDownPayments;
	}

	public void setTotalActualDownPayments(BigDecimal totalActualDownPayments) {
		this.totalActualDownPayments = totalActualDownPayments;
	}

	public BigDecimal getTotalDownPayments() {
		return totalDownPayments;
	}

	public void setTotalDownPayments(BigDecimal totalDownPayments) {
		this.totalDownPayments = totalDownPayments;
	}

	public BigDecimal getTotalTransactionPrice() {
		return totalTransactionPrice;
	}

	public void setTotalTransactionPrice(BigDecimal totalTransactionPrice) {
		this.totalTransactionPrice = totalTransactionPrice;
	}

	public Long getDispatchUserId() {
		return dispatchUserId;
	}

	public void setDispatchUserId(Long dispatchUserId) {
		this.dispatchUserId = dispatchUserId;
	}

	public String getDispatchUserName() {
		return dispatchUserName;
	}

	public void setDispatchUserName(String dispatchUserName) {
		this.dispatchUserName = dispatchUserName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Raw code (0, 1 or 2 per the field comment) or null when never set; nothing here derives it
	 * from the review steps in checkEntityList.
	 */
	public Integer getCheckState() {
		return checkState;
	}

	public void setCheckState(Integer checkState) {
		this.checkState = checkState;
	}

	/**
	 * Raw code, null when unset, separate from 0 (not finished).
	 */
	public Integer getFinishState() {
		return finishState;
	}

	public void setFinishState(Integer finishState) {
		this.finishState = finishState;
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
	 * The code and its description (getVehiclePlateColorValue at the end of the class) are set
	 * separately and not kept in step.
	 */
	public String getVehiclePlateColor() {
		return vehiclePlateColor;
	}

	public void setVehiclePlateColor(String vehiclePlateColor) {
		this.vehiclePlateColor = vehiclePlateColor;
	}

	public Integer getRefVehiclePricingId() {
		return refVehiclePricingId;
	}

	public void setRefVehiclePricingId(Integer refVehiclePricingId) {
		this.refVehiclePricingId = refVehiclePricingId;
	}

	/**
	 * Returns BigDecimal.valueOf(0) for null, a zero with scale 0. BigDecimal.equals also compares
	 * scale, so this zero matches new BigDecimal("0.00") only through compareTo, not equals.
	 */
	public BigDecimal getVehicleDeposit() {
		return vehicleDeposit==null? BigDecimal.valueOf(0):vehicleDeposit;
	}

	/**
	 * Storing null is allowed; the getter then reports zero, so a stored null and a stored zero
	 * look the same to readers.
	 */
	public void setVehicleDeposit(BigDecimal vehicleDeposit) {
		this.vehicleDeposit = vehicleDeposit;
	}

	/**
	 * Null reads as zero, so with vehicleLoan 80000 and trailerLoan unset,
	 * getVehicleLoan().add(getTrailerLoan()) gives 80000 instead of throwing.
	 */
	public BigDecimal getVehicleLoan() {
		return vehicleLoan==null?BigDecimal.valueOf(0):vehicleLoan;
	}

	public void setVehicleLoan(BigDecimal vehicleLoan) {
		this.vehicleLoan = vehicleLoan;
	}

	/**
	 * The field comment describes deposit plus down payment paid, but the getter neither checks
	 * nor computes that sum; it only maps null to zero.
	 */
	public BigDecimal getVehicleActualDownPayments() {
		return vehicleActualDownPayments==null?BigDecimal.valueOf(0):vehicleActualDownPayments;
	}

	public void setVehicleActualDownPayments(BigDecimal vehicleActualDownPayments) {
		this.vehicleActualDownPayments = vehicleActualDownPayments;
	}

	/**
	 * Null reads as zero; otherwise the stored amount is returned unchanged, whatever its scale or
	 * sign.
	 */
	public BigDecimal getVehicleDownPayments() {
		return vehicleDownPayments==null?BigDecimal.valueOf(0):vehicleDownPayments;
	}

	public void setVehicleDownPayments(BigDecimal vehicleDownPayments) {
		this.vehicleDownPayments = vehicleDownPayments;
	}

	/**
	 * Same null-to-zero rule; a missing price therefore cannot be told apart from a price of zero.
	 */
	public BigDecimal getVehicleTransactionPrice() {
		return vehicleTransactionPrice==null?BigDecimal.valueOf(0):
				vehicleTransactionPrice;
	}

	public void setVehicleTransactionPrice(BigDecimal vehicleTransactionPrice) {
		this.vehicleTransactionPrice = vehicleTransactionPrice;
	}

	/**
	 * No default: null when no trailer pricing id was set, even though the trailer money getters
	 * then all read as zero.
	 */
	public Integer getRefTrailerPricingId() {
		return refTrailerPricingId;
	}

	public void setRefTrailerPricingId(Integer refTrailerPricingId) {
		this.refTrailerPricingId = refTrailerPricingId;
	}

	/**
	 * Same null-to-zero rule as the vehicle deposit, so an order without trailer figures reads as
	 * zero trailer amounts rather than null.
	 */
	public BigDecimal getTrailerDeposit() {
		return trailerDeposit==null?BigDecimal.valueOf(0):trailerDeposit;
	}

	public void setTrailerDeposit(BigDecimal trailerDeposit) {
		this.trailerDeposit = trailerDeposit;
	}

	/**
	 * Null reads as zero, pairing with getVehicleLoan for sums.
	 */
	public BigDecimal getTrailerLoan() {
		return trailerLoan==null?BigDecimal.valueOf(0):trailerLoan;
	}

	public void setTrailerLoan(BigDecimal trailerLoan) {
		this.trailerLoan = trailerLoan;
	}

	/**
	 * Null reads as zero; nothing checks it against getTrailerDeposit.
	 */
	public BigDecimal getTrailerActualDownPayments() {
		return trailerActualDownPayments==null?BigDecimal.valueOf(0):trailerActualDownPayments;
	}

	public void setTrailerActualDownPayments(BigDecimal trailerActualDownPayments) {
		this.trailerActualDownPayments = trailerActualDownPayments;
	}

	/**
	 * Null reads as zero; otherwise the stored amount is returned as is.
	 */
	public BigDecimal getTrailerDownPayments() {
		return trailerDownPayments==null?BigDecimal.valueOf(0):trailerDownPayments;
	}

	public void setTrailerDownPayments(BigDecimal trailerDownPayments) {
		this.trailerDownPayments = trailerDownPayments;
	}

	/**
	 * Null reads as zero; otherwise the stored amount is returned as is.
	 */
	public BigDecimal getTrailerTransactionPrice() {
		return trailerTransactionPrice==null?BigDecimal.valueOf(0):trailerTransactionPrice;
	}

	public void setTrailerTransactionPrice(BigDecimal trailerTransactionPrice) {
		this.trailerTransactionPrice = trailerTransactionPrice;
	}

	/**
	 * Returns the stored list reference itself, possibly null; changes made through it affect this
	 * object.
	 */
	public List<WorkOrderCheckEntity> getCheckEntityList() {
		return checkEntityList;
	}

	public void setCheckEntityList(List<WorkOrderCheckEntity> checkEntityList) {
		this.checkEntityList = checkEntityList;
	}

	/**
	 * Reads the description paired with the code returned by getVehiclePlateColor; the two are
	 * stored independently.
	 */
	public String getVehiclePlateColorValue() {
		return vehiclePlateColorValue;
	}

	public void setVehiclePlateColorValue(String vehiclePlateColorValue) {
		this.vehiclePlateColorValue = vehiclePlateColorValue;
	}
}
