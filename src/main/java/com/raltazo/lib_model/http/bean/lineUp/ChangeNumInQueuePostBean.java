/*
 * Request body carrying a reservation id and the new queue position for it, filled only through
 * its Builder; fields never set are sent as 0.
 */
package com.raltazo.lib_model.http.bean.lineUp;

public class ChangeNumInQueuePostBean {
    int reservationId;
    int numInQueue;

    /**
     * Private, so instances come only from Builder.build().
     */
    private ChangeNumInQueuePostBean(Builder builder) {
        reservationId = builder.reservationId;
        numInQueue = builder.numInQueue;
    }

    public static final class Builder {
        private int reservationId;
        private int numInQueue;

        public Builder() {
        }

        public Builder reservationId(int val) {
            reservationId = val;
            return this;
        }

        public Builder numInQueue(int val) {
            numInQueue = val;
            return this;
        }

        public ChangeNumInQueuePostBean build() {
            return new ChangeNumInQueuePostBean(this);
        }
    }
}
