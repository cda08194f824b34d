/*
 * Holds one record with an id, ten string fields (department, doctor name, doctor image, an
 * appointment date and six more) and an int statue, and can be passed between Android components
 * as a Parcelable. It has no setters and no public constructor: new instances come from
 * Builder.build(), and copies rebuilt from a parcel come from CREATOR through the Parcel
 * constructor. writeToParcel and that constructor must keep the same twelve-field order.
 */
package com.raltazo.lib_model.activityBean.medicalCardPreson;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicalRecordBean implements Parcelable {
    private int id;
    private String deptname;
    private String doctorName;
    private String doctorImage;
    /**
     * Kept as text exactly as given; nothing here parses or checks its format.
     */
    private String appointmentDate;
    private String zs;
    private String xbs;
    private String jws;
    private String jzs;
    private String grs;
    private String yjhys;
    private int statue;

    public int getId() {
        return id;
    }


    public String getDeptname() {
        return deptname;
    }


    public String getDoctorName() {
        return doctorName;
    }


    public String getDoctorImage() {
        return doctorImage;
    }


    public String getAppointmentDate() {
        return appointmentDate;
    }


    public String getZs() {
        return zs;
    }


    public String getXbs() {
        return xbs;
    }


    public String getJws() {
        return jws;
    }


    public String getJzs() {
        return jzs;
    }


    public String getGrs() {
        return grs;
    }


    public String getYjhys() {
        return yjhys;
    }


    public int getStatue() {
        return statue;
    }


    /**
     * Copies all twelve builder values; a field added to the Builder must also be copied here and
     * in the parcel code.
     */
    private MedicalRecordBean(Builder builder) {
        id = builder.id;
        deptname = builder.deptname;
        doctorName = builder.doctorName;
        doctorImage = builder.doctorImage;
        appointmentDate = builder.appointmentDate;
        zs = builder.zs;
        xbs = builder.xbs;
        jws = builder.jws;
        jzs = builder.jzs;
        grs = builder.grs;
        yjhys = builder.yjhys;
        statue = builder.statue;
    }


    /**
     * Each method stores one value without checks and returns this for chaining; unset strings
     * stay null and the ints stay 0.
     */
    public static final class Builder {
        private int id;
        private String deptname;
        private String doctorName;
        private String doctorImage;
        private String appointmentDate;
        private String zs;
        private String xbs;
        private String jws;
        private String jzs;
        private String grs;
        private String yjhys;
        private int statue;

        public Builder() {
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder deptname(String val) {
            deptname = val;
            return this;
        }

        public Builder doctorName(String val) {
            doctorName = val;
            return this;
        }

        public Builder doctorImage(String val) {
            doctorImage = val;
            return this;
        }

        public Builder appointmentDate(String val) {
            appointmentDate = val;
            return this;
        }

        public Builder zs(String val) {
            zs = val;
            return this;
        }

        public Builder xbs(String val) {
            xbs = val;
            return this;
        }

        public Builder jws(String val) {
            jws = val;
            return this;
        }

        public Builder jzs(String val) {
            jzs = val;
            return this;
        }

        public Builder grs(String val) {
            grs = val;
            return this;
        }

        public Builder yjhys(String val) {
            yjhys = val;
            return this;
        }

        public Builder statue(int val) {
            statue = val;
            return this;
        }

        public MedicalRecordBean build() {
            return new MedicalRecordBean(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout is int id, the ten strings in declaration order, then int statue; writeString accepts
     * null, so unset strings travel as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.deptname);
        dest.writeString(this.doctorName);
        dest.writeString(this.doctorImage);
        dest.writeString(this.appointmentDate);
        dest.writeString(this.zs);
        dest.writeString(this.xbs);
        dest.writeString(this.jws);
        dest.writeString(this.jzs);
        dest.writeString(this.grs);
        dest.writeString(this.yjhys);
        dest.writeInt(this.statue);
    }

    /**
     * Reads the same twelve values in the same order as writeToParcel; reordering either side
     * alone would put each string into its neighbor's field without any error, since all ten are
     * strings.
     */
    protected MedicalRecordBean(Parcel in) {
        this.id = in.readInt();
        this.deptname = in.readString();
        this.doctorName = in.readString();
        this.doctorImage = in.readString();
        this.appointmentDate = in.readString();
        this.zs = in.readString();
        this.xbs = in.readString();
        this.jws = in.readString();
        this.jzs = in.readString();
        this.grs = in.readString();
        this.yjhys = in.readString();
        this.statue = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a record and newArray to allocate typed arrays;
     * this is the route Android uses to reach the protected Parcel constructor.
     */
    public static final Creator<MedicalRecordBean> CREATOR = new Creator<MedicalRecordBean>() {
        @Override
        public MedicalRecordBean createFromParcel(Parcel source) {
            return new MedicalRecordBean(source);
        }

        @Override
        public MedicalRecordBean[] newArray(int size) {
            return new MedicalRecordBean[size];
        }
    };
}
