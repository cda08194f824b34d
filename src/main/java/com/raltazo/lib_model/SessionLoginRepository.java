/*
 * Login flow backed by the sync service from ApiManager, with local state delegated to a
 * LoginPreferences instance. It offers only login, token refresh, saving a token, remembering
 * credentials and clearing the token.
 */
package com.raltazo.lib_model;

import android.content.Context;

import com.raltazo.lib_model.activityBean.LoginBean;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.login.HttpLoginBean;
import com.raltazo.lib_model.http.bean.login.LoginReturnBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import rx.Observable;

public class SessionLoginRepository {
    LoginPreferences preferences = new LoginPreferences();

    public LoginBean getLoginBean(Context context) {
        return preferences.getLoginBean(context);
    }

    /**
     * Goes through saveLoginBean, so the password is stored only when remember is true.
     */
    public void rememberLogin(Context context, String username, String password, boolean remember) {
        LoginBean bean =new LoginBean.Builder()
                .userName(username)
                .password(password)
                .remember(remember)
                .build();
        preferences.saveLoginBean(context, bean);
    }


    public void saveLoginToken(Context context, String token, long expireTime) {
        preferences.saveLoginToken(context, token, expireTime);
    }

    /**
     * username is sent as the mobile field, and the returned token is not stored here.
     */
    public Observable<BaseDataResponse<LoginReturnBean>> login(String username, String pwd, String deviceid, String devicesystem, String devicetype) {
        HttpLoginBean httpLoginBean = new HttpLoginBean.Builder()
                .mobile(username)
                .password(pwd)
                .deviceid(deviceid)
                .devicesystem(devicesystem)
                .devicetype(devicetype)
                .build();
        return ApiManager.getInstance().getSyncService().login(httpLoginBean);
    }

    public Observable<BaseDataResponse<LoginReturnBean>> refreshToken() {
        return ApiManager.getInstance().getSyncService().getRefreshToken();
    }

    /**
     * Clears only the token and expiry, leaving remembered credentials in place.
     */
    public void clearLogin(Context context){
        preferences.clearLogin(context);
    }
}
