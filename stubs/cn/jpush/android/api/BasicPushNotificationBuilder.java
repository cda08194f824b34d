// Stand-in for JPush's BasicPushNotificationBuilder (cn.jpush.android.api), written for this project: the icon, flags
// and defaults that a notification of this style gets.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
