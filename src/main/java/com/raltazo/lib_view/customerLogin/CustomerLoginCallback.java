/*
 * Single-method callback notified once a verification code has been sent.
 */
package com.raltazo.lib_view.customerLogin;

public interface CustomerLoginCallback {
    void onVerifyCodeSent();
}
