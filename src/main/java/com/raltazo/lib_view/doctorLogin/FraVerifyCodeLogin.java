/*
 * Fragment for logging in with a phone number and an SMS code. It drives two presenters: the base
 * presenter restores the saved phone and performs the login, and a VerifyCodePresenter, created in
 * initView, requests the code and reports the countdown. The host must hand in a ResultCallback
 * through showUserProfile, and it starts the login by calling onSmsLoginStarted. onLoginSuccess
 * then passes the presenter's msgId back to that host.
 */
package com.raltazo.lib_view.doctorLogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_presenter.ResultCallback;
import com.raltazo.lib_presenter.account2.SmsLoginPresenter;
import com.raltazo.lib_presenter.account2.VerifyCodePresenter;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseFragment;

public class FraVerifyCodeLogin extends BaseFragment<SmsLoginPresenter> implements SmsLoginPresenter.SmsLoginView, VerifyCodePresenter.VerifyCodeView, Showable {

    @BindView(R.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(com.raltazo.lib_view.R.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R.id.btn_getVerifyCode)
    TextView btnGetVerifyCode;

    @BindString(R.string.getVerifyLastSecond)
    String stringGetVerifyLastSecond;
    @BindString(R.string.getVerifyCode)
    String stringGetVerifyCode;

    /**
     * Set only by showUserProfile, and onLoginSuccess calls it directly, so the host must call
     * showUserProfile before any login can succeed.
     */
    ResultCallback callback;
    VerifyCodePresenter verifyCodePresenter;


    @Override
    public int getLayoutId() {
        return com.raltazo.lib_view.R.layout.fra_verify_code_login;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        etVerifyCode.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // A new presenter is built and attached on every initView. onDestroy detaches it, so
        // countdown updates stop reaching the destroyed fragment.
        verifyCodePresenter = new VerifyCodePresenter();
        verifyCodePresenter.attachView(this);

        presenter.restoreSavedPhone();

        showKeyboard(etPhonenumber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView ever ran.
        if (verifyCodePresenter != null) {
            verifyCodePresenter.detachView();
        }
    }

    @Override
    public void showUserProfile(ResultCallback resultCallback) {
        callback = resultCallback;
    }

    @Override
    public void onLoginSuccess(int msgId) {
        callback.onResult(msgId);
    }

    @Override
    public void onSmsLoginStarted() {
        // Both fields are read when the host triggers the login, and empty fields go to the
        // presenter as empty strings.
        presenter.loginWithSmsCode(etPhonenumber.getText().toString(), etVerifyCode.getText().toString());
    }

    @Override
    public void showSavedPhone(String phone) {
        etPhonenumber.setText(phone);
    }

    @Override
    public void showCountdown(int i) {
        // The countdown value i fills the format from the getVerifyLastSecond resource.
        // onCountdownFinished puts back the plain label.
        btnGetVerifyCode.setText(String.format(stringGetVerifyLastSecond, i));
    }

    @Override
    public void onCountdownFinished() {
        btnGetVerifyCode.setText(stringGetVerifyCode);
    }

    @Override
    public void onCodeSent() {
        etVerifyCode.requestFocus();
    }

    /**
     * Login calls this after switching to this tab, and nothing extra happens here.
     */
    @Override
    public void show() {

    }

    /**
     * The code is requested for whatever number is in the field at click time.
     */
    @OnClick(R.id.btn_getVerifyCode)
    public void verifyCode() {
        verifyCodePresenter.requestVerifyCode(etPhonenumber.getText().toString());

    }
}
