/*
 * Request body pairing a reservation id with a doctor id, filled only through its Builder; fields
 * never set are sent as 0.
 */
package com.raltazo.lib_model.http.bean.lineUp;

public class EnterQueuePostBean {
    int reservationId;
    int doctorId;

    private EnterQueuePostBean(Builder builder) {
        reservationId = builder.reservationId;
        doctorId = builder.doctorId;
    }

    public static final class Builder {
        private int reservationId;
        private int doctorId;

        public Builder() {
        }

        public Builder reservationId(int val) {
            reservationId = val;
            return this;
        }

        public Builder doctorId(int val) {
            doctorId = val;
            return this;
        }

        public EnterQueuePostBean build() {
            return new EnterQueuePostBean(this);
        }
    }
}
