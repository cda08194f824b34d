/*
 * Lists research projects page by page and binds the user to a project by code, through
 * ResearchRepository. Loading the list shows no progress bar and passes the view a non-null list,
 * which is empty when the data is null or the request fails. Binding shows a progress bar, and on
 * success shows a message and then calls onBindSuccess.
 */
package com.raltazo.patient.presenter;

import com.raltazo.lib_model.ResearchRepository;
import com.raltazo.lib_model.activityBean.research.ResearchProjectListActivityBean;
import com.raltazo.lib_model.http.bean.research.ResearchProjectGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class ResearchProjectPresenter extends BasePresenter<ResearchProjectPresenter.ResearchProjectView> {

    public interface ResearchProjectView extends IBaseView {
        void showProjects(List<ResearchProjectListActivityBean> projects);
        void onBindSuccess();
    }

    /**
     * One repository instance is shared by the list and bind requests.
     */
    ResearchRepository model = new ResearchRepository();

    /**
     * page and offset are passed unchanged to getProjectList.
     */
    public void loadResearchProjects(int page, int offset) {
        addSubscription(model.getProjectList(page, offset), new HttpCallback<List<ResearchProjectGetBean>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(List<ResearchProjectGetBean> data) {
                List<ResearchProjectListActivityBean> projects = new ArrayList<>();
                // Null data gives an empty list, and the view is still called with it.
                if (data != null) {
                    for (ResearchProjectGetBean bean : data) {
                        projects.add(bean.getActivityBean());
                    }
                }
                ((ResearchProjectView) mvpView).showProjects(projects);
            }

            @Override
            public void onError(int code, String error) {
                // After the error message the view gets an empty list, so it clears what it was
                // showing.
                mvpView.T(error);
                ((ResearchProjectView) mvpView).showProjects(new ArrayList<>());
            }
        });
    }

    public void bindProject(String code, String extra) {
        // Only code is sent to bindProject.
        addSubscription(model.bindProject(code), new HttpCallback<Object>() {
            @Override
            public void onComplete() {
                mvpView.showProgressBar("开始绑定", "");
            }

            @Override
            public void onSuccess(Object response) {
                mvpView.hideProgressBar();
                // The success message is shown before onBindSuccess, so the view can close or
                // refresh after the user has been told.
                mvpView.T("绑定成功");
                mvpView.onBindSuccess();
            }

            @Override
            public void onError(int code, String error) {
                mvpView.hideProgressBar();
                mvpView.T(error);
            }
        });
    }
}
