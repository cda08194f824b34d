/*
 * Loads a scale and any saved answers from the server, adds the locally stored choices, and saves
 * answers back. loadScaleRecord turns the server's item logs into an array of header indexes, one
 * per item in order. It passes that array to showScale together with the scale and the local
 * records. saveLocalItemLog and loadLocalScaleRecords use a local store keyed by scaleId and
 * return directly, without a subscription. resultOK is called after a successful save and whenever
 * the scale cannot be shown.
 */
package com.raltazo.lib_presenter.questionnaire;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.activityBean.scale.ScaleItemLog;
import com.raltazo.lib_model.activityBean.scale.ScaleRecordBean;
import com.raltazo.lib_model.ResearchRepository;
import com.raltazo.lib_model.ScaleRepository;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.List;

public class ScalePresenter extends BasePresenter<ScalePresenter.ScaleView> {
    ResearchRepository scaleRepository = new ResearchRepository();
    ScaleRepository scaleDb = new ScaleRepository();

    public void loadScaleRecord(int projectId, int visitId, int lineId, int taskId, int scaleId) {
        addSubscription(scaleRepository.getScaleDetail(projectId, visitId, lineId, taskId, scaleId),
                new HttpCallback<ScaleRecordBean>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("获取量表详情", "");
                    }

                    @Override
                    public void onSuccess(ScaleRecordBean scaleRecordBean) {
                        mvpView.hideProgressBar();
                        // There are three cases. If saved item logs exist, their header indexes go
                        // to the view. If only the scale exists, headerIndexes is null. If neither
                        // exists, a toast is shown and resultOK is called.
                        if (scaleRecordBean.getScaleLog() != null && scaleRecordBean.getScaleLog().getItemLogs() != null) {
                            int[] headerIndexes = new int[scaleRecordBean.getScaleLog().getItemLogs().size()];

                            for (int i = 0; i < scaleRecordBean.getScaleLog().getItemLogs().size(); i++) {
                                // Entry i is the header index of item log i, so logs with header
                                // indexes 2, 0 and 1 give {2, 0, 1}. Each element is cast to
                                // ScaleItemLog.
                                headerIndexes[i] = ((ScaleItemLog) scaleRecordBean.getScaleLog().getItemLogs().get(i)).getHeaderIndex();
                            }
                            // Local records are read here, after the network reply, so they
                            // include every choice stored through saveLocalItemLog up to this
                            // point.
                            mvpView.showScale(scaleRecordBean.getScale(), headerIndexes, loadLocalScaleRecords(scaleId));
                        } else if (scaleRecordBean.getScale() != null) {
                            mvpView.showScale(scaleRecordBean.getScale(), null, loadLocalScaleRecords(scaleId));
                        } else {
                            mvpView.T("没找到此量表！");
                            mvpView.resultOK();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed load also ends with resultOK, just as a missing scale does.
                        mvpView.hideProgressBar();
                        mvpView.T(msg);
                        mvpView.resultOK();
                    }
                });
    }

    public void saveScaleRecord(int projectId, int visitId, int lineId, int taskId, int scaleId, int[] headerIndexes){
        addSubscription(scaleRepository.saveScaleAnswers(projectId
                , visitId
                , lineId
                , taskId
                , scaleId
                , headerIndexes), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("保存量表","");
            }

            @Override
            public void onSuccess(Object o) {
                mvpView.hideProgressBar();
                // resultOK is called only on success. On failure the view stays open and shows the
                // message.
                mvpView.resultOK();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    /**
     * Stores one choice for the scale in the local store, and loadLocalScaleRecords reads these
     * back.
     */
    public void saveLocalItemLog(int scaleId, int headerIndex, int itemIndex){
        scaleDb.saveChoice(scaleId, headerIndex, itemIndex);
    }

    public List<ScaleRecordDb> loadLocalScaleRecords(int scaleId){
        return scaleDb.getRecords(scaleId);
    }

    public interface ScaleView extends IBaseView {
        void showScale(ScaleBean scaleBean, int[] headerIndexes, List<ScaleRecordDb> scaleRecords);

        void showScaleId(int scaleId);
    }
}
