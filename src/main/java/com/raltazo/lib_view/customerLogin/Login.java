/*
 * Login screen that hosts a password fragment and a verification-code fragment in one content
 * frame. Two buttons switch between them, and the buttons' selected state records the active mode.
 * A single login button forwards to whichever fragment is active. That fragment later reports a
 * patient count through pageSwitchListener, which turns it into a call on the static
 * ResultListener set from outside. Back, from the title bar or the system, exits the app through
 * ActivityStack.
 */
package com.raltazo.lib_view.customerLogin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_presenter.ResultCallback;
import com.raltazo.lib_presenter.account.SessionPresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.R2;
import com.raltazo.lib_view.TitleBarHelper;
import com.calvetor.baselibrary.ActivityStack;
import com.calvetor.baselibrary.BaseActivity;
import com.tencent.bugly.beta.Beta;

public class Login extends BaseActivity<SessionPresenter> implements SessionPresenter.SessionView {
    @BindView(R2.id.content)
    FrameLayout content;
    @BindView(R2.id.btn_usernamePassword)
    Button btnUsernamePassword;
    @BindView(R2.id.btn_verifycode)
    Button btnVerifycode;
    FraPasswordLogin passwordFragment;
    FraVerifyCodeLogin verifyCodeFragment;

    /**
     * Static, so one listener is shared by every Login instance and stays set after an activity
     * finishes; while it is null, results are dropped.
     */
    static ResultListener resultListener;
    /**
     * Read from the launching intent and passed back unchanged through onCompleted; it is 0 when
     * the extra is absent.
     */
    int msgId = 0;
    static final String EXTRA_MSG_ID = "ExtraMsgId";

    public static Intent newIntent(Context context, int msgId) {
        Intent intent = new Intent();
        intent.setClass(context, Login.class);
        intent.putExtra(EXTRA_MSG_ID, msgId);
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP removes activities
        // above an existing Login in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    /**
     * pageSwitchListener calls onCompletedWithResult(context, true) for a count of 0 and
     * onCompleted(context, msgId) for any other count.
     */
    public interface ResultListener {
        void onCompleted(Context context, int msgId);

        void onCompletedWithResult(Context context, boolean succeed);
    }


    @Override
    public int getLayoutId2() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
        titleBar.setTitle("登录")
                .setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityStack.getInstance().exitApp((Context) appContext);
                    }
                })
                .setSaveText("去注册")
                .setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToRegister();
                    }
                });
        // Both fragments are created once and reused across switches. pageSwitchListener is a
        // field initializer, so it is already set when it is handed to them here.
        passwordFragment = new FraPasswordLogin();
        passwordFragment.onLoginSuccess(pageSwitchListener);
        verifyCodeFragment = new FraVerifyCodeLogin();
        verifyCodeFragment.onLoginSuccess(pageSwitchListener);
        msgId = getIntent().getIntExtra(EXTRA_MSG_ID, 0);
        // Password mode is shown first, which also selects its button for onBtnLoginClicked.
        showPasswordLogin();

        // When consumePageIntoFlag returns true for the key "Login", a dialog offers registration;
        // its negative button only dismisses it.
        if (Constants.consumePageIntoFlag(appContext, "Login"))
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("没有账号？需要跳转注册吗？")
                    .setPositiveButton("去注册", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goToRegister();
                        }
                    })
                    .setNegativeButton("有账号", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        // The upgrade check runs every time this screen's initView runs.
        Beta.checkUpgrade(false, false);
    }

    @Override
    public void onBackPressed() {
        // System back also exits the app instead of returning to a previous screen.
        ActivityStack.getInstance().exitApp(appContext);
    }

    @OnClick(R2.id.btn_usernamePassword)
    public void onBtnUsernamePasswordClicked() {
        showPasswordLogin();
    }

    @OnClick(R2.id.btn_verifycode)
    public void onBtnVerifycodeClicked() {
        showVerifyCodeLogin();
    }

    @OnClick(R2.id.btn_login)
    public void onBtnLoginClicked() {
        hideIme(btnVerifycode);
        // The selected state set by showPasswordLogin and showVerifyCodeLogin picks the handler;
        // after initView exactly one of the two buttons is selected.
        if (btnUsernamePassword.isSelected()) {
            passwordFragment.onLoginStarted();
        } else {
            verifyCodeFragment.resetForm();
        }
    }

    ResultCallback pageSwitchListener = new ResultCallback() {
        @Override
        public void onResult(int numberOfPatients) {
            // For example, a count of 0 calls onCompletedWithResult(activity, true), while a count
            // of 3 calls onCompleted(activity, msgId).
            if (numberOfPatients == 0) {
                if (resultListener != null) {
                    resultListener.onCompletedWithResult(activity, true);
                }
            } else {
                if (resultListener != null) {
                    resultListener.onCompleted(activity, msgId);
                }
            }
        }
    };

    private void goToRegister() {
        Navigator.startRegister(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void showPasswordLogin() {
        hideIme(btnVerifycode);
        btnUsernamePassword.setSelected(true);
        btnVerifycode.setSelected(false);
        // switchFragment receives the container, the fragment being left and the one being shown.
        switchFragment(R.id.content, verifyCodeFragment, passwordFragment);
        // Notifies the fragment now shown; the password fragment does nothing with it.
        passwordFragment.onVerifyCodeSent();
    }

    void showVerifyCodeLogin() {
        hideIme(btnVerifycode);
        btnUsernamePassword.setSelected(false);
        btnVerifycode.setSelected(true);
        // Mirror of showPasswordLogin with the two fragments' roles swapped.
        switchFragment(R.id.content, passwordFragment, verifyCodeFragment);
        verifyCodeFragment.onVerifyCodeSent();
    }
}
