package com.calvetor.xunfei;

/**
 * Outcome of a dictation started with Util.speech1.
 */
public interface OnGetVoiceText {

    /** The recognised text. */
    void onResult(String text);

    /** Nothing was recognised; the service's description of why. */
    void onError(String error);
}
