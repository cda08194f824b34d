/*
 * Immutable pair of a numeric question id and a log id string, created only through
 * Builder.build(), which copies both values into the private constructor.
 */
package com.raltazo.lib_model.activityBean.registration;

public class QuestionV2ActivityBean {
    Long questionId;
    String questionLogId;

    public Long getQuestionId() {
        return questionId;
    }

    public String getQuestionLogId() {
        return questionLogId;
    }

    private QuestionV2ActivityBean(Builder builder) {
        questionId = builder.questionId;
        questionLogId = builder.questionLogId;
    }

    // Builder类
    public static final class Builder {
        /**
         * This is a boxed Long, so an unset id stays null rather than 0. getQuestionId then
         * returns null, and unboxing that result would throw.
         */
        private Long questionId;
        private String questionLogId;


        public Builder() {
        }

        // 每个字段的赋值函数，名字与字段名一致，返回值为Builder类

        public Builder questionId(Long val) {
            questionId = val;
            return this;
        }

        public Builder questionLogId(String val) {
            questionLogId = val;
            return this;
        }

        public QuestionV2ActivityBean build() {
            return new QuestionV2ActivityBean(this);
        }
    }
}
