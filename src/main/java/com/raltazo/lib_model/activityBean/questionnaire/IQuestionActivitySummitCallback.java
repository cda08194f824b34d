/*
 * Callback passed to vefifyAnswer; it reports either success or an error message.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

public interface IQuestionActivitySummitCallback {
    void onSuccess();

    void onError(String errorMessage);


}
