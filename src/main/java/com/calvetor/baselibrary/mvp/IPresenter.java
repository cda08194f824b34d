/*
 * Binds a presenter to a view of type V through attachView and releases it through detachView.
 */
package com.calvetor.baselibrary.mvp;

public interface IPresenter<V> {

    /**
     * 传入依附的view
     */
    void attachView(V mvpView);

    /**
     * 和view解绑
     */
    void detachView();
}
