/*
 * Bundles an id, an hour and minute, and an order item id, assembled through a nested builder
 * whose setters chain by returning the builder itself.
 */
package com.raltazo.lib_model.http.bean.medicalReminder;

public class MedicineCheckSaveBean {
    int id;
    int hour;
    int min;
    int orderItemId;

    /**
     * Copies the builder's current values; any field never set stays at 0.
     */
    private MedicineCheckSaveBean(Builder builder) {
        id = builder.id;
        hour = builder.hour;
        min = builder.min;
        orderItemId = builder.orderItemId;
    }

    public static final class Builder {
        private int id;
        private int hour;
        private int min;
        private int orderItemId;

        public Builder() {
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder hour(int val) {
            hour = val;
            return this;
        }

        public Builder min(int val) {
            min = val;
            return this;
        }

        public Builder orderItemId(int val) {
            orderItemId = val;
            return this;
        }

        /**
         * Each call creates a new bean from the builder's values at that moment, so one builder
         * can produce several beans.
         */
        public MedicineCheckSaveBean build() {
            return new MedicineCheckSaveBean(this);
        }
    }
}
