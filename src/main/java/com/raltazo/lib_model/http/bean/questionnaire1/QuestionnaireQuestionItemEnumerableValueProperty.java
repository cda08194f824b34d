/*
 * Value property for a choice question: the list of code beans offered as options, plus the
 * displayKey and selectKey strings.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import java.util.List;

public class QuestionnaireQuestionItemEnumerableValueProperty extends QuestionnaireQuestionItemValuePropertyGetBean {

    List<GeneralSimpleCodeGetBean> values;
    String displayKey;
    String selectKey;

    public List<GeneralSimpleCodeGetBean> getValues() {
        return values;
    }

    public String getDisplayKey() {
        return displayKey;
    }

    public String getSelectKey() {
        return selectKey;
    }
}
