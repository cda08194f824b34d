/*
 * Holds a doctor's id, name and queue count lastNumber as a read-only value. The private
 * constructor copies the nested Builder's fields, so the Builder is the only way to make one.
 */
package com.raltazo.lib_model.activityBean.lineUp;

public class PatientDoctorActivityBean {
    //医生ID
    int doctorId;
    //医生姓名
    String doctorName;
    //排队数量
    int lastNumber;

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getLastNumber() {
        return lastNumber;
    }

    private PatientDoctorActivityBean(Builder builder) {
        doctorId = builder.doctorId;
        doctorName = builder.doctorName;
        lastNumber = builder.lastNumber;
    }

    /**
     * Unset fields build as 0 or null. build can be called again to get another bean with the
     * current values.
     */
    public static final class Builder {
        private int doctorId;
        private String doctorName;
        private int lastNumber;

        public Builder() {
        }

        public Builder doctorId(int val) {
            doctorId = val;
            return this;
        }

        public Builder doctorName(String val) {
            doctorName = val;
            return this;
        }

        public Builder lastNumber(int val) {
            lastNumber = val;
            return this;
        }

        public PatientDoctorActivityBean build() {
            return new PatientDoctorActivityBean(this);
        }
    }
}
