/*
 * Carries one patient entry in a doctor's queue as a value that cannot change after it is built:
 * the private constructor copies every field from the nested Builder, and the class exposes only
 * getters. DoctorArriveActivityBean keeps lists of these and matches entries on xh when removing
 * one from its arrive list.
 */
package com.raltazo.lib_model.activityBean.lineUp;

public class DoctorArriveLineListActivityBean {
    //序号
    int xh;
    //病人姓名
    String patientName;
    //就诊流水号
    int encounterId;
    //首诊标志
    int firstVisitFlag;
    //int 状态
    int statueInt;
    //状态
    String statue;
    /**
     * cz, mz and gh are kept as plain strings; nothing in this class parses or checks them.
     */
    String cz;
    String mz;
    String gh;
    //卡号
    String hosptialCardNo;
    //病人ID
    String patientId;
    /**
     * revId and seqNo are plain ints with no tie to xh or encounterId in this class; one left
     * unset in the builder reads as 0.
     */
    int revId;
    int seqNo;

    /**
     * xh is the value DoctorArriveActivityBean.reduceArrivePatient compares with ==, so there two
     * entries with the same xh count as one patient and the first one is removed.
     */
    public int getXh() {
        return xh;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getEncounterId() {
        return encounterId;
    }

    public int getFirstVisitFlag() {
        return firstVisitFlag;
    }

    /**
     * statueInt and statue are filled separately by the builder; nothing here keeps them in step,
     * so they can disagree.
     */
    public int getStatueInt() {
        return statueInt;
    }

    public String getStatue() {
        return statue;
    }

    public String getCz() {
        return cz;
    }

    public String getMz() {
        return mz;
    }

    public String getGh() {
        return gh;
    }

    public String getHosptialCardNo() {
        return hosptialCardNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getRevId() {
        return revId;
    }

    public int getSeqNo() {
        return seqNo;
    }

    /**
     * Only reached through Builder.build. The fields are ints and Strings, so later calls on the
     * builder cannot change a bean that is already built.
     */
    private DoctorArriveLineListActivityBean(Builder builder) {
        xh = builder.xh;
        patientName = builder.patientName;
        encounterId = builder.encounterId;
        firstVisitFlag = builder.firstVisitFlag;
        statueInt = builder.statueInt;
        statue = builder.statue;
        cz = builder.cz;
        mz = builder.mz;
        gh = builder.gh;
        hosptialCardNo = builder.hosptialCardNo;
        patientId = builder.patientId;
        revId = builder.revId;
        seqNo = builder.seqNo;
    }


    /**
     * Fields left unset build as 0 for ints and null for Strings. build may be called more than
     * once, and each call makes a new bean from the current values.
     */
    public static final class Builder {
        private int xh;
        private String patientName;
        private int encounterId;
        private int firstVisitFlag;
        private int statueInt;
        private String statue;
        private String cz;
        private String mz;
        private String gh;
        private String hosptialCardNo;
        private String patientId;
        private int revId;
        private int seqNo;

        public Builder() {
        }

        public Builder xh(int val) {
            xh = val;
            return this;
        }

        public Builder patientName(String val) {
            patientName = val;
            return this;
        }

        public Builder encounterId(int val) {
            encounterId = val;
            return this;
        }

        public Builder firstVisitFlag(int val) {
            firstVisitFlag = val;
            return this;
        }

        public Builder statueInt(int val) {
            statueInt = val;
            return this;
        }

        public Builder statue(String val) {
            statue = val;
            return this;
        }

        public Builder cz(String val) {
            cz = val;
            return this;
        }

        public Builder mz(String val) {
            mz = val;
            return this;
        }

        public Builder gh(String val) {
            gh = val;
            return this;
        }

        public Builder hosptialCardNo(String val) {
            hosptialCardNo = val;
            return this;
        }

        public Builder patientId(String val) {
            patientId = val;
            return this;
        }

        public Builder revId(int val) {
            revId = val;
            return this;
        }

        public Builder seqNo(int val) {
            seqNo = val;
            return this;
        }

        public DoctorArriveLineListActivityBean build() {
            return new DoctorArriveLineListActivityBean(this);
        }
    }
}
