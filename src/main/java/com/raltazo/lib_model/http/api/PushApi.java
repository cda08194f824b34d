/*
 * Registers the device for push delivery by posting a PushClientSaveBean to users/devices/bind,
 * and fetches the full message for a pushed int message id as a MessageGetBean.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.followUp.MessageGetBean;
import com.raltazo.lib_model.http.bean.push.PushClientSaveBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface PushApi {
    //    推送接口
    /**
     * 绑定推送设备
     *
     * @param input
     * @return
     */
    @POST("users/devices/bind")
    Observable<BaseDataResponse<Object>> bindPushClient(@Body PushClientSaveBean input);

    /**
     * 推送详情
     * @param msgId
     * @return
     */
    @GET("msgs/{msgId}")
    Observable<BaseDataResponse<MessageGetBean>> getMessage(@Path("msgId") int msgId);
}
