/*
 * Compile-time constants for this module's release build: debugging off, no flavor, version code
 * 1, named 1.0.
 */
package com.raltazo.lib_push;

public final class PushBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.raltazo.lib_push";
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
