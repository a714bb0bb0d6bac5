/*
 * Bundles a list of work-order image entities with two strings that carry pending image updates
 * and deletions. It only stores these values and never parses the strings.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class JobRecordImgModel implements Serializable {
    private List<WorkOrderImgEntity> imgList;
    /**
     * These two fields have package access, so same-package code can read or write them without
     * going through the accessors.
     */
    String imgUpdateListStr;
    String imgDeleteIdListStr;

    public List<WorkOrderImgEntity> getImgList() {
        return imgList;
    }

    public void setImgList(List<WorkOrderImgEntity> imgList) {
        this.imgList = imgList;
    }

    public String getImgUpdateListStr() {
        return imgUpdateListStr;
    }

    public void setImgUpdateListStr(String imgUpdateListStr) {
        this.imgUpdateListStr = imgUpdateListStr;
    }

    public String getImgDeleteIdListStr() {
        return imgDeleteIdListStr;
    }

    public void setImgDeleteIdListStr(String imgDeleteIdListStr) {
        this.imgDeleteIdListStr = imgDeleteIdListStr;
    }
}
