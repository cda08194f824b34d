/*
 * Holds the detail of one check: its id and name, two time values kept as strings, a detail text
 * and advice. It is made only through the nested Builder and exposes getters, so no code here
 * parses the times or validates any field; text goes in and comes out unchanged, and null where
 * unset.
 */
package com.raltazo.lib_model.activityBean.medicalRecord;

public class MedicalRecordDetailCheckDetailActivityBean {
    /**
     * Package-private fields, so classes in the same package can reach them without the getters.
     */
    String checkId;
    String checkName;
    String cjTime;
    String bgTime;
    String detail;
    String advice;

    public String getCheckId() {
        return checkId;
    }

    public String getCheckName() {
        return checkName;
    }

    public String getCjTime() {
        return cjTime;
    }

    public String getBgTime() {
        return bgTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getAdvice() {
        return advice;
    }

    /**
     * Copies the six builder strings as they are; a field never set on the builder stays null.
     */
    private MedicalRecordDetailCheckDetailActivityBean(Builder builder) {
        checkId = builder.checkId;
        checkName = builder.checkName;
        cjTime = builder.cjTime;
        bgTime = builder.bgTime;
        detail = builder.detail;
        advice = builder.advice;
    }

    public static final class Builder {
        private String checkId;
        private String checkName;
        private String cjTime;
        private String bgTime;
        private String detail;
        private String advice;

        public Builder() {
        }

        public Builder checkId(String val) {
            checkId = val;
            return this;
        }

        public Builder checkName(String val) {
            checkName = val;
            return this;
        }

        public Builder cjTime(String val) {
            cjTime = val;
            return this;
        }

        public Builder bgTime(String val) {
            bgTime = val;
            return this;
        }

        public Builder detail(String val) {
            detail = val;
            return this;
        }

        public Builder advice(String val) {
            advice = val;
            return this;
        }

        public MedicalRecordDetailCheckDetailActivityBean build() {
            return new MedicalRecordDetailCheckDetailActivityBean(this);
        }
    }
}
