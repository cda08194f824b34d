/*
 * Handles a composite question made of the sub-questions in valueField.compositeItems, shown in a
 * nested list built by QuestionCommonFun. submitQuestion submits the sub-questions one after
 * another through their callbacks. After that, vefifyAnswer snapshots them into
 * recordCompositeValue, while addNewAnswer swaps each for a fresh copy and empties the widgets.
 * setAnswerList joins the sub-answers' display strings, getAnswerValue maps each variable to its
 * handler's value, and convertAnswer rebuilds the sub-questions from such a map.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnarieItemQuestionAnswer;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.LinearLayoutForListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionTypeCompositeActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {

    public QuestionTypeCompositeActivity(Activity mActivity, QuestionnaireItemQuestion item) {
        super(mActivity, item);
    }

    @Override
    public String typeName() {
        return "组合";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_composite;
    }

    @Override
    public void widgetCreateView(SimpleViewHolder holder) {
        LinearLayoutForListView lv = (LinearLayoutForListView) holder.getView(R.id.lv_composite_widget);
        // Each sub-question must already carry its activityHandleBean, since the nested adapter
        // asks it for the layout and the view; convertAnswer sets it.
        lv.setAdapter(QuestionCommonFun.getQuestionnaireItemQuestionAdapter(mActivity,questionItem.valueField.compositeItems));
    }

    @Override
    public void addNewAnswer(IQuestionActivityAddAnswerCallback callback) {
        submitQuestion(questionItem.valueField.compositeItems, 0, new IQuestionActivitySummitCallback() {
            @Override
            public void onError(String errorMsg) {
                callback.onError(errorMsg);
            }

            @Override
            public void onSuccess() {

                for (int i = 0; i < questionItem.valueField.compositeItems.size(); i++) {
                    QuestionnaireItemQuestion qi = questionItem.valueField.compositeItems.get(i);
                    // Each entry is replaced by a new question with the same settings and an
                    // answer built with no fields set. It keeps the label, variable, optional
                    // flag, answer layout, record adapter and handler, so the same widgets keep
                    // working.
                    QuestionnarieItemQuestionAnswer answer = new QuestionnarieItemQuestionAnswer.Builder().build();
                    QuestionnaireItemQuestion qi2 = new QuestionnaireItemQuestion.Builder()
                            .questionType(qi.getQuestionType())
                            .valueField(qi.valueField)
                            .multiValue(qi.multiValue)
                            .tips(qi.tips)
                            .answer(answer)
                            .build();
                    qi2.variable = qi.variable;
                    qi2.labelString = qi.labelString;
                    qi2.optinal = qi.optinal;
                    qi2.layAnswer = qi.layAnswer;
                    qi2.answerRecordAdapter = qi.answerRecordAdapter;
                    qi2.activityHandleBean = qi.activityHandleBean;
                    // set keeps the list length and order; a list captured earlier by vefifyAnswer
                    // still holds the old objects.
                    questionItem.valueField.compositeItems.set(i, qi2);
                }

                // 清空值
                for (QuestionnaireItemQuestion question : questionItem.valueField.compositeItems) {
                    // Every sub-widget is cleared before the composite's answer list is rebuilt
                    // and its layout refreshed.
                    question.activityHandleBean.emptyWidget();
                }

                questionItem.setAnswerList();
                questionItem.layAnswer.refresh();


            }
        });


    }

    @Override
    public void reAnswer(int index) {

    }

    @Override
    public void deleteAnswer(int index) {
    }

    @Override
    public void setAnswerList() {
        super.setAnswerList();
        if(recordCompositeValue == null){
            return;
        }
        String stemp = getWidgetValueString(recordCompositeValue,questionItem.valueField.compositeJoin);
        if(!stemp.equals("")){
            questionItem.answerList.add(stemp);
        }
    }

    /**
     * Each sub-question rebuilds its answerList, and only one with exactly one entry adds text.
     * The separator is join, or a space when join is null, and goes before every entry after index
     * 0. Entries "3kg" and "red" with join "," give "3kg,red".
     */
    private String getWidgetValueString(List<QuestionnaireItemQuestion> valueItems,String join){
        String stemp = "";
        for (int i = 0; i <valueItems.size() ; i++) {
            valueItems.get(i).setAnswerList();
            if(valueItems.get(i).answerList != null && valueItems.get(i).answerList.size() == 1){
                if (i == 0) {
                    stemp += valueItems.get(i).answerList.get(0);
                }else{
                    stemp += (join!=null?join:" ") + valueItems.get(i).answerList.get(0);
                }
            }
        }
        return stemp;
    }

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        submitQuestion(questionItem.valueField.compositeItems, 0, new IQuestionActivitySummitCallback() {
            @Override
            public void onError(String errorMsg) {
                callback.onError(errorMsg);
            }

            @Override
            public void onSuccess() {
                // A new list, so later replacement of compositeItems entries by addNewAnswer does
                // not change the recorded sub-questions.
                recordCompositeValue = new ArrayList<>();
                for (QuestionnaireItemQuestion q:questionItem.valueField.compositeItems) {
                    recordCompositeValue.add(q);
                }
                callback.onSuccess();
            }
        });

    }
    List<QuestionnaireItemQuestion> recordCompositeValue;

    @Override
    public void emptyWidget() {

    }

    /**
     * Submits questions from nowIndex onward, each one started from the previous one's callback.
     * An optional question that fails is skipped. A required one stops the chain with its label
     * prefixed, as in "Age:" plus the message. Reaching the end, including with an empty list,
     * reports success.
     */
    public void submitQuestion(List<QuestionnaireItemQuestion> questions, int nowIndex, IQuestionActivitySummitCallback callback){
        if(nowIndex<questions.size()){
            questions.get(nowIndex).submitAnswer(new IQuestionActivitySummitCallback() {
                @Override
                public void onError(String errorMsg) {
                    if(questions.get(nowIndex).optinal){
                        submitQuestion(questions,nowIndex+1,callback);
                    }else{
                        callback.onError((questions.get(nowIndex).labelString!=null ? (questions.get(nowIndex).labelString+":"):"") + errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    submitQuestion(questions,nowIndex+1,callback);
                }
            });
        }else{
            callback.onSuccess();
        }
    }


    @Override
    public void convertAnswer() {
        HashMap<String, Object> data = null;
        try {
            Gson gson = new Gson();
            // Reads value as a map from sub-question variable to answer; a parse failure or an
            // empty map leaves recordCompositeValue unchanged.
            data = gson.fromJson(gson.toJsonTree(value), new TypeToken<HashMap<String, Object>>() {}.getType());
        }catch (Exception ex){}
        if(data==null || data.size()==0){
            return;
        }
        recordCompositeValue = new ArrayList<>();
        for (QuestionnaireItemQuestion q:questionItem.valueField.compositeItems) {
            // Each sub-question is copied with its answer taken from data under its variable and
            // given a new handler from getActivityHandler. That handler is also set on the
            // template item, so the displayed widget and the record share it.
            QuestionnaireItemQuestion qi = new QuestionnaireItemQuestion.Builder()
                    .questionType(q.questionType)
                    .valueField(q.valueField)
                    .multiValue(q.multiValue)
                    .tips(q.tips)
                    .build();

            qi.placeholder = q.placeholder;
            qi.variable = q.variable;
            qi.labelString = q.labelString;
            qi.optinal = q.optinal;
            qi.originAnswer = data.get(q.variable);
            qi.activityHandleBean = QuestionCommonFun.getActivityHandler(mActivity,qi);
            q.activityHandleBean = qi.activityHandleBean;
            recordCompositeValue.add(qi);
        }
    }

    @Override
    public Object getAnswerValue(){
        HashMap<String, Object> compositeData = new HashMap<>();
        // Needs recordCompositeValue set by vefifyAnswer or convertAnswer, otherwise the loop
        // throws NullPointerException. A repeated variable keeps the last sub-question's value.
        for (QuestionnaireItemQuestion q:recordCompositeValue) {
            compositeData.put(q.variable,q.activityHandleBean.getAnswerValue());
        }
        value = compositeData;
        return super.getAnswerValue();
    }
}
