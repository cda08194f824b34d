/*
 * Keeps login state in shared preferences through SharedPrefsUtils: a JSON token stored with the
 * base url current at save time, its expiry, the username, and a password with a remember flag.
 */
package com.raltazo.lib_model;

import android.content.Context;

import com.raltazo.lib_model.activityBean.LoginBean;
import com.raltazo.lib_model.db.PreferencesLoginToken;
import com.raltazo.lib_model.http.ApiManager;
import com.calvetor.baselibrary.util.SharedPrefsUtils;
import com.google.gson.Gson;

public class LoginPreferences {
    public String getLoginToken(Context context) {
        String token = "";
        Gson gson = new Gson();
        // Any parse failure, null parse result or null url is swallowed and yields the empty
        // default. For example, a token saved under url A and read after switching to url B also
        // returns empty, though it stays stored.
        try {
            String loginTokenStr = SharedPrefsUtils.getString(context, "loginToken", "");
            PreferencesLoginToken loginToken = gson.fromJson(loginTokenStr, PreferencesLoginToken.class);
            // a token is only valid for the base url it was issued for
            if (loginToken != null && loginToken.getUrl().equals(ApiManager.getEmrBaseUrl())) {
                token = loginToken.getToken();
            }
        }catch (Exception e){}
        return token;
    }
    public void saveLoginToken(Context context, String loginToken,long expireTime){
        Gson gson = new Gson();
        SharedPrefsUtils.putString(context, "loginToken", gson.toJson(new PreferencesLoginToken(loginToken, ApiManager.getInstance().getEmrBaseUrl())));
        // Expiry lives under its own key, outside the JSON token, so it is not tied to the url.
        SharedPrefsUtils.putLong(context,"loginTokenExpireTime",expireTime);
    }
    public Long getLoginTokenExpireTime(Context context){
        return SharedPrefsUtils.getLong(context,"loginTokenExpireTime",0L);
    }
    public String getUsername(Context context){
        return SharedPrefsUtils.getString(context,"username");
    }
    public void saveUsername(Context context,String username){
        SharedPrefsUtils.putString(context,"username",username);
    }
    public void saveLoginBean(Context context, LoginBean bean){
        SharedPrefsUtils.putString(context,"username",bean.getUserName());
        // The password is stored only when remember is set; otherwise an empty string overwrites
        // any earlier one.
        SharedPrefsUtils.putString(context, "PASSWORD",bean.isRemember()?bean.getPassword():"");
        SharedPrefsUtils.putBoolean(context,"REMEMBER",bean.isRemember());
    }
    public void saveCredentials(Context context, String username, String password){
        SharedPrefsUtils.putString(context,"username",username);
        SharedPrefsUtils.putString(context,"PASSWORD",password);
        // Forces remember on, so the password is kept whatever was chosen before.
        SharedPrefsUtils.putBoolean(context, "REMEMBER",true);

    }
    public LoginBean getLoginBean(Context context){
        String username = SharedPrefsUtils.getString(context,"username","");
        String password = SharedPrefsUtils.getString(context,"PASSWORD","");
        // Defaults to true when the key was never written.
        boolean remember = SharedPrefsUtils.getBoolean(context,"REMEMBER",true);
        return new LoginBean.Builder().userName(username).password(password).remember(remember).build();
    }
    public void clearLogin(Context context){
        // Writes an empty token with the current url and zero expiry. Username and password stay.
        saveLoginToken(context,"",0L);
    }
}
