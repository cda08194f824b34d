/*
 * Carries a single int location, set only through its Builder.
 */
package com.raltazo.lib_model.activityBean.bus;

public class PageUnReadNumberChange {
    /**
     * No getter exists, so code outside this class cannot read this value.
     */
    private int loc;

    private PageUnReadNumberChange(Builder builder) {
        loc = builder.loc;
    }

    public static final class Builder {
        private int loc;

        public Builder() {
        }

        public Builder loc(int val) {
            loc = val;
            return this;
        }

        public PageUnReadNumberChange build() {
            return new PageUnReadNumberChange(this);
        }
    }
}
