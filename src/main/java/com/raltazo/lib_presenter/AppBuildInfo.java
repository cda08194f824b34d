/*
 * Fixed build constants for the presenter library: a release build with debugging off, no flavor,
 * version code 1 named 1.0.
 */
package com.raltazo.lib_presenter;

public final class AppBuildInfo {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.raltazo.lib_presenter";
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
