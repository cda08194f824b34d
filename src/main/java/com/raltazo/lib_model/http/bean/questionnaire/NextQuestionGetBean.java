/*
 * Carries where a questionnaire continues, namely the question type, group and question indexes,
 * scale id and name, and a saved scale log id, and makes it Parcelable so Android can pass it
 * between components. writeToParcel and the Parcel constructor must handle the six fields in the
 * same order, three ints then three strings, or values land in the wrong fields.
 */
package com.raltazo.lib_model.http.bean.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

public class NextQuestionGetBean implements Parcelable {
    /**
     * 标识问题类型
     */
    private int nextQuestionType;

    private int groupIndex;
    private int questionIndex;
    private String scaleId;
    private String scaleName;
    private String saveScaleLogId;


    public int getNextQuestionType() {
        return nextQuestionType;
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

    public String getSaveScaleLogId() {
        return saveScaleLogId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.nextQuestionType);
        dest.writeInt(this.groupIndex);
        dest.writeInt(this.questionIndex);
        dest.writeString(this.scaleId);
        dest.writeString(this.scaleName);
        dest.writeString(this.saveScaleLogId);
    }

    /**
     * Leaves every int at 0 and every string null.
     */
    public NextQuestionGetBean() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote.
     */
    protected NextQuestionGetBean(Parcel in) {
        this.nextQuestionType = in.readInt();
        this.groupIndex = in.readInt();
        this.questionIndex = in.readInt();
        this.scaleId = in.readString();
        this.scaleName = in.readString();
        this.saveScaleLogId = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of the requested size with null entries.
     */
    public static final Parcelable.Creator<NextQuestionGetBean> CREATOR = new Parcelable.Creator<NextQuestionGetBean>() {
        @Override
        public NextQuestionGetBean createFromParcel(Parcel source) {
            return new NextQuestionGetBean(source);
        }

        @Override
        public NextQuestionGetBean[] newArray(int size) {
            return new NextQuestionGetBean[size];
        }
    };
}
