/*
 * Request shape holding the chosen scale values as an int array.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class QuestionnaireScaleSaveBean {
    public int[] value;
}
