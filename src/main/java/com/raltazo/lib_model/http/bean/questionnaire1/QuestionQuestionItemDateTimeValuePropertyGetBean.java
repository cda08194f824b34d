/*
 * Value property for date and time entry: a format string plus one flag each for year, month, day,
 * hour, minute and second.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class QuestionQuestionItemDateTimeValuePropertyGetBean extends QuestionnaireQuestionItemValuePropertyGetBean {
    String format;
    boolean year;
    boolean month;
    boolean day;
    boolean hour;
    boolean minute;
    boolean second;
}
