/*
 * Holds one timed entry of a driving log, with its sign-off image path, sign date and nested
 * detail rows, as a serializable bean; only getSignUrl changes a value on the way out, and the
 * other accessors pass fields through as stored.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

/**
 * 行车记录表行车记录时间流水项目
 */
public class DrivingLogItem implements Serializable {

    private Long id;

    private Long summaryId;
    private Integer drivingNode;
    private String signUrl;
    private List<DrivingLogDetail> detailList;
    /**
     * Starts as an empty string, so a new item reports "" rather than null, though setSignDate can
     * still store null.
     */
    private String signDate = "";

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSummaryId(Long summaryId) {
        this.summaryId = summaryId;
    }

    public Long getSummaryId() {
        return summaryId;
    }

    public void setDrivingNode(Integer drivingNode) {
        this.drivingNode = drivingNode;
    }

    public Integer getDrivingNode() {
        return drivingNode;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getSignUrl() {
        // Never returns null: a null URL becomes "", and each backslash becomes a forward slash,
        // so a\b\c.png reads as a/b/c.png; the stored field keeps the original text.
        return signUrl == null ? "" : signUrl.replaceAll("\\\\", "/");
    }

    public List<DrivingLogDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DrivingLogDetail> detailList) {
        this.detailList = detailList;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }
}
