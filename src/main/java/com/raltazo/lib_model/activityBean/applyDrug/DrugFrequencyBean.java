/*
 * Holds one dosing frequency: an id plus the text shown for it. Instances come only from the
 * Builder or from a Parcel, because there is no public constructor. writeToParcel and the Parcel
 * constructor handle the id first and then the text, and they must stay in that order.
 */
package com.raltazo.lib_model.activityBean.applyDrug;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 频次列表
 */
public class DrugFrequencyBean implements Parcelable {

    int id;
    String frequencyText;

    @Override
    public String toString() {
        // Lets widgets that render items through toString show the frequency text directly.
        return frequencyText;
    }

    public int getId() {
        return id;
    }

    public String getFrequencyText() {
        return frequencyText;
    }


    /**
     * Private, so code outside this class can only create instances through the Builder.
     */
    private DrugFrequencyBean(Builder builder) {
        id = builder.id;
        frequencyText = builder.frequencyText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these in the same order: the int first, then the string.
        dest.writeInt(this.id);
        dest.writeString(this.frequencyText);
    }

    protected DrugFrequencyBean(Parcel in) {
        this.id = in.readInt();
        this.frequencyText = in.readString();
    }

    /**
     * Used by DrugDetailBean to rebuild both its frequency list and its selected frequency.
     */
    public static final Parcelable.Creator<DrugFrequencyBean> CREATOR = new Parcelable.Creator<DrugFrequencyBean>() {
        @Override
        public DrugFrequencyBean createFromParcel(Parcel source) {
            return new DrugFrequencyBean(source);
        }

        @Override
        public DrugFrequencyBean[] newArray(int size) {
            return new DrugFrequencyBean[size];
        }
    };

    public static final class Builder {
        private int id;
        private String frequencyText;

        public Builder() {
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder frequencyText(String val) {
            frequencyText = val;
            return this;
        }

        public DrugFrequencyBean build() {
            return new DrugFrequencyBean(this);
        }
    }
}
