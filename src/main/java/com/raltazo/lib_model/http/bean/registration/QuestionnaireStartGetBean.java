/*
 * Response shape wrapping a single data string.
 */
package com.raltazo.lib_model.http.bean.registration;

public class QuestionnaireStartGetBean {
    String data;

    public String getData() {
        return data;
    }
}
