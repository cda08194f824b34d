// Stand-in for iFlytek's InitListener (com.iflytek.cloud), written for this project: told when the recogniser is ready.
package com.iflytek.cloud;

public interface InitListener {
    /** code is 0 when the engine is ready. */
    void onInit(int code);
}
