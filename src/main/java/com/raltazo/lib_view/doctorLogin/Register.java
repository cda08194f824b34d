/*
 * Registration screen that collects a phone number, an SMS code and a password. A
 * VerifyCodePresenter, attached in initView and detached in onDestroy, requests the code, drives
 * the countdown label and moves focus to the code field once the code is sent. The register button
 * builds a RegisterBean for the base presenter. On onRegisterSuccess the screen opens the doctor
 * login with msgId 0. The keyboard's done action on the password field and a show-password
 * checkbox change how the password field behaves.
 */
package com.raltazo.lib_view.doctorLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.http.bean.login.RegisterBean;
import com.raltazo.lib_presenter.account2.RegisterPresenter;
import com.raltazo.lib_presenter.account2.VerifyCodePresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

public class Register extends BaseActivity<RegisterPresenter> implements RegisterPresenter.RegisterView, VerifyCodePresenter.VerifyCodeView {

    @BindView(com.raltazo.lib_view.R.id.cb_password_show)
    CheckBox cbPasswordShow;
    @BindView(com.raltazo.lib_view.R.id.et_phoneNumber)
    EditText etPhoneNumber;
    @BindView(com.raltazo.lib_view.R.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R.id.btn_getVerifyCode)
    TextView btnGetVerifyCode;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(com.raltazo.lib_view.R.id.et_password)
    EditText etPassword;

    @BindString(R.string.getVerifyLastSecond)
    String stringGetVerifyLastSecond;
    @BindString(R.string.getVerifyCode)
    String stringGetVerifyCode;
    @BindString(R.string.register)
    String stringRegister;

    VerifyCodePresenter verifyCodePresenter;

    /**
     * Unlike Login's intents, this one sets no flags, so it opens on the caller's task stack.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, Register.class);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Attached before the listeners below, so a code request from the first click already has
        // a view to report to.
        verifyCodePresenter = new VerifyCodePresenter();
        verifyCodePresenter.attachView(this);

        new TitleBarHelper.TitleBar(this).setTitle("注册")
                .setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back closes only this screen, while Login's back exits the app.
                        finish();
                    }
                });

        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The done key runs the same register path as a tap, including the debounced click
                // handler. Returning false leaves the editor's default handling of the action in
                // place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnRegister.performClick();
                }
                return false;
            }
        });

        cbPasswordShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked switches to the visible-password variation and unchecked goes back to
                // the masked one. Both keep TYPE_CLASS_TEXT.
                if (isChecked) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        etPhoneNumber.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView created the presenter.
        if (verifyCodePresenter != null) {
            verifyCodePresenter.detachView();
        }
    }

    @Override
    public void showCountdown(int i) {
        // The countdown value i fills the getVerifyLastSecond format. onCountdownFinished restores
        // the plain label.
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

    @OnClick(R.id.btn_getVerifyCode)
    public void onGetVerifyCodeClicked() {
        verifyCodePresenter.requestVerifyCode(etPhoneNumber.getText().toString());
    }

    @OnClick(R.id.btn_register)
    public void onBtnRegisterClicked() {
        // The fields are sent as raw text with no checks here, so empty fields arrive as empty
        // strings.
        RegisterBean registerBean = new RegisterBean();
        registerBean.setMobile(etPhoneNumber.getText().toString());
        registerBean.setVerifycode(etVerifyCode.getText().toString());
        registerBean.setPassword(etPassword.getText().toString());
        presenter.register(registerBean);
    }

    @Override
    public void onRegisterSuccess() {
        hideIme(etPassword);
        // It passes 0, the same value Login uses when no msgId extra is present.
        Navigator.startDoctorLogin(activity, 0);
    }
}
