/*
 * Searches medical records by order number and report date and passes the converted result list to
 * the view. The progress bar is hidden on both success and error.
 */
package com.raltazo.patient.presenter;

import com.raltazo.lib_model.MedicalRecordRepository;
import com.raltazo.lib_model.activityBean.ReportSearchListBean;
import com.raltazo.lib_model.http.bean.medicalRecord.MedicalRecordSearchGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.List;

public class ReportSearchPresenter extends BasePresenter<ReportSearchPresenter.ReportSearchView> {

    public interface ReportSearchView extends IBaseView {
        void showSearchResults(List<ReportSearchListBean> results);
    }

    MedicalRecordRepository model = new MedicalRecordRepository();

    /**
     * Both arguments go to the repository as given. This method does not check them for null or
     * empty values.
     */
    public void searchMedicalRecord(String orderNumber, String reportDate) {
        addSubscription(model.searchMedicalRecords(orderNumber, reportDate), new HttpCallback<MedicalRecordSearchGetBean>() {
            @Override
            public void onComplete() {
                mvpView.showProgressBar("搜索检验检查中", "");
            }

            @Override
            public void onSuccess(MedicalRecordSearchGetBean data) {
                mvpView.hideProgressBar();
                // Null data gives showSearchResults(null). Otherwise the list comes from
                // getActivityBean on the response.
                if (data != null) {
                    ((ReportSearchView) mvpView).showSearchResults(data.getActivityBean());
                } else {
                    ((ReportSearchView) mvpView).showSearchResults(null);
                }
            }

            @Override
            public void onError(int code, String error) {
                // On error only the message is shown, and showSearchResults is not called.
                mvpView.hideProgressBar();
                mvpView.T(error);
            }
        });
    }
}
