/*
 * Keeps a chosen date as year, zero-based month and day fields, taken from a Calendar or from the
 * current date, and turns them back into a Calendar at midnight; each setter returns this so calls
 * chain.
 */
package com.raltazo.lib_model.activityBean.searchReport;

import java.util.Calendar;

public class DateChoiceBean {
    int year;
    int monthOfYear;
    int dayOfMonth;

    public DateChoiceBean(Calendar calendar) {
        this.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is stored as 0 and setMonthOfYear takes the
        // same range.
        this.monthOfYear = calendar.get(Calendar.MONTH);
        this.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public DateChoiceBean() {
        Calendar calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR);
        this.monthOfYear = calendar.get(Calendar.MONTH);
        this.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Seconds are set to 0 but milliseconds keep the value from getInstance; with Calendar's
        // default lenient mode, an out-of-range value such as month 12 rolls over into January of
        // the next year.
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        return calendar;
    }

    public int getYear() {
        return year;
    }

    public DateChoiceBean setYear(int year) {
        this.year = year;
        return this;
    }

    public int getMonthOfYear() {
        return monthOfYear;
    }

    public DateChoiceBean setMonthOfYear(int monthOfYear) {
        this.monthOfYear = monthOfYear;
        return this;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public DateChoiceBean setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
        return this;
    }
}
