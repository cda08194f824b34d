package com.raltazo.lib_presenter.account2;

import android.os.Build;

import com.raltazo.lib_model.LegacyLoginRepository;
import com.raltazo.lib_model.UserRepository;
import com.raltazo.lib_model.activityBean.LoginBean;
import com.raltazo.lib_model.http.bean.login.LoginReturnBean;
import com.raltazo.lib_presenter.ResultCallback;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.util.udid.OpenUdidManager;

/**
 * Presenter for the password-login flow.
 * <p>
 * Validates phone and password, calls the login API
 * ({@link com.raltazo.lib_model.LegacyLoginRepository#login}),
 * saves credentials and the login token, then checks permissions
 * through {@link UserRepository#getUserNumber()}.
 * On success, calls {@link LoginView#onLoginSuccess(int)}; on failure,
 * shows an error toast and hides the progress dialog.
 */
public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {

    LegacyLoginRepository userModel = new LegacyLoginRepository();
    UserRepository permissionModel = new UserRepository();

    /**
     * Hand the saved login data to the view so the login form can be pre-filled.
     */
    public void restoreSavedLogin() {
        LoginBean loginBean = userModel.getLoginBean(mvpView.getmContext());
        mvpView.prefillLoginForm(loginBean);
    }

    /**
     * Submit a password login. On success, the returned token is
     * cached, and the user's permission is checked.
     */
    public void login(final LoginBean loginBean) {
        if(loginBean.getUserName()==null|| loginBean.getUserName().equals("")){
            mvpView.T("请填写手机号");
            return;
        }
        if(loginBean.getPassword()==null|| loginBean.getPassword().equals("")){
            mvpView.T("请填写密码");
            return;
        }
        addSubscription(userModel.login(loginBean, OpenUdidManager.getOpenUdid(), Build.MODEL,"android"), new HttpCallback<LoginReturnBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("登录中","");
            }

            @Override
            public void onSuccess(final LoginReturnBean loginReturnBean) {
                userModel.saveLoginBean(mvpView.getmContext(), loginBean);
                if (!loginReturnBean.getToken().equals("")) {
                    userModel.saveLoginToken(mvpView.getmContext(), loginReturnBean.getToken(), loginReturnBean.getExpireDate());
                }
                //permission check
                addSubscription(permissionModel.getUserNumber(), new HttpCallback<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String s) {
                        if(s.contains(userModel.getUsername(mvpView.getmContext()))){
                            mvpView.hideProgressBar();
                            mvpView.onLoginSuccess(1);
                        }else{
                            mvpView.hideProgressBar();
                            mvpView.T("您权限不够");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mvpView.hideProgressBar();
                        mvpView.T(msg);
                    }
                });

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.logError(msg);
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }


    /**
     * View contract for the password-login screen.
     */
    public interface LoginView extends IBaseView {
        /**
         * Called after a successful login and permission check.
         */
        void onLoginSuccess(int loginType);

        void showUserProfile(ResultCallback callback);

        /**
         * Pre-fill the login form with the saved login data.
         */
        void prefillLoginForm(LoginBean loginBean);

        void onLoginFormCleared();
    }

}
