// Stand-in for QBadgeView (q.rorbin.badgeview), written for this project: shows a number in a small red label over
// the top-right corner of the target view, hidden while the number is 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QBadgeView extends TextView implements Badge {
    private int badgeNumber;
    private boolean exact;

    public QBadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int padding = dp(4);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(dp(8));
        setBackgroundDrawable(background);
        setVisibility(GONE);
    }

    /**
     * Puts the target in a FrameLayout in its place (same index and layout params; in a RelativeLayout the frame takes
     * the target's id so that its siblings' rules still hold) and adds the badge on top of it.
     */
    @Override
    public Badge bindTarget(View targetView) {
        ViewParent parent = targetView.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            group.removeView(targetView);
            FrameLayout container = new FrameLayout(getContext());
            if (group instanceof RelativeLayout) {
                container.setId(targetView.getId());
            }
            group.addView(container, index, params);
            container.addView(targetView, new FrameLayout.LayoutParams(fill(params.width), fill(params.height)));
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        showNumber();
        return this;
    }

    /** Not exact: numbers above 99 show as "99+". */
    @Override
    public Badge setExactMode(boolean isExact) {
        this.exact = isExact;
        showNumber();
        return this;
    }

    /** Moves the badge in from the target's top-right corner. */
    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(0,
                    isDpValue ? dp(offsetY) : (int) offsetY, isDpValue ? dp(offsetX) : (int) offsetX, 0);
            setLayoutParams(params);
        }
        return this;
    }

    private void showNumber() {
        setText(!exact && badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The target fills the frame unless it wraps its content. */
    private static int fill(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT ? size : ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
