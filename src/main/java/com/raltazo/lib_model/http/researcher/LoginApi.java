/*
 * Retrofit interface for researcher sign-in. login posts an HttpLoginBean as the request body, and
 * getRefreshToken takes no parameters; both return a LoginReturnBean in a BaseDataResponse.
 */
package com.raltazo.lib_model.http.researcher;

import com.raltazo.lib_model.http.bean.login.HttpLoginBean;
import com.raltazo.lib_model.http.bean.login.LoginReturnBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginApi
{
    @POST("sr/researcher/login")
    Observable<BaseDataResponse<LoginReturnBean>> login(@Body HttpLoginBean importBean);

    @GET("sr/researcher/refreshToken")
    Observable<BaseDataResponse<LoginReturnBean>> getRefreshToken();
}
