/*
 * Drives a server-backed questionnaire: it loads the items already answered, fetches the next
 * question and submits answers. Every URL comes from a format string that the view supplies, with
 * the form id filled in by String.format, so the view decides the endpoints. Before a question is
 * shown, it gets an activity handle from buildQuestionHandle, and submitAnswer later relies on
 * that handle through item.question.submitAnswer. Results, errors and loading state all go back
 * through QuestionnaireView. The index passed to submitAnswer is echoed back so the view can
 * update the matching row.
 */
package com.raltazo.lib_presenter.questionnaire;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItem;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestionType;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemType;
import com.raltazo.lib_model.http.bean.questionnaire1.QuestionnaireItemGetBean;
import com.raltazo.lib_model.QuestionnaireRepository;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class QuestionnairePresenter extends BasePresenter<QuestionnairePresenter.QuestionnaireView> {
    QuestionnaireRepository repository = new QuestionnaireRepository();

    public void loadQuestionnaireItems(String formId) {
        // formId fills the format's placeholder, e.g. "forms/%s/items" with "42" gives
        // "forms/42/items".
        addSubscription(repository.getQuestionnaireItems(String.format(mvpView.getListUrlFormat(), formId)), new HttpCallback<List<QuestionnaireItemGetBean>>() {
            @Override
            public void onStart() {
                mvpView.showLoadingMessage("获取问卷记录");
            }

            @Override
            public void onSuccess(List<QuestionnaireItemGetBean> response) {
                List<QuestionnaireItem> result = new ArrayList<>();
                // A null response still yields an empty list, so showQuestionItems is always
                // called after loading is hidden.
                if (response != null) {
                    for (QuestionnaireItemGetBean getBean : response) {
                        QuestionnaireItem activityBean = getBean.getActivityBean();
                        // Items without a question are passed through without a handle.
                        if (activityBean.question != null) {
                            activityBean.question.activityHandleBean = mvpView.buildQuestionHandle(activityBean.question);
                        }
                        result.add(activityBean);
                    }
                }
                mvpView.hideLoading();
                mvpView.showQuestionItems(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.T(msg);
            }
        });
    }

    public void loadNextQuestion(String formId) {
        addSubscription(repository.getQuestionnaireItem(String.format(mvpView.getNextUrlFormat(), formId)), new HttpCallback<QuestionnaireItemGetBean>() {
            @Override
            public void onStart() {
                mvpView.showLoadingMessage("获取下一个问题");
            }

            @Override
            public void onSuccess(QuestionnaireItemGetBean response) {
                mvpView.hideLoading();
                QuestionnaireItem activityBean = response.getActivityBean();
                if (activityBean.question != null) {
                    activityBean.question.activityHandleBean = mvpView.buildQuestionHandle(activityBean.question);
                    // Composite questions keep their sub-questions in valueField.compositeItems.
                    // Only the outer question got a handle above, so each sub-question needs its
                    // own as well.
                    if (activityBean.question.questionType == QuestionnaireItemQuestionType.COMPOSITE) {
                        for (QuestionnaireItemQuestion question : activityBean.question.valueField.compositeItems) {
                            question.activityHandleBean = mvpView.buildQuestionHandle(question);
                        }
                    }
                }
                // An END item triggers onQuestionnaireEnd and is still passed to showQuestionItem
                // afterwards, so the view receives both calls in that order.
                if (activityBean.type == QuestionnaireItemType.END){
                    mvpView.onQuestionnaireEnd();
                }
                mvpView.showQuestionItem(activityBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.T(msg);
            }
        });
    }

    public void submitAnswer(String formId, int index, QuestionnaireItem item, boolean shouldUpdate) {
        // Loading is shown here rather than in onStart, so it also covers the question's own
        // submit step. The empty onStart bodies below rely on this.
        mvpView.showLoadingMessage("回答问题");
        // The question's handle-side submit runs first. If it reports onError, nothing is sent,
        // and only its onSuccess goes on to the network.
        item.question.submitAnswer(new IQuestionActivitySummitCallback() {
            @Override
            public void onError(String s) {
                mvpView.hideLoading();
                mvpView.T(s);
            }

            @Override
            public void onSuccess() {
                // shouldUpdate picks the update URL format, and otherwise the save URL format is
                // used. Both branches send item.question and report back with the caller's index
                // and item.
                if (shouldUpdate) {
                    addSubscription(repository.submitQuestionAnswer(String.format(mvpView.getUpdateUrlFormat(), formId), item.question), new HttpCallback<Object>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(Object response) {
                            mvpView.hideLoading();
                            mvpView.onAnswerSubmitted(index, item);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            mvpView.hideLoading();
                            // On failure the view is told which row failed before the message is
                            // shown.
                            mvpView.onAnswerSubmitFailed(index, item);
                            mvpView.T(msg);
                        }
                    });
                } else {
                    addSubscription(repository.saveQuestionAnswer(String.format(mvpView.getSaveUrlFormat(), formId), item.question), new HttpCallback<Object>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(Object response) {
                            mvpView.hideLoading();
                            mvpView.onAnswerSubmitted(index, item);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            mvpView.hideLoading();
                            mvpView.onAnswerSubmitFailed(index, item);
                            mvpView.T(msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the save request without subscribing, so nothing is sent until the caller
     * subscribes, and no loading or view callbacks are attached. It uses the same save URL format
     * as submitAnswer.
     */
    public Observable<BaseDataResponse<Object>> submitHeaderIndexes(final String formId, final int[] headerIndexes){
        return repository.saveScaleAnswers(String.format(mvpView.getSaveUrlFormat(), formId), headerIndexes);
    }

    /**
     * Stores the response object, through toString, as the scale log id on the item's scale, then
     * reports the item as submitted. obj must not be null.
     */
    public void applyScaleLogId(int index, QuestionnaireItem item, Object obj){
        String scaleLogId = obj.toString();
        item.scale.setScaleLogId(scaleLogId);
        mvpView.onAnswerSubmitted(index, item);
    }

    //region =========================================Definitions========================================================================
    public interface QuestionnaireView extends IBaseView {
        void showQuestionItems(List<QuestionnaireItem> items);

        void showQuestionItem(QuestionnaireItem item);

        void onQuestionnaireEnd();

        void onAnswerSubmitted(int index, QuestionnaireItem item);

        void onAnswerSubmitFailed(int index, QuestionnaireItem item);

        void showLoadingMessage(String message);

        void hideLoading();

        /**
         * Called for every loaded question and every composite sub-question. The returned handle
         * is stored on the question and used when answers are submitted.
         */
        IQuestionTypeActivity buildQuestionHandle(QuestionnaireItemQuestion remote);

        /**
         * Each of the four URL formats is passed to String.format with formId as its only
         * argument.
         */
        String getListUrlFormat();

        String getSaveUrlFormat();

        String getUpdateUrlFormat();

        String getNextUrlFormat();
    }
    //endregion
}
