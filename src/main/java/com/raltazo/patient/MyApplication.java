/*
 * Application startup: after the base class initializes, it registers login-result routing, binds
 * the local database to the app context, and starts JPush and the shared push manager with the
 * small push icon. It then configures Bugly with automatic upgrade checks off and sets the EMR
 * base URL. Last, it installs a presenter error hook that returns the user to login.
 */
package com.raltazo.patient;

import cn.jpush.android.api.JPushInterface;

import com.raltazo.lib_model.LibModel_MyApplication;
import com.raltazo.lib_model.db.MyDB;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_push.PushManager;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBasePresenterListener;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class MyApplication extends LibModel_MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first so the login screen's completion callbacks reach this app's routing.
        Navigator.registerLoginListener();
        MyDB.setLiteOrm(getApplicationContext());
        JPushInterface.setDebugMode(true);   //设置开启日志,发布时请关闭日志
        JPushInterface.init(this);           // 初始化 JPush
        PushManager.getInstance().init(getApplicationContext(), R.drawable.small_push_icon1);
        Beta.smallIconId = R.drawable.small_push_icon1;
        Beta.autoCheckUpgrade = false;
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // A system property named emr.base.url, when set, replaces the built-in default endpoint.
        ApiManager.setEmrBaseUrl(System.getProperty("emr.base.url", "https://api.emr.example/"));
        BasePresenter.setErrorListener(new IBasePresenterListener() {
            @Override
            public void error(int code) {
                switch (code) {
                    // Only 401 is handled; any other code passes through this switch with no
                    // effect.
                    case 401:
                        Navigator.forceLogout(getApplicationContext(), 0);
                        break;
                }
            }
        });
    }
}
