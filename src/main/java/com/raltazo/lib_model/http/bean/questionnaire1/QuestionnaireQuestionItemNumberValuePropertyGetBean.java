/*
 * Number settings for a value property: the low and high bounds and the number of decimal places,
 * exposed through read-only getters.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class QuestionnaireQuestionItemNumberValuePropertyGetBean extends QuestionnaireQuestionItemValuePropertyGetBean{
    int decimalPlaces;
    double lowValue;
    double highValue;

    public double getLowValue() {
        return lowValue;
    }

    public double getHighValue() {
        return highValue;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }
}
