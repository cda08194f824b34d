// Stand-in for ViewBadger's BadgeView (com.readystatesoftware.viewbadger), written for this project: a label laid over
// the top-right corner of the target view; it stays hidden (the app never shows it).
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BadgeView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    /** Puts the target in a FrameLayout in its place and adds this hidden label on top of it. */
    public BadgeView(Context context, View target) {
        super(context);
        setTextColor(Color.WHITE);
        background.setColor(Color.RED);
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackgroundDrawable(background);
        setVisibility(GONE);
        ViewParent parent = target.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            group.removeView(target);
            FrameLayout container = new FrameLayout(context);
            if (group instanceof RelativeLayout) {
                container.setId(target.getId());
            }
            group.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(fill(params.width), fill(params.height)));
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    /** The target fills the frame unless it wraps its content. */
    private static int fill(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT ? size : ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
