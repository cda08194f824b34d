/*
 * Retrofit interface for a nurse's reservation queue; each call returns an RxJava Observable of a
 * BaseDataResponse.
 */
package com.raltazo.lib_model.http.nurse;

import com.raltazo.lib_model.http.bean.registrationV2.RegistrationListGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface NurseReservationApi
{
    /**
     * Lists today's reservations for one department, with the type and timeType strings sent as
     * query parameters.
     */
    @GET("nurse/clinic/treatment/ready/reservation/today")
    Observable<BaseDataResponse<List<RegistrationListGetBean>>> getTodayReservations(
            @Query("deptId") int deptId, @Query("type") String type, @Query("timeType") String timeType);

    /**
     * A POST with the reservation id in the path and no body; the response data is left untyped as
     * Object.
     */
    @POST("nurse/clinic/treatment/ready/reset/{reservationId}")
    Observable<BaseDataResponse<Object>> resetReservation(@Path("reservationId") long reservationId);
}
