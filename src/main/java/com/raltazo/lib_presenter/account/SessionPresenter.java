/*
 * Any view attached through attachView goes through attachAndClearSession and must be a
 * SessionView, or the cast throws ClassCastException.
 */
package com.raltazo.lib_presenter.account;

import com.raltazo.lib_model.LoginRepository;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class SessionPresenter extends BasePresenter {

    LoginRepository accountModel = new LoginRepository();

    @Override
    public void attachView(Object mvpView) {
        attachAndClearSession((SessionView)mvpView);
    }

    // Attaches the view and clears the stored login token.
    public void attachAndClearSession(SessionView mvpView){
        super.attachView(mvpView);
        // Clearing happens only after super.attachView, because the context comes from the newly
        // attached view.
        accountModel.saveLoginToken(((SessionView) this.mvpView).getmContext(),"",0l);
    }

    public interface SessionView extends IBaseView{

    }
}
