/*
 * Retrofit interface for nurse account operations under the nurse/users path: password and
 * verify-code login, registration, token refresh, sending an SMS verify code, and changing the
 * password. The login and refresh calls return a LoginReturnBean inside BaseDataResponse, and the
 * others return an untyped Object payload.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.login.ChangePasswordBean;
import com.raltazo.lib_model.http.bean.login.HttpLoginBean;
import com.raltazo.lib_model.http.bean.login.HttpVerifyCodeLoginBean;
import com.raltazo.lib_model.http.bean.login.LoginReturnBean;
import com.raltazo.lib_model.http.bean.login.RegisterBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * refreshToken takes no parameters, so any token it needs must reach the request some other way,
 * such as a header added on the client.
 */
public interface NurseUserService {

    // 登录
    @POST("nurse/users/login")
    Observable<BaseDataResponse<LoginReturnBean>> login(@Body HttpLoginBean httpLoginBean);

    // 验证码登录
    @POST("nurse/users/verifycodelogin")
    Observable<BaseDataResponse<LoginReturnBean>> loginWithVerifyCode(@Body HttpVerifyCodeLoginBean httpVerifyCodeLoginBean);

    // 注册
    @POST("nurse/users/reg")
    Observable<BaseDataResponse<Object>> register(@Body RegisterBean registerBean);

    //刷新token
    @GET("nurse/users/refreshToken")
    Observable<BaseDataResponse<LoginReturnBean>> refreshToken();

    // 发送短信验证码
    @POST("nurse/users/verifycode/{mobile}")
    Observable<BaseDataResponse<Object>> sendVerifyCode(@Path("mobile") String mobile);

    // 修改密码
    @POST("nurse/users/modpwd")
    Observable<BaseDataResponse<Object>> changePassword(@Body ChangePasswordBean changePasswordBean);

    /**
     * This path has no nurse prefix and is the same one UserService.unbindDevice calls. Both
     * values travel as query parameters of a DELETE request.
     */
    @DELETE("users/devices/unbind")
    Observable<BaseDataResponse<Object>> unbindDevice(@Query("clientType") String clientType, @Query("clientId") String clientId);

}
