/*
 * Syncs medication reminder alarms with the server. A whole list of ReminderDetailHttpBean is
 * saved in one POST, and valid reminders come back in that same bean type. Single reminders are
 * removed by int id, and a list of cancel beans cancels several in one request. listPopupReminders
 * returns the medicines to prompt for as UnReminderMedicineGetBean items.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.medicalReminder.CancelReminderSaveBean;
import com.raltazo.lib_model.http.bean.medicalReminder.ReminderDetailHttpBean;
import com.raltazo.lib_model.http.bean.medicalReminder.UnReminderMedicineGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * checkReminder is a POST with no body, so remindId, hour and min all travel as query parameters
 * in parameter order. For example, remindId 12 at 8:05 gives ?remindId=12&hour=8&min=5. Minutes
 * are sent as a plain int with no zero padding.
 */
public interface MedicalReminderApi {
    /**
     * 保存闹钟
     * @param input
     * @return
     */
    @POST("med-use-remind/save")
    Observable<BaseDataResponse<Object>> saveReminders(@Body List<ReminderDetailHttpBean> input);

    /**
     * 查询闹钟
     * @return
     */
    @GET("med-use-remind/list/valid ")
    Observable<BaseDataResponse<List<ReminderDetailHttpBean>>> listValidReminders();

    /**
     * 删除闹钟
     * @param remindId
     * @return
     */
    @DELETE("med-use-remind/remove/{remindId}")
    Observable<BaseDataResponse<Object>> removeReminder(@Path("remindId") int remindId);

    /**
     * 签到
     * @param remindId
     * @return
     */
    @POST("med-use-remind/check")
    Observable<BaseDataResponse<Object>> checkReminder(@Query("remindId") int remindId,@Query("hour") int hour,
                                                       @Query("min")int min
                                                       );

    /**
     * 查询首页需要闹钟用药提示的药品
     * @return
     */
    @GET("med-use-remind/list/popup")
    Observable<BaseDataResponse<List<UnReminderMedicineGetBean>>> listPopupReminders();

    /**
     * 取消闹钟
     * @param input
     * @return
     */
    @POST("med-use-remind/cancel")
    Observable<BaseDataResponse<Object>> cancelReminders(@Body List<CancelReminderSaveBean> input);


}
