/*
 * Logs a user in with a phone number and SMS code, then gates entry on a second request whose
 * string result must contain the stored phone number. Control runs from loginWithSmsCode through
 * the login callback into a nested permission callback. The progress bar opened by the login
 * request is hidden only by the nested callbacks or by the login error. The saved username is
 * shared state: it is written after login and read back by both the permission check and
 * restoreSavedPhone.
 */
package com.raltazo.lib_presenter.account2;

import android.os.Build;

import com.raltazo.lib_model.LegacyLoginRepository;
import com.raltazo.lib_model.UserRepository;
import com.raltazo.lib_model.http.bean.login.LoginReturnBean;
import com.raltazo.lib_presenter.ResultCallback;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.util.udid.OpenUdidManager;

/**
 * Presenter for the SMS verification-code login flow.
 * <p>
 * Validates phone and code, calls the SMS login API,
 * saves the login token and phone number, checks permissions, then notifies
 * the view via {@link SmsLoginView#onLoginSuccess(int)}.
 */
public class SmsLoginPresenter extends BasePresenter<SmsLoginPresenter.SmsLoginView> {


    /**
     * userModel does both the login call and the local storage of username and token;
     * permissionModel only supplies the user-number string.
     */
    LegacyLoginRepository userModel = new LegacyLoginRepository();
    UserRepository permissionModel = new UserRepository();

    /**
     * View contract for the SMS-code login screen.
     */
    public interface SmsLoginView extends IBaseView {
        /**
         * Called after a successful login and permission check.
         */
        void onLoginSuccess(int loginType);

        void showUserProfile(ResultCallback callback);
        void showSavedPhone(String phone);
        void onSmsLoginStarted();
    }


    /**
     * Hand the saved phone number to the view so the login form can be pre-filled.
     */
    public void restoreSavedPhone() {
        // Reads the username that a previous successful loginWithSmsCode stored.
        mvpView.showSavedPhone(userModel.getUsername(mvpView.getmContext()));
    }



    /**
     * A null or empty phone or code shows a toast and returns before any request is made.
     */
    public void loginWithSmsCode(final String phoneNum,final String code) {
        LogUtils.logInfo("验证码登陆");
        if(phoneNum==null|| phoneNum.equals("")){
            mvpView.T("请填写手机号");
            return;
        }
        if(code==null|| code.equals("")){
            mvpView.T("请填写验证码");
            return;
        }
        // The device id from OpenUdidManager, the device model and the fixed platform string are
        // sent along with the phone and code.
        addSubscription(userModel.loginWithVerifyCode(phoneNum, code, OpenUdidManager.getOpenUdid(), Build.MODEL,"android"), new HttpCallback<LoginReturnBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("登录中","");
            }

            @Override
            public void onSuccess(final LoginReturnBean loginReturnBean) {
                // Saved before the permission check because that check reads the username back
                // from storage.
                userModel.saveUsername(mvpView.getmContext(), phoneNum);
                // An empty token leaves any previously stored token untouched.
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
                        // This is a substring test, so a response such as
                        // "13800001111,13900002222" passes for the stored phone 13900002222;
                        // otherwise the user is refused with a toast.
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
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }


}
