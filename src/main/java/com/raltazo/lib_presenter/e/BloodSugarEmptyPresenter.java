package com.raltazo.lib_presenter.e;

import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

/**
 * A presenter with no behaviour, bound to a view interface that declares nothing.
 */
public class BloodSugarEmptyPresenter extends BasePresenter<BloodSugarEmptyPresenter.BloodSugarEmptyView> {

    public interface BloodSugarEmptyView extends IBaseView{

    }

}
