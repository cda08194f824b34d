/*
 * Holds one EditText, reachable both as a public field and through the accessors.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import android.widget.EditText;

public class QuestionnaireItemQuestionWidget {
    public EditText et1;

    public EditText getEt1() {
        return et1;
    }

    public void setEt1(EditText et1) {
        this.et1 = et1;
    }
}
