/*
 * Fetches the data for a research visit: its task list, questionnaire content and scale details,
 * and also reports that a questionnaire is complete. Each load passes its ids to the repository,
 * shows a progress bar during the request, converts the response or passes it through to the view,
 * and shows the error text on failure. createSaveObservable returns the save request without
 * running it, leaving subscription to the caller. markQuestionnaireDone runs without any view
 * calls and only logs its outcome.
 */
package com.raltazo.lib_presenter.research;

import com.raltazo.lib_model.ResearchRepository;
import com.raltazo.lib_model.activityBean.research.ResearchProjectInterviewJobListActivityBean;
import com.raltazo.lib_model.http.bean.research.ResearchProjectVisitLineTasksGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchScaleDetailGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ResearchProjectPresenter extends BasePresenter<ResearchProjectPresenter.ResearchProjectView> {
    /**
     * The view receives the results of each load. None of its methods is called for the save
     * observable or for the completion report.
     */
    public interface ResearchProjectView extends IBaseView {
        void showTasks(List<ResearchProjectInterviewJobListActivityBean> tasks);

        void showQuestionnaire(String jsonStr);

        /**
         * Apart from the last two values, every argument is one the caller passed to
         * loadScaleDetail, handed back unchanged. itemId and scaleLogId come from the server
         * response.
         */
        void showScaleDetail(int articleId, int questionnaireResearchTaskTrackId, int subjectId, int visitId, int therapistId, String itemId,
                             String scaleLogId);

    }

    ResearchRepository model = new ResearchRepository();

    public ResearchProjectPresenter() {

    }

    /**
     * Each server task bean is converted to its view bean in the same order. A null response gives
     * an empty list, so showTasks always receives a list.
     */
    public void loadTasks(int articleId, int questionnaireResearchTaskTrackId, int subjectId, int visitId) {
        addSubscription(model.getVisitLineTasks(articleId, questionnaireResearchTaskTrackId, subjectId, visitId),
                new HttpCallback<List<ResearchProjectVisitLineTasksGetBean>>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("获取任务", "");
                    }

                    @Override
                    public void onSuccess(List<ResearchProjectVisitLineTasksGetBean> response) {
                        mvpView.hideProgressBar();
                        List<ResearchProjectInterviewJobListActivityBean> activityBeans = new ArrayList<>();
                        if (response != null) {
                            for (ResearchProjectVisitLineTasksGetBean bean : response) {
                                activityBeans.add(bean.getActivityBean());
                            }
                        }
                        mvpView.showTasks(activityBeans
                        );
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        mvpView.hideProgressBar();

                        mvpView.T(errMsg);
                    }
                });
    }

    /**
     * Calls the repository's getTaskStatus and passes the response string to showQuestionnaire
     * without changing it.
     */
    public void loadQuestionnaire(int articleId, int subjectId, int visitId, int therapistId, int visitLineId) {
        addSubscription(model.getTaskStatus(articleId, subjectId, visitId, therapistId, visitLineId),
                new HttpCallback<String>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("获取问卷详情", "");
                    }

                    @Override
                    public void onSuccess(String response) {
                        mvpView.hideProgressBar();
                        mvpView.showQuestionnaire(response);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        mvpView.hideProgressBar();

                        mvpView.T(errMsg);
                    }
                });
    }

    /**
     * The parameters are final so the callback can pass them back to showScaleDetail together with
     * the two ids from the response.
     */
    public void loadScaleDetail(final int articleId, final int questionnaireResearchTaskTrackId, final int subjectId, final int visitId, final int therapistId) {
        addSubscription(model.getScaleDetail(articleId, questionnaireResearchTaskTrackId, subjectId, visitId, therapistId),
                new HttpCallback<ResearchScaleDetailGetBean>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("获取量表详情", "");
                    }

                    @Override
                    public void onSuccess(ResearchScaleDetailGetBean response) {
                        mvpView.hideProgressBar();
                        mvpView.showScaleDetail(articleId, questionnaireResearchTaskTrackId, subjectId, visitId,
                                therapistId, response.getScaleId(), response.getScaleLogId());
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        mvpView.hideProgressBar();

                        mvpView.T(errMsg);
                    }
                });
    }
    /**
     * Only builds the save request. Nothing is sent until the caller subscribes, and no progress
     * bar or error text is attached here.
     */
    public Observable<BaseDataResponse<Object>> createSaveObservable(int articleId, int questionnaireResearchTaskTrackId, int subjectId, int visitId, int therapistId, int[] problems) {
        return model.saveScaleAnswers(articleId, questionnaireResearchTaskTrackId, subjectId, visitId, therapistId, problems);
    }

    /**
     * Reports completion without touching the view: start, success and failure are only logged, so
     * the user is not shown a failure.
     */
    public void markQuestionnaireDone(int articleId, int questionnaireResearchTaskTrackId, int subjectId, int visitId, int therapistId) {
        addSubscription(model.submitVisitTask(articleId, questionnaireResearchTaskTrackId, subjectId, visitId, therapistId),
                new HttpCallback<Object>() {
                    @Override
                    public void onStart() {
                        LogUtils.logInfo("开始标志问卷完成");
                    }

                    @Override
                    public void onSuccess(Object response) {
                        LogUtils.logInfo("标志问卷完成成功");
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        LogUtils.logInfo("标志问卷完成失败" + errMsg);
                    }
                });
    }
}
