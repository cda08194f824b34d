package com.calvetor.baselibrary;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.util.ReflectUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.io.IOException;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of every screen. onCreate sets the layout, binds the views, creates the presenter named by
 * the type argument and attaches this view to it, registers with EventBus when the screen has
 * subscriber methods, then calls initView. onDestroy undoes all of that.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    private static OkHttpClient imageClient;

    public P presenter;
    public Activity activity;
    public Context appContext;

    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    /**
     * 布局id; screens override this one or getLayoutId().
     */
    public int getLayoutId2() {
        return 0;
    }

    /**
     * The layout set in onCreate; by default the one getLayoutId2() gives.
     */
    public int getLayoutId() {
        return getLayoutId2();
    }

    /**
     * Called at the end of onCreate, after the layout is set and the views are bound.
     */
    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        activity = this;
        appContext = getApplicationContext();
        presenter = attach(this);
        ActivityStack.getInstance().add(this);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        hideProgressBar();
        detach(this, presenter, unbinder);
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    /**
     * Creates the presenter named by the view's type argument (null for a view that extends its
     * base raw), attaches the view to it, and registers the view with EventBus. Shared by the
     * screens and the fragments.
     */
    static <P extends BasePresenter> P attach(IBaseView view) {
        P presenter = ReflectUtils.newGenericSuperInstance(view, 0);
        if (presenter != null) {
            presenter.attachView(view);
        }
        registerEventBus(view);
        return presenter;
    }

    /**
     * Undoes attach and the view binding.
     */
    static void detach(IBaseView view, BasePresenter presenter, Unbinder unbinder) {
        if (presenter != null) {
            presenter.detachView();
        }
        if (EventBus.getDefault().isRegistered(view)) {
            EventBus.getDefault().unregister(view);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * EventBus refuses a subscriber without @Subscribe methods; such an object is not registered.
     */
    static void registerEventBus(Object subscriber) {
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException e) {
            // no @Subscribe method
        }
    }

    @Override
    public void T(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        T(msg);
    }

    @Override
    public void showProgressBar(String title, String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void resultOK() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public Context getmContext() {
        return this;
    }

    @Override
    public Activity getmActivity() {
        return this;
    }

    public Context getActivityContext() {
        return this;
    }

    public void logDebug(String msg) {
        LogUtils.logDebug(msg);
    }

    public void hideIme(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showIme(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        hideIme(view);
    }

    public void loadImageFromUrl(String url, ImageView imageView) {
        loadImage(url, imageView);
    }

    /**
     * Downloads the image on OkHttp's threads and sets it on the view on the main thread. An empty
     * url or a failed download leaves the view as it is.
     */
    static void loadImage(String url, final ImageView imageView) {
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        synchronized (BaseActivity.class) {
            if (imageClient == null) {
                imageClient = new OkHttpClient();
            }
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            LogUtils.logError("图片地址错误: " + url);
            return;
        }
        imageClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("图片加载失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    if (bitmap != null) {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * 用fragment替换容器中的内容
     */
    public void replaceFragment(int containerId, Fragment fragment) {
        getFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * 切换fragment: hides from, then shows to (adding it to the container the first time). A from
     * that was never added is left alone: hiding it would keep it hidden once it is added later.
     */
    public void switchFragment(int containerId, Fragment from, Fragment to) {
        if (from == to) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (from != null && from.isAdded()) {
            transaction.hide(from);
        }
        if (!to.isAdded()) {
            transaction.add(containerId, to);
        } else {
            transaction.show(to);
        }
        transaction.commit();
    }
}
