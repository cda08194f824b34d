/*
 * Launch screen that reads an integer type from its intent and passes it to the presenter's
 * auto-login. On the presenter's success or failure callback it sends the same type on to the main
 * screen or to forced logout. The type is kept in a field so that both callbacks see the value
 * read in initView.
 */
package com.raltazo.patient.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.presenter.LoginPresenter;
import com.calvetor.baselibrary.BaseActivity;

public class Splash extends BaseActivity<LoginPresenter> implements LoginPresenter.LoginView {
    final static  String extraKey ="";
    int splashType=0;

    public static Intent createIntent(Context context,int type){
        Intent intent = new Intent();
        intent.setClass(context,Splash.class);
        // With CLEAR_TOP, if a Splash is already running in the task, the activities above it are
        // closed when this intent starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(extraKey,type);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle state) {
        // Falls back to 0, the field's initial value, when the extra is missing.
        splashType=getIntent().getIntExtra(extraKey,0);
        presenter.autoLogin(splashType);
    }

    @Override
    public void onLoginSuccess() {
        Navigator.openMain(activity,splashType);
    }

    @Override
    public void onLoginFailed() {
        Navigator.forceLogout(appContext,splashType);
    }
}
