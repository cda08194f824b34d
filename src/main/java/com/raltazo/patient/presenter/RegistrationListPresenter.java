/*
 * Loads pages of registration records and converts each to an activity bean for the view. Only
 * page 1 turns the loading indicator on and off. An empty result or an error on page 1 passes null
 * to the view. On later pages an empty result shows a no-more-records message, and an error shows
 * only its message.
 */
package com.raltazo.patient.presenter;

import com.raltazo.lib_model.RegistrationRepository;
import com.raltazo.lib_model.activityBean.registration.RegistrationListActivityBean;
import com.raltazo.lib_model.http.bean.registrationV2.RegistrationListGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class RegistrationListPresenter extends BasePresenter<RegistrationListPresenter.RegistrationListView>{

    public interface RegistrationListView extends IBaseView {
        void showRegistrations(List<RegistrationListActivityBean> registrations);
        void showLoading(boolean show);
    }

    RegistrationRepository model = new RegistrationRepository();

    /**
     * page and offset are passed unchanged to getRegistrationListV2. The page == 1 checks below
     * rely on pages starting at 1.
     */
    public void loadRegistrations(int page, int offset) {
        addSubscription(model.getRegistrationListV2(page, offset), new HttpCallback<List<RegistrationListGetBean>>() {
            @Override
            public void onComplete() {
                if (page == 1) mvpView.showLoading(true);
            }

            @Override
            public void onSuccess(List<RegistrationListGetBean> registrationList) {
                if (page == 1) mvpView.showLoading(false);
                // A null list and an empty list are handled the same way, and the view receives
                // null rather than an empty list.
                if (registrationList == null || registrationList.size() == 0) {
                    if (page == 1) ((RegistrationListView)mvpView).showRegistrations(null);
                    else {
                        mvpView.T("没有更多的挂号记录");
                        ((RegistrationListView) mvpView).showRegistrations(null);
                    }
                    return;
                }
                List<RegistrationListActivityBean> registrations = new ArrayList<>();

                for (int i = 0; i < registrationList.size(); i++) {
                    registrations.add(registrationList.get(i).getActivityBean());
                }

                ((RegistrationListView)mvpView).showRegistrations(registrations);
            }

            @Override
            public void onError(int code, String error) {
                // On later pages an error leaves the view's current list as it is and shows only
                // the message.
                if (page == 1)  {
                    mvpView.showLoading(false);
                    ((RegistrationListView)mvpView).showRegistrations(null);
                }
                mvpView.T(error);
            }
        });
    }

}
