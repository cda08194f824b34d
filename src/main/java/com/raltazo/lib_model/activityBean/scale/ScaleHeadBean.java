/*
 * Wraps one text label used as a scale header and, inside ScaleItemBean, as an item value; the
 * text is set only through Builder and no method changes it afterwards.
 */
package com.raltazo.lib_model.activityBean.scale;

public class ScaleHeadBean {
    private String text;

    public String getText() {
        return text;
    }

    private ScaleHeadBean(Builder builder) {
        text = builder.text;
    }


    public static final class Builder {
        private String text;

        public Builder() {
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        public ScaleHeadBean build() {
            return new ScaleHeadBean(this);
        }
    }
}
