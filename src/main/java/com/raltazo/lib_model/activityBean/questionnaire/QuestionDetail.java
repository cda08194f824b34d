/*
 * Model of one questionnaire question with group and question indices, a title, an entry style
 * code and its option list. Only the two indices have setters, and each returns this so the calls
 * can be chained.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import java.util.List;

public class QuestionDetail {           //问卷的model
    private int groupIndex;
    private int questionIndex;
    private String questionTitle;

    private int entryStyle;
    private List<QuestionOptionBean> options;

    public QuestionDetail setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
        return this;
    }

    public QuestionDetail setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
        return this;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public int getEntryStyle() {
        return entryStyle;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it affect this object.
     */
    public List<QuestionOptionBean> getOptions() {
        return options;
    }
}
