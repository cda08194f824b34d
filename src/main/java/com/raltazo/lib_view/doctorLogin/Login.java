/*
 * Login screen that hosts a password fragment and an SMS-code fragment in R.id.content. Two tab
 * buttons switch between them, and their selected state records which tab is active. The login
 * button sends the action to the selected fragment. Both fragments share resultListener, which
 * reports success to the static loginCallback with the msgId taken from the launching intent. Back
 * exits the whole app.
 */
package com.raltazo.lib_view.doctorLogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_presenter.ResultCallback;
import com.raltazo.lib_presenter.account2.LoginCachePresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.ActivityStack;
import com.calvetor.baselibrary.BaseActivity;
import com.tencent.bugly.beta.Beta;

public class Login extends BaseActivity<LoginCachePresenter> implements LoginCachePresenter.LoginCacheView {
    @BindView(R.id.btn_usernamePassword)
    Button btnUsernamePassword;
    @BindView(R.id.btn_verifycode)
    Button btnVerifycode;

    FraPasswordLogin passwordFragment;
    FraVerifyCodeLogin verifyCodeFragment;

    /**
     * Intent extra key. createIntentWithMsgId writes it and initView reads it back.
     */
    static final String EXTRA_MSG_ID = "ExtraMsgId";
    int msgId = 0;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, Login.class);
        // NEW_TASK lets a non-activity context start this. CLEAR_TOP removes activities above an
        // existing Login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createIntentWithMsgId(Context context, int msgId) {
        Intent intent = new Intent();
        intent.setClass(context, Login.class);
        intent.putExtra(EXTRA_MSG_ID, msgId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * 登录成功回调接口
     */
    public interface LoginCallback {
        void onLogin(Activity self, int msgId);
    }

    /**
     * 登录成功回调对象
     */
    static LoginCallback loginCallback;

    /**
     * The callback is static and shared by all Login instances. If nothing is set, a successful
     * login is silently ignored by resultListener.
     */
    public static void setLoginCallback(LoginCallback callback) {
        loginCallback = callback;
    }


    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //设置NavigationBar
        new TitleBarHelper.TitleBar(this)
                .setTitle("登录")
                .setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityStack.getInstance().exitApp(appContext);
                    }
                }).setSaveText("去注册")
                .setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openRegister();
                    }
                });
        // resultListener is a field initializer, so it is already non-null when it is handed to
        // the fragments here.
        passwordFragment = new FraPasswordLogin();
        passwordFragment.showUserProfile(resultListener);
        verifyCodeFragment = new FraVerifyCodeLogin();
        verifyCodeFragment.showUserProfile(resultListener);

        // Intents from createIntent carry no extra, so msgId stays 0.
        msgId = getIntent().getIntExtra(EXTRA_MSG_ID, 0);

        // The password tab is selected by default, which sets the button state that
        // onBtnLoginClicked checks.
        showPasswordTab();
        Beta.checkUpgrade(false, false);
    }

    /**
     * This reports the activity's own msgId and ignores the value from the fragment. For example,
     * with an intent extra of 5 and a fragment reporting 2, onLogin receives 5.
     */
    ResultCallback resultListener = new ResultCallback() {
        @Override
        public void onResult(int msgId) {
            if (loginCallback != null) {
                loginCallback.onLogin(activity, Login.this.msgId);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back exits the app instead of returning to the previous screen.
        ActivityStack.getInstance().exitApp(appContext);
    }

    @OnClick(R.id.btn_usernamePassword)
    public void onBtnUsernamePasswordClicked() {
        showPasswordTab();
    }

    @OnClick(R.id.btn_verifycode)
    public void onBtnVerifycodeClicked() {
        showVerifyCodeTab();
    }

    @OnClick(R.id.btn_login)
    public void onBtnLoginClicked() {
        hideIme(btnVerifycode);
        // The selected state set by showPasswordTab and showVerifyCodeTab decides which fragment
        // handles the login.
        if (btnUsernamePassword.isSelected()) {
            passwordFragment.onLoginFormCleared();
        } else {
            verifyCodeFragment.onSmsLoginStarted();
        }
    }

    private void openRegister() {
        Navigator.startDoctorRegister(activity);
    }

    void showPasswordTab() {
        hideIme(btnVerifycode);
        btnUsernamePassword.setSelected(true);
        btnVerifycode.setSelected(false);
        // The verify-code fragment is passed first and the password fragment second.
        // showVerifyCodeTab passes them in the reverse order.
        switchFragment(com.raltazo.lib_view.R.id.content, verifyCodeFragment, passwordFragment);
        passwordFragment.show();
    }

    void showVerifyCodeTab() {
        hideIme(btnVerifycode);
        btnUsernamePassword.setSelected(false);
        btnVerifycode.setSelected(true);
        switchFragment(com.raltazo.lib_view.R.id.content, passwordFragment, verifyCodeFragment);
        verifyCodeFragment.show();
    }
}
