/*
 * Describes one checklist item with its text, a needPic flag, a delete flag, a sort position, an
 * image path and a result. result starts at 0, while every other field starts as null.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class DriveItemEntity implements Serializable {

    /**
	 * 序列化版本号.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * id
     */
	private Long id; 

    /**
     * 内容
     */
	private String summary;  

    /**
     * 是否需要图片
     */
	private Integer needPic;
	
	/**
     * 删除标记
     */
	private Integer delFlag;
	
	/**
     * 排序字段
     */
	private Integer serialNum;

    private String imagePath;

	/**
	 * Starts at 0 so a new item reports 0 instead of null; setResult(null) can still clear it.
	 */
	private Integer result = 0;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getSummary() {
		return this.summary;
	}

	/**
	 * Integer flags with no allowed values defined here; null is distinct from 0.
	 */
	public void setNeedPic(Integer needPic) {
		this.needPic = needPic;
	}

	public Integer getNeedPic() {
		return this.needPic;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}

	public Integer getDelFlag() {
		return this.delFlag;
	}

	public Integer getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(Integer serialNum) {
		this.serialNum = serialNum;
	}

	public String getImagePath() {
		return imagePath;
	}

	/**
	 * Stored and returned as given, with none of the separator handling that
	 * DrivingLogDetail.getImgUrl applies.
	 */
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public Integer getResult() {
		return this.result;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

}
