/*
 * Converts a scale response into a QuestionnaireItemScale by copying scaleId, title and scaleLogId
 * through its builder.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemScale;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class QuestionnaireScaleItemGetBean implements IBasicReturnBean<QuestionnaireItemScale> {
    String scaleId;
    String title;
    String scaleLogId;

    /**
     * Builds a new object on each call, handing null fields to the builder as they are.
     */
    @Override
    public QuestionnaireItemScale getActivityBean() {
        return new QuestionnaireItemScale.Builder().scaleId(scaleId).title(title).scaleLogId(scaleLogId).build();
    }
}
