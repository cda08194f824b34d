/*
 * Request payload of a phone number, a password and three device strings. Its private fields are
 * set only through the nested Builder: chain the setters in any order, then call build(), which
 * passes the builder to the private constructor so each field is copied across.
 */
package com.raltazo.lib_model.http.bean.login;

public class HttpLoginBean {
    private String mobile;
    private String password;
    private String deviceid;
    private String devicesystem;
    private String devicetype;

    private HttpLoginBean(Builder b) {
        this.mobile = b.mobile;
        this.password = b.password;
        this.deviceid = b.deviceid;
        this.devicesystem = b.devicesystem;
        this.devicetype = b.devicetype;
    }

    /**
     * A setter that is never called leaves its field null in the built bean. A repeated setter
     * keeps its last value. Each build() returns a new bean holding the builder's values at that
     * moment.
     */
    public final static class Builder {
        private String mobile;
        private String password;
        private String deviceid;
        private String devicesystem;
        private String devicetype;

        private Builder self() {
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return self();
        }

        public Builder password(String password) {
            this.password = password;
            return self();
        }

        public Builder deviceid(String deviceid) {
            this.deviceid = deviceid;
            return self();
        }

        public Builder devicesystem(String devicesystem) {
            this.devicesystem = devicesystem;
            return self();
        }

        public Builder devicetype(String devicetype) {
            this.devicetype = devicetype;
            return self();
        }

        public HttpLoginBean build() {
            return new HttpLoginBean(self());
        }
    }
}
