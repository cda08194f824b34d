/*
 * Retrofit interface for nurse triage queues: the arrival list per department and time type, a
 * doctor's remaining slots for a reservation, a doctor's queue state, moving a patient's position
 * in a queue, and adding a patient to a queue. Each method returns an RxJava Observable of
 * BaseDataResponse.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.lineUp.ChangeNumInQueuePostBean;
import com.raltazo.lib_model.http.bean.lineUp.DoctorInfoGetBean;
import com.raltazo.lib_model.http.bean.lineUp.EnterQueuePostBean;
import com.raltazo.lib_model.http.bean.lineUp.ListArrivalGetBean;
import com.raltazo.lib_model.http.bean.lineUp.PatientDoctorGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * departmentIds is one string query parameter, so several departments must be joined into a single
 * value before the call. The two POST calls send their beans as the whole body.
 */
public interface QueueService {

    // 获取到诊列表
    @GET("nurse/traige/list-arrival")
    Observable<BaseDataResponse<ListArrivalGetBean>> listArrival(@Query("departmentIds") String departmentIds, @Query("timeType") String timeType);

    // 获取医生剩余号源
    @GET("nurse/traige/list-doctor-remain")
    Observable<BaseDataResponse<List<PatientDoctorGetBean>>> listDoctorRemain(@Query("reservationId") int reservationId);

    // 获取医生排队情况
    @GET("nurse/traige/list-doctor-queue")
    Observable<BaseDataResponse<DoctorInfoGetBean>> getDoctorQueue(@Query("doctorId") int doctorId);

    // 调整患者排号位次
    @POST("nurse/traige/change-num-in-queue")
    Observable<BaseDataResponse<Object>> changeNumInQueue(@Body ChangeNumInQueuePostBean checkInAndQueueBean);

    // 进入队列
    @POST("nurse/traige/enter-queue")
    Observable<BaseDataResponse<Object>> enterQueue(@Body EnterQueuePostBean enterQueueBean);
}
