/*
 * Holds one question of one student's exam attempt as a flat record. It carries the question text
 * and its four options, the answer the student chose, the correct answer and a result value, plus
 * id and UUID links back to the exam plan, the student's plan and the exam material. It adds these
 * fields to whatever it inherits from ExamQuestionEntity and has only plain accessors, with no
 * logic. It is the element type of ExamStudentPlanEntity's detail list.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * 考试学生计划表-详情表entity
 */
public class ExamStudentPlanDetailEntity extends ExamQuestionEntity implements Serializable {
    /**
     * Kept at 1 so the serialized form stays stable across compatible edits; changing it makes
     * streams written earlier fail with InvalidClassException. Java serialization restores
     * inherited fields only when the superclass is itself Serializable, so check
     * ExamQuestionEntity before relying on a full round trip.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field here is a boxed type or a String with no initializer, so a value never set reads
     * back as null rather than zero; check for null before unboxing or comparing.
     */
    private Long id;//主键ID
    /**
     * Each linked record is kept both by numeric id and by UUID, and nothing in this class keeps a
     * pair in step, so setting one leaves the other as it was.
     */
    private Long examPlanId;//考试计划ID
    private String examPlanUuid;//考试计划UUID
    /**
     * This back-reference to the owning student plan is not filled by the parent's
     * setExamStudentPlanDetailList, so the code that builds the list must set it on each row.
     */
    private Long examStudentPlanId;//考试学生计划ID
    private String examStudentPlanUuid;//考试学生计划UUID
    private Long materialExamId;//素材考试ID
    private String materialExamUuid;//考试ID UUID
    private Long materialExamQuestionId;//考试提问ID
    /**
     * Nothing here sorts rows by this number or checks it for duplicates; order in a list depends
     * entirely on the code that fills it.
     */
    private Integer materialExamQuestionOrderNum;//考试提问序号
    private Integer materialExamQuestionOptionType;//考试提问选项类型
    private Integer materialExamQuestionSource;//考试提问来源
    private String materialExamQuestionDescription;//考试提问描述
    /**
     * Exactly four option slots, A to D, exist. A question with fewer options leaves the unused
     * slots null, and a fifth option has nowhere to go.
     */
    private String materialExamQuestionOptionA;//考试提问选项A
    private String materialExamQuestionOptionB;//考试提问选项B
    private String materialExamQuestionOptionC;//考试提问选项C
    private String materialExamQuestionOptionD;//考试提问选项D
    /**
     * The chosen and correct answers are free strings with no format check. The result value below
     * is only stored and is never derived from them in this class, so the grading code must set
     * it.
     */
    private String choiceAnswer;//选择答案
   private String correctAnswer; //正确答案
    private Integer correctResult; //正确结果
    private String explanation;// 解析

    /**
     * This is a static accessor for the constant, so bean introspection does not treat it as a
     * property of instances.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getExamPlanId() {
        return examPlanId;
    }

    public void setExamPlanId(Long examPlanId) {
        this.examPlanId = examPlanId;
    }

    public String getExamPlanUuid() {
        return examPlanUuid;
    }

    public void setExamPlanUuid(String examPlanUuid) {
        this.examPlanUuid = examPlanUuid;
    }

    public Long getExamStudentPlanId() {
        return examStudentPlanId;
    }

    public void setExamStudentPlanId(Long examStudentPlanId) {
        this.examStudentPlanId = examStudentPlanId;
    }

    public String getExamStudentPlanUuid() {
        return examStudentPlanUuid;
    }

    public void setExamStudentPlanUuid(String examStudentPlanUuid) {
        this.examStudentPlanUuid = examStudentPlanUuid;
    }

    public Long getMaterialExamId() {
        return materialExamId;
    }

    public void setMaterialExamId(Long materialExamId) {
        this.materialExamId = materialExamId;
    }

    public String getMaterialExamUuid() {
        return materialExamUuid;
    }

    public void setMaterialExamUuid(String materialExamUuid) {
        this.materialExamUuid = materialExamUuid;
    }

    public Long getMaterialExamQuestionId() {
        return materialExamQuestionId;
    }

    public void setMaterialExamQuestionId(Long materialExamQuestionId) {
        this.materialExamQuestionId = materialExamQuestionId;
    }

    public Integer getMaterialExamQuestionOrderNum() {
        return materialExamQuestionOrderNum;
    }

    public void setMaterialExamQuestionOrderNum(Integer materialExamQuestionOrderNum) {
        this.materialExamQuestionOrderNum = materialExamQuestionOrderNum;
    }

    public Integer getMaterialExamQuestionOptionType() {
        return materialExamQuestionOptionType;
    }

    public void setMaterialExamQuestionOptionType(Integer materialExamQuestionOptionType) {
        this.materialExamQuestionOptionType = materialExamQuestionOptionType;
    }

    public Integer getMaterialExamQuestionSource() {
        return materialExamQuestionSource;
    }

    public void setMaterialExamQuestionSource(Integer materialExamQuestionSource) {
        this.materialExamQuestionSource = materialExamQuestionSource;
    }

    public String getMaterialExamQuestionDescription() {
        return materialExamQuestionDescription;
    }

    public void setMaterialExamQuestionDescription(String materialExamQuestionDescription) {
        this.materialExamQuestionDescription = materialExamQuestionDescription;
    }

    public String getMaterialExamQuestionOptionA() {
        return materialExamQuestionOptionA;
    }

    public void setMaterialExamQuestionOptionA(String materialExamQuestionOptionA) {
        this.materialExamQuestionOptionA = materialExamQuestionOptionA;
    }

    public String getMaterialExamQuestionOptionB() {
        return materialExamQuestionOptionB;
    }

    public void setMaterialExamQuestionOptionB(String materialExamQuestionOptionB) {
        this.materialExamQuestionOptionB = materialExamQuestionOptionB;
    }

    public String getMaterialExamQuestionOptionC() {
        return materialExamQuestionOptionC;
    }

    public void setMaterialExamQuestionOptionC(String materialExamQuestionOptionC) {
        this.materialExamQuestionOptionC = materialExamQuestionOptionC;
    }

    public String getMaterialExamQuestionOptionD() {
        return materialExamQuestionOptionD;
    }

    public void setMaterialExamQuestionOptionD(String materialExamQuestionOptionD) {
        this.materialExamQuestionOptionD = materialExamQuestionOptionD;
    }

    public String getChoiceAnswer() {
        return choiceAnswer;
    }

    public void setChoiceAnswer(String choiceAnswer) {
        this.choiceAnswer = choiceAnswer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }
    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    /**
     * Returns null when no result was ever stored, which is distinct from any stored value;
     * callers unboxing it to int get a NullPointerException in that case.
     */
    public Integer getCorrectResult() {
        return correctResult;
    }

    public void setCorrectResult(Integer correctResult) {
        this.correctResult = correctResult;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }
}
