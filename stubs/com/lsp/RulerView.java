// Stand-in for RulerView (com.lsp), written for this project: a horizontal ruler in tenths between the minimum and
// maximum scale; dragging it moves the value under the centre pointer and reports it.
package com.lsp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The value is held as whole tenths and clamped to minScale*10..maxScale*10 after every setter and
 * drag. A drag counts from the down point, and each scaleGap pixels moved left adds one tenth: at
 * density 1, moving 40 px left adds 40/8 = 5 tenths (0.5). A move reports onScrollResult only when
 * the value changes, while a release always reports onEndResult. onDraw draws only the ticks that
 * fit around the centre pointer.
 */
public class RulerView extends View {
    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Pixels between two tenths. */
    private final float scaleGap;
    private int minScale = 0;
    private int maxScale = 100;
    /** The value in tenths. */
    private int tenths;
    private float downX;
    private int downTenths;
    private OnChooseResulterListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        scaleGap = 8 * density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        pointerPaint.setColor(Color.parseColor("#71D0CC"));
        pointerPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMinScale(int minScale) {
        this.minScale = minScale;
        tenths = clamp(tenths);
        invalidate();
    }

    public void setMaxScale(int maxScale) {
        this.maxScale = maxScale;
        tenths = clamp(tenths);
        invalidate();
    }

    /** The value shown at first. */
    public void setFirstScale(float firstScale) {
        computeScrollTo(firstScale);
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }

    /** Moves the pointer to the value, without telling the listener. */
    public void computeScrollTo(float scale) {
        tenths = clamp(Math.round(scale * 10));
        invalidate();
    }

    private int clamp(int value) {
        return Math.max(minScale * 10, Math.min(maxScale * 10, value));
    }

    private String result() {
        return String.valueOf(tenths / 10f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (60 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downTenths = tenths;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int moved = clamp(downTenths - Math.round((event.getX() - downX) / scaleGap));
                boolean changed = moved != tenths;
                tenths = moved;
                invalidate();
                if (listener != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        listener.onEndResult(result());
                    } else if (changed) {
                        listener.onScrollResult(result());
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float height = getHeight();
        int first = Math.max(minScale * 10, tenths - (int) (centre / scaleGap) - 1);
        int last = Math.min(maxScale * 10, tenths + (int) (centre / scaleGap) + 1);
        for (int t = first; t <= last; t++) {
            float x = centre + (t - tenths) * scaleGap;
            float length = t % 10 == 0 ? height / 3 : t % 5 == 0 ? height / 4 : height / 6;
            canvas.drawLine(x, 0, x, length, linePaint);
            if (t % 10 == 0) {
                canvas.drawText(String.valueOf(t / 10), x, length + textPaint.getTextSize() * 1.2f, textPaint);
            }
        }
        canvas.drawLine(centre, 0, centre, height / 2, pointerPaint);
    }
}
