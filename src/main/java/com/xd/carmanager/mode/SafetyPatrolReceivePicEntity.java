/*
 * Holds one picture: its id, the receiveId of the record it belongs to, a path and a file name.
 * The path's separators are normalized each time it is read.
 */
package com.xd.carmanager.mode;

import android.text.TextUtils;

import java.io.Serializable;

public class SafetyPatrolReceivePicEntity implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Long id;
	
	private Long receiveId;
	
    private String picUrl;
	
	private String fileName;
	
	public void setId(Long id){
		this.id = id;
	}
	
	public Long getId(){
		return id;
	}
	
	public void setReceiveId(Long receiveId){
		this.receiveId = receiveId;
	}
	
	public Long getReceiveId(){
		return receiveId;
	}
	
	public void setPicUrl(String picUrl){
		this.picUrl = picUrl;
	}
	
	/**
	 * Each read turns a stored a\b\c.jpg into a/b/c.jpg, while null and empty values pass through
	 * unchanged; the field itself keeps its backslashes.
	 */
	public String getPicUrl(){
		//兼容windows的特殊处理
		if(!TextUtils.isEmpty(picUrl)){
			return picUrl.replaceAll("\\\\", "/");
		}
		return picUrl;
	}
	
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

}
