/*
 * Immutable summary of one registration entry: patient, department, visit type, reservation,
 * encounter and queue data, plus a status code. Values pass from the Builder's fluent setters into
 * the private constructor when build() runs, field by field. setPatientName is the only way to
 * change a built object, so the patient name can be filled in after construction.
 */
package com.raltazo.lib_model.activityBean.registration;

public class RegistrationListActivityBean {

    /**
     * patientId : 患者Id
     * registrationType : 就诊类型
     * firstVisitFlag : 是否首次就诊（0 否 1 是）
     * createTime : 挂号时间
     * deptName : 科室名称
     * reservationId : 预约号
     * encounterId : 就诊id
     * seqNo : 号序
     */

    private String patientId;
    private String registrationType;
    /**
     * Per the field comment, 0 means not a first visit and 1 means a first visit. The int is
     * passed through unchecked, so any other value is stored as given.
     */
    private int firstVisitFlag;
    /**
     * createTime is kept as the text given, and no parsing or format check happens here.
     */
    private String createTime;
    private String deptName;
    /**
     * reservationId and encounterId are primitive longs, so a Builder that never sets them yields
     * 0, not null. Callers cannot tell an unset id from an id of 0.
     */
    private long reservationId;
    private long encounterId;
    private int seqNo;
    private String patientName;
    private int statue;

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public long getReservationId() {
        return reservationId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatue() {
        return statue;
    }

    public int getFirstVisitFlag() {
        return firstVisitFlag;
    }

    public long getEncounterId() {
        return encounterId;
    }

    /**
     * Copies each Builder field once, and the Builder keeps its own values. The same Builder can
     * therefore build further objects, and later setter calls do not alter objects already built.
     */
    private RegistrationListActivityBean(Builder builder) {
        seqNo = builder.seqNo;
        reservationId = builder.reservationId;
        patientId = builder.patientId;
        patientName = builder.patientName;
        registrationType = builder.registrationType;
        deptName = builder.deptName;
        createTime = builder.createTime;
        statue = builder.statue;
        firstVisitFlag = builder.firstVisitFlag;
        encounterId = builder.encounterId;
    }

    public static final class Builder {
        private int seqNo;
        private long reservationId;
        private String patientId;
        private String patientName;
        private String registrationType;
        private String deptName;
        private String createTime;
        private int statue;
        private int firstVisitFlag;
        private long encounterId;

        public Builder() {
        }

        public Builder seqNo(int val) {
            seqNo = val;
            return this;
        }

        public Builder reservationId(long val) {
            reservationId = val;
            return this;
        }

        public Builder patientId(String val) {
            patientId = val;
            return this;
        }

        public Builder patientName(String val) {
            patientName = val;
            return this;
        }

        public Builder registrationType(String val) {
            registrationType = val;
            return this;
        }

        public Builder deptName(String val) {
            deptName = val;
            return this;
        }

        public Builder createTime(String val) {
            createTime = val;
            return this;
        }

        public Builder statue(int val) {
            statue = val;
            return this;
        }

        public Builder firstVisitFlag(int val) {
            firstVisitFlag = val;
            return this;
        }

        public Builder encounterId(long val) {
            encounterId = val;
            return this;
        }

        public RegistrationListActivityBean build() {
            return new RegistrationListActivityBean(this);
        }
    }
}
