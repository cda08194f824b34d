/*
 * Describes one component of a composite question and turns it into a QuestionnaireItemQuestion.
 * getQuestion builds a single-valued question and copies the variable, label, placeholder and
 * optional flag into it. It then passes the entry style and value property to
 * QuestionnaireQuestionItemGetBean.setQuestionTypeAndValueField, which sets the question type and
 * fills the value field.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemValueField;

public class CompositeGetBean {
    boolean optional;
    String variable;
    String entryStyle;
    String label;
    String placeholder;
    QuestionnaireQuestionItemValuePropertyAllGetBean valueProperty;

    public boolean isOptional() {
        return optional;
    }

    public String getVariable() {
        return variable;
    }

    public String getEntryStyle() {
        return entryStyle;
    }

    public String getLabel() {
        return label;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public QuestionnaireQuestionItemValuePropertyAllGetBean getValueProperty() {
        return valueProperty;
    }

    public QuestionnaireItemQuestion getQuestion() {
        QuestionnaireItemQuestion questionnaireItemQuestion = new QuestionnaireItemQuestion.Builder().multiValue(false).build();

        questionnaireItemQuestion.variable = variable;
        questionnaireItemQuestion.labelString = label;
        questionnaireItemQuestion.placeholder = placeholder;
        questionnaireItemQuestion.optinal = optional;

        QuestionnaireItemValueField questionnaireItemValueField = new QuestionnaireItemValueField.Builder().build();
        // valueProperty must be set before getQuestion is called; when it is null this call throws
        // a NullPointerException.
        questionnaireItemValueField.unit = valueProperty.getUnit();

        QuestionnaireQuestionItemGetBean.setQuestionTypeAndValueField(questionnaireItemQuestion, questionnaireItemValueField, entryStyle, false, valueProperty, true);

        // The value field is attached only after setQuestionTypeAndValueField has filled it.
        questionnaireItemQuestion.valueField = questionnaireItemValueField;
        return questionnaireItemQuestion;
    }
}
