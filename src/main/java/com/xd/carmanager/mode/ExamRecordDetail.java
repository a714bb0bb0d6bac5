/*
 * Serializable bean for one answer row: the record it belongs to and the question answered, each
 * linked by numeric id, plus the choice given as a string.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class ExamRecordDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    private Long refRecordId;
    private Long refQuestionId;
    /**
     * Stored exactly as given, and its content is not checked against the question's options.
     */
    private String choice;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setRefRecordId(Long refRecordId) {
        this.refRecordId = refRecordId;
    }

    public Long getRefRecordId() {
        return refRecordId;
    }

    public void setRefQuestionId(Long refQuestionId) {
        this.refQuestionId = refQuestionId;
    }

    public Long getRefQuestionId() {
        return refQuestionId;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getChoice() {
        return choice;
    }
}
