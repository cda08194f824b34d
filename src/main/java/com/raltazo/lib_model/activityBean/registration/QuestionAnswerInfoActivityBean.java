/*
 * Holds an immutable question-answer record made of a version number and two question payloads,
 * one of type MedicalRecordListBean and one of type QuestionV2ActivityBean. Callers fill a
 * Builder, and build() passes its three values to the private constructor. Fields never set on the
 * Builder stay 0 or null.
 */
package com.raltazo.lib_model.activityBean.registration;

import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordListBean;

public class QuestionAnswerInfoActivityBean {

    /**
     * Nothing in this class ties version to which of the two question fields is filled, so both
     * can be set or both can be null.
     */
    int version;
    MedicalRecordListBean v1Question;
    QuestionV2ActivityBean v2Question;

    public int getVersion() {
        return version;
    }

    public MedicalRecordListBean getV1Question() {
        return v1Question;
    }

    public QuestionV2ActivityBean getV2Question() {
        return v2Question;
    }

    private QuestionAnswerInfoActivityBean(Builder builder) {
        version = builder.version;
        v1Question = builder.v1Question;
        v2Question = builder.v2Question;
    }

    public static final class Builder {
        private int version;
        private MedicalRecordListBean v1Question;
        private QuestionV2ActivityBean v2Question;

        public Builder(){

        }

        public Builder version(int val) {
            version = val;
            return this;
        }

        public Builder v1Question(MedicalRecordListBean val) {
            v1Question = val;
            return this;
        }

        public Builder v2Question(QuestionV2ActivityBean val) {
            v2Question = val;
            return this;
        }

        public QuestionAnswerInfoActivityBean build() {
            return new QuestionAnswerInfoActivityBean(this);
        }
    }
}
