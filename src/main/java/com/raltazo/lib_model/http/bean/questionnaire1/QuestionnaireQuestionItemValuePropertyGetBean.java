/*
 * Response shape carrying only a property name and unit, which a subclass extends.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class QuestionnaireQuestionItemValuePropertyGetBean {
    String name;
    String unit;
}
