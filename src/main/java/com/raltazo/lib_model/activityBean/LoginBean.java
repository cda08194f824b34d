/*
 * Holds login form values (user name, password, remember flag), set once through the Builder and
 * read-only afterwards.
 */
package com.raltazo.lib_model.activityBean;

public class LoginBean {
    private String userName;
    private String password;
    private boolean remember;

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public boolean isRemember() {
        return remember;
    }

    /**
     * Fields are copied from the builder, so later builder calls do not change an already built
     * LoginBean.
     */
    private LoginBean(Builder builder) {
        userName = builder.userName;
        password = builder.password;
        remember = builder.remember;
    }

    public static final class Builder {
        private String userName;
        private String password;
        private boolean remember;

        public Builder() {
        }

        public Builder userName(String val) {
            userName = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }

        /**
         * If this is never called, remember stays false.
         */
        public Builder remember(boolean val) {
            remember = val;
            return this;
        }

        public LoginBean build() {
            return new LoginBean(this);
        }
    }
}
