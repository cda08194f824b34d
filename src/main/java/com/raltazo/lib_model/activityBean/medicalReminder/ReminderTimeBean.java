/*
 * Holds one reminder time as hour and minute, plus a day value and a today flag. It renders these
 * as display text and implements Parcelable so it can travel inside ReminderDetailActivityBean's
 * times list. Instances come from the no-arg constructor with setters, from the nested Builder, or
 * from a parcel.
 */
package com.raltazo.lib_model.activityBean.medicalReminder;

import android.os.Parcel;
import android.os.Parcelable;

public class ReminderTimeBean  implements Parcelable {
    int r_hour;
    int r_min;
    int day;
    boolean isTodaySign;

    /**
     * Zero-pads each part to at least two digits. For example, r_hour 9 and r_min 5 give "09:05".
     * Values are not range-checked, so 123 prints as three digits and a negative number keeps its
     * sign.
     */
    public String getTimeString() {
        String hour = String.format("%02d", (r_hour));
        String min = String.format("%02d", (r_min));
        return hour + ":" + min;
    }

    /**
     * Only day value 1 produces text. Value 0, and any value not handled by the switch, leaves the
     * result as the empty string.
     */
    public String getDayString() {

        String result = "";
        switch (day) {
            case 0:
                result = "";
                break;
            case 1:
                result = "每天";
                break;
        }
        return result;
    }

    public int getR_hour() {
        return r_hour;
    }

    public void setR_hour(int r_hour) {
        this.r_hour = r_hour;
    }

    public int getR_min() {
        return r_min;
    }

    public void setR_min(int r_min) {
        this.r_min = r_min;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isTodaySign() {
        return isTodaySign;
    }

    public void setTodaySign(boolean todaySign) {
        isTodaySign = todaySign;
    }


    /**
     * Called only from Builder.build(); it copies the four builder values as they are.
     */
    private ReminderTimeBean(Builder builder) {
        r_hour = builder.r_hour;
        r_min = builder.r_min;
        day = builder.day;
        isTodaySign = builder.isTodaySign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.r_hour);
        dest.writeInt(this.r_min);
        dest.writeInt(this.day);
        dest.writeByte(this.isTodaySign ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its Java default: 0 for the numbers and false for the flag.
     */
    public ReminderTimeBean() {
    }

    /**
     * Any nonzero byte reads back as true, and zero as false.
     */
    protected ReminderTimeBean(Parcel in) {
        this.r_hour = in.readInt();
        this.r_min = in.readInt();
        this.day = in.readInt();
        this.isTodaySign = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ReminderTimeBean> CREATOR = new Parcelable.Creator<ReminderTimeBean>() {
        @Override
        public ReminderTimeBean createFromParcel(Parcel source) {
            return new ReminderTimeBean(source);
        }

        @Override
        public ReminderTimeBean[] newArray(int size) {
            return new ReminderTimeBean[size];
        }
    };


    /**
     * Unset values stay 0 or false, and build() performs no validation of hour or minute ranges.
     */
    public static final class Builder {
        private int r_hour;
        private int r_min;
        private int day;
        private boolean isTodaySign;

        public Builder() {
        }

        public Builder r_hour(int val) {
            r_hour = val;
            return this;
        }

        public Builder r_min(int val) {
            r_min = val;
            return this;
        }

        public Builder day(int val) {
            day = val;
            return this;
        }

        public Builder isTodaySign(boolean val) {
            isTodaySign = val;
            return this;
        }

        public ReminderTimeBean build() {
            return new ReminderTimeBean(this);
        }
    }
}
