/*
 * Drives the answering of a scale that is identified by a scaleId and saveFlag pair. loadScale or
 * loadRecord stores that pair in fields for the later saveScale call. loadScale fetches the scale
 * and pairs it with the repository's draft choices; loadRecord fetches a submitted record and
 * shows its answers before the scale. saveScale rejects any -1 answer, then submits, deletes the
 * drafts on success and passes the server's next-question data to the view. One of the two loads
 * must run before saveScale, which reads both fields.
 */
package com.raltazo.lib_presenter.scale;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.ScaleRepository;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.activityBean.scale.ScaleRecordBean;
import com.raltazo.lib_model.http.bean.questionnaire.NextQuestionGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.List;

public class ScaleRecordPresenter extends BasePresenter<ScaleRecordPresenter.ScaleRecordView> {
    ScaleRepository scaleRepository = new ScaleRepository();
    /**
     * These are set by loadScale or loadRecord; saveScale calls equals on both, so both must be
     * non-null by then.
     */
    String scaleId;
    String saveFlag;

    public void loadScale(String scaleId, String saveFlag) {
        this.scaleId = scaleId;
        this.saveFlag = saveFlag;
        addSubscription(scaleRepository.getScale(this.scaleId, saveFlag), new HttpCallback<ScaleBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取量表详情", "");
            }

            @Override
            public void onSuccess(ScaleBean scaleBean) {
                mvpView.hideProgressBar();
                // Drafts are looked up with the same id pair as the request, so choices kept
                // through saveProgress under that pair reappear here.
                mvpView.showScale(scaleBean, scaleRepository.getRecords(scaleId, saveFlag));
            }

            @Override
            public void onError(int status, String info) {
                mvpView.hideProgressBar();
                mvpView.T(info);
            }
        });
    }

    // Returns the index of the first unanswered question, or -1 if all are answered.
    public int showRecord(int[] answers) {
        for (int i = 0; i < answers.length; i++)
            if (answers[i] == -1)
                return i;
        return -1;
    }

    public void saveScale(int[] answers) {
        int index = showRecord(answers);
        if (index != -1) {
            // The index is shown 1-based, so index 1 is announced as question 2.
            mvpView.T("请回答第" + (index + 1) + "个问题");
            mvpView.showUnansweredQuestion(index);
            return;
        }
        // Both ids "1": report success without submitting
        if (scaleId.equals("1") && saveFlag.equals("1")) {
            mvpView.T("保存量表成功");
            // Passes null, so implementations of showNextQuestion must accept a null bean.
            mvpView.showNextQuestion(null);
            return;
        }
        addSubscription(scaleRepository.submitScaleAnswer(scaleId, saveFlag, answers), new HttpCallback<NextQuestionGetBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("保存量表中", "");
            }

            @Override
            public void onSuccess(NextQuestionGetBean nextQuestionGetBean) {
                // Drafts are removed only after the server accepts the answers; on error they stay
                // so the user can try again.
                scaleRepository.deleteRecords(scaleId, saveFlag);
                mvpView.hideProgressBar();
                mvpView.T("保存量表成功");
                mvpView.showNextQuestion(nextQuestionGetBean);
            }

            @Override
            public void onError(int status, String info) {
                mvpView.hideProgressBar();
                mvpView.T(info);
            }
        });
    }

    public void loadRecord(String Id, String saveFlag) {
        this.scaleId = Id;
        this.saveFlag = saveFlag;
        addSubscription(scaleRepository.getScaleRecord(scaleId, saveFlag),
                new HttpCallback<ScaleRecordBean>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("获取量表记录", "");
                    }

                    @Override
                    public void onSuccess(ScaleRecordBean scaleRecordBean) {
                        mvpView.hideProgressBar();
                        // The answers follow item-log order, and each slot holds that log's header
                        // index.
                        int[] answers = new int[scaleRecordBean.getScaleLog().getItemLogs().size()];
                        for (int i = 0; i < answers.length; i++)
                            answers[i] = scaleRecordBean.getScaleLog().getItemLogs().get(i).getHeaderIndex();
                        // Answers reach the view before showScale, which receives null drafts here
                        // because the record's own answers fill the scale.
                        mvpView.showRecord(answers);
                        mvpView.showScale(scaleRecordBean.getScale(), null);
                    }

                    @Override
                    public void onError(int status, String info) {
                        mvpView.hideProgressBar();
                        mvpView.T(info);
                    }
                });
    }

    public void saveProgress(String Id, String scaleId, int itemId, int headerIndex) {
        // Persists one choice at once; getRecords with the same two ids returns it later.
        scaleRepository.saveChoice(Id, scaleId, itemId, headerIndex);
    }

    public List<ScaleRecordDb> getRecords(String Id, String scaleId) {
        return scaleRepository.getRecords(Id, scaleId);
    }

    public void clearRecords(String Id, String scaleId) {
        scaleRepository.deleteRecords(Id, scaleId);
    }

    public interface ScaleRecordView extends IBaseView {
        void showRecord(int[] answers);

        void showUnansweredQuestion(int index);

        void showScale(ScaleBean scaleBean, List<ScaleRecordDb> recordList);

        void showNextQuestion(NextQuestionGetBean nextQuestionGetBean);
    }
}
