/*
 * Gives presenters a reference to their view and one container for the RxJava subscriptions of
 * their requests, and turns each request's outcome into HttpCallback calls. attachView stores the
 * view. addSubscription subscribes the observable, reports start, success or a mapped failure to
 * the callback, and adds the subscription to the container. detachView cancels every subscription
 * in that container and then drops the view. A container that has been unsubscribed is replaced on
 * the next addSubscription, so the same presenter can be attached and used again after a detach.
 * The static errorListener hears only of failures whose message contains "401" and none of the
 * substrings checked before it.
 */
package com.calvetor.baselibrary.mvp;

import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.http.HttpCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.Subscriber;
import rx.functions.Action0;

/**
 * Base for presenters: holds the attached view and the subscriptions of its requests.
 * errorListener is static, so one listener is shared by every presenter.
 */
public abstract class BasePresenter<V> implements IPresenter<V> {

    private CompositeSubscription mCompositeSubscription;
    public V mvpView;
    private static IBasePresenterListener errorListener; //用于外部请求的error捕获

    public static void setErrorListener(IBasePresenterListener errorListener) {
        // A later call replaces the listener for every presenter, and passing null stops the 401
        // notification.
        BasePresenter.errorListener = errorListener;
    }

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        onUnsubscribe();
        // Subscriptions are cancelled before the view reference is dropped, so no result arrives
        // later through a subscription made while the view was attached.
        mvpView = null;
    }

    /**
     * 解除订阅
     */
    public void onUnsubscribe() {
        // 取消注册，以避免内存泄露
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            // Unsubscribing a CompositeSubscription also cancels anything added to it afterwards,
            // which is why addSubscription builds a new one once isUnsubscribed is true. An empty
            // container is left as it is and stays usable.
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 用于处理订阅
     */
    public <T> void addSubscription(Observable observable, final HttpCallback<T> onModelCallback) {

        //由mCompositeSubscription来管理订阅
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }

        // The field is reused until it is unsubscribed, so onUnsubscribe reaches every subscription
        // made since the last unsubscribe.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Action0() {
                                // doOnSubscribe runs on the scheduler of the subscribeOn below it,
                                // the main thread, so onStart fires there before the request
                                // starts. The source itself subscribes on the io scheduler,
                                // because the subscribeOn nearest the source takes effect.
                                @Override
                                public void call() {
                                    onModelCallback.onStart();
                                }
                            })
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<BaseDataResponse<T>>() {
                                // Completion reports nothing; a response is handed to the callback
                                // in onNext, and an observable that completes without emitting
                                // reaches the callback only through onStart.
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A null Throwable reports 500 and does not reach
                                    // errorListener.
                                    if (e == null) {
                                        onModelCallback.onFailure(500,"连接错误");
                                        return;
                                    }
                                    String message = e.getMessage();
                                    // Substrings are tested in this order: "Not Found" wins over
                                    // "404", and a message with both "timeout" and "500" maps to
                                    // -1. A null message is reported as -1.
                                    if (message != null) {
                                        // A message such as "HTTP 404 Not Found" stops here with
                                        // 404, before the later "404" test is reached.
                                        if (message.contains("Not Found")) {
                                            onModelCallback.onFailure(404,"页面不存在");
                                        } else if (message.contains("failed to connect") || message.contains("timeout")) {
                                            onModelCallback.onFailure(-1,"连接超时");
                                        } else if (message.contains("500")) {
                                            onModelCallback.onFailure(500,"服务器繁忙");
                                        } else if (message.contains("404")) {
                                            onModelCallback.onFailure(404,"服务器繁忙，请稍后再试");

                                        } else if (message.contains("401")) {
                                            // The callback is told first and the shared listener
                                            // second, and the listener is only told when one has
                                            // been set.
                                            onModelCallback.onFailure(401,"登录失效，请重新登录");
                                            if(errorListener != null)
                                                errorListener.error(401);

                                        } else if (message.contains("Unable to resolve host")) {
                                            onModelCallback.onFailure(-1,"请检查网络");
                                        } else if(message.contains("502")){
                                            onModelCallback.onFailure(-1,"请检查网络");
                                        } else {
                                            onModelCallback.onFailure(-1,e.toString());
                                        }
                                    } else {
                                        onModelCallback.onFailure(-1,e.toString());
                                    }
                                }

                                // Through observeOn, both onNext and onError run on the main
                                // thread.
                                @Override
                                public void onNext(BaseDataResponse<T> tHttpResult) {

                                        // A response code of 0 counts as success and passes only
                                        // getData() on. Any other code, for example 1001 with its
                                        // msg, becomes onFailure(1001, msg).
                                        if (tHttpResult.getCode() == 0) {
                                            onModelCallback.onSuccess(tHttpResult.getData());
                                        } else {
                                            onModelCallback.onFailure(tHttpResult.getCode(), tHttpResult.getMsg());
                                        }
                                }
                            })
        );
    }

    /**
     * 检测值是否为空
     */
    public boolean checkValueNull(String value){
        // Only null and a zero-length string count as empty; a string of spaces such as " "
        // returns false.
        if(value == null || value.equals(""))
            return true;
        else
            return false;
    }
}
