/*
 * A settings activity whose initView wires four controls. The push switch starts from
 * PushManager's stopped state and stops or resumes push as it flips. The change-password and about
 * rows navigate away, and the logout button clears the stored login and forces the logout flow.
 */
package com.raltazo.patient.view.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.raltazo.lib_model.LoginRepository;
import com.raltazo.lib_push.PushManager;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

/**
 * Settings: change password, push on or off, about, and log out.
 */
public class Setting extends BaseActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, Setting.class);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this).setTitle("设置");
        Switch switchPush = (Switch) findViewById(R.id.switch_push);
        // The state is set before the listener is attached, so showing the current state never
        // itself calls stopPush or resumePush.
        switchPush.setChecked(!PushManager.getInstance().isPushStopped());
        switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each flip goes straight to the PushManager singleton; there is no confirmation
                // and no local copy of the setting.
                if (isChecked)
                    PushManager.getInstance().resumePush();
                else
                    PushManager.getInstance().stopPush();
            }
        });
        findViewById(R.id.lay_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is fully qualified because the imported Navigator is the app's own,
                // while change password lives in the lib_view one.
                com.raltazo.lib_view.Navigator.startChangePassword(activity);
            }
        });
        findViewById(R.id.lay_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openAbout(activity);
            }
        });
        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login is cleared first, using the application context, so it is gone before
                // forceLogout leaves this activity.
                new LoginRepository().clearLogin(appContext);
                Navigator.forceLogout(appContext, 0);
            }
        });
    }
}
