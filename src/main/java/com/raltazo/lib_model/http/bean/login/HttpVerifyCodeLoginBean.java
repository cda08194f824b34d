/*
 * Request payload of a phone number, a verification code and three device strings. Its private
 * fields are set only through the nested Builder, and build() copies each builder field into the
 * private constructor.
 */
package com.raltazo.lib_model.http.bean.login;

public class HttpVerifyCodeLoginBean {
    private String mobile;
    private String verifycode;
    private String devicetype;
    private String devicesystem;
    private String deviceid;

    private HttpVerifyCodeLoginBean(Builder b) {
        this.mobile = b.mobile;
        this.verifycode = b.verifycode;
        this.devicetype = b.devicetype;
        this.devicesystem = b.devicesystem;
        this.deviceid = b.deviceid;
    }

    /**
     * Setters may be called in any order and repeated, and the last value wins. Unset fields stay
     * null. One builder can produce several beans, each taking the values current when build()
     * runs.
     */
    public final static class Builder {
        private String mobile;
        private String verifycode;
        private String devicetype;
        private String devicesystem;
        private String deviceid;

        private Builder self() {
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return self();
        }

        public Builder verifycode(String verifycode) {
            this.verifycode = verifycode;
            return self();
        }

        public Builder devicetype(String devicetype) {
            this.devicetype = devicetype;
            return self();
        }

        public Builder devicesystem(String devicesystem) {
            this.devicesystem = devicesystem;
            return self();
        }

        public Builder deviceid(String deviceid) {
            this.deviceid = deviceid;
            return self();
        }

        public HttpVerifyCodeLoginBean build() {
            return new HttpVerifyCodeLoginBean(self());
        }
    }
}
