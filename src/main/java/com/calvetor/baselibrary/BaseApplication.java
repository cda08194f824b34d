package com.calvetor.baselibrary;

import android.app.Application;

import com.calvetor.baselibrary.util.udid.OpenUdidManager;

/**
 * Base application: keeps the running instance, so code without a Context can reach one, and
 * starts the device id lookup that getOpenUdid() reads later.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OpenUdidManager.init(this);
    }
}
