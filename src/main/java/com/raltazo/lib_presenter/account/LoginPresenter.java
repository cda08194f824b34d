/*
 * Loads the saved login form and runs a password login that, on success, saves the form and any
 * returned token and then fetches the medical card person list. The second request is subscribed
 * from inside the first one's success callback, so the progress bar shown at login start stays up
 * until the list arrives or either request fails. The view learns the outcome as status 0 for no
 * people and 1 for at least one.
 */
package com.raltazo.lib_presenter.account;

import android.os.Build;

import com.raltazo.lib_model.LoginRepository;
import com.raltazo.lib_model.MedicalCardPersonRepository;
import com.raltazo.lib_model.activityBean.LoginBean;
import com.raltazo.lib_model.http.bean.login.LoginReturnBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonListReturnBean;
import com.raltazo.lib_presenter.ResultCallback;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.util.udid.OpenUdidManager;

import java.util.List;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {
    LoginRepository accountModel = new LoginRepository();
    MedicalCardPersonRepository patientCardModel = new MedicalCardPersonRepository();

    public void loadSavedLogin(){
        LoginBean loginBean = accountModel.getLoginBean(mvpView.getmContext());
        mvpView.showSavedLogin(loginBean);
    }

    /**
     * A null or empty user name is checked before the password; either case ends with a message
     * and no request.
     */
    public void login(final LoginBean loginBean){
        if(loginBean.getUserName()==null || loginBean.getUserName().equals("")) {
            mvpView.T("请填写手机号");
        }else if(loginBean.getPassword()==null||loginBean.getPassword().equals("")){
            mvpView.T("请填写密码");
        }else{
            // The request also carries the OpenUDID device identifier, Build.MODEL and the fixed
            // platform string android.
            addSubscription(accountModel.login(loginBean,OpenUdidManager.getOpenUdid(), Build.MODEL,"android"), new HttpCallback<LoginReturnBean>() {
                @Override
                public void onStart() {
                    mvpView.showProgressBar("登录中","");
                }

                @Override
                public void onSuccess(LoginReturnBean loginReturnBean) {
                    // The form is saved as the user submitted it, not from anything the server
                    // returned.
                    accountModel.saveLoginBean(mvpView.getmContext(),loginBean);
                    // An empty token is not written, so no token is saved in that case.
                    if(!loginReturnBean.getToken().equals("")){
                         accountModel.saveLoginToken(mvpView.getmContext(),loginReturnBean.getToken(),loginReturnBean.getExpireDate());
                    }
                    addSubscription(patientCardModel.listMedicalCardPersons(0,20), new HttpCallback<List<MedicalCardPersonListReturnBean>>() {
                        @Override
                        public void onStart() {
                            LogUtils.logInfo("开始获取就诊人列表");
                        }

                        @Override
                        public void onSuccess(List<MedicalCardPersonListReturnBean> medicalCardPersonListReturnBeen) {
                            mvpView.hideProgressBar();
                            List<MedicalCardPersonListReturnBean> list = medicalCardPersonListReturnBeen;
                            // Example: a response with three people gives status 1; a null or
                            // empty list gives 0.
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
                    // Only the login failure is also logged; the card list failure just hides
                    // progress and reports the message.
                    LogUtils.logError(message);
                    mvpView.hideProgressBar();
                    mvpView.T(message);
                }
            });
        }

    }

    public interface LoginView extends IBaseView{
        void onLoginStarted();
        void onPatientCardsLoaded(int status);
        void showSavedLogin(LoginBean savedLoginBean);
        void onLoginSuccess(ResultCallback callback);
    }
}
