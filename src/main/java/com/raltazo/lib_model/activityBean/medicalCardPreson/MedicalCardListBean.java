/*
 * Holds one entry with an id, a name, a medical card id and an int isBr, readable only through
 * getters since there are no setters. Instances come from Builder: each Builder method stores one
 * value and returns the same builder so calls chain, and build() hands the builder to the private
 * constructor, which copies all four values.
 */
package com.raltazo.lib_model.activityBean.medicalCardPreson;

public class MedicalCardListBean {
    private int id;
    private String name;
    private String medicalCardId;
    private int isBr;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMedicalCardId() {
        return medicalCardId;
    }

    public int getIsBr() {
        return isBr;
    }

    private MedicalCardListBean(Builder builder) {
        id = builder.id;
        name = builder.name;
        medicalCardId = builder.medicalCardId;
        isBr = builder.isBr;

    }


    public static final class Builder {
        private int id;
        private String name;
        private String medicalCardId;
        private int isBr;

        public Builder() {
        }


        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder medicalCardId(String val) {
            medicalCardId = val;
            return this;
        }

        public Builder isBr(int val) {
            isBr = val;
            return this;
        }

        /**
         * Unset values stay at 0 or null; calling build() twice gives two separate beans with
         * equal values.
         */
        public MedicalCardListBean build() {
            return new MedicalCardListBean(this);
        }
    }
}
