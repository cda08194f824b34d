/*
 * Holds the app's JPush message permission name as a constant.
 */
package com.raltazo.patient;

public final class AppPermissions {

    public static final class JPushPermission {
        public static final String jpushMessagePermission = "com.raltazo.patient.permission.JPUSH_MESSAGE";
    }
}
