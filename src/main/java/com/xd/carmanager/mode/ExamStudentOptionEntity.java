/*
 * Holds one option shown to a student: its name, its content, and a selected flag that starts
 * false.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class ExamStudentOptionEntity implements Serializable {

    private String optionName;
    private String optionContent;
    private boolean selector;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance needs a
     * name and content at creation. selector keeps its default of false.
     */
    public ExamStudentOptionEntity(String optionName, String optionContent) {
        this.optionName = optionName;
        this.optionContent = optionContent;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
