package com.calvetor.baselibrary.http;

/**
 * Result of a request made through BasePresenter.addSubscription: onStart when it is sent,
 * then onSuccess with the data of a code-0 reply, or onFailure with the code and message.
 * Callbacks written against the older names override onRequestStart or onComplete (start)
 * and onError (failure); the default onStart and onFailure pass the event on to them.
 */
public abstract class HttpCallback<T> {

    public void onStart() {
        onRequestStart();
        onComplete();
    }

    public abstract void onSuccess(T data);

    public void onFailure(int code, String msg) {
        onError(code, msg);
    }

    public void onRequestStart() {
    }

    public void onComplete() {
    }

    public void onError(int code, String msg) {
    }
}
