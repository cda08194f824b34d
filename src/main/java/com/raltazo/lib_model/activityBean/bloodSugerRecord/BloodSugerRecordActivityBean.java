/*
 * Holds one blood sugar reading for display: its position, time-of-day category, value, update
 * time and remark, all kept as strings except the index. Instances are created only through the
 * Builder and can be edited afterward through the setters.
 */
package com.raltazo.lib_model.activityBean.bloodSugerRecord;

public class BloodSugerRecordActivityBean {
    /**
     * Defaults to 0 when the Builder never sets it.
     */
    int recordIndex;
    String timeType;
    /**
     * Stored as text, so any numeric checks or conversions fall to the caller.
     */
    String value;
    String updateDateTime;
    String remark;

    public int getRecordIndex() {
        return recordIndex;
    }

    public void setRecordIndex(int recordIndex) {
        this.recordIndex = recordIndex;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Private, so there is no no-arg constructor. Each field takes the Builder's value, or stays
     * null or 0 when the Builder left it unset.
     */
    private BloodSugerRecordActivityBean(Builder builder) {
        recordIndex = builder.recordIndex;
        timeType = builder.timeType;
        value = builder.value;
        updateDateTime = builder.updateDateTime;
        remark = builder.remark;
    }

    public static final class Builder {
        private int recordIndex;
        private String timeType;
        private String value;
        private String updateDateTime;
        private String remark;

        public Builder() {
        }

        public Builder recordIndex(int val) {
            recordIndex = val;
            return this;
        }

        public Builder timeType(String val) {
            timeType = val;
            return this;
        }

        public Builder value(String val) {
            value = val;
            return this;
        }

        public Builder updateDateTime(String val) {
            updateDateTime = val;
            return this;
        }

        public Builder remark(String val) {
            remark = val;
            return this;
        }

        /**
         * Each call returns a new record, so one Builder can stamp out several records with the
         * same values.
         */
        public BloodSugerRecordActivityBean build() {
            return new BloodSugerRecordActivityBean(this);
        }
    }
}
