/*
 * Fetches the security codes for a mobile number and shows them as a list. An empty mobile string
 * clears the list at once without a request. Otherwise each item in the repository response is
 * mapped to a list bean. A null or empty reply shows a hint toast and an empty list, while a
 * failed request only hides the progress bar and shows the error message.
 */
package com.raltazo.lib_presenter.securitycode;

import com.raltazo.lib_model.activityBean.nurse.SecurityCodeListActivityBean;
import com.raltazo.lib_model.http.bean.nurse.SecurityCodeGetBean;
import com.raltazo.lib_model.SecurityCodeRepository;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class SecurityCodePresenter extends BasePresenter<SecurityCodePresenter.SecurityCodeView> {
    SecurityCodeRepository repository = new SecurityCodeRepository();

    public void loadSecurityCodes(String mobile) {
        // mobile must not be null, because calling equals on null throws.
        if (mobile.equals("")) {
            mvpView.showSecurityCodes(new ArrayList<>());
            return;
        }
        addSubscription(repository.getSecurityCodes(mobile), new HttpCallback<List<SecurityCodeGetBean>>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取验证码", "");
            }

            @Override
            public void onSuccess(List<SecurityCodeGetBean> response) {
                mvpView.hideProgressBar();
                // The toast asks the user to check the phone number, since no codes came back for
                // it.
                if (response == null || response.size() == 0) {
                    mvpView.T("未获取到验证码，请检查手机号");
                    mvpView.showSecurityCodes(new ArrayList<>());
                    return;
                }
                List<SecurityCodeListActivityBean> activityBeans = new ArrayList<>();
                // Beans keep the server's order, one list entry per returned code.
                for (SecurityCodeGetBean getBean : response) {
                    activityBeans.add(getBean.getActivityBean());
                }
                mvpView.showSecurityCodes(activityBeans);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    public interface SecurityCodeView extends IBaseView {
        void showSecurityCodes(List<SecurityCodeListActivityBean> list);
    }
}
