package com.raltazo.patient.presenter;

import com.raltazo.lib_model.MedicalRecordRepository;
import com.raltazo.lib_model.activityBean.medicalRecord.FraMedicalRecordListBean;
import com.raltazo.lib_model.http.bean.medicalRecord.MedicalRecordListGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class RecordListPresenter extends BasePresenter<RecordListPresenter.RecordListView> {
    MedicalRecordRepository recordModel = new MedicalRecordRepository();

    /**
     * page, count and type go straight to the repository; no paging state is kept here.
     */
    public void loadRecordList(int page, int count, String type) {
        addSubscription(recordModel.getMedicalRecordList(page, count, type), new HttpCallback<List<MedicalRecordListGetBean>>() {
            @Override
            public void onStart() {
                // Uses setLoading rather than a progress dialog, and clears it on both success and
                // failure.
                mvpView.setLoading(true);
            }

            @Override
            public void onSuccess(List<MedicalRecordListGetBean> beans) {
                mvpView.setLoading(false);
                List<FraMedicalRecordListBean> fraMedicalRecordListBeenList = new ArrayList<>();
                // A null server list becomes an empty list. On success the view always gets a
                // non-null list; null only comes from the failure path.
                if (beans != null) {
                    for (MedicalRecordListGetBean bean : beans) {
                        FraMedicalRecordListBean item = bean.getActivityBean();
                        fraMedicalRecordListBeenList.add(item);
                    }
                }
                mvpView.showRecordList(fraMedicalRecordListBeenList);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.setLoading(false);
                mvpView.T(msg);
                // null here signals a failed request, as distinct from an empty result.
                mvpView.showRecordList(null);
            }
        });
    }

    /**
     * 病历列表
     */
    public interface RecordListView extends IBaseView {
        /**
         * 显示病历列表
         * @param recordList 病历列表
         */
        void showRecordList(List<FraMedicalRecordListBean> recordList);

        /**
         * 加载中
         * @param loading 是否加载中
         */
        void setLoading(boolean loading);
    }

}
