/*
 * Identifies a questionnaire scale by its id and title, plus the id of its current test log. All
 * three values come from the nested Builder through the private constructor. Only scaleLogId has a
 * setter, so it can change after construction while the id and title have none.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

/**
 * A model of questionnaire item
 */
public class QuestionnaireItemScale {
    /**
     * ID
     */
    String scaleId;

    /**
     * title
     */
    String title;
    /**
     * 当前testlog的id
     */
    String scaleLogId;


    /**
     * Replaces any log id that was passed to the Builder.
     */
    public void setScaleLogId(String scaleLogId) {
        this.scaleLogId = scaleLogId;
    }

    public String getScaleId() {

        return scaleId;
    }

    public String getTitle() {
        return title;
    }

    public String getScaleLogId() {
        return scaleLogId;
    }

    private QuestionnaireItemScale(Builder builder) {
        scaleId = builder.scaleId;
        title = builder.title;
        scaleLogId=builder.scaleLogId;

    }


    public static final class Builder {
        private String scaleId;
        private String title;
        private String scaleLogId;

        public Builder() {
        }

        public Builder scaleId(String val) {
            scaleId = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder scaleLogId(String val) {
            scaleLogId = val;
            return this;
        }


        public QuestionnaireItemScale build() {
            return new QuestionnaireItemScale(this);
        }
    }
}
