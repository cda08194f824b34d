/*
 * Covers user profile and proxy-filling calls. Basic info is read and saved. Patients are searched
 * with one condition string, and a patient id is sent to the proxy endpoint, while nurse/unproxy
 * is queried separately. The super administrator phone is fetched as a String, and daily check-ins
 * are posted and listed.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.searchPatient.SearchPatientGetBean;
import com.raltazo.lib_model.http.bean.user.DailySignBean;
import com.raltazo.lib_model.http.bean.user.UserBasicInfoGetBean;
import com.raltazo.lib_model.http.bean.user.UserBasicInfoSaveBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * proxyPatient and getUnproxyPatients are GETs with untyped payloads. dailySignIn posts the same
 * DailySignBean type that listDailySignRecords returns, so a record read back has the shape of a
 * submitted check-in. searchPatients sends its text as the condition query parameter, and Retrofit
 * omits that parameter when the text is null.
 */
public interface UserApi {
    /**
     *  获取用户 基本信息
     */
    @GET("emr/patient/patientInfo")
    Observable<BaseDataResponse<UserBasicInfoGetBean>> getUserBasicInfo();

    /**
     * 保存用户 基本信息
     *
     */
    @POST("emr/patient/savePatientInfo")
    Observable<BaseDataResponse<Object>> saveUserBasicInfo(@Body UserBasicInfoSaveBean body);

    /**
     *  患者列表
     */
    @GET("nurseTask/searchPatientByNameOrCardNo")
    Observable<BaseDataResponse<List<SearchPatientGetBean>>> searchPatients(@Query("condition") String condition);

    /**
     *代理代填
     */
    @GET("nurse/proxy/{patientId}")
    Observable<BaseDataResponse<Object>> proxyPatient( @Path("patientId")String patientId);

    /**
     *查询超级管理员电话
     */
    @GET("nurseTask/getSuperPhone")
    Observable<BaseDataResponse<String>> getSuperPhone();

    /**
     *签到
     */
    @POST("everyDayCheckIn")
    Observable<BaseDataResponse<Object>> dailySignIn(@Body DailySignBean body);

    /**
     *签到记录
     */
    @GET("checkInRecord")
    Observable<BaseDataResponse<List<DailySignBean>>> listDailySignRecords();

    /**
     * 检查用户是否已代填
     * @return
     */
    @GET("nurse/unproxy")
    Observable<BaseDataResponse<Object>> getUnproxyPatients();

}
