package com.raltazo.lib_model.http.bean.medicalReminder;

/**
 * How a reminder alerts: ring and vibrate, each 1 for on and 0 for off.
 */
public class ReminderStyleHttpBean {
    int ring;
    int vibrate;

    public ReminderStyleHttpBean(boolean ring, boolean vibrate) {
        this.ring = ring ? 1 : 0;
        this.vibrate = vibrate ? 1 : 0;
    }

    public int getRing() {
        return ring;
    }

    public int getVibrate() {
        return vibrate;
    }
}
