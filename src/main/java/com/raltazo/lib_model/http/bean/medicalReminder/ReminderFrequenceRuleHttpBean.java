/*
 * Converts one reminder time rule between ReminderTimeBean and a flat form of hour, minute, day
 * interval and a today-check flag stored as an int. getActivityBean and createBeanFromActivityBean
 * are inverses for these four values, with the flag read as true only when it equals 1.
 */
package com.raltazo.lib_model.http.bean.medicalReminder;

import com.raltazo.lib_model.activityBean.medicalReminder.ReminderTimeBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;
import com.raltazo.lib_model.http.bean.IBasicSaveBean;

public class ReminderFrequenceRuleHttpBean implements IBasicReturnBean<ReminderTimeBean>,IBasicSaveBean<ReminderTimeBean> {
    int hour;
    int min;
    int dayInterval;
    /**
     * Holds 1 for true and 0 for false when written by createBeanFromActivityBean; any other value
     * reads back as false.
     */
    int todayCheck;

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    /**
     * Exposes dayInterval under the name day, matching the activity bean's day field.
     */
    public int getDay() {
        return dayInterval;
    }

    public int getTodayCheck() {
        return todayCheck;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Writes dayInterval, pairing with getDay.
     */
    public void setDay(int dayInterval) {
        this.dayInterval = dayInterval;
    }

    public void setTodayCheck(int todayCheck) {
        this.todayCheck = todayCheck;
    }

    @Override
    public ReminderTimeBean getActivityBean() {
        ReminderTimeBean reminderTimeBean = new ReminderTimeBean.Builder()
                .r_hour(hour)
                .r_min(min)
                .day(dayInterval)
                .isTodaySign(todayCheck == 1)
                .build();
        return reminderTimeBean;
    }

    @Override
    public void createBeanFromActivityBean(ReminderTimeBean activityBean) {
        // The argument is dereferenced directly, so it must not be null.
        ReminderTimeBean reminderTimeBean = activityBean;
        this.hour = reminderTimeBean.getR_hour();
        this.min = reminderTimeBean.getR_min();
        this.dayInterval = reminderTimeBean.getDay();
        // Encodes the boolean as 1 or 0, the same values getActivityBean checks, so true survives
        // a round trip.
        this.todayCheck = reminderTimeBean.isTodaySign() ? 1 : 0;
    }
}
