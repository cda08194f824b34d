/*
 * Carries one reminder entry with order and drug ids, a drug name, a frequency code, an end date
 * and yytx. It is built only through the nested Builder and read through getters only. It has no
 * Parcelable support, unlike ReminderDetailActivityBean.
 */
package com.raltazo.lib_model.activityBean.medicalReminder;

import java.util.Date;

public class WebReminderBean {
    int orderItemId;
    int drugId;
    String drugName;
    String frquencyCode;
    Date endDate;
    String yytx;

    public int getOrderItemId() {
        return orderItemId;
    }

    public int getDrugId() {
        return drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getFrquencyCode() {
        return frquencyCode;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getYytx() {
        return yytx;
    }

    /**
     * Private, so instances exist only through Builder.build(). The Date reference is assigned as
     * it is, so the bean and the caller share the same Date object.
     */
    private WebReminderBean(Builder builder) {
        orderItemId = builder.orderItemId;
        drugId = builder.drugId;
        drugName = builder.drugName;
        frquencyCode = builder.frquencyCode;
        endDate = builder.endDate;
        yytx = builder.yytx;
    }


    /**
     * Fields never set keep Java defaults: 0 for the ids and null for the strings and the date.
     * Each setter returns this so calls can be chained.
     */
    public static final class Builder {
        private int orderItemId;
        private int drugId;
        private String drugName;
        private String frquencyCode;
        private Date endDate;
        private String yytx;

        public Builder() {
        }

        public Builder orderItemId(int val) {
            orderItemId = val;
            return this;
        }

        public Builder drugId(int val) {
            drugId = val;
            return this;
        }

        public Builder drugName(String val) {
            drugName = val;
            return this;
        }

        public Builder frquencyCode(String val) {
            frquencyCode = val;
            return this;
        }

        public Builder endDate(Date val) {
            endDate = val;
            return this;
        }

        public Builder yytx(String val) {
            yytx = val;
            return this;
        }

        /**
         * Each call creates a separate bean from the builder's current values, so later setter
         * calls do not affect beans already built.
         */
        public WebReminderBean build() {
            return new WebReminderBean(this);
        }
    }
}
