/*
 * Loads blood sugar records by a string id from BloodSugarRecordHelper and passes them straight to
 * the view.
 */
package com.raltazo.lib_presenter.e;

import com.raltazo.lib_model.BloodSugarRecordHelper;
import com.raltazo.lib_model.activityBean.bloodSugerRecord.BloodSugerRecordActivityBean;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.List;

public class BloodSugarListPresenter extends BasePresenter<BloodSugarListPresenter.BloodSugarListView> {

    BloodSugarRecordHelper bloodSugarModel = new BloodSugarRecordHelper();

    /**
     * The lookup is synchronous, with no progress bar and no handling of a null or empty result.
     */
    public void loadBloodSugarRecords(String id){
        List<BloodSugerRecordActivityBean> beans = bloodSugarModel.loadRecords(id);
        mvpView.showBloodSugarRecords(beans);
    }

    public interface BloodSugarListView extends IBaseView {
        void showBloodSugarRecords(List<BloodSugerRecordActivityBean> beans);
    }
}
