package com.raltazo.lib_presenter.account2;

import com.raltazo.lib_model.LegacyLoginRepository;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

/**
 * Minimal presenter for the login cache feature: clears the cached
 * login token by saving an empty value and a zero expiry.
 */
public class LoginCachePresenter extends BasePresenter {
    public interface LoginCacheView extends IBaseView {
    }

    LegacyLoginRepository userModel = new LegacyLoginRepository();


    @Override
    public void attachView(Object View) {
        attachViewAndLoad((LoginCacheView) View);
    }

    /**
     * Attach a typed view and clear the cached login token
     * by saving an empty value and a zero expiry.
     */
    public void attachViewAndLoad(LoginCacheView loginCacheView) {
        super.attachView(loginCacheView);
        userModel.saveLoginToken(((LoginCacheView) mvpView).getmContext(),"",0L);
    }
}
