/*
 * Base for question handlers, holding the activity, the question and its answer value, which
 * starts as the question's originAnswer.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;

import java.util.ArrayList;

public class QuestionTypeBaseClass  {

    public QuestionnaireItemQuestion questionItem;
    public Activity mActivity;
    public Object value;

    public QuestionTypeBaseClass(Activity mActivity, QuestionnaireItemQuestion item) {
        this.mActivity = mActivity;
        this.questionItem = item;
        this.value = questionItem.originAnswer;
    }

    public Object getAnswerValue() {
        return  value;
    }

    /**
     * Leaves answerList present and empty; subclasses call this first and then append their
     * display strings.
     */
    public void setAnswerList(){
        if(questionItem.answerList==null){
            questionItem.answerList = new ArrayList<>();
        }else{
            questionItem.answerList.clear();
        }
    }



}
