// Stand-in for JPush's JPushInterface (cn.jpush.android.api), written for this project: the push service is not
// rebuilt. It keeps a registration id and the stopped flag in SharedPreferences, posts local notifications through
// the NotificationManager at their time, and deliverMessage() hands a pushed message to the app as the service does.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static final String TAG = "JPush";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_STOPPED = "push_stopped";
    private static final String CHANNEL_ID = "jpush_local";

    private static final Handler handler = new Handler(Looper.getMainLooper());
    /** Token of the scheduled local notifications, so that they can be dropped together. */
    private static final Object LOCAL_TOKEN = new Object();
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    private static final Set<Integer> postedLocalIds = new HashSet<>();
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers as the service does: the app hears its registration id by the broadcast ACTION_REGISTRATION_ID. */
    public static void init(Context context) {
        String id = getRegistrationID(context);
        if (debugMode) {
            Log.d(TAG, "init, registration id " + id);
        }
        Intent intent = appIntent(context, ACTION_REGISTRATION_ID);
        intent.putExtra(EXTRA_REGISTRATION_ID, id);
        context.sendBroadcast(intent);
    }

    /** A stable id for this installation, made on first use. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void clearAllNotifications(Context context) {
        notificationManager(context).cancelAll();
    }

    /** Drops the local notifications still to come and removes those already shown. */
    public static void clearLocalNotifications(Context context) {
        handler.removeCallbacksAndMessages(LOCAL_TOKEN);
        NotificationManager manager = notificationManager(context);
        synchronized (postedLocalIds) {
            for (int id : postedLocalIds) {
                manager.cancel(id);
            }
            postedLocalIds.clear();
        }
    }

    public static void setPushNotificationBuilder(Integer notificationBuilderId, BasicPushNotificationBuilder builder) {
        synchronized (builders) {
            builders.put(notificationBuilderId, builder);
        }
    }

    /** Posts the notification at its broadcast time (at once if that has passed), in the style of its builder id. */
    public static void addLocalNotification(Context context, final JPushLocalNotification notification) {
        final Context appContext = context.getApplicationContext();
        long delay = Math.max(0, notification.getBroadcastTime() - System.currentTimeMillis());
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                postLocal(appContext, notification);
            }
        }, LOCAL_TOKEN, SystemClock.uptimeMillis() + delay);
    }

    /**
     * Not part of JPush's API: hands a pushed message to the app the way the push service does, as the broadcast
     * ACTION_MESSAGE_RECEIVED (category: the app's package) sent to the app's package. Nothing is sent while push is
     * stopped; returns whether it was sent.
     */
    public static boolean deliverMessage(Context context, String msgId, String title, String message, String extras) {
        if (isPushStopped(context)) {
            return false;
        }
        Intent intent = appIntent(context, ACTION_MESSAGE_RECEIVED);
        intent.putExtra(EXTRA_MSG_ID, msgId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extras);
        context.sendBroadcast(intent);
        return true;
    }

    private static void postLocal(Context context, JPushLocalNotification local) {
        BasicPushNotificationBuilder style;
        synchronized (builders) {
            style = builders.get((int) local.getBuilderId());
        }
        NotificationManager manager = notificationManager(context);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, "Local notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = style != null && style.statusBarDrawable != 0 ? style.statusBarDrawable : context.getApplicationInfo().icon;
        builder.setSmallIcon(icon)
                .setContentTitle(local.getTitle())
                .setContentText(local.getContent())
                .setTicker(local.getContent())
                .setWhen(local.getBroadcastTime())
                .setDefaults(style != null ? style.notificationDefaults : Notification.DEFAULT_ALL);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.putExtra(EXTRA_EXTRA, local.getExtras());
            builder.setContentIntent(PendingIntent.getActivity(context, (int) local.getNotificationId(), launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0)));
        }
        Notification notification = builder.build();
        notification.flags |= style != null ? style.notificationFlags : Notification.FLAG_AUTO_CANCEL;
        notification.extras.putString(EXTRA_EXTRA, local.getExtras());
        int id = (int) local.getNotificationId();
        synchronized (postedLocalIds) {
            postedLocalIds.add(id);
        }
        manager.notify(id, notification);
    }

    /** A broadcast for the app's receivers: sent to its package, with its package as category. */
    private static Intent appIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        return intent;
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
