/*
 * One entry in a questionnaire list: a title, an item type (QUESTION, SCALE or END), an optional
 * question or scale, and a string naming its parent. All fields are public and are set once by the
 * private constructor from the nested Builder. Nothing here checks that the question or scale
 * matches the type, so any part never given to the builder stays null.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

/**
 * A model of list item of item
 * 问卷调查的列表项目实体
 */
public class QuestionnaireItem {

    public String title;
    public QuestionnaireItemType type;
    public QuestionnaireItemQuestion question;
    public QuestionnaireItemScale scale;
    /**
     * 用于保存所属的父节点
     */
    public String parents;


    private QuestionnaireItem(Builder builder) {
        title = builder.title;
        type = builder.type;
        question = builder.question;
        scale = builder.scale;
        parents = builder.parents;
    }

    //builder
    public static final class Builder {
        private String title;
        private QuestionnaireItemType type;
        private QuestionnaireItemQuestion question;
        private QuestionnaireItemScale scale;
        private String parents;

        public Builder() {
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder type(QuestionnaireItemType val) {
            type = val;
            return this;
        }

        public Builder question(QuestionnaireItemQuestion val) {
            question = val;
            return this;
        }

        public Builder scale(QuestionnaireItemScale val) {
            scale = val;
            return this;
        }

        public Builder parents(String val) {
            parents = val;
            return this;
        }

        /**
         * Each call builds a new item that shares the question and scale objects held by the
         * builder.
         */
        public QuestionnaireItem build() {
            return new QuestionnaireItem(this);
        }
    }
}
