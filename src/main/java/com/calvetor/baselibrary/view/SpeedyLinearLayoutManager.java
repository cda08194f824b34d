/*
 * LinearLayoutManager whose smoothScrollToPosition starts its own LinearSmoothScroller, with a
 * per-pixel time taken from MILLISECONDS_PER_INCH. The scroller asks this manager for the
 * direction to the target and otherwise keeps LinearSmoothScroller's behaviour.
 */
package com.calvetor.baselibrary.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * LinearLayoutManager whose smoothScrollToPosition scrolls faster than the default.
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    // Time to scroll one inch; the default scroller takes 25 ms.
    private static final float MILLISECONDS_PER_INCH = 10f;

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the manager, so the direction follows its orientation and
                // reverseLayout.
                return SpeedyLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at densityDpi 480, 10 / 480 ≈ 0.021 ms, so 1000 pixels
                // take about 21 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // The target must be set before startSmoothScroll, which begins scrolling toward it.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
