/*
 * Singleton, stateless Rx transformer that sends an observable through RxHelper.applySchedulers,
 * so work subscribes on the io scheduler and results arrive on the Android main thread;
 * RxHelper.ioMainTransformer returns this one instance.
 */
package com.calvetor.baselibrary.util.rx;

import rx.Observable;

/**
 * Transformer that applies {@link RxHelper#applySchedulers(Observable)}.
 */
final class SchedulersTransformer implements Observable.Transformer {

    private static final SchedulersTransformer INSTANCE = new SchedulersTransformer();

    private SchedulersTransformer() {
        // Hidden constructor.
    }

    public static Observable.Transformer getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object input) {
        return RxHelper.applySchedulers((Observable) input);
    }
}
