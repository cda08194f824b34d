/*
 * Reads the blood sugar records for one date from BloodSugarRecordHelper and hands them to the
 * view, with no request, progress bar or error path.
 */
package com.raltazo.lib_presenter.e;

import com.raltazo.lib_model.BloodSugarRecordHelper;
import com.raltazo.lib_model.activityBean.bloodSugerRecord.BloodSugerRecordActivityBean;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.Date;
import java.util.List;

public class BloodSugarDatePresenter extends BasePresenter<BloodSugarDatePresenter.BloodSugarDateView> {

    BloodSugarRecordHelper bloodSugarModel = new BloodSugarRecordHelper();

    /**
     * Runs synchronously on the calling thread, and the result of loadRecords goes to the view
     * without checks.
     */
    public void loadBloodSugarRecordsByDate(Date date) {
        List<BloodSugerRecordActivityBean> beans = bloodSugarModel.loadRecords(date);
        mvpView.showBloodSugarRecords(beans);
    }

    public interface BloodSugarDateView extends IBaseView {
        void showBloodSugarRecords(List<BloodSugerRecordActivityBean> beans);
    }
}
