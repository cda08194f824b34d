package com.calvetor.baselibrary;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the support-library fragments (the pages of FragmentsPagerAdapter). onCreateView
 * inflates getLayoutId(), binds the views, creates and attaches the presenter named by the type
 * argument, registers with EventBus when the fragment has subscriber methods, then calls
 * initView. onDestroyView undoes all of that.
 */
public abstract class BaseSupportFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    public P presenter;
    public Activity activity;
    public Context appContext;

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView(View rootView, @Nullable Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        activity = getActivity();
        appContext = activity.getApplicationContext();
        presenter = BaseActivity.attach(this);
        initView(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        BaseActivity.detach(this, presenter, unbinder);
        super.onDestroyView();
    }

    /** The screen that holds this fragment: toasts, progress, results and the keyboard go through it. */
    BaseActivity<?> screen() {
        return (BaseActivity<?>) activity;
    }

    @Override
    public void T(String msg) {
        screen().T(msg);
    }

    public void showToast(String msg) {
        T(msg);
    }

    @Override
    public void showProgressBar(String title, String message) {
        screen().showProgressBar(title, message);
    }

    @Override
    public void hideProgressBar() {
        screen().hideProgressBar();
    }

    @Override
    public void resultOK() {
        screen().resultOK();
    }

    @Override
    public Context getmContext() {
        return activity;
    }

    @Override
    public Activity getmActivity() {
        return activity;
    }

    public void log(String msg) {
        LogUtils.logDebug(msg);
    }

    public void logDebug(String msg) {
        LogUtils.logDebug(msg);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        screen().hideKeyboard();
    }

    /**
     * 弹出软键盘 for the given input
     */
    public void showKeyboard(EditText editText) {
        editText.requestFocus();
        screen().showIme(editText);
    }

    public void loadImage(String url, ImageView imageView) {
        BaseActivity.loadImage(url, imageView);
    }
}
