package com.calvetor.xunfei;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

/**
 * The app's wrapper around the iFlytek speech service.
 */
public class Util {

    // The app's iFlytek application id; the first commit does not hold it.
    private static final String APPID = "";

    // Kept while it listens.
    private static SpeechRecognizer recognizer;

    /**
     * Starts the speech service; called once when the application starts.
     */
    public static void onCreate(Context context) {
        SpeechUtility.createUtility(context, "appid=" + APPID);
    }

    /**
     * Listens once and reports the recognised text, the parts of a long sentence joined, or the
     * reason nothing was recognised.
     */
    public static void speech1(Context context, InitListener initListener, final OnGetVoiceText onGetVoiceText) {
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        final StringBuilder text = new StringBuilder();
        recognizer.startListening(new RecognizerListener() {
            @Override
            public void onResult(RecognizerResult result, boolean isLast) {
                text.append(result.getResultString());
                if (isLast) {
                    onGetVoiceText.onResult(text.toString());
                }
            }

            @Override
            public void onError(SpeechError error) {
                onGetVoiceText.onError(error.getErrorDescription());
            }
        });
    }
}
