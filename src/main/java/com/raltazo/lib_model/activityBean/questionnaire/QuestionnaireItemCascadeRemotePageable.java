/*
 * Paging settings for remote cascade loading: the request key names for the start offset and the
 * count, their values, and a mode string. It is Parcelable so it can travel inside
 * QuestionnaireItemCascadeRemote; writeToParcel writes string, string, int, int, string, and the
 * Parcel constructor reads them back in that same order.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <h1>级联远程分页描述</h1>
 */
public class QuestionnaireItemCascadeRemotePageable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startKey);
        dest.writeString(this.limitKey);
        // start and limit are primitive ints, so they always round-trip as numbers and are 0 if
        // never set.
        dest.writeInt(this.start);
        dest.writeInt(this.limit);
        dest.writeString(this.mode);
    }

    /**
     * 开始位置的key
     */
    public String startKey;

    /**
     * 取值数量的key
     */
    public String limitKey;

    /**
     * 开始位置
     */
    public int start;

    /**
     * 取值数量
     */
    public int limit;

    /**
     * 模式
     */
    public String mode;

    public QuestionnaireItemCascadeRemotePageable() {
    }

    protected QuestionnaireItemCascadeRemotePageable(Parcel in) {
        this.startKey = in.readString();
        this.limitKey = in.readString();
        this.start = in.readInt();
        this.limit = in.readInt();
        this.mode = in.readString();
    }

    public static final Creator<QuestionnaireItemCascadeRemotePageable> CREATOR = new Creator<QuestionnaireItemCascadeRemotePageable>() {
        @Override
        public QuestionnaireItemCascadeRemotePageable createFromParcel(Parcel source) {
            return new QuestionnaireItemCascadeRemotePageable(source);
        }

        @Override
        public QuestionnaireItemCascadeRemotePageable[] newArray(int size) {
            return new QuestionnaireItemCascadeRemotePageable[size];
        }
    };
}
