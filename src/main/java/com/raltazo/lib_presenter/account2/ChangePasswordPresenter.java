package com.raltazo.lib_presenter.account2;

import com.raltazo.lib_model.LegacyLoginRepository;
import com.raltazo.lib_model.http.bean.login.ChangePasswordBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

/**
 * Presenter for the change-password flow.
 * <p>
 * Calls the password-change API ({@link com.raltazo.lib_model.LegacyLoginRepository#changePassword}),
 * saves the new credentials on success, shows a success toast,
 * and calls {@code resultOK()} on the view.
 */
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordPresenter.ChangePasswordView> {
    LegacyLoginRepository repository = new LegacyLoginRepository();
    public interface ChangePasswordView extends IBaseView {
    }



    /**
     * Submit a password-change request and persist the new credentials
     * on success.
     */
    public void changePassword(final ChangePasswordBean bean){
        if(bean.getMobile() == null || bean.getMobile().equals("")){
            mvpView.T("手机号不可为空");
            return;
        }
        if(bean.getPassword() == null || bean.getPassword().equals("")){
            mvpView.T("密码不可为空");
            return;
        }
        addSubscription(repository.changePassword(bean), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("修改密码中","");
            }

            @Override
            public void onSuccess(Object o) {
                repository.saveCredentials(mvpView.getmContext(),bean.getMobile(),bean.getPassword());
                mvpView.hideProgressBar();
                mvpView.T("密码修改成功");
                mvpView.resultOK();
            }

            @Override
            public void onError(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }
}
