/*
 * Callback passed to addNewAnswer; its single method receives an error message.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

public interface IQuestionActivityAddAnswerCallback {
    void onError(String errorMessage);
}
