package com.raltazo.lib_model.http.bean.login;

/**
 * Request body for changing the password with a verify code. Any field never set stays null.
 */
public class ChangePasswordBean {
    private String mobile;
    private String password;
    private String verifycode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }
}
