package com.calvetor.baselibrary.cache;

import android.view.View;

/**
 * View caching: applyToViews turns on the drawing cache of the given views.
 */
public class ViewHelper {

    public static void applyToViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setDrawingCacheEnabled(true);
            }
        }
    }
}
