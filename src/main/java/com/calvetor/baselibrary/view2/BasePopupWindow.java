package com.calvetor.baselibrary.view2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Full-screen popup of a layout; subclasses wire its views in bindViews, called once from the
 * constructor.
 */
public abstract class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Activity activity, int layoutId) {
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bindViews(new SimpleViewHolder(activity, contentView));
    }

    public abstract void bindViews(SimpleViewHolder holder);

    /**
     * Shows the popup over the anchor's window, or closes it when it is showing.
     */
    public void toggle(View anchor) {
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }

    public void dismissPopup() {
        if (isShowing()) {
            dismiss();
        }
    }
}
