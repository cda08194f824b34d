/*
 * Groups a list of DoctorInfoActivityBean under one title name and passes them between Android
 * components as a Parcelable. It is built through the nested Builder, whose values go in through
 * the public setters, and those setters can replace the values later.
 */
package com.raltazo.lib_model.activityBean.lineUp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DoctorTitleActivityBean implements Parcelable {
    String titleName;
    List<DoctorInfoActivityBean> doctors;

    private DoctorTitleActivityBean(Builder builder) {
        // Going through the setters means the built bean holds the builder's list reference, not a
        // copy.
        setTitleName(builder.titleName);
        setDoctors(builder.doctors);
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<DoctorInfoActivityBean> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<DoctorInfoActivityBean> doctors) {
        this.doctors = doctors;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.titleName);
        // writeTypedList flattens each doctor through its own writeToParcel. The read side must
        // use DoctorInfoActivityBean.CREATOR and the same order, with the title first.
        dest.writeTypedList(this.doctors);
    }

    protected DoctorTitleActivityBean(Parcel in) {
        this.titleName = in.readString();
        // createTypedArrayList returns a new list built with the CREATOR, so a bean read from a
        // Parcel does not share its list with the one that was written.
        this.doctors = in.createTypedArrayList(DoctorInfoActivityBean.CREATOR);
    }

    public static final Parcelable.Creator<DoctorTitleActivityBean> CREATOR = new Parcelable.Creator<DoctorTitleActivityBean>() {
        @Override
        public DoctorTitleActivityBean createFromParcel(Parcel source) {
            return new DoctorTitleActivityBean(source);
        }

        @Override
        public DoctorTitleActivityBean[] newArray(int size) {
            return new DoctorTitleActivityBean[size];
        }
    };

    public static final class Builder {
        private String titleName;
        private List<DoctorInfoActivityBean> doctors;

        public Builder() {
        }

        public Builder titleName(String val) {
            titleName = val;
            return this;
        }

        public Builder doctors(List<DoctorInfoActivityBean> val) {
            doctors = val;
            return this;
        }

        public DoctorTitleActivityBean build() {
            return new DoctorTitleActivityBean(this);
        }
    }
}
