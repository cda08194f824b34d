package com.raltazo.patient.presenter;

import com.raltazo.lib_model.MedicalCardPersonRepository;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class SwitchPresenter extends BasePresenter<SwitchPresenter.SwitchView> {

    MedicalCardPersonRepository cardPersonModel = new MedicalCardPersonRepository();

    /**
     * Reads the stored person count locally, with no network call.
     */
    public void loadSwitchState() {
        int count = cardPersonModel.getMedicalCardPersonNumber(mvpView.getmContext());
        // Any nonzero count turns the switch on and enables it. A count of 0 turns it off and
        // disables it, so it cannot be toggled.
        boolean isOn = count != 0;
        mvpView.setSwitchOn(isOn);
        mvpView.setSwitchEnabled(isOn);
    }

    public interface SwitchView extends IBaseView {

        void setSwitchOn(boolean isOn);

        void setSwitchEnabled(boolean isEnabled);
    }

}
