/*
 * Holds one detail entry under a record: a summary, a creation time, the id of the record it
 * points to, and a position description. No serialVersionUID is declared, so Java serialization
 * derives one from the class structure and any field change alters it.
 */
package com.xd.carmanager.mode;

import android.text.TextUtils;

import java.io.Serializable;

public class TrainingRecordDetail implements Serializable {

	private Long id;

	private String summary;

	private String createTime;

	private Long refRecordId;

	private String positionDescription;


	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getSummary() {
		return summary;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setRefRecordId(Long refRecordId) {
		this.refRecordId = refRecordId;
	}

	public Long getRefRecordId() {
		return refRecordId;
	}

	public String getPositionDescription() {
		// Null or empty descriptions come back as fixed placeholder text, so this getter never
		// returns null, while the field itself stays empty.
		return TextUtils.isEmpty(positionDescription)? "未获取到学员位置" : positionDescription;
	}

	public void setPositionDescription(String positionDescription) {
		this.positionDescription = positionDescription;
	}
}
