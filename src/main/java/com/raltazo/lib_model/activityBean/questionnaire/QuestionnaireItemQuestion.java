/*
 * Model of one questionnaire question that also keeps its on-screen state: the answer layout, the
 * adapters and the list of answer strings. Behaviour for each type lives in an
 * IQuestionTypeActivity handler, set through the Builder or setActivityHandleBean. addNewAnswer,
 * reAnswer, deleteAnswer, submitAnswer and setAnswerList all forward to that handler, so it must
 * be set before any of them is called. setAnswerList empties answerList and has the handler refill
 * it, and getAnswerListAddLabelUnit then formats that list for display.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.MultiItemCommonAdapter;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A model of question
 */
public class QuestionnaireItemQuestion {

    public QuestionnaireItemQuestionType questionType;
    public QuestionnaireItemValueField valueField;
    public boolean multiValue;
    public String tips;
    /**
     * View that shows the answer rows. copy shares it by reference, so a copy shows its answers in
     * the same view.
     */
    public LinearLayoutForListView layAnswer;
    public boolean optinal;
    public Object originAnswer;
    /**
     * Display strings for the current answers. It stays null until setAnswerList creates it,
     * unless a list was passed to the Builder.
     */
    public List<String> answerList;
    /**
     * 存放在 layAnswer 中 自定义控件的数据
     */
    public CommonAdapter<String> answerRecordAdapter;
    /**
     * Handler that every answer operation below forwards to without a null check, so it must be
     * set before any of them runs.
     */
    public IQuestionTypeActivity activityHandleBean;
    public MultiItemCommonAdapter<QuestionnaireItemQuestion> widgetAdapter;
    /**
     * Builds each string as label + ":" + answer + unit, dropping the label part when labelString
     * is null and the unit when valueField.unit is null. For example, label Weight, answer 60 and
     * unit kg give "Weight:60kg". answerList and valueField must not be null.
     */
    public List<String> getAnswerListAddLabelUnit(){
        List<String> stringList=new ArrayList<>();
        for(String str:answerList){
            stringList.add((labelString!=null?labelString+":":"")+str+(valueField.unit!=null?valueField.unit:""));
        }
        return stringList;
    }
    /**
     * 存放 问卷本身的填空 放在 questionType 前面 如患者姓名：xxx的格式下的 ： 前面的内容，
     */
    public String labelString;
    /**
     * 填空项的占位提示
     */
    public String placeholder;
    public String variable;

    /**
     * Makes a shallow copy: an empty question is built, then every field is assigned below. The
     * lists, adapters, layout and handler are therefore shared with the original, and clearing
     * answerList through one object empties it for both.
     */
    public QuestionnaireItemQuestion copy() {
        final QuestionnaireItemQuestion item = new QuestionnaireItemQuestion.Builder()
                .build();

        item.placeholder = this.placeholder;
        item.variable = this.variable;
        item.labelString = this.labelString;
        item.questionType = this.questionType;
        item.valueField = this.valueField;
        item.multiValue = this.multiValue;
        item.optinal = this.optinal;
        item.tips = this.tips;
        item.originAnswer = this.originAnswer;
        item.layAnswer = this.layAnswer;
        item.answerList = this.answerList;
        item.answerRecordAdapter = this.answerRecordAdapter;
        item.activityHandleBean = this.activityHandleBean;
        item.widgetAdapter = this.widgetAdapter;
        return item;
    }

    public void setActivityHandleBean(IQuestionTypeActivity activityHandleBean) {
        this.activityHandleBean = activityHandleBean;
    }


    public void addNewAnswer(IQuestionActivityAddAnswerCallback callback) {
        activityHandleBean.addNewAnswer(callback);
    }

    public void reAnswer(int index) {
        activityHandleBean.reAnswer(index);
    }

    public void deleteAnswer(int index) {
        activityHandleBean.deleteAnswer(index);
    }

    public void submitAnswer(IQuestionActivitySummitCallback callback) {
        activityHandleBean.vefifyAnswer(callback);
    }

    /**
     * If a list already exists it is cleared in place, so anything sharing that list object, such
     * as a copy, sees it emptied. The handler's convertAnswer then runs before its setAnswerList.
     */
    public void setAnswerList() {
        if (answerList == null) {
            answerList = new ArrayList<>();
        } else {
            answerList.clear();
        }
        activityHandleBean.convertAnswer();
        activityHandleBean.setAnswerList();


    }

    public void setLayAnswer(LinearLayoutForListView layAnswer) {
        this.layAnswer = layAnswer;
    }

    public void setQuestionType(QuestionnaireItemQuestionType questionType) {
        this.questionType = questionType;
    }

    public void setValueField(QuestionnaireItemValueField valueField) {
        this.valueField = valueField;
    }

    public void setMultiValue(boolean multiValue) {
        this.multiValue = multiValue;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public QuestionnaireItemQuestionType getQuestionType() {
        return questionType;
    }

    public QuestionnaireItemValueField getValueField() {
        return valueField;
    }

    public boolean isMultiValue() {
        return multiValue;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Builder values pass through the setters. labelString, placeholder, variable, optinal,
     * originAnswer and both adapters cannot be set by the Builder and keep their defaults.
     */
    private QuestionnaireItemQuestion(Builder builder) {
        setQuestionType(builder.questionType);
        setValueField(builder.valueField);
        setMultiValue(builder.multiValue);
        setTips(builder.tips);
        setLayAnswer(builder.layAnswer);
        answerList = builder.answerList;
        setActivityHandleBean(builder.activityHandleBean);

    }

    public static final class Builder {
        private QuestionnaireItemQuestionType questionType;
        private QuestionnaireItemValueField valueField;
        private boolean multiValue;
        private String tips;
        private QuestionnarieItemQuestionAnswer answer;
        private LinearLayoutForListView layAnswer;
        private List<String> answerList;
        private IQuestionTypeActivity activityHandleBean;


        public Builder() {
        }

        public Builder questionType(QuestionnaireItemQuestionType val) {
            questionType = val;
            return this;
        }

        public Builder valueField(QuestionnaireItemValueField val) {
            valueField = val;
            return this;
        }

        public Builder multiValue(boolean val) {
            multiValue = val;
            return this;
        }

        public Builder tips(String val) {
            tips = val;
            return this;
        }

        public Builder answer(QuestionnarieItemQuestionAnswer val) {
            answer = val;
            return this;
        }

        public Builder layAnswer(LinearLayoutForListView val) {
            layAnswer = val;
            return this;
        }

        public Builder answerList(List<String> val) {
            answerList = val;
            return this;
        }

        public Builder activityHandleBean(IQuestionTypeActivity handleBean) {
            activityHandleBean = handleBean;
            return this;
        }

        /**
         * Each call creates a new question that shares the builder's answerList and handler
         * references.
         */
        public QuestionnaireItemQuestion build() {
            return new QuestionnaireItemQuestion(this);
        }
    }
}
