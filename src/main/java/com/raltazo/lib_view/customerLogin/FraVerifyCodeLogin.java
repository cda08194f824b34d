/*
 * Fragment for logging in with a phone number and a verification code, hosted by Login. Like the
 * password fragment, it stores a ResultCallback passed in through onLoginSuccess and forwards the
 * patient count from onPatientCardsLoaded to it. Login starts the actual login by calling
 * resetForm, which passes both field values to loginWithVerifyCode. A separately attached
 * CountdownPresenter sends the code and updates the button label with the remaining seconds.
 */
package com.raltazo.lib_view.customerLogin;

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
import com.raltazo.lib_presenter.account.CountdownPresenter;
import com.raltazo.lib_presenter.account.VerifyCodeLoginPresenter;
import com.raltazo.lib_view.R2;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseFragment;

public class FraVerifyCodeLogin extends BaseFragment<VerifyCodeLoginPresenter> implements VerifyCodeLoginPresenter.VerifyCodeLoginView, CountdownPresenter.CountdownView, CustomerLoginCallback {
    @BindView(R2.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R2.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R2.id.btn_getVerifyCode)
    TextView btnGetVerifyCode;
    @BindString(R.string.getVerifyLastSecond)
    String stringGetVerifyLastSecond;
    @BindString(R.string.getVerifyCode)
    String stringGetVerifyCode;
    /**
     * Created and attached in initView and detached in onDestroy; it is null before initView,
     * hence the check there.
     */
    CountdownPresenter verifyCodePresenter;

    /**
     * Set by onLoginSuccess, which Login calls right after constructing the fragment;
     * onPatientCardsLoaded dereferences it.
     */
    ResultCallback presenter4;

    @Override
    public int getLayoutId() {
        return com.raltazo.lib_view.R.layout.fra_verify_code_login;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // The code field is the last input, so the keyboard shows a Done action on it.
        etVerifyCode.setImeOptions(EditorInfo.IME_ACTION_DONE);
        verifyCodePresenter = new CountdownPresenter();
        verifyCodePresenter.attachView(this);
        // The presenter answers through showSavedMobile, which fills only the phone field.
        presenter.loadSavedMobile();
        showKeyboard(etPhonenumber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView ran.
        if (verifyCodePresenter != null)
            verifyCodePresenter.detachView();
    }


    @Override
    public void onLoginSuccess(ResultCallback callback) {
        presenter4 = callback;
    }

    @Override
    public void onPatientCardsLoaded(int numberOfPatients) {
        presenter4.onResult(numberOfPatients);
    }

    @Override
    public void resetForm() {
        // Despite its name, this starts the verification-code login with the current phone and
        // code text; Login calls it from the shared login button.
        presenter.loginWithVerifyCode(etPhonenumber.getText().toString(), etVerifyCode.getText().toString());
    }

    @Override
    public void showSavedMobile(String mobile) {
        etPhonenumber.setText(mobile);
    }


    @Override
    public void showCountdown(int remainingSeconds) {
        // For example, with 30 remaining seconds the label becomes the format string filled with
        // 30.
        btnGetVerifyCode.setText(String.format(stringGetVerifyLastSecond, remainingSeconds));
    }

    @Override
    public void onCountdownFinished() {
        btnGetVerifyCode.setText(stringGetVerifyCode);
    }

    @Override
    public void onCodeSent() {
        // Focus moves to the code field once a code has been sent.
        etVerifyCode.requestFocus();
    }

    @Override
    public void onVerifyCodeSent() {
    }

    @OnClick(R2.id.btn_getVerifyCode)
    public void verifyCode() {
        // Requests a code for the phone text as typed, with no check here.
        verifyCodePresenter.sendVerifyCode(etPhonenumber.getText().toString());
    }
}
