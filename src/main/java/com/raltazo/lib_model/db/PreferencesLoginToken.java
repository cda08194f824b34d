package com.raltazo.lib_model.db;

/**
 * The login token as kept in preferences, stored as JSON together with the base url it was issued
 * for.
 */
public class PreferencesLoginToken {
    private String token;
    private String url;

    public PreferencesLoginToken(String token, String url) {
        this.token = token;
        this.url = url;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }
}
