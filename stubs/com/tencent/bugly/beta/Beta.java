// Stand-in for Bugly's Beta (com.tencent.bugly.beta), written for this project: the upgrade check is not rebuilt; it
// keeps its settings and finds no upgrade.
package com.tencent.bugly.beta;

public class Beta {
    public static int smallIconId;
    public static boolean autoCheckUpgrade = true;

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
