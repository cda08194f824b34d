/*
 * Holds one patient entry, with revId, index, name, ghType, detp and card number, as a read-only
 * value made through the nested Builder. Nothing here checks or links the fields, so index and
 * revId can hold any int, including the default 0 when left unset.
 */
package com.raltazo.lib_model.activityBean.lineUp;

public class PatientUnArriveListActivityBean {
    //REV_ID
    int revId;
    //序号
    int index;
    //病人姓名
    String patientName;
    //挂号类型
    String ghType;
    //科室
    String detp;
    //院内卡号
    String hosptialCardNo;

    public int getRevId() {
        return revId;
    }

    public int getIndex() {
        return index;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getGhType() {
        return ghType;
    }

    public String getDetp() {
        return detp;
    }

    public String getHosptialCardNo() {
        return hosptialCardNo;
    }

    /**
     * Only reached from Builder.build. The fields are ints and Strings, so the bean cannot change
     * once it is built.
     */
    private PatientUnArriveListActivityBean(Builder builder) {
        revId = builder.revId;
        index = builder.index;
        patientName = builder.patientName;
        ghType = builder.ghType;
        detp = builder.detp;
        hosptialCardNo = builder.hosptialCardNo;
    }

    /**
     * Each setter returns the same Builder so calls can be chained. build can be called more than
     * once, and each call gives a new bean from the values set so far.
     */
    public static final class Builder {
        private int revId;
        private int index;
        private String patientName;
        private String ghType;
        private String detp;
        private String hosptialCardNo;

        public Builder() {
        }

        public Builder revId(int val) {
            revId = val;
            return this;
        }

        public Builder index(int val) {
            index = val;
            return this;
        }

        public Builder patientName(String val) {
            patientName = val;
            return this;
        }

        public Builder ghType(String val) {
            ghType = val;
            return this;
        }

        public Builder detp(String val) {
            detp = val;
            return this;
        }

        public Builder hosptialCardNo(String val) {
            hosptialCardNo = val;
            return this;
        }

        public PatientUnArriveListActivityBean build() {
            return new PatientUnArriveListActivityBean(this);
        }
    }
}
