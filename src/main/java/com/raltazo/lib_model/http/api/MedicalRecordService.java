/*
 * Retrofit interface for medical-history lookups: a paged record list filtered by a condition
 * string, record detail keyed by encounter id and hospital card, a search of assays and
 * examinations between two dates, and the detail of each kind. Each method returns an RxJava
 * Observable wrapping BaseDataResponse.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.medicalRecord.CheckDetailGetBean;
import com.raltazo.lib_model.http.bean.medicalRecord.InspectDetailGetBean;
import com.raltazo.lib_model.http.bean.medicalRecord.MedicalRecordDetailGetBean;
import com.raltazo.lib_model.http.bean.medicalRecord.MedicalRecordListGetBean;
import com.raltazo.lib_model.http.bean.medicalRecord.MedicalRecordSearchGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The date bounds and the condition are passed as raw strings, so callers must format them the way
 * the server expects. With Retrofit's RxJava adapter the HTTP call runs when the Observable is
 * subscribed, not when the method is called.
 */
public interface MedicalRecordService {

    // 获取历史诊疗记录列表
    @GET("medicalRecord/list")
    Observable<BaseDataResponse<List<MedicalRecordListGetBean>>> listMedicalRecords(@Query("condition") String condition, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 获取历史诊疗详情
    @GET("medicalRecord/medicalRecordInfo/{encounterId}/{hospitalCard}")
    Observable<BaseDataResponse<MedicalRecordDetailGetBean>> getMedicalRecordDetail(@Path("encounterId") int encounterId, @Path("hospitalCard") String hospitalCard);

    // 查询检查检验列表
    @GET("medicalRecord/queryAssayAndExamination")
    Observable<BaseDataResponse<MedicalRecordSearchGetBean>> searchAssayAndExamination(@Query("beginDate") String beginDate, @Query("endDate") String endDate);

    // 获取检验详情
    @GET("medicalRecord/assayInfo/{checkId}")
    Observable<BaseDataResponse<CheckDetailGetBean>> getCheckDetail(@Path("checkId") String checkId);

    // 获取检查详情
    @GET("medicalRecord/examinationInfo/{inspectId}")
    Observable<BaseDataResponse<InspectDetailGetBean>> getInspectDetail(@Path("inspectId") String inspectId);
}
