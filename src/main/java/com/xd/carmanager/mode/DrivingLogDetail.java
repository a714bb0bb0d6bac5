/*
 * Holds one recorded check result under a log item: its own id, the itemId it belongs to, the
 * setting checked and its description, an Integer result and an image URL. Every accessor is a
 * plain store or return except getImgUrl, which rewrites the stored path on each read.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class DrivingLogDetail implements Serializable {
	 
	private Long id;
	 
	private Long itemId;
	 
	private Integer result;
	 
	private Long settingId;
	 
	private String settingDescription;
	 
	private String imgUrl;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Long getItemId() {
		return this.itemId;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

	public Integer getResult() {
		return this.result;
	}

	public void setSettingId(Long settingId) {
		this.settingId = settingId;
	}

	public Long getSettingId() {
		return this.settingId;
	}

	public void setSettingDescription(String settingDescription) {
		this.settingDescription = settingDescription;
	}

	public String getSettingDescription() {
		return this.settingDescription;
	}

	/**
	 * Stores the path unchanged, so the field keeps any backslashes; only reads through getImgUrl
	 * see the rewritten form.
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	// Normalizes backslash path separators to forward slashes
	public String getImgUrl() {
		// Null becomes "", and the regex "\\\\" matches one literal backslash, so
		// "upload\img\a.jpg" is returned as "upload/img/a.jpg".
		return imgUrl == null ? "" : imgUrl.replaceAll("\\\\","/");
	}

}
