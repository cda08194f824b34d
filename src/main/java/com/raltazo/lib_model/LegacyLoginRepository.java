/*
 * Gathers login concerns behind one object. Local login state is delegated to a LoginPreferences
 * instance, and network calls go to the config service from ApiManager. Login, verify-code login,
 * registration, password change, verify-code sending and token refresh each return the service's
 * Observable as is. Nothing from their results is written back locally, so a caller that gets a
 * token from login must store it itself with saveLoginToken.
 */
package com.raltazo.lib_model;

import android.content.Context;

import com.raltazo.lib_model.activityBean.LoginBean;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.login.ChangePasswordBean;
import com.raltazo.lib_model.http.bean.login.HttpLoginBean;
import com.raltazo.lib_model.http.bean.login.HttpVerifyCodeLoginBean;
import com.raltazo.lib_model.http.bean.login.LoginReturnBean;
import com.raltazo.lib_model.http.bean.login.RegisterBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.util.udid.OpenUdidManager;

import rx.Observable;

public class LegacyLoginRepository {
    /**
     * LoginPreferences holds no fields of its own, so this one instance serves every call that
     * touches stored login data.
     */
    LoginPreferences preferences = new LoginPreferences();

    public String getLoginToken(Context context) {
        return preferences.getLoginToken(context);
    }

    public void saveLoginToken(Context context, String loginToken, long expireTime) {
        preferences.saveLoginToken(context, loginToken, expireTime);
    }

    /**
     * Returns the expiry saved with the token, or 0 when none was saved. This class never compares
     * it with the clock.
     */
    public Long getLoginTokenExpireTime(Context context) {
        return preferences.getLoginTokenExpireTime(context);
    }

    public String getUsername(Context context) {
        return preferences.getUsername(context);
    }

    public void saveUsername(Context context, String username) {
        preferences.saveUsername(context, username);
    }

    public void saveLoginBean(Context context, LoginBean bean) {
        preferences.saveLoginBean(context, bean);
    }

    public void saveCredentials(Context context, String username, String password) {
        preferences.saveCredentials(context, username, password);
    }

    public LoginBean getLoginBean(Context context) {
        return preferences.getLoginBean(context);
    }

    /**
     * Blanks only the token and its expiry. Username, password and remember flag stay stored.
     */
    public void clearLogin(Context context) {
        preferences.clearLogin(context);
    }


    public Observable<BaseDataResponse<LoginReturnBean>> refreshToken() {

        return ApiManager.getInstance().getConfigService().refreshToken();
    }

    public Observable<BaseDataResponse<Object>> sendVerifyCode(String mobile) {
        return ApiManager.getInstance().getConfigService().sendVerifyCode(mobile);
    }

    /**
     * Makes no request: a subscriber receives onError with UnsupportedOperationException. The
     * ChangePasswordBean overload below is the one that reaches the service.
     */
    public Observable<BaseDataResponse<Object>> changePassword(String passwordOrCode) {
        return Observable.error(new UnsupportedOperationException("no service method for changePassword(String)"));
    }

    public Observable<BaseDataResponse<Object>> changePassword(ChangePasswordBean passwordOrCode) {
        return ApiManager.getInstance().getConfigService().changePassword(passwordOrCode);
    }

    /**
     * The stored username goes into the mobile field, and the LoginBean's remember flag is not
     * sent.
     */
    public Observable<BaseDataResponse<LoginReturnBean>> login(LoginBean loginBean, String deviceId,
                                                        String deviceSystem, String deviceType
    ) {
        HttpLoginBean httpLoginBean = new HttpLoginBean.Builder()
                .mobile(loginBean.getUserName())
                .password(loginBean.getPassword())
                .deviceid(deviceId)
                .devicesystem(deviceSystem)
                .devicetype(deviceType)
                .build();

        return ApiManager.getInstance().getConfigService().login(httpLoginBean);
    }

    /**
     * Takes the same device fields as login, but the verify code replaces the password.
     */
    public Observable<BaseDataResponse<LoginReturnBean>> loginWithVerifyCode(String mobile, String verifyCode,
                                                                      String deviceId,
                                                                      String deviceSystem, String deviceType

    ) {
        HttpVerifyCodeLoginBean httpLoginBean = new HttpVerifyCodeLoginBean.Builder()
                .mobile(mobile)
                .verifycode(verifyCode)
                .deviceid(deviceId)
                .devicesystem(deviceSystem)
                .devicetype(deviceType)
                .build();

        return ApiManager.getInstance().getConfigService().loginWithVerifyCode(httpLoginBean);
    }

    public Observable<BaseDataResponse<Object>> register(RegisterBean registerBean) {
        return ApiManager.getInstance().getConfigService().register(registerBean);
    }

    /**
     * Like changePassword(String), it only emits an UnsupportedOperationException error.
     */
    public Observable<BaseDataResponse<Object>> registerDevice() {


        return Observable.error(new UnsupportedOperationException("no service method for registerDevice"));
    }
}
