/*
 * Extends the number settings with an integer step for range-style number inputs.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class QuestionnaireQuestionItemRangeNumberValuePropertyGetBean extends QuestionnaireQuestionItemNumberValuePropertyGetBean{
    int step;

    public int getStep() {
        return step;
    }
}
