/*
 * Holds one exam result row: an id, studentName, logo, score, totalScore, passScore and begin and
 * end time strings, each behind a plain getter and setter with no checks.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class PersonExamListEntity implements Serializable {

    private Long id;
    private String studentName;
    private String logo;
    /**
     * score, totalScore and passScore are primitive ints, so unset values read as 0 rather than
     * null. Nothing here keeps score within 0 to totalScore or compares it with passScore, so any
     * pass test is left to the caller.
     */
    private int score;
    private int totalScore;
    private int passScore;
    /**
     * beginTime and endTime are strings with no format check and no check that one comes before
     * the other.
     */
    private String beginTime;
    private String endTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getPassScore() {
        return passScore;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
