/*
 * An activity that shows the app name from resources and the build's version name under a title
 * bar. createIntent gives callers an explicit intent to open it.
 */
package com.raltazo.patient.view.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.BuildConfig;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

/**
 * Shows the app name and its version name.
 */
public class About extends BaseActivity {

    /**
     * The intent names the class directly, so no intent filter is involved; callers add any flags
     * they need.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, About.class);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The title bar is set up before the two text views are filled.
        new TitleBarHelper.TitleBar(this).setTitle("关于");
        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + BuildConfig.VERSION_NAME);
    }
}
