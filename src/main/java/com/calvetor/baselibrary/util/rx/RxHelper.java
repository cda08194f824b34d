package com.calvetor.baselibrary.util.rx;

import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.http.ApiError;
import com.calvetor.baselibrary.http.BaseApiException;
import com.google.gson.Gson;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Rx helper.
 */
public class RxHelper {

    /**
     * Returns the transformer that applies the default schedulers
     * (see {@link #applySchedulers(Observable)}).
     *
     * @param <T> the transformed object type.
     * @return the scheduling transformer.
     */
    public static <T> Observable.Transformer<T, T> ioMainTransformer() {
        // The shared transformer is a raw type, so one instance serves every T; returning it as
        // Transformer<T, T> is an unchecked conversion.
        return SchedulersTransformer.getInstance();
    }

    /**
     * Applies the background scheduler and the Android main thread scheduler
     * to the given observable.
     *
     * @param observable the observable to schedule.
     * @return the scheduled observable.
     */
    static Observable applySchedulers(Observable observable) {
        // Subscribers of the returned observable get their callbacks on the Android main thread,
        // so they may update views directly.
        final Observable scheduledObservable =
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        return scheduledObservable;
    }

    /**
     * Returns the transformer that turns each {@link BaseDataResponse}
     * into its data or into an error (see {@link #handleResponse(Observable)}).
     *
     * @param <T> the transformed object type.
     * @return the response transformer.
     */
    public static <T> Observable.Transformer<BaseDataResponse<T>, T> responseTransformer() {
        // As with ioMainTransformer, one raw instance is shared by all data types.
        return ResponseTransformer.getInstance();
    }

    /**
     * Maps each {@link BaseDataResponse} to its data, or to a
     * {@link BaseApiException} carrying the code and message.
     *
     * @param <T> the data type.
     * @param observable the observable of responses.
     * @return the mapped observable.
     */
    static <T> Observable handleResponse(Observable observable) {
        // The function returns an observable for each response: the data on success, or an error
        // observable that ends the stream with onError.
        return observable.flatMap(new Func1<BaseDataResponse<T>, Observable<? extends T>>() {

            @Override
            public Observable call(BaseDataResponse<T> result) {
                return toObservable(result);
            }

            public Observable toObservable(BaseDataResponse<T> result) {
                if (result.getCode() == 200) {
                    if (result.getCode() == 200) {
                        return just(result.getData());
                    } else {
                        return Observable.error(buildApiException(result.getCode(), result.getMsg()));
                    }
                }
                // Any code other than 200 is reported as code -1 with this fixed message, and the
                // server's own code and message are dropped.
                return Observable.error(buildApiException(-1, "服务器返回error"));
            }

        });
    }

    /**
     * Code and message travel as the JSON of an ApiError inside the exception message, so error
     * handlers must parse that string back to read them.
     */
    private static BaseApiException buildApiException(int code, String msg) {
        ApiError apiException = new ApiError();
        apiException.setCode(code);
        apiException.setMsg(msg);
        Gson gson = new Gson();
        return new BaseApiException(gson.toJson(apiException));
    }

    /**
     * Emits the single value, even null, then completes; an exception thrown from onNext or
     * onCompleted is passed to onError instead.
     */
    public static <T> Observable<T> just(final T value) {
        return Observable.create(new Observable.OnSubscribe<T>() {

            @Override
            public void call(Subscriber<? super T> subscriber) {
                emit(subscriber);
            }

            public void emit(Subscriber<? super T> subscriber) {
                try {
                    subscriber.onNext(value);
                    subscriber.onCompleted();
                }
                catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
