/*
 * Retrofit interface for follow-up endpoints: a paged follow-up list, paged messages between one
 * patient and one doctor, scale records, marking messages read, saving a scale, and fetching
 * questionnaire answers. Every method returns an RxJava Observable of BaseDataResponse, and paths
 * resolve against the Retrofit instance's base URL.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.activityBean.scale.ScaleRecordBean;
import com.raltazo.lib_model.http.bean.followUp.FollowUpListGetBean;
import com.raltazo.lib_model.http.bean.followUp.FollowUpScaleSaveBean;
import com.raltazo.lib_model.http.bean.followUp.MessageGetBean;
import com.raltazo.lib_model.http.bean.questionnaire.QuestionAnswerInfoGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FollowUpService {

    // 获取随访列表
    @GET("followups")
    Observable<BaseDataResponse<List<FollowUpListGetBean>>> getFollowUps(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("followups/{patientId}/{doctorId}/msgs/")
    Observable<BaseDataResponse<List<MessageGetBean>>> getMessages(@Path("doctorId") int doctorId,
                                                            @Path("patientId") String patientId,
                                                            @Query("pageNo") int pageNo,
                                                            @Query("pageSize") int pageSize);

    @GET("followups/{msgId}/scales")
    Observable<BaseDataResponse<ScaleRecordBean>> getScaleRecord(@Path("msgId") int msgId);

    /**
     * The list of message ids is serialised as the request body by the Retrofit converter.
     */
    @POST("followups/msgs/read")
    Observable<BaseDataResponse<Object>> markMessagesRead(@Body List<Integer> messageIds);

    /**
     * The bean is sent as the whole request body.
     */
    @POST("followups/scales")
    Observable<BaseDataResponse<Object>> saveScale(@Body FollowUpScaleSaveBean ScaleName);

    /**
     * The follow-up id goes into the path, not a query parameter.
     */
    @GET("questionnaires/followUpId/{followUpId}")
    Observable<BaseDataResponse<QuestionAnswerInfoGetBean>> getQuestionnaireAnswer(@Path("followUpId") int followUpId);
}
