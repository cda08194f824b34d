// Stand-in for CaterpillarIndicator (com.chaek.android.widget), written for this project: a row of equal-width tab
// titles bound to a ViewPager, the selected one in a darker colour over a line; a tap selects its page.
package com.chaek.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows equal-width titles for a ViewPager with fixed colours, 15sp text and a line three
 * density-scaled pixels high, inset by a quarter of the title's width on each side. The XML
 * attributes are ignored. The line jumps to the selected title only when a page is selected; it
 * does not follow the scroll between pages.
 */
public class CaterpillarIndicator extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#333333");

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int selected;

    public CaterpillarIndicator(Context context) {
        this(context, null);
    }

    public CaterpillarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#71D0CC"));
    }

    public static class TitleInfo {
        String name;

        public TitleInfo(String name) {
            this.name = name;
        }
    }

    /** Shows one title per page and selects startPos, in the pager too. */
    public void init(int startPos, List<TitleInfo> titles, final ViewPager viewPager) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(titles.get(i).name);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int position = i;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(startPos);
        viewPager.setCurrentItem(startPos);
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            title.setSelected(i == position);
            title.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View title = getChildAt(selected);
        if (title != null) {
            float inset = title.getWidth() / 4f;
            canvas.drawRect(title.getLeft() + inset, getHeight() - lineHeight, title.getRight() - inset, getHeight(), linePaint);
        }
    }
}
