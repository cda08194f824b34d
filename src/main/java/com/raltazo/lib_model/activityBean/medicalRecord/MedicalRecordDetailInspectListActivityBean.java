/*
 * Holds one row of a record's inspection list: id, name, a statue string and two time strings.
 * These match the fields of MedicalRecordDetailInspectDetailActivityBean except that statue is
 * added and the item list is absent. It is made through the nested Builder and read through
 * getters, with no parsing or checks of any value.
 */
package com.raltazo.lib_model.activityBean.medicalRecord;

public class MedicalRecordDetailInspectListActivityBean {

    String inspectId;
    String inspectName;
    String statue;
    String cjTime;
    String bgTime;

    public String getInspectId() {
        return inspectId;
    }

    public String getInspectName() {
        return inspectName;
    }

    public String getStatue() {
        return statue;
    }

    public String getCjTime() {
        return cjTime;
    }

    public String getBgTime() {
        return bgTime;
    }

    /**
     * Copies the five builder strings one for one; unset fields remain null.
     */
    private MedicalRecordDetailInspectListActivityBean(Builder builder) {
        inspectId = builder.inspectId;
        inspectName = builder.inspectName;
        statue = builder.statue;
        cjTime = builder.cjTime;
        bgTime = builder.bgTime;
    }

    /**
     * Every setter returns this so a row can be built in one chained expression.
     */
    public static final class Builder {
        private String inspectId;
        private String inspectName;
        private String statue;
        private String cjTime;
        private String bgTime;

        public Builder() {
        }

        public Builder inspectId(String val) {
            inspectId = val;
            return this;
        }

        public Builder inspectName(String val) {
            inspectName = val;
            return this;
        }

        public Builder statue(String val) {
            statue = val;
            return this;
        }

        public Builder cjTime(String val) {
            cjTime = val;
            return this;
        }

        public Builder bgTime(String val) {
            bgTime = val;
            return this;
        }

        public MedicalRecordDetailInspectListActivityBean build() {
            return new MedicalRecordDetailInspectListActivityBean(this);
        }
    }
}
