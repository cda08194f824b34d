/*
 * A row of a report search list: report number, name, department, state and times, plus a type
 * code. It is built once through the Builder and only read afterwards. The report date is held
 * twice, as a String and as a Date, which the Builder sets independently.
 */
package com.raltazo.lib_model.activityBean;

import java.util.Date;

public class ReportSearchListBean {
    /**
     * Package-private, so same-package code can change type after build; every other field is
     * private.
     */
    int type;
    private String reportNo;
    /**
     * Set separately from reportDate1; neither value is derived from the other, so callers must
     * fill both if both are read.
     */
    private String reportDate;
    private String bgTime;
    private String deptName;
    private String state;
    private String reportName;
    private Date reportDate1;

    public int getType() {
        return type;
    }
    public String getReportNo() {
        return reportNo;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getBgTime() {
        return bgTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getState() {
        return state;
    }

    public String getReportName() {
        return reportName;
    }

    public Date getReportDate1() {
        return reportDate1;
    }

    /**
     * Each value is copied by assignment, so the Date held by reportDate1 is the same object the
     * builder received. Changing that Date later also changes this bean's value.
     */
    private ReportSearchListBean(Builder builder) {
        type = builder.type;
        reportNo = builder.reportNo;
        reportDate = builder.reportDate;
        bgTime = builder.bgTime;
        deptName = builder.deptName;
        state = builder.state;
        reportName = builder.reportName;
        reportDate1 = builder.reportDate1;
    }

    /**
     * Fields not set before build() stay null, and type stays 0.
     */
    public static final class Builder {
        private int type;
        private String reportNo;
        private String reportDate;
        private String bgTime;
        private String deptName;
        private String state;
        private String reportName;
        private Date reportDate1;

        public Builder() {
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public Builder reportNo(String val) {
            reportNo = val;
            return this;
        }

        public Builder reportDate(String val) {
            reportDate = val;
            return this;
        }

        public Builder bgTime(String val) {
            bgTime = val;
            return this;
        }

        public Builder deptName(String val) {
            deptName = val;
            return this;
        }

        public Builder state(String val) {
            state = val;
            return this;
        }

        public Builder reportName(String val) {
            reportName = val;
            return this;
        }

        public Builder reportDate1(Date val) {
            reportDate1 = val;
            return this;
        }

        public ReportSearchListBean build() {
            return new ReportSearchListBean(this);
        }
    }
}
