/*
 * Drives the fill-in of a scale. It loads the scale with any saved answers and local choice
 * records. It stores each choice locally as it is made, and it submits the full answer array only
 * when no item is unanswered. Once the server accepts the answers, the local records for that log
 * are deleted.
 */
package com.raltazo.lib_presenter.d;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.FollowUpApi;
import com.raltazo.lib_model.ScaleRepository;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.activityBean.scale.ScaleRecordBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.List;

public class ScalePresenter extends BasePresenter<ScalePresenter.ScaleView> {

    /**
     * Remote source for scale details and answer submission.
     */
    FollowUpApi scaleModel = new FollowUpApi();
    /**
     * Local store of single choices, keyed by log id and item.
     */
    ScaleRepository scaleRecordModel = new ScaleRepository();

    public void loadScaleDetail(final int scaleId){
        addSubscription(scaleModel.getScaleRecord(scaleId), new HttpCallback<ScaleRecordBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取量表详情", "");
            }

            @Override
            public void onSuccess(ScaleRecordBean bean) {
                mvpView.hideProgressBar();
                // Three cases: an answer log with items gives answers, a scale without an answer
                // log gives null answers, and no scale at all ends the screen through resultOK.
                if (bean.getScaleLog() != null && bean.getScaleLog().getItemLogs() != null) {
                    // Answer i is the header index chosen for item log i. For example, item logs
                    // choosing headers 2, 0 and 1 give {2, 0, 1}.
                    int[] answers = new int[bean.getScaleLog().getItemLogs().size()];
                    for (int i = 0; i < bean.getScaleLog().getItemLogs().size(); i++) {
                        answers[i] = bean.getScaleLog().getItemLogs().get(i).getHeaderIndex();
                    }
                    // The local records are looked up with scaleId in the logId parameter of
                    // getScaleRecords.
                    mvpView.showScale(bean.getScale(), answers, getScaleRecords(scaleId), bean.getResult());
                } else if (bean.getScale() != null) {
                    mvpView.showScale(bean.getScale(), null, getScaleRecords(scaleId), bean.getResult());
                } else {
                    mvpView.T("没找到此量表！");
                    mvpView.resultOK();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    /**
     * Returns the index of the first -1 entry, or -1 if there is none. For example, {2, -1, -1}
     * gives 1, and an empty array gives -1.
     */
    public int findFirstUnanswered(int[] answers){
        for(int i=0; i<answers.length; i++){
            if(answers[i] == -1){
                return i;
            }
        }
        return -1;
    }

    public void saveScale(final int logId, int[] answers){
        final int unanswered = findFirstUnanswered(answers);
        if(unanswered != -1){
            // The index is zero-based and the prompt is one-based, so index 1 produces the number
            // 2 in the message.
            mvpView.T("请回答第" + (unanswered + 1) + "个问题");
            mvpView.showUnansweredItem(unanswered);
            return;
        }
        addSubscription(scaleModel.saveScaleAnswers(logId, answers), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("保存量表", "");
            }

            @Override
            public void onSuccess(Object o) {
                scaleRecordModel.deleteRecords(logId); // 保存成功，去掉缓存记录
                mvpView.hideProgressBar();
                mvpView.T("保存成功");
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
     * Stores the choice at once, so partial answers stay in local storage until a successful
     * saveScale deletes them.
     */
    public void saveItemAnswer(int logId, int item, int answer){
        scaleRecordModel.saveChoice(logId, item ,answer);
    }

    public List<ScaleRecordDb> getScaleRecords(int logId){
        return scaleRecordModel.getRecords(logId);
    }

    /**
     * A null answers argument in showScale means no answer log came from the server.
     */
    public interface ScaleView extends IBaseView {
        void showScale(ScaleBean scaleBean, int[] answers, List<ScaleRecordDb> logs, String result);
        void showUnansweredItem(int item);
    }

}
