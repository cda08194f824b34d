/*
 * Value property for a cascade question: the list of root nodes of the option tree and an integer
 * level.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import java.util.List;

public class QuestionnaireQuestionItemCascadeValueProperty extends QuestionnaireQuestionItemValuePropertyGetBean {
    List<CascadeNodeGetBean> root;
    int level;

    public List<CascadeNodeGetBean> getRoot() {
        return root;
    }

    public int getLevel() {
        return level;
    }
}
