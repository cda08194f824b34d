/*
 * Gathers one record's detail-view data: seven string fields, among them name, sex and age, plus
 * three lists holding check, inspection and medicine entries. It is made only through the nested
 * Builder and offers getters but no setters. The lists are stored and returned as the same
 * references handed to the builder. A caller that changes a list after build() therefore changes
 * what this bean reports, and a list that was never set comes back as null rather than empty.
 */
package com.raltazo.lib_model.activityBean.medicalRecord;

import java.util.List;

public class MedicalRecordDetailActivityBean {
    /**
     * These fields have no access modifier, so code in the same package can read or assign them
     * directly, without the getters.
     */
    String name;
    String sex;
    /**
     * Age is kept as text, so no arithmetic or range check is applied.
     */
    String age;
    String gms;
    String ks;
    String djh;
    String zd;
    List<MedicalRecordDetailCheckListActivityBean> checks;
    List<MedicalRecordDetailInspectListActivityBean> inspects;
    List<MedicalRecordDetailMedicineListActivityList> medicines;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getGms() {
        return gms;
    }

    public String getKs() {
        return ks;
    }

    public String getDjh() {
        return djh;
    }

    public String getZd() {
        return zd;
    }

    /**
     * Returns the stored list itself, or null if the builder never received one; callers should
     * check for null before iterating.
     */
    public List<MedicalRecordDetailCheckListActivityBean> getChecks() {
        return checks;
    }

    public List<MedicalRecordDetailInspectListActivityBean> getInspects() {
        return inspects;
    }

    public List<MedicalRecordDetailMedicineListActivityList> getMedicines() {
        return medicines;
    }

    /**
     * Private; copies each builder value, with lists shared by reference rather than copied.
     */
    private MedicalRecordDetailActivityBean(Builder builder) {
        name = builder.name;
        sex = builder.sex;
        age = builder.age;
        gms = builder.gms;
        ks = builder.ks;
        djh = builder.djh;
        zd = builder.zd;
        checks = builder.checks;
        inspects = builder.inspects;
        medicines = builder.medicines;
    }

    /**
     * Every setter returns this for chaining; unset fields stay null.
     */
    public static final class Builder {
        private String name;
        private String sex;
        private String age;
        private String gms;
        private String ks;
        private String djh;
        private String zd;
        private List<MedicalRecordDetailCheckListActivityBean> checks;
        private List<MedicalRecordDetailInspectListActivityBean> inspects;
        private List<MedicalRecordDetailMedicineListActivityList> medicines;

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

        public Builder gms(String val) {
            gms = val;
            return this;
        }

        public Builder ks(String val) {
            ks = val;
            return this;
        }

        public Builder djh(String val) {
            djh = val;
            return this;
        }

        public Builder zd(String val) {
            zd = val;
            return this;
        }

        public Builder checks(List<MedicalRecordDetailCheckListActivityBean> val) {
            checks = val;
            return this;
        }

        public Builder inspects(List<MedicalRecordDetailInspectListActivityBean> val) {
            inspects = val;
            return this;
        }

        public Builder medicines(List<MedicalRecordDetailMedicineListActivityList> val) {
            medicines = val;
            return this;
        }

        public MedicalRecordDetailActivityBean build() {
            return new MedicalRecordDetailActivityBean(this);
        }
    }
}
