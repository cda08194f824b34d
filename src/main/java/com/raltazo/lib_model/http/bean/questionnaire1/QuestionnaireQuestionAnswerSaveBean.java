/*
 * Captures a question's answer value once, at construction, by reading it from the question's
 * activityHandleBean, which must already be set.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;

public class QuestionnaireQuestionAnswerSaveBean {

    Object value;

    public QuestionnaireQuestionAnswerSaveBean(QuestionnaireItemQuestion questionnaireItemQuestion) {
        value = questionnaireItemQuestion.activityHandleBean.getAnswerValue();
    }
}
