/*
 * Read-only holder of a token string and a long expiry value.
 */
package com.raltazo.lib_model.http.bean.login;

public class LoginReturnBean {
    String token;
    long expireDate;

    public long getExpireDate() {
        return expireDate;
    }

    public String getToken() {
        return token;
    }
}
