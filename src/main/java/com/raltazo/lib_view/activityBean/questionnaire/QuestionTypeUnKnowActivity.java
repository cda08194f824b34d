/*
 * Fallback for a question type with no dedicated widget: it inflates a placeholder layout, binds
 * nothing and takes no input. Its answer methods do nothing, and vefifyAnswer always reports
 * success.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

//未知控件
public class QuestionTypeUnKnowActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity{


    public QuestionTypeUnKnowActivity(Activity activity, QuestionnaireItemQuestion questionnaireItemQuestion) {
        super(activity, questionnaireItemQuestion);
    }

    @Override
    public String typeName() {
        return "未知控件";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_unknow_widget;
    }

    @Override
    public void widgetCreateView(SimpleViewHolder holder) {

    }

    @Override
    public void addNewAnswer(IQuestionActivityAddAnswerCallback callback) {

    }

    @Override
    public void reAnswer(int pos) {

    }

    @Override
    public void deleteAnswer(int pos) {

    }

    /**
     * Unlike the slider and text types, this does not call super.setAnswerList(), so nothing is
     * added to answerList here.
     */
    @Override
    public void setAnswerList(){

    }


    /**
     * 验证回答
     */
    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // With no input to check, success is reported at once.
        callback.onSuccess();
    }

    //用于清空控件里的内容
    @Override
    public void emptyWidget() {

    }

    /**
     * 答案转换一下保存
     */
    @Override
    public void convertAnswer() {

    }

}
