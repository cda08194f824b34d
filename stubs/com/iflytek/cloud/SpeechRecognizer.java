// Stand-in for iFlytek's SpeechRecognizer (com.iflytek.cloud), written for this project: the microphone's stand-in
// "hears" the text in the Java system property "speech.text"; without it, it reports that nothing was heard.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    public static final String SPEECH_TEXT_PROPERTY = "speech.text";

    private final Handler handler = new Handler(Looper.getMainLooper());

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return recognizer;
    }

    /** Reports on the main thread: onResult(text, true) when the setting holds text, else onError. Returns 0. */
    public int startListening(final RecognizerListener listener) {
        final String text = System.getProperty(SPEECH_TEXT_PROPERTY);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (text != null && !text.isEmpty()) {
                    listener.onResult(new RecognizerResult(text), true);
                } else {
                    listener.onError(new SpeechError(SpeechError.NO_SPEECH, "您好像没有说话哦"));
                }
            }
        });
        return 0;
    }
}
