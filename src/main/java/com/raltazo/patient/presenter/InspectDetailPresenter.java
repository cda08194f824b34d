package com.raltazo.patient.presenter;

import com.raltazo.lib_model.MedicalRecordRepository;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailInspectDetailActivityBean;
import com.raltazo.lib_model.http.bean.medicalRecord.InspectDetailGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class InspectDetailPresenter extends BasePresenter<InspectDetailPresenter.InspectDetailView> {
    MedicalRecordRepository recordModel = new MedicalRecordRepository();

    /**
     * Loads one inspection's detail by id, with a progress bar shown for the duration of the
     * request.
     */
    public void loadInspectDetail(String inspectId) {
        addSubscription(recordModel.getInspectDetail(inspectId), new HttpCallback<InspectDetailGetBean>(
                ) {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取检验详情", "");
            }

            @Override
            public void onSuccess(InspectDetailGetBean bean) {
                mvpView.hideProgressBar();
                // A null body counts as a failure: the user gets a fixed message and resultOK() is
                // called.
                if (bean!=null)
                    mvpView.showInspectDetail(bean.getActivityBean());
                else{
                    mvpView.T("获取检验详情失败!");
                    mvpView.resultOK();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On a request failure only the server message is shown; resultOK() is not called
                // here.
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    public interface InspectDetailView extends IBaseView {
        /**
         * 显示检验详情
         * @param bean 检验详情
         */
        void showInspectDetail(MedicalRecordDetailInspectDetailActivityBean bean);
    }

}
