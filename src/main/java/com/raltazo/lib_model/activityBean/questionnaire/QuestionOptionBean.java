package com.raltazo.lib_model.activityBean.questionnaire;

/**
 * One option of a choice question, {code, text}: read from the question template and sent back
 * as the chosen answer.
 */
public class QuestionOptionBean {
    private String code;
    private String text;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    private QuestionOptionBean(Builder builder) {
        code = builder.code;
        text = builder.text;
    }

    public static final class Builder {
        private String code;
        private String text;

        public Builder() {
        }

        public Builder code(String val) {
            code = val;
            return this;
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        public QuestionOptionBean build() {
            return new QuestionOptionBean(this);
        }
    }
}
