/*
 * Holds the answer to one questionnaire item, with a single-value field and a matching list field
 * for each kind of answer: dates, choice indexes, text, slider values, local and remote cascade
 * choices, composite parts and untyped objects. Which pair is filled is up to the caller, as
 * nothing here links them. An answer can be made with the public no-argument constructor and then
 * filled field by field, or with the Builder, which sets only the slider, cascade, choice, date
 * and string values.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionnarieItemQuestionAnswer {
    public Long dateAnswer;
    public List<Long> dateAnswerList;
    /**
     * The no-argument constructor keeps this -1, whereas an object from the Builder gets 0 unless
     * choiceIndex was set on it.
     */
    public int choiceIndex = -1;
    public List<Integer> choiceIndexList;
    public String stringAnswer;
    public List<String> stringAnswerList;

    /**
     * 用来存储滑块答案
     */
    public int sliderValue=Integer.MIN_VALUE;
    public List<Integer> sliderValueList;
    /**
     * 预留
     */
    public Object objectAnswer;
    public List<Object> objectAnswerList;
    /**
     * 用来存储对远程做级联的控件的答案
     */
    public QuestionnaireItemCascadeRemoteValue remoteCascadeValue;
    public List<QuestionnaireItemCascadeRemoteValue> remoteCascadeValueList;
    /**
     * 用来存储对本地做级联的控件的答案，HashMap为层级与值的对应关系
     */
    public HashMap<Integer, Integer> cascadeValue;
    public List<HashMap<Integer, Integer>> cascadeValueList;
    /**
     * 预留
     */
    public Object originAnswer;

    public List<QuestionnaireItemQuestion> compositeValue;
    public List<List<QuestionnaireItemQuestion>> compositeValueList;

    public QuestionnarieItemQuestionAnswer() {
    }

    /**
     * Fields the Builder does not offer, such as objectAnswer, remoteCascadeValue and
     * compositeValue, stay null. The string values go through their setters, which here only
     * assign.
     */
    private QuestionnarieItemQuestionAnswer(Builder builder) {
        sliderValueList = builder.sliderValueList;
        sliderValue = builder.sliderValue;
        cascadeValueList = builder.cascadeValueList;
        cascadeValue = builder.cascadeValue;
        choiceIndexList = builder.choiceIndexList;
        choiceIndex = builder.choiceIndex;
        dateAnswerList = builder.dateAnswerList;
        dateAnswer = builder.dateAnswer;
        setStringAnswerList(builder.stringAnswerList);
        setStringAnswer(builder.stringAnswer);
    }

    public static final class Builder {
        private List<Integer> sliderValueList;
        private int sliderValue;
        private List<HashMap<Integer, Integer>> cascadeValueList;
        private HashMap<Integer, Integer> cascadeValue;
        private List<Integer> choiceIndexList;
        private int choiceIndex;
        private List<Long> dateAnswerList;
        /**
         * Held as a primitive, so build() always yields a non-null dateAnswer; it is 0 when never
         * set, boxed into the Long field.
         */
        private long dateAnswer;
        private List<String> stringAnswerList;
        private String stringAnswer;

        public Builder() {
        }

        public Builder sliderValueList(List<Integer> val) {
            sliderValueList = val;
            return this;
        }

        public Builder sliderValue(int val) {
            sliderValue = val;
            return this;
        }

        public Builder cascadeValueList(List<HashMap<Integer, Integer>> val) {
            cascadeValueList = val;
            return this;
        }

        public Builder cascadeValue(HashMap<Integer, Integer> val) {
            cascadeValue = val;
            return this;
        }

        public Builder choiceIndexList(List<Integer> val) {
            choiceIndexList = val;
            return this;
        }

        public Builder choiceIndex(int val) {
            choiceIndex = val;
            return this;
        }

        public Builder dateAnswerList(List<Long> val) {
            dateAnswerList = val;
            return this;
        }

        public Builder dateAnswer(long val) {
            dateAnswer = val;
            return this;
        }

        public Builder stringAnswerList(List<String> val) {
            stringAnswerList = val;
            return this;
        }

        public Builder stringAnswer(String val) {
            stringAnswer = val;
            return this;
        }

        public QuestionnarieItemQuestionAnswer build() {
            return new QuestionnarieItemQuestionAnswer(this);
        }
    }

    public String getStringAnswer() {
        return stringAnswer;
    }

    public void setStringAnswer(String stringAnswer) {
        this.stringAnswer = stringAnswer;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one stored in the field, so
     * items added to the returned list stay part of the answer.
     */
    public List<String> getStringAnswerList() {
        if (stringAnswerList==null){
            stringAnswerList=new ArrayList<>();
        }
        return stringAnswerList;
    }

    public void setStringAnswerList(List<String> stringAnswerList) {
        this.stringAnswerList = stringAnswerList;
    }
}
