/*
 * Loads a scale and any saved answers from the server, merges them with records stored locally,
 * and saves answers back. loadScaleRecord turns the server's item logs into an array of header
 * indexes, one per logged item. It passes that array to showScale with the scale and the local
 * records for the visit line id. A missing scale, a failed load and a successful save each end
 * with resultOK. Local records are read and written through ScaleRepository.
 */
package com.raltazo.lib_presenter.research;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.ResearchRepository;
import com.raltazo.lib_model.ScaleRepository;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.activityBean.scale.ScaleRecordBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.List;

public class ScalePresenter extends BasePresenter<ScalePresenter.ScaleView> {
    public interface ScaleView extends IBaseView {
        void showScale(ScaleBean scaleBean, int[] subIndex, List<ScaleRecordDb> recordDbs);

        void showRecordCount(int count);
    }

    /**
     * model carries the server requests; recordModel reads and writes the locally stored scale
     * records.
     */
    ResearchRepository model = new ResearchRepository();
    ScaleRepository recordModel = new ScaleRepository();

    public ScalePresenter() {
    }

    /**
     * visitLineId is final because the callback uses it to fetch the local records for showScale.
     */
    public void loadScaleRecord(int articleId, int questionnaireResearchTaskTrackId, int subjectId, int visitId, final int visitLineId) {
        addSubscription(model.getScaleDetail(articleId, questionnaireResearchTaskTrackId, subjectId, visitId, visitLineId),
                new HttpCallback<ScaleRecordBean>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("获取量表详情", "");
                    }

                    @Override
                    public void onSuccess(ScaleRecordBean response) {
                        mvpView.hideProgressBar();
                        // When both the log and its item logs exist, indexes[i] is the header
                        // index of item i. For example, item logs with header indexes 2, 0 and 1
                        // give {2, 0, 1}.
                        if (response.getScaleLog() != null
                                && response.getScaleLog().getItemLogs() != null) {
                            int[] indexes = new int[response.getScaleLog().getItemLogs().size()];
                            for (int i = 0; i < response.getScaleLog().getItemLogs().size(); i++) {
                                indexes[i] = response.getScaleLog().getItemLogs().get(i).getHeaderIndex();
                            }
                            mvpView.showScale(response.getScale(), indexes, showRecordCount(visitLineId));
                        } else {
                            // With no saved answers, the scale is shown with null indexes. If the
                            // scale itself is also missing, the user gets a message and the screen
                            // ends with resultOK.
                            if (response.getScale() != null) {
                                mvpView.showScale(response.getScale(), null, showRecordCount(visitLineId));
                            } else {
                                mvpView.T("没找到此量表！");
                                mvpView.resultOK();
                            }
                        }

                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        mvpView.hideProgressBar();
                        mvpView.T(errMsg);
                        // A failed load also ends with resultOK after the error text, because
                        // there is no scale to show.
                        mvpView.resultOK();
                    }

                });
    }

    public void saveScaleRecord(int articleId, int questionnaireResearchTaskTrackId, int subjectId, int visitId, int therapistId, int[] problems) {
        addSubscription(model.saveScaleAnswers(articleId, questionnaireResearchTaskTrackId, subjectId, visitId, therapistId, problems),
                new HttpCallback<Object>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("保存量表", "");
                    }

                    @Override
                    public void onSuccess(Object response) {
                        mvpView.hideProgressBar();
                        // resultOK is called only after a successful save; on failure the view
                        // stays open and only shows the error text.
                        mvpView.resultOK();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        mvpView.hideProgressBar();
                        mvpView.T(errMsg);
                    }

                });
    }

    /**
     * Passes the task id, header index and sub index unchanged to the local store's saveChoice.
     */
    public void deleteScaleRecord(int taskId, int headIndex, int subIndex) {
        recordModel.saveChoice(taskId, headIndex, subIndex);
    }

    /**
     * Returns the list of local records for the task id, not a count. loadScaleRecord calls it
     * with the visit line id.
     */
    public List<ScaleRecordDb> showRecordCount(int taskId) {
        return recordModel.getRecords(taskId);
    }
}
