/*
 * Runs an SMS verification code login and prefills the mobile field from the saved user name. On
 * success it saves only the mobile, stores any non-empty token with its expiry, then chains a
 * medical card person list request whose result becomes status 0 for none and 1 for at least one.
 * The progress bar shown at login start is hidden only by the nested list callbacks or by the
 * login error.
 */
package com.raltazo.lib_presenter.account;

import android.os.Build;

import com.raltazo.lib_model.LoginRepository;
import com.raltazo.lib_model.MedicalCardPersonRepository;
import com.raltazo.lib_model.http.bean.login.LoginReturnBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonListReturnBean;
import com.raltazo.lib_presenter.ResultCallback;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.util.udid.OpenUdidManager;

import java.util.List;

public class VerifyCodeLoginPresenter extends BasePresenter<VerifyCodeLoginPresenter.VerifyCodeLoginView> {
    LoginRepository accountModel = new LoginRepository();
    MedicalCardPersonRepository patientCardModel = new MedicalCardPersonRepository();

    public void loadSavedMobile(){
        // Reads back the value that a successful verify code login writes with saveUsername.
        String mobile = accountModel.getUsername(mvpView.getmContext());
        mvpView.showSavedMobile(mobile);
    }

    /**
     * The mobile is checked before the verification code; a null or empty value stops the call
     * with a message before any request.
     */
    public void loginWithVerifyCode(final String mobile,String verifycode){
        LogUtils.logInfo("验证码登陆");
        if(mobile==null||mobile.equals("")){
            mvpView.T("请填写手机号");
            return;
        }
        if(verifycode==null||verifycode.equals("")){
            mvpView.T("请填写验证码");
            return;
        }
        // Device identifier, model and platform are sent the same way as in the password login.
        addSubscription(accountModel.loginWithVerifyCode(mobile, verifycode, OpenUdidManager.getOpenUdid(), Build.MODEL, "android"), new HttpCallback<LoginReturnBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("登录中","");
            }

            @Override
            public void onSuccess(LoginReturnBean loginReturnBean) {
                // No password is known here, so only the user name is saved, not a full LoginBean.
                accountModel.saveUsername(mvpView.getmContext(),mobile);
                if(!loginReturnBean.getToken().equals("")){
                    accountModel.saveLoginToken(mvpView.getmContext(),loginReturnBean.getToken(),loginReturnBean.getExpireDate());
                }
                // The list request is added from within this callback, so it starts only after the
                // token above has been saved.
                addSubscription(patientCardModel.listMedicalCardPersons(0,20), new HttpCallback<List<MedicalCardPersonListReturnBean>>() {
                    @Override
                    public void onStart() {
                        LogUtils.logInfo("开始获取就诊人列表");
                    }

                    @Override
                    public void onSuccess(final List<MedicalCardPersonListReturnBean> medicalCardPersonListReturnBeen) {
                        mvpView.hideProgressBar();
                        List<MedicalCardPersonListReturnBean> list = medicalCardPersonListReturnBeen;
                        // Example: one person in the list gives status 1; a null or empty list
                        // gives 0.
                        if(list==null||list.size()==0){
                            mvpView.onPatientCardsLoaded(0);
                        }else{
                            mvpView.onPatientCardsLoaded(1);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        mvpView.hideProgressBar();
                        mvpView.T(message);
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                mvpView.hideProgressBar();
                mvpView.T(message);
            }

        });
    }

    public interface VerifyCodeLoginView extends IBaseView{
        void resetForm();
        void onPatientCardsLoaded(int status);
        void onLoginSuccess(ResultCallback callback);
        void showSavedMobile(String mobile);
    }

}
