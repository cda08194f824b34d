/*
 * Form-type group of questions: an optional flag and a list of QuestionnaireItemQuestion entries,
 * both public and set by the private constructor from the nested Builder.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import java.util.List;

/**
 * <h1>表单类型</h1>
 */
public class QuestionnaireItemGridActivityBean {

    /**
     * 是否可选的
     */
    public boolean optional;

    /**
     * 表单项目
     */
    public List<QuestionnaireItemQuestion> items;

    private QuestionnaireItemGridActivityBean(Builder builder) {
        items = builder.items;
        optional = builder.optional;
    }


    public static final class Builder {
        private List<QuestionnaireItemQuestion> items;
        private boolean optional;

        public Builder() {
        }

        public Builder items(List<QuestionnaireItemQuestion> val) {
            items = val;
            return this;
        }

        public Builder optional(boolean val) {
            optional = val;
            return this;
        }

        /**
         * The built object keeps the builder's list reference, so later changes to that list show
         * through items.
         */
        public QuestionnaireItemGridActivityBean build() {
            return new QuestionnaireItemGridActivityBean(this);
        }
    }
}
