/*
 * Fetches a scale, its answer record or its result from URLs the caller builds, each through an
 * @Url GET resolved against the base URL when relative.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.http.bean.scale.ScaleRecordGetBean;
import com.raltazo.lib_model.http.bean.scale.ScaleRecordResultGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

/**
 * getScaleByUrl yields the same ScaleBean as ScaleApi.getScale, so either source feeds the same
 * model. The record and result calls use their own response beans.
 */
public interface ScaleUrlApi {
    /**
     * 查询量表
     * @param url
     * @return
     */
    @GET
    Observable<BaseDataResponse<ScaleBean>> getScaleByUrl(@Url String url);

    /**
     * 获取量表答案
     * @param url
     * @return
     */
    @GET
    Observable<BaseDataResponse<ScaleRecordGetBean>> getScaleRecordByUrl(@Url String url);

    /**
     * 获取量表结果
     * @param url
     * @return
     */
    @GET
    Observable<BaseDataResponse<ScaleRecordResultGetBean>> getScaleRecordResultByUrl(@Url String url);
}
