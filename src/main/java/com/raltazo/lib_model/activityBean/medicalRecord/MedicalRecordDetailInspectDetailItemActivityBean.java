/*
 * Holds one result line of an inspection: item name, result, reference range and an abnormal
 * marker, all as strings. It is filled once through the nested Builder and read through getters.
 * Nothing here compares the result with the range, so any abnormal flag is taken exactly as
 * supplied.
 */
package com.raltazo.lib_model.activityBean.medicalRecord;

public class MedicalRecordDetailInspectDetailItemActivityBean {

    String itemName;
    String result;
    String refRange;
    /**
     * A String, not a boolean, so callers must interpret its text themselves.
     */
    String abnormal;

    public String getItemName() {
        return itemName;
    }

    public String getResult() {
        return result;
    }

    public String getRefRange() {
        return refRange;
    }

    public String getAbnormal() {
        return abnormal;
    }

    /**
     * Copies the four builder strings; any not set stay null.
     */
    private MedicalRecordDetailInspectDetailItemActivityBean(Builder builder) {
        itemName = builder.itemName;
        result = builder.result;
        refRange = builder.refRange;
        abnormal = builder.abnormal;
    }

    public static final class Builder {
        private String itemName;
        private String result;
        private String refRange;
        private String abnormal;

        public Builder() {
        }

        public Builder itemName(String val) {
            itemName = val;
            return this;
        }

        public Builder result(String val) {
            result = val;
            return this;
        }

        public Builder refRange(String val) {
            refRange = val;
            return this;
        }

        public Builder abnormal(String val) {
            abnormal = val;
            return this;
        }

        public MedicalRecordDetailInspectDetailItemActivityBean build() {
            return new MedicalRecordDetailInspectDetailItemActivityBean(this);
        }
    }
}
