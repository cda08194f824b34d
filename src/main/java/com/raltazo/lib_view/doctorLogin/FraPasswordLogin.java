/*
 * Password login fragment. The presenter restores any saved credentials into the form through
 * prefillLoginForm. onLoginFormCleared reads the form into a LoginBean and asks the presenter to
 * log in. Success reaches the caller through a ResultCallback that showUserProfile stores
 * beforehand, and onLoginSuccess forwards the user id to it.
 */
package com.raltazo.lib_view.doctorLogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.activityBean.LoginBean;
import com.raltazo.lib_presenter.ResultCallback;
import com.raltazo.lib_presenter.account2.LoginPresenter;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.Navigator;
import com.calvetor.baselibrary.BaseFragment;

public class FraPasswordLogin extends BaseFragment<LoginPresenter> implements LoginPresenter.LoginView, Showable {
    @BindView(R.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_rememberPassword)
    CheckBox cbRememberPassword;
    @BindView(R.id.cb_password_show)
    CheckBox cbPasswordShow;
    @BindView(R.id.til_et_phonenumber)
    TextInputLayout tilEtPhoneNumber;
    @BindView(R.id.til_et_psd)
    TextInputLayout tilEtPsd;

    /**
     * Set by showUserProfile; onLoginSuccess calls it without a null check, so it must be set
     * before a login completes.
     */
    ResultCallback resultCallback;

    @Override
    public int getLayoutId() {
        return R.layout.fra_password_login;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Toggles the password field between visible and masked text, keeping TYPE_CLASS_TEXT in
        // both variants.
        cbPasswordShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        // Loads stored credentials after the password toggle is wired.
        presenter.restoreSavedLogin();
        // Runs last, after the presenter has had its chance to fill in saved values.
        showKeyboard(etPhonenumber);
    }

    @OnClick(R.id.tv_changePassword)
    public void changePassword() {
        Navigator.startDoctorChangePassword(activity);
    }

    @Override
    public void show() {

    }

    @Override
    public void showUserProfile(ResultCallback callback) {
        this.resultCallback = callback;
    }

    @Override
    public void onLoginSuccess(int userId) {
        resultCallback.onResult(userId);
    }

    @Override
    public void prefillLoginForm(LoginBean loginBean) {
        // Fills all three controls from the saved bean, including the remember flag.
        etPhonenumber.setText(loginBean.getUserName());
        etPassword.setText(loginBean.getPassword());
        cbRememberPassword.setChecked(loginBean.isRemember());
    }

    @Override
    public void onLoginFormCleared() {
        // Captures the form's current phone number, password and remember state; the remember flag
        // travels with the login request.
        LoginBean lb = new LoginBean.Builder()
                .userName(etPhonenumber.getText().toString())
                .password(etPassword.getText().toString())
                .remember(cbRememberPassword.isChecked())
                .build();
        presenter.login(lb);
    }


}
