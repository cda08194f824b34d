/*
 * Holds one question in a medical record together with its answer state: creation date, qoa,
 * selected answers as integers, a text answer, a completion flag, and the linked QuestionDetail
 * and ScaleListBean. It can be made in one step through the nested Builder, then filled in further
 * through setters as answers arrive. No field is checked or copied, so any value passed in, null
 * included, is stored and handed back as given.
 */
package com.raltazo.lib_model.activityBean.medicalCardPreson;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionDetail;
import com.raltazo.lib_model.activityBean.scale.ScaleListBean;

import java.util.Date;
import java.util.List;

//病历问题实体类
public class MedicalRecordQuestion {
    //创建时间
    private Date date;
    private int qoa;
    //选择答案
    private List<Integer> selectAnswer;
    //文本答案
    private String textAnswer;
    //是否答完
    private int answerComplete;
    //问题
    private QuestionDetail questionDetail;
    //量表
    private ScaleListBean scaleItem;

    public void setDate(Date date) {
        this.date = date;
    }

    public void setQoa(int qoa) {
        this.qoa = qoa;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getSelectAnswer; the same holds for the mutable Date set above.
     */
    public void setSelectAnswer(List<Integer> selectAnswer) {
        this.selectAnswer = selectAnswer;
    }

    public void setTextAnswer(String textAnswer) {
        this.textAnswer = textAnswer;
    }

    /**
     * Unlike the other setters, this one returns this so it can start a chain.
     */
    public MedicalRecordQuestion setAnswerComplete(int answerComplete) {
        this.answerComplete = answerComplete;
        return this;
    }

    public void setQuestionDetail(QuestionDetail questionDetail) {
        this.questionDetail = questionDetail;
    }

    public void setScaleItem(ScaleListBean scaleItem) {
        this.scaleItem = scaleItem;
    }

    public Date getDate() {
        return date;
    }

    public int getQoa() {
        return qoa;
    }

    public List<Integer> getSelectAnswer() {
        return selectAnswer;
    }

    public String getTextAnswer() {
        return textAnswer;
    }

    public int getAnswerComplete() {
        return answerComplete;
    }

    public QuestionDetail getQuestionDetail() {
        return questionDetail;
    }

    public ScaleListBean getScaleItem() {
        return scaleItem;
    }

    /**
     * Private, so Builder.build() is the only way to construct; each builder value is copied by
     * reference.
     */
    private MedicalRecordQuestion(Builder builder) {
        date = builder.date;
        qoa = builder.qoa;
        selectAnswer = builder.selectAnswer;
        textAnswer = builder.textAnswer;
        answerComplete = builder.answerComplete;
        questionDetail = builder.questionDetail;
        scaleItem = builder.scaleItem;
    }

    /**
     * Unset fields stay null or 0 in the built question.
     */
    public static final class Builder {
        private Date date;
        private int qoa;
        private List<Integer> selectAnswer;
        private String textAnswer;
        private int answerComplete;
        private QuestionDetail questionDetail;
        private ScaleListBean scaleItem;

        public Builder() {
        }

        public Builder date(Date val) {
            date = val;
            return this;
        }

        public Builder qoa(int val) {
            qoa = val;
            return this;
        }

        public Builder selectAnswer(List<Integer> val) {
            selectAnswer = val;
            return this;
        }

        public Builder textAnswer(String val) {
            textAnswer = val;
            return this;
        }

        public Builder answerComplete(int val) {
            answerComplete = val;
            return this;
        }

        public Builder questionDetail(QuestionDetail val) {
            questionDetail = val;
            return this;
        }

        public Builder scaleItem(ScaleListBean val) {
            scaleItem = val;
            return this;
        }

        public MedicalRecordQuestion build() {
            return new MedicalRecordQuestion(this);
        }
    }
}
