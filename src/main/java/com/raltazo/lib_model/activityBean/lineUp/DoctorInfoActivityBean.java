/*
 * Describes one doctor's patient counts and can be passed between Android components as a
 * Parcelable. The counts start from the Builder or from a Parcel, rise together through
 * addPatientNumber or are set directly by the setters. freeNumber compares allPatientNumber with
 * maxCount to report how many places remain or by how many the limit is exceeded. isHasMz searches
 * the mz array for an exact string match.
 */
package com.raltazo.lib_model.activityBean.lineUp;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorInfoActivityBean implements Parcelable {
    //医生ID
    int doctorId;
    //医生姓名
    String doctorName;
    //病人数
    int allPatientNumber;
    /**
     * Raised together with allPatientNumber in addPatientNumber, but freeNumber does not read it.
     * The two counts move apart only through the builder or the setters.
     */
    int lastPatientNumber;
    String[] mz;
    //标准病人数
    int maxCount;

    public void addPatientNumber() {
        // Both counters go up by one together with no upper bound, so they can pass maxCount;
        // freeNumber then reports the excess.
        allPatientNumber++;
        lastPatientNumber++;
    }

    public boolean isHasMz(String key) {
        boolean has = false;
        // A linear scan with equals, so a match must be exact. It stops at the first hit and
        // returns false for an empty array.
        for (int i = 0; i < mz.length; i++) {
            if (mz[i].equals(key)) {
                has = true;
                break;
            }
        }
        return has;
    }

    /**
     * 剩余或超出标准的病人数
     */
    public String freeNumber() {
        // A non-negative difference gives 剩 followed by what remains, otherwise 超 followed by the
        // excess. For example, maxCount 20 with 18 patients gives 剩2, with 23 patients gives 超3,
        // and equal counts give 剩0.
        return (maxCount - allPatientNumber >= 0) ? ("剩" + (maxCount - allPatientNumber)) : ("超" + (allPatientNumber - maxCount));
    }


    private DoctorInfoActivityBean(Builder builder) {
        doctorId = builder.doctorId;
        doctorName = builder.doctorName;
        allPatientNumber = builder.allPatientNumber;
        lastPatientNumber = builder.lastPatientNumber;
        mz = builder.mz;
        maxCount = builder.maxCount;
    }

    public void setAllPatientNumber(int allPatientNumber) {
        this.allPatientNumber = allPatientNumber;
    }

    public void setLastPatientNumber(int lastPatientNumber) {
        this.lastPatientNumber = lastPatientNumber;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getAllPatientNumber() {
        return allPatientNumber;
    }

    public int getLastPatientNumber() {
        return lastPatientNumber;
    }

    public String[] getMz() {
        return mz;
    }

    public int getMaxCount() {
        return maxCount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor must read back in the
        // same order; adding a field means changing both.
        dest.writeInt(this.doctorId);
        dest.writeString(this.doctorName);
        dest.writeInt(this.allPatientNumber);
        dest.writeInt(this.lastPatientNumber);
        // Parcel keeps a null array as null here, and createStringArray in the constructor below
        // returns null for it.
        dest.writeStringArray(this.mz);
        dest.writeInt(this.maxCount);
    }

    /**
     * Reads happen in the same order writeToParcel writes; CREATOR calls this to rebuild the bean.
     */
    protected DoctorInfoActivityBean(Parcel in) {
        this.doctorId = in.readInt();
        this.doctorName = in.readString();
        this.allPatientNumber = in.readInt();
        this.lastPatientNumber = in.readInt();
        this.mz = in.createStringArray();
        this.maxCount = in.readInt();
    }

    /**
     * DoctorTitleActivityBean also uses this to rebuild its doctors list from a Parcel.
     */
    public static final Parcelable.Creator<DoctorInfoActivityBean> CREATOR = new Parcelable.Creator<DoctorInfoActivityBean>() {
        @Override
        public DoctorInfoActivityBean createFromParcel(Parcel source) {
            return new DoctorInfoActivityBean(source);
        }

        @Override
        public DoctorInfoActivityBean[] newArray(int size) {
            return new DoctorInfoActivityBean[size];
        }
    };

    /**
     * Counts left unset start at 0, and mz left unset stays null.
     */
    public static final class Builder {
        private int doctorId;
        private String doctorName;
        private int allPatientNumber;
        private int lastPatientNumber;
        private String[] mz;
        private int maxCount;

        public Builder() {
        }

        public Builder doctorId(int val) {
            doctorId = val;
            return this;
        }

        public Builder doctorName(String val) {
            doctorName = val;
            return this;
        }

        public Builder allPatientNumber(int val) {
            allPatientNumber = val;
            return this;
        }

        public Builder lastPatientNumber(int val) {
            lastPatientNumber = val;
            return this;
        }

        public Builder mz(String[] val) {
            mz = val;
            return this;
        }

        public Builder maxCount(int val) {
            maxCount = val;
            return this;
        }

        public DoctorInfoActivityBean build() {
            return new DoctorInfoActivityBean(this);
        }
    }
}
