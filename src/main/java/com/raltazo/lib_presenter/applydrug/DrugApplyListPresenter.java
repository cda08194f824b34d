/*
 * Loads a patient's drug applications and cancels single ones, relaying outcomes to a
 * DrugApplyListView. Each request is passed to addSubscription with an HttpCallback that turns
 * loading on in onStart and off in both onSuccess and onError. Fetched transfer beans are
 * converted one by one into DrugDetailBean items before display. A load that returns nothing, or
 * fails, shows null rather than an empty list, and a successful delete reports the applyId back so
 * the view can drop that row.
 */
package com.raltazo.lib_presenter.applydrug;

import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_model.http.bean.applyDrug.drugApplyGetBean;
import com.raltazo.lib_model.DrugApplyApi;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class DrugApplyListPresenter extends BasePresenter<DrugApplyListPresenter.DrugApplyListView> {

    /**
     * Each presenter creates its own API helper when it is constructed.
     */
    DrugApplyApi drugApi = new DrugApplyApi();

    public interface DrugApplyListView extends IBaseView {
        void showApplies(List<DrugDetailBean> applies);

        void setLoading(boolean loading);

        void onDeleted(int applyId);
    }

    public DrugApplyListPresenter() {
    }

    public void loadApplies(int patientId) {
        // The int patient id is widened to long to match the API call.
        addSubscription(drugApi.getDrugApplies((long) patientId), new HttpCallback<List<com.raltazo.lib_model.http.bean.applyDrug.drugApplyGetBean>>() {
            @Override
            public void onStart() {
                mvpView.setLoading(true);
            }

            @Override
            public void onSuccess(List<drugApplyGetBean> dtos) {
                mvpView.setLoading(false);
                // Null and empty responses are treated alike, so showApplies must cope with a null
                // list.
                if (dtos == null || dtos.size() == 0) {
                    mvpView.showApplies(null);
                } else {
                    List<DrugDetailBean> applies = new ArrayList<>();
                    for (drugApplyGetBean dto : dtos) {
                        applies.add(dto.getActivityBean());
                    }
                    mvpView.showApplies(applies);
                }
            }

            @Override
            public void onError(int code, String msg) {
                mvpView.setLoading(false);
                mvpView.T(msg);
                // Clearing on error means a failed reload replaces whatever the view showed before
                // with null.
                mvpView.showApplies(null);
            }
        });
    }

    /**
     * 删除用药申请
     */
    public void deleteApply(int applyId) {
        addSubscription(drugApi.cancelDrugApply(applyId), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                mvpView.setLoading(true);
            }

            @Override
            public void onSuccess(Object bean) {
                mvpView.setLoading(false);
                // applyId comes from the method parameter, not from the response, whose body is
                // ignored.
                mvpView.onDeleted(applyId);
            }

            @Override
            public void onError(int code, String msg) {
                mvpView.setLoading(false);
                mvpView.T(msg);
            }
        });
    }
}
