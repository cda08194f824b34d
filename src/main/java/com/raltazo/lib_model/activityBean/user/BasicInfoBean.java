/*
 * Holds name, sex and age as strings, and the other profile fields as integer codes plus an
 * allergen list. A Builder gathers values through chained calls, and build passes it to the
 * private constructor, which copies each field. After that, the coded fields and the allergen list
 * can be changed through setters, while name, sex and age have neither getter nor setter.
 */
package com.raltazo.lib_model.activityBean.user;

import com.raltazo.lib_model.http.bean.medicalCardPerson.AllergenBean;

import java.util.List;

/**
 * A person's basic info as shown and edited on the basic-info page. Name, sex and age are only
 * set through Builder; the coded fields and the allergen list also have setters, so an edit
 * changes the built instance.
 */
public class BasicInfoBean {
    private String name;
    private String sex;
    /**
     * Kept as text; the Builder does not check that it is a number.
     */
    private String age;
    /**
     * Each coded field is 0 when the Builder never set it.
     */
    private int nativePlace;
    private int maritalStatue;
    private int nation;
    private int education;
    private int job;
    private int brief;
    /**
     * Shared by reference: the constructor stores the builder's list, and getAllergen returns that
     * same list, so changes made through either reach this bean.
     */
    private List<AllergenBean> allergen;

    public int getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(int nativePlace) {
        this.nativePlace = nativePlace;
    }

    public int getMaritalStatue() {
        return maritalStatue;
    }

    public void setMaritalStatue(int maritalStatue) {
        this.maritalStatue = maritalStatue;
    }

    public int getNation() {
        return nation;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public int getJob() {
        return job;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public int getBrief() {
        return brief;
    }

    public void setBrief(int brief) {
        this.brief = brief;
    }

    public List<AllergenBean> getAllergen() {
        return allergen;
    }

    /**
     * Replaces the list reference; passing null makes getAllergen return null.
     */
    public void setAllergen(List<AllergenBean> allergen) {
        this.allergen = allergen;
    }

    /**
     * Scalar fields are copied once, so later builder calls do not change this bean; the allergen
     * list is the one exception, since only its reference is copied.
     */
    private BasicInfoBean(Builder builder) {
        name = builder.name;
        sex = builder.sex;
        age = builder.age;
        nativePlace = builder.nativePlace;
        maritalStatue = builder.maritalStatue;
        nation = builder.nation;
        education = builder.education;
        job = builder.job;
        brief = builder.brief;
        allergen = builder.allergen;
    }

    public static final class Builder {
        private String name;
        private String sex;
        private String age;
        private int nativePlace;
        private int maritalStatue;
        private int nation;
        private int education;
        private int job;
        private int brief;
        private List<AllergenBean> allergen;

        public Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder sex(String val) {
            sex = val;
            return this;
        }

        public Builder age(String val) {
            age = val;
            return this;
        }

        public Builder nativePlace(int val) {
            nativePlace = val;
            return this;
        }

        public Builder maritalStatue(int val) {
            maritalStatue = val;
            return this;
        }

        public Builder nation(int val) {
            nation = val;
            return this;
        }

        public Builder education(int val) {
            education = val;
            return this;
        }

        public Builder job(int val) {
            job = val;
            return this;
        }

        public Builder brief(int val) {
            brief = val;
            return this;
        }

        public Builder allergen(List<AllergenBean> val) {
            allergen = val;
            return this;
        }

        /**
         * Each call makes a new bean; two beans built from one builder share the same allergen
         * list.
         */
        public BasicInfoBean build() {
            return new BasicInfoBean(this);
        }
    }
}
