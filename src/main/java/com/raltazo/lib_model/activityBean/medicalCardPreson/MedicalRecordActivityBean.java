/*
 * Holds a userInfo header and a list of TempQuestionGroup so the whole set can be passed between
 * Android components as a Parcelable; each group holds TempQuestion items whose options and chosen
 * answers are themselves TempQuestion lists. Each class writes its fields in writeToParcel and
 * reads them back in its Parcel constructor in the same order, and its CREATOR calls that
 * constructor, so that order is the contract between the two. The group's TextView is kept only in
 * memory and is lost on a parcel round trip.
 */
package com.raltazo.lib_model.activityBean.medicalCardPreson;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MedicalRecordActivityBean implements Parcelable {
    private userInfo userInfo1;
    private List<TempQuestionGroup> tempQuestionGroupList;

    public List<TempQuestionGroup> getTempQuestionGroupList() {
        return tempQuestionGroupList;
    }

    public void setTempQuestionGroupList(List<TempQuestionGroup> tempQuestionGroupList) {
        this.tempQuestionGroupList = tempQuestionGroupList;
    }

    public userInfo getUserInfo1() {
        return userInfo1;
    }

    public void setUserInfo1(userInfo userInfo1) {
        this.userInfo1 = userInfo1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userInfo goes through writeParcelable, which also records its class name, and the group
        // list through writeTypedList, which writes elements without class names; a null list is
        // written as a -1 count.
        dest.writeParcelable(this.userInfo1, flags);
        dest.writeTypedList(this.tempQuestionGroupList);
    }

    public MedicalRecordActivityBean() {
    }

    /**
     * Reads back in write order; a null group list comes back null, an empty one as an empty
     * ArrayList.
     */
    protected MedicalRecordActivityBean(Parcel in) {
        this.userInfo1 = in.readParcelable(userInfo.class.getClassLoader());
        this.tempQuestionGroupList = in.createTypedArrayList(TempQuestionGroup.CREATOR);
    }

    /**
     * Android uses this to rebuild the bean from a parcel or to allocate arrays of it; it must
     * stay public static final and named CREATOR.
     */
    public static final Parcelable.Creator<MedicalRecordActivityBean> CREATOR = new Parcelable.Creator<MedicalRecordActivityBean>() {
        @Override
        public MedicalRecordActivityBean createFromParcel(Parcel source) {
            return new MedicalRecordActivityBean(source);
        }

        @Override
        public MedicalRecordActivityBean[] newArray(int size) {
            return new MedicalRecordActivityBean[size];
        }
    };

    /**
     * Seven display strings for the header; any of them may be null, which writeString and
     * readString carry through as null.
     */
    public static class userInfo implements Parcelable {
        private String imageurl;
        private String name;
        private String sex;
        private String age;
        private String hosptialName;
        private String deptName;
        private String doctorName;

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHosptialName() {
            return hosptialName;
        }

        public void setHosptialName(String hosptialName) {
            this.hosptialName = hosptialName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The seven strings are written in declaration order; the Parcel constructor below must
         * read them in exactly the same order or values shift into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imageurl);
            dest.writeString(this.name);
            dest.writeString(this.sex);
            dest.writeString(this.age);
            dest.writeString(this.hosptialName);
            dest.writeString(this.deptName);
            dest.writeString(this.doctorName);
        }

        public userInfo() {
        }

        protected userInfo(Parcel in) {
            this.imageurl = in.readString();
            this.name = in.readString();
            this.sex = in.readString();
            this.age = in.readString();
            this.hosptialName = in.readString();
            this.deptName = in.readString();
            this.doctorName = in.readString();
        }

        public static final Parcelable.Creator<userInfo> CREATOR = new Parcelable.Creator<userInfo>() {
            @Override
            public userInfo createFromParcel(Parcel source) {
                return new userInfo(source);
            }

            @Override
            public userInfo[] newArray(int size) {
                return new userInfo[size];
            }
        };
    }

    /**
     * A titled group of questions with an uploadImage flag and a TextView reference that callers
     * may attach; only the title, the question list and the flag survive parceling.
     */
    public static class TempQuestionGroup implements Parcelable {
        private String title;
        private List<TempQuestion> tempQuestions;
        /**
         * Package-private, so other classes in this package can set it directly without going
         * through setUploadImage.
         */
        boolean uploadImage;
        protected TextView tvQuestion;

        public TextView getTvQuestion() {
            return tvQuestion;
        }

        /**
         * After unparceling this is null, so a caller that needs the view must set it again on the
         * recreated group.
         */
        public void setTvQuestion(TextView tvQuestion) {
            this.tvQuestion = tvQuestion;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TempQuestion> getTempQuestions() {
            return tempQuestions;
        }

        public void setTempQuestions(List<TempQuestion> tempQuestions) {
            this.tempQuestions = tempQuestions;
        }

        public boolean isUploadImage() {
            return uploadImage;
        }

        public void setUploadImage(boolean uploadImage) {
            this.uploadImage = uploadImage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // tvQuestion is a view and is not written to the parcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeTypedList(this.tempQuestions);
            // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
            // nonzero byte as true.
            dest.writeByte(this.uploadImage ? (byte) 1 : (byte) 0);
        }

        public TempQuestionGroup() {
        }

        protected TempQuestionGroup(Parcel in) {
            this.title = in.readString();
            // Unlike the TempQuestion lists, tempQuestions can come back null, since
            // createTypedArrayList returns null for a list written as null.
            this.tempQuestions = in.createTypedArrayList(TempQuestion.CREATOR);
            this.uploadImage = in.readByte() != 0;
        }

        public static final Creator<TempQuestionGroup> CREATOR = new Creator<TempQuestionGroup>() {
            @Override
            public TempQuestionGroup createFromParcel(Parcel source) {
                return new TempQuestionGroup(source);
            }

            @Override
            public TempQuestionGroup[] newArray(int size) {
                return new TempQuestionGroup[size];
            }
        };
    }

    /**
     * One question or option: title, int type and inputType, the available option list, and the
     * current answer as text, selected options or a date. Options are TempQuestion instances too,
     * so the structure nests to any depth and parceling recurses through it.
     */
    public static class TempQuestion implements Parcelable {
        private String title;
        private int type;
        private int inputType;
        private List<TempQuestion> option;
        private String textAnswer;
        private List<TempQuestion> selectOption;
        private Date selectDate;

        public Date getSelectDate() {
            return selectDate;
        }

        /**
         * The answer setters and setInputType return this so calls can be chained, while setTitle,
         * setType and setOption return nothing.
         */
        public TempQuestion setSelectDate(Date selectDate) {
            this.selectDate = selectDate;
            return this;
        }

        public List<TempQuestion> getOption() {
            return option;
        }

        public void setOption(List<TempQuestion> option) {
            this.option = option;
        }

        public List<TempQuestion> getSelectOption() {
            return selectOption;
        }

        // replaces the current selection with the single given option
        public TempQuestion setSelectOption(TempQuestion selectOption) {
            this.selectOption = new ArrayList<>();
            this.selectOption.add(selectOption);
            return this;
        }

        /**
         * Stores the caller's list itself, so later changes to that list change this question's
         * selection; null is accepted.
         */
        public TempQuestion setSelectOption(List<TempQuestion> selectOption) {
            this.selectOption = selectOption;
            return this;
        }

        public String getTextAnswer() {
            return textAnswer;
        }

        public TempQuestion setTextAnswer(String textAnswer) {
            this.textAnswer = textAnswer;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getInputType() {
            return inputType;
        }

        public TempQuestion setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is title, type, inputType, option, textAnswer, selectOption, then the date.
            // The Parcel constructor reads in exactly this order.
            dest.writeString(this.title);
            dest.writeInt(this.type);
            dest.writeInt(this.inputType);
            // writeList writes each element with writeValue, which for a TempQuestion records its
            // class name and then calls its writeToParcel, so nested options are written
            // recursively.
            dest.writeList(this.option);
            dest.writeString(this.textAnswer);
            dest.writeList(this.selectOption);
            // A missing date is encoded as -1: null becomes -1 and reads back as null, while a
            // date of 1000 ms writes 1000 and reads back as new Date(1000).
            dest.writeLong(selectDate != null ? selectDate.getTime() : -1);
        }

        public TempQuestion() {
        }

        protected TempQuestion(Parcel in) {
            this.title = in.readString();
            this.type = in.readInt();
            this.inputType = in.readInt();
            // Both lists are allocated before readList fills them, so after unparceling option and
            // selectOption are never null; a list written as null comes back empty, and elements
            // are resolved with TempQuestion's class loader.
            this.option = new ArrayList<TempQuestion>();
            in.readList(this.option, TempQuestion.class.getClassLoader());
            this.textAnswer = in.readString();
            this.selectOption = new ArrayList<TempQuestion>();
            in.readList(this.selectOption, TempQuestion.class.getClassLoader());
            long tmpDate = in.readLong();
            this.selectDate = tmpDate == -1 ? null : new Date(tmpDate);
        }

        public static final Parcelable.Creator<TempQuestion> CREATOR = new Parcelable.Creator<TempQuestion>() {
            @Override
            public TempQuestion createFromParcel(Parcel source) {
                return new TempQuestion(source);
            }

            @Override
            public TempQuestion[] newArray(int size) {
                return new TempQuestion[size];
            }
        };
    }
}
