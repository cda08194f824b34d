/*
 * Validates a registration form, submits it through LoginRepository and, on success, saves the
 * mobile and password as a remembered login so they can be reloaded later. Validation order is
 * mobile, verification code, then password; the first null or empty one ends the call with a
 * message.
 */
package com.raltazo.lib_presenter.account;

import com.raltazo.lib_model.LoginRepository;
import com.raltazo.lib_model.activityBean.LoginBean;
import com.raltazo.lib_model.http.bean.login.RegisterBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class RegisterPresenter extends BasePresenter<RegisterPresenter.RegisterView> {
    LoginRepository accountModel = new LoginRepository();

    public void register(final RegisterBean registerBean){
        if(registerBean.getMobile()==null || registerBean.getMobile().equals("")){
            mvpView.T("手机号不可为空");
            return;
        }
        if(registerBean.getVerifycode()==null||registerBean.getVerifycode().equals("")){
            mvpView.T("验证码不可为空");
            return;
        }
        if(registerBean.getPassword()==null||registerBean.getPassword().equals("")){
            mvpView.T("密码不可为空");
            return;
        }
        addSubscription(accountModel.register(registerBean), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("注册中","");
            }

            @Override
            public void onSuccess(Object o) {
                // The LoginBean is built from the submitted form with remember set to true and
                // stored through saveLoginBean, the same call LoginPresenter makes after a
                // password login; LoginPresenter.loadSavedLogin reads saved form data back through
                // getLoginBean.
                LoginBean loginBean = new LoginBean.Builder().
                        userName(registerBean.getMobile()).
                        password(registerBean.getPassword()).
                        remember(true).
                        build();
                accountModel.saveLoginBean(mvpView.getmContext(),loginBean);
                mvpView.hideProgressBar();
                mvpView.T("注册成功");
                mvpView.onRegisterSuccess();
            }

            @Override
            public void onError(int code, String message) {
                mvpView.hideProgressBar();
                mvpView.T(message);
            }
        });
    }

    public interface RegisterView extends IBaseView{
        void onRegisterSuccess();
    }
}
