/*
 * Loads one page of follow-ups, converts each result to a FraFollowUpBean and passes the list to
 * the view. A successful load with no data gives an empty list, and a failure gives null.
 */
package com.raltazo.lib_presenter.d;

import com.raltazo.lib_model.FollowUpApi;
import com.raltazo.lib_model.activityBean.followUp.FraFollowUpBean;
import com.raltazo.lib_model.http.bean.followUp.FollowUpListGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class FollowUpListPresenter extends BasePresenter<FollowUpListPresenter.FollowUpListView> {

    FollowUpApi followUpModel = new FollowUpApi();

    /**
     * Only page 1 turns loading on, but both outcomes turn it off for every page.
     */
    public void loadFollowUps(final int page, final int pageSize) {
        addSubscription(followUpModel.getFollowUpList(page, pageSize), new HttpCallback<List<FollowUpListGetBean>>() {
            @Override
            public void onStart() {
                if (page == 1) {
                    mvpView.showLoading(true);
                }
            }

            @Override
            public void onSuccess(List<FollowUpListGetBean> data) {
                List<FraFollowUpBean> followUps = new ArrayList<>();
                // A null or empty response leaves followUps empty rather than null. Entries are
                // not filtered, so a null activity bean is added as it is.
                if (data != null && data.size() != 0) {
                    for (FollowUpListGetBean follow : data) {
                        followUps.add(follow.getActivityBean());
                    }
                }
                mvpView.showLoading(false);
                mvpView.showFollowUps(followUps);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showLoading(false);
                // Passing null rather than an empty list lets the view tell a failed request from
                // a successful empty one.
                mvpView.showFollowUps(null);
            }
        });
    }

    public interface FollowUpListView extends IBaseView {
        void showFollowUps(List<FraFollowUpBean> followUps);
        void showLoading(boolean hasFooter);
    }
}
