/*
 * Holds one vehicle or trailer's insurance-expiry summary and presents it through the
 * EndDateEntity contract, so code written against that base type can list it next to other
 * expiring items. The overrides map the detail department, plate number and vehicle UUID onto the
 * generic department, car-number and info-id getters. getEndDate returns a count message instead
 * of a date, and getInfoType marks every row as insurance.
 */
package com.xd.carmanager.mode;

public class InsuranceExpireVehicleTrailerDto extends EndDateEntity{
    private String insuranceDetailDeptUuid;//公司
	private String insuranceDetailDeptName;//公司
	private String insuranceDetailVehicleTrailerUuid;//车辆UUID
	/**
	 * Model type and frame number have no matching override, so code that sees only the
	 * EndDateEntity getters cannot read them.
	 */
	private String insuranceDetailModelType;//机型（名称）
	private String insuranceDetailVehicleTrailerPlateNo;//车牌号
	private String insuranceDetailVehicleTrailerFrameNo;//车架号
	/**
	 * Count of expiring insurance items; getEndDate and getExpireTotal are the only members that
	 * read it.
	 */
	private Integer expireTotal;

	@Override
    public String getDeptUuid() {
		return insuranceDetailDeptUuid;
	}

	@Override
	public String getDeptName() {
		return insuranceDetailDeptName;
	}

	@Override
	public String getCarNo() {
		return insuranceDetailVehicleTrailerPlateNo;
	}

	/**
	 * Builds text from the count plus a fixed suffix, so a count of 3 gives "3项保险到期"; Java string
	 * concatenation turns a null count into the word null before the suffix.
	 */
	@Override
	public String getEndDate() {
		return expireTotal+"项保险到期";
	}

	/**
	 * The vehicle UUID doubles as the info id, so two rows for the same vehicle return the same
	 * id.
	 */
	@Override
	public String getInfoId() {
		return insuranceDetailVehicleTrailerUuid;
	}

	@Override
	public String getInfoType() {
		return "insurance";
	}

	public String getInsuranceDetailDeptUuid() {
		return insuranceDetailDeptUuid;
	}

	public void setInsuranceDetailDeptUuid(String insuranceDetailDeptUuid) {
		this.insuranceDetailDeptUuid = insuranceDetailDeptUuid;
	}

	public String getInsuranceDetailDeptName() {
		return insuranceDetailDeptName;
	}

	public void setInsuranceDetailDeptName(String insuranceDetailDeptName) {
		this.insuranceDetailDeptName = insuranceDetailDeptName;
	}

	public String getInsuranceDetailVehicleTrailerUuid() {
		return insuranceDetailVehicleTrailerUuid;
	}

	public void setInsuranceDetailVehicleTrailerUuid(String insuranceDetailVehicleTrailerUuid) {
		this.insuranceDetailVehicleTrailerUuid = insuranceDetailVehicleTrailerUuid;
	}

	public String getInsuranceDetailModelType() {
		return insuranceDetailModelType;
	}

	public void setInsuranceDetailModelType(String insuranceDetailModelType) {
		this.insuranceDetailModelType = insuranceDetailModelType;
	}

	public String getInsuranceDetailVehicleTrailerPlateNo() {
		return insuranceDetailVehicleTrailerPlateNo;
	}

	public void setInsuranceDetailVehicleTrailerPlateNo(String insuranceDetailVehicleTrailerPlateNo) {
		this.insuranceDetailVehicleTrailerPlateNo = insuranceDetailVehicleTrailerPlateNo;
	}

	public String getInsuranceDetailVehicleTrailerFrameNo() {
		return insuranceDetailVehicleTrailerFrameNo;
	}

	public void setInsuranceDetailVehicleTrailerFrameNo(String insuranceDetailVehicleTrailerFrameNo) {
		this.insuranceDetailVehicleTrailerFrameNo = insuranceDetailVehicleTrailerFrameNo;
	}

	public Integer getExpireTotal() {
		return expireTotal;
	}

	public void setExpireTotal(Integer expireTotal) {
		this.expireTotal = expireTotal;
	}
}
