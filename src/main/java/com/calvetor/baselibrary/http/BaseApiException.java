package com.calvetor.baselibrary.http;

/**
 * A failed reply; the message is the JSON of an ApiError.
 */
public class BaseApiException extends RuntimeException {

    public BaseApiException(String json) {
        super(json);
    }
}
