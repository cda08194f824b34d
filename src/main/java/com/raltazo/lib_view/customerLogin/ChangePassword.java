/*
 * Screen for changing the account password: the user enters a phone number, requests a
 * verification code for it, then submits the number, the new password and the code together. Two
 * presenters share the work. The inherited presenter from BaseActivity receives a
 * ChangePasswordBean when save is pressed. A CountdownPresenter created here sends the code and
 * drives the get-code button's label through showCountdown and onCountdownFinished. That second
 * presenter is attached in initView and detached in onDestroy.
 */
package com.raltazo.lib_view.customerLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.http.bean.login.ChangePasswordBean;
import com.raltazo.lib_presenter.account.ChangePasswordPresenter;
import com.raltazo.lib_presenter.account.CountdownPresenter;
import com.raltazo.lib_view.R2;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

public class ChangePassword extends BaseActivity<ChangePasswordPresenter>
        implements ChangePasswordPresenter.ChangePasswordView, CountdownPresenter.CountdownView {

    @BindView(R2.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R2.id.et_newPassword)
    EditText etNewPassword;
    @BindView(R2.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R2.id.btn_getVerifyCode)
    TextView btnGetVerifyCode;
    @BindView(R2.id.btn_save)
    Button btnSave;
    @BindView(R2.id.act_forget_password)
    LinearLayout actForgetPassword;
    @BindView(R2.id.cb_password_show)
    CheckBox cbPasswordShow;
    /**
     * Format string that showCountdown fills with the remaining seconds as its only argument.
     */
    @BindString(R.string.getVerifyLastSecond)
    String stringGetVerifyLastSecond;
    @BindString(R.string.getVerifyCode)
    String stringGetVerifyCode;
    /**
     * Second presenter, separate from the inherited one. It is created in initView, so it is null
     * before then, and onDestroy checks for that.
     */
    CountdownPresenter presenter2;


    /**
     * Explicit intent to this activity; it carries no extras.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChangePassword.class);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_change_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before any click reaches onBtnGetVerifyCodeClicked, which dereferences
        // presenter2 without a check.
        presenter2 = new CountdownPresenter();
        presenter2.attachView(this);
        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
        titleBar.setTitle("修改密码");
        // Both branches keep TYPE_CLASS_TEXT, so only the password variation changes between
        // masked and visible.
        cbPasswordShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                else
                    etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        etPhonenumber.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers an activity destroyed before initView created the countdown presenter.
        if (presenter2 != null) {
            presenter2.detachView();
        }
    }

    @Override
    public void showCountdown(int remainingSeconds) {
        // For example, with 42 remaining seconds the label becomes stringGetVerifyLastSecond
        // formatted with 42.
        btnGetVerifyCode.setText(String.format(stringGetVerifyLastSecond, remainingSeconds));
    }

    @Override
    public void onCountdownFinished() {
        // Restores the plain label once the countdown ends, so the button reads as ready again.
        btnGetVerifyCode.setText(stringGetVerifyCode);
    }

    @Override
    public void onCodeSent() {
        // After the code is sent, focus moves to the code field so it is the next one typed into.
        etVerifyCode.requestFocus();
    }

    @OnClick(R2.id.btn_getVerifyCode)
    public void onBtnGetVerifyCodeClicked() {
        // The phone text is passed as typed; nothing is checked here.
        presenter2.sendVerifyCode(etPhonenumber.getText().toString());
    }

    @OnClick(R2.id.btn_save)
    public void onBtnSaveClicked() {
        // All three fields go into the bean as raw text without validation.
        ChangePasswordBean bean = new ChangePasswordBean();
        bean.setMobile(etPhonenumber.getText().toString());
        bean.setPassword(etNewPassword.getText().toString());
        bean.setVerifycode(etVerifyCode.getText().toString());
        presenter.changePassword(bean);
    }
}
