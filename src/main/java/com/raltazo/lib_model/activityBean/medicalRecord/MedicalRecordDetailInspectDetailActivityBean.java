/*
 * Holds the detail of one inspection: id, name, two time strings and a list of per-item results,
 * each a MedicalRecordDetailInspectDetailItemActivityBean. Values are set once through the nested
 * Builder and then only read, though the fields are package-private. The item list is kept by
 * reference, so it can still change from outside after build().
 */
package com.raltazo.lib_model.activityBean.medicalRecord;

import java.util.List;

public class MedicalRecordDetailInspectDetailActivityBean {

    String inspectId;
    String inspectName;
    String cjTime;
    String bgTime;
    /**
     * Null when the builder never received a list; an empty list and a missing list are therefore
     * different states.
     */
    List<MedicalRecordDetailInspectDetailItemActivityBean> items;

    public String getInspectId() {
        return inspectId;
    }

    public String getInspectName() {
        return inspectName;
    }

    public String getCjTime() {
        return cjTime;
    }

    public String getBgTime() {
        return bgTime;
    }

    public List<MedicalRecordDetailInspectDetailItemActivityBean> getItems() {
        return items;
    }

    /**
     * Copies each builder value; items shares the builder's list rather than copying it.
     */
    private MedicalRecordDetailInspectDetailActivityBean(Builder builder) {
        inspectId = builder.inspectId;
        inspectName = builder.inspectName;
        cjTime = builder.cjTime;
        bgTime = builder.bgTime;
        items = builder.items;
    }

    /**
     * Setters return this for chaining; build() can be repeated, and beans built from one builder
     * share the same items list.
     */
    public static final class Builder {
        private String inspectId;
        private String inspectName;
        private String cjTime;
        private String bgTime;
        private List<MedicalRecordDetailInspectDetailItemActivityBean> items;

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

        public Builder cjTime(String val) {
            cjTime = val;
            return this;
        }

        public Builder bgTime(String val) {
            bgTime = val;
            return this;
        }

        public Builder items(List<MedicalRecordDetailInspectDetailItemActivityBean> val) {
            items = val;
            return this;
        }

        public MedicalRecordDetailInspectDetailActivityBean build() {
            return new MedicalRecordDetailInspectDetailActivityBean(this);
        }
    }
}
