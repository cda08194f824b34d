/*
 * Retrofit interface that fetches security codes for a mobile number sent as a path segment,
 * returning a list in a BaseDataResponse through an RxJava Observable.
 */
package com.raltazo.lib_model.http.nurse;

import com.raltazo.lib_model.http.bean.nurse.SecurityCodeGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface SecurityCodeApi
{
    @GET("nurse/clinic/user/security-code/{mobile}")
    Observable<BaseDataResponse<List<SecurityCodeGetBean>>> getSecurityCode(@Path("mobile") String mobile);
}
