/*
 * Declares the calls a presenter can make on its view, among them a progress indicator shown with
 * a title and message, and the view's Context and Activity.
 */
package com.calvetor.baselibrary.mvp;

import android.app.Activity;
import android.content.Context;

public interface IBaseView {

    // 显示提示信息
    void T(String msg);

    void showProgressBar(String title, String message);

    void hideProgressBar();

    void resultOK();

    //获取mContext
    Context getmContext();

    Activity getmActivity();
}
