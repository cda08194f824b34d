// Stand-in for iFlytek's SpeechError (com.iflytek.cloud), written for this project: an error code with its description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    /** The service's code for "no speech was heard". */
    public static final int NO_SPEECH = 10118;

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
