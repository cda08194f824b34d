/*
 * Request shape holding the chosen doctor, disease and treatment type strings; it is made through
 * the nested Builder because the constructor is private.
 */
package com.raltazo.lib_model.http.bean.registrationV2;

public class ReadyQuestionSaveBean {
    String doctor;
    String disease;
    String treatmentType;

    /**
     * Setters chain by returning this, and any value not set stays null in the built bean; build
     * can be called again to make another bean from the same values.
     */
    public static final class Builder {
        private String doctor;
        private String disease;
        private String treatmentType;

        public Builder doctor(String doctor) {
            this.doctor = doctor;
            return this;
        }

        public Builder disease(String disease) {
            this.disease = disease;
            return this;
        }

        public Builder treatmentType(String treatmentType) {
            this.treatmentType = treatmentType;
            return this;
        }

        public ReadyQuestionSaveBean build() {
            return new ReadyQuestionSaveBean(this);
        }
    }

    private ReadyQuestionSaveBean(Builder builder) {
        doctor = builder.doctor;
        disease = builder.disease;
        treatmentType = builder.treatmentType;
    }
}
