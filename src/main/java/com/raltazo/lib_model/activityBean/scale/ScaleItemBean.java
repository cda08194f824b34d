/*
 * Holds one scale item, its text and a list of ScaleHeadBean values, built through the nested
 * Builder, whose build call passes both builder fields into the private constructor.
 */
package com.raltazo.lib_model.activityBean.scale;

import java.util.List;

public class ScaleItemBean {
    String text;
    List<ScaleHeadBean> values;

    private ScaleItemBean(Builder builder) {
        text = builder.text;
        values = builder.values;
    }


    public String getText() {
        return text;
    }

    public List<ScaleHeadBean> getValues() {
        return values;
    }


    public static final class Builder {
        private String text;
        private List<ScaleHeadBean> values;

        public Builder() {
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        /**
         * Stores the list reference as given, and build passes that same reference on, so later
         * changes to the caller's list show up in the built item.
         */
        public Builder values(List<ScaleHeadBean> val) {
            values = val;
            return this;
        }

        public ScaleItemBean build() {
            return new ScaleItemBean(this);
        }
    }
}
