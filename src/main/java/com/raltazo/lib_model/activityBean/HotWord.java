/*
 * An immutable id/word pair built through a Builder, passable between Android components as a
 * Parcelable and sortable by id. The Parcel constructor reads fields in the order writeToParcel
 * writes them.
 */
package com.raltazo.lib_model.activityBean;

import android.os.Parcel;
import android.os.Parcelable;

public class HotWord implements Parcelable, Comparable<HotWord> {
    private int id;
    private String word;

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    private HotWord(Builder builder) {
        id = builder.id;
        word = builder.word;
    }

    /**
     * Orders by id ascending. Equal ids return 0.
     */
    @Override
    public int compareTo(HotWord o) {
        // Integer.compare avoids the overflow that id - o.id would have, e.g. Integer.MIN_VALUE
        // against 1.
        return Integer.compare(id, o.id);
    }

    public static final class Builder {
        private int id;
        private String word;

        public Builder() {
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder word(String val) {
            word = val;
            return this;
        }

        public HotWord build() {
            return new HotWord(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (id, then word) must match the read order in HotWord(Parcel), or the
        // fields are restored into the wrong slots.
        dest.writeInt(this.id);
        dest.writeString(this.word);
    }

    /**
     * Used only through CREATOR; a null word written by writeString is read back as null.
     */
    protected HotWord(Parcel in) {
        this.id = in.readInt();
        this.word = in.readString();
    }

    public static final Parcelable.Creator<HotWord> CREATOR = new Parcelable.Creator<HotWord>() {
        @Override
        public HotWord createFromParcel(Parcel source) {
            return new HotWord(source);
        }

        @Override
        public HotWord[] newArray(int size) {
            return new HotWord[size];
        }
    };
}
