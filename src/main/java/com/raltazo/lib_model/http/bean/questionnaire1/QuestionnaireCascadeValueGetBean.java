/*
 * Empty class: it declares no fields or methods.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class QuestionnaireCascadeValueGetBean {
}
