/*
 * Holds one assessment-list entry: doctor details, creation time, state, question position and
 * scale. Android can pass it between components because it is Parcelable. An instance comes either
 * from the nested Builder, which fills every field except encounterId and picNumber, or from the
 * protected Parcel constructor that CREATOR calls, which fills all fourteen fields. writeToParcel
 * and that constructor must keep the same field order and types, because a Parcel is read back in
 * sequence without field names. After construction, setters can still change state and the
 * question and scale fields.
 */
package com.raltazo.lib_model.activityBean.medicalCardPreson;

import android.os.Parcel;
import android.os.Parcelable;

//评估信息实体类
public class MedicalRecordListBean implements Parcelable{
    //医生科室
    private String doctorDept;
    //医生姓名
    private String doctorName;
    //医生头像
    private String doctorAvatar;
    //医生头衔
    private String doctorTitle;
    //创建时间
    private long createTime;
    //就诊id
    private int encounterId;
    //状态
    private int state;
    //评估模板id
    private String questionTemplateLogId;
    //问题类型
    private int questionType;
    //所属分组
    private int groupIndex;
    //问题次序
    private int questionIndex;
    //量表id
    private String scaleId;
    //量表名
    private String scaleName;
    //图片数量
    private int picNumber;

    /**
     * Returns this so calls can chain, e.g.
     * bean.setQuestionType(t).setGroupIndex(g).setQuestionIndex(i); the scale setters below work
     * the same way, while setState returns nothing and so ends a chain.
     */
    public MedicalRecordListBean setQuestionType(int questionType) {
        this.questionType = questionType;
        return this;
    }

    public MedicalRecordListBean setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
        return this;
    }

    public MedicalRecordListBean setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
        return this;
    }

    public MedicalRecordListBean setScaleId(String scaleId) {
        this.scaleId = scaleId;
        return this;
    }

    public MedicalRecordListBean setScaleName(String scaleName) {
        this.scaleName = scaleName;
        return this;
    }

    /**
     * No builder method sets encounterId, so a built instance reads 0 here; only the Parcel
     * constructor assigns it a value.
     */
    public int getEncounterId() {
        return encounterId;
    }

    /**
     * Like encounterId, picNumber has no builder method, so it is 0 on a built instance and set
     * only when read from a Parcel.
     */
    public int getPicNumber() {
        return picNumber;
    }

    /**
     * A state changed here after build() is the value that writeToParcel sends on.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getDoctorDept() {
        return doctorDept;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }

    public String getQuestionTemplateLogId() {
        return questionTemplateLogId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public String getScaleId() {
        return scaleId;
    }

    public String getScaleName() {
        return scaleName;
    }

    /**
     * Copies each builder value in turn; the builder's questionTemplateId lands in
     * questionTemplateLogId. Changing the builder after build() does not alter a bean already
     * made, since the values are primitives or immutable strings copied here.
     */
    private MedicalRecordListBean(Builder builder) {
        doctorDept = builder.doctorDept;
        doctorName = builder.doctorName;
        doctorAvatar = builder.doctorAvatar;
        doctorTitle = builder.doctorTitle;
        createTime = builder.createTime;
        state = builder.state;
        questionTemplateLogId = builder.questionTemplateId;
        questionType = builder.questionType;
        groupIndex = builder.groupIndex;
        questionIndex = builder.questionIndex;
        scaleId = builder.scaleId;
        scaleName = builder.scaleName;
    }

    /**
     * Builder fields left unset keep Java defaults, null for strings and 0 for numbers, and reach
     * the bean that way. Each build() call returns a new, separate bean.
     */
    public static final class Builder {
        private String doctorDept;
        private String doctorName;
        private String doctorAvatar;
        private String doctorTitle;
        private long createTime;
        private int state;
        private String questionTemplateId;
        private int questionType;
        private int groupIndex;
        private int questionIndex;
        private String scaleId;
        private String scaleName;

        public Builder() {
        }

        public Builder doctorDept(String val) {
            doctorDept = val;
            return this;
        }

        public Builder doctorName(String val) {
            doctorName = val;
            return this;
        }

        public Builder doctorAvatar(String val) {
            doctorAvatar = val;
            return this;
        }

        public Builder doctorTitle(String val) {
            doctorTitle = val;
            return this;
        }

        public Builder createTime(long val) {
            createTime = val;
            return this;
        }

        public Builder state(int val) {
            state = val;
            return this;
        }

        /**
         * Named questionTemplateId here, but the value is stored in the bean as
         * questionTemplateLogId.
         */
        public Builder questionTemplateId(String val) {
            questionTemplateId = val;
            return this;
        }

        public Builder questionType(int val) {
            questionType = val;
            return this;
        }

        public Builder groupIndex(int val) {
            groupIndex = val;
            return this;
        }

        public Builder questionIndex(int val) {
            questionIndex = val;
            return this;
        }

        public Builder scaleId(String val) {
            scaleId = val;
            return this;
        }

        public Builder scaleName(String val) {
            scaleName = val;
            return this;
        }

        public MedicalRecordListBean build() {
            return new MedicalRecordListBean(this);
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctorDept);
        dest.writeString(this.doctorName);
        dest.writeString(this.doctorAvatar);
        dest.writeString(this.doctorTitle);
        dest.writeLong(this.createTime);
        dest.writeInt(this.state);
        dest.writeString(this.questionTemplateLogId);
        dest.writeInt(this.questionType);
        dest.writeInt(this.groupIndex);
        dest.writeInt(this.questionIndex);
        dest.writeString(this.scaleId);
        dest.writeString(this.scaleName);
        dest.writeInt(this.encounterId);
        dest.writeInt(this.picNumber);
    }

    /**
     * Reads in exactly writeToParcel's order, so the fifth read is createTime as a long and the
     * sixth is state as an int; a mismatch in type or position shifts every read after it.
     */
    protected MedicalRecordListBean(Parcel in) {
        this.doctorDept = in.readString();
        this.doctorName = in.readString();
        this.doctorAvatar = in.readString();
        this.doctorTitle = in.readString();
        this.createTime = in.readLong();
        this.state = in.readInt();
        this.questionTemplateLogId = in.readString();
        this.questionType = in.readInt();
        this.groupIndex = in.readInt();
        this.questionIndex = in.readInt();
        this.scaleId = in.readString();
        this.scaleName = in.readString();
        this.encounterId = in.readInt();
        this.picNumber = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the bean from a Parcel;
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<MedicalRecordListBean> CREATOR = new Creator<MedicalRecordListBean>() {
        @Override
        public MedicalRecordListBean createFromParcel(Parcel source) {
            return new MedicalRecordListBean(source);
        }

        @Override
        public MedicalRecordListBean[] newArray(int size) {
            return new MedicalRecordListBean[size];
        }
    };
}
