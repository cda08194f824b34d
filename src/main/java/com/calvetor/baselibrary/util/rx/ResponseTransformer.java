/*
 * Singleton Rx transformer that passes each observable to RxHelper.handleResponse, where a
 * response code of 200 becomes its data and any other code becomes a BaseApiException;
 * RxHelper.responseTransformer hands out the one instance.
 */
package com.calvetor.baselibrary.util.rx;

import rx.Observable;

/**
 * Transformer that applies {@link RxHelper#handleResponse(Observable)}.
 */
final class ResponseTransformer implements Observable.Transformer {

    private static final ResponseTransformer INSTANCE = new ResponseTransformer();

    private ResponseTransformer() {
        // Hidden constructor.
    }

    public static Observable.Transformer getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object input) {
        return RxHelper.handleResponse((Observable) input);
    }
}
