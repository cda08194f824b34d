/*
 * Passes the application context to Util.onCreate once the base application's onCreate has
 * finished.
 */
package com.raltazo.lib_model;

import com.calvetor.baselibrary.BaseApplication;
import com.calvetor.xunfei.Util;

public class LibModel_MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Util.onCreate(getApplicationContext());
    }
}
