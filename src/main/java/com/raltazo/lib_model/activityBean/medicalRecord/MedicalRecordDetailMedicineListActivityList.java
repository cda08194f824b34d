/*
 * Holds one medicine line of a medical-record detail as plain values: text fields, two integer
 * ids, a warning and a frequency code. Instances are made only through the nested Builder, whose
 * chained setters collect values and whose build() copies them into a new object. After that the
 * public API offers only getters, so callers outside this package cannot change an instance.
 */
package com.raltazo.lib_model.activityBean.medicalRecord;

public class MedicalRecordDetailMedicineListActivityList {
    String name;
    String useage;//途径
    String frequency;//频率
    String doseage;//用量
    String sum;//数量
    String lc;//疗程
    int orderItemId;
    int medicineId;
    String warning;
    String frequenceCode; //频率代码

    public String getName() {
        return name;
    }

    public String getUseage() {
        return useage;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getDoseage() {
        return doseage;
    }

    public String getSum() {
        return sum;
    }

    public String getLc() {
        return lc;
    }

    public int getOrderItemId() {
        return orderItemId;
    }

    public int getMedicineId() {
        return medicineId;
    }

    public String getWarning() {
        return warning;
    }

    public String getFrequenceCode() {
        return frequenceCode;
    }

    /**
     * Private, so the only way to get an instance is Builder.build(); it copies each builder field
     * one to one, and no conversion or check happens here.
     */
    private MedicalRecordDetailMedicineListActivityList(Builder builder) {
        name = builder.name;
        useage = builder.useage;
        frequency = builder.frequency;
        doseage = builder.doseage;
        sum = builder.sum;
        lc = builder.lc;
        orderItemId = builder.orderItemId;
        medicineId = builder.medicineId;
        warning = builder.warning;
        frequenceCode = builder.frequenceCode;
    }


    /**
     * Any field that is never set keeps the Java default: null for the strings and 0 for both ids.
     * build() does not reject such gaps, so callers must set whatever their screen needs before
     * building.
     */
    public static final class Builder {
        private String name;
        private String useage;
        private String frequency;
        private String doseage;
        private String sum;
        private String lc;
        private int orderItemId;
        private int medicineId;
        private String warning;
        private String frequenceCode;

        public Builder() {
        }

        /**
         * Each setter stores its argument and returns the same builder, so calls can be chained;
         * calling a setter twice keeps only the last value.
         */
        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder useage(String val) {
            useage = val;
            return this;
        }

        public Builder frequency(String val) {
            frequency = val;
            return this;
        }

        public Builder doseage(String val) {
            doseage = val;
            return this;
        }

        public Builder sum(String val) {
            sum = val;
            return this;
        }

        public Builder lc(String val) {
            lc = val;
            return this;
        }

        public Builder orderItemId(int val) {
            orderItemId = val;
            return this;
        }

        public Builder medicineId(int val) {
            medicineId = val;
            return this;
        }

        public Builder warning(String val) {
            warning = val;
            return this;
        }

        public Builder frequenceCode(String val) {
            frequenceCode = val;
            return this;
        }

        /**
         * Every call creates a fresh instance from the builder's current state. One builder can
         * therefore produce several objects, and setter calls made after build() do not reach
         * objects already built.
         */
        public MedicalRecordDetailMedicineListActivityList build() {
            return new MedicalRecordDetailMedicineListActivityList(this);
        }
    }
}
