/*
 * Per-question-type handler that QuestionnaireItemQuestion forwards its answer operations to:
 * adding, deleting, redoing and verifying answers, with results reported through the callback
 * interfaces.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import com.calvetor.baselibrary.view2.SimpleViewHolder;

public interface IQuestionTypeActivity {


    /**
     * QuestionnaireItemQuestion.setAnswerList calls this after emptying its answer list and before
     * this handler's setAnswerList.
     */
    void convertAnswer();

    void widgetCreateView(SimpleViewHolder vh);

    void setAnswerList();


    void emptyWidget();


    void addNewAnswer(IQuestionActivityAddAnswerCallback callback);

    void deleteAnswer(int index);

    void reAnswer(int index);

    void vefifyAnswer(IQuestionActivitySummitCallback callback);
    /**
     * @return just return the answer Object
     */
    Object getAnswerValue();


    String typeName();

    int answerWidgetLayoutId();
}
