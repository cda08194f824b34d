/*
 * Maps one questionnaire item, as received, into a QuestionnaireItem. getActivityBean turns the
 * type string into a QuestionnaireItemType. It converts the nested question and scale beans
 * through their own getActivityBean and leaves either one null when it is absent.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItem;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemScale;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemType;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class QuestionnaireItemGetBean implements IBasicReturnBean<QuestionnaireItem> {
    String type;
    String parents;///父级变量
    String title;
    QuestionnaireQuestionItemGetBean question;
    QuestionnaireScaleItemGetBean scale;

    @Override
    public QuestionnaireItem getActivityBean() {
        // QUESTION is the default, so any type other than "scale" or "end" maps to QUESTION. type
        // must not be null, because equals is called on it.
        QuestionnaireItemType questionnaireItemType = QuestionnaireItemType.QUESTION;
        if (type.equals("question")) {
            questionnaireItemType = QuestionnaireItemType.QUESTION;
        } else if (type.equals("scale")) {
            questionnaireItemType = QuestionnaireItemType.SCALE;
        } else if (type.equals("end")) {
            questionnaireItemType = QuestionnaireItemType.END;
        }
        return new QuestionnaireItem.Builder()
                .title(title)
                .parents(parents)
                .type(questionnaireItemType)
                .question(question == null ? null : question.getActivityBean())
                .scale(scale == null ? null : scale.getActivityBean())
                .build();
    }
}
