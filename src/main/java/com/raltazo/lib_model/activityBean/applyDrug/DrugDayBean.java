/*
 * Pairs a day count with a display label, and shows the label wherever the object is turned into a
 * string.
 */
package com.raltazo.lib_model.activityBean.applyDrug;

public class DrugDayBean {

    int day;
    String text;

    @Override
    public String toString() {
        // A list or spinner that renders items through toString shows the label. A null text gives
        // null here.
        return text;
    }

    public int getDay() {
        return day;
    }

    public String getText() {
        return text;
    }
}
