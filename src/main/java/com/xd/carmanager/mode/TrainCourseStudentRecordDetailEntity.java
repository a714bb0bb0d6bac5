/*
 * Holds one detail line of a student's course record: a createTime string, a summary and a
 * position description, each behind a plain getter and setter with no checks.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class TrainCourseStudentRecordDetailEntity implements Serializable {

    /**
     * createTime is text, and no date format is enforced.
     */
    private String createTime;
    private String summary;
    private String positionDescription;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPositionDescription() {
        return positionDescription;
    }

    public void setPositionDescription(String positionDescription) {
        this.positionDescription = positionDescription;
    }
}
