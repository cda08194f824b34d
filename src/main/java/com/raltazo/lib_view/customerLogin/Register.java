/*
 * Registration screen: the user enters a phone number, requests a verification code, then submits
 * the phone number, code and password. Two presenters share the work. The base class's presenter
 * makes the register call and reports success. A separately created CountdownPresenter sends the
 * code and drives the countdown text on the code button. The countdown presenter is attached in
 * initView and detached in onDestroy.
 */
package com.raltazo.lib_view.customerLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.http.bean.login.RegisterBean;
import com.raltazo.lib_presenter.account.CountdownPresenter;
import com.raltazo.lib_presenter.account.RegisterPresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

public class Register extends BaseActivity<RegisterPresenter> implements RegisterPresenter.RegisterView, CountdownPresenter.CountdownView {
    @BindView(R.id.et_phoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R.id.btn_getVerifyCode)
    TextView btnGetVerifyCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.cb_password_show)
    CheckBox cbPasswordShow;

    @BindString(R.string.getVerifyLastSecond)
    String stringGetVerifyLastSecond;
    @BindString(R.string.getVerifyCode)
    String stringGetVerifyCode;
    @BindString(R.string.register)
    String stringRegister;

    /**
     * Null until initView runs, which is why onDestroy checks it before detaching.
     */
    CountdownPresenter presenter2;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_register;
    }

    /**
     * Explicit intent aimed at this activity, carrying no extras.
     */
    public static Intent newIntent(Context context) {
        final Intent intent = new Intent();
        intent.setClass(context, Register.class);
        return intent;
    }

    @Override
    public void initView(Bundle saveInstanceStata) {
        presenter2 = new CountdownPresenter();
        presenter2.attachView(this);

        new TitleBarHelper.TitleBar(this).setTitle("注册").setBackListener(v -> {
            finish();
        });
        // Pressing Done on the keyboard in the password field taps the register button, which runs
        // onBtnRegisterClicked; returning false lets the keyboard's own handling continue.
        etPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                btnRegister.performClick();
            }
            return false;
        });
        // Swaps the password field between visible and masked text; both types keep
        // TYPE_CLASS_TEXT, since a variation flag only applies within its input class.
        cbPasswordShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        etPhoneNumber.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter2 != null) {
            presenter2.detachView();
        }
    }

    @Override
    public void showCountdown(int secondsLeft) {
        // The bound string serves as a format pattern with the seconds as its only argument, so it
        // must hold a placeholder for that value.
        btnGetVerifyCode.setText(String.format(stringGetVerifyLastSecond, secondsLeft));
    }

    @Override
    public void onCountdownFinished() {
        // Restores the button's normal label once counting stops.
        btnGetVerifyCode.setText(stringGetVerifyCode);
    }

    @OnClick(R.id.btn_getVerifyCode)
    public void onGetVerifyCodeClicked() {
        presenter2.sendVerifyCode(etPhoneNumber.getText().toString());
    }


    @OnClick(R.id.btn_register)
    public void onBtnRegisterClicked() {
        // Reads the three fields exactly as typed, with no trimming or checks here, and hands the
        // bean to the register presenter.
        RegisterBean rb = new RegisterBean();
        rb.setMobile(etPhoneNumber.getText().toString());
        rb.setVerifycode(etVerifyCode.getText().toString());
        rb.setPassword(etPassword.getText().toString());
        presenter.register(rb);
    }

    @Override
    public void onCodeSent() {
        // Moves focus to the code field so the user can type the code just sent.
        etVerifyCode.requestFocus();
    }

    @Override
    public void onRegisterSuccess() {
        hideIme(etPassword);
        Navigator.startLogin(activity, 0);
    }
}
