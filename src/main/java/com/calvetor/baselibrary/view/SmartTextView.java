/*
 * TextView that, while URL detection is on, rebuilds every text it is given as a SpannableString,
 * with a clickable span over each match of Android's Patterns.WEB_URL. All text passes through the
 * overridden setText(CharSequence, BufferType), so setDetectWebUrls re-sets the current text to
 * add or drop the spans. A span reads urlColor when drawn and smartTextCallback when tapped. Later
 * changes to either therefore reach spans already placed, and setUrlColorCode invalidates so the
 * new colour is drawn.
 */
package com.calvetor.baselibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

/**
 * TextView that, with setDetectWebUrls(true), marks the web addresses in its text in the url
 * colour; tapping one calls the callback's webUrlClick with the address.
 */
public class SmartTextView extends TextView {

    /**
     * Off by default, so text reaches TextView unchanged until setDetectWebUrls(true).
     */
    private boolean detectWebUrls;
    private int urlColor = Color.BLUE;
    private SmartTextCallback smartTextCallback;

    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDetectWebUrls(boolean detectWebUrls) {
        boolean wasDetecting = this.detectWebUrls;
        this.detectWebUrls = detectWebUrls;
        // When detection goes from on to off, getText() still carries the URL spans, and
        // toString() strips them. In every other case the current text is passed back through the
        // override, which adds spans only if detection is now on.
        setText(wasDetecting && !detectWebUrls ? getText().toString() : getText());
    }

    /**
     * @param colorCode a colour such as "#5C8D4E"
     */
    public void setUrlColorCode(String colorCode) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; urlColor
        // then keeps its old value.
        this.urlColor = Color.parseColor(colorCode);
        invalidate();
    }

    public void setSmartTextCallback(SmartTextCallback smartTextCallback) {
        this.smartTextCallback = smartTextCallback;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null, or any text while detection is off, goes to TextView untouched.
        if (!detectWebUrls || text == null) {
            super.setText(text, type);
            return;
        }
        // toString() drops any spans the caller's text had, so only the URL spans added below
        // remain.
        SpannableString spannable = new SpannableString(text.toString());
        Matcher matcher = Patterns.WEB_URL.matcher(spannable);
        while (matcher.find()) {
            // Captured per match, so each span reports its own address rather than the last one
            // found.
            final String url = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (smartTextCallback != null) {
                        smartTextCallback.webUrlClick(url);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the link colour and underline first; the line after overrides
                    // only the colour.
                    super.updateDrawState(ds);
                    ds.setColor(urlColor);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spannable, BufferType.SPANNABLE);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan's onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
