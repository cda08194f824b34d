/*
 * A HorizontalScrollView that ignores finger drags: its touch handler reports every event as
 * unconsumed and skips the scrolling code, while the constructors and arrowScroll keep the
 * platform behaviour.
 */
package com.calvetor.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 不响应触摸滑动的HorizontalScrollView
 */

public class HorizontalScrollViewStopScroll extends HorizontalScrollView {

	public HorizontalScrollViewStopScroll(Context context) {

		super(context);
	}

	public HorizontalScrollViewStopScroll(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false without calling super lets the event pass back to the parent, so only
		// calls in code such as scrollTo or arrowScroll move the content.
		return false;
	}

	@Override
	public boolean arrowScroll(int direction) {

		return super.arrowScroll(direction);
	}

	public HorizontalScrollViewStopScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
