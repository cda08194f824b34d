/*
 * Request shape sending the chosen encounter type, doctor and disease for an encounter; it can
 * only be made through the nested Builder because the constructor is private.
 */
package com.raltazo.lib_model.http.bean.registration;

public class ReadyQuestionOptionSaveBean {
    int encounterId;
    int encounterType;
    int doctorId;
    String diseaseICD10;

    /**
     * Each setter returns the same Builder so calls chain; a setter left uncalled leaves its int
     * at 0, or diseaseICD10 at null, in the built bean.
     */
    public static final class Builder {
        private int encounterId;
        private int encounterType;
        private int doctorId;
        private String diseaseICD10;

        public Builder encounterId(int encounterId) {
            this.encounterId = encounterId;
            return this;
        }

        public Builder encounterType(int encounterType) {
            this.encounterType = encounterType;
            return this;
        }

        public Builder doctorId(int doctorId) {
            this.doctorId = doctorId;
            return this;
        }

        public Builder diseaseICD10(String diseaseICD10) {
            this.diseaseICD10 = diseaseICD10;
            return this;
        }

        /**
         * Makes a new bean from the builder's current values on each call, so one builder can
         * produce several beans.
         */
        public ReadyQuestionOptionSaveBean build() {
            return new ReadyQuestionOptionSaveBean(this);
        }
    }

    private ReadyQuestionOptionSaveBean(Builder builder) {
        encounterId = builder.encounterId;
        encounterType = builder.encounterType;
        doctorId = builder.doctorId;
        diseaseICD10 = builder.diseaseICD10;
    }
}
