/*
 * Holds the settings of a search control: a search address, five key strings, a start index, a
 * limit number and a flag for custom input. The Builder sets them once, and the class offers only
 * getters to read them. Being Parcelable, an instance can be written into an Android Parcel by
 * writeToParcel and recreated through CREATOR, which calls the protected Parcel constructor. That
 * constructor reads the values back in exactly the order they were written.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionnaireSearchItem implements Parcelable {
    String searchUrl;
    String searchKey;
    String startKey;
    String limitKey;
    String displayKey;
    String selectKey;
    int startIndex;
    int limitNumber;
    boolean allowCustom;

    public String getSearchUrl() {
        return searchUrl;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getStartKey() {
        return startKey;
    }

    public String getLimitKey() {
        return limitKey;
    }

    public String getDisplayKey() {
        return displayKey;
    }

    public String getSelectKey() {
        return selectKey;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public boolean isAllowCustom() {
        return allowCustom;
    }

    /**
     * Copies the nine Builder values without checks; unset strings stay null, unset numbers stay 0
     * and an unset allowCustom stays false.
     */
    private QuestionnaireSearchItem(Builder builder) {
        searchUrl = builder.searchUrl;
        searchKey = builder.searchKey;
        startKey = builder.startKey;
        limitKey = builder.limitKey;
        displayKey = builder.displayKey;
        selectKey = builder.selectKey;
        startIndex = builder.startIndex;
        limitNumber = builder.limitNumber;
        allowCustom = builder.allowCustom;
    }

    public static final class Builder {
        private String searchUrl;
        private String searchKey;
        private String startKey;
        private String limitKey;
        private String displayKey;
        private String selectKey;
        private int startIndex;

        private int limitNumber;
        private boolean allowCustom;

        public Builder() {
        }


        public Builder searchUrl(String val) {
            searchUrl = val;
            return this;
        }

        public Builder searchKey(String val) {
            searchKey = val;
            return this;
        }

        public Builder startKey(String val) {
            startKey = val;
            return this;
        }

        public Builder limitKey(String val) {
            limitKey = val;
            return this;
        }

        public Builder displayKey(String val) {
            displayKey = val;
            return this;
        }

        public Builder selectKey(String val) {
            selectKey = val;
            return this;
        }

        public Builder startIndex(int val) {
            startIndex = val;
            return this;
        }

        public Builder limitNumber(int val) {
            limitNumber = val;
            return this;
        }

        public Builder allowCustom(boolean val) {
            allowCustom = val;
            return this;
        }

        public QuestionnaireSearchItem build() {
            return new QuestionnaireSearchItem(this);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields needs special handling, such as a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in a fixed order that the Parcel constructor must read back the same
        // way. Adding, removing or reordering a field means changing both places together, or
        // later values are read from the wrong positions.
        parcel.writeString(searchUrl);
        parcel.writeString(searchKey);
        parcel.writeString(startKey);
        parcel.writeString(limitKey);
        parcel.writeString(displayKey);
        parcel.writeString(selectKey);
        parcel.writeInt(startIndex);
        parcel.writeInt(limitNumber);
        // allowCustom is stored as a single byte, 1 for true and 0 for false.
        parcel.writeByte(allowCustom?(byte)1:(byte)0);
    }
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to make
     * arrays of them.
     */
    public static final Creator<QuestionnaireSearchItem> CREATOR = new Creator<QuestionnaireSearchItem>() {
        @Override
        public QuestionnaireSearchItem createFromParcel(Parcel parcel) {
            return new QuestionnaireSearchItem(parcel);
        }

        @Override
        public QuestionnaireSearchItem[] newArray(int i) {
            return new QuestionnaireSearchItem[i];
        }
    };

    protected QuestionnaireSearchItem(Parcel parcel){
        searchUrl = parcel.readString();
        searchKey = parcel.readString();
        startKey = parcel.readString();
        limitKey = parcel.readString();
        displayKey = parcel.readString();
        selectKey = parcel.readString();
        startIndex = parcel.readInt();
        limitNumber = parcel.readInt();
        // Any nonzero byte reads back as true, matching the 1 written for true.
        allowCustom = parcel.readByte()!=0;
    }
}
