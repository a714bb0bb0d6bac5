/*
 * Holds one training progress record for a driver: the training and driver it refers to by id, a
 * progress value, and begin and end times as strings. Only getEndTime adds behaviour, replacing a
 * missing end time with placeholder text.
 */
package com.xd.carmanager.mode;

import android.text.TextUtils;

import java.io.Serializable;

public class TrainingRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long refTrainingId;

	/**
	 * Boxed, so null until set; no range is enforced.
	 */
	private Integer process;

	private Long refDriverId;

	private String beginTime;

	private String endTime;


	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setRefTrainingId(Long refTrainingId) {
		this.refTrainingId = refTrainingId;
	}

	public Long getRefTrainingId() {
		return refTrainingId;
	}

	public void setProcess(Integer process) {
		this.process = process;
	}

	public Integer getProcess() {
		return process;
	}

	public void setRefDriverId(Long refDriverId) {
		this.refDriverId = refDriverId;
	}

	public Long getRefDriverId() {
		return refDriverId;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	/**
	 * TextUtils.isEmpty is true for both null and "", so an unset end time returns the
	 * placeholder; a caller that passes this result back into setEndTime stores the placeholder
	 * instead of an empty value.
	 */
	public String getEndTime() {
		return TextUtils.isEmpty(endTime) ? "暂无" : endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
