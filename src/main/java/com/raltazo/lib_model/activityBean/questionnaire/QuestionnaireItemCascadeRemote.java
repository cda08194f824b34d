/*
 * Describes how to load cascade data remotely: a URL, the key names used to query a node and its
 * parent, a default value for nodes with no parent, the display and selection field names, and a
 * nested paging description. It implements Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor use the same order: seven strings, then the
 * pageable.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <h1>列表 - 级联对应远程数据</h1>
 * <p>
 * 本类描述异步级联加载数据！
 */
public class QuestionnaireItemCascadeRemote implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel reads are positional, so this order must match the Parcel constructor exactly; a
        // new field goes at the same position in both.
        dest.writeString(this.url);
        dest.writeString(this.searchKey);
        dest.writeString(this.parentSearchKey);
        dest.writeString(this.parentKey);
        dest.writeString(this.defaultTopValue);
        dest.writeString(this.displayKey);
        dest.writeString(this.selectKey);
        dest.writeParcelable(this.pageable, flags);
    }

    /**
     * 地址
     */
    public String url;

    /**
     * 查询的键名称
     */
    public String searchKey;

    /**
     * 父节点查询的键名称
     */
    public String parentSearchKey;

    /**
     * 父键名称
     */
    public String parentKey;

    /**
     * 无上级父级默认值
     */
    public String defaultTopValue;

    /**
     * 显示的字段名
     */
    public String displayKey;

    /**
     * 选择的字段名
     */
    public String selectKey;

    /**
     * 分页描述
     */
    public QuestionnaireItemCascadeRemotePageable pageable;

    public QuestionnaireItemCascadeRemote() {
    }

    protected QuestionnaireItemCascadeRemote(Parcel in) {
        this.url = in.readString();
        this.searchKey = in.readString();
        this.parentSearchKey = in.readString();
        this.parentKey = in.readString();
        this.defaultTopValue = in.readString();
        this.displayKey = in.readString();
        this.selectKey = in.readString();
        // The pageable class's own class loader is used to find its CREATOR; a null pageable is
        // written and read back as null.
        this.pageable = in.readParcelable(QuestionnaireItemCascadeRemotePageable.class.getClassLoader());
    }

    public static final Creator<QuestionnaireItemCascadeRemote> CREATOR = new Creator<QuestionnaireItemCascadeRemote>() {
        @Override
        public QuestionnaireItemCascadeRemote createFromParcel(Parcel source) {
            return new QuestionnaireItemCascadeRemote(source);
        }

        @Override
        public QuestionnaireItemCascadeRemote[] newArray(int size) {
            return new QuestionnaireItemCascadeRemote[size];
        }
    };
}
