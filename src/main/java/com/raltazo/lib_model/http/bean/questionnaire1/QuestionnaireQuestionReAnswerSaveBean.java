/*
 * Request shape pairing an answer value of any type with qlogId and parents strings.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class QuestionnaireQuestionReAnswerSaveBean {
    String qlogId;
    String parents;
    Object value;
}
