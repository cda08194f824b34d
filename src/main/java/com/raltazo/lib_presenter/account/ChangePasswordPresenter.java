/*
 * Validates a password change request, sends it through LoginRepository and, once the server
 * accepts it, stores the mobile and new password locally before the view finishes with resultOK.
 * The view is driven through progress and message calls around the single request.
 */
package com.raltazo.lib_presenter.account;

import com.raltazo.lib_model.LoginRepository;
import com.raltazo.lib_model.http.bean.login.ChangePasswordBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordPresenter.ChangePasswordView> {
    LoginRepository accountModel = new LoginRepository();

    /**
     * Checks run in order, mobile first and then password; the first null or empty field is
     * reported and no request is made.
     */
    public void changePassword(final ChangePasswordBean bean){
        if(bean.getMobile()==null||bean.getMobile().equals("")){
            mvpView.T("手机号不可为空");
            return;
        }
        if(bean.getPassword()==null||bean.getPassword().equals("")){
            mvpView.T("密码不可为空");
            return;
        }
        addSubscription(accountModel.changePassword(bean), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("修改密码中","");
            }

            @Override
            public void onSuccess(Object o) {
                // Credentials are written only here, before the progress bar is hidden, so this
                // presenter writes nothing when the change fails.
                accountModel.saveCredentials(mvpView.getmContext(),bean.getMobile(),bean.getPassword());
                mvpView.hideProgressBar();
                mvpView.T("密码修改成功");
                mvpView.resultOK();
            }

            @Override
            public void onError(int code, String message) {
                mvpView.hideProgressBar();
                mvpView.T(message);
            }
        });
    }

    public interface ChangePasswordView extends IBaseView {

    }
}
