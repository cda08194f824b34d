// Stand-in for MagicIndicator's BezierPagerIndicator (net.lucode.hackware.magicindicator), written for this project:
// a dot under the centre of the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class BezierPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private View selectedTitle;

    public BezierPagerIndicator(Context context) {
        super(context);
        radius = 3.5f * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
    }

    /** The dot takes the first colour. */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int index, View selectedTitle) {
        this.selectedTitle = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub draws one still dot under the selected title. The library's version joins two
        // circles with Bezier curves that stretch between the titles as the pager scrolls.
        if (selectedTitle != null && selectedTitle.getWidth() > 0) {
            float x = selectedTitle.getLeft() + selectedTitle.getWidth() / 2f;
            canvas.drawCircle(x, getHeight() - radius * 2, radius, paint);
        }
    }
}
