/*
 * Wraps the JPush SDK behind one eagerly created instance. init stores a Context and a status-bar
 * icon and registers four notification builders, one for each combination of sound and vibration.
 * addLocalNotification schedules a local notification at a given Date and picks the builder id
 * that matches its sound and weak flags. The other methods forward stop, resume and clear calls to
 * JPushInterface with the stored context. init has to run first, so that the context and icon
 * exist when the builders are created and when the SDK is called.
 */
package com.raltazo.lib_push;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import java.util.Date;

public class PushManager {

    /**
     * Builder ids 100 to 103 link registration in the setup methods to selection in
     * addLocalNotification, so each one has to stay unique.
     */
    public static final int BUILDER_WEAK_ONLY = 101;
    public static final int BUILDER_BOTH = 100;
    public static final int BUILDER_SOUND_ONLY = 102;
    public static final int BUILDER_NEITHER = 103;
    private static PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    private PushManager() {
    }

    Context context;
    int statusBarIcon = 0;

    public void init(Context context, int statusBarIcon) {
        this.context = context;
        this.statusBarIcon = statusBarIcon;
        setUpBuilders();
    }


    public boolean isPushStopped() {
        return JPushInterface.isPushStopped(context);
    }

    public void resumePush() {
        JPushInterface.resumePush(context);
    }

    public void stopPush() {
        JPushInterface.stopPush(context);
    }

    public void addLocalNotification(Context context, String title, String content, String json,
                                     Date date, boolean sound, boolean weak) {
        JPushLocalNotification ln = new JPushLocalNotification();
        // The broadcast time in milliseconds also serves as the notification id, so two
        // notifications scheduled for the same instant share an id.
        ln.setNotificationId(date.getTime());
        ln.setTitle(title);
        ln.setContent(content);
        ln.setExtras(json);
        ln.setBroadcastTime(date);

        // Pick the notification builder registered for this flag combination
        if (sound & weak)
            ln.setBuilderId(BUILDER_BOTH);
        else if (!sound & weak)
            ln.setBuilderId(BUILDER_WEAK_ONLY);
        else if (sound & !weak)
            ln.setBuilderId(BUILDER_SOUND_ONLY);
        else if (!sound & !weak)
            ln.setBuilderId(BUILDER_NEITHER);

        // The four branches above cover every flag pair, so a builder id is always set before
        // scheduling; for example, sound=false with weak=true selects 101, which gives vibration
        // and lights.
        JPushInterface.addLocalNotification(this.context, ln);
    }

    public void clearAllNotifications() {
        JPushInterface.clearAllNotifications(context);
    }

    public void clearLocalNotifications() {
        JPushInterface.clearLocalNotifications(context);
    }

    /**
     * Each builder copies context and statusBarIcon when it is created, so this must run after
     * both are set.
     */
    public void setUpBuilders() {
        setupBuilderBoth();
        setupBuilderWeakOnly();
        setupBuilderSoundOnly();
        setupBuilderNeither();
    }

    public void setupBuilderBoth() {
        BasicPushNotificationBuilder b = new BasicPushNotificationBuilder(context);
        b.statusBarDrawable = statusBarIcon;
        // Every builder auto-cancels on tap and shows lights; they differ only in
        // notificationDefaults.
        b.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        // Sound, vibration and lights together are the builder for sound=true and weak=true.
        b.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE |
                Notification.DEFAULT_LIGHTS;
        JPushInterface.setPushNotificationBuilder(BUILDER_BOTH, b);
    }

    public void setupBuilderWeakOnly() {
        BasicPushNotificationBuilder b = new BasicPushNotificationBuilder(context);
        b.statusBarDrawable = statusBarIcon;
        b.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        // Vibration and lights without sound, which shows that the weak flag stands for vibration.
        b.notificationDefaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        JPushInterface.setPushNotificationBuilder(BUILDER_WEAK_ONLY, b);
    }

    public void setupBuilderSoundOnly() {
        BasicPushNotificationBuilder b = new BasicPushNotificationBuilder(context);
        b.statusBarDrawable = statusBarIcon;
        b.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        // Sound and lights without vibration, used for sound=true and weak=false.
        b.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
        JPushInterface.setPushNotificationBuilder(BUILDER_SOUND_ONLY, b);
    }

    public void setupBuilderNeither() {
        BasicPushNotificationBuilder b = new BasicPushNotificationBuilder(context);
        b.statusBarDrawable = statusBarIcon;
        b.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        // Lights only, used when both flags are false.
        b.notificationDefaults = Notification.DEFAULT_LIGHTS;
        JPushInterface.setPushNotificationBuilder(BUILDER_NEITHER, b);
    }
}
