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

import rx.c_2;

/**
 * Nurse-side counterpart of UserService: the same calls and beans, with every path prefixed
 * "nurse/" except unbindDevice.
 */
public interface NurseUserService {

    // 登录
    @POST("nurse/users/login")
    c_2<BaseDataResponse<LoginReturnBean>> login(@Body HttpLoginBean httpLoginBean);

    // 验证码登录
    @POST("nurse/users/verifycodelogin")
    c_2<BaseDataResponse<LoginReturnBean>> loginWithVerifyCode(@Body HttpVerifyCodeLoginBean httpVerifyCodeLoginBean);

    // 注册
    @POST("nurse/users/reg")
    c_2<BaseDataResponse<Object>> register(@Body RegisterBean registerBean);

    //刷新token
    @GET("nurse/users/refreshToken")
    c_2<BaseDataResponse<LoginReturnBean>> refreshToken();

    // 发送短信验证码
    @POST("nurse/users/verifycode/{mobile}")
    c_2<BaseDataResponse<Object>> sendVerifyCode(@Path("mobile") String mobile);

    // 修改密码
    @POST("nurse/users/modpwd")
    c_2<BaseDataResponse<Object>> changePassword(@Body ChangePasswordBean changePasswordBean);

    /**
     * Unlike the other calls here, this path has no "nurse/" prefix, so it reaches the same
     * endpoint as UserService.unbindDevice.
     */
    @DELETE("users/devices/unbind")
    c_2<BaseDataResponse<Object>> unbindDevice(@Query("clientType") String clientType, @Query("clientId") String clientId);

}
