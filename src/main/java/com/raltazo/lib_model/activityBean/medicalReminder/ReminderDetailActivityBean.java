/*
 * Describes one medication reminder: drug and order ids, a frequency code, an end date, ring and
 * vibrate switches, a list of ReminderTimeBean times, and two further values. It can be created
 * with the no-arg constructor and filled through setters, or through the nested Builder. It
 * implements Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor must read and write the fields in the same order, and ReminderTimeBean must
 * stay Parcelable for the times list to travel with it.
 */
package com.raltazo.lib_model.activityBean.medicalReminder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReminderDetailActivityBean implements Parcelable {
    int id;
    int orderItemId;
    int drugId;
    String drugName;
    String frquencyCode;
    Date endDate;
    boolean ring;
    boolean vibrate;
    /**
     * The reminder times; this may be null. The no-arg constructor leaves it null, and null also
     * survives a parcel round trip.
     */
    List<ReminderTimeBean> frquencyOptions;
    String zysx;
    Date lastUpdateTime;

    /**
     * Calendar months are zero-based, so month 0 is January and month 11 is December. The time of
     * day is set to 00:00:00 in the default time zone. Because the default Calendar is lenient, an
     * out-of-range value rolls forward; for example, month 1 with day 30 yields a day in the
     * following month rather than an error.
     */
    public void setEndDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        endDate = calendar.getTime();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(int orderItemId) {
        this.orderItemId = orderItemId;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getFrquencyCode() {
        return frquencyCode;
    }

    public void setFrquencyCode(String frquencyCode) {
        this.frquencyCode = frquencyCode;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean isRing() {
        return ring;
    }

    public void setRing(boolean ring) {
        this.ring = ring;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public List<ReminderTimeBean> getFrquencyOptions() {
        return frquencyOptions;
    }

    public void setFrquencyOptions(List<ReminderTimeBean> frquencyOptions) {
        this.frquencyOptions = frquencyOptions;
    }

    public String getZysx() {
        return zysx;
    }

    public void setZysx(String zysx) {
        this.zysx = zysx;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Used only by Builder.build(). The list is assigned by reference, so the built bean and the
     * builder share the same List object.
     */
    private ReminderDetailActivityBean(Builder builder) {
        id = builder.id;
        orderItemId = builder.orderItemId;
        drugId = builder.drugId;
        drugName = builder.drugName;
        frquencyCode = builder.frquencyCode;
        endDate = builder.endDate;
        ring = builder.ring;
        vibrate = builder.vibrate;
        frquencyOptions = builder.frquencyOptions;
        zysx = builder.zysx;
        lastUpdateTime = builder.lastUpdateTime;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.orderItemId);
        dest.writeInt(this.drugId);
        dest.writeString(this.drugName);
        dest.writeString(this.frquencyCode);
        // A null date is encoded as -1 and a real date as its epoch milliseconds. The Parcel
        // constructor turns -1 back into null.
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        dest.writeByte(this.ring ? (byte) 1 : (byte) 0);
        dest.writeByte(this.vibrate ? (byte) 1 : (byte) 0);
        // Each element is written through ReminderTimeBean.writeToParcel. A null list is written
        // as a null marker and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.frquencyOptions);
        dest.writeString(this.zysx);
        dest.writeLong(this.lastUpdateTime != null ? this.lastUpdateTime.getTime() : -1);
    }

    /**
     * Defaults for a new reminder: ring and vibrate on, empty strings, and no end date or times.
     * orderItemId stays 0 and lastUpdateTime stays null because they are not assigned here.
     */
    public ReminderDetailActivityBean() {
        this.id = 0;
        this.drugId = 0;
        this.drugName = "";
        this.frquencyCode = "";
        this.endDate = null;
        this.ring = true;
        this.vibrate = true;
        this.frquencyOptions = null;
        this.zysx = "";
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The two readLong calls map
     * -1 back to null, whether the check is written as == or !=.
     */
    protected ReminderDetailActivityBean(Parcel in) {
        this.id = in.readInt();
        this.orderItemId = in.readInt();
        this.drugId = in.readInt();
        this.drugName = in.readString();
        this.frquencyCode = in.readString();
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.ring = in.readByte() != 0;
        this.vibrate = in.readByte() != 0;
        this.frquencyOptions = in.createTypedArrayList(ReminderTimeBean.CREATOR);
        this.zysx = in.readString();
        long tmpLastUpdateTime = in.readLong();
        this.lastUpdateTime = tmpLastUpdateTime != -1 ? new Date(tmpLastUpdateTime) : null;
    }

    /**
     * Android uses this to rebuild beans from a parcel, including when a list of them is read with
     * a typed-list reader.
     */
    public static final Parcelable.Creator<ReminderDetailActivityBean> CREATOR = new Parcelable.Creator<ReminderDetailActivityBean>() {
        @Override
        public ReminderDetailActivityBean createFromParcel(Parcel source) {
            return new ReminderDetailActivityBean(source);
        }

        @Override
        public ReminderDetailActivityBean[] newArray(int size) {
            return new ReminderDetailActivityBean[size];
        }
    };

    /**
     * Defaults here differ from the no-arg constructor. Unset strings are null rather than empty,
     * and ring and vibrate are false rather than true, so a bean built without calling ring(true)
     * and vibrate(true) has both switches off.
     */
    public static final class Builder {
        private int id;
        private int orderItemId;
        private int drugId;
        private String drugName;
        private String frquencyCode;
        private Date endDate;
        private boolean ring;
        private boolean vibrate;
        private List<ReminderTimeBean> frquencyOptions;
        private String zysx;
        private Date lastUpdateTime;

        public Builder() {
        }

        public Builder id(int val) {
            id = val;
            return this;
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

        public Builder ring(boolean val) {
            ring = val;
            return this;
        }

        public Builder vibrate(boolean val) {
            vibrate = val;
            return this;
        }

        public Builder frquencyOptions(List<ReminderTimeBean> val) {
            frquencyOptions = val;
            return this;
        }

        public Builder zysx(String val) {
            zysx = val;
            return this;
        }

        public Builder lastUpdateTime(Date val) {
            lastUpdateTime = val;
            return this;
        }

        /**
         * Each call returns a new bean holding the builder's current values. Any list passed to
         * frquencyOptions is shared, not copied.
         */
        public ReminderDetailActivityBean build() {
            return new ReminderDetailActivityBean(this);
        }
    }
}
