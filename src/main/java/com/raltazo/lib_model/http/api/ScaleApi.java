/*
 * Reads and answers scales through fixed routes. getScale loads a scale addressed by question
 * number and scale number. saveScaleAnswer posts a ScaleSaveInputBean and gets back the same
 * NextQuestionGetBean type that the questionnaire answer call returns. getScaleRecord reads a
 * stored answer log by its string number.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.activityBean.scale.ScaleRecordBean;
import com.raltazo.lib_model.http.bean.questionnaire.NextQuestionGetBean;
import com.raltazo.lib_model.http.bean.scale.ScaleSaveInputBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * All identifiers here are Strings placed in path segments, where Retrofit percent-encodes them
 * and refuses null.
 */
public interface ScaleApi {
    /**
     * 提交答案
     * @param input
     * @return
     */
    @POST("scales/answer")
    Observable<BaseDataResponse<NextQuestionGetBean>> saveScaleAnswer(@Body ScaleSaveInputBean input);

    /**
     * 获取量表答案
     * @param scaleLogNo
     * @return
     */
    @GET("scales/log/{scaleLogNo}")
    Observable<BaseDataResponse<ScaleRecordBean>> getScaleRecord(@Path("scaleLogNo") String scaleLogNo);

    /**
     * 获取量表
     * @param questionNo
     * @param scaleNo
     * @return
     */
    @GET("scales/{questionNo}/{scaleNo}")
    Observable<BaseDataResponse<ScaleBean>> getScale(@Path("questionNo") String questionNo,@Path("scaleNo") String scaleNo);
}
