/*
 * Holds one question with exactly four option strings, A to D, plus a stored answer, a choice and
 * an explanation, all passed through unchanged.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class ExamPaperQuestion implements Serializable {

    private String question;
    /**
     * A question with fewer than four options leaves the unused ones null, and no option count is
     * stored.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    /**
     * answer and choice are separate strings, and nothing here compares them, so scoring is up to
     * the caller. For example, an answer "B" and a choice "b" match only under a case-insensitive
     * compare.
     */
    private String answer;
    private String choice;
    private String explanation;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }
}
