/*
 * Response shape with a questionnaire log id and a version that stays null when absent.
 */
package com.raltazo.lib_model.http.bean.registrationV2;

public class QuestionnaireDetailGetBean {
    String clinicQuestionnaireLogId;
    Integer questionnaireVersion;

    public Integer getQuestionnaireVersion() {
        return questionnaireVersion;
    }

    public String getClinicQuestionnaireLogId() {
        return clinicQuestionnaireLogId;
    }
}
