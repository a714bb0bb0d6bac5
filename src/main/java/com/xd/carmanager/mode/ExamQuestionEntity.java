/*
 * Serializable bean that pairs a question's option list with a boolean selection flag, which
 * starts false.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class ExamQuestionEntity implements Serializable {
    private List<ExamStudentOptionEntity> options;
    private boolean isChoose;

    public List<ExamStudentOptionEntity> getOptions() {
        return options;
    }

    public void setOptions(List<ExamStudentOptionEntity> options) {
        this.options = options;
    }

    /**
     * Because the field is a primitive boolean, the bean property is named choose: it is read
     * through isChoose and written through setChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
