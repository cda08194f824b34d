/*
 * Retrofit interface for general user account operations under the users path: password and
 * verify-code login, registration, token refresh, sending an SMS verify code, changing the
 * password, and unbinding a device. It has the same methods and request beans as NurseUserService,
 * and only the path prefix differs.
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
 * Every method returns an RxJava Observable of BaseDataResponse, and the request runs when it is
 * subscribed.
 */
public interface UserService {

    // 登录
    @POST("users/login")
    Observable<BaseDataResponse<LoginReturnBean>> login(@Body HttpLoginBean httpLoginBean);

    // 验证码登录
    @POST("users/verifycodelogin")
    Observable<BaseDataResponse<LoginReturnBean>> loginWithVerifyCode(@Body HttpVerifyCodeLoginBean httpVerifyCodeLoginBean);

    // 注册
    @POST("users/reg")
    Observable<BaseDataResponse<Object>> register(@Body RegisterBean registerBean);

    //刷新token
    @GET("users/refreshToken")
    Observable<BaseDataResponse<LoginReturnBean>> refreshToken();

    // 发送短信验证码
    @POST("users/verifycode/{mobile}")
    Observable<BaseDataResponse<Object>> sendVerifyCode(@Path("mobile") String mobile);

    // 修改密码
    @POST("users/modpwd")
    Observable<BaseDataResponse<Object>> changePassword(@Body ChangePasswordBean changePasswordBean);

    /**
     * clientType and clientId are sent as query parameters because this DELETE request has no
     * body.
     */
    @DELETE("users/devices/unbind")
    Observable<BaseDataResponse<Object>> unbindDevice(@Query("clientType") String clientType, @Query("clientId") String clientId);

}
