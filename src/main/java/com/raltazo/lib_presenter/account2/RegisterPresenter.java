package com.raltazo.lib_presenter.account2;

import com.raltazo.lib_model.LegacyLoginRepository;
import com.raltazo.lib_model.activityBean.LoginBean;
import com.raltazo.lib_model.http.bean.login.RegisterBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

/**
 * Presenter for the user-registration flow.
 * <p>
 * Validates phone, verify-code, and password, then calls the
 * registration API ({@link com.raltazo.lib_model.LegacyLoginRepository#register}).
 * On success, saves the new credentials and notifies the view.
 */
public class RegisterPresenter extends BasePresenter<RegisterPresenter.RegisterView> {


    LegacyLoginRepository userModel = new LegacyLoginRepository();

    /**
     * Submit a registration request. Validates that phone, verify-code,
     * and password are all non-empty before calling the API.
     * On success, saves credentials and calls
     * {@link RegisterView#onRegisterSuccess()}.
     */
    public void register(final RegisterBean bean){
        if(bean.getMobile() == null || bean.getMobile().equals("")){
            mvpView.T("手机号不可为空");
            return;
        }
        if(bean.getVerifycode() == null || bean.getVerifycode().equals("")){
            mvpView.T("验证码不可为空");
            return;
        }
        if(bean.getPassword() == null || bean.getPassword().equals("")){
            mvpView.T("密码不可为空");
            return;
        }
        addSubscription(userModel.register(bean), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("注册中","");
            }

            @Override
            public void onSuccess(Object o) {
                LoginBean loginBean = new LoginBean.Builder()
                                .userName(bean.getMobile())
                                .password(bean.getPassword())
                                .remember(true).build();
                userModel.saveLoginBean(mvpView.getmContext(),loginBean);
                mvpView.hideProgressBar();
                mvpView.T("注册成功");
                mvpView.onRegisterSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });

    }

    /**
     * View contract for the registration screen.
     */
    public interface RegisterView extends IBaseView {
        /**
         * Called after a successful registration.
         */
        void onRegisterSuccess();
    }
}
