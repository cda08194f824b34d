package com.raltazo.patient.presenter;

import com.raltazo.lib_model.MedicalRecordRepository;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailActivityBean;
import com.raltazo.lib_model.http.bean.medicalRecord.MedicalRecordDetailGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class RecordDetailPresenter extends BasePresenter<RecordDetailPresenter.RecordDetailView> {

    MedicalRecordRepository recordModel = new MedicalRecordRepository();

    /**
     * id and type go straight to the repository. Shows a progress bar for the duration of the
     * request.
     */
    public void loadRecordDetail(int id, String type) {
        addSubscription(recordModel.getMedicalRecordDetail(id, type), new HttpCallback<MedicalRecordDetailGetBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取病历详情", "");
            }

            @Override
            public void onSuccess(MedicalRecordDetailGetBean bean) {
                mvpView.hideProgressBar();
                // A null body counts as a failure: the user gets a fixed message and resultOK() is
                // called instead of rendering.
                if (bean != null)
                    mvpView.showRecordDetail(bean.getActivityBean());
                else {
                    mvpView.T("获取病历信息失败!");
                    mvpView.resultOK();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On a request failure only the server message is shown; resultOK() is not called.
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    /**
     * 病历详情
     */
    public interface RecordDetailView extends IBaseView {
        /**
         * 展示病历详情
         *
         * @param bean 病历详情
         */
        void showRecordDetail(MedicalRecordDetailActivityBean bean);

        /**
         * 没有数据
         */
        void onRecordEmpty();
    }

}
