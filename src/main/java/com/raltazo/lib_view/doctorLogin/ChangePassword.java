/*
 * Password change screen: the user enters a phone number, requests a verification code, then
 * submits the phone number, new password and code. The base class's presenter performs the change.
 * A VerifyCodePresenter created here requests the code and reports back through onCodeSent,
 * showCountdown and onCountdownFinished, which update the focus and the code button's label. That
 * second presenter is attached in initView and detached in onDestroy.
 */
package com.raltazo.lib_view.doctorLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.http.bean.login.ChangePasswordBean;
import com.raltazo.lib_presenter.account2.ChangePasswordPresenter;
import com.raltazo.lib_presenter.account2.VerifyCodePresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

public class ChangePassword extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordPresenter.ChangePasswordView, VerifyCodePresenter.VerifyCodeView {
    @BindView(R.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R.id.et_newPassword)
    EditText etNewPassword;
    @BindView(R.id.et_verifyCode)
    EditText etVerifyCode;
    @BindString(R.string.getVerifyLastSecond)
    String stringGetVerifyLastSecond;
    @BindString(R.string.getVerifyCode)
    String stringGetVerifyCode;
    @BindView(R.id.btn_getVerifyCode)
    TextView btnGetVerifyCode;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.act_forget_password)
    LinearLayout actForgetPassword;
    @BindView(R.id.cb_password_show)
    CheckBox cbPasswordShow;

    /**
     * Stays null until initView; onDestroy checks for that before detaching.
     */
    VerifyCodePresenter verifyCodePresenter;
    
    /**
     * Builds an explicit intent for this activity with no extras.
     */
    public static Intent newIntent(Context context) {
        final Intent intent = new Intent();
        intent.setClass(context, ChangePassword.class);
        return intent;
    }
    
    @Override
    public int getLayoutId2() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        verifyCodePresenter = new VerifyCodePresenter();
        verifyCodePresenter.attachView(this);

        new TitleBarHelper.TitleBar(this).setTitle("修改密码");
        // Switches the new-password field between shown and masked text; both types keep
        // TYPE_CLASS_TEXT because the variation flag has no effect outside its class.
        cbPasswordShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        // Starts with focus on the phone field, the first input of the flow.
        etPhonenumber.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (verifyCodePresenter != null) {
            verifyCodePresenter.detachView();
        }
    }

    @Override
    public void showCountdown(int secondsLeft) {
        // Formats the bound pattern with the remaining seconds as its single argument, so the
        // string resource must supply a placeholder for it.
        btnGetVerifyCode.setText(String.format(stringGetVerifyLastSecond, secondsLeft));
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
    public void onBtnGetVerifyCodeClicked() {
        // Passes the raw phone text; no check is made here.
        verifyCodePresenter.requestVerifyCode(etPhonenumber.getText().toString());
    }

    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
        // Collects the three inputs as typed into the request bean for the change-password
        // presenter.
        ChangePasswordBean cpb = new ChangePasswordBean();
        cpb.setMobile(etPhonenumber.getText().toString());
        cpb.setPassword(etNewPassword.getText().toString());
        cpb.setVerifycode(etVerifyCode.getText().toString());
        presenter.changePassword(cpb);
    }

}
