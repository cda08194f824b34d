/*
 * Carries a count for a given position index. Built once through the Builder, it exposes only
 * getters.
 */
package com.raltazo.lib_model.activityBean.bus;

public class Badge {
    /**
     * A position, with no range check anywhere in this class.
     */
    int index;
    /**
     * The count for that position. Any int is accepted, including 0 or negative values.
     */
    int number;

    public int getIndex() {
        return index;
    }

    public int getNumber() {
        return number;
    }

    private Badge(Builder builder) {
        index = builder.index;
        number = builder.number;
    }

    public static final class Builder {
        private int index;
        private int number;

        public Builder() {
        }

        public Builder index(int val) {
            index = val;
            return this;
        }

        public Builder number(int val) {
            number = val;
            return this;
        }

        public Badge build() {
            return new Badge(this);
        }
    }
}
