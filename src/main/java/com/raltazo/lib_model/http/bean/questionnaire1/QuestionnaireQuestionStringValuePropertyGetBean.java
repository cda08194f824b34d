/*
 * Adds minimum and maximum lengths to the inherited name and unit; both read 0 when unset.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class QuestionnaireQuestionStringValuePropertyGetBean extends QuestionnaireQuestionItemValuePropertyGetBean {
    int minLength;
    int maxLength;

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
