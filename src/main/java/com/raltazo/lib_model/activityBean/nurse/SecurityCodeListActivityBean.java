/*
 * Holds a code and a time string read through getters. Instances come only from the nested
 * Builder: build() hands the builder to the private constructor, which copies both values across.
 */
package com.raltazo.lib_model.activityBean.nurse;

public class SecurityCodeListActivityBean {
    String code;
    String time;

    public String getCode() {
        return code;
    }

    public String getTime() {
        return time;
    }

    private SecurityCodeListActivityBean(Builder builder) {
        code = builder.code;
        time = builder.time;
    }


    public static final class Builder {
        private String code;
        private String time;

        public Builder() {
        }

        public Builder code(String val) {
            code = val;
            return this;
        }

        public Builder time(String val) {
            time = val;
            return this;
        }

        /**
         * Each call makes a new instance, and any value never set on the builder stays null.
         */
        public SecurityCodeListActivityBean build() {
            return new SecurityCodeListActivityBean(this);
        }
    }
}
