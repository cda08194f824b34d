package com.raltazo.lib_model.activityBean.questionnaire;

/**
 * A enum of item and his type
 */
public enum QuestionnaireItemType {
    /**
     * Question
     */
    QUESTION,

    /**
     * Scale
     */
    SCALE,
    /**
     * 结束
     */
    END

}
