// Stand-in for iFlytek's RecognizerListener (com.iflytek.cloud), written for this project: receives what the recogniser heard.
package com.iflytek.cloud;

public interface RecognizerListener {
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
