/*
 * Packages one answer together with its template log id, group index and question index, assembled
 * through a nested builder because the constructor is private.
 */
package com.raltazo.lib_model.http.bean.questionnaire;

public class AnswerQuestionInputBean {
    private String questionTemplateLogId;
    private int groupIndex;
    private int questionIndex;
    /**
     * Typed as Object, so it holds whatever value the builder was given, including null.
     */
    private Object questionAnswer;

    /**
     * The builder's names differ from the fields: questionTemplateId fills questionTemplateLogId,
     * questionGroupId fills groupIndex and questionId fills questionIndex, so callers pass the log
     * id and indexes through those setters.
     */
    private AnswerQuestionInputBean(Builder builder) {
        questionTemplateLogId = builder.questionTemplateId;
        groupIndex = builder.questionGroupId;
        questionIndex = builder.questionId;
        questionAnswer = builder.questionAnswer;
    }

    public static final class Builder {
        private String questionTemplateId;
        private int questionGroupId;
        private int questionId;
        private Object questionAnswer;

        public Builder() {
        }

        public Builder questionTemplateId(String val) {
            questionTemplateId = val;
            return this;
        }

        public Builder questionGroupId(int val) {
            questionGroupId = val;
            return this;
        }

        public Builder questionId(int val) {
            questionId = val;
            return this;
        }

        public Builder questionAnswer(Object val) {
            questionAnswer = val;
            return this;
        }

        /**
         * Each call creates a new bean from the builder's current values; unset ints stay 0.
         */
        public AnswerQuestionInputBean build() {
            return new AnswerQuestionInputBean(this);
        }
    }
}
