package com.raltazo.patient.presenter;

import com.raltazo.lib_model.LoginRepository;
import com.raltazo.lib_model.http.bean.login.LoginReturnBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {
    LoginRepository loginModel = new LoginRepository();

    /**
     * Signs in again with the stored token: with no token the login screen opens at once,
     * otherwise the server refreshes it, and a rejected token also opens the login screen.
     */
    public void autoLogin(int splashType) {
        if (checkValueNull(loginModel.getLoginToken(mvpView.getmContext()))) {
            mvpView.onLoginFailed();
            return;
        }
        addSubscription(loginModel.refreshToken(), new HttpCallback<LoginReturnBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(LoginReturnBean loginReturnBean) {
                if (loginReturnBean != null)
                    loginModel.saveLoginToken(mvpView.getmContext(), loginReturnBean.getToken(), loginReturnBean.getExpireDate());
                mvpView.onLoginSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onLoginFailed();
            }
        });
    }

    public interface LoginView extends IBaseView {
        void onLoginSuccess();

        void onLoginFailed();
    }
}
