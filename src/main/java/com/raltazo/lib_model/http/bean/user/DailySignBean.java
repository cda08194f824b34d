/*
 * Carries a daily sign record: a type code, an optional score and the patient id. The constructor
 * is private, so new instances come only from the nested Builder; the setters allow changes after
 * building.
 */
package com.raltazo.lib_model.http.bean.user;

public class DailySignBean {
    int type;
    /**
     * Boxed so a score can be absent as null, while type, being a primitive, falls back to 0.
     */
    Integer score;
    String patientId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }


    /**
     * Copies each builder field by value or reference; the builder keeps its own fields, so one
     * builder can build several beans.
     */
    private DailySignBean(Builder builder) {
        type = builder.type;
        score = builder.score;
        patientId = builder.patientId;
    }

    public static final class Builder {
        private int type;
        private Integer score;
        private String patientId;

        public Builder() {
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public Builder score(Integer val) {
            score = val;
            return this;
        }

        public Builder patientId(String val) {
            patientId = val;
            return this;
        }

        public DailySignBean build() {
            return new DailySignBean(this);
        }
    }
}
