/*
 * Connects JPush registration and server messages to local storage and system notifications.
 * bindPushId reads the registration id saved by saveRegId, falling back to the id JPush currently
 * reports, and posts it with a device client id to the server. Messages fetched from the server
 * can be stored with savePushMessage and later looked up by msgid. showNotification posts a
 * notification that opens Splash and records in shared preferences that one was shown. Appointment
 * callbacks forward to the shared library push manager, which adds or clears local notifications.
 */
package com.raltazo.patient.push2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.raltazo.lib_db.PushInfoDb;
import com.raltazo.lib_model.AppointmentListener;
import com.raltazo.lib_model.db.MyDB;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.followUp.MessageGetBean;
import com.raltazo.lib_model.http.bean.push.PushClientSaveBean;
import com.raltazo.patient.MyApplication;
import com.raltazo.patient.R;
import com.raltazo.patient.view.Splash;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.util.SharedPrefsUtils;
import com.calvetor.baselibrary.util.udid.OpenUdidManager;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.Date;
import java.util.List;

import rx.Observable;

public class PushManager implements AppointmentListener {

    /**
     * Stored under push_reg_id, the same key bindPushId reads first.
     */
    public void saveRegId(Context context, String regId) {
        SharedPrefsUtils.putString(context, "push_reg_id", regId);
    }

    public Observable<BaseDataResponse<MessageGetBean>> fetchMessage(int msgId) {
        return ApiManager.getInstance().getJobService().getMessage(msgId);
    }

    /**
     * getDoctor and getPatient must be non-null, or the chained setters throw NullPointerException
     * before anything is inserted.
     */
    public void savePushMessage(MessageGetBean messageGetBean) {
        PushInfoDb push = new PushInfoDb();
        // The message state is stored as the read flag without conversion.
        push.setMsgid(messageGetBean.getId())
                .setMsgType(messageGetBean.getType())
                .setMsgDate(messageGetBean.getCreateTime())
                .setMsgDirection(messageGetBean.getDirection())
                .setIsRead(messageGetBean.getState())
                .setData(messageGetBean.getData())
                .setDoctorId(messageGetBean.getDoctor().getId())
                .setPatientId(messageGetBean.getPatient().getPatientId());
        MyDB.appDb.insert(push);
    }

    public static void showNotification(Context context, String content, String title, int id) {
        // Tapping the notification opens Splash carrying this id.
        Intent pushIntent = Splash.createIntent(context, id);
        // content becomes the notification title and title becomes both body text and ticker.
        // Notification id 0 makes each post replace the previous one, and FLAG_CANCEL_CURRENT on
        // request code 1 replaces the earlier PendingIntent so the newest id is delivered.
        Notification notification = new NotificationCompat.Builder(context)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.small_push_icon1)
                .setColor(Color.parseColor("#71D0CC"))
                .setTicker(title)
                .setContentTitle(content)
                .setContentText(title)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(
                        PendingIntent.getActivity(context, 1,
                                pushIntent, PendingIntent.FLAG_CANCEL_CURRENT))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notification);
        LogUtils.logError("看到通知了吗" );
        // Each post sets notification_show to true in shared preferences.
        enableNotifications(context);

    }

    @Override
    public void onCancelled() {
        // Any appointment cancellation clears every local notification held by the library
        // manager.
        com.raltazo.lib_push.PushManager.getInstance().clearLocalNotifications();
    }

    @Override
    public void onBooked(String title, String content, String tickerText, Date time, boolean isAlarm, boolean isRepeat) {
        // All booking details are forwarded unchanged, using the application context rather than a
        // caller's.
        com.raltazo.lib_push.PushManager.getInstance().addLocalNotification(MyApplication.getInstance().getApplicationContext(), title, content, tickerText, time, isAlarm, isRepeat);
    }

    private static final String IS_NOTIFICATION_SHOW = "notification_show";

    public static void enableNotifications(Context context) {
        SharedPrefsUtils.putBoolean(context, IS_NOTIFICATION_SHOW, true);
    }

    /**
     * Returns null when nothing matches; when several rows share a msgid, the last one returned by
     * the query is used.
     */
    public PushInfoDb getPushInfoByMsgId(int msgId) {
        QueryBuilder qb = new QueryBuilder(PushInfoDb.class)
                .whereEquals("msgid", msgId);
        List<PushInfoDb> list = MyDB.appDb.query(qb);
        if (list == null || list.size() == 0) {
            return null;
        } else {
            return list.get(list.size() - 1);
        }
    }

    public Observable<BaseDataResponse<Object>> bindPushId(Context context) {
        // A previously saved id takes priority; JPush's current registration id is only the
        // fallback when nothing was saved.
        String registrationId = SharedPrefsUtils.getString(context, "push_reg_id", JPushInterface.getRegistrationID(context));
        if (registrationId == null || registrationId.equals("")) {
            // A missing id is only logged; binding still proceeds with the null or empty value.
            LogUtils.logError("找不到推送id" );
        }
        LogUtils.logError("绑定推送ID" + registrationId);
        String clientId = OpenUdidManager.getOpenUdid();
        // Client type and push platform are fixed to android and jpush for every bind request.
        PushClientSaveBean bean = new PushClientSaveBean.Builder().pushId(registrationId).clientId(clientId).clientType("android").pushPlatform("jpush").build();
        return ApiManager.getInstance().getJobService().bindPushClient(bean);
    }

    public void stopPush() {
        // Clears every notification through the shared library manager.
        com.raltazo.lib_push.PushManager.getInstance().clearAllNotifications();
    }
}
