/*
 * Immutable answer option with an id, display text and a default flag, made through
 * Builder.build(). toString returns only the text, so code that renders the object as a string
 * shows its word.
 */
package com.raltazo.lib_model.activityBean.registration;

public class ReplenishOptionActivityBean {

    /**
     * id : option选项id
     * word : 文本
     * isdefault : 0
     */

    String id;
    String word;
    /**
     * isdefault is a plain int flag that reads 0 when not set on the Builder, and any other value
     * is stored unchecked.
     */
    int isdefault;

    /**
     * Returns word as is, so an option built without a word gives null from toString.
     */
    @Override
    public String toString() {
        return word;
    }

    private ReplenishOptionActivityBean(Builder builder) {
        id = builder.id;
        word = builder.word;
        isdefault = builder.isdefault;
    }

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public static final class Builder {
        private String id;
        private String word;
        private int isdefault;

        public Builder() {
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder word(String val) {
            word = val;
            return this;
        }

        public Builder isdefault(int val) {
            isdefault = val;
            return this;
        }

        public ReplenishOptionActivityBean build() {
            return new ReplenishOptionActivityBean(this);
        }
    }
}
