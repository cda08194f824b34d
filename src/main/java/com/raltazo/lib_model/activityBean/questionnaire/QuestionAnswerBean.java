/*
 * Read-only view of one user answer: the group and question indices that locate the question, the
 * answer as an untyped Object, and an integer answer time.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

public class QuestionAnswerBean {                //用户选择的数据model

    private int groupIndex;
    private int questionIndex;
    private Object answer;
    private int answerTime;

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public Object getAnswer() {
        return answer;
    }

    public int getAnswerTime() {
        return answerTime;
    }

}
