/*
 * One level of a selected remote cascade path, with a field map for this level and an optional
 * child level.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import java.util.HashMap;

/**
 * <h1>远程级联数据值</h1>
 */
public class QuestionnaireItemCascadeRemoteValue {

    /**
     * 内容
     */
    public HashMap<String, Object> text;

    /**
     * 层级
     */
    public QuestionnaireItemCascadeRemoteValue child;


    /**
     * 通过{@link QuestionnaireItemCascadeRemote#selectKey}取对应Value
     */
    public String getStringValue(String selectKey) {
        if (text != null) {
            if (child != null) {
                // Joins this level's value and the child's value recursively with dashes; for
                // example, text {id:1} with a child text {id:5} gives "1-5". A key missing from a
                // level's map makes get return null, and toString then throws.
                return text.get(selectKey).toString() + "-" + child.getStringValue(selectKey);
            } else {
                return text.get(selectKey).toString();
            }
        } else {
            return "";
        }
    }

}
