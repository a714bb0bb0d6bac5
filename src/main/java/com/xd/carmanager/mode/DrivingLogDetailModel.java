/*
 * Carries one check result keyed by drivingUuid and drivingNode rather than by a numeric log id.
 * It shares itemId, result and settingDescription with DrivingLogDetail, but holds a fileType
 * string in place of an image URL. The accessors store and return values with no checks.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class DrivingLogDetailModel implements Serializable  {

	private String drivingUuid;

	/**
	 * Nullable Integer; the meaning of each node value is not defined in this class.
	 */
	private Integer drivingNode;

	private Long itemId;

	private Integer result;

	private String settingDescription;

	/**
	 * Plain string with no allowed values defined here; it is stored and returned unchanged.
	 */
	private String fileType;

	public String getDrivingUuid() {
		return drivingUuid;
	}

	public void setDrivingUuid(String drivingUuid) {
		this.drivingUuid = drivingUuid;
	}

	public Integer getDrivingNode() {
		return drivingNode;
	}

	public void setDrivingNode(Integer drivingNode) {
		this.drivingNode = drivingNode;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Integer getResult() {
		return result;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

	public String getSettingDescription() {
		return settingDescription;
	}

	public void setSettingDescription(String settingDescription) {
		this.settingDescription = settingDescription;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
}
