/*
 * Carries one sample's id, name, age, sex, visit count and QR code text, and implements Android's
 * Parcelable so it can be passed between components through a Parcel. Instances come from the
 * Builder through the private constructor, from the public no-argument constructor with all fields
 * zero or null, or from CREATOR, which rebuilds one from a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order and types, because a Parcel is read back in
 * sequence with no field names.
 */
package com.raltazo.lib_model.activityBean.doctor_research;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorResearchProjectSampleListActivityBean implements Parcelable {
    //样本id
    int sampleId;
    //样本名称
    String name;
    //年龄
    int age;
    //性别
    String sex;
    //访视次数
    int interviewNumber;
    //二维码
    String qrCode;


    public int getSampleId() {
        return sampleId;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public int getInterviewNumber() {
        return interviewNumber;
    }

    public String getQrCode() {
        return qrCode;
    }


    private DoctorResearchProjectSampleListActivityBean(Builder builder) {
        sampleId = builder.sampleId;
        name = builder.name;
        age = builder.age;
        sex = builder.sex;
        interviewNumber = builder.interviewNumber;
        qrCode = builder.qrCode;
    }

    /**
     * 以下实现Parcelable
     */

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as int, string, int, string, int, string; the Parcel constructor reads in
        // exactly this sequence, so adding or reordering a field means changing both places
        // together.
        dest.writeInt(this.sampleId);
        dest.writeString(this.name);
        dest.writeInt(this.age);
        dest.writeString(this.sex);
        dest.writeInt(this.interviewNumber);
        dest.writeString(this.qrCode);
    }

    /**
     * Leaves every field at its default; with no setters on the bean, an instance made this way
     * stays empty.
     */
    public DoctorResearchProjectSampleListActivityBean() {
    }

    /**
     * Reads must mirror writeToParcel's order exactly, or values land in the wrong fields.
     */
    protected DoctorResearchProjectSampleListActivityBean(Parcel in) {
        this.sampleId = in.readInt();
        this.name = in.readString();
        this.age = in.readInt();
        this.sex = in.readString();
        this.interviewNumber = in.readInt();
        this.qrCode = in.readString();
    }

    /**
     * Android looks up this static field by name to unmarshal instances; newArray lets it allocate
     * typed arrays of the given size.
     */
    public static final Creator<DoctorResearchProjectSampleListActivityBean> CREATOR = new Creator<DoctorResearchProjectSampleListActivityBean>() {
        @Override
        public DoctorResearchProjectSampleListActivityBean createFromParcel(Parcel source) {
            return new DoctorResearchProjectSampleListActivityBean(source);
        }

        @Override
        public DoctorResearchProjectSampleListActivityBean[] newArray(int size) {
            return new DoctorResearchProjectSampleListActivityBean[size];
        }
    };


    public static final class Builder {
        private int sampleId;
        private String name;
        private int age;
        private String sex;
        private int interviewNumber;
        private String qrCode;

        public Builder() {
        }

        public Builder sampleId(int sampleId) {
            this.sampleId = sampleId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder age(int age) {
            this.age = age;
            return this;
        }

        public Builder sex(String sex) {
            this.sex = sex;
            return this;
        }

        public Builder interviewNumber(int interviewNumber) {
            this.interviewNumber = interviewNumber;
            return this;
        }

        public Builder qrCode(String qrCode) {
            this.qrCode = qrCode;
            return this;
        }

        public DoctorResearchProjectSampleListActivityBean build() {
            return new DoctorResearchProjectSampleListActivityBean(this);
        }
    }
}
