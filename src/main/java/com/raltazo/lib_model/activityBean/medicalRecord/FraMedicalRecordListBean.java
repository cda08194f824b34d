/*
 * Holds one entry of a medical record list as a read-only value. An entry carries the diagnosis,
 * visit date, doctor, hospital, department, the person seen, an id and the record card number. The
 * constructor is private and the class has no setters, so every field is fixed when
 * Builder.build() runs. Every field except id is a String, so the visit date reaches callers as
 * whatever text was supplied, with no parsing or checks.
 */
package com.raltazo.lib_model.activityBean.medicalRecord;

/**
 * Getters only; to change an entry, build a new one.
 */
public class FraMedicalRecordListBean {
    //诊断
    private String diagnose;
    //就诊日期
    private String date;
    //医生姓名
    private String doctorName;
    //医生头衔
    private String doctorTitle;
    //医院名称
    private String hosptialName;
    //科室名称
    private String deptName;
    //就诊人
    private String jzrName;
    private int id;
    //病历卡号
    private String hospitalCard;


    public String getDiagnose() {
        return diagnose;
    }

    public String getDate() {
        return date;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public String getHosptialName() {
        return hosptialName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getJzrName() {
        return jzrName;
    }

    public int getId() {
        return id;
    }

    public String getHospitalCard() {
        return hospitalCard;
    }

    /**
     * Copies the nine builder values one for one; strings not set on the builder arrive as null,
     * and id as 0.
     */
    private FraMedicalRecordListBean(Builder builder) {
        diagnose = builder.diagnose;
        date = builder.date;
        doctorName = builder.doctorName;
        doctorTitle = builder.doctorTitle;
        hosptialName = builder.hosptialName;
        deptName = builder.deptName;
        jzrName = builder.jzrName;
        id = builder.id;
        hospitalCard = builder.hospitalCard;
    }

    /**
     * Each setter returns the same builder so calls can chain; build() may be called again to
     * produce further independent entries.
     */
    public static final class Builder {
        private String diagnose;
        private String date;
        private String doctorName;
        private String doctorTitle;
        private String hosptialName;
        private String deptName;
        private String jzrName;
        private int id;
        private String hospitalCard;

        public Builder() {
        }

        public Builder diagnose(String val) {
            diagnose = val;
            return this;
        }

        public Builder date(String val) {
            date = val;
            return this;
        }

        public Builder doctorName(String val) {
            doctorName = val;
            return this;
        }

        public Builder doctorTitle(String val) {
            doctorTitle = val;
            return this;
        }

        public Builder hosptialName(String val) {
            hosptialName = val;
            return this;
        }

        public Builder deptName(String val) {
            deptName = val;
            return this;
        }

        public Builder jzrName(String val) {
            jzrName = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder hospitalCard(String val) {
            hospitalCard = val;
            return this;
        }

        public FraMedicalRecordListBean build() {
            return new FraMedicalRecordListBean(this);
        }
    }
}
