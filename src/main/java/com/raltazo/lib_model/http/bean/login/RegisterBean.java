/*
 * Collects the mobile number, verify code and password for a registration request through plain
 * getters and setters. Nothing is checked here, so empty or null values pass through unchanged.
 */
package com.raltazo.lib_model.http.bean.login;

/**
 * Request body for registration. Any field never set stays null.
 */
public class RegisterBean {
    private String mobile;
    private String verifycode;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
