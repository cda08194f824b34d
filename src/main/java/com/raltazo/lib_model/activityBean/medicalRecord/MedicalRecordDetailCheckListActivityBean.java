/*
 * Holds one row of a record's check list: a record id, a name and a statue string, set once
 * through the nested Builder and read through getters.
 */
package com.raltazo.lib_model.activityBean.medicalRecord;

public class MedicalRecordDetailCheckListActivityBean {
    String recordId;
    String recordName;
    /**
     * Kept as free text; nothing here limits it to a fixed set of values.
     */
    String statue;

    public String getRecordId() {
        return recordId;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getStatue() {
        return statue;
    }

    /**
     * Copies the three builder strings; unset ones are null.
     */
    private MedicalRecordDetailCheckListActivityBean(Builder builder) {
        recordId = builder.recordId;
        recordName = builder.recordName;
        statue = builder.statue;
    }

    public static final class Builder {
        private String recordId;
        private String recordName;
        private String statue;

        public Builder() {
        }

        public Builder recordId(String val) {
            recordId = val;
            return this;
        }

        public Builder recordName(String val) {
            recordName = val;
            return this;
        }

        public Builder statue(String val) {
            statue = val;
            return this;
        }

        public MedicalRecordDetailCheckListActivityBean build() {
            return new MedicalRecordDetailCheckListActivityBean(this);
        }
    }
}
