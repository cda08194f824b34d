/*
 * Carries a person's card data (id, ID card number, card number, phone, isSelf flag) together with
 * basic profile values, and can be filled either through setters or through the nested Builder.
 * getBasicInfoBean projects the profile part into a new BasicInfoBean through that class's builder
 * and leaves out the five card-related values. The private constructor copies every Builder field
 * one to one, so Builder, constructor and getters must list the same fifteen values.
 */
package com.raltazo.lib_model.activityBean.medicalCardPreson;

import com.raltazo.lib_model.activityBean.user.BasicInfoBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.AllergenBean;

import java.util.List;

public class MedicalCardPersonBasicInfoBean {
    private int id;
    private String idCardNo;
    private String medicalCardNo;
    private String phone;
    private int isSelf;//是否本人
    private String name;
    private String sex;
    private String age;
    /**
     * Builds a fresh BasicInfoBean on each call from the current fields, so values changed through
     * setters show up in the next call but not in beans already returned. It passes ten values:
     * name, sex and age as strings, six int codes, and the allergen list reference itself; id,
     * idCardNo, medicalCardNo, phone and isSelf are not carried over.
     */
    public BasicInfoBean getBasicInfoBean() {
        return new BasicInfoBean.Builder()
                .name(name)
                .sex(sex)
                .age(age)
                .nativePlace(nativePlace)
                .maritalStatue(maritalStatue)
                .nation(nation)
                .education(education)
                .job(job)
                .brief(brief)
                .allergen(allergen).build();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getMedicalCardNo() {
        return medicalCardNo;
    }

    public void setMedicalCardNo(String medicalCardNo) {
        this.medicalCardNo = medicalCardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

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

    public void setAllergen(List<AllergenBean> allergen) {
        this.allergen = allergen;
    }

    /**
     * These seven fields are declared after the accessors but belong to the same state; the six
     * ints default to 0 and allergen to null when neither a setter nor the Builder sets them.
     */
    private int nativePlace;
    private int maritalStatue;
    private int nation;
    private int education;
    private int job;
    private int brief;
    private List<AllergenBean> allergen;

    /**
     * Only reachable through Builder.build(); a field added to the Builder also has to be copied
     * here, or the bean keeps the default value.
     */
    private MedicalCardPersonBasicInfoBean(Builder builder) {
        id = builder.id;
        idCardNo = builder.idCardNo;
        medicalCardNo = builder.medicalCardNo;
        phone = builder.phone;
        isSelf = builder.isSelf;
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


    /**
     * Mirrors the outer fields one for one; every method stores its argument and returns this so
     * calls chain, with no validation, so null strings and any int are accepted.
     */
    public static final class Builder {
        private int id;
        private String idCardNo;
        private String medicalCardNo;
        private String phone;
        private int isSelf;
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

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder idCardNo(String val) {
            idCardNo = val;
            return this;
        }

        public Builder medicalCardNo(String val) {
            medicalCardNo = val;
            return this;
        }

        public Builder phone(String val) {
            phone = val;
            return this;
        }

        public Builder isSelf(int val) {
            isSelf = val;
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

        /**
         * Keeps the given list reference; the bean built later holds that same list, so adding to
         * or clearing it afterwards changes the bean's allergens too.
         */
        public Builder allergen(List<AllergenBean> val) {
            allergen = val;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new bean from the builder's current
         * values.
         */
        public MedicalCardPersonBasicInfoBean build() {
            return new MedicalCardPersonBasicInfoBean(this);
        }
    }


}
