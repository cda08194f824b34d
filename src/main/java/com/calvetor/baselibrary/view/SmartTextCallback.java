package com.calvetor.baselibrary.view;

/**
 * Taps on the marked parts of a SmartTextView's text.
 */
public interface SmartTextCallback {

    void hashTagClick(String hashTag);

    void mentionClick(String mention);

    void emailClick(String email);

    void phoneNumberClick(String phoneNumber);

    void webUrlClick(String webUrl);
}
