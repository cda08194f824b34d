/*
 * Holder of one search result whose fields are set only by the private constructor from a Builder,
 * which collects them through chained calls. Fields never set on the Builder stay null, or 0 for
 * age.
 */
package com.raltazo.lib_model.activityBean.searchPatient;

/**
 * A patient found by name or card number, as shown to the view. Built through Builder.
 */
public class SearchPatientActivityBean {
    private String patientId;
    private String name;
    private String sex;
    private int age;

    /**
     * Copies the builder's values at build time, so changing the builder later leaves this bean
     * unchanged.
     */
    private SearchPatientActivityBean(Builder builder) {
        patientId = builder.patientId;
        name = builder.name;
        sex = builder.sex;
        age = builder.age;
    }

    public static final class Builder {
        private String patientId;
        private String name;
        private String sex;
        private int age;

        public Builder() {
        }

        public Builder patientId(String val) {
            patientId = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder sex(String val) {
            sex = val;
            return this;
        }

        public Builder age(int val) {
            age = val;
            return this;
        }

        /**
         * Each call makes a new instance, so one builder can produce several beans.
         */
        public SearchPatientActivityBean build() {
            return new SearchPatientActivityBean(this);
        }
    }
}
