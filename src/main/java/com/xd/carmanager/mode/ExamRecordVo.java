/*
 * Wraps a list of ExamPaperQuestion. The list is null until set and is stored and returned by
 * reference.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class ExamRecordVo implements Serializable {

    private List<ExamPaperQuestion> questionList;

    public List<ExamPaperQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<ExamPaperQuestion> questionList) {
        this.questionList = questionList;
    }
}
