/*
 * Holds a study record: an int id, a themeId string, an int progress and a total kept as a String,
 * each behind a plain getter and setter.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class StudyRecordEntity implements Serializable {

    private int id;
    private String themeId;
    /**
     * progress is an int while total is a String, so a ratio such as progress over total needs
     * total parsed first, and nothing here bounds progress by total.
     */
    private int progress;
    private String total;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
