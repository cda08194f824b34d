/*
 * Saves one blood sugar entry through BloodSugarRecordHelper, then informs the view twice: through
 * T and through onRecordSaved.
 */
package com.raltazo.lib_presenter.e;

import com.raltazo.lib_model.BloodSugarRecordHelper;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.Date;

public class BloodSugarSavePresenter extends BasePresenter<BloodSugarSavePresenter.BloodSugarSaveView> {

    BloodSugarRecordHelper bloodSugarModel = new BloodSugarRecordHelper();

    /**
     * The view is called only after saveRecord returns, so an exception from saveRecord leaves the
     * view untouched. onRecordSaved gets back exactly the arguments passed in.
     */
    public void saveBloodSugarRecord(Date date, String hour, String value, int gravity) {
        bloodSugarModel.saveRecord(date, hour, value, gravity);
        mvpView.T("保存成功");
        mvpView.onRecordSaved(date, hour, value, gravity);
    }

    public interface BloodSugarSaveView extends IBaseView{
        void onRecordSaved(Date date, String hour, String value, int gravity);
    }
}
