/*
 * Validates a drug application form and then submits it either as a new application or as an
 * update to an existing one. Both entry points check, in order, that a single dose was typed, a
 * frequency chosen and a course length picked; the first missing item is shown through T and no
 * request is sent. A valid form goes through addSubscription with a progress dialog that is hidden
 * on both success and error, and success also calls resultOK on the view.
 */
package com.raltazo.lib_presenter.applydrug;

import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_model.DrugApplyApi;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class DrugApplyPresenter extends BasePresenter<DrugApplyPresenter.DrugApplyView> {

    DrugApplyApi drugApi = new DrugApplyApi();

    /**
     * Declares nothing of its own; only the toast, progress and result methods inherited from
     * IBaseView are used.
     */
    public interface DrugApplyView extends IBaseView {
    }

    public DrugApplyPresenter() {
    }

    public void saveApply(int patientId, DrugDetailBean detailBean) {
        // An empty dose string counts as missing, but a string of spaces passes because only exact
        // equality with "" is checked.
        if (detailBean.getUserInputDoze() == null
                || detailBean.getUserInputDoze().equals("")) {
            mvpView.T("请输入单次剂量");
        } else if (detailBean.getUserSelectFrequency() == null) {
            mvpView.T("请选择用药频率");
        } else if (detailBean.getUserSelectDay() == 0) {
            mvpView.T("请选择用药疗程");
        } else {
            addSubscription(drugApi.submitDrugApply(patientId, detailBean), new HttpCallback<Object>() {
                @Override
                public void onStart() {
                    mvpView.showProgressBar("保存用药申请", "");
                }

                @Override
                public void onSuccess(Object entity) {
                    mvpView.hideProgressBar();
                    mvpView.T("保存用药申请成功");
                    // resultOK is reached only after the server has accepted the save, never after
                    // a validation message.
                    mvpView.resultOK();
                }

                @Override
                public void onError(int code, String msg) {
                    mvpView.hideProgressBar();
                    mvpView.T(msg);
                }
            });
        }
    }

    /**
     * Same checks as saveApply; the update targets the application id carried inside detailBean,
     * so that id has to be filled in before calling.
     */
    public void updateApply(int patientId, DrugDetailBean detailBean) {
        if (detailBean.getUserInputDoze() == null
                || detailBean.getUserInputDoze().equals("")) {
            mvpView.T("请输入单次剂量");
        } else if (detailBean.getUserSelectFrequency() == null) {
            mvpView.T("请选择用药频率");
        } else if (detailBean.getUserSelectDay() == 0) {
            mvpView.T("请选择用药疗程");
        } else {
            addSubscription(drugApi.updateDrugApply(patientId, detailBean.getApplyId(), detailBean), new HttpCallback<Object>() {
                @Override
                public void onStart() {
                    mvpView.showProgressBar("更新用药申请", "");
                }

                @Override
                public void onSuccess(Object entity) {
                    mvpView.hideProgressBar();
                    mvpView.T("更新用药申请成功");
                    mvpView.resultOK();
                }

                @Override
                public void onError(int code, String msg) {
                    mvpView.hideProgressBar();
                    mvpView.T(msg);
                }
            });
        }
    }
}
