/*
 * Fragment for logging in with a phone number and a password, hosted by Login. Login hands it a
 * ResultCallback through onLoginSuccess and later calls onLoginStarted. That method builds a
 * LoginBean from the fields and passes it to LoginPresenter. When the presenter reports
 * onPatientCardsLoaded, the count is forwarded to the stored callback. On start, loadSavedLogin
 * asks the presenter to refill the form through showSavedLogin.
 */
package com.raltazo.lib_view.customerLogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.activityBean.LoginBean;
import com.raltazo.lib_presenter.ResultCallback;
import com.raltazo.lib_presenter.account.LoginPresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.BaseFragment;

public class FraPasswordLogin extends BaseFragment<LoginPresenter> implements LoginPresenter.LoginView, CustomerLoginCallback {
    @BindView(R.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_rememberPassword)
    CheckBox cbRememberPassword;
    @BindView(R.id.cb_password_show)
    CheckBox cbPasswordShow;
    @BindView(R.id.til_et_phonenumber)
    android.support.design.widget.TextInputLayout tilEtPhoneNumber;
    @BindView(R.id.til_et_psd)
    TextInputLayout tilEtPsd;

    /**
     * Callback from the host, stored by onLoginSuccess. onPatientCardsLoaded dereferences it, so
     * onLoginSuccess must run first; Login calls it right after constructing the fragment.
     */
    ResultCallback presenter3;

    @Override
    public int getLayoutId() {
        return R.layout.fra_password_login;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Same masked and visible toggle as on the change-password screen, applied to the password
        // field.
        cbPasswordShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                else
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        // The presenter answers through showSavedLogin, which overwrites the fields.
        presenter.loadSavedLogin();
        showKeyboard(etPhonenumber);
    }

    @OnClick(R.id.tv_changePassword)
    public void changePassword() {
        // Opens the change-password screen from the hosting activity.
        Navigator.startChangePassword(activity);
    }

    @Override
    public void onLoginSuccess(ResultCallback callback) {
        // Despite its name, this only stores the callback for later use.
        presenter3 = callback;
    }

    @Override
    public void onPatientCardsLoaded(int numberOfPatients) {
        // Forwards the count unchanged; Login's listener treats 0 differently from any other
        // number.
        presenter3.onResult(numberOfPatients);
    }

    @Override
    public void onVerifyCodeSent() {

    }

    @Override
    public void showSavedLogin(LoginBean loginBean) {
        // Restores the user name, the password and the remember flag from the saved bean.
        etPhonenumber.setText(loginBean.getUserName());
        etPassword.setText(loginBean.getPassword());
        cbRememberPassword.setChecked(loginBean.isRemember());
    }

    @Override
    public void onLoginStarted() {
        // The remember flag travels in the same bean as the credentials read from the current
        // field text.
        LoginBean loginBean = new LoginBean.Builder()
                .userName(etPhonenumber.getText().toString())
                .password(etPassword.getText().toString())
                .remember(cbRememberPassword.isChecked())
                .build();
        presenter.login(loginBean);
    }
}
