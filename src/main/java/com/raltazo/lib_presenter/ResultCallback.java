/*
 * Single-method callback that hands an integer result back to its caller.
 */
package com.raltazo.lib_presenter;

public interface ResultCallback {

    void onResult(int result);
}
