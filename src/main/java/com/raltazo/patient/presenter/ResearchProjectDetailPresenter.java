/*
 * Loads the visit lines of a research project and converts each one to an activity bean for the
 * view. The view gets a non-null list in every case: an empty list when the data is null, and a
 * new empty list after the error message when the request fails. The view can therefore treat an
 * empty list as having nothing to show.
 */
package com.raltazo.patient.presenter;

import com.raltazo.lib_model.ResearchRepository;
import com.raltazo.lib_model.activityBean.research.ResearchProjectInterviewListActivityBean;
import com.raltazo.lib_model.http.bean.research.ResearchProjectVisitLineGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class ResearchProjectDetailPresenter extends BasePresenter<ResearchProjectDetailPresenter.ResearchProjectDetailView> {

    public interface ResearchProjectDetailView extends IBaseView {
        void showVisitLines(List<ResearchProjectInterviewListActivityBean> lines);
    }

    ResearchRepository model = new ResearchRepository();

    /**
     * projectId and no are passed unchanged to getVisitLines.
     */
    public void loadProjectDetail(int projectId, int no) {
        addSubscription(model.getVisitLines(projectId, no), new HttpCallback<List<ResearchProjectVisitLineGetBean>>() {
            @Override
            public void onComplete() {
                mvpView.showProgressBar("获取项目详情", "");
            }

            @Override
            public void onSuccess(List<ResearchProjectVisitLineGetBean> data) {
                mvpView.hideProgressBar();
                List<ResearchProjectInterviewListActivityBean> visitLines = new ArrayList<>();
                // Null data leaves visitLines empty, and the view is still called with it.
                if (data != null) {
                    for (ResearchProjectVisitLineGetBean bean : data) {
                        visitLines.add(bean.getActivityBean());
                    }
                }

                ((ResearchProjectDetailView) mvpView).showVisitLines(visitLines);
            }

            @Override
            public void onError(int code, String error) {
                mvpView.hideProgressBar();
                // The message is shown first, then the empty list is passed so the view clears
                // what it was showing.
                mvpView.T(error);
                ((ResearchProjectDetailView) mvpView).showVisitLines(new ArrayList<>());
            }
        });
    }

}
