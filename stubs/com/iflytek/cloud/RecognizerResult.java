// Stand-in for iFlytek's RecognizerResult (com.iflytek.cloud), written for this project: one recognised text.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String text;

    public RecognizerResult(String text) {
        this.text = text;
    }

    /** The recognised text itself (plain text, not the service's JSON). */
    public String getResultString() {
        return text;
    }
}
