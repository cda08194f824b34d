/*
 * Value property of a composite question: a join string, a direction, and the list of component
 * beans, each of which becomes a question through CompositeGetBean.getQuestion.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import java.util.List;

public class QuestionaireQuestionItemCompositeValueProperty extends QuestionnaireQuestionItemValuePropertyGetBean {

    String join;
    String direction;

    List<CompositeGetBean> composes;

    public String getJoin() {
        return join;
    }

    public String getDirection() {
        return direction;
    }

    public List<CompositeGetBean> getComposes() {
        return composes;
    }
}
