/*
 * Holds one drug entry for an application: fixed drug data (ids, name, maximum dose, unit, allowed
 * frequencies) plus what the user entered (dose, chosen frequency, day count, remarks). An
 * instance can be filled through the no-arg constructor and setters, through the Builder, or
 * rebuilt from a Parcel. writeToParcel and the Parcel constructor walk the fields in the same
 * order, and that pairing is what lets the entry pass between Android components intact.
 */
package com.raltazo.lib_model.activityBean.applyDrug;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DrugDetailBean implements Parcelable {

    int applyId;
    int drugId;
    String drugName;
    /**
     * The boxed Float lets the maximum dose stay null when unset, and the parcel code keeps that
     * null.
     */
    Float dozeMax;
    String dozeUnit;
    /**
     * The frequencies the user may choose from; userSelectFrequency is meant to be one of these.
     */
    List<DrugFrequencyBean> frequencys;

    Float userInputDoze;// 用户输入的剂量
    DrugFrequencyBean userSelectFrequency;// 用户选择的频次
    /**
     * A plain int, so an unset day count reads as 0 rather than null.
     */
    int userSelectDay;  // 用户选择的天数
    String remarks; // 备注

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDozeMax(Float dozeMax) {
        this.dozeMax = dozeMax;
    }

    public void setDozeUnit(String dozeUnit) {
        this.dozeUnit = dozeUnit;
    }

    public void setFrequencys(List<DrugFrequencyBean> frequencys) {
        this.frequencys = frequencys;
    }

    public void setUserInputDoze(Float userInputDoze) {
        this.userInputDoze = userInputDoze;
    }

    public void setUserSelectFrequency(DrugFrequencyBean userSelectFrequency) {
        this.userSelectFrequency = userSelectFrequency;
    }

    public void setUserSelectDay(int userSelectDay) {
        this.userSelectDay = userSelectDay;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getApplyId() {
        return applyId;
    }

    public int getDrugId() {
        return drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public Float getDozeMax() {
        return dozeMax;
    }

    public String getDozeUnit() {
        return dozeUnit;
    }

    public List<DrugFrequencyBean> getFrequencys() {
        return frequencys;
    }

    public Float getUserInputDoze() {
        return userInputDoze;
    }

    public DrugFrequencyBean getUserSelectFrequency() {
        return userSelectFrequency;
    }

    public int getUserSelectDay() {
        return userSelectDay;
    }

    public String getRemarks() {
        return remarks;
    }


    /**
     * Copies references rather than contents, so the frequency list handed to the Builder is the
     * same list object the bean holds. Changing it later through either reference affects both.
     */
    private DrugDetailBean(Builder builder) {
        applyId = builder.applyId;
        drugId = builder.drugId;
        drugName = builder.drugName;
        dozeMax = builder.dozeMax;
        dozeUnit = builder.dozeUnit;
        frequencys = builder.frequencys;
        userInputDoze = builder.userInputDoze;
        userSelectFrequency = builder.userSelectFrequency;
        userSelectDay = builder.userSelectDay;
        remarks = builder.remarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must be matched by a read, in the same position and of the same kind, in
        // the Parcel constructor. Adding, removing or reordering a field on only one side shifts
        // every later value and corrupts the result.
        dest.writeInt(this.applyId);
        dest.writeInt(this.drugId);
        dest.writeString(this.drugName);
        // writeValue stores a type tag before the number, so a null Float comes back as null.
        // writeFloat has no way to represent null.
        dest.writeValue(this.dozeMax);
        dest.writeString(this.dozeUnit);
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null rather than an empty list.
        dest.writeTypedList(this.frequencys);
        dest.writeValue(this.userInputDoze);
        // Writes the class name before the object, so a null selection is written as null and read
        // back as null.
        dest.writeParcelable(this.userSelectFrequency, 0);
        dest.writeInt(this.userSelectDay);
        dest.writeString(this.remarks);
    }

    /**
     * Leaves ints at 0 and every reference null, for callers that fill the bean through the
     * setters.
     */
    public DrugDetailBean() {
    }

    protected DrugDetailBean(Parcel in) {
        this.applyId = in.readInt();
        this.drugId = in.readInt();
        this.drugName = in.readString();
        // readValue returns Object, so the cast restores the Float. A null written earlier stays
        // null.
        this.dozeMax = (Float) in.readValue(Float.class.getClassLoader());
        this.dozeUnit = in.readString();
        // Rebuilds each element through DrugFrequencyBean.CREATOR into a new list.
        this.frequencys = in.createTypedArrayList(DrugFrequencyBean.CREATOR);
        this.userInputDoze = (Float) in.readValue(Float.class.getClassLoader());
        // The class loader of DrugFrequencyBean is what lets readParcelable find that class by the
        // name written in writeToParcel.
        this.userSelectFrequency = in.readParcelable(DrugFrequencyBean.class.getClassLoader());
        this.userSelectDay = in.readInt();
        this.remarks = in.readString();
    }

    /**
     * Android looks up this exact static field name to recreate DrugDetailBean objects, including
     * arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<DrugDetailBean> CREATOR = new Parcelable.Creator<DrugDetailBean>() {
        @Override
        public DrugDetailBean createFromParcel(Parcel source) {
            return new DrugDetailBean(source);
        }

        @Override
        public DrugDetailBean[] newArray(int size) {
            return new DrugDetailBean[size];
        }
    };

    /**
     * Any field not set keeps its default (0 or null). Each call to build returns a new bean, but
     * every such bean shares the reference-typed values stored in the Builder.
     */
    public static final class Builder {
        private int applyId;
        private int drugId;
        private String drugName;
        private Float dozeMax;
        private String dozeUnit;
        private List<DrugFrequencyBean> frequencys;
        private Float userInputDoze;
        private DrugFrequencyBean userSelectFrequency;
        private int userSelectDay;
        private String remarks;

        public Builder() {
        }

        public Builder applyId(int val) {
            applyId = val;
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

        public Builder dozeMax(Float val) {
            dozeMax = val;
            return this;
        }

        public Builder dozeUnit(String val) {
            dozeUnit = val;
            return this;
        }

        public Builder frequencys(List<DrugFrequencyBean> val) {
            frequencys = val;
            return this;
        }

        public Builder userInputDoze(Float val) {
            userInputDoze = val;
            return this;
        }

        public Builder userSelectFrequency(DrugFrequencyBean val) {
            userSelectFrequency = val;
            return this;
        }

        public Builder userSelectDay(int val) {
            userSelectDay = val;
            return this;
        }

        public Builder remarks(String val) {
            remarks = val;
            return this;
        }

        public DrugDetailBean build() {
            return new DrugDetailBean(this);
        }
    }
}
