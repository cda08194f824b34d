/*
 * Declares, as a Retrofit service interface, the HTTP calls behind clinic reservations and their
 * pre-visit questionnaires: counting reservations, paging them from today, reading the ready
 * questionnaire for a reservation, starting a questionnaire log, and fetching and saving its
 * answers. Each method returns an RxJava 1 Observable wrapping BaseDataResponse. Nothing is sent
 * until a subscriber arrives, and each subscription issues its own request. Reservation ids are
 * long path values, while the answer submission takes an int encounter id plus three string
 * segments.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.registrationV2.QuestionnaireDetailGetBean;
import com.raltazo.lib_model.http.bean.registrationV2.ReadyQuestionOptionGetBean;
import com.raltazo.lib_model.http.bean.registrationV2.ReadyQuestionSaveBean;
import com.raltazo.lib_model.http.bean.registrationV2.RegistrationListGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit fills path placeholders by annotation name, so getClinicReadyReservation's encounterId
 * argument becomes the {reservationId} segment. submitClinicEncounterAnswer posts to the same path
 * template as DrugApplyApi.submitEncounterAnswer and sends no body. Retrofit rejects a null value
 * for any of its path segments, and the same holds for the boxed Long in startClinicQuestionnaire.
 * Paging here uses the pageNo and pageSize query keys.
 */
public interface ClinicRegistrationApi {
    /**
     * 未完成门诊问卷的预约数量
     * @return
     */
    @GET("clinic/treatment/ready/reservation/undonecount")
    Observable<BaseDataResponse<Integer>> getClinicUndoneReservationCount();

    /**
     * 未完成门诊问卷的预约列表
     * @return
     */
    @GET("clinic/treatment/ready/reservation/fromtoday")
    Observable<BaseDataResponse<List<RegistrationListGetBean>>> listClinicReservationsFromToday(@Query("pageNo") int pageNo,
                                                                                                @Query("pageSize") int pageSize);

    /**
     * 查看执行的问卷
     * @param encounterId
     * @return
     */
    @GET("clinic/treatment/ready/{reservationId}")
    Observable<BaseDataResponse<ReadyQuestionOptionGetBean>> getClinicReadyReservation(@Path("reservationId") long encounterId);

    /**
     * 保存问诊前问卷答案
     * @param encounterId
     * @param type
     * @return
     */
    @POST("encounters/{encounterId}/answer/{type}/{doctorId}/{icd10}")
    Observable<BaseDataResponse<Object>> submitClinicEncounterAnswer(@Path("encounterId") int encounterId, @Path("type") String type, @Path("doctorId") String doctorId, @Path("icd10") String icd10);


    /**
     * 启动门诊问卷
     * @param logId
     * @return
     */
    @POST("clinic/questionnaire/start/{clinicQuestionnaireLogId}")
    Observable<BaseDataResponse<String>> startClinicQuestionnaire(@Path("clinicQuestionnaireLogId") Long logId);

    /**
     * 查询所有问卷
     * @param reservationId
     * @return
     */
    @GET("clinic/treatment/ready/questionnaire/{reservationId}")
    Observable<BaseDataResponse<QuestionnaireDetailGetBean>> getClinicQuestionnaire(@Path("reservationId") long reservationId);


    /**
     * 保存问卷
     * @param input
     * @param reservationId
     * @return
     */
    @POST("clinic/treatment/ready/save/{reservationId}")
    Observable<BaseDataResponse<QuestionnaireDetailGetBean>> saveClinicReadyQuestionnaire(@Body ReadyQuestionSaveBean input, @Path("reservationId")long reservationId);
}
