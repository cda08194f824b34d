// Stand-in for Bugly (com.tencent.bugly), written for this project: crash reporting is not rebuilt; init keeps what it
// is given and does nothing else.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static String appId;
    public static boolean isDebug;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.isDebug = isDebug;
    }
}
