/*
 * Loads a scale for display and submits its answers. It picks one of three repository requests,
 * depending on whether a record id is present and whether a result is wanted. Each request shows a
 * progress bar and hides it on success or error. On success, the returned item logs become an int
 * array of header indexes, which goes with the stored draft records to the view's showScaleDetail.
 * Saving checks every answer first, submits through an Observable the view builds, and clears the
 * drafts once the server accepts it.
 */
package com.raltazo.lib_presenter.scale;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.ScaleRepository;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.http.bean.scale.ScaleRecordGetBean;
import com.raltazo.lib_model.http.bean.scale.ScaleRecordResultGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.List;

import rx.Observable;

public class ScaleDetailPresenter extends BasePresenter<ScaleDetailPresenter.ScaleDetailView> {
    /**
     * One repository instance serves all three load requests and the draft-record helpers below.
     */
    ScaleRepository scaleRepository = new ScaleRepository();

    public void loadScaleDetail(String userId, String scaleId, String recordId,
                                boolean isResult) {
        // A null or empty recordId means there is no saved record, so the blank scale is fetched
        // by scaleId; otherwise the saved answers are fetched, as a plain log or as a result
        // depending on isResult.
        if (recordId != null && !recordId.equals("")) {
            if (!isResult) {
                addSubscription(scaleRepository.getScaleLog(userId, recordId), new HttpCallback<ScaleRecordGetBean>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("获取量表详情", "");
                    }

                    @Override
                    public void onSuccess(ScaleRecordGetBean scaleRecordGetBean) {
                        mvpView.hideProgressBar();
                        // Each item log gives one answer, in log order: logs with header indexes
                        // 2, 0, 1 give answers {2, 0, 1}. The array length follows the log count.
                        int[] answers = new int[scaleRecordGetBean.getItemLogs().size()];
                        for (int i = 0; i < scaleRecordGetBean.getItemLogs().size(); i++) {
                            answers[i] = scaleRecordGetBean.getItemLogs().get(i).getHeaderIndex();
                        }
                        // The result string is empty because the plain log response has no result
                        // string to pass.
                        mvpView.showScaleDetail(scaleRecordGetBean, answers, getRecords(scaleId), "");
                    }

                    @Override
                    public void onError(int status, String info) {
                        mvpView.hideProgressBar();
                        mvpView.T(info);
                    }
                });
            } else
                addSubscription(scaleRepository.getScaleResult(userId, recordId),
                        new HttpCallback<ScaleRecordResultGetBean>() {
                            @Override
                            public void onStart() {
                                mvpView.showProgressBar("获取量表详情", "");
                            }

                            @Override
                            public void onSuccess(ScaleRecordResultGetBean scaleRecordGetBean) {
                                mvpView.hideProgressBar();
                                // This is the same conversion as the log branch; only this
                                // response type supplies getResultString for the view.
                                int[] answers = new int[scaleRecordGetBean.getItemLogs().size()];
                                for (int i = 0; i < scaleRecordGetBean.getItemLogs().size(); i++) {
                                    answers[i] = scaleRecordGetBean.getItemLogs().get(i).getHeaderIndex();
                                }
                                mvpView.showScaleDetail(scaleRecordGetBean, answers, getRecords(scaleId),
                                        scaleRecordGetBean.getResultString());
                            }

                            @Override
                            public void onError(int status, String info) {
                                mvpView.hideProgressBar();
                                mvpView.T(info);
                            }
                        });

        } else
            addSubscription(scaleRepository.getScaleDetail(userId, scaleId),
                    new HttpCallback<ScaleBean>() {
                        @Override
                        public void onStart() {
                            mvpView.showProgressBar("获取量表详情", "");
                        }

                        @Override
                        public void onSuccess(ScaleBean scaleBean) {
                            mvpView.hideProgressBar();
                            // Null answers tell the view there is no saved submission; the draft
                            // records from getRecords are the only earlier choices handed over.
                            mvpView.showScaleDetail(scaleBean, null, getRecords(scaleId), "");
                        }

                        @Override
                        public void onError(int status, String info) {
                            mvpView.hideProgressBar();
                            mvpView.T(info);
                        }
                    });
    }

    // Returns the index of the first unanswered question, or -1 if all are answered.
    public int findUnansweredIndex(int[] answers) {
        // This is a linear scan for the -1 marker of an unanswered slot. An empty array returns -1
        // and so counts as complete.
        for (int i = 0; i < answers.length; i++)
            if (answers[i] == -1)
                return i;
        return -1;
    }

    /**
     * Validation runs before any request: an unanswered slot stops the save and moves the view to
     * that question.
     */
    public void saveScale(String id, String scaleId, int[] answers) {
        int index = findUnansweredIndex(answers);
        if (index != -1) {
            // The prompt uses a 1-based number, so index 0 is reported as question 1.
            mvpView.T("请回答第" + (index + 1) + "个问题");
            mvpView.showUnansweredQuestion(index);
            return;
        }
        // The view supplies the save Observable; this presenter only drives the progress bar and
        // reacts to the outcome.
        addSubscription(mvpView.saveScaleRequest(scaleId, answers), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("保存量表", "");
            }

            @Override
            public void onSuccess(Object o) {
                // Drafts are removed only after the server confirms, so a failed save keeps the
                // user's stored choices.
                deleteRecords(scaleId);
                mvpView.hideProgressBar();
                mvpView.showSaveResult(o);
                // resultOK runs after showSaveResult, so the view has the response before it
                // signals completion.
                mvpView.resultOK();
            }

            @Override
            public void onError(int status, String info) {
                mvpView.hideProgressBar();
                mvpView.T(info);
            }
        });
    }

    public void saveProgress(String id, int itemId, int headerIndex) {
        // Stores one choice, an item and its chosen header index, under id so a partly answered
        // scale can be restored through getRecords.
        scaleRepository.saveChoice(id, itemId, headerIndex);
    }

    /**
     * This is the same lookup every successful load uses to attach draft records for scaleId.
     */
    public List<ScaleRecordDb> getRecords(String scaleId) {
        return scaleRepository.getRecords(scaleId);
    }

    public void deleteRecords(String scaleId) {
        scaleRepository.deleteRecords(scaleId);
    }

    public interface ScaleDetailView extends IBaseView {
        void showUnansweredQuestion(int index);

        void showScaleDetail(ScaleBean scaleBean, int[] answers, List<ScaleRecordDb> recordList,
                             String resultString);

        Observable<BaseDataResponse<Object>> saveScaleRequest(String scaleId, int[] answers);

        void showSaveResult(Object object);
    }
}
