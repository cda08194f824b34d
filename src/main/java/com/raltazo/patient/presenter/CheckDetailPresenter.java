package com.raltazo.patient.presenter;

import com.raltazo.lib_model.MedicalRecordRepository;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailCheckDetailActivityBean;
import com.raltazo.lib_model.http.bean.medicalRecord.CheckDetailGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class CheckDetailPresenter extends BasePresenter<CheckDetailPresenter.CheckDetailView> {
    MedicalRecordRepository recordModel = new MedicalRecordRepository();

    /**
     * Loads one check's detail by id, with a progress bar shown for the duration of the request.
     */
    public void loadCheckDetail(String checkId) {
        addSubscription(recordModel.getCheckDetail(checkId), new HttpCallback<CheckDetailGetBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取检查详情", "");
            }

            @Override
            public void onSuccess(CheckDetailGetBean bean) {
                mvpView.hideProgressBar();
                // A null body counts as a failure: the user gets a fixed message and resultOK() is
                // called instead of rendering anything.
                if (bean!=null)
                    mvpView.showCheckDetail(bean.getActivityBean());
                else{
                    mvpView.T("获取检查详情失败");
                    mvpView.resultOK();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On a request failure only the server message is shown; resultOK() is not called,
                // unlike the null-body case.
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    /**
     * 检查详情Activity
     */
    public interface CheckDetailView extends IBaseView {
        void showCheckDetail(MedicalRecordDetailCheckDetailActivityBean bean);
    }

}
